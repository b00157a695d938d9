/*
 * Binds the dialog_exit_wing layout: a LinearLayout root holding the noExit button, the rating bar
 * and the yesExit button. inflate creates the tree and calls bind, which resolves the three
 * children in that order and builds the binding only when all of them are present, throwing
 * otherwise.
 */
package com.solvafen.analog.neonclock.nightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvafen.analog.neonclock.nightclock.R;

/**
 * Views of R.layout.dialog_exit_wing, the exit dialog with its rating bar.
 */
public final class DialogExitWingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button noExit;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final Button yesExit;

  /**
   * Private; bind is the only caller, and it passes views it has already null-checked.
   */
  private DialogExitWingBinding(@NonNull LinearLayout rootView, @NonNull Button noExit,
      @NonNull RatingBar ratingbar, @NonNull Button yesExit) {
    this.rootView = rootView;
    this.noExit = noExit;
    this.ratingbar = ratingbar;
    this.yesExit = yesExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitWingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, since there is no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitWingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the parent is used here only for layout
    // params.
    View root = inflater.inflate(R.layout.dialog_exit_wing, parent, false);
    // Passing true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitWingBinding bind(@NonNull View rootView) {
    // The block is left with id naming the first missing view.
    int id;
    missingId: {
      // noExit is checked first, so a layout missing both buttons reports noExit.
      id = R.id.noExit;
      Button noExit = ViewBindings.findChildViewById(rootView, id);
      if (noExit == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      RatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.yesExit;
      Button yesExit = ViewBindings.findChildViewById(rootView, id);
      if (yesExit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the passed view is not a LinearLayout.
      return new DialogExitWingBinding((LinearLayout) rootView, noExit, ratingbar, yesExit);
    }
    // The name from getResourceName is in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
