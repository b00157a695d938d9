/*
 * Binds the item_view_all_category layout, rooted at a RelativeLayout, and exposes two image views
 * and a progress bar as public final fields. Inflation always flows through bind. bind resolves
 * those three children by id and throws, naming the missing id, if any lookup fails; otherwise
 * every reference in the returned binding is non-null.
 */
package com.solvafen.analog.neonclock.nightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvafen.analog.neonclock.nightclock.R;

public final class ItemViewAllCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final ImageView clockOneBackground;

  @NonNull
  public final ProgressBar loader;

  private ItemViewAllCategoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clock,
      @NonNull ImageView clockOneBackground, @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.clock = clock;
    this.clockOneBackground = clockOneBackground;
    this.loader = loader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAllCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAllCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root rather than parent; parent only
    // shapes its layout params. When attachToParent is true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_view_all_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAllCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is clock, clockOneBackground, then loader. If clock is missing, the break
    // skips the other two and id stays at clock for the message below.
    missingId: {
      id = R.id.clock;
      ImageView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.clockOneBackground;
      ImageView clockOneBackground = ViewBindings.findChildViewById(rootView, id);
      if (clockOneBackground == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemViewAllCategoryBinding((RelativeLayout) rootView, clock, clockOneBackground,
          loader);
    }
    // Turns the recorded id into its resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
