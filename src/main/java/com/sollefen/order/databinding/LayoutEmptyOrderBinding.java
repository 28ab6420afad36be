/*
 * Binds the small layout_empty_order layout: a ConstraintLayout root holding another
 * ConstraintLayout, one image and three text views. The inflate overloads create the tree and pass
 * it to bind, which finds the five children by ID and throws a NullPointerException naming the
 * first one missing.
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

import com.sollefen.order.R;

public final class LayoutEmptyOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout calView;

  @NonNull
  public final ImageView imEmpty;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvRefresh;

  public LayoutEmptyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calView, @NonNull ImageView imEmpty, @NonNull TextView tvEmpty,
      @NonNull TextView tvHistory, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.calView = calView;
    this.imEmpty = imEmpty;
    this.tvEmpty = tvEmpty;
    this.tvHistory = tvHistory;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides only layout params. Attaching happens separately because inflate with
    // attach set to true would return parent instead of this root.
    View root = inflater.inflate(R.layout.layout_empty_order, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // IDs are checked in this order: calView, imEmpty, tvEmpty, tvHistory, then tvRefresh. If
      // both tvEmpty and tvRefresh are absent, tvEmpty is reported.
      id = R.id.calView;
      ConstraintLayout calView = ViewBindings.findChildViewById(rootView, id);
      if (calView == null) {
        break missingId;
      }

      id = R.id.imEmpty;
      ImageView imEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when the top view is not a ConstraintLayout.
      return new LayoutEmptyOrderBinding((ConstraintLayout) rootView, calView, imEmpty, tvEmpty,
          tvHistory, tvRefresh);
    }
    // Converts the ID of the failed lookup into a name such as package:id/tvRefresh for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
