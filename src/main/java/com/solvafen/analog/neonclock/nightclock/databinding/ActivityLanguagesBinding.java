/*
 * Holds typed references to the five child views of the activity_languages layout and to its
 * LinearLayout root. Either inflate overload builds the view tree and passes it to bind, which
 * looks up each child by id in a fixed order and throws on the first one it cannot find. The
 * constructor runs only after every lookup has succeeded, so a returned binding never has a null
 * field, and the final fields keep the same views for the binding's whole life.
 */
package com.solvafen.analog.neonclock.nightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.nightclock.ads.nativeads.TemplateView;
import com.solvafen.analog.neonclock.nightclock.R;

/**
 * Views of R.layout.activity_languages: header buttons, the language list and the native ad slot.
 */
public final class ActivityLanguagesBinding implements ViewBinding {
  /**
   * Kept private so callers reach it only through getRoot, which narrows the return type of
   * ViewBinding.getRoot from View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adRel;

  @NonNull
  public final TemplateView adTemplateView;

  @NonNull
  public final Button done;

  @NonNull
  public final TextView previewBackButton;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ActivityLanguagesBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adRel,
      @NonNull TemplateView adTemplateView, @NonNull Button done,
      @NonNull TextView previewBackButton, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.adRel = adRel;
    this.adTemplateView = adTemplateView;
    this.done = done;
    this.previewBackButton = previewBackButton;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no container's layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when attaching, so the parent only shapes the root's
    // layout params; the attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_languages, parent, false);
    // Passing true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguagesBinding bind(@NonNull View rootView) {
    // The block is left with id naming the first missing view.
    int id;
    missingId: {
      // Views are checked in this order, so if both adRel and done are absent the exception names
      // adRel, and later ids are never looked up.
      id = R.id.adRel;
      RelativeLayout adRel = ViewBindings.findChildViewById(rootView, id);
      if (adRel == null) {
        break missingId;
      }

      id = R.id.adTemplateView;
      TemplateView adTemplateView = ViewBindings.findChildViewById(rootView, id);
      if (adTemplateView == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.previewBackButton;
      TextView previewBackButton = ViewBindings.findChildViewById(rootView, id);
      if (previewBackButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not itself a LinearLayout.
      return new ActivityLanguagesBinding((LinearLayout) rootView, adRel, adTemplateView, done,
          previewBackButton, recycler);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // ":id/adRel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
