/*
 * Binds the stopwatch layout's list, two image views, start and stop buttons, stopwatch view and
 * two text views to typed fields. inflate inflates the layout unattached, attaches it to the
 * parent only on request, and hands the root to bind. bind looks up all eight ids in sequence and
 * returns the binding only if every one is present. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.solvafen.analog.neonclock.nightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.nightclock.stop_watch.StopWatchView;
import com.solvafen.analog.neonclock.nightclock.R;

/**
 * Views of R.layout.fragment_stop_watch. The stop button starts hidden.
 */
public final class FragmentStopWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView reset;

  @NonNull
  public final ImageView session;

  @NonNull
  public final Button start;

  @NonNull
  public final Button stop;

  @NonNull
  public final StopWatchView stopWatch;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView timerSession;

  /**
   * Private and called only from bind after all eight lookups succeed, so every field holds a
   * view.
   */
  private FragmentStopWatchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView reset, @NonNull ImageView session,
      @NonNull Button start, @NonNull Button stop, @NonNull StopWatchView stopWatch,
      @NonNull TextView timer, @NonNull TextView timerSession) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.reset = reset;
    this.session = session;
    this.start = start;
    this.stop = stop;
    this.stopWatch = stopWatch;
    this.timer = timer;
    this.timerSession = timerSession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStopWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root its layout parameters without attaching it; attaching is
    // the separate step below.
    View root = inflater.inflate(R.layout.fragment_stop_watch, parent, false);
    // Passing true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStopWatchBinding bind(@NonNull View rootView) {
    // The block is left with id naming the first missing view.
    int id;
    missingId: {
      // Ids are checked in the order written: with both stop and timer missing, the exception
      // names stop, because stop comes first.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reset;
      ImageView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.session;
      ImageView session = ViewBindings.findChildViewById(rootView, id);
      if (session == null) {
        break missingId;
      }

      id = R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The stop button must be present even though it starts hidden: a hidden view still exists
      // in the tree and is found by id.
      id = R.id.stop;
      Button stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.stopWatch;
      StopWatchView stopWatch = ViewBindings.findChildViewById(rootView, id);
      if (stopWatch == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timerSession;
      TextView timerSession = ViewBindings.findChildViewById(rootView, id);
      if (timerSession == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different root type throws ClassCastException
      // here.
      return new FragmentStopWatchBinding((LinearLayout) rootView, recyclerView, reset, session,
          start, stop, stopWatch, timer, timerSession);
    }
    // getResourceName turns the failing id into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
