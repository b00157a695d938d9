/*
 * Inflates the fragment_customize_digital_clock_circle layout, or wraps a root that is already
 * inflated, and exposes forty-two of its descendant views as typed public fields. Both inflate
 * overloads end in bind. bind looks up each view by its R.id, stops at the first one it cannot
 * find, and passes the full set to the private constructor. A binding therefore exists only when
 * every view was found under a RelativeLayout root, and getRoot hands back that same root. All
 * fields are final, so a binding keeps referring to the view tree it was built from.
 */
package com.solvafen.analog.neonclock.nightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lukedeighton.wheelview.WheelView;

/**
 * Holds view references only: it attaches no listeners and sets no content, so callers configure
 * the fields after they obtain the binding.
 */
public final class FragmentCustomizeDigitalClockCircleBinding implements ViewBinding {
  /**
   * Stays private and is reached through getRoot; it is the object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView dummyImage;

  @NonNull
  public final ConstraintLayout dumy;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView next;

  /**
   * The six ringN views are separate fields with nothing grouping them into an array, so any code
   * that treats all six alike must name each one, and the same holds for viewOne to viewSix and
   * wheelview1 to wheelview6.
   */
  @NonNull
  public final ImageView ring1;

  @NonNull
  public final ImageView ring2;

  @NonNull
  public final ImageView ring3;

  @NonNull
  public final ImageView ring4;

  @NonNull
  public final ImageView ring5;

  @NonNull
  public final ImageView ring6;

  /**
   * Each style word from One to Six has a ConstraintLayout container, an image and a premium
   * ImageView. Fields and parameters run in alphabetical order, so Five comes before Four and Two
   * comes last, not in numeric order.
   */
  @NonNull
  public final ConstraintLayout styleFiveContainer;

  @NonNull
  public final ImageView styleFiveImage;

  @NonNull
  public final ImageView styleFivePremium;

  @NonNull
  public final ConstraintLayout styleFourContainer;

  @NonNull
  public final ImageView styleFourImage;

  @NonNull
  public final ImageView styleFourPremium;

  @NonNull
  public final ConstraintLayout styleOneContainer;

  @NonNull
  public final ImageView styleOneImage;

  @NonNull
  public final ImageView styleOnePremium;

  @NonNull
  public final ConstraintLayout styleSixContainer;

  @NonNull
  public final ImageView styleSixImage;

  @NonNull
  public final ImageView styleSixPremium;

  @NonNull
  public final ConstraintLayout styleThreeContainer;

  @NonNull
  public final ImageView styleThreeImage;

  @NonNull
  public final ImageView styleThreePremium;

  @NonNull
  public final ConstraintLayout styleTwoContainer;

  @NonNull
  public final ImageView styleTwoImage;

  @NonNull
  public final ImageView styleTwoPremium;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout viewFive;

  @NonNull
  public final ConstraintLayout viewFour;

  @NonNull
  public final ConstraintLayout viewOne;

  @NonNull
  public final ConstraintLayout viewSix;

  @NonNull
  public final ConstraintLayout viewThree;

  @NonNull
  public final ConstraintLayout viewTwo;

  /**
   * WheelView comes from the com.lukedeighton.wheelview library. Like every field here it is
   * non-null in any binding, because bind throws before construction when a view is absent.
   */
  @NonNull
  public final WheelView wheelview1;

  @NonNull
  public final WheelView wheelview2;

  @NonNull
  public final WheelView wheelview3;

  @NonNull
  public final WheelView wheelview4;

  @NonNull
  public final WheelView wheelview5;

  @NonNull
  public final WheelView wheelview6;

  /**
   * Private so that only bind creates instances, which means every argument has already been
   * null-checked. Many parameters share a type, so the compiler would not catch two ImageViews
   * passed in swapped positions. Any change must keep the order here and in bind's call identical.
   */
  private FragmentCustomizeDigitalClockCircleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView dummyImage,
      @NonNull ConstraintLayout dumy, @NonNull LinearLayout header, @NonNull TextView next,
      @NonNull ImageView ring1, @NonNull ImageView ring2, @NonNull ImageView ring3,
      @NonNull ImageView ring4, @NonNull ImageView ring5, @NonNull ImageView ring6,
      @NonNull ConstraintLayout styleFiveContainer, @NonNull ImageView styleFiveImage,
      @NonNull ImageView styleFivePremium, @NonNull ConstraintLayout styleFourContainer,
      @NonNull ImageView styleFourImage, @NonNull ImageView styleFourPremium,
      @NonNull ConstraintLayout styleOneContainer, @NonNull ImageView styleOneImage,
      @NonNull ImageView styleOnePremium, @NonNull ConstraintLayout styleSixContainer,
      @NonNull ImageView styleSixImage, @NonNull ImageView styleSixPremium,
      @NonNull ConstraintLayout styleThreeContainer, @NonNull ImageView styleThreeImage,
      @NonNull ImageView styleThreePremium, @NonNull ConstraintLayout styleTwoContainer,
      @NonNull ImageView styleTwoImage, @NonNull ImageView styleTwoPremium, @NonNull TextView title,
      @NonNull ConstraintLayout viewFive, @NonNull ConstraintLayout viewFour,
      @NonNull ConstraintLayout viewOne, @NonNull ConstraintLayout viewSix,
      @NonNull ConstraintLayout viewThree, @NonNull ConstraintLayout viewTwo,
      @NonNull WheelView wheelview1, @NonNull WheelView wheelview2, @NonNull WheelView wheelview3,
      @NonNull WheelView wheelview4, @NonNull WheelView wheelview5, @NonNull WheelView wheelview6) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.dummyImage = dummyImage;
    this.dumy = dumy;
    this.header = header;
    this.next = next;
    this.ring1 = ring1;
    this.ring2 = ring2;
    this.ring3 = ring3;
    this.ring4 = ring4;
    this.ring5 = ring5;
    this.ring6 = ring6;
    this.styleFiveContainer = styleFiveContainer;
    this.styleFiveImage = styleFiveImage;
    this.styleFivePremium = styleFivePremium;
    this.styleFourContainer = styleFourContainer;
    this.styleFourImage = styleFourImage;
    this.styleFourPremium = styleFourPremium;
    this.styleOneContainer = styleOneContainer;
    this.styleOneImage = styleOneImage;
    this.styleOnePremium = styleOnePremium;
    this.styleSixContainer = styleSixContainer;
    this.styleSixImage = styleSixImage;
    this.styleSixPremium = styleSixPremium;
    this.styleThreeContainer = styleThreeContainer;
    this.styleThreeImage = styleThreeImage;
    this.styleThreePremium = styleThreePremium;
    this.styleTwoContainer = styleTwoContainer;
    this.styleTwoImage = styleTwoImage;
    this.styleTwoPremium = styleTwoPremium;
    this.title = title;
    this.viewFive = viewFive;
    this.viewFour = viewFour;
    this.viewOne = viewOne;
    this.viewSix = viewSix;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
    this.wheelview1 = wheelview1;
    this.wheelview2 = wheelview2;
    this.wheelview3 = wheelview3;
    this.wheelview4 = wheelview4;
    this.wheelview5 = wheelview5;
    this.wheelview6 = wheelview6;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, matching the cast in bind, so
   * callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater has nothing to build the
   * root's layout params from, and the returned root is left unattached.
   */
  @NonNull
  public static FragmentCustomizeDigitalClockCircleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so it can supply layout params. attachToRoot is false,
   * so inflate returns the layout's own root rather than parent, and attaching happens separately
   * through addView. When attachToParent is true, parent must not be null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentCustomizeDigitalClockCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_customize_digital_clock_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an inflated fragment_customize_digital_clock_circle layout.
   * ViewBindings.findChildViewById searches the root's descendants but not the root itself. If
   * every view is found and rootView is not a RelativeLayout, the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentCustomizeDigitalClockCircleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only the first absent id is reported. If both ring3 and title are missing, ring3 is checked
    // earlier, so the message names ring3 and title is never looked up.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The dummy_image id fills the dummyImage field, while dumy below is a separate
      // ConstraintLayout with its own id; the two names differ only in spelling.
      id = R.id.dummy_image;
      ImageView dummyImage = ViewBindings.findChildViewById(rootView, id);
      if (dummyImage == null) {
        break missingId;
      }

      id = R.id.dumy;
      ConstraintLayout dumy = ViewBindings.findChildViewById(rootView, id);
      if (dumy == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.ring1;
      ImageView ring1 = ViewBindings.findChildViewById(rootView, id);
      if (ring1 == null) {
        break missingId;
      }

      id = R.id.ring2;
      ImageView ring2 = ViewBindings.findChildViewById(rootView, id);
      if (ring2 == null) {
        break missingId;
      }

      id = R.id.ring3;
      ImageView ring3 = ViewBindings.findChildViewById(rootView, id);
      if (ring3 == null) {
        break missingId;
      }

      id = R.id.ring4;
      ImageView ring4 = ViewBindings.findChildViewById(rootView, id);
      if (ring4 == null) {
        break missingId;
      }

      id = R.id.ring5;
      ImageView ring5 = ViewBindings.findChildViewById(rootView, id);
      if (ring5 == null) {
        break missingId;
      }

      id = R.id.ring6;
      ImageView ring6 = ViewBindings.findChildViewById(rootView, id);
      if (ring6 == null) {
        break missingId;
      }

      // Ids mix styles: style_five_container and style_five_image are snake_case, while
      // styleFivePremium is camelCase. Each lookup must use the exact R.id name the layout
      // declares.
      id = R.id.style_five_container;
      ConstraintLayout styleFiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (styleFiveContainer == null) {
        break missingId;
      }

      id = R.id.style_five_image;
      ImageView styleFiveImage = ViewBindings.findChildViewById(rootView, id);
      if (styleFiveImage == null) {
        break missingId;
      }

      id = R.id.styleFivePremium;
      ImageView styleFivePremium = ViewBindings.findChildViewById(rootView, id);
      if (styleFivePremium == null) {
        break missingId;
      }

      id = R.id.style_four_container;
      ConstraintLayout styleFourContainer = ViewBindings.findChildViewById(rootView, id);
      if (styleFourContainer == null) {
        break missingId;
      }

      id = R.id.style_four_image;
      ImageView styleFourImage = ViewBindings.findChildViewById(rootView, id);
      if (styleFourImage == null) {
        break missingId;
      }

      id = R.id.styleFourPremium;
      ImageView styleFourPremium = ViewBindings.findChildViewById(rootView, id);
      if (styleFourPremium == null) {
        break missingId;
      }

      id = R.id.style_one_container;
      ConstraintLayout styleOneContainer = ViewBindings.findChildViewById(rootView, id);
      if (styleOneContainer == null) {
        break missingId;
      }

      id = R.id.style_one_image;
      ImageView styleOneImage = ViewBindings.findChildViewById(rootView, id);
      if (styleOneImage == null) {
        break missingId;
      }

      id = R.id.styleOnePremium;
      ImageView styleOnePremium = ViewBindings.findChildViewById(rootView, id);
      if (styleOnePremium == null) {
        break missingId;
      }

      id = R.id.style_six_container;
      ConstraintLayout styleSixContainer = ViewBindings.findChildViewById(rootView, id);
      if (styleSixContainer == null) {
        break missingId;
      }

      id = R.id.style_six_image;
      ImageView styleSixImage = ViewBindings.findChildViewById(rootView, id);
      if (styleSixImage == null) {
        break missingId;
      }

      id = R.id.styleSixPremium;
      ImageView styleSixPremium = ViewBindings.findChildViewById(rootView, id);
      if (styleSixPremium == null) {
        break missingId;
      }

      id = R.id.style_three_container;
      ConstraintLayout styleThreeContainer = ViewBindings.findChildViewById(rootView, id);
      if (styleThreeContainer == null) {
        break missingId;
      }

      id = R.id.style_three_image;
      ImageView styleThreeImage = ViewBindings.findChildViewById(rootView, id);
      if (styleThreeImage == null) {
        break missingId;
      }

      id = R.id.styleThreePremium;
      ImageView styleThreePremium = ViewBindings.findChildViewById(rootView, id);
      if (styleThreePremium == null) {
        break missingId;
      }

      id = R.id.style_two_container;
      ConstraintLayout styleTwoContainer = ViewBindings.findChildViewById(rootView, id);
      if (styleTwoContainer == null) {
        break missingId;
      }

      id = R.id.style_two_image;
      ImageView styleTwoImage = ViewBindings.findChildViewById(rootView, id);
      if (styleTwoImage == null) {
        break missingId;
      }

      id = R.id.styleTwoPremium;
      ImageView styleTwoPremium = ViewBindings.findChildViewById(rootView, id);
      if (styleTwoPremium == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewFive;
      ConstraintLayout viewFive = ViewBindings.findChildViewById(rootView, id);
      if (viewFive == null) {
        break missingId;
      }

      id = R.id.viewFour;
      ConstraintLayout viewFour = ViewBindings.findChildViewById(rootView, id);
      if (viewFour == null) {
        break missingId;
      }

      id = R.id.viewOne;
      ConstraintLayout viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.viewSix;
      ConstraintLayout viewSix = ViewBindings.findChildViewById(rootView, id);
      if (viewSix == null) {
        break missingId;
      }

      id = R.id.viewThree;
      ConstraintLayout viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.viewTwo;
      ConstraintLayout viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      id = R.id.wheelview1;
      WheelView wheelview1 = ViewBindings.findChildViewById(rootView, id);
      if (wheelview1 == null) {
        break missingId;
      }

      id = R.id.wheelview2;
      WheelView wheelview2 = ViewBindings.findChildViewById(rootView, id);
      if (wheelview2 == null) {
        break missingId;
      }

      id = R.id.wheelview3;
      WheelView wheelview3 = ViewBindings.findChildViewById(rootView, id);
      if (wheelview3 == null) {
        break missingId;
      }

      id = R.id.wheelview4;
      WheelView wheelview4 = ViewBindings.findChildViewById(rootView, id);
      if (wheelview4 == null) {
        break missingId;
      }

      id = R.id.wheelview5;
      WheelView wheelview5 = ViewBindings.findChildViewById(rootView, id);
      if (wheelview5 == null) {
        break missingId;
      }

      id = R.id.wheelview6;
      WheelView wheelview6 = ViewBindings.findChildViewById(rootView, id);
      if (wheelview6 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The argument order must match the
      // constructor's parameter list one for one.
      return new FragmentCustomizeDigitalClockCircleBinding((RelativeLayout) rootView, backButton,
          dummyImage, dumy, header, next, ring1, ring2, ring3, ring4, ring5, ring6,
          styleFiveContainer, styleFiveImage, styleFivePremium, styleFourContainer, styleFourImage,
          styleFourPremium, styleOneContainer, styleOneImage, styleOnePremium, styleSixContainer,
          styleSixImage, styleSixPremium, styleThreeContainer, styleThreeImage, styleThreePremium,
          styleTwoContainer, styleTwoImage, styleTwoPremium, title, viewFive, viewFour, viewOne,
          viewSix, viewThree, viewTwo, wheelview1, wheelview2, wheelview3, wheelview4, wheelview5,
          wheelview6);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than building a binding with null fields, keeps the @NonNull promise
    // on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
