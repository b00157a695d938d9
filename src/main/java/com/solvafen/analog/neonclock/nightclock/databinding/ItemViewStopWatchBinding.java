/*
 * Binds an inflated item_view_stop_watch layout, a LinearLayout root with three TextViews, to
 * typed fields. The inflate overloads inflate and pass the root to bind. bind checks the IDs id,
 * interval and total in that order and throws on the first one not found.
 */
package com.solvafen.analog.neonclock.nightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvafen.analog.neonclock.nightclock.R;

public final class ItemViewStopWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public field named id holding the TextView bound from the resource ID also named id; it is a
   * view, not the int resource ID.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final TextView interval;

  @NonNull
  public final TextView total;

  private ItemViewStopWatchBinding(@NonNull LinearLayout rootView, @NonNull TextView id,
      @NonNull TextView interval, @NonNull TextView total) {
    this.rootView = rootView;
    this.id = id;
    this.interval = interval;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root's XML layout attributes are not applied as LayoutParams until the
   * caller adds it to a container.
   */
  @NonNull
  public static ItemViewStopWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewStopWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_stop_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewStopWatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.id;
      // The local is called id_ because the int variable id, which holds the resource ID under
      // test, already uses that name in this scope.
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.interval;
      TextView interval = ViewBindings.findChildViewById(rootView, id);
      if (interval == null) {
        break missingId;
      }

      // total is checked last, so it is reported only when id and interval were both found.
      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The local id_ is passed into the constructor's id parameter, which sets the public id
      // field; the LinearLayout cast fails with ClassCastException for any other root type.
      return new ItemViewStopWatchBinding((LinearLayout) rootView, id_, interval, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
