/*
 * Holds the views of one inflated item_make_history layout: its root plus seventeen children,
 * among them a nested ConstraintLayout and two text views each for time and fee. The two inflate
 * overloads create the view tree and then call bind. bind, also usable on its own, resolves every
 * child by ID in a fixed order and returns the finished binding. If any child is absent, it throws
 * a NullPointerException that names that ID. No state exists beyond the final view references set
 * once in the constructor.
 */
package com.sollefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.order.R;

public final class ItemMakeHistoryBinding implements ViewBinding {
  /**
   * This is the root given to bind, cast to ConstraintLayout, and it is the reference that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout calItem;

  @NonNull
  public final ImageView imSj;

  @NonNull
  public final ImageView imType;

  @NonNull
  public final ImageView imVolume;

  @NonNull
  public final LinearLayout llXq;

  @NonNull
  public final TextView orderDetails;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderTime1;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView serviceFee;

  @NonNull
  public final TextView serviceFee1;

  @NonNull
  public final ConstraintLayout topSection;

  @NonNull
  public final TextView tvFloating;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvZk;

  @NonNull
  public final View vLines;

  public ItemMakeHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calItem, @NonNull ImageView imSj, @NonNull ImageView imType,
      @NonNull ImageView imVolume, @NonNull LinearLayout llXq, @NonNull TextView orderDetails,
      @NonNull TextView orderTime, @NonNull TextView orderTime1, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull TextView serviceFee, @NonNull TextView serviceFee1,
      @NonNull ConstraintLayout topSection, @NonNull TextView tvFloating, @NonNull TextView tvType,
      @NonNull TextView tvZk, @NonNull View vLines) {
    this.rootView = rootView;
    this.calItem = calItem;
    this.imSj = imSj;
    this.imType = imType;
    this.imVolume = imVolume;
    this.llXq = llXq;
    this.orderDetails = orderDetails;
    this.orderTime = orderTime;
    this.orderTime1 = orderTime1;
    this.productName = productName;
    this.productPrice = productPrice;
    this.serviceFee = serviceFee;
    this.serviceFee1 = serviceFee1;
    this.topSection = topSection;
    this.tvFloating = tvFloating;
    this.tvType = tvType;
    this.tvZk = tvZk;
    this.vLines = vLines;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attaching, so the caller
   * must place the returned root into a container itself.
   */
  @NonNull
  public static ItemMakeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, is used only for the root's layout params. Attaching is done separately
    // below because inflate with attach set to true would return parent rather than the inflated
    // root that bind needs.
    View root = inflater.inflate(R.layout.item_make_history, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that contains the required IDs, whether it came from inflate or elsewhere. A
   * new binding object is built on each call.
   */
  @NonNull
  public static ItemMakeHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Every lookup sets id first, and a single break is the only way out before the return, which
    // lets one shared throw below report whichever lookup failed.
    missingId: {
      // R.id.calItem, imSj, imType, imVolume, llXq, order_details, service_fee and tvZk are the
      // same constants other bindings use. That causes no clash because each bind searches only
      // the root it is given.
      id = R.id.calItem;
      ConstraintLayout calItem = ViewBindings.findChildViewById(rootView, id);
      if (calItem == null) {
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

      id = R.id.order_time1;
      TextView orderTime1 = ViewBindings.findChildViewById(rootView, id);
      if (orderTime1 == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.service_fee;
      TextView serviceFee = ViewBindings.findChildViewById(rootView, id);
      if (serviceFee == null) {
        break missingId;
      }

      id = R.id.service_fee1;
      TextView serviceFee1 = ViewBindings.findChildViewById(rootView, id);
      if (serviceFee1 == null) {
        break missingId;
      }

      // Here a ConstraintLayout nested under the root is looked up like any other child. The root
      // itself is never matched by ID; it is covered only by the cast further down.
      id = R.id.top_section;
      ConstraintLayout topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      id = R.id.tvFloating;
      TextView tvFloating = ViewBindings.findChildViewById(rootView, id);
      if (tvFloating == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvZk;
      TextView tvZk = ViewBindings.findChildViewById(rootView, id);
      if (tvZk == null) {
        break missingId;
      }

      id = R.id.vLines;
      View vLines = ViewBindings.findChildViewById(rootView, id);
      if (vLines == null) {
        break missingId;
      }

      // Runs only after all seventeen checks pass. Casting rootView throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new ItemMakeHistoryBinding((ConstraintLayout) rootView, calItem, imSj, imType, imVolume,
          llXq, orderDetails, orderTime, orderTime1, productName, productPrice, serviceFee,
          serviceFee1, topSection, tvFloating, tvType, tvZk, vLines);
    }
    // getResourceName yields a name such as package:id/vLines for the failed ID, which makes the
    // error text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
