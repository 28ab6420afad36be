/*
 * Wraps the dialog_new_user_voucher layout in an object that holds the root ConstraintLayout plus
 * twenty-three child views: layouts, two guidelines, icons and text views, each in a final field.
 * inflate builds the view tree and passes its root to bind. bind looks the children up one by one
 * in a fixed order, then either builds the instance with all of them or throws, naming the first
 * ID it could not find. Callers then change the dialog only through these fields and getRoot, so
 * each field must match a view of the declared type in the layout.
 */
package com.sollefen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.common.R;

public final class DialogNewUserVoucherBinding implements ViewBinding {
  /**
   * The top view; bind casts the view it receives to ConstraintLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ConstraintLayout calFall;

  @NonNull
  public final ConstraintLayout calRise;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  /**
   * Guidelines only position siblings inside a ConstraintLayout and draw nothing, yet bind still
   * requires both, so removing either from the layout breaks binding.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLine1;

  /**
   * Bound from R.id.imBack, which here must be a ConstraintLayout, as it also must be in the
   * profit dialog binding.
   */
  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final ImageView imageView2;

  /**
   * orderPriceIcon and settlementPriceIcon come from R.id.ivOrderPriceToPreOrder and
   * R.id.ivSettlementPrice.
   */
  @NonNull
  public final ImageView orderPriceIcon;

  @NonNull
  public final ImageView settlementPriceIcon;

  /**
   * Bound from R.id.llBtn as a LinearLayoutCompat, while the S variant binds the same ID as a
   * TextView, so code shared between the two dialogs cannot treat this view as one type.
   */
  @NonNull
  public final LinearLayoutCompat buttonLayout;

  @NonNull
  public final LinearLayout bigPictureLayout;

  /**
   * firstRow and secondRow are the LinearLayoutCompat containers with IDs R.id.tv1 and R.id.tv2,
   * not text views.
   */
  @NonNull
  public final LinearLayoutCompat firstRow;

  @NonNull
  public final LinearLayoutCompat secondRow;

  @NonNull
  public final TextView fallMessage;

  @NonNull
  public final TextView floatPrice;

  @NonNull
  public final TextView floatRatio;

  /**
   * A TextView here, while the S variant binds R.id.tvOrderPriceToPreOrder as an ImageView.
   */
  @NonNull
  public final TextView orderPriceToPreOrder;

  @NonNull
  public final TextView riseMessage;

  @NonNull
  public final TextView settlementPrice;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopPrice;

  public DialogNewUserVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adImage, @NonNull ConstraintLayout calFall,
      @NonNull ConstraintLayout calRise, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout constraintLayout5, @NonNull Guideline guideLine,
      @NonNull Guideline guideLine1, @NonNull ConstraintLayout backLayout,
      @NonNull ImageView imageView2, @NonNull ImageView orderPriceIcon,
      @NonNull ImageView settlementPriceIcon, @NonNull LinearLayoutCompat buttonLayout,
      @NonNull LinearLayout bigPictureLayout, @NonNull LinearLayoutCompat firstRow,
      @NonNull LinearLayoutCompat secondRow, @NonNull TextView fallMessage,
      @NonNull TextView floatPrice, @NonNull TextView floatRatio,
      @NonNull TextView orderPriceToPreOrder, @NonNull TextView riseMessage,
      @NonNull TextView settlementPrice, @NonNull TextView shopName, @NonNull TextView shopPrice) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.calFall = calFall;
    this.calRise = calRise;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.guideLine = guideLine;
    this.guideLine1 = guideLine1;
    this.backLayout = backLayout;
    this.imageView2 = imageView2;
    this.orderPriceIcon = orderPriceIcon;
    this.settlementPriceIcon = settlementPriceIcon;
    this.buttonLayout = buttonLayout;
    this.bigPictureLayout = bigPictureLayout;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.fallMessage = fallMessage;
    this.floatPrice = floatPrice;
    this.floatRatio = floatRatio;
    this.orderPriceToPreOrder = orderPriceToPreOrder;
    this.riseMessage = riseMessage;
    this.settlementPrice = settlementPrice;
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
  public static DialogNewUserVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it directly;
   * inflation always passes false so that the add happens here, before bind.
   */
  @NonNull
  public static DialogNewUserVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_user_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserVoucherBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still holds the ID
    // that was not found.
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

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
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

      id = R.id.imBack;
      ConstraintLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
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
      LinearLayoutCompat buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // The view under R.id.llTheBigPicture must be a LinearLayout or a subclass of it; a view of
      // another type fails with ClassCastException, not with the missing-view message below.
      id = R.id.llTheBigPicture;
      LinearLayout bigPictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (bigPictureLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      LinearLayoutCompat firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.tv2;
      LinearLayoutCompat secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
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
      TextView orderPriceToPreOrder = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceToPreOrder == null) {
        break missingId;
      }

      id = R.id.tvRiseMsg;
      TextView riseMessage = ViewBindings.findChildViewById(rootView, id);
      if (riseMessage == null) {
        break missingId;
      }

      id = R.id.tvSettlementPrice;
      TextView settlementPrice = ViewBindings.findChildViewById(rootView, id);
      if (settlementPrice == null) {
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

      // Arguments must follow the constructor's parameter order; neighbours often share a type,
      // such as the five ConstraintLayout children, so a swap still builds and shows up only as
      // the wrong view.
      return new DialogNewUserVoucherBinding((ConstraintLayout) rootView, adImage, calFall, calRise,
          constraintLayout4, constraintLayout5, guideLine, guideLine1, backLayout, imageView2,
          orderPriceIcon, settlementPriceIcon, buttonLayout, bigPictureLayout, firstRow, secondRow,
          fallMessage, floatPrice, floatRatio, orderPriceToPreOrder, riseMessage, settlementPrice,
          shopName, shopPrice);
    }
    // Reached only by a break, so id is the first missing ID in check order; e.g. with both
    // R.id.tvShopName and R.id.tvShopPrice absent, the message names tvShopName only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
