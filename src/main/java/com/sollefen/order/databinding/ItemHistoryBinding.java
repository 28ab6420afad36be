/*
 * Gives typed access to the 21 required views of the item_history layout, whose root is a
 * RelativeLayout. inflate creates the layout and calls bind, which resolves each child by id in a
 * fixed order and passes them all to the constructor, or throws as soon as one id has no view.
 * Several fields carry names that differ from the ids they are read from, so the id named in bind
 * is the key to find a field's view in the layout. The fields are final and set once, so a binding
 * always reflects the tree it was built from.
 */
package com.sollefen.order.databinding;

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

import com.sollefen.order.R;

public final class ItemHistoryBinding implements ViewBinding {
  /**
   * Set from the cast in bind; a root that is not a RelativeLayout fails with ClassCastException
   * there.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout calItem;

  @NonNull
  public final TextView cancelTime;

  @NonNull
  public final TextView crossDayDeliveryFee;

  @NonNull
  public final TextView deliveryFee;

  /**
   * Read from id tvDgje; moneyText, yuanText and discountText are likewise read from tvMoney,
   * tvYuan and tvZk.
   */
  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final TextView discountText;

  /**
   * Read from id floatingValueContainer, but assigned as a TextView, so that view must be a
   * TextView or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView floatingValue;

  @NonNull
  public final ImageView imSj;

  @NonNull
  public final ImageView imType;

  @NonNull
  public final ImageView imVolume;

  @NonNull
  public final LinearLayout llXq;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView orderDetails;

  @NonNull
  public final TextView orderMsg;

  @NonNull
  public final TextView orderTime;

  /**
   * Read from id product_name, and topSection from top_section.
   */
  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView serviceFee;

  @NonNull
  public final ConstraintLayout topSection;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLines;

  @NonNull
  public final TextView yuanText;

  /**
   * The argument order differs from the field order: discountAmount, moneyText, yuanText and
   * discountText follow topSection here. Because most arguments are TextViews, swapping two of
   * them still compiles and silently puts the wrong view in a field, so keep this order matched
   * with the call in bind.
   */
  public ItemHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout calItem, @NonNull TextView cancelTime,
      @NonNull TextView crossDayDeliveryFee, @NonNull TextView deliveryFee,
      @NonNull TextView floatingValue, @NonNull ImageView imSj, @NonNull ImageView imType,
      @NonNull ImageView imVolume, @NonNull LinearLayout llXq,
      @NonNull TextView orderDetails, @NonNull TextView orderMsg, @NonNull TextView orderTime,
      @NonNull TextView productName, @NonNull TextView serviceFee,
      @NonNull ConstraintLayout topSection, @NonNull TextView discountAmount,
      @NonNull TextView moneyText, @NonNull TextView yuanText, @NonNull TextView discountText,
      @NonNull View vLine, @NonNull View vLines) {
    this.rootView = rootView;
    this.calItem = calItem;
    this.cancelTime = cancelTime;
    this.crossDayDeliveryFee = crossDayDeliveryFee;
    this.deliveryFee = deliveryFee;
    this.discountAmount = discountAmount;
    this.discountText = discountText;
    this.floatingValue = floatingValue;
    this.imSj = imSj;
    this.imType = imType;
    this.imVolume = imVolume;
    this.llXq = llXq;
    this.moneyText = moneyText;
    this.orderDetails = orderDetails;
    this.orderMsg = orderMsg;
    this.orderTime = orderTime;
    this.productName = productName;
    this.serviceFee = serviceFee;
    this.topSection = topSection;
    this.vLine = vLine;
    this.vLines = vLines;
    this.yuanText = yuanText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item's own root rather than the parent; a non-null parent
    // is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Resolve every required child; leave the block with the id of the first missing one.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so on a break id names exactly the view that
      // was absent; earlier lookups have already succeeded.
      id = R.id.calItem;
      ConstraintLayout calItem = ViewBindings.findChildViewById(rootView, id);
      if (calItem == null) {
        break missingId;
      }

      id = R.id.cancelTime;
      TextView cancelTime = ViewBindings.findChildViewById(rootView, id);
      if (cancelTime == null) {
        break missingId;
      }

      id = R.id.crossDayDeliveryFee;
      TextView crossDayDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (crossDayDeliveryFee == null) {
        break missingId;
      }

      id = R.id.deliveryFee;
      TextView deliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFee == null) {
        break missingId;
      }

      // The id and the field name differ here; rename one without the other and the mismatch stays
      // invisible until this view goes missing.
      id = R.id.floatingValueContainer;
      TextView floatingValue = ViewBindings.findChildViewById(rootView, id);
      if (floatingValue == null) {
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

      id = R.id.llXq;
      LinearLayout llXq = ViewBindings.findChildViewById(rootView, id);
      if (llXq == null) {
        break missingId;
      }

      id = R.id.orderDetails;
      TextView orderDetails = ViewBindings.findChildViewById(rootView, id);
      if (orderDetails == null) {
        break missingId;
      }

      id = R.id.orderMsg;
      TextView orderMsg = ViewBindings.findChildViewById(rootView, id);
      if (orderMsg == null) {
        break missingId;
      }

      id = R.id.orderTime;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.serviceFee;
      TextView serviceFee = ViewBindings.findChildViewById(rootView, id);
      if (serviceFee == null) {
        break missingId;
      }

      id = R.id.top_section;
      ConstraintLayout topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      // The four lookups from here on use tv ids for fields named discountAmount, moneyText,
      // yuanText and discountText, in that order.
      id = R.id.tvDgje;
      TextView discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tvYuan;
      TextView yuanText = ViewBindings.findChildViewById(rootView, id);
      if (yuanText == null) {
        break missingId;
      }

      id = R.id.tvZk;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLines;
      View vLines = ViewBindings.findChildViewById(rootView, id);
      if (vLines == null) {
        break missingId;
      }

      // Arguments are listed in the constructor's order, not the field order; the local names
      // match the fields, which keeps the mapping readable.
      return new ItemHistoryBinding((RelativeLayout) rootView, calItem, cancelTime,
          crossDayDeliveryFee, deliveryFee, floatingValue, imSj, imType, imVolume, llXq,
          orderDetails, orderMsg, orderTime, productName, serviceFee, topSection,
          discountAmount, moneyText, yuanText, discountText, vLine, vLines);
    }
    // getResourceName yields the package:type/name form of the absent id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
