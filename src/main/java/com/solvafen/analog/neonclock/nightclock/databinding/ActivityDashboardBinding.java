/*
 * Holds typed references to the root LinearLayout and the ten child views of the dashboard layout,
 * each looked up once by id. inflate builds the view tree and hands it to bind. bind finds each
 * required child in turn and throws with the resource name of the first one that is missing. A
 * layout change that drops or renames one of these ids therefore fails when bind runs, not later
 * when the field is first used.
 */
package com.solvafen.analog.neonclock.nightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvafen.analog.neonclock.nightclock.R;

/**
 * Views of R.layout.activity_dashboard: the home buttons, the gift icon and the banner slot.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adsBannerPlaceHolder;

  @NonNull
  public final Button clock;

  @NonNull
  public final Button clocks;

  @NonNull
  public final Button customClock;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final Button setting;

  @NonNull
  public final Button stopWatch;

  @NonNull
  public final Button themeClock;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button worldClocks;

  private ActivityDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adsBannerPlaceHolder, @NonNull Button clock, @NonNull Button clocks,
      @NonNull Button customClock, @NonNull ImageView imgGift, @NonNull Button setting,
      @NonNull Button stopWatch, @NonNull Button themeClock, @NonNull TextView title,
      @NonNull Button worldClocks) {
    this.rootView = rootView;
    this.adsBannerPlaceHolder = adsBannerPlaceHolder;
    this.clock = clock;
    this.clocks = clocks;
    this.customClock = customClock;
    this.imgGift = imgGift;
    this.setting = setting;
    this.stopWatch = stopWatch;
    this.themeClock = themeClock;
    this.title = title;
    this.worldClocks = worldClocks;
  }

  /**
   * Returns the same LinearLayout that bind cast and stored.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the call returns the layout's own root; attaching is done by
    // hand below. An attaching call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // The block is left with id naming the first missing view.
    int id;
    // Each lookup sets id first, so a break out of this labeled block leaves id naming the first
    // view that is missing.
    missingId: {
      id = R.id.ads_banner_place_holder;
      // findChildViewById searches the root's descendants for the id.
      FrameLayout adsBannerPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (adsBannerPlaceHolder == null) {
        break missingId;
      }

      id = R.id.clock;
      Button clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.clocks;
      Button clocks = ViewBindings.findChildViewById(rootView, id);
      if (clocks == null) {
        break missingId;
      }

      id = R.id.customClock;
      Button customClock = ViewBindings.findChildViewById(rootView, id);
      if (customClock == null) {
        break missingId;
      }

      id = R.id.imgGift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.setting;
      Button setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.stopWatch;
      Button stopWatch = ViewBindings.findChildViewById(rootView, id);
      if (stopWatch == null) {
        break missingId;
      }

      id = R.id.themeClock;
      Button themeClock = ViewBindings.findChildViewById(rootView, id);
      if (themeClock == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.worldClocks;
      Button worldClocks = ViewBindings.findChildViewById(rootView, id);
      if (worldClocks == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityDashboardBinding((LinearLayout) rootView, adsBannerPlaceHolder, clock,
          clocks, customClock, imgGift, setting, stopWatch, themeClock, title, worldClocks);
    }
    // getResourceName gives the full resource name, such as package:id/name, so the message names
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
