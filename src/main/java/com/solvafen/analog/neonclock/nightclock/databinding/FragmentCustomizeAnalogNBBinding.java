/*
 * Binds the views of the hands customise layout to typed fields: the clock preview, a back text
 * view, three lists and the set button. inflate inflates the layout unattached and adds it to the
 * parent only on request, then calls bind. bind checks the six ids one after another and
 * constructs the binding only when none is missing. On the first absent view it throws a
 * NullPointerException carrying that view's resource name.
 */
package com.solvafen.analog.neonclock.nightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.nightclock.fragments.analog.AnalogClock;
import com.solvafen.analog.neonclock.nightclock.R;

/**
 * Views of R.layout.fragment_customize_analog_n_b: the clock preview and the hour, minute and second
 * hand lists.
 */
public final class FragmentCustomizeAnalogNBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnalogClock analogClock;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final Button setWallpaperButton;

  /**
   * Only bind calls this, after every lookup has succeeded, so callers never see a null field.
   */
  private FragmentCustomizeAnalogNBBinding(@NonNull LinearLayout rootView,
      @NonNull AnalogClock analogClock, @NonNull TextView backButton,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
      @NonNull RecyclerView recyclerView3, @NonNull Button setWallpaperButton) {
    this.rootView = rootView;
    this.analogClock = analogClock;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.setWallpaperButton = setWallpaperButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomizeAnalogNBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizeAnalogNBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout
    // parameters; adding it is done separately below.
    View root = inflater.inflate(R.layout.fragment_customize_analog_n_b, parent, false);
    // Passing true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizeAnalogNBBinding bind(@NonNull View rootView) {
    // The block is left with id naming the first missing view.
    int id;
    missingId: {
      // Lookups run in the order written: if both backButton and recyclerView3 were absent, the
      // exception would name backButton, the earlier check.
      id = R.id.analog_clock;
      AnalogClock analogClock = ViewBindings.findChildViewById(rootView, id);
      if (analogClock == null) {
        break missingId;
      }

      id = R.id.backButton;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.setWallpaperButton;
      Button setWallpaperButton = ViewBindings.findChildViewById(rootView, id);
      if (setWallpaperButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another view type fails here
      // with a ClassCastException instead.
      return new FragmentCustomizeAnalogNBBinding((LinearLayout) rootView, analogClock, backButton,
          recyclerView, recyclerView2, recyclerView3, setWallpaperButton);
    }
    // id still holds whichever lookup failed, and getResourceName turns it into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
