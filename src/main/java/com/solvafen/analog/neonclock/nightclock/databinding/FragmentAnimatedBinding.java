/*
 * Binds the fragment_animated layout: a LinearLayout root plus an ImageView, an AnalogClock, a
 * ProgressBar, a RecyclerView and a WheelView. inflate builds the tree and passes it to bind,
 * which resolves these five children one after another. It stops and throws on the first lookup
 * that returns null, so a binding is built only when all five exist.
 */
package com.solvafen.analog.neonclock.nightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.nightclock.fragments.analog.AnalogClock;
import com.lukedeighton.wheelview.WheelView;
import com.solvafen.analog.neonclock.nightclock.R;

/**
 * Views of R.layout.fragment_animated: the animated preview, its wheel and the category list.
 */
public final class FragmentAnimatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id clockBg; clockBgClock below is a separate view with its own id.
   */
  @NonNull
  public final ImageView clockBg;

  @NonNull
  public final AnalogClock clockBgClock;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WheelView wheelview;

  /**
   * Only bind calls this, after each of the five lookups has returned a non-null view.
   */
  private FragmentAnimatedBinding(@NonNull LinearLayout rootView, @NonNull ImageView clockBg,
      @NonNull AnalogClock clockBgClock, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull WheelView wheelview) {
    this.rootView = rootView;
    this.clockBg = clockBg;
    this.clockBgClock = clockBgClock;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.wheelview = wheelview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnimatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnimatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to the parent by
    // hand.
    View root = inflater.inflate(R.layout.fragment_animated, parent, false);
    // Passing true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnimatedBinding bind(@NonNull View rootView) {
    // The block is left with id naming the first missing view.
    int id;
    missingId: {
      // Lookup order is clockBg, clockBgClock, progressBar, recyclerView, wheelview, so with
      // progressBar and wheelview both missing the message names progressBar.
      id = R.id.clockBg;
      ImageView clockBg = ViewBindings.findChildViewById(rootView, id);
      if (clockBg == null) {
        break missingId;
      }

      id = R.id.clockBgClock;
      AnalogClock clockBgClock = ViewBindings.findChildViewById(rootView, id);
      if (clockBgClock == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // The passed view must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentAnimatedBinding((LinearLayout) rootView, clockBg, clockBgClock,
          progressBar, recyclerView, wheelview);
    }
    // Reached only through a break; id then holds the first id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
