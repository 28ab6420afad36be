/*
 * Wraps the dialog_new_user_voucher_s layout in an object that holds the root ConstraintLayout
 * plus sixteen children in final fields. Many IDs match those of the voucher binding, but not all
 * of them resolve to the same view types. inflate builds the tree and hands its root to bind,
 * which finds each child in a fixed order and either builds the instance or throws, naming the
 * first ID that is absent. Callers change the dialog only through the fields and getRoot.
 */
package com.sollefen.common.databinding;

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

import com.sollefen.common.R;

public final class DialogNewUserVoucherSBinding implements ViewBinding {
  /**
   * The top view; bind casts the view it receives, so the layout's root element must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ConstraintLayout calFall;

  @NonNull
  public final ConstraintLayout calRise;

  /**
   * Bound from R.id.constraintLayout6, an ID that neither of the voucher or profit bindings looks
   * up.
   */
  @NonNull
  public final ConstraintLayout constraintLayout6;

  /**
   * Both guidelines draw nothing, but bind still requires them, so removing either from the layout
   * makes binding throw.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final ImageView orderPriceIcon;

  @NonNull
  public final ImageView settlementPriceIcon;

  /**
   * Bound from R.id.llBtn as a TextView, while the voucher binding reads that ID as a
   * LinearLayoutCompat; each layout decides the type its own binding expects.
   */
  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView fallMessage;

  @NonNull
  public final TextView floatPrice;

  @NonNull
  public final TextView floatRatio;

  /**
   * An ImageView under R.id.tvOrderPriceToPreOrder, which the voucher binding reads as a TextView;
   * it sits beside orderPriceIcon, bound from R.id.ivOrderPriceToPreOrder.
   */
  @NonNull
  public final ImageView orderPriceToPreOrder;

  @NonNull
  public final TextView riseMessage;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopPrice;

  /**
   * Stores the views without checks; only bind guarantees that each is non-null and of the
   * declared type.
   */
  public DialogNewUserVoucherSBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adImage, @NonNull ConstraintLayout calFall,
      @NonNull ConstraintLayout calRise, @NonNull ConstraintLayout constraintLayout6,
      @NonNull Guideline guideLine, @NonNull Guideline guideLine1,
      @NonNull ImageView orderPriceIcon, @NonNull ImageView settlementPriceIcon,
      @NonNull TextView buttonText, @NonNull TextView fallMessage, @NonNull TextView floatPrice,
      @NonNull TextView floatRatio, @NonNull ImageView orderPriceToPreOrder,
      @NonNull TextView riseMessage, @NonNull TextView shopName, @NonNull TextView shopPrice) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.calFall = calFall;
    this.calRise = calRise;
    this.constraintLayout6 = constraintLayout6;
    this.guideLine = guideLine;
    this.guideLine1 = guideLine1;
    this.orderPriceIcon = orderPriceIcon;
    this.settlementPriceIcon = settlementPriceIcon;
    this.buttonText = buttonText;
    this.fallMessage = fallMessage;
    this.floatPrice = floatPrice;
    this.floatRatio = floatRatio;
    this.orderPriceToPreOrder = orderPriceToPreOrder;
    this.riseMessage = riseMessage;
    this.shopName = shopName;
    this.shopPrice = shopPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller places the returned root.
   */
  @NonNull
  public static DialogNewUserVoucherSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it directly after
   * inflation with attach set to false.
   */
  @NonNull
  public static DialogNewUserVoucherSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_user_voucher_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserVoucherSBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step sets id before its lookup, so a break leaves the failing ID in id for the message
    // below.
    missingId: {
      id = R.id.adImage;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.calFall;
      ConstraintLayout calFall = ViewBindings.findChildViewById(rootView, id);
      if (calFall == null) {
        break missingId;
      }

      id = R.id.calRise;
      ConstraintLayout calRise = ViewBindings.findChildViewById(rootView, id);
      if (calRise == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.guideLine1;
      Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.ivOrderPriceToPreOrder;
      ImageView orderPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceIcon == null) {
        break missingId;
      }

      id = R.id.ivSettlementPrice;
      ImageView settlementPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (settlementPriceIcon == null) {
        break missingId;
      }

      id = R.id.llBtn;
      // A view under R.id.llBtn that is not a TextView fails here with ClassCastException rather
      // than with the missing-view message.
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.tvFallMsg;
      TextView fallMessage = ViewBindings.findChildViewById(rootView, id);
      if (fallMessage == null) {
        break missingId;
      }

      id = R.id.tvFloatPrice;
      TextView floatPrice = ViewBindings.findChildViewById(rootView, id);
      if (floatPrice == null) {
        break missingId;
      }

      id = R.id.tvFloatRatio;
      TextView floatRatio = ViewBindings.findChildViewById(rootView, id);
      if (floatRatio == null) {
        break missingId;
      }

      id = R.id.tvOrderPriceToPreOrder;
      ImageView orderPriceToPreOrder = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceToPreOrder == null) {
        break missingId;
      }

      id = R.id.tvRiseMsg;
      TextView riseMessage = ViewBindings.findChildViewById(rootView, id);
      if (riseMessage == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.tvShopPrice;
      TextView shopPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopPrice == null) {
        break missingId;
      }

      // The arguments follow the constructor's order; several neighbours share a type, so a swap
      // would still build and would only show up as the wrong view.
      return new DialogNewUserVoucherSBinding((ConstraintLayout) rootView, adImage, calFall,
          calRise, constraintLayout6, guideLine, guideLine1, orderPriceIcon, settlementPriceIcon,
          buttonText, fallMessage, floatPrice, floatRatio, orderPriceToPreOrder, riseMessage,
          shopName, shopPrice);
    }
    // Reached only through a break; e.g. if R.id.calFall and R.id.calRise are both absent, only
    // calFall is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
