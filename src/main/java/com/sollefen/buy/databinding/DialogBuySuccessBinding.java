/*
 * Binds the post-order sheet's layout to final typed fields. inflate creates
 * R.layout.dialog_buy_success and calls bind. bind finds each of ten descendant views by id, in
 * field order, and builds the binding only when all are found; if any is absent it throws, naming
 * the first missing id.
 */
package com.sollefen.buy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.buy.R;

/**
 * Typed view references for dialog_buy_success, the sheet shown after an order is placed.
 */
public final class DialogBuySuccessBinding implements ViewBinding {
  /**
   * Must stay a LinearLayout at the top of the layout, since bind casts the view it is given to
   * that class.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imClone;

  @NonNull
  public final ImageView imIcon;

  /**
   * Held as LinearLayout, so changing this element's class in the layout breaks bind with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llJf;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvFluctuate;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvJf;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTip;

  public DialogBuySuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView imClone,
      @NonNull ImageView imIcon, @NonNull LinearLayout llJf, @NonNull TextView tvEnd,
      @NonNull TextView tvFluctuate, @NonNull TextView tvGoodsName, @NonNull TextView tvJf,
      @NonNull TextView tvPrice, @NonNull TextView tvStart, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.imClone = imClone;
    this.imIcon = imIcon;
    this.llJf = llJf;
    this.tvEnd = tvEnd;
    this.tvFluctuate = tvFluctuate;
    this.tvGoodsName = tvGoodsName;
    this.tvJf = tvJf;
    this.tvPrice = tvPrice;
    this.tvStart = tvStart;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root's layout attributes from the XML are dropped; there is nothing to turn
   * them into LayoutParams.
   */
  @NonNull
  public static DialogBuySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned. With attachToParent true, parent
    // must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.dialog_buy_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuySuccessBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block and skips the return; id still holds that
    // lookup's id for the message below.
    missingId: {
      id = R.id.imClone;
      ImageView imClone = ViewBindings.findChildViewById(rootView, id);
      if (imClone == null) {
        break missingId;
      }

      id = R.id.imIcon;
      ImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.llJf;
      LinearLayout llJf = ViewBindings.findChildViewById(rootView, id);
      if (llJf == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvFluctuate;
      TextView tvFluctuate = ViewBindings.findChildViewById(rootView, id);
      if (tvFluctuate == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvJf;
      TextView tvJf = ViewBindings.findChildViewById(rootView, id);
      if (tvJf == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // A found view of the wrong class fails with ClassCastException at the assignment, not
      // through this null check.
      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new DialogBuySuccessBinding((LinearLayout) rootView, imClone, imIcon, llJf, tvEnd,
          tvFluctuate, tvGoodsName, tvJf, tvPrice, tvStart, tvTip);
    }
    // The resource name ends in id/llJf when llJf is missing, so the message names the view in
    // text rather than as a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
