/*
 * Binds an inflated item_view_world_clock layout, a LinearLayout root with five TextViews, to
 * typed fields. The inflate overloads inflate the layout and pass the root to bind. bind resolves
 * the IDs in declaration order and either returns the binding or throws with the first missing ID.
 * Callers fill the text views through these fields after creation, and no other state is kept.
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

public final class ItemViewWorldClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every child here is a TextView, so callers set each one with setText and no cast; each field's
   * resource ID is spelled exactly like the field name.
   */
  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView timeZone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeStatus;

  private ItemViewWorldClockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryName, @NonNull TextView distance, @NonNull TextView timeZone,
      @NonNull TextView tvTime, @NonNull TextView tvTimeStatus) {
    this.rootView = rootView;
    this.countryName = countryName;
    this.distance = distance;
    this.timeZone = timeZone;
    this.tvTime = tvTime;
    this.tvTimeStatus = tvTimeStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewWorldClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller owns adding getRoot() to a list
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewWorldClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for that container type; with
    // attachToParent false the root stays detached, which is what list adapters expect for item
    // views.
    View root = inflater.inflate(R.layout.item_view_world_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewWorldClockBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The order countryName, distance, timeZone, tvTime, tvTimeStatus decides which ID is
      // reported when several are missing; for example, with tvTime and distance both absent,
      // distance is named.
      id = R.id.countryName;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.timeZone;
      TextView timeZone = ViewBindings.findChildViewById(rootView, id);
      if (timeZone == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeStatus;
      TextView tvTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStatus == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the LinearLayout cast is the last step and
      // throws ClassCastException for a root of another type.
      return new ItemViewWorldClockBinding((LinearLayout) rootView, countryName, distance, timeZone,
          tvTime, tvTimeStatus);
    }
    // id holds the ID whose lookup broke out of the block; its full resource name is added to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
