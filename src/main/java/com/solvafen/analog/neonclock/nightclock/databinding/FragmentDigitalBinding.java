/*
 * Inflates the fragment_digital layout, or wraps a root that is already inflated, and exposes nine
 * descendant views as non-null public fields. They include a DigitalClock, a RecyclerView, a
 * ProgressBar, a Guideline and a WheelView. Both inflate overloads delegate to bind. bind creates
 * a binding only when all nine are found under a RelativeLayout root; otherwise it throws with the
 * missing id's resource name.
 */
package com.solvafen.analog.neonclock.nightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DigitalClock;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvafen.analog.neonclock.nightclock.R;
import com.lukedeighton.wheelview.WheelView;

public final class FragmentDigitalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout containerHeader;

  @NonNull
  public final ConstraintLayout digitalUpdateClock;

  @NonNull
  public final Guideline guidelineHeader;

  @NonNull
  public final ImageView layerOne;

  @NonNull
  public final ImageView layerTwo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DigitalClock time;

  @NonNull
  public final WheelView wheelview;

  private FragmentDigitalBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout containerHeader, @NonNull ConstraintLayout digitalUpdateClock,
      @NonNull Guideline guidelineHeader, @NonNull ImageView layerOne, @NonNull ImageView layerTwo,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull DigitalClock time, @NonNull WheelView wheelview) {
    this.rootView = rootView;
    this.containerHeader = containerHeader;
    this.digitalUpdateClock = digitalUpdateClock;
    this.guidelineHeader = guidelineHeader;
    this.layerOne = layerOne;
    this.layerTwo = layerTwo;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.time = time;
    this.wheelview = wheelview;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, the type bind casts the root
   * to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDigitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout params, and the inflater returns the layout root rather
   * than parent. Passing attachToParent true with a null parent makes addView throw a
   * NullPointerException.
   */
  @NonNull
  public static FragmentDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_digital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Must receive the layout root itself, since lookups search only its descendants. A root that is
   * not a RelativeLayout fails at the final cast.
   */
  @NonNull
  public static FragmentDigitalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order, so with both layerTwo and time absent the exception names
    // layerTwo.
    missingId: {
      // container_header is the snake_case id behind the camelCase field containerHeader; every
      // other id here matches its field name.
      id = R.id.container_header;
      ConstraintLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.digitalUpdateClock;
      ConstraintLayout digitalUpdateClock = ViewBindings.findChildViewById(rootView, id);
      if (digitalUpdateClock == null) {
        break missingId;
      }

      // Guideline is a View subclass, so findChildViewById returns it like any other child.
      id = R.id.guidelineHeader;
      Guideline guidelineHeader = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHeader == null) {
        break missingId;
      }

      id = R.id.layerOne;
      ImageView layerOne = ViewBindings.findChildViewById(rootView, id);
      if (layerOne == null) {
        break missingId;
      }

      id = R.id.layerTwo;
      ImageView layerTwo = ViewBindings.findChildViewById(rootView, id);
      if (layerTwo == null) {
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

      id = R.id.time;
      DigitalClock time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.wheelview;
      WheelView wheelview = ViewBindings.findChildViewById(rootView, id);
      if (wheelview == null) {
        break missingId;
      }

      return new FragmentDigitalBinding((RelativeLayout) rootView, containerHeader,
          digitalUpdateClock, guidelineHeader, layerOne, layerTwo, progressBar, recyclerView, time,
          wheelview);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
