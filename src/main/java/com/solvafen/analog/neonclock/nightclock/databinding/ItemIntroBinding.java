/*
 * Gives direct access to one image view and two text views in the item_intro layout, which is
 * rooted at a ConstraintLayout. Inflation goes through bind. bind finds the three children by id
 * in a fixed order and either returns a fully populated binding or throws naming the first id it
 * could not find.
 */
package com.solvafen.analog.neonclock.nightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvafen.analog.neonclock.nightclock.R;

public final class ItemIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icIntroImg1;

  @NonNull
  public final TextView icIntroText1;

  @NonNull
  public final TextView icIntroText2;

  /**
   * Private so that only bind, after all three lookups succeed, can create an instance.
   */
  private ItemIntroBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icIntroImg1,
      @NonNull TextView icIntroText1, @NonNull TextView icIntroText2) {
    this.rootView = rootView;
    this.icIntroImg1 = icIntroImg1;
    this.icIntroText1 = icIntroText1;
    this.icIntroText2 = icIntroText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the item root, which bind
    // requires; parent only supplies layout params. parent must be non-null when attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup so the code after the block can name the missing view.
    // For example, if ic_intro_text_2 is absent, the break leaves that id in place.
    missingId: {
      id = R.id.ic_intro_img1;
      ImageView icIntroImg1 = ViewBindings.findChildViewById(rootView, id);
      if (icIntroImg1 == null) {
        break missingId;
      }

      id = R.id.ic_intro_text_1;
      TextView icIntroText1 = ViewBindings.findChildViewById(rootView, id);
      if (icIntroText1 == null) {
        break missingId;
      }

      id = R.id.ic_intro_text_2;
      TextView icIntroText2 = ViewBindings.findChildViewById(rootView, id);
      if (icIntroText2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemIntroBinding((ConstraintLayout) rootView, icIntroImg1, icIntroText1,
          icIntroText2);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
