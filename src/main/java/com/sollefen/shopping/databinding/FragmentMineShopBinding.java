/*
 * Holds final references to twenty child views of the fragment_mine_shop layout plus its
 * ConstraintLayout root, mixing ConstraintLayouts, TextViews, ImageViews, RelativeLayouts, a
 * LinearLayout and a RoundedImageView. The inflate overloads create the view tree and always hand
 * its root to bind. bind resolves every child by id in the same order as the fields, then either
 * builds the binding or throws naming the first id that is missing.
 */
package com.sollefen.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sollefen.shopping.R;

public final class FragmentMineShopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aboutUs;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView done;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ConstraintLayout myMessage;

  @NonNull
  public final RelativeLayout myOrders;

  @NonNull
  public final TextView pendingPayment;

  @NonNull
  public final ConstraintLayout relatedAgreements;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * RoundedImageView comes from the makeramen library, so this layout needs that dependency when
   * it is inflated.
   */
  @NonNull
  public final RoundedImageView riHeadPortrait;

  @NonNull
  public final ConstraintLayout setUp;

  @NonNull
  public final TextView toBeReceived;

  @NonNull
  public final TextView toBeShipped;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as LinearLayout, so callers get ViewGroup methods here, not TextView text setters.
   */
  @NonNull
  public final LinearLayout tvUnreadNum;

  @NonNull
  public final TextView tvVersionNumber;

  @NonNull
  public final ConstraintLayout versionUpdates;

  /**
   * Eight ConstraintLayout and six TextView parameters sit among the 21, so two same-typed
   * arguments in the wrong position still compile; bind's call must keep this exact order.
   */
  public FragmentMineShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutUs, @NonNull ConstraintLayout constraintLayout12,
      @NonNull ConstraintLayout constraintLayout3, @NonNull TextView done,
      @NonNull ImageView imageView, @NonNull ImageView imageView7, @NonNull ImageView ivMessage,
      @NonNull ConstraintLayout myMessage, @NonNull RelativeLayout myOrders,
      @NonNull TextView pendingPayment, @NonNull ConstraintLayout relatedAgreements,
      @NonNull RelativeLayout relativeLayout, @NonNull RoundedImageView riHeadPortrait,
      @NonNull ConstraintLayout setUp, @NonNull TextView toBeReceived,
      @NonNull TextView toBeShipped, @NonNull TextView tvName, @NonNull LinearLayout tvUnreadNum,
      @NonNull TextView tvVersionNumber, @NonNull ConstraintLayout versionUpdates) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout3 = constraintLayout3;
    this.done = done;
    this.imageView = imageView;
    this.imageView7 = imageView7;
    this.ivMessage = ivMessage;
    this.myMessage = myMessage;
    this.myOrders = myOrders;
    this.pendingPayment = pendingPayment;
    this.relatedAgreements = relatedAgreements;
    this.relativeLayout = relativeLayout;
    this.riHeadPortrait = riHeadPortrait;
    this.setUp = setUp;
    this.toBeReceived = toBeReceived;
    this.toBeShipped = toBeShipped;
    this.tvName = tvName;
    this.tvUnreadNum = tvUnreadNum;
    this.tvVersionNumber = tvVersionNumber;
    this.versionUpdates = versionUpdates;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to the constructor, which is the inflated layout's
    // root.
    return rootView;
  }

  @NonNull
  public static FragmentMineShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps root as the layout's own
    // top view; passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_mine_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineShopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break at the first failed lookup; id is updated before every
    // lookup so it always names that view when the block exits.
    missingId: {
      id = R.id.aboutUs;
      // The returned type is inferred from the variable, so a view with this id but another class,
      // for example a TextView, fails with ClassCastException rather than a null check.
      ConstraintLayout aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.myMessage;
      ConstraintLayout myMessage = ViewBindings.findChildViewById(rootView, id);
      if (myMessage == null) {
        break missingId;
      }

      id = R.id.myOrders;
      // myOrders and relativeLayout are both RelativeLayouts, so only the id, not the type, tells
      // them apart here.
      RelativeLayout myOrders = ViewBindings.findChildViewById(rootView, id);
      if (myOrders == null) {
        break missingId;
      }

      id = R.id.pendingPayment;
      TextView pendingPayment = ViewBindings.findChildViewById(rootView, id);
      if (pendingPayment == null) {
        break missingId;
      }

      id = R.id.relatedAgreements;
      ConstraintLayout relatedAgreements = ViewBindings.findChildViewById(rootView, id);
      if (relatedAgreements == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.riHeadPortrait;
      // Needs the id to belong to a RoundedImageView or subclass; a plain ImageView with this id
      // throws ClassCastException.
      RoundedImageView riHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (riHeadPortrait == null) {
        break missingId;
      }

      id = R.id.setUp;
      ConstraintLayout setUp = ViewBindings.findChildViewById(rootView, id);
      if (setUp == null) {
        break missingId;
      }

      id = R.id.toBeReceived;
      TextView toBeReceived = ViewBindings.findChildViewById(rootView, id);
      if (toBeReceived == null) {
        break missingId;
      }

      id = R.id.toBeShipped;
      TextView toBeShipped = ViewBindings.findChildViewById(rootView, id);
      if (toBeShipped == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUnreadNum;
      // The lookup expects a LinearLayout for this id; a TextView here would throw
      // ClassCastException on assignment.
      LinearLayout tvUnreadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadNum == null) {
        break missingId;
      }

      id = R.id.tvVersionNumber;
      TextView tvVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNumber == null) {
        break missingId;
      }

      id = R.id.versionUpdates;
      ConstraintLayout versionUpdates = ViewBindings.findChildViewById(rootView, id);
      if (versionUpdates == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one; the cast of rootView
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentMineShopBinding((ConstraintLayout) rootView, aboutUs, constraintLayout12,
          constraintLayout3, done, imageView, imageView7, ivMessage, myMessage, myOrders,
          pendingPayment, relatedAgreements, relativeLayout, riHeadPortrait, setUp, toBeReceived,
          toBeShipped, tvName, tvUnreadNum, tvVersionNumber, versionUpdates);
    }
    // Only reached after a break; with twenty lookups, one exception names just the first absent
    // id, so fixing it can expose the next missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
