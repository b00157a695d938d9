/*
 * Binds the fragment_analog layout: a LinearLayout root plus an AnalogClock, a back button, a
 * RecyclerView and a WheelView. inflate creates the tree and calls bind, which looks up the four
 * children in that order. The binding is built only when all of them are found; otherwise bind
 * throws, naming the first one that is missing.
 */
package com.solvafen.analog.neonclock.nightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.nightclock.fragments.analog.AnalogClock;
import com.lukedeighton.wheelview.WheelView;
import com.solvafen.analog.neonclock.nightclock.R;

/**
 * Views of R.layout.fragment_analog: the clock preview, its dial wheel and the category list.
 */
public final class FragmentAnalogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through the id analog_clock, whose name differs from this field's name.
   */
  @NonNull
  public final AnalogClock analogClock;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WheelView wheelview;

  /**
   * Private, so every instance comes from bind with all four views already resolved.
   */
  private FragmentAnalogBinding(@NonNull LinearLayout rootView, @NonNull AnalogClock analogClock,
      @NonNull TextView backButton, @NonNull RecyclerView recyclerView,
      @NonNull WheelView wheelview) {
    this.rootView = rootView;
    this.analogClock = analogClock;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.wheelview = wheelview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater on purpose; a requested attach is done by the addView call
    // below.
    View root = inflater.inflate(R.layout.fragment_analog, parent, false);
    // Passing true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalogBinding bind(@NonNull View rootView) {
    // The block is left with id naming the first missing view.
    int id;
    missingId: {
      // If analog_clock and wheelview are both missing, only analog_clock is reported, because the
      // block is left on the first failure.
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

      id = R.id.wheelview;
      WheelView wheelview = ViewBindings.findChildViewById(rootView, id);
      if (wheelview == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new FragmentAnalogBinding((LinearLayout) rootView, analogClock, backButton,
          recyclerView, wheelview);
    }
    // Turns the failing int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
