/*
 * Gives typed access to the views of the fragment_customize_digital_clock layout, including a
 * DigitalClockView, a Spinner, and groups of color and font text views. inflate builds the layout
 * and passes its root to bind. bind looks up each of the twenty-two required children by id, in
 * the alphabetical order of their field names, and constructs the instance only if all are found.
 * The first absent id ends the lookups and is reported by name in a NullPointerException.
 */
package com.solvafen.analog.neonclock.nightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvafen.analog.neonclock.nightclock.R;
import com.example.nightclock.fragments.digital.DigitalClockView;

/**
 * Every field is final and assigned once, so an instance always refers to the single tree it was
 * bound to. Binding another tree requires a new instance from bind.
 */
public final class FragmentCustomizeDigitalClockBinding implements ViewBinding {
  /**
   * Private root of the wrapped tree. bind casts it to RelativeLayout, so a layout whose root has
   * another type fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amPm;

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
  public final DigitalClockView digitalClockViewClock;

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

  /**
   * Typed as TextView. If the view with this id is not a TextView, bind throws ClassCastException
   * at its lookup rather than reporting a missing view.
   */
  @NonNull
  public final TextView setWallpaperButton;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final LinearLayout styleContainer;

  /**
   * Private, so only bind creates instances, after it has checked each view. Arguments are
   * positional and many share the TextView type, so their order must match the call in bind
   * exactly.
   */
  private FragmentCustomizeDigitalClockBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amPm, @NonNull TextView colorFive, @NonNull TextView colorFour,
      @NonNull TextView colorOne, @NonNull TextView colorSeven, @NonNull TextView colorSix,
      @NonNull TextView colorThree, @NonNull TextView colorTwo,
      @NonNull DigitalClockView digitalClockViewClock, @NonNull TextView fontColor,
      @NonNull LinearLayout fontColorContainer, @NonNull LinearLayout fontContainer,
      @NonNull TextView fontFive, @NonNull TextView fontFour, @NonNull TextView fontOne,
      @NonNull TextView fontSix, @NonNull TextView fontStyleText, @NonNull TextView fontThree,
      @NonNull TextView fontTwo, @NonNull TextView setWallpaperButton, @NonNull Spinner spinner,
      @NonNull LinearLayout styleContainer) {
    this.rootView = rootView;
    this.amPm = amPm;
    this.colorFive = colorFive;
    this.colorFour = colorFour;
    this.colorOne = colorOne;
    this.colorSeven = colorSeven;
    this.colorSix = colorSix;
    this.colorThree = colorThree;
    this.colorTwo = colorTwo;
    this.digitalClockViewClock = digitalClockViewClock;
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
    this.setWallpaperButton = setWallpaperButton;
    this.spinner = spinner;
    this.styleContainer = styleContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomizeDigitalClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizeDigitalClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout's own root.
    // Attaching, if asked, happens below with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_customize_digital_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizeDigitalClockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so a break leaves id naming the failed lookup. For
    // example, if spinner and styleContainer were both absent, the error would report spinner,
    // because it is checked first.
    missingId: {
      id = R.id.am_pm;
      // findChildViewById looks among rootView's descendants and returns null when nothing has the
      // id; that null triggers the break.
      TextView amPm = ViewBindings.findChildViewById(rootView, id);
      if (amPm == null) {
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

      id = R.id.digitalClockViewClock;
      // The assignment casts to DigitalClockView. If a view of another type has this id, a
      // ClassCastException is thrown instead of taking the missing-view path.
      DigitalClockView digitalClockViewClock = ViewBindings.findChildViewById(rootView, id);
      if (digitalClockViewClock == null) {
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

      id = R.id.setWallpaperButton;
      TextView setWallpaperButton = ViewBindings.findChildViewById(rootView, id);
      if (setWallpaperButton == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.style_container;
      LinearLayout styleContainer = ViewBindings.findChildViewById(rootView, id);
      if (styleContainer == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups found a view. A root that is not a
      // RelativeLayout fails at this cast.
      return new FragmentCustomizeDigitalClockBinding((RelativeLayout) rootView, amPm, colorFive,
          colorFour, colorOne, colorSeven, colorSix, colorThree, colorTwo, digitalClockViewClock,
          fontColor, fontColorContainer, fontContainer, fontFive, fontFour, fontOne, fontSix,
          fontStyleText, fontThree, fontTwo, setWallpaperButton, spinner, styleContainer);
    }
    // Resolves the failing numeric id to its resource name, for example one ending in id/spinner,
    // so the message identifies the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
