/*
 * Binds view_buy_pay_info to one LinearLayoutCompat (calKr), three ImageViews and six TextViews
 * under a ConstraintLayout root. inflate creates the layout and hands its root to bind. bind looks
 * up the ten children in a fixed order and stops at the first absent ID, throwing with that ID's
 * name; otherwise it passes all ten to the constructor. Instances hold only final references and
 * keep no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.buy.R;

public final class ViewBuyPayInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayoutCompat calKr;

  @NonNull
  public final ImageView imCoupons;

  @NonNull
  public final ImageView imSelectBalance;

  @NonNull
  public final ImageView imTomorrow;

  /**
   * The six TextView fields share one type, so only the constructor's positional order keeps each
   * reference with its view. bind passes them in the same order they are declared here.
   */
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvDjj;

  @NonNull
  public final TextView tvKr;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvYe;

  public ViewBuyPayInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat calKr, @NonNull ImageView imCoupons,
      @NonNull ImageView imSelectBalance, @NonNull ImageView imTomorrow,
      @NonNull TextView tvBalance, @NonNull TextView tvCoupons, @NonNull TextView tvDjj,
      @NonNull TextView tvKr, @NonNull TextView tvRecharge, @NonNull TextView tvYe) {
    this.root = rootView;
    this.calKr = calKr;
    this.imCoupons = imCoupons;
    this.imSelectBalance = imSelectBalance;
    this.imTomorrow = imTomorrow;
    this.tvBalance = tvBalance;
    this.tvCoupons = tvCoupons;
    this.tvDjj = tvDjj;
    this.tvKr = tvKr;
    this.tvRecharge = tvRecharge;
    this.tvYe = tvYe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewBuyPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuyPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is inflated against parent for layout params, but the inflater never attaches it;
    // attaching happens only on the next line when requested.
    View root = inflater.inflate(R.layout.view_buy_pay_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuyPayInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calKr;
      // findChildViewById is generic, so a view with this ID of another class, such as a plain
      // LinearLayout, fails here with ClassCastException rather than giving a null result.
      LinearLayoutCompat calKr = ViewBindings.findChildViewById(rootView, id);
      if (calKr == null) {
        break missingId;
      }

      id = R.id.imCoupons;
      ImageView imCoupons = ViewBindings.findChildViewById(rootView, id);
      if (imCoupons == null) {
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

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCoupons;
      TextView tvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tvDjj;
      TextView tvDjj = ViewBindings.findChildViewById(rootView, id);
      if (tvDjj == null) {
        break missingId;
      }

      id = R.id.tvKr;
      TextView tvKr = ViewBindings.findChildViewById(rootView, id);
      if (tvKr == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvYe;
      TextView tvYe = ViewBindings.findChildViewById(rootView, id);
      if (tvYe == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. With any other root,
      // bind passes every lookup and then throws ClassCastException.
      return new ViewBuyPayInfoBinding((ConstraintLayout) rootView, calKr, imCoupons,
          imSelectBalance, imTomorrow, tvBalance, tvCoupons, tvDjj, tvKr, tvRecharge, tvYe);
    }
    // For example, if tvDjj is absent while calKr through tvCoupons were found, id holds
    // R.id.tvDjj and the message names tvDjj. The views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
