/*
 * Binds the item_select_voucher layout to a ConstraintLayout root plus nine required children.
 * inflate expands the layout, attaches it to the parent only on request, and passes the root to
 * bind. bind fetches the children by id in declaration order and stops at the first one missing,
 * throwing with its resource name. Otherwise it builds a binding whose fields stay fixed for its
 * lifetime.
 */
package com.sollefen.home.databinding;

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

import com.sollefen.home.R;

/**
 * Here ivAvatar is typed as a plain ImageView and keeps its id as its field name; a subclass in
 * the layout still binds, but a view of another type fails the assignment with ClassCastException.
 */
public final class ItemSelectVoucherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found below the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvExpirationDate;

  @NonNull
  public final TextView tvFh;

  @NonNull
  public final TextView tvMoney;

  /**
   * Only stores views; bind is the path that checks each one was found.
   */
  public ItemSelectVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout linearLayout6, @NonNull TextView textView, @NonNull TextView textView4,
      @NonNull TextView tvCouponType, @NonNull TextView tvExpirationDate, @NonNull TextView tvFh,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.ivAvatar = ivAvatar;
    this.linearLayout6 = linearLayout6;
    this.textView = textView;
    this.textView4 = textView4;
    this.tvCouponType = tvCouponType;
    this.tvExpirationDate = tvExpirationDate;
    this.tvFh = tvFh;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true, parent must not be null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_select_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectVoucherBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so a missing view can be reported by name.
    int id;
    // Any break leaves this block for the throw below; the only way out on success is the return
    // at its end.
    missingId: {
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvCouponType;
      TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tvExpirationDate;
      TextView tvExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.tvFh;
      TextView tvFh = ViewBindings.findChildViewById(rootView, id);
      if (tvFh == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // All nine children were found; the root cast must also succeed, or a ClassCastException is
      // thrown in place of the missing-view error.
      return new ItemSelectVoucherBinding((ConstraintLayout) rootView, constraintLayout5, ivAvatar,
          linearLayout6, textView, textView4, tvCouponType, tvExpirationDate, tvFh, tvMoney);
    }
    // For example, if textView4 and tvMoney are absent, id still holds R.id.textView4 when this
    // runs, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
