/*
 * Gives typed access to four child views of the activity_main layout and to its LinearLayout root.
 * inflate creates the tree and delegates to bind, which resolves ads_banner_place_holder,
 * backButton, bottomNavigation and title in that order. It throws on the first lookup that fails,
 * and otherwise hands all four views to the private constructor, which stores them in final
 * fields.
 */
package com.solvafen.analog.neonclock.nightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solvafen.analog.neonclock.nightclock.R;

/**
 * Views of R.layout.activity_main. The fragment container frame_container is found by id, not bound.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed as a LinearLayout through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adsBannerPlaceHolder;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final TextView title;

  /**
   * Reachable only from bind, so every view passed here is non-null.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adsBannerPlaceHolder, @NonNull TextView backButton,
      @NonNull BottomNavigationView bottomNavigation, @NonNull TextView title) {
    this.rootView = rootView;
    this.adsBannerPlaceHolder = adsBannerPlaceHolder;
    this.backButton = backButton;
    this.bottomNavigation = bottomNavigation;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used here only for layout params; it gets the root as a child only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Passing true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The block is left with id naming the first missing view.
    int id;
    missingId: {
      // The first failed lookup leaves the block at once, so only one missing id is ever reported
      // even if several are absent.
      id = R.id.ads_banner_place_holder;
      FrameLayout adsBannerPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (adsBannerPlaceHolder == null) {
        break missingId;
      }

      id = R.id.backButton;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, adsBannerPlaceHolder, backButton,
          bottomNavigation, title);
    }
    // Converts the int id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
