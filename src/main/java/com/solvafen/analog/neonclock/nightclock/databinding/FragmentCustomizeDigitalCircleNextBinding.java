/*
 * Holds typed references to the views of the fragment_customize_digital_circle_next layout, so
 * callers use fields instead of repeated id lookups. A caller gets an instance through inflate,
 * which builds the layout and hands its root to bind, or calls bind directly on a tree that is
 * already inflated. bind looks up every required child by id in a fixed order and passes them all
 * to the private constructor. After that, the instance only exposes those same references. If any
 * id is absent, no instance is created and a NullPointerException names the first missing id.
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
import com.example.nightclock.fragments.digital_AWS.DigitalCircleClockView;

/**
 * One instance wraps one inflated view tree. Every field is final and set once by the constructor,
 * so the references stay tied to that tree for the life of the instance, and binding another tree
 * needs a new instance from bind.
 */
public final class FragmentCustomizeDigitalCircleNextBinding implements ViewBinding {
  /**
   * Root of the wrapped tree, kept private and exposed through getRoot. bind requires it to be a
   * RelativeLayout because it casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * The seven color views and the six font views are separate named fields rather than arrays, so
   * code that handles them as a group must list each one. They are declared in alphabetical order
   * of their names, not in numeric order, and bind looks them up in that same order.
   */
  @NonNull
  public final TextView colorFive;

  @NonNull
  public final TextView colorFour;

  @NonNull
  public final TextView colorOne;

  @NonNull
  public final TextView colorSeven;

  @NonNull
  public final TextView colorSix;

  @NonNull
  public final TextView colorThree;

  @NonNull
  public final TextView colorTwo;

  @NonNull
  public final DigitalCircleClockView digitalCircleClockView;

  @NonNull
  public final TextView fontColor;

  @NonNull
  public final LinearLayout fontColorContainer;

  @NonNull
  public final LinearLayout fontContainer;

  @NonNull
  public final TextView fontFive;

  @NonNull
  public final TextView fontFour;

  @NonNull
  public final TextView fontOne;

  @NonNull
  public final TextView fontSix;

  @NonNull
  public final TextView fontStyleText;

  @NonNull
  public final TextView fontThree;

  @NonNull
  public final TextView fontTwo;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView next;

  @NonNull
  public final LinearLayout styleContainer;

  /**
   * Each style option is a pair of fields, a ConstraintLayout container and an ImageView, matched
   * by the number word in their names. bind requires both members of every pair.
   */
  @NonNull
  public final ConstraintLayout styleFiveContainer;

  @NonNull
  public final ImageView styleFiveImage;

  @NonNull
  public final ConstraintLayout styleFourContainer;

  @NonNull
  public final ImageView styleFourImage;

  @NonNull
  public final ConstraintLayout styleOneContainer;

  @NonNull
  public final ImageView styleOneImage;

  @NonNull
  public final ConstraintLayout styleSixContainer;

  @NonNull
  public final ImageView styleSixImage;

  @NonNull
  public final ConstraintLayout styleThreeContainer;

  @NonNull
  public final ImageView styleThreeImage;

  @NonNull
  public final ConstraintLayout styleTwoContainer;

  @NonNull
  public final ImageView styleTwoImage;

  @NonNull
  public final TextView textStyle;

  @NonNull
  public final LinearLayout textStylesContainer;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null. Arguments are positional and many neighbouring ones share a type, so a swapped pair
   * would still compile; the order here must match the call in bind exactly.
   */
  private FragmentCustomizeDigitalCircleNextBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView colorFive, @NonNull TextView colorFour,
      @NonNull TextView colorOne, @NonNull TextView colorSeven, @NonNull TextView colorSix,
      @NonNull TextView colorThree, @NonNull TextView colorTwo,
      @NonNull DigitalCircleClockView digitalCircleClockView, @NonNull TextView fontColor,
      @NonNull LinearLayout fontColorContainer, @NonNull LinearLayout fontContainer,
      @NonNull TextView fontFive, @NonNull TextView fontFour, @NonNull TextView fontOne,
      @NonNull TextView fontSix, @NonNull TextView fontStyleText, @NonNull TextView fontThree,
      @NonNull TextView fontTwo, @NonNull LinearLayout header, @NonNull TextView next,
      @NonNull LinearLayout styleContainer, @NonNull ConstraintLayout styleFiveContainer,
      @NonNull ImageView styleFiveImage, @NonNull ConstraintLayout styleFourContainer,
      @NonNull ImageView styleFourImage, @NonNull ConstraintLayout styleOneContainer,
      @NonNull ImageView styleOneImage, @NonNull ConstraintLayout styleSixContainer,
      @NonNull ImageView styleSixImage, @NonNull ConstraintLayout styleThreeContainer,
      @NonNull ImageView styleThreeImage, @NonNull ConstraintLayout styleTwoContainer,
      @NonNull ImageView styleTwoImage, @NonNull TextView textStyle,
      @NonNull LinearLayout textStylesContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.colorFive = colorFive;
    this.colorFour = colorFour;
    this.colorOne = colorOne;
    this.colorSeven = colorSeven;
    this.colorSix = colorSix;
    this.colorThree = colorThree;
    this.colorTwo = colorTwo;
    this.digitalCircleClockView = digitalCircleClockView;
    this.fontColor = fontColor;
    this.fontColorContainer = fontColorContainer;
    this.fontContainer = fontContainer;
    this.fontFive = fontFive;
    this.fontFour = fontFour;
    this.fontOne = fontOne;
    this.fontSix = fontSix;
    this.fontStyleText = fontStyleText;
    this.fontThree = fontThree;
    this.fontTwo = fontTwo;
    this.header = header;
    this.next = next;
    this.styleContainer = styleContainer;
    this.styleFiveContainer = styleFiveContainer;
    this.styleFiveImage = styleFiveImage;
    this.styleFourContainer = styleFourContainer;
    this.styleFourImage = styleFourImage;
    this.styleOneContainer = styleOneContainer;
    this.styleOneImage = styleOneImage;
    this.styleSixContainer = styleSixContainer;
    this.styleSixImage = styleSixImage;
    this.styleThreeContainer = styleThreeContainer;
    this.styleThreeImage = styleThreeImage;
    this.styleTwoContainer = styleTwoContainer;
    this.styleTwoImage = styleTwoImage;
    this.textStyle = textStyle;
    this.textStylesContainer = textStylesContainer;
    this.title = title;
  }

  /**
   * Returns the same view that bind received, now typed as RelativeLayout: the top of the layout,
   * which is the view to place into a hierarchy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent, the root's layout parameters are
   * not resolved against any container, and the tree is not attached anywhere.
   */
  @NonNull
  public static FragmentCustomizeDigitalCircleNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizeDigitalCircleNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout parameters for the root, but always passes
    // false for attaching. That way the inflater returns the layout's own root rather than the
    // parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_customize_digital_circle_next, parent, false);
    // attachToParent set to true requires a non-null parent, because parent.addView is called
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizeDigitalCircleNextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block acts as an early exit. Each step stores its id in id before searching, so
    // after a break id still holds the one that failed. Because the lookups run in this fixed
    // order, if both font_six and title were absent, the error would name font_six.
    missingId: {
      id = R.id.backButton;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when no view carries the id, which sends control to the error path.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.color_five;
      TextView colorFive = ViewBindings.findChildViewById(rootView, id);
      if (colorFive == null) {
        break missingId;
      }

      id = R.id.color_four;
      TextView colorFour = ViewBindings.findChildViewById(rootView, id);
      if (colorFour == null) {
        break missingId;
      }

      id = R.id.color_one;
      TextView colorOne = ViewBindings.findChildViewById(rootView, id);
      if (colorOne == null) {
        break missingId;
      }

      id = R.id.color_seven;
      TextView colorSeven = ViewBindings.findChildViewById(rootView, id);
      if (colorSeven == null) {
        break missingId;
      }

      id = R.id.color_six;
      TextView colorSix = ViewBindings.findChildViewById(rootView, id);
      if (colorSix == null) {
        break missingId;
      }

      id = R.id.color_three;
      TextView colorThree = ViewBindings.findChildViewById(rootView, id);
      if (colorThree == null) {
        break missingId;
      }

      id = R.id.color_two;
      TextView colorTwo = ViewBindings.findChildViewById(rootView, id);
      if (colorTwo == null) {
        break missingId;
      }

      id = R.id.digitalCircleClockView;
      // The assignment carries an implicit cast to DigitalCircleClockView. If a view of another
      // type has this id, a ClassCastException is thrown here instead of taking the missing-view
      // path.
      DigitalCircleClockView digitalCircleClockView = ViewBindings.findChildViewById(rootView, id);
      if (digitalCircleClockView == null) {
        break missingId;
      }

      id = R.id.font_color;
      TextView fontColor = ViewBindings.findChildViewById(rootView, id);
      if (fontColor == null) {
        break missingId;
      }

      id = R.id.font_color_container;
      LinearLayout fontColorContainer = ViewBindings.findChildViewById(rootView, id);
      if (fontColorContainer == null) {
        break missingId;
      }

      id = R.id.font_container;
      LinearLayout fontContainer = ViewBindings.findChildViewById(rootView, id);
      if (fontContainer == null) {
        break missingId;
      }

      id = R.id.font_five;
      TextView fontFive = ViewBindings.findChildViewById(rootView, id);
      if (fontFive == null) {
        break missingId;
      }

      id = R.id.font_four;
      TextView fontFour = ViewBindings.findChildViewById(rootView, id);
      if (fontFour == null) {
        break missingId;
      }

      id = R.id.font_one;
      TextView fontOne = ViewBindings.findChildViewById(rootView, id);
      if (fontOne == null) {
        break missingId;
      }

      id = R.id.font_six;
      TextView fontSix = ViewBindings.findChildViewById(rootView, id);
      if (fontSix == null) {
        break missingId;
      }

      id = R.id.font_style_text;
      TextView fontStyleText = ViewBindings.findChildViewById(rootView, id);
      if (fontStyleText == null) {
        break missingId;
      }

      id = R.id.font_three;
      TextView fontThree = ViewBindings.findChildViewById(rootView, id);
      if (fontThree == null) {
        break missingId;
      }

      id = R.id.font_two;
      TextView fontTwo = ViewBindings.findChildViewById(rootView, id);
      if (fontTwo == null) {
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

      id = R.id.style_container;
      LinearLayout styleContainer = ViewBindings.findChildViewById(rootView, id);
      if (styleContainer == null) {
        break missingId;
      }

      // From here the style containers and images are looked up alternately, option by option
      // (five, four, one, six, three, two), following the alphabetical order of their field names.
      // All twelve are required.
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

      id = R.id.text_style;
      TextView textStyle = ViewBindings.findChildViewById(rootView, id);
      if (textStyle == null) {
        break missingId;
      }

      id = R.id.text_styles_container;
      LinearLayout textStylesContainer = ViewBindings.findChildViewById(rootView, id);
      if (textStylesContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout, and that failure happens only after all the child
      // lookups have passed.
      return new FragmentCustomizeDigitalCircleNextBinding((RelativeLayout) rootView, backButton,
          colorFive, colorFour, colorOne, colorSeven, colorSix, colorThree, colorTwo,
          digitalCircleClockView, fontColor, fontColorContainer, fontContainer, fontFive, fontFour,
          fontOne, fontSix, fontStyleText, fontThree, fontTwo, header, next, styleContainer,
          styleFiveContainer, styleFiveImage, styleFourContainer, styleFourImage, styleOneContainer,
          styleOneImage, styleSixContainer, styleSixImage, styleThreeContainer, styleThreeImage,
          styleTwoContainer, styleTwoImage, textStyle, textStylesContainer, title);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, in the form
    // package:type/entry, for example ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is this fixed prefix followed by that resource name, so the exception identifies
    // the view by its layout id rather than by number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
