/*
 * Binds the animated customise layout's clock and set button to typed fields. inflate inflates
 * unattached, adds the root to the parent only on request, and delegates to bind. bind finds the
 * clock, then the button, and throws a NullPointerException naming the first one that is absent.
 */
package com.solvafen.analog.neonclock.nightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.nightclock.fragments.animated.AnalogClockUpdated;
import com.solvafen.analog.neonclock.nightclock.R;

/**
 * Views of R.layout.fragment_customize_animated_clock: the animated clock and the set button.
 */
public final class FragmentCustomizeAnimatedClockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnalogClockUpdated clock;

  @NonNull
  public final Button setWallpaperButton;

  /**
   * Reached only from bind once both views are found, so neither field can be null.
   */
  private FragmentCustomizeAnimatedClockBinding(@NonNull FrameLayout rootView,
      @NonNull AnalogClockUpdated clock, @NonNull Button setWallpaperButton) {
    this.rootView = rootView;
    this.clock = clock;
    this.setWallpaperButton = setWallpaperButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomizeAnimatedClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizeAnimatedClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_customize_animated_clock, parent, false);
    // Passing true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizeAnimatedClockBinding bind(@NonNull View rootView) {
    // The block is left with id naming the first missing view.
    int id;
    missingId: {
      // The clock is checked before the button, so when both are absent the message names clock.
      id = R.id.clock;
      AnalogClockUpdated clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.setWallpaperButton;
      Button setWallpaperButton = ViewBindings.findChildViewById(rootView, id);
      if (setWallpaperButton == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new FragmentCustomizeAnimatedClockBinding((FrameLayout) rootView, clock,
          setWallpaperButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
