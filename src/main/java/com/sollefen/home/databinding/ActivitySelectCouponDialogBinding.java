/*
 * Binds activity_select_coupon_dialog to typed fields: a LinearLayout root with an ImageView, a
 * RecyclerView and a TextView. Both inflate overloads end in bind, which finds the three children
 * by ID in order and throws naming the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.home.R;

public final class ActivitySelectCouponDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound by the ID imClone; the field keeps that name exactly.
   */
  @NonNull
  public final ImageView imClone;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEnd;

  public ActivitySelectCouponDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imClone,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView tvEnd) {
    this.rootView = rootView;
    this.imClone = imClone;
    this.recyclerView = recyclerView;
    this.tvEnd = tvEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the new root, then added to parent only on request;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_coupon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCouponDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is imClone, recyclerView, tvEnd, and id is left on the first one not found.
    missingId: {
      id = R.id.imClone;
      ImageView imClone = ViewBindings.findChildViewById(rootView, id);
      if (imClone == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySelectCouponDialogBinding((LinearLayout) rootView, imClone, recyclerView, tvEnd);
    }
    // getResourceName turns the missing int ID into a "package:id/name" string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
