/*
 * Binds an inflated item_view_needle layout, a RelativeLayout root holding two ImageViews, to
 * typed fields. The inflate overloads inflate the layout and pass the root to bind. bind checks
 * both IDs in turn and either returns the binding or throws with the first missing ID.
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

public final class ItemViewNeedleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under back_ground, the camel-case form of this field's name, and typed as a plain
   * ImageView.
   */
  @NonNull
  public final ImageView backGround;

  @NonNull
  public final ImageView needleCircle;

  private ItemViewNeedleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backGround,
      @NonNull ImageView needleCircle) {
    this.rootView = rootView;
    this.backGround = backGround;
    this.needleCircle = needleCircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewNeedleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewNeedleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and attaching happens below, so passing attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_view_needle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewNeedleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_ground;
      ImageView backGround = ViewBindings.findChildViewById(rootView, id);
      if (backGround == null) {
        break missingId;
      }

      // Checked only after back_ground is found, so a layout missing both reports back_ground.
      id = R.id.needle_circle;
      ImageView needleCircle = ViewBindings.findChildViewById(rootView, id);
      if (needleCircle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after both lookups, so a root of another type fails here with
      // ClassCastException rather than in the missing-view path.
      return new ItemViewNeedleBinding((RelativeLayout) rootView, backGround, needleCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
