/*
 * Holds typed references to the views of the fragment_theme layout so callers can reach them
 * without repeated id lookups. Both inflate overloads create the layout and pass its root to bind.
 * bind finds each required child by id and builds one immutable instance; a caller that already
 * has the inflated view can call bind directly. The RelativeLayout root is kept private behind
 * getRoot, and the eight child views are public final fields.
 */
package com.solvafen.analog.neonclock.nightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solvafen.analog.neonclock.nightclock.R;

public final class FragmentThemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adsBannerPlaceHolder;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LottieAnimationView subscription;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvHelmet;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for every
   * argument.
   */
  private FragmentThemeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adsBannerPlaceHolder, @NonNull ImageView backButton,
      @NonNull LinearLayout header, @NonNull RecyclerView recyclerView,
      @NonNull LottieAnimationView subscription, @NonNull TextView title,
      @NonNull ConstraintLayout topLayout, @NonNull TextView tvHelmet) {
    this.rootView = rootView;
    this.adsBannerPlaceHolder = adsBannerPlaceHolder;
    this.backButton = backButton;
    this.header = header;
    this.recyclerView = recyclerView;
    this.subscription = subscription;
    this.title = title;
    this.topLayout = topLayout;
    this.tvHelmet = tvHelmet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return parent rather
    // than the layout's root, which bind could not use; parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_theme, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and the break
    // leaves this block, id still holds the view that was missing. The checks run in this order,
    // so only the first missing view is reported: if both header and title are absent, the
    // exception names header.
    missingId: {
      id = R.id.ads_banner_place_holder;
      FrameLayout adsBannerPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (adsBannerPlaceHolder == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subscription;
      LottieAnimationView subscription = ViewBindings.findChildViewById(rootView, id);
      if (subscription == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_helmet;
      TextView tvHelmet = ViewBindings.findChildViewById(rootView, id);
      if (tvHelmet == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a RelativeLayout.
      return new FragmentThemeBinding((RelativeLayout) rootView, adsBannerPlaceHolder, backButton,
          header, recyclerView, subscription, title, topLayout, tvHelmet);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
