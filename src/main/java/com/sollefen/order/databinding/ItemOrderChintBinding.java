/*
 * Binds one inflated item_order_chint layout: the root plus twenty-two child views, including an
 * appcompat LinearLayoutCompat and two LinearLayout groups. The inflate overloads build the view
 * tree, optionally add it to a parent, and pass it to bind. bind finds each child by its R.id
 * constant in a fixed sequence and stops at the first one that is absent, turning that ID into a
 * readable name for a NullPointerException. When all are found, it builds the binding, whose
 * fields are final and never change afterwards.
 */
package com.sollefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.order.R;

public final class ItemOrderChintBinding implements ViewBinding {
  /**
   * This field holds the root passed to bind after the ConstraintLayout cast, and getRoot returns
   * it as is.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout calItem;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView floatingValue;

  @NonNull
  public final TextView imLimitation;

  @NonNull
  public final ImageView imSj;

  @NonNull
  public final ImageView imType;

  @NonNull
  public final ImageView imVolume;

  @NonNull
  public final TextView limitInfo;

  @NonNull
  public final LinearLayoutCompat llFdz;

  @NonNull
  public final LinearLayout llXq;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final LinearLayout orderButtons;

  @NonNull
  public final TextView orderDetails;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView serviceFee;

  @NonNull
  public final TextView serviceFs;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView tvDgje;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvZk;

  @NonNull
  public final View vLine;

  /**
   * Takes all twenty-three views in the same order as the fields and stores them without checking.
   * Callers outside bind must supply non-null views themselves.
   */
  public ItemOrderChintBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout calItem,
      @NonNull Button cancelButton, @NonNull TextView floatingValue, @NonNull TextView imLimitation,
      @NonNull ImageView imSj, @NonNull ImageView imType, @NonNull ImageView imVolume,
      @NonNull TextView limitInfo, @NonNull LinearLayoutCompat llFdz, @NonNull LinearLayout llXq,
      @NonNull TextView orderAmount, @NonNull LinearLayout orderButtons,
      @NonNull TextView orderDetails, @NonNull TextView orderTime, @NonNull TextView serviceFee,
      @NonNull TextView serviceFs, @NonNull TextView submitButton, @NonNull TextView tvDgje,
      @NonNull TextView tvMoney, @NonNull TextView tvUnit, @NonNull TextView tvZk,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.calItem = calItem;
    this.cancelButton = cancelButton;
    this.floatingValue = floatingValue;
    this.imLimitation = imLimitation;
    this.imSj = imSj;
    this.imType = imType;
    this.imVolume = imVolume;
    this.limitInfo = limitInfo;
    this.llFdz = llFdz;
    this.llXq = llXq;
    this.orderAmount = orderAmount;
    this.orderButtons = orderButtons;
    this.orderDetails = orderDetails;
    this.orderTime = orderTime;
    this.serviceFee = serviceFee;
    this.serviceFs = serviceFs;
    this.submitButton = submitButton;
    this.tvDgje = tvDgje;
    this.tvMoney = tvMoney;
    this.tvUnit = tvUnit;
    this.tvZk = tvZk;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. The root is returned detached, and its own layout
   * params are left for whoever adds it to a container.
   */
  @NonNull
  public static ItemOrderChintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderChintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params here. If attaching happened inside inflate, the call would
    // return parent instead of the item root, and bind would look for children in the wrong place.
    View root = inflater.inflate(R.layout.item_order_chint, parent, false);
    // With attachToParent true, parent must not be null, since addView is invoked on it directly.
    // The root is added before bind runs, so a failed bind still leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Validates a root from either inflate overload or from any other inflation. All twenty-two
   * lookups must succeed before a binding object is created.
   */
  @NonNull
  public static ItemOrderChintBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each lookup records its ID in id first, so when a break leaves the block the shared failure
    // code below already knows which lookup failed.
    missingId: {
      // Checks run in the order listed. For example, if llFdz and tvMoney are both absent, llFdz
      // is checked first and is the one reported.
      id = R.id.calItem;
      ConstraintLayout calItem = ViewBindings.findChildViewById(rootView, id);
      if (calItem == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.floating_value;
      TextView floatingValue = ViewBindings.findChildViewById(rootView, id);
      if (floatingValue == null) {
        break missingId;
      }

      id = R.id.imLimitation;
      TextView imLimitation = ViewBindings.findChildViewById(rootView, id);
      if (imLimitation == null) {
        break missingId;
      }

      id = R.id.imSj;
      ImageView imSj = ViewBindings.findChildViewById(rootView, id);
      if (imSj == null) {
        break missingId;
      }

      id = R.id.imType;
      ImageView imType = ViewBindings.findChildViewById(rootView, id);
      if (imType == null) {
        break missingId;
      }

      id = R.id.imVolume;
      ImageView imVolume = ViewBindings.findChildViewById(rootView, id);
      if (imVolume == null) {
        break missingId;
      }

      id = R.id.limit_info;
      TextView limitInfo = ViewBindings.findChildViewById(rootView, id);
      if (limitInfo == null) {
        break missingId;
      }

      id = R.id.llFdz;
      // findChildViewById casts its result to the local's declared type. A view of another class
      // under llFdz would throw ClassCastException on this assignment rather than returning null.
      LinearLayoutCompat llFdz = ViewBindings.findChildViewById(rootView, id);
      if (llFdz == null) {
        break missingId;
      }

      id = R.id.llXq;
      LinearLayout llXq = ViewBindings.findChildViewById(rootView, id);
      if (llXq == null) {
        break missingId;
      }

      id = R.id.orderAmount;
      TextView orderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.order_buttons;
      LinearLayout orderButtons = ViewBindings.findChildViewById(rootView, id);
      if (orderButtons == null) {
        break missingId;
      }

      id = R.id.order_details;
      TextView orderDetails = ViewBindings.findChildViewById(rootView, id);
      if (orderDetails == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.service_fee;
      TextView serviceFee = ViewBindings.findChildViewById(rootView, id);
      if (serviceFee == null) {
        break missingId;
      }

      id = R.id.service_fs;
      TextView serviceFs = ViewBindings.findChildViewById(rootView, id);
      if (serviceFs == null) {
        break missingId;
      }

      id = R.id.submit_button;
      // The local is typed TextView. A Button in the layout would also pass, because Button is a
      // subclass of TextView.
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tvDgje;
      TextView tvDgje = ViewBindings.findChildViewById(rootView, id);
      if (tvDgje == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvZk;
      TextView tvZk = ViewBindings.findChildViewById(rootView, id);
      if (tvZk == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast demands that the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemOrderChintBinding((ConstraintLayout) rootView, calItem, cancelButton,
          floatingValue, imLimitation, imSj, imType, imVolume, limitInfo, llFdz, llXq, orderAmount,
          orderButtons, orderDetails, orderTime, serviceFee, serviceFs, submitButton, tvDgje,
          tvMoney, tvUnit, tvZk, vLine);
    }
    // getResourceName returns the full name, such as package:id/submit_button, for the ID left in
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
