/*
 * Wraps the activity_parent layout: a LinearLayout root plus the banner placeholder and the bottom
 * navigation view. inflate creates the tree, optionally adds it to a parent, and calls bind, which
 * looks up both children in turn and builds the binding only when both are found.
 */
package com.solvafen.analog.neonclock.nightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solvafen.analog.neonclock.nightclock.R;

/**
 * Views of R.layout.activity_parent. The fragment container frameLayout is found by id, not bound.
 */
public final class ActivityParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once in the constructor and never changed afterwards.
   */
  @NonNull
  public final FrameLayout adsBannerPlaceHolder;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  private ActivityParentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adsBannerPlaceHolder, @NonNull BottomNavigationView bottomNavigation) {
    this.rootView = rootView;
    this.adsBannerPlaceHolder = adsBannerPlaceHolder;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and attaching afterwards keeps both inflate paths going
    // through the same bind call.
    View root = inflater.inflate(R.layout.activity_parent, parent, false);
    // Passing true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentBinding bind(@NonNull View rootView) {
    // The block is left with id naming the first missing view.
    int id;
    missingId: {
      // Checked before bottomNavigation, so when both are missing the message names
      // ads_banner_place_holder.
      id = R.id.ads_banner_place_holder;
      FrameLayout adsBannerPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (adsBannerPlaceHolder == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The cast needs the bound view itself to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityParentBinding((LinearLayout) rootView, adsBannerPlaceHolder,
          bottomNavigation);
    }
    // Reached only through a break, with id still holding the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
