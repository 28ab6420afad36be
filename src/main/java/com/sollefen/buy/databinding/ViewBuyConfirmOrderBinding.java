/*
 * Binds the view_buy_confirm_order layout: a ConstraintLayout root holding a LayoutBuyButton and
 * three TextViews. inflate builds the tree and bind finds the four children in order. bind returns
 * a filled instance or throws naming the first id it could not find.
 */
package com.sollefen.buy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.buy.R;
import com.sollefen.buy.view.LayoutBuyButton;

public final class ViewBuyConfirmOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutBuyButton llBuy;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPlRatioTips;

  @NonNull
  public final TextView tvServicePrice;

  public ViewBuyConfirmOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBuyButton llBuy, @NonNull TextView tvMoney, @NonNull TextView tvPlRatioTips,
      @NonNull TextView tvServicePrice) {
    this.rootView = rootView;
    this.llBuy = llBuy;
    this.tvMoney = tvMoney;
    this.tvPlRatioTips = tvPlRatioTips;
    this.tvServicePrice = tvServicePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBuyConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuyConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the binding is always rooted at this layout's root; a true
    // attachToParent then adds it to the parent, which must not be null.
    View root = inflater.inflate(R.layout.view_buy_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuyConfirmOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llBuy;
      // The lookup casts to LayoutBuyButton, so a view with this id but another class throws
      // ClassCastException rather than the missing-view error.
      LayoutBuyButton llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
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

      id = R.id.tvServicePrice;
      TextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails here.
      return new ViewBuyConfirmOrderBinding((ConstraintLayout) rootView, llBuy, tvMoney,
          tvPlRatioTips, tvServicePrice);
    }
    // Example: with llBuy and tvMoney found but tvPlRatioTips absent, id is R.id.tvPlRatioTips,
    // the message names it, and tvServicePrice is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
