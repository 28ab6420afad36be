/*
 * Binds the dialog_pay_success layout, keeping its ConstraintLayout root, two ImageViews and three
 * TextViews in final fields. Callers inflate through either inflate overload or pass an existing
 * view to bind; every route runs bind, which resolves the five children before building the
 * object.
 */
package com.sollefen.shopping.databinding;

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

import com.sollefen.shopping.R;

public final class DialogPaySuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imClone;

  @NonNull
  public final ImageView imImg;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvStart;

  public DialogPaySuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imClone,
      @NonNull ImageView imImg, @NonNull TextView tvEnd, @NonNull TextView tvMsg,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.imClone = imClone;
    this.imImg = imImg;
    this.tvEnd = tvEnd;
    this.tvMsg = tvMsg;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is created without parent layout params and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand so root stays the
    // inflated layout, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaySuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order imClone, imImg, tvEnd, tvMsg, tvStart and stop at the first miss;
    // if both tvEnd and tvStart are absent, only tvEnd is reported.
    missingId: {
      id = R.id.imClone;
      ImageView imClone = ViewBindings.findChildViewById(rootView, id);
      if (imClone == null) {
        break missingId;
      }

      id = R.id.imImg;
      ImageView imImg = ViewBindings.findChildViewById(rootView, id);
      if (imImg == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException when the layout root is not a
      // ConstraintLayout.
      return new DialogPaySuccessBinding((ConstraintLayout) rootView, imClone, imImg, tvEnd, tvMsg,
          tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
