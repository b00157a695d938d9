/*
 * Binds an inflated item_view_theme layout, a RelativeLayout root holding one ShapeableImageView
 * and two ImageViews, to typed fields. Both inflate overloads inflate the layout and pass its root
 * to bind. bind checks back_ground, clock and premiumImage in that order and either returns the
 * binding or throws with the first missing ID.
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

public final class ItemViewThemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ShapeableImageView, a Material ImageView subclass, so callers can use its shape and
   * stroke methods without casting; it shares the back_ground ID with the needle layout's plain
   * ImageView.
   */
  @NonNull
  public final ShapeableImageView backGround;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final ImageView premiumImage;

  private ItemViewThemeBinding(@NonNull RelativeLayout rootView,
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
  public static ItemViewThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches only through addView below, so a null parent
    // is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_view_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewThemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById returns the found view already typed as ShapeableImageView; if the view
      // with this ID is of another type, that assignment throws ClassCastException rather than
      // taking the missing-view path.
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

      // Reached only when all three views were found; the RelativeLayout cast is the last check on
      // the layout's shape.
      return new ItemViewThemeBinding((RelativeLayout) rootView, backGround, clock, premiumImage);
    }
    // Only a break reaches here, and id then holds the first unresolved ID, for example clock when
    // back_ground was found but clock was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
