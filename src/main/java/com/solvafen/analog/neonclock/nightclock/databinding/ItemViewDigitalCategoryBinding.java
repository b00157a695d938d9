/*
 * Wraps one inflated item_view_digital_category layout and exposes its RelativeLayout root plus 29
 * child views as public final fields, so callers reach each view without repeated lookups. Control
 * enters through either inflate overload, which inflates the layout and hands the root to bind, or
 * through bind directly for a view inflated elsewhere. bind resolves every required ID in a fixed
 * order. It then either builds the instance through the private constructor or throws, naming the
 * first missing ID. An instance holds no other state, and every field is assigned once to a view
 * found under that same root.
 */
package com.solvafen.analog.neonclock.nightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvafen.analog.neonclock.nightclock.R;

public final class ItemViewDigitalCategoryBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and reachable only through getRoot; bind casts the
   * incoming view to RelativeLayout, so a layout whose top element is another type cannot be bound
   * by this class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the ID category_header, so this field is the camel-case form of its ID, while every
   * other field here uses an ID spelled exactly like the field name.
   */
  @NonNull
  public final ConstraintLayout categoryHeader;

  @NonNull
  public final LinearLayout clockContainer;

  /**
   * The One to Four background and Premium fields form four parallel pairs of a RelativeLayout and
   * an ImageView, declared in alphabetical order (Four, One, Three, Two) rather than in slot
   * order.
   */
  @NonNull
  public final RelativeLayout clockFourBackground;

  @NonNull
  public final ImageView clockFourPremium;

  @NonNull
  public final RelativeLayout clockOneBackground;

  @NonNull
  public final ImageView clockOnePremium;

  @NonNull
  public final TextView clockText;

  @NonNull
  public final RelativeLayout clockThreeBackground;

  @NonNull
  public final ImageView clockThreePremium;

  @NonNull
  public final RelativeLayout clockTwoBackground;

  @NonNull
  public final ImageView clockTwoPremium;

  /**
   * Each dial group from dialOne to dialFour is a ConstraintLayout with two ImageView layers and a
   * TextView for time, and follows the same alphabetical slot order as the clock pairs above.
   */
  @NonNull
  public final ConstraintLayout dialFour;

  @NonNull
  public final ImageView dialFourLayerOne;

  @NonNull
  public final ImageView dialFourLayerTwo;

  @NonNull
  public final TextView dialFourTime;

  @NonNull
  public final ConstraintLayout dialOne;

  @NonNull
  public final ImageView dialOneLayerOne;

  @NonNull
  public final ImageView dialOneLayerTwo;

  @NonNull
  public final TextView dialOneTime;

  @NonNull
  public final ConstraintLayout dialThree;

  @NonNull
  public final ImageView dialThreeLayerOne;

  @NonNull
  public final ImageView dialThreeLayerTwo;

  @NonNull
  public final TextView dialThreeTime;

  @NonNull
  public final ConstraintLayout dialTwo;

  @NonNull
  public final ImageView dialTwoLayerOne;

  @NonNull
  public final ImageView dialTwoLayerTwo;

  @NonNull
  public final TextView dialTwoTime;

  @NonNull
  public final TextView footer;

  /**
   * Typed as HorizontalScrollView, so callers can move it sideways through that class's scroll
   * methods without a cast.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * Private so that bind is the only way to create an instance, which means every argument has
   * already passed a null check there; parameters follow field declaration order, so adding a view
   * means editing the field list, this signature, these assignments and the call in bind together.
   */
  private ItemViewDigitalCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout categoryHeader, @NonNull LinearLayout clockContainer,
      @NonNull RelativeLayout clockFourBackground, @NonNull ImageView clockFourPremium,
      @NonNull RelativeLayout clockOneBackground, @NonNull ImageView clockOnePremium,
      @NonNull TextView clockText, @NonNull RelativeLayout clockThreeBackground,
      @NonNull ImageView clockThreePremium, @NonNull RelativeLayout clockTwoBackground,
      @NonNull ImageView clockTwoPremium, @NonNull ConstraintLayout dialFour,
      @NonNull ImageView dialFourLayerOne, @NonNull ImageView dialFourLayerTwo,
      @NonNull TextView dialFourTime, @NonNull ConstraintLayout dialOne,
      @NonNull ImageView dialOneLayerOne, @NonNull ImageView dialOneLayerTwo,
      @NonNull TextView dialOneTime, @NonNull ConstraintLayout dialThree,
      @NonNull ImageView dialThreeLayerOne, @NonNull ImageView dialThreeLayerTwo,
      @NonNull TextView dialThreeTime, @NonNull ConstraintLayout dialTwo,
      @NonNull ImageView dialTwoLayerOne, @NonNull ImageView dialTwoLayerTwo,
      @NonNull TextView dialTwoTime, @NonNull TextView footer,
      @NonNull HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.categoryHeader = categoryHeader;
    this.clockContainer = clockContainer;
    this.clockFourBackground = clockFourBackground;
    this.clockFourPremium = clockFourPremium;
    this.clockOneBackground = clockOneBackground;
    this.clockOnePremium = clockOnePremium;
    this.clockText = clockText;
    this.clockThreeBackground = clockThreeBackground;
    this.clockThreePremium = clockThreePremium;
    this.clockTwoBackground = clockTwoBackground;
    this.clockTwoPremium = clockTwoPremium;
    this.dialFour = dialFour;
    this.dialFourLayerOne = dialFourLayerOne;
    this.dialFourLayerTwo = dialFourLayerTwo;
    this.dialFourTime = dialFourTime;
    this.dialOne = dialOne;
    this.dialOneLayerOne = dialOneLayerOne;
    this.dialOneLayerTwo = dialOneLayerTwo;
    this.dialOneTime = dialOneTime;
    this.dialThree = dialThree;
    this.dialThreeLayerOne = dialThreeLayerOne;
    this.dialThreeLayerTwo = dialThreeLayerTwo;
    this.dialThreeTime = dialThreeTime;
    this.dialTwo = dialTwo;
    this.dialTwoLayerOne = dialTwoLayerOne;
    this.dialTwoLayerTwo = dialTwoLayerTwo;
    this.dialTwoTime = dialTwoTime;
    this.footer = footer;
    this.scrollView = scrollView;
  }

  /**
   * Returns the RelativeLayout handed to bind, typed more narrowly than the View in the
   * ViewBinding contract so callers need no cast; after inflate it is the freshly inflated layout
   * root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from XML are not turned into
   * LayoutParams, and nothing is attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemViewDigitalCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's LayoutParams are built for that parent
   * type, with attachToRoot always false; the root is then added by hand when attachToParent is
   * true, so a null parent with attachToParent true fails at addView with a NullPointerException.
   */
  @NonNull
  public static ItemViewDigitalCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_digital_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated from item_view_digital_category by any means; the call succeeds only
   * if every one of the 29 IDs below is found under rootView and rootView is a RelativeLayout.
   */
  @NonNull
  public static ItemViewDigitalCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // IDs are checked in this fixed order, and id is overwritten before each lookup so it holds
      // the ID under test when a break leaves the block; if both dialOneTime and footer are
      // absent, the message names dialOneTime because it is checked first.
      id = R.id.category_header;
      // findChildViewById searches only the children of rootView and their descendants, so an ID
      // placed on rootView itself is not matched, and a root that is not a ViewGroup makes this
      // first lookup fail.
      ConstraintLayout categoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (categoryHeader == null) {
        break missingId;
      }

      id = R.id.clockContainer;
      LinearLayout clockContainer = ViewBindings.findChildViewById(rootView, id);
      if (clockContainer == null) {
        break missingId;
      }

      id = R.id.clockFourBackground;
      RelativeLayout clockFourBackground = ViewBindings.findChildViewById(rootView, id);
      if (clockFourBackground == null) {
        break missingId;
      }

      id = R.id.clockFourPremium;
      ImageView clockFourPremium = ViewBindings.findChildViewById(rootView, id);
      if (clockFourPremium == null) {
        break missingId;
      }

      id = R.id.clockOneBackground;
      RelativeLayout clockOneBackground = ViewBindings.findChildViewById(rootView, id);
      if (clockOneBackground == null) {
        break missingId;
      }

      id = R.id.clockOnePremium;
      ImageView clockOnePremium = ViewBindings.findChildViewById(rootView, id);
      if (clockOnePremium == null) {
        break missingId;
      }

      id = R.id.clockText;
      TextView clockText = ViewBindings.findChildViewById(rootView, id);
      if (clockText == null) {
        break missingId;
      }

      id = R.id.clockThreeBackground;
      RelativeLayout clockThreeBackground = ViewBindings.findChildViewById(rootView, id);
      if (clockThreeBackground == null) {
        break missingId;
      }

      id = R.id.clockThreePremium;
      ImageView clockThreePremium = ViewBindings.findChildViewById(rootView, id);
      if (clockThreePremium == null) {
        break missingId;
      }

      id = R.id.clockTwoBackground;
      RelativeLayout clockTwoBackground = ViewBindings.findChildViewById(rootView, id);
      if (clockTwoBackground == null) {
        break missingId;
      }

      id = R.id.clockTwoPremium;
      ImageView clockTwoPremium = ViewBindings.findChildViewById(rootView, id);
      if (clockTwoPremium == null) {
        break missingId;
      }

      id = R.id.dialFour;
      ConstraintLayout dialFour = ViewBindings.findChildViewById(rootView, id);
      if (dialFour == null) {
        break missingId;
      }

      id = R.id.dialFourLayerOne;
      ImageView dialFourLayerOne = ViewBindings.findChildViewById(rootView, id);
      if (dialFourLayerOne == null) {
        break missingId;
      }

      id = R.id.dialFourLayerTwo;
      ImageView dialFourLayerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dialFourLayerTwo == null) {
        break missingId;
      }

      id = R.id.dialFourTime;
      TextView dialFourTime = ViewBindings.findChildViewById(rootView, id);
      if (dialFourTime == null) {
        break missingId;
      }

      id = R.id.dialOne;
      ConstraintLayout dialOne = ViewBindings.findChildViewById(rootView, id);
      if (dialOne == null) {
        break missingId;
      }

      id = R.id.dialOneLayerOne;
      ImageView dialOneLayerOne = ViewBindings.findChildViewById(rootView, id);
      if (dialOneLayerOne == null) {
        break missingId;
      }

      id = R.id.dialOneLayerTwo;
      ImageView dialOneLayerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dialOneLayerTwo == null) {
        break missingId;
      }

      id = R.id.dialOneTime;
      TextView dialOneTime = ViewBindings.findChildViewById(rootView, id);
      if (dialOneTime == null) {
        break missingId;
      }

      id = R.id.dialThree;
      ConstraintLayout dialThree = ViewBindings.findChildViewById(rootView, id);
      if (dialThree == null) {
        break missingId;
      }

      id = R.id.dialThreeLayerOne;
      ImageView dialThreeLayerOne = ViewBindings.findChildViewById(rootView, id);
      if (dialThreeLayerOne == null) {
        break missingId;
      }

      id = R.id.dialThreeLayerTwo;
      ImageView dialThreeLayerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dialThreeLayerTwo == null) {
        break missingId;
      }

      id = R.id.dialThreeTime;
      TextView dialThreeTime = ViewBindings.findChildViewById(rootView, id);
      if (dialThreeTime == null) {
        break missingId;
      }

      id = R.id.dialTwo;
      ConstraintLayout dialTwo = ViewBindings.findChildViewById(rootView, id);
      if (dialTwo == null) {
        break missingId;
      }

      id = R.id.dialTwoLayerOne;
      ImageView dialTwoLayerOne = ViewBindings.findChildViewById(rootView, id);
      if (dialTwoLayerOne == null) {
        break missingId;
      }

      id = R.id.dialTwoLayerTwo;
      ImageView dialTwoLayerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dialTwoLayerTwo == null) {
        break missingId;
      }

      id = R.id.dialTwoTime;
      TextView dialTwoTime = ViewBindings.findChildViewById(rootView, id);
      if (dialTwoTime == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null; the cast comes last, so a root of
      // another type that still holds every ID passes all lookups and fails only here with
      // ClassCastException.
      return new ItemViewDigitalCategoryBinding((RelativeLayout) rootView, categoryHeader,
          clockContainer, clockFourBackground, clockFourPremium, clockOneBackground,
          clockOnePremium, clockText, clockThreeBackground, clockThreePremium, clockTwoBackground,
          clockTwoPremium, dialFour, dialFourLayerOne, dialFourLayerTwo, dialFourTime, dialOne,
          dialOneLayerOne, dialOneLayerTwo, dialOneTime, dialThree, dialThreeLayerOne,
          dialThreeLayerTwo, dialThreeTime, dialTwo, dialTwoLayerOne, dialTwoLayerTwo, dialTwoTime,
          footer, scrollView);
    }
    // Runs only after a break; getResourceName turns the int ID into its full package:type/entry
    // name for the message and throws Resources.NotFoundException if the ID is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover from a layout lacking a required view must catch
    // NullPointerException; the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
