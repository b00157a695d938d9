/*
 * Binds the premium dialog's three buttons to typed fields. inflate inflates the layout
 * unattached, adds it to the parent only if asked, and passes it to bind. bind finds cancel, then
 * purchasePremium, then watchAdd. It throws a NullPointerException naming the first button that is
 * missing.
 */
package com.solvafen.analog.neonclock.nightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvafen.analog.neonclock.nightclock.R;

/**
 * Views of R.layout.premium_dialog: buy premium, watch an ad, or cancel.
 */
public final class PremiumDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button purchasePremium;

  @NonNull
  public final Button watchAdd;

  /**
   * Only bind constructs this, once all three buttons have been found.
   */
  private PremiumDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button purchasePremium, @NonNull Button watchAdd) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.purchasePremium = purchasePremium;
    this.watchAdd = watchAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters only; the attach happens below.
    View root = inflater.inflate(R.layout.premium_dialog, parent, false);
    // Passing true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumDialogBinding bind(@NonNull View rootView) {
    // The block is left with id naming the first missing view.
    int id;
    missingId: {
      // If both cancel and watchAdd were missing, the message would name cancel, since it is
      // checked first.
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.purchasePremium;
      Button purchasePremium = ViewBindings.findChildViewById(rootView, id);
      if (purchasePremium == null) {
        break missingId;
      }

      id = R.id.watchAdd;
      Button watchAdd = ViewBindings.findChildViewById(rootView, id);
      if (watchAdd == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new PremiumDialogBinding((LinearLayout) rootView, cancel, purchasePremium, watchAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
