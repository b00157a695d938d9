/*
 * Binds the analog customise layout's clock, background image and set button to typed fields. Each
 * inflate overload inflates the layout without attaching it, adds it to the parent only when
 * asked, and passes the root to bind. bind looks up each required child by id in a fixed order and
 * builds the binding only if all three are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.solvafen.analog.neonclock.nightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.nightclock.fragments.analog.AnalogClockCustomize;
import com.solvafen.analog.neonclock.nightclock.R;

/**
 * Views of R.layout.fragment_customize_analog_clock: the wallpaper preview, the draggable clock and
 * the set button.
 */
public final class FragmentCustomizeAnalogClockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnalogClockCustomize analogClock;

  @NonNull
  public final ImageView background;

  @NonNull
  public final Button setWallpaperButton;

  /**
   * Private, so bind is the only way to build one, and only after its null checks; every field is
   * therefore set once and non-null.
   */
  private FragmentCustomizeAnalogClockBinding(@NonNull FrameLayout rootView,
      @NonNull AnalogClockCustomize analogClock, @NonNull ImageView background,
      @NonNull Button setWallpaperButton) {
    this.rootView = rootView;
    this.analogClock = analogClock;
    this.background = background;
    this.setWallpaperButton = setWallpaperButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomizeAnalogClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizeAnalogClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only lends the inflater its layout parameters here; attaching happens in the
    // next step, so bind gets the same root either way.
    View root = inflater.inflate(R.layout.fragment_customize_analog_clock, parent, false);
    // Passing true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizeAnalogClockBinding bind(@NonNull View rootView) {
    // The block is left with id naming the first missing view.
    int id;
    missingId: {
      id = R.id.analog_clock;
      AnalogClockCustomize analogClock = ViewBindings.findChildViewById(rootView, id);
      if (analogClock == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.setWallpaperButton;
      Button setWallpaperButton = ViewBindings.findChildViewById(rootView, id);
      if (setWallpaperButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type fails here with a
      // ClassCastException, even when all three views were found.
      return new FragmentCustomizeAnalogClockBinding((FrameLayout) rootView, analogClock,
          background, setWallpaperButton);
    }
    // getResourceName returns the full package:type/entry form, for example ending in
    // id/background, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
