/*
 * Binds item_lang, whose root is a CardView. bind finds four child views by id and reuses the root
 * itself as langBg rather than looking it up. Both inflate overloads lead to bind. The resulting
 * object holds only final references, so it returns the same views for its whole lifetime.
 */
package com.solvafen.analog.neonclock.nightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvafen.analog.neonclock.nightclock.R;

public final class ItemLangBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgLang;

  @NonNull
  public final CardView langBg;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView tvLangSub;

  /**
   * rootView and langBg receive the same CardView, so getRoot() and langBg refer to one object.
   */
  private ItemLangBinding(@NonNull CardView rootView, @NonNull ImageView img,
      @NonNull ImageView imgLang, @NonNull CardView langBg, @NonNull TextView tvLang,
      @NonNull TextView tvLangSub) {
    this.rootView = rootView;
    this.img = img;
    this.imgLang = imgLang;
    this.langBg = langBg;
    this.tvLang = tvLang;
    this.tvLangSub = tvLangSub;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the CardView root; a requested attach is
    // done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLangBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being checked, so a break leaves it naming the
    // first view not found among img, imgLang, tvLang and tvLang_sub.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgLang;
      ImageView imgLang = ViewBindings.findChildViewById(rootView, id);
      if (imgLang == null) {
        break missingId;
      }

      // langBg is the root cast to CardView, not a child lookup, so it cannot be missing and id is
      // not updated for it. A root that is not a CardView fails here with ClassCastException
      // before tvLang is checked.
      CardView langBg = (CardView) rootView;

      id = R.id.tvLang;
      TextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.tvLang_sub;
      TextView tvLangSub = ViewBindings.findChildViewById(rootView, id);
      if (tvLangSub == null) {
        break missingId;
      }

      return new ItemLangBinding((CardView) rootView, img, imgLang, langBg, tvLang, tvLangSub);
    }
    // Reached only when a lookup returned null; getResourceName gives the readable name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
