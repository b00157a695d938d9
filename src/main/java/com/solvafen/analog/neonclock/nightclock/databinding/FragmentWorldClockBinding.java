/*
 * Binds the fragment_world_clock layout. bind resolves nine required children against the
 * ConstraintLayout root and stores them as public final fields: the clock views, text views, two
 * guidelines, a list and an image. Because both inflate overloads funnel into bind, a layout
 * missing any of those ids fails when it is inflated rather than on a later field access.
 */
package com.solvafen.analog.neonclock.nightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvafen.analog.neonclock.nightclock.R;
import com.example.nightclock.fragments.analog.AnalogClock;

public final class FragmentWorldClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnalogClock analogClock;

  @NonNull
  public final ConstraintLayout clockContainer;

  @NonNull
  public final TextView deviceTimeZone;

  @NonNull
  public final LinearLayout digitalClock;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView selectCountry;

  @NonNull
  public final TextClock textClockDate;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of these fields is
   * ever null.
   */
  private FragmentWorldClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnalogClock analogClock, @NonNull ConstraintLayout clockContainer,
      @NonNull TextView deviceTimeZone, @NonNull LinearLayout digitalClock,
      @NonNull Guideline guideLine, @NonNull Guideline guideLine2,
      @NonNull RecyclerView recyclerView, @NonNull ImageView selectCountry,
      @NonNull TextClock textClockDate) {
    this.rootView = rootView;
    this.analogClock = analogClock;
    this.clockContainer = clockContainer;
    this.deviceTimeZone = deviceTimeZone;
    this.digitalClock = digitalClock;
    this.guideLine = guideLine;
    this.guideLine2 = guideLine2;
    this.recyclerView = recyclerView;
    this.selectCountry = selectCountry;
    this.textClockDate = textClockDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorldClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent-derived layout params and
    // remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorldClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root itself, which bind
    // needs, instead of the parent.
    View root = inflater.inflate(R.layout.fragment_world_clock, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorldClockBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so that breaking out of this labelled block leaves it
    // pointing at the view that could not be found; later ids are then never checked.
    missingId: {
      id = R.id.analog_clock;
      AnalogClock analogClock = ViewBindings.findChildViewById(rootView, id);
      if (analogClock == null) {
        break missingId;
      }

      id = R.id.clock_container;
      ConstraintLayout clockContainer = ViewBindings.findChildViewById(rootView, id);
      if (clockContainer == null) {
        break missingId;
      }

      id = R.id.deviceTimeZone;
      TextView deviceTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (deviceTimeZone == null) {
        break missingId;
      }

      id = R.id.digital_clock;
      LinearLayout digitalClock = ViewBindings.findChildViewById(rootView, id);
      if (digitalClock == null) {
        break missingId;
      }

      // The two guidelines are separate ids. If guide_line is absent, guide_line_2 is never looked
      // up and the exception names guide_line even when both are missing.
      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.guide_line_2;
      Guideline guideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_country;
      ImageView selectCountry = ViewBindings.findChildViewById(rootView, id);
      if (selectCountry == null) {
        break missingId;
      }

      id = R.id.textClockDate;
      TextClock textClockDate = ViewBindings.findChildViewById(rootView, id);
      if (textClockDate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentWorldClockBinding((ConstraintLayout) rootView, analogClock, clockContainer,
          deviceTimeZone, digitalClock, guideLine, guideLine2, recyclerView, selectCountry,
          textClockDate);
    }
    // If select_country were the first missing view, the message would be the prefix followed by
    // the full resource name ending in id/select_country.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
