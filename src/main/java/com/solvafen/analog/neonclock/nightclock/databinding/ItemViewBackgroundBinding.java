/*
 * Gives typed access to the three views of the item_view_background layout: a ShapeableImageView,
 * a clock ImageView and a premium ImageView under a RelativeLayout root. inflate builds the layout
 * and passes its root to bind. bind finds back_ground, clock and premiumImage in that order and
 * either returns a binding with all three set or throws a NullPointerException naming the first
 * one missing.
 */
package com.solvafen.analog.neonclock.nightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvafen.analog.neonclock.nightclock.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemViewBackgroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView backGround;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final ImageView premiumImage;

  /**
   * Private, so bind is the only caller and every argument is already known to be non-null.
   */
  private ItemViewBackgroundBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView backGround, @NonNull ImageView clock,
      @NonNull ImageView premiumImage) {
    this.rootView = rootView;
    this.backGround = backGround;
    this.clock = clock;
    this.premiumImage = premiumImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item's own root rather than parent, so bind receives the
    // layout's RelativeLayout. Attaching happens only afterwards.
    View root = inflater.inflate(R.layout.item_view_background, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewBackgroundBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The id back_ground is bound to the field backGround.
      id = R.id.back_ground;
      ShapeableImageView backGround = ViewBindings.findChildViewById(rootView, id);
      if (backGround == null) {
        break missingId;
      }

      id = R.id.clock;
      ImageView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.premiumImage;
      ImageView premiumImage = ViewBindings.findChildViewById(rootView, id);
      if (premiumImage == null) {
        break missingId;
      }

      // The cast requires the view passed in to be a RelativeLayout, or bind fails with
      // ClassCastException.
      return new ItemViewBackgroundBinding((RelativeLayout) rootView, backGround, clock,
          premiumImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
