/*
 * Binds the fragment_background layout: a LinearLayout root with a back button and a RecyclerView.
 * inflate creates the tree and calls bind, which looks up backButton and then recyclerView and
 * builds the binding only when both are found, throwing otherwise.
 */
package com.solvafen.analog.neonclock.nightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvafen.analog.neonclock.nightclock.R;

/**
 * Views of R.layout.fragment_background: the back button and the wallpaper grid.
 */
public final class FragmentBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final, so it keeps the view bind found for the binding's whole life.
   */
  @NonNull
  public final TextView backButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; only bind constructs this, passing views it has already null-checked.
   */
  private FragmentBackgroundBinding(@NonNull LinearLayout rootView, @NonNull TextView backButton,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only sets the root's layout params here; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_background, parent, false);
    // Passing true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackgroundBinding bind(@NonNull View rootView) {
    // The block is left with id naming the first missing view.
    int id;
    missingId: {
      // backButton is checked first, so if both views are absent the error names backButton.
      id = R.id.backButton;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the passed view is a LinearLayout.
      return new FragmentBackgroundBinding((LinearLayout) rootView, backButton, recyclerView);
    }
    // The resource name gives the exception a readable id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
