/*
 * Turns the view_oxman_order_item layout into a holder of typed references to its root
 * ConstraintLayout and fourteen child views. inflate builds the tree from the layout and delegates
 * to bind, and bind can also be called alone on an already inflated tree. bind finds every child
 * by id and calls the constructor only after all of them are found; otherwise it throws with the
 * name of the first id it could not find.
 */
package com.sollefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sollefen.order.R;

public final class ViewOxmanOrderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by its own id, distinct from rootView even though both have
   * the same type.
   */
  @NonNull
  public final ConstraintLayout calView;

  @NonNull
  public final ImageView imType;

  @NonNull
  public final TextView productPrice;

  /**
   * Typed as the RoundedImageView class from the makeramen library, so the layout must declare
   * that exact class, or a subclass, under rimHead.
   */
  @NonNull
  public final RoundedImageView rimHead;

  @NonNull
  public final TextView tvGm;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvOpenPrice;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSx;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYuan;

  /**
   * Copies the fourteen references in as given; nothing here checks them, so holders built outside
   * bind can carry nulls despite the annotations.
   */
  public ViewOxmanOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calView, @NonNull ImageView imType,
      @NonNull TextView productPrice, @NonNull RoundedImageView rimHead, @NonNull TextView tvGm,
      @NonNull TextView tvMsg, @NonNull TextView tvName, @NonNull TextView tvNull,
      @NonNull TextView tvOpenPrice, @NonNull TextView tvShopName, @NonNull TextView tvSx,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.calView = calView;
    this.imType = imType;
    this.productPrice = productPrice;
    this.rimHead = rimHead;
    this.tvGm = tvGm;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvNull = tvNull;
    this.tvOpenPrice = tvOpenPrice;
    this.tvShopName = tvShopName;
    this.tvSx = tvSx;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOxmanOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOxmanOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater whatever attachToParent says, so root is always the layout's
    // top view, which bind needs to find the children beneath it.
    View root = inflater.inflate(R.layout.view_oxman_order_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOxmanOrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup assigns id first, so a break leaves id naming the view that was absent; earlier
    // views in this sequence win when several are missing.
    missingId: {
      id = R.id.calView;
      ConstraintLayout calView = ViewBindings.findChildViewById(rootView, id);
      if (calView == null) {
        break missingId;
      }

      id = R.id.imType;
      ImageView imType = ViewBindings.findChildViewById(rootView, id);
      if (imType == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.rimHead;
      // The lookup result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      RoundedImageView rimHead = ViewBindings.findChildViewById(rootView, id);
      if (rimHead == null) {
        break missingId;
      }

      id = R.id.tvGm;
      TextView tvGm = ViewBindings.findChildViewById(rootView, id);
      if (tvGm == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNull;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tvOpenPrice;
      TextView tvOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrice == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvSx;
      TextView tvSx = ViewBindings.findChildViewById(rootView, id);
      if (tvSx == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYuan;
      TextView tvYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      // Reached only when none of the fourteen lookups returned null; the cast of rootView can
      // still fail if the layout root is not a ConstraintLayout.
      return new ViewOxmanOrderItemBinding((ConstraintLayout) rootView, calView, imType,
          productPrice, rimHead, tvGm, tvMsg, tvName, tvNull, tvOpenPrice, tvShopName, tvSx, tvTime,
          tvTitle, tvYuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it also propagates out of either inflate overload without any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
