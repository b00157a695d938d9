/*
 * Gives typed access to the views of the item_view_analog_category layout, so callers never look
 * them up by id themselves. Either inflate overload builds the view tree with LayoutInflater and
 * passes its root to bind. bind finds each required child in a fixed order and builds the binding
 * only when every lookup succeeds. A missing child ends the lookup with a NullPointerException
 * naming that id, so an instance never holds a null field. The fields form four slots named One to
 * Four, each with a clock ImageView, a RelativeLayout background, a premium ImageView and a
 * ProgressBar, beside header, text, footer and scroll views.
 */
package com.solvafen.analog.neonclock.nightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvafen.analog.neonclock.nightclock.R;

public final class ItemViewAnalogCategoryBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts whatever view it receives to RelativeLayout, so a
   * layout whose top element is another type fails there with a ClassCastException before any
   * field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout categoryHeader;

  @NonNull
  public final LinearLayout clockContainer;

  /**
   * Fields are declared in alphabetical order, not slot order, which is why slot Four comes before
   * One. Slots One to Three repeat the same field types as clockFour, clockFourBackground,
   * clockFourPremium and progressFour.
   */
  @NonNull
  public final ImageView clockFour;

  @NonNull
  public final RelativeLayout clockFourBackground;

  @NonNull
  public final ImageView clockFourPremium;

  @NonNull
  public final ImageView clockOne;

  @NonNull
  public final RelativeLayout clockOneBackground;

  @NonNull
  public final ImageView clockOnePremium;

  @NonNull
  public final TextView clockText;

  @NonNull
  public final ImageView clockThree;

  @NonNull
  public final RelativeLayout clockThreeBackground;

  @NonNull
  public final ImageView clockThreePremium;

  @NonNull
  public final ImageView clockTwo;

  @NonNull
  public final RelativeLayout clockTwoBackground;

  @NonNull
  public final ImageView clockTwoPremium;

  @NonNull
  public final TextView footer;

  @NonNull
  public final ProgressBar progressFour;

  @NonNull
  public final ProgressBar progressOne;

  @NonNull
  public final ProgressBar progressThree;

  @NonNull
  public final ProgressBar progressTwo;

  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * Private, so bind is the only way to build an instance and every argument has already been
   * checked for null. Arguments arrive in the same alphabetical order that bind looks them up, and
   * each is stored as given.
   */
  private ItemViewAnalogCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout categoryHeader, @NonNull LinearLayout clockContainer,
      @NonNull ImageView clockFour, @NonNull RelativeLayout clockFourBackground,
      @NonNull ImageView clockFourPremium, @NonNull ImageView clockOne,
      @NonNull RelativeLayout clockOneBackground, @NonNull ImageView clockOnePremium,
      @NonNull TextView clockText, @NonNull ImageView clockThree,
      @NonNull RelativeLayout clockThreeBackground, @NonNull ImageView clockThreePremium,
      @NonNull ImageView clockTwo, @NonNull RelativeLayout clockTwoBackground,
      @NonNull ImageView clockTwoPremium, @NonNull TextView footer,
      @NonNull ProgressBar progressFour, @NonNull ProgressBar progressOne,
      @NonNull ProgressBar progressThree, @NonNull ProgressBar progressTwo,
      @NonNull HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.categoryHeader = categoryHeader;
    this.clockContainer = clockContainer;
    this.clockFour = clockFour;
    this.clockFourBackground = clockFourBackground;
    this.clockFourPremium = clockFourPremium;
    this.clockOne = clockOne;
    this.clockOneBackground = clockOneBackground;
    this.clockOnePremium = clockOnePremium;
    this.clockText = clockText;
    this.clockThree = clockThree;
    this.clockThreeBackground = clockThreeBackground;
    this.clockThreePremium = clockThreePremium;
    this.clockTwo = clockTwo;
    this.clockTwoBackground = clockTwoBackground;
    this.clockTwoPremium = clockTwoPremium;
    this.footer = footer;
    this.progressFour = progressFour;
    this.progressOne = progressOne;
    this.progressThree = progressThree;
    this.progressTwo = progressTwo;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAnalogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAnalogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching the view. It still uses parent to build layout
    // params, but returns the layout's own root rather than parent. If it returned parent, bind
    // would cast and search the wrong view.
    View root = inflater.inflate(R.layout.item_view_analog_category, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Runs the same checks as a direct bind call. A layout missing a view therefore fails here
    // even after the root has been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemViewAnalogCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.category_header;
      ConstraintLayout categoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (categoryHeader == null) {
        break missingId;
      }

      id = R.id.clockContainer;
      LinearLayout clockContainer = ViewBindings.findChildViewById(rootView, id);
      if (clockContainer == null) {
        break missingId;
      }

      id = R.id.clockFour;
      ImageView clockFour = ViewBindings.findChildViewById(rootView, id);
      if (clockFour == null) {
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

      id = R.id.clockOne;
      ImageView clockOne = ViewBindings.findChildViewById(rootView, id);
      if (clockOne == null) {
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

      id = R.id.clockThree;
      ImageView clockThree = ViewBindings.findChildViewById(rootView, id);
      if (clockThree == null) {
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

      id = R.id.clockTwo;
      ImageView clockTwo = ViewBindings.findChildViewById(rootView, id);
      if (clockTwo == null) {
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

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.progressFour;
      ProgressBar progressFour = ViewBindings.findChildViewById(rootView, id);
      if (progressFour == null) {
        break missingId;
      }

      id = R.id.progressOne;
      ProgressBar progressOne = ViewBindings.findChildViewById(rootView, id);
      if (progressOne == null) {
        break missingId;
      }

      id = R.id.progressThree;
      ProgressBar progressThree = ViewBindings.findChildViewById(rootView, id);
      if (progressThree == null) {
        break missingId;
      }

      id = R.id.progressTwo;
      ProgressBar progressTwo = ViewBindings.findChildViewById(rootView, id);
      if (progressTwo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view. The cast assumes the view passed to
      // bind is the layout's RelativeLayout root.
      return new ItemViewAnalogCategoryBinding((RelativeLayout) rootView, categoryHeader,
          clockContainer, clockFour, clockFourBackground, clockFourPremium, clockOne,
          clockOneBackground, clockOnePremium, clockText, clockThree, clockThreeBackground,
          clockThreePremium, clockTwo, clockTwoBackground, clockTwoPremium, footer, progressFour,
          progressOne, progressThree, progressTwo, scrollView);
    }
    // Gives the full resource name, e.g.
    // "com.solvafen.analog.neonclock.nightclock:id/clockFour" when clockFour is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the failure leaves bind and either inflate overload without a throws clause.
    // concat joins the fixed prefix with the full resource name looked up just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
