/*
 * Wraps one inflated item_make_chint layout and exposes its root and seventeen child views as
 * final fields, so callers reach each view without repeated lookups. Both inflate overloads end in
 * bind, and a root inflated elsewhere can be passed to bind directly. bind looks up each child by
 * its R.id constant in a fixed order and builds the object only when every lookup succeeds.
 * Otherwise it throws before any instance exists. Once built, the instance keeps no other state
 * and only hands out its views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.order.R;

public final class ItemMakeChintBinding implements ViewBinding {
  /**
   * This is the same view passed to bind, cast to ConstraintLayout, and getRoot returns this
   * reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout calItem;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView deliveryFee;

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
  public final LinearLayout llXq;

  @NonNull
  public final TextView makeTime;

  @NonNull
  public final LinearLayout orderButtons;

  @NonNull
  public final TextView orderDetails;

  @NonNull
  public final TextView serviceFee;

  @NonNull
  public final TextView tvDgje;

  @NonNull
  public final TextView tvZk;

  @NonNull
  public final View vLine;

  public ItemMakeChintBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout calItem,
      @NonNull Button cancelButton, @NonNull TextView deliveryFee, @NonNull TextView floatingValue,
      @NonNull TextView imLimitation, @NonNull ImageView imSj, @NonNull ImageView imType,
      @NonNull ImageView imVolume, @NonNull TextView limitInfo, @NonNull LinearLayout llXq,
      @NonNull TextView makeTime, @NonNull LinearLayout orderButtons,
      @NonNull TextView orderDetails, @NonNull TextView serviceFee, @NonNull TextView tvDgje,
      @NonNull TextView tvZk, @NonNull View vLine) {
    this.rootView = rootView;
    this.calItem = calItem;
    this.cancelButton = cancelButton;
    this.deliveryFee = deliveryFee;
    this.floatingValue = floatingValue;
    this.imLimitation = imLimitation;
    this.imSj = imSj;
    this.imType = imType;
    this.imVolume = imVolume;
    this.limitInfo = limitInfo;
    this.llXq = llXq;
    this.makeTime = makeTime;
    this.orderButtons = orderButtons;
    this.orderDetails = orderDetails;
    this.serviceFee = serviceFee;
    this.tvDgje = tvDgje;
    this.tvZk = tvZk;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the new root is left unattached and gets no layout params from a
   * parent. The caller adds it to a container later.
   */
  @NonNull
  public static ItemMakeChintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeChintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches here, because parent only supplies layout params
    // for the root. With attach set to true, LayoutInflater.inflate would return parent instead of
    // the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_make_chint, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks all seventeen IDs before creating anything. Each call returns a new binding, so two
   * calls on one root give two objects over the same views.
   */
  @NonNull
  public static ItemMakeChintBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The labeled block acts as an early exit. The return inside it runs only when no break fired,
    // so the lines after the block execute only on failure.
    missingId: {
      // Lookup order decides which ID is reported. If both tvZk and vLine are absent, the break
      // after tvZk fires first and only tvZk is named.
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

      id = R.id.delivery_fee;
      TextView deliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFee == null) {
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

      id = R.id.llXq;
      LinearLayout llXq = ViewBindings.findChildViewById(rootView, id);
      if (llXq == null) {
        break missingId;
      }

      id = R.id.make_time;
      TextView makeTime = ViewBindings.findChildViewById(rootView, id);
      if (makeTime == null) {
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

      id = R.id.service_fee;
      TextView serviceFee = ViewBindings.findChildViewById(rootView, id);
      if (serviceFee == null) {
        break missingId;
      }

      id = R.id.tvDgje;
      TextView tvDgje = ViewBindings.findChildViewById(rootView, id);
      if (tvDgje == null) {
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

      // Reached only when all seventeen lookups succeeded. The cast requires the root itself to be
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new ItemMakeChintBinding((ConstraintLayout) rootView, calItem, cancelButton,
          deliveryFee, floatingValue, imLimitation, imSj, imType, imVolume, limitInfo, llXq,
          makeTime, orderButtons, orderDetails, serviceFee, tvDgje, tvZk, vLine);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, e.g.
    // package:id/tvZk, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
