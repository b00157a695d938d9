/*
 * Gives typed access to the views of the item_view_animated_category layout, using the same
 * inflate-then-bind path as the analog category binding. Either inflate overload inflates the
 * layout and hands its root to bind. bind checks twenty-five child ids in alphabetical order and
 * builds the binding only when all are present. Otherwise it throws a NullPointerException naming
 * the first missing id. The four slots named One to Four each hold a RelativeLayout background, a
 * premium ImageView, movie and ring ImageViews and a ProgressBar. There is no separate clock
 * ImageView per slot, unlike the analog binding.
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

public final class ItemViewAnimatedCategoryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, obtained by casting the view bind receives. A top element that is
   * not a RelativeLayout fails with ClassCastException inside bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout categoryHeader;

  @NonNull
  public final LinearLayout clockContainer;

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

  @NonNull
  public final TextView footer;

  /**
   * movieOne to movieFour and ringOne to ringFour replace the per-slot clock ImageViews of the
   * analog binding. Each slot has one of each.
   */
  @NonNull
  public final ImageView movieFour;

  @NonNull
  public final ImageView movieOne;

  @NonNull
  public final ImageView movieThree;

  @NonNull
  public final ImageView movieTwo;

  @NonNull
  public final ProgressBar progressFour;

  @NonNull
  public final ProgressBar progressOne;

  @NonNull
  public final ProgressBar progressThree;

  @NonNull
  public final ProgressBar progressTwo;

  @NonNull
  public final ImageView ringFour;

  @NonNull
  public final ImageView ringOne;

  @NonNull
  public final ImageView ringThree;

  @NonNull
  public final ImageView ringTwo;

  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * Private, so only bind creates instances, and only after every argument was found non-null.
   * Parameter order is alphabetical and matches both the field order and the lookup order in bind.
   */
  private ItemViewAnimatedCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout categoryHeader, @NonNull LinearLayout clockContainer,
      @NonNull RelativeLayout clockFourBackground, @NonNull ImageView clockFourPremium,
      @NonNull RelativeLayout clockOneBackground, @NonNull ImageView clockOnePremium,
      @NonNull TextView clockText, @NonNull RelativeLayout clockThreeBackground,
      @NonNull ImageView clockThreePremium, @NonNull RelativeLayout clockTwoBackground,
      @NonNull ImageView clockTwoPremium, @NonNull TextView footer, @NonNull ImageView movieFour,
      @NonNull ImageView movieOne, @NonNull ImageView movieThree, @NonNull ImageView movieTwo,
      @NonNull ProgressBar progressFour, @NonNull ProgressBar progressOne,
      @NonNull ProgressBar progressThree, @NonNull ProgressBar progressTwo,
      @NonNull ImageView ringFour, @NonNull ImageView ringOne, @NonNull ImageView ringThree,
      @NonNull ImageView ringTwo, @NonNull HorizontalScrollView scrollView) {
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
    this.footer = footer;
    this.movieFour = movieFour;
    this.movieOne = movieOne;
    this.movieThree = movieThree;
    this.movieTwo = movieTwo;
    this.progressFour = progressFour;
    this.progressOne = progressOne;
    this.progressThree = progressThree;
    this.progressTwo = progressTwo;
    this.ringFour = ringFour;
    this.ringOne = ringOne;
    this.ringThree = ringThree;
    this.ringTwo = ringTwo;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAnimatedCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAnimatedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root. Had it attached,
    // LayoutInflater would return parent, and bind would then cast and search the container
    // instead of the item.
    View root = inflater.inflate(R.layout.item_view_animated_category, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    // The lookups happen after any attach, so a layout missing a required view throws even though
    // its root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemViewAnimatedCategoryBinding bind(@NonNull View rootView) {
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

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.movieFour;
      ImageView movieFour = ViewBindings.findChildViewById(rootView, id);
      if (movieFour == null) {
        break missingId;
      }

      id = R.id.movieOne;
      ImageView movieOne = ViewBindings.findChildViewById(rootView, id);
      if (movieOne == null) {
        break missingId;
      }

      id = R.id.movieThree;
      ImageView movieThree = ViewBindings.findChildViewById(rootView, id);
      if (movieThree == null) {
        break missingId;
      }

      id = R.id.movieTwo;
      ImageView movieTwo = ViewBindings.findChildViewById(rootView, id);
      if (movieTwo == null) {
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

      id = R.id.ringFour;
      ImageView ringFour = ViewBindings.findChildViewById(rootView, id);
      if (ringFour == null) {
        break missingId;
      }

      id = R.id.ringOne;
      ImageView ringOne = ViewBindings.findChildViewById(rootView, id);
      if (ringOne == null) {
        break missingId;
      }

      id = R.id.ringThree;
      ImageView ringThree = ViewBindings.findChildViewById(rootView, id);
      if (ringThree == null) {
        break missingId;
      }

      id = R.id.ringTwo;
      ImageView ringTwo = ViewBindings.findChildViewById(rootView, id);
      if (ringTwo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeeded. Argument order must match the
      // private constructor, which is alphabetical like the lookups.
      return new ItemViewAnimatedCategoryBinding((RelativeLayout) rootView, categoryHeader,
          clockContainer, clockFourBackground, clockFourPremium, clockOneBackground,
          clockOnePremium, clockText, clockThreeBackground, clockThreePremium, clockTwoBackground,
          clockTwoPremium, footer, movieFour, movieOne, movieThree, movieTwo, progressFour,
          progressOne, progressThree, progressTwo, ringFour, ringOne, ringThree, ringTwo,
          scrollView);
    }
    // Resource names have the form package:type/entry, e.g.
    // "com.solvafen.analog.neonclock.nightclock:id/ringTwo".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so it leaves bind and both inflate overloads without a throws
    // declaration. The message is the fixed prefix joined with the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
