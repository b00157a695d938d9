/*
 * Wraps the FrameLayout root of the fragment_a_o_d layout; bind does a null check and a cast and
 * looks up no child views. inflate builds the tree, optionally attaches it, and then calls bind.
 */
package com.solvafen.analog.neonclock.nightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvafen.analog.neonclock.nightclock.R;

/**
 * Only the root FrameLayout is kept; this layout has no bound child views.
 */
public final class FragmentAODBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentAODBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAODBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAODBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_a_o_d, parent, false);
    // Passing true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAODBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is caught explicitly and reported with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed view is not a FrameLayout.
    return new FragmentAODBinding((FrameLayout) rootView);
  }
}
