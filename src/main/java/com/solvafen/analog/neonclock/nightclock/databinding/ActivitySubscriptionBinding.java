/*
 * Binds the views of the activity_subscription layout to typed final fields, so callers reach each
 * view without doing their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind, or a caller passes an already inflated root to bind directly. bind looks up 21
 * child ids one after another and casts each hit to its declared type. It also takes the root
 * itself as main and passes everything to the private constructor. The first id that finds nothing
 * stops the chain and becomes a NullPointerException naming that id.
 */
package com.solvafen.analog.neonclock.nightclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvafen.analog.neonclock.nightclock.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the public fields can
 * only be read, as each is final.
 */
public final class ActivitySubscriptionBinding implements ViewBinding {
   /**
    * Root of the inflated tree and the same object as main, because bind passes the cast root for
    * both constructor arguments.
    */
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * Every public field is non-null once construction finishes, since bind throws before calling
    * the constructor if any lookup returns null.
    */
   @NonNull
   public final ConstraintLayout bottomContent;

   @NonNull
   public final ImageView cancelBtn;

   @NonNull
   public final ImageView giff;

   /**
    * The Guideline fields are layout helpers, but bind still requires each of them; a layout
    * without one makes bind throw for that id.
    */
   @NonNull
   public final Guideline guideline1;

   @NonNull
   public final Guideline guideline2;

   @NonNull
   public final Guideline guideline3;

   @NonNull
   public final Guideline guideline4;

   @NonNull
   public final ImageView kingBtn;

   @NonNull
   public final TextView lifeTimePrice;

   @NonNull
   public final ConstraintLayout lifetimeContainer;

   @NonNull
   public final TextView lifetimeTxt;

   /**
    * Not looked up by id: bind casts the root view itself to ConstraintLayout and stores it here
    * as well as in rootView.
    */
   @NonNull
   public final ConstraintLayout main;

   @NonNull
   public final Guideline monthlyGuide1;

   @NonNull
   public final Guideline monthlyGuide2;

   @NonNull
   public final Guideline monthlyGuide3;

   @NonNull
   public final LinearLayout offerTextContainer;

   @NonNull
   public final ConstraintLayout premiumCardBtn;

   @NonNull
   public final TextView privacyPolicyBtn;

   @NonNull
   public final ImageView resumeQuranArrow;

   @NonNull
   public final ImageView resumeQuranSvg;

   @NonNull
   public final ImageView stylishImg;

   @NonNull
   public final TextView termOfUseBtn;

   /**
    * Private, so instances come only from bind. The parameters are positional, and several
    * neighbours share a type (four Guideline in a row, for instance), so bind must pass its
    * arguments in exactly this order or fields would point at the wrong views without any compile
    * error.
    */
   private ActivitySubscriptionBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContent,
      @NonNull ImageView cancelBtn,
      @NonNull ImageView giff,
      @NonNull Guideline guideline1,
      @NonNull Guideline guideline2,
      @NonNull Guideline guideline3,
      @NonNull Guideline guideline4,
      @NonNull ImageView kingBtn,
      @NonNull TextView lifeTimePrice,
      @NonNull ConstraintLayout lifetimeContainer,
      @NonNull TextView lifetimeTxt,
      @NonNull ConstraintLayout main,
      @NonNull Guideline monthlyGuide1,
      @NonNull Guideline monthlyGuide2,
      @NonNull Guideline monthlyGuide3,
      @NonNull LinearLayout offerTextContainer,
      @NonNull ConstraintLayout premiumCardBtn,
      @NonNull TextView privacyPolicyBtn,
      @NonNull ImageView resumeQuranArrow,
      @NonNull ImageView resumeQuranSvg,
      @NonNull ImageView stylishImg,
      @NonNull TextView termOfUseBtn
   ) {
      // Plain assignments with no checks; the non-null guarantee comes from bind, not from here.
      this.rootView = rootView;
      this.bottomContent = bottomContent;
      this.cancelBtn = cancelBtn;
      this.giff = giff;
      this.guideline1 = guideline1;
      this.guideline2 = guideline2;
      this.guideline3 = guideline3;
      this.guideline4 = guideline4;
      this.kingBtn = kingBtn;
      this.lifeTimePrice = lifeTimePrice;
      this.lifetimeContainer = lifetimeContainer;
      this.lifetimeTxt = lifetimeTxt;
      this.main = main;
      this.monthlyGuide1 = monthlyGuide1;
      this.monthlyGuide2 = monthlyGuide2;
      this.monthlyGuide3 = monthlyGuide3;
      this.offerTextContainer = offerTextContainer;
      this.premiumCardBtn = premiumCardBtn;
      this.privacyPolicyBtn = privacyPolicyBtn;
      this.resumeQuranArrow = resumeQuranArrow;
      this.resumeQuranSvg = resumeQuranSvg;
      this.stylishImg = stylishImg;
      this.termOfUseBtn = termOfUseBtn;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      // Returns the same ConstraintLayout that is stored in main.
      return this.rootView;
   }

   @NonNull
   public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
      // Same as the three-argument overload with no parent and no attaching, so no parent supplies
      // layout params for the root and the caller must place the returned root somewhere itself.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivitySubscriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
   ) {
      // Always inflates with attachToRoot false, even when attaching is requested. The parent,
      // when given, only supplies layout params for the root. Attaching happens below so that
      // inflate returns the layout's root, not parent, and that root is what bind needs.
      View root = inflater.inflate(R.layout.activity_subscription, parent, false);
      // attachToParent true with a null parent throws a NullPointerException at addView, so
      // callers must pass a parent whenever they ask to attach.
      if (attachToParent) {
         parent.addView(root);
      }

      // Attaching comes before binding, so if a view is missing the exception is thrown while the
      // root is already inside parent.
      return bind(root);
   }

   @NonNull
   public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
      // Lookups run in the case-sensitive ASCII order of the field names; for example,
      // lifeTimePrice comes before lifetimeContainer because 'T' sorts before 't'. With several
      // views missing, only the first in this order is reported.
      int id = R.id.bottom_content;
      // The cast throws ClassCastException, not the missing-view NullPointerException, if the
      // layout gives this id to a view of another type.
      ConstraintLayout bottomContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      // Any missing view breaks out and reports the id that was last looked up
      label134: {
      // A missing bottom_content stops binding before any other id is searched, so the error
      // always names the earliest missing view in this order.
      if (bottomContent == null) {
         break label134;
      } else {
         id = R.id.cancelBtn;
         ImageView cancelBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
         if (cancelBtn == null) {
            break label134;
         } else {
            id = R.id.giff;
            ImageView giff = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (giff == null) {
               break label134;
            } else {
               id = R.id.guideline1;
               Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
               if (guideline1 == null) {
                  break label134;
               } else {
                  id = R.id.guideline2;
                  Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                  if (guideline2 == null) {
                     break label134;
                  } else {
                     id = R.id.guideline3;
                     Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                     if (guideline3 == null) {
                        break label134;
                     } else {
                        id = R.id.guideline4;
                        Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                        if (guideline4 == null) {
                           break label134;
                        } else {
                           id = R.id.kingBtn;
                           ImageView kingBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
                           if (kingBtn == null) {
                              break label134;
                           } else {
                              id = R.id.lifeTimePrice;
                              TextView lifeTimePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
                              if (lifeTimePrice == null) {
                                 break label134;
                              } else {
                                 id = R.id.lifetime_container;
                                 ConstraintLayout lifetimeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                 if (lifetimeContainer == null) {
                                    break label134;
                                 } else {
                                    id = R.id.lifetime_txt;
                                    TextView lifetimeTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (lifetimeTxt == null) {
                                       break label134;
                                    } else {
                                       // This cast runs only after the first eleven lookups
                                       // succeed. A root that is not a ConstraintLayout therefore
                                       // surfaces as a ClassCastException here, while a missing
                                       // earlier view still surfaces as the NullPointerException
                                       // below.
                                       ConstraintLayout main = (ConstraintLayout) rootView;
                                       id = R.id.monthly_guide_1;
                                       Guideline monthlyGuide1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                       if (monthlyGuide1 == null) {
                                          break label134;
                                       } else {
                                          id = R.id.monthly_guide_2;
                                          Guideline monthlyGuide2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                          if (monthlyGuide2 == null) {
                                             break label134;
                                          } else {
                                             id = R.id.monthly_guide_3;
                                             Guideline monthlyGuide3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                             if (monthlyGuide3 == null) {
                                                break label134;
                                             } else {
                                                id = R.id.offer_text_container;
                                                LinearLayout offerTextContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (offerTextContainer == null) {
                                                   break label134;
                                                } else {
                                                   id = R.id.premium_card_btn;
                                                   ConstraintLayout premiumCardBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                   if (premiumCardBtn == null) {
                                                      break label134;
                                                   } else {
                                                      id = R.id.privacyPolicyBtn;
                                                      TextView privacyPolicyBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                      if (privacyPolicyBtn == null) {
                                                         break label134;
                                                      } else {
                                                         id = R.id.resume_quran_arrow;
                                                         ImageView resumeQuranArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                         if (resumeQuranArrow == null) {
                                                            break label134;
                                                         } else {
                                                            id = R.id.resume_quran_svg;
                                                            ImageView resumeQuranSvg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (resumeQuranSvg == null) {
                                                               break label134;
                                                            } else {
                                                               id = R.id.stylish_img;
                                                               ImageView stylishImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                               if (stylishImg == null) {
                                                                  break label134;
                                                               } else {
                                                                  id = R.id.termOfUseBtn;
                                                                  TextView termOfUseBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                  if (termOfUseBtn == null) {
                                                                     break label134;
                                                                  } else {
                                                                     // Reached only when all 21 lookups returned a view.
                                                                     // The root is passed first and again in main's slot,
                                                                     // which sits between lifetimeTxt and monthlyGuide1
                                                                     // in the sorted order.
                                                                     return new ActivitySubscriptionBinding(
                                                                        main,
                                                                        bottomContent,
                                                                        cancelBtn,
                                                                        giff,
                                                                        guideline1,
                                                                        guideline2,
                                                                        guideline3,
                                                                        guideline4,
                                                                        kingBtn,
                                                                        lifeTimePrice,
                                                                        lifetimeContainer,
                                                                        lifetimeTxt,
                                                                        main,
                                                                        monthlyGuide1,
                                                                        monthlyGuide2,
                                                                        monthlyGuide3,
                                                                        offerTextContainer,
                                                                        premiumCardBtn,
                                                                        privacyPolicyBtn,
                                                                        resumeQuranArrow,
                                                                        resumeQuranSvg,
                                                                        stylishImg,
                                                                        termOfUseBtn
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

      // Reached only by a break, with id still set to the lookup that failed. getResourceName
      // gives the package:type/entry form, so a missing stylish_img is reported with a name ending
      // in id/stylish_img.
      String resourceName = rootView.getResources().getResourceName(id);
      // Throwing instead of returning null means both inflate overloads and direct bind callers
      // see the failure at once and never get a partly bound object.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
