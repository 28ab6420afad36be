/*
 * Gives typed access to the 42 child views of the dialog_buy layout plus its ConstraintLayout
 * root. The inflate overloads create the layout and pass the result to bind, and bind can also
 * wrap a view inflated elsewhere. bind looks up each child in a fixed order, stops at the first
 * one that is absent, and throws a NullPointerException naming that resource, so a binding object
 * exists only when every field could be filled. Once built, the fields never change because all of
 * them are final.
 */
package com.sollefen.buy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.buy.R;
import com.sollefen.buy.view.LayoutBuyButton;
import com.sollefen.common.view.ViewNumberAdjuster;

public final class DialogBuyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * calBook, calPlace, calReservation and calShopInfo are ConstraintLayouts nested inside the
   * root; they are distinct objects from rootView even though they share its type.
   */
  @NonNull
  public final ConstraintLayout calBook;

  /**
   * calKr is the only LinearLayoutCompat here, so its id must point at that type in the layout or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat calKr;

  @NonNull
  public final ConstraintLayout calPlace;

  @NonNull
  public final ConstraintLayout calReservation;

  @NonNull
  public final ConstraintLayout calShopInfo;

  /**
   * A ConstraintLayout Group is a helper whose visibility and elevation settings are applied to
   * the views it references, so changing groupMake can affect several views at once without
   * touching their own fields.
   */
  @NonNull
  public final Group groupMake;

  @NonNull
  public final ImageView imAll;

  /**
   * imClone is declared as a plain View, so only View methods are available on it without a cast,
   * and bind accepts any view type under its id.
   */
  @NonNull
  public final View imClone;

  @NonNull
  public final ImageView imCoupons;

  @NonNull
  public final ImageView imDow;

  @NonNull
  public final ImageView imReservation;

  @NonNull
  public final ImageView imSelectBalance;

  @NonNull
  public final ImageView imTomorrow;

  @NonNull
  public final ImageView imUp;

  /**
   * llBuy and numberAdjuster are the project's own view classes; this binding only stores them and
   * calls nothing on them.
   */
  @NonNull
  public final LayoutBuyButton llBuy;

  /**
   * This class sets no adapter or layout manager on either RecyclerView; it only hands out the
   * references.
   */
  @NonNull
  public final RecyclerView rcvDeposit;

  @NonNull
  public final RecyclerView rcvSum;

  /**
   * Every TextView from tvBalance through tvYe is bound under an id spelled the same as its field,
   * unlike the last two fields below.
   */
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvDj;

  @NonNull
  public final TextView tvDjj;

  @NonNull
  public final TextView tvFloatPrice;

  @NonNull
  public final TextView tvFloatRatio;

  @NonNull
  public final TextView tvFs;

  @NonNull
  public final TextView tvKr;

  @NonNull
  public final TextView tvMakePrice;

  @NonNull
  public final TextView tvMakeTip;

  @NonNull
  public final TextView tvMakeTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPlRatioTips;

  @NonNull
  public final TextView tvPlaceName;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvReservation;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopPice;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWcd;

  @NonNull
  public final TextView tvYe;

  /**
   * numberAdjuster is found by the id vNumberAdjuster and reservationView by vReservation, so
   * searching the layout for the field names will not find them.
   */
  @NonNull
  public final ViewNumberAdjuster numberAdjuster;

  @NonNull
  public final View reservationView;

  /**
   * Stores the views as given and checks nothing, so every argument must already be non-null;
   * since most parameters share the TextView type, swapping two still compiles but silently binds
   * the wrong views, so callers must follow this exact order.
   */
  public DialogBuyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout calBook,
      @NonNull LinearLayoutCompat calKr, @NonNull ConstraintLayout calPlace,
      @NonNull ConstraintLayout calReservation, @NonNull ConstraintLayout calShopInfo,
      @NonNull Group groupMake, @NonNull ImageView imAll, @NonNull View imClone,
      @NonNull ImageView imCoupons, @NonNull ImageView imDow, @NonNull ImageView imReservation,
      @NonNull ImageView imSelectBalance, @NonNull ImageView imTomorrow, @NonNull ImageView imUp,
      @NonNull LayoutBuyButton llBuy, @NonNull RecyclerView rcvDeposit,
      @NonNull RecyclerView rcvSum, @NonNull TextView tvBalance, @NonNull TextView tvBookName,
      @NonNull TextView tvCoupons, @NonNull TextView tvDj, @NonNull TextView tvDjj,
      @NonNull TextView tvFloatPrice, @NonNull TextView tvFloatRatio, @NonNull TextView tvFs,
      @NonNull TextView tvKr, @NonNull TextView tvMakePrice, @NonNull TextView tvMakeTip,
      @NonNull TextView tvMakeTitle, @NonNull TextView tvMoney, @NonNull TextView tvPlRatioTips,
      @NonNull TextView tvPlaceName, @NonNull TextView tvRecharge, @NonNull TextView tvReservation,
      @NonNull TextView tvServicePrice, @NonNull TextView tvShopName, @NonNull TextView tvShopPice,
      @NonNull TextView tvTip, @NonNull TextView tvWcd, @NonNull TextView tvYe,
      @NonNull ViewNumberAdjuster numberAdjuster, @NonNull View reservationView) {
    this.rootView = rootView;
    this.calBook = calBook;
    this.calKr = calKr;
    this.calPlace = calPlace;
    this.calReservation = calReservation;
    this.calShopInfo = calShopInfo;
    this.groupMake = groupMake;
    this.imAll = imAll;
    this.imClone = imClone;
    this.imCoupons = imCoupons;
    this.imDow = imDow;
    this.imReservation = imReservation;
    this.imSelectBalance = imSelectBalance;
    this.imTomorrow = imTomorrow;
    this.imUp = imUp;
    this.llBuy = llBuy;
    this.rcvDeposit = rcvDeposit;
    this.rcvSum = rcvSum;
    this.tvBalance = tvBalance;
    this.tvBookName = tvBookName;
    this.tvCoupons = tvCoupons;
    this.tvDj = tvDj;
    this.tvDjj = tvDjj;
    this.tvFloatPrice = tvFloatPrice;
    this.tvFloatRatio = tvFloatRatio;
    this.tvFs = tvFs;
    this.tvKr = tvKr;
    this.tvMakePrice = tvMakePrice;
    this.tvMakeTip = tvMakeTip;
    this.tvMakeTitle = tvMakeTitle;
    this.tvMoney = tvMoney;
    this.tvPlRatioTips = tvPlRatioTips;
    this.tvPlaceName = tvPlaceName;
    this.tvRecharge = tvRecharge;
    this.tvReservation = tvReservation;
    this.tvServicePrice = tvServicePrice;
    this.tvShopName = tvShopName;
    this.tvShopPice = tvShopPice;
    this.tvTip = tvTip;
    this.tvWcd = tvWcd;
    this.tvYe = tvYe;
    this.numberAdjuster = numberAdjuster;
    this.reservationView = reservationView;
  }

  /**
   * Satisfies ViewBinding by returning the same ConstraintLayout object that bind was given, the
   * view under which every other field was found.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent but is told not to attach, so layout params come from the
    // parent while attaching stays under this method's control; a true attachToParent therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the failed view; the order
    // of the 42 lookups decides which absent view is reported, so if both tvTip and tvYe are
    // missing, tvTip is named because it is searched first.
    missingId: {
      // findChildViewById returns null rather than throwing when no view under the root has the
      // id, and that null is what drives each break.
      id = R.id.calBook;
      ConstraintLayout calBook = ViewBindings.findChildViewById(rootView, id);
      if (calBook == null) {
        break missingId;
      }

      id = R.id.calKr;
      LinearLayoutCompat calKr = ViewBindings.findChildViewById(rootView, id);
      if (calKr == null) {
        break missingId;
      }

      id = R.id.calPlace;
      ConstraintLayout calPlace = ViewBindings.findChildViewById(rootView, id);
      if (calPlace == null) {
        break missingId;
      }

      id = R.id.calReservation;
      ConstraintLayout calReservation = ViewBindings.findChildViewById(rootView, id);
      if (calReservation == null) {
        break missingId;
      }

      id = R.id.calShopInfo;
      ConstraintLayout calShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (calShopInfo == null) {
        break missingId;
      }

      id = R.id.groupMake;
      // The Group is found like any other child view, so it must sit inside this layout's view
      // tree to be bound.
      Group groupMake = ViewBindings.findChildViewById(rootView, id);
      if (groupMake == null) {
        break missingId;
      }

      id = R.id.imAll;
      ImageView imAll = ViewBindings.findChildViewById(rootView, id);
      if (imAll == null) {
        break missingId;
      }

      id = R.id.imClone;
      // Because the target type is View, whatever widget carries the imClone id is accepted here.
      View imClone = ViewBindings.findChildViewById(rootView, id);
      if (imClone == null) {
        break missingId;
      }

      id = R.id.imCoupons;
      ImageView imCoupons = ViewBindings.findChildViewById(rootView, id);
      if (imCoupons == null) {
        break missingId;
      }

      id = R.id.imDow;
      ImageView imDow = ViewBindings.findChildViewById(rootView, id);
      if (imDow == null) {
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

      id = R.id.llBuy;
      // The generic lookup is cast to the variable's type at this assignment, so a view with this
      // id that is not a LayoutBuyButton throws ClassCastException here instead of the
      // missing-view exception.
      LayoutBuyButton llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.rcvDeposit;
      RecyclerView rcvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (rcvDeposit == null) {
        break missingId;
      }

      id = R.id.rcvSum;
      RecyclerView rcvSum = ViewBindings.findChildViewById(rootView, id);
      if (rcvSum == null) {
        break missingId;
      }

      // Adding a view to this binding means adding a lookup here, a field, a constructor parameter
      // and an argument in the same position in the final constructor call.
      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvCoupons;
      TextView tvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tvDj;
      TextView tvDj = ViewBindings.findChildViewById(rootView, id);
      if (tvDj == null) {
        break missingId;
      }

      id = R.id.tvDjj;
      TextView tvDjj = ViewBindings.findChildViewById(rootView, id);
      if (tvDjj == null) {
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

      id = R.id.tvFs;
      TextView tvFs = ViewBindings.findChildViewById(rootView, id);
      if (tvFs == null) {
        break missingId;
      }

      id = R.id.tvKr;
      TextView tvKr = ViewBindings.findChildViewById(rootView, id);
      if (tvKr == null) {
        break missingId;
      }

      id = R.id.tvMakePrice;
      TextView tvMakePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMakePrice == null) {
        break missingId;
      }

      id = R.id.tvMakeTip;
      TextView tvMakeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeTip == null) {
        break missingId;
      }

      id = R.id.tvMakeTitle;
      TextView tvMakeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeTitle == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPlRatioTips;
      TextView tvPlRatioTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPlRatioTips == null) {
        break missingId;
      }

      id = R.id.tvPlaceName;
      TextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvReservation;
      TextView tvReservation = ViewBindings.findChildViewById(rootView, id);
      if (tvReservation == null) {
        break missingId;
      }

      id = R.id.tvServicePrice;
      TextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvShopPice;
      TextView tvShopPice = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPice == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvWcd;
      TextView tvWcd = ViewBindings.findChildViewById(rootView, id);
      if (tvWcd == null) {
        break missingId;
      }

      id = R.id.tvYe;
      TextView tvYe = ViewBindings.findChildViewById(rootView, id);
      if (tvYe == null) {
        break missingId;
      }

      id = R.id.vNumberAdjuster;
      ViewNumberAdjuster numberAdjuster = ViewBindings.findChildViewById(rootView, id);
      if (numberAdjuster == null) {
        break missingId;
      }

      id = R.id.vReservation;
      // reservationView is the last lookup, so it is reported as missing only when every other
      // child was found.
      View reservationView = ViewBindings.findChildViewById(rootView, id);
      if (reservationView == null) {
        break missingId;
      }

      // Reached only when all 42 lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new DialogBuyBinding((ConstraintLayout) rootView, calBook, calKr, calPlace,
          calReservation, calShopInfo, groupMake, imAll, imClone, imCoupons, imDow, imReservation,
          imSelectBalance, imTomorrow, imUp, llBuy, rcvDeposit, rcvSum, tvBalance, tvBookName,
          tvCoupons, tvDj, tvDjj, tvFloatPrice, tvFloatRatio, tvFs, tvKr, tvMakePrice, tvMakeTip,
          tvMakeTitle, tvMoney, tvPlRatioTips, tvPlaceName, tvRecharge, tvReservation,
          tvServicePrice, tvShopName, tvShopPice, tvTip, tvWcd, tvYe, numberAdjuster,
          reservationView);
    }
    // If only tvYe is absent, id equals R.id.tvYe when control lands here, and getResourceName
    // yields its package:type/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
