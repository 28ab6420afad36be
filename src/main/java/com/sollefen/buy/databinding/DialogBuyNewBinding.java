/*
 * Binds the order sheet's layout to typed fields in one pass. inflate builds
 * R.layout.dialog_buy_new and hands its root to bind. bind finds 35 descendant views by id, in
 * field order, and passes them with the root to the constructor. Every field is final and set
 * once, so a binding does not change after bind returns. A missing view makes bind throw rather
 * than return a partly filled binding, so a layout edit that drops or renames one of these ids
 * fails on the first bind.
 */
package com.sollefen.buy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.buy.view.CustomBuyConfirmOrder;
import com.sollefen.common.view.ViewNumberAdjuster;
import com.sollefen.buy.R;

/**
 * Typed view references for dialog_buy_new, the order sheet of the Buy tab (buy, settle or reserve).
 */
public final class DialogBuyNewBinding implements ViewBinding {
  /**
   * The layout's own root. bind casts the view it is given to LinearLayout, so the layout's top
   * element must stay a LinearLayout or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout calBook;

  @NonNull
  public final ConstraintLayout calPlace;

  @NonNull
  public final CustomBuyConfirmOrder confirmOrder;

  @NonNull
  public final EditText edMakePrice;

  /**
   * A ConstraintLayout Group holds no views of its own; it applies its visibility to the views it
   * references, so toggling it shows or hides them together.
   */
  @NonNull
  public final Group groupMake;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final ImageView imAll;

  @NonNull
  public final ImageView imClone;

  @NonNull
  public final ImageView imCoupons;

  @NonNull
  public final ImageView imDown;

  @NonNull
  public final ImageView imReservation;

  @NonNull
  public final ImageView imSelectBalance;

  @NonNull
  public final ImageView imTomorrow;

  @NonNull
  public final ImageView imUp;

  /**
   * Declared as plain View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View lTopLine;

  @NonNull
  public final ViewNumberAdjuster pointsAdjuster;

  @NonNull
  public final RecyclerView rvNumber;

  @NonNull
  public final RecyclerView rvPrePay;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvCashTip;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvFallRatio;

  @NonNull
  public final TextView tvFloatPrice;

  @NonNull
  public final TextView tvFloatRatio;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvIfVip;

  @NonNull
  public final TextView tvKr;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvReserveTip;

  @NonNull
  public final TextView tvRiseRatio;

  @NonNull
  public final TextView tvShopPice;

  @NonNull
  public final TextView tvTitle;

  public DialogBuyNewBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout calBook,
      @NonNull ConstraintLayout calPlace, @NonNull CustomBuyConfirmOrder confirmOrder,
      @NonNull EditText edMakePrice, @NonNull Group groupMake, @NonNull ImageView ibBack,
      @NonNull ImageView imAll, @NonNull ImageView imClone, @NonNull ImageView imCoupons,
      @NonNull ImageView imDown, @NonNull ImageView imReservation,
      @NonNull ImageView imSelectBalance, @NonNull ImageView imTomorrow, @NonNull ImageView imUp,
      @NonNull View lTopLine, @NonNull ViewNumberAdjuster pointsAdjuster,
      @NonNull RecyclerView rvNumber, @NonNull RecyclerView rvPrePay, @NonNull TextView tvAgreement,
      @NonNull TextView tvBalance, @NonNull TextView tvBook, @NonNull TextView tvCashTip,
      @NonNull TextView tvCouponCount, @NonNull TextView tvFallRatio,
      @NonNull TextView tvFloatPrice, @NonNull TextView tvFloatRatio, @NonNull TextView tvGoodsName,
      @NonNull TextView tvIfVip, @NonNull TextView tvKr, @NonNull TextView tvPlace,
      @NonNull TextView tvRecharge, @NonNull TextView tvReserveTip, @NonNull TextView tvRiseRatio,
      @NonNull TextView tvShopPice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.calBook = calBook;
    this.calPlace = calPlace;
    this.confirmOrder = confirmOrder;
    this.edMakePrice = edMakePrice;
    this.groupMake = groupMake;
    this.ibBack = ibBack;
    this.imAll = imAll;
    this.imClone = imClone;
    this.imCoupons = imCoupons;
    this.imDown = imDown;
    this.imReservation = imReservation;
    this.imSelectBalance = imSelectBalance;
    this.imTomorrow = imTomorrow;
    this.imUp = imUp;
    this.lTopLine = lTopLine;
    this.pointsAdjuster = pointsAdjuster;
    this.rvNumber = rvNumber;
    this.rvPrePay = rvPrePay;
    this.tvAgreement = tvAgreement;
    this.tvBalance = tvBalance;
    this.tvBook = tvBook;
    this.tvCashTip = tvCashTip;
    this.tvCouponCount = tvCouponCount;
    this.tvFallRatio = tvFallRatio;
    this.tvFloatPrice = tvFloatPrice;
    this.tvFloatRatio = tvFloatRatio;
    this.tvGoodsName = tvGoodsName;
    this.tvIfVip = tvIfVip;
    this.tvKr = tvKr;
    this.tvPlace = tvPlace;
    this.tvRecharge = tvRecharge;
    this.tvReserveTip = tvReserveTip;
    this.tvRiseRatio = tvRiseRatio;
    this.tvShopPice = tvShopPice;
    this.tvTitle = tvTitle;
  }

  /**
   * The root view under the ViewBinding contract, the one to set as the dialog or fragment
   * content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static DialogBuyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is then called on it.
   */
  @NonNull
  public static DialogBuyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout_ attributes become LayoutParams. Attaching is left
    // to the explicit addView below, so the call returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_buy_new, parent, false);
    // When false, the root stays detached and the caller must add it, for example through getRoot.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. The lookups go through
   * ViewBindings.findChildViewById, which searches rootView's descendants but not rootView itself.
   */
  @NonNull
  public static DialogBuyNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // absent.
    int id;
    // A labeled block: each failed lookup breaks out of it, skips the constructor and falls
    // through to the throw below. Only a run in which every view was found reaches the return.
    missingId: {
      id = R.id.calBook;
      // findChildViewById is generic, so a view of another class under this id passes the null
      // check. It then fails with ClassCastException at this assignment, not with the missing-view
      // message.
      ConstraintLayout calBook = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order, so with both calBook and tvTitle absent the message names
      // calBook, the first one tried.
      if (calBook == null) {
        break missingId;
      }

      id = R.id.calPlace;
      ConstraintLayout calPlace = ViewBindings.findChildViewById(rootView, id);
      if (calPlace == null) {
        break missingId;
      }

      id = R.id.confirmOrder;
      CustomBuyConfirmOrder confirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrder == null) {
        break missingId;
      }

      id = R.id.edMakePrice;
      EditText edMakePrice = ViewBindings.findChildViewById(rootView, id);
      if (edMakePrice == null) {
        break missingId;
      }

      id = R.id.groupMake;
      Group groupMake = ViewBindings.findChildViewById(rootView, id);
      if (groupMake == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.imAll;
      ImageView imAll = ViewBindings.findChildViewById(rootView, id);
      if (imAll == null) {
        break missingId;
      }

      id = R.id.imClone;
      ImageView imClone = ViewBindings.findChildViewById(rootView, id);
      if (imClone == null) {
        break missingId;
      }

      id = R.id.imCoupons;
      ImageView imCoupons = ViewBindings.findChildViewById(rootView, id);
      if (imCoupons == null) {
        break missingId;
      }

      id = R.id.imDown;
      ImageView imDown = ViewBindings.findChildViewById(rootView, id);
      if (imDown == null) {
        break missingId;
      }

      id = R.id.imReservation;
      ImageView imReservation = ViewBindings.findChildViewById(rootView, id);
      if (imReservation == null) {
        break missingId;
      }

      id = R.id.imSelectBalance;
      ImageView imSelectBalance = ViewBindings.findChildViewById(rootView, id);
      if (imSelectBalance == null) {
        break missingId;
      }

      id = R.id.imTomorrow;
      ImageView imTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (imTomorrow == null) {
        break missingId;
      }

      id = R.id.imUp;
      ImageView imUp = ViewBindings.findChildViewById(rootView, id);
      if (imUp == null) {
        break missingId;
      }

      id = R.id.lTopLine;
      View lTopLine = ViewBindings.findChildViewById(rootView, id);
      if (lTopLine == null) {
        break missingId;
      }

      id = R.id.pointsAdjuster;
      ViewNumberAdjuster pointsAdjuster = ViewBindings.findChildViewById(rootView, id);
      if (pointsAdjuster == null) {
        break missingId;
      }

      id = R.id.rvNumber;
      RecyclerView rvNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvNumber == null) {
        break missingId;
      }

      id = R.id.rvPrePay;
      RecyclerView rvPrePay = ViewBindings.findChildViewById(rootView, id);
      if (rvPrePay == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBook;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tvCashTip;
      TextView tvCashTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCashTip == null) {
        break missingId;
      }

      id = R.id.tvCouponCount;
      TextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tvFallRatio;
      TextView tvFallRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvFallRatio == null) {
        break missingId;
      }

      id = R.id.tvFloatPrice;
      TextView tvFloatPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatPrice == null) {
        break missingId;
      }

      id = R.id.tvFloatRatio;
      TextView tvFloatRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatRatio == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvIfVip;
      TextView tvIfVip = ViewBindings.findChildViewById(rootView, id);
      if (tvIfVip == null) {
        break missingId;
      }

      id = R.id.tvKr;
      TextView tvKr = ViewBindings.findChildViewById(rootView, id);
      if (tvKr == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvReserveTip;
      TextView tvReserveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveTip == null) {
        break missingId;
      }

      id = R.id.tvRiseRatio;
      TextView tvRiseRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseRatio == null) {
        break missingId;
      }

      id = R.id.tvShopPice;
      TextView tvShopPice = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPice == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all 35 references are non-null.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; a root of another class fails here with
      // ClassCastException even if every lookup succeeded.
      return new DialogBuyNewBinding((LinearLayout) rootView, calBook, calPlace, confirmOrder,
          edMakePrice, groupMake, ibBack, imAll, imClone, imCoupons, imDown, imReservation,
          imSelectBalance, imTomorrow, imUp, lTopLine, pointsAdjuster, rvNumber, rvPrePay,
          tvAgreement, tvBalance, tvBook, tvCashTip, tvCouponCount, tvFallRatio, tvFloatPrice,
          tvFloatRatio, tvGoodsName, tvIfVip, tvKr, tvPlace, tvRecharge, tvReserveTip, tvRiseRatio,
          tvShopPice, tvTitle);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, for example
    // ending in id/tvBook when tvBook was absent. An id with no name makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so bind never returns null and callers need no
    // null check on its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
