/*
 * Binds the views of the activity_subscriptions layout to 30 typed final fields plus the root, for
 * code that needs those views without repeating lookups. The inflate overloads create the tree
 * from that layout and pass its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind resolves each id in a fixed order and casts each hit to its field type. Only
 * when all 30 are found does it cast the root to ConstraintLayout and call the private
 * constructor. The first lookup that returns null ends the chain and becomes a
 * NullPointerException carrying that id's resource name.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvafen.analog.neonclock.nightclock.R;

/**
 * Tied to its own layout resource; it shares no fields or state with ActivitySubscriptionBinding.
 */
public final class ActivitySubscriptionsBinding implements ViewBinding {
   /**
    * Reachable only through getRoot; unlike the other subscription binding, no public field here
    * holds the root.
    */
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * Each public field is non-null after construction, because bind throws before calling the
    * constructor whenever a lookup comes back null.
    */
   @NonNull
   public final ImageView btnBack;

   @NonNull
   public final TextView cancelTv;

   /**
    * clSub1, clSub2 and clSub3 are three separate ConstraintLayout lookups. bind requires all
    * three, so a layout without one makes bind throw for that id.
    */
   @NonNull
   public final ConstraintLayout clSub1;

   @NonNull
   public final ConstraintLayout clSub2;

   @NonNull
   public final ConstraintLayout clSub3;

   /**
    * constraintLayout and constraintLayout2 are distinct ids, and neither is the root, which is
    * held only in rootView.
    */
   @NonNull
   public final ConstraintLayout constraintLayout;

   @NonNull
   public final ConstraintLayout constraintLayout2;

   /**
    * Eleven Guideline fields follow, each required by bind like any visible view. Their order here
    * and in bind compares names as text, so guideline338 and guideline34 come before guideline37
    * and guideline4.
    */
   @NonNull
   public final Guideline guideline15;

   @NonNull
   public final Guideline guideline3;

   @NonNull
   public final Guideline guideline338;

   @NonNull
   public final Guideline guideline34;

   @NonNull
   public final Guideline guideline350;

   @NonNull
   public final Guideline guideline37;

   @NonNull
   public final Guideline guideline4;

   @NonNull
   public final Guideline guideline5;

   @NonNull
   public final Guideline guideline6;

   @NonNull
   public final Guideline guideline7;

   @NonNull
   public final Guideline guideline8;

   /**
    * imageView and imageView2 are distinct ids and both are required; imageView is checked first
    * because it is a prefix of the other name.
    */
   @NonNull
   public final ImageView imageView;

   @NonNull
   public final ImageView imageView2;

   /**
    * privacyTv and termsTv are plain TextView fields; this class only holds them and sets no
    * listeners or text.
    */
   @NonNull
   public final TextView privacyTv;

   @NonNull
   public final TextView termsTv;

   /**
    * textView34 to textView41 and textview33 are distinct ids that differ in case. textview33
    * comes after textView41 because uppercase 'V' sorts before lowercase 'v'.
    */
   @NonNull
   public final TextView textView34;

   @NonNull
   public final TextView textView36;

   @NonNull
   public final TextView textView38;

   @NonNull
   public final TextView textView40;

   @NonNull
   public final TextView textView41;

   @NonNull
   public final TextView textview33;

   /**
    * Typed as ConstraintLayout, not TextView; the cast in bind has to match the layout's actual
    * element, or bind throws ClassCastException.
    */
   @NonNull
   public final ConstraintLayout tvGetPremium;

   @NonNull
   public final TextView txt1;

   /**
    * Private, so only bind creates instances. Its 31 positional parameters include runs of the
    * same type, such as eleven Guideline in a row. bind's argument list must stay in this exact
    * order to keep each field on its own view, because a swap between same-typed neighbours still
    * compiles.
    */
   private ActivitySubscriptionsBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack,
      @NonNull TextView cancelTv,
      @NonNull ConstraintLayout clSub1,
      @NonNull ConstraintLayout clSub2,
      @NonNull ConstraintLayout clSub3,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout2,
      @NonNull Guideline guideline15,
      @NonNull Guideline guideline3,
      @NonNull Guideline guideline338,
      @NonNull Guideline guideline34,
      @NonNull Guideline guideline350,
      @NonNull Guideline guideline37,
      @NonNull Guideline guideline4,
      @NonNull Guideline guideline5,
      @NonNull Guideline guideline6,
      @NonNull Guideline guideline7,
      @NonNull Guideline guideline8,
      @NonNull ImageView imageView,
      @NonNull ImageView imageView2,
      @NonNull TextView privacyTv,
      @NonNull TextView termsTv,
      @NonNull TextView textView34,
      @NonNull TextView textView36,
      @NonNull TextView textView38,
      @NonNull TextView textView40,
      @NonNull TextView textView41,
      @NonNull TextView textview33,
      @NonNull ConstraintLayout tvGetPremium,
      @NonNull TextView txt1
   ) {
      // Field assignment only; the non-null guarantee comes from the checks in bind.
      this.rootView = rootView;
      this.btnBack = btnBack;
      this.cancelTv = cancelTv;
      this.clSub1 = clSub1;
      this.clSub2 = clSub2;
      this.clSub3 = clSub3;
      this.constraintLayout = constraintLayout;
      this.constraintLayout2 = constraintLayout2;
      this.guideline15 = guideline15;
      this.guideline3 = guideline3;
      this.guideline338 = guideline338;
      this.guideline34 = guideline34;
      this.guideline350 = guideline350;
      this.guideline37 = guideline37;
      this.guideline4 = guideline4;
      this.guideline5 = guideline5;
      this.guideline6 = guideline6;
      this.guideline7 = guideline7;
      this.guideline8 = guideline8;
      this.imageView = imageView;
      this.imageView2 = imageView2;
      this.privacyTv = privacyTv;
      this.termsTv = termsTv;
      this.textView34 = textView34;
      this.textView36 = textView36;
      this.textView38 = textView38;
      this.textView40 = textView40;
      this.textView41 = textView41;
      this.textview33 = textview33;
      this.tvGetPremium = tvGetPremium;
      this.txt1 = txt1;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      // Same object the caller passed to bind, or the root that inflate created.
      return this.rootView;
   }

   @NonNull
   public static ActivitySubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
      // Same as the three-argument overload with parent null and attachToParent false: the root is
      // inflated without a parent's layout params and left detached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivitySubscriptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
   ) {
      // attachToRoot stays false whatever the caller asks, so inflate returns the layout's own
      // root instead of parent. That root is what bind needs, and parent, if given, only
      // contributes layout params.
      View root = inflater.inflate(R.layout.activity_subscriptions, parent, false);
      // Attaching is done by hand after inflation. With attachToParent true, parent must be
      // non-null, or addView throws a NullPointerException.
      if (attachToParent) {
         parent.addView(root);
      }

      // The root is already attached to parent when bind runs, so a missing view throws while the
      // root stays in parent.
      return bind(root);
   }

   @NonNull
   public static ActivitySubscriptionsBinding bind(@NonNull View rootView) {
      // Each step first assigns id and then searches under rootView. The failure path reads id
      // after the labeled block, so each assignment must stay ahead of the lookup it belongs to.
      int id = R.id.btnBack;
      // A view whose id matches but whose class does not makes this cast throw ClassCastException,
      // not the missing-view exception.
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      // Any missing view breaks out and reports the id that was last looked up
      label200: {
      if (btnBack == null) {
         // Breaking here skips every later lookup, so no later view is searched once one is
         // missing.
         break label200;
      } else {
         id = R.id.cancelTv;
         TextView cancelTv = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (cancelTv == null) {
            break label200;
         } else {
            id = R.id.clSub1;
            // The three clSub lookups appear in numeric order only because, for single digits,
            // sorting as text and sorting as numbers agree.
            ConstraintLayout clSub1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clSub1 == null) {
               break label200;
            } else {
               id = R.id.clSub2;
               ConstraintLayout clSub2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
               if (clSub2 == null) {
                  break label200;
               } else {
                  id = R.id.clSub3;
                  ConstraintLayout clSub3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                  if (clSub3 == null) {
                     break label200;
                  } else {
                     id = R.id.constraintLayout;
                     ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                     if (constraintLayout == null) {
                        break label200;
                     } else {
                        id = R.id.constraintLayout2;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (constraintLayout2 == null) {
                           break label200;
                        } else {
                           id = R.id.guideline15;
                           Guideline guideline15 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                           if (guideline15 == null) {
                              break label200;
                           } else {
                              // guideline3 is looked up after guideline15 because the names are
                              // compared as text, character by character, and '1' sorts before
                              // '3'. If guideline15 and guideline3 were both missing, the message
                              // would name guideline15.
                              id = R.id.guideline3;
                              Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                              if (guideline3 == null) {
                                 break label200;
                              } else {
                                 // guideline338 precedes guideline34: both start with guideline3,
                                 // and the next character '3' sorts before '4'.
                                 id = R.id.guideline338;
                                 Guideline guideline338 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                 if (guideline338 == null) {
                                    break label200;
                                 } else {
                                    id = R.id.guideline34;
                                    Guideline guideline34 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                    if (guideline34 == null) {
                                       break label200;
                                    } else {
                                       id = R.id.guideline350;
                                       Guideline guideline350 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                       if (guideline350 == null) {
                                          break label200;
                                       } else {
                                          id = R.id.guideline37;
                                          Guideline guideline37 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                          if (guideline37 == null) {
                                             break label200;
                                          } else {
                                             id = R.id.guideline4;
                                             Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                             if (guideline4 == null) {
                                                break label200;
                                             } else {
                                                id = R.id.guideline5;
                                                Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                if (guideline5 == null) {
                                                   break label200;
                                                } else {
                                                   id = R.id.guideline6;
                                                   Guideline guideline6 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                   if (guideline6 == null) {
                                                      break label200;
                                                   } else {
                                                      id = R.id.guideline7;
                                                      Guideline guideline7 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                      if (guideline7 == null) {
                                                         break label200;
                                                      } else {
                                                         id = R.id.guideline8;
                                                         Guideline guideline8 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                         if (guideline8 == null) {
                                                            break label200;
                                                         } else {
                                                            id = R.id.imageView;
                                                            // An earlier missing view is always reported in
                                                            // preference to a later one; for example, a layout
                                                            // without imageView2 and txt1 reports imageView2.
                                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (imageView == null) {
                                                               break label200;
                                                            } else {
                                                               id = R.id.imageView2;
                                                               ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                               if (imageView2 == null) {
                                                                  break label200;
                                                               } else {
                                                                  id = R.id.privacyTv;
                                                                  // Binding only finds and casts; no listeners, text
                                                                  // or visibility are set on any view here.
                                                                  TextView privacyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                  if (privacyTv == null) {
                                                                     break label200;
                                                                  } else {
                                                                     id = R.id.termsTv;
                                                                     TextView termsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                     if (termsTv == null) {
                                                                        break label200;
                                                                     } else {
                                                                        id = R.id.textView34;
                                                                        TextView textView34 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (textView34 == null) {
                                                                           break label200;
                                                                        } else {
                                                                           id = R.id.textView36;
                                                                           TextView textView36 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                           if (textView36 == null) {
                                                                              break label200;
                                                                           } else {
                                                                              id = R.id.textView38;
                                                                              TextView textView38 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                              if (textView38 == null) {
                                                                                 break label200;
                                                                              } else {
                                                                                 id = R.id.textView40;
                                                                                 TextView textView40 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                 if (textView40 == null) {
                                                                                    break label200;
                                                                                 } else {
                                                                                    id = R.id.textView41;
                                                                                    TextView textView41 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (textView41 == null) {
                                                                                       break label200;
                                                                                    } else {
                                                                                       // textview33 is the last of the text views because,
                                                                                       // compared as text, lowercase 'v' sorts after
                                                                                       // uppercase 'V', so every textView id is checked
                                                                                       // first.
                                                                                       id = R.id.textview33;
                                                                                       TextView textview33 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                       if (textview33 == null) {
                                                                                          break label200;
                                                                                       } else {
                                                                                          // This id goes to a ConstraintLayout. Changing the
                                                                                          // layout element to another type means changing this
                                                                                          // cast, the field and the constructor parameter
                                                                                          // together.
                                                                                          id = R.id.tvGetPremium;
                                                                                          ConstraintLayout tvGetPremium = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                          if (tvGetPremium == null) {
                                                                                             break label200;
                                                                                          } else {
                                                                                             id = R.id.txt1;
                                                                                             TextView txt1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                             if (txt1 == null) {
                                                                                                break label200;
                                                                                             } else {
                                                                                                // Runs only after all 30 lookups succeed. The root
                                                                                                // cast happens here, so a root that is not a
                                                                                                // ConstraintLayout gives a ClassCastException only
                                                                                                // when every child was found.
                                                                                                return new ActivitySubscriptionsBinding(
                                                                                                   (ConstraintLayout)rootView,
                                                                                                   btnBack,
                                                                                                   cancelTv,
                                                                                                   clSub1,
                                                                                                   clSub2,
                                                                                                   clSub3,
                                                                                                   constraintLayout,
                                                                                                   constraintLayout2,
                                                                                                   guideline15,
                                                                                                   guideline3,
                                                                                                   guideline338,
                                                                                                   guideline34,
                                                                                                   guideline350,
                                                                                                   guideline37,
                                                                                                   guideline4,
                                                                                                   guideline5,
                                                                                                   guideline6,
                                                                                                   guideline7,
                                                                                                   guideline8,
                                                                                                   imageView,
                                                                                                   imageView2,
                                                                                                   privacyTv,
                                                                                                   termsTv,
                                                                                                   textView34,
                                                                                                   textView36,
                                                                                                   textView38,
                                                                                                   textView40,
                                                                                                   textView41,
                                                                                                   textview33,
                                                                                                   tvGetPremium,
                                                                                                   txt1
                                                                                                );
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      }

      // Reached only through a break, with id holding the lookup that failed. getResourceName
      // turns it into package:type/entry form, so a missing txt1 yields a message ending in
      // id/txt1.
      String resourceName = rootView.getResources().getResourceName(id);
      // Throwing instead of returning null means callers of bind and of both inflate overloads
      // never receive a partly bound object.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
