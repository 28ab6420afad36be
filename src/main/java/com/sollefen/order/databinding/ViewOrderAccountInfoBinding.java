/*
 * Turns the view_order_account_info layout into one holder of typed references to its root
 * ConstraintLayout and fourteen child views. A caller either uses inflate, which builds the view
 * tree from the layout and hands it to bind, or calls bind on a tree it already has. bind looks up
 * every child by id and calls the constructor only after all fourteen lookups succeed, so a holder
 * either has every view or is never built. The fields are final, so a holder keeps the same views
 * for its whole life.
 */
package com.sollefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.order.R;

public final class ViewOrderAccountInfoBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast, so it is the top of the bound tree rather than
   * one of the looked-up children; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imSc;

  @NonNull
  public final LinearLayoutCompat llRecharge;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCouponsLabel;

  @NonNull
  public final TextView tvCouponsValue;

  @NonNull
  public final TextView tvCz;

  @NonNull
  public final TextView tvFloatingProfitLabel;

  @NonNull
  public final TextView tvFloatingProfitValue;

  @NonNull
  public final TextView tvTotalAssetsLabel;

  @NonNull
  public final TextView tvTotalAssetsValue;

  @NonNull
  public final TextView tvYe;

  @NonNull
  public final View vLeftDivider;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vRightDivider;

  public ViewOrderAccountInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imSc,
      @NonNull LinearLayoutCompat llRecharge, @NonNull TextView tvBalance,
      @NonNull TextView tvCouponsLabel, @NonNull TextView tvCouponsValue,
      @NonNull TextView tvCz, @NonNull TextView tvFloatingProfitLabel,
      @NonNull TextView tvFloatingProfitValue, @NonNull TextView tvTotalAssetsLabel,
      @NonNull TextView tvTotalAssetsValue, @NonNull TextView tvYe, @NonNull View vLeftDivider,
      @NonNull View vLine, @NonNull View vRightDivider) {
    this.rootView = rootView;
    this.imSc = imSc;
    this.llRecharge = llRecharge;
    this.tvBalance = tvBalance;
    this.tvCouponsLabel = tvCouponsLabel;
    this.tvCouponsValue = tvCouponsValue;
    this.tvCz = tvCz;
    this.tvFloatingProfitLabel = tvFloatingProfitLabel;
    this.tvFloatingProfitValue = tvFloatingProfitValue;
    this.tvTotalAssetsLabel = tvTotalAssetsLabel;
    this.tvTotalAssetsValue = tvTotalAssetsValue;
    this.tvYe = tvYe;
    this.vLeftDivider = vLeftDivider;
    this.vLine = vLine;
    this.vRightDivider = vRightDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's own
    // width and height attributes are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, even when attachToParent is true, so the returned view is the
    // layout's own root and not the parent; passing parent still lets the inflater build matching
    // layout parameters.
    View root = inflater.inflate(R.layout.view_order_account_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: each child is looked up beneath it, and the final
   * cast throws ClassCastException if it is not a ConstraintLayout.
   */
  @NonNull
  public static ViewOrderAccountInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed; the
      // checks run in field order, so when several views are missing the earliest one in this
      // order is reported.
      id = R.id.imSc;
      ImageView imSc = ViewBindings.findChildViewById(rootView, id);
      if (imSc == null) {
        break missingId;
      }

      id = R.id.llRecharge;
      LinearLayoutCompat llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCouponsLabel;
      TextView tvCouponsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsLabel == null) {
        break missingId;
      }

      id = R.id.tvCouponsValue;
      TextView tvCouponsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsValue == null) {
        break missingId;
      }

      id = R.id.tvCz;
      TextView tvCz = ViewBindings.findChildViewById(rootView, id);
      if (tvCz == null) {
        break missingId;
      }

      id = R.id.tvFloatingProfitLabel;
      TextView tvFloatingProfitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingProfitLabel == null) {
        break missingId;
      }

      id = R.id.tvFloatingProfitValue;
      TextView tvFloatingProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingProfitValue == null) {
        break missingId;
      }

      id = R.id.tvTotalAssetsLabel;
      TextView tvTotalAssetsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAssetsLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalAssetsValue;
      TextView tvTotalAssetsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAssetsValue == null) {
        break missingId;
      }

      id = R.id.tvYe;
      TextView tvYe = ViewBindings.findChildViewById(rootView, id);
      if (tvYe == null) {
        break missingId;
      }

      id = R.id.vLeftDivider;
      View vLeftDivider = ViewBindings.findChildViewById(rootView, id);
      if (vLeftDivider == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vRightDivider;
      View vRightDivider = ViewBindings.findChildViewById(rootView, id);
      if (vRightDivider == null) {
        break missingId;
      }

      return new ViewOrderAccountInfoBinding((ConstraintLayout) rootView, imSc, llRecharge,
          tvBalance, tvCouponsLabel, tvCouponsValue, tvCz, tvFloatingProfitLabel,
          tvFloatingProfitValue, tvTotalAssetsLabel, tvTotalAssetsValue, tvYe, vLeftDivider, vLine,
          vRightDivider);
    }
    // Converts the numeric id into its resource name for the message; for example, if only
    // tvBalance is absent, id still holds R.id.tvBalance and the message ends with that resource's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
