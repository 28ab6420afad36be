/*
 * Ties the view_buy_number_info layout to typed references for its ImageView imAll, RecyclerView
 * rcvSum and TextViews tvFs and tvTip. Callers either inflate the layout here, which then calls
 * bind, or pass an already inflated root to bind directly. bind resolves each child by ID and
 * either returns a fully populated instance or throws, so a returned instance has no null field.
 */
package com.sollefen.buy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.buy.R;

public final class ViewBuyNumberInfoBinding implements ViewBinding {
  /**
   * Same object that getRoot returns. bind casts the inflated root to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imAll;

  @NonNull
  public final RecyclerView rcvSum;

  @NonNull
  public final TextView tvFs;

  @NonNull
  public final TextView tvTip;

  public ViewBuyNumberInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imAll,
      @NonNull RecyclerView rcvSum, @NonNull TextView tvFs, @NonNull TextView tvTip) {
    this.root = rootView;
    this.imAll = imAll;
    this.rcvSum = rcvSum;
    this.tvFs = tvFs;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewBuyNumberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build layout params from, and the root
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuyNumberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so inflate returns the layout's own root
    // rather than parent. parent still supplies layout params, and attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.view_buy_number_info, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuyNumberInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out with id still holding the ID that failed, so the
    // error after the block names the first missing view in this order.
    missingId: {
      id = R.id.imAll;
      ImageView imAll = ViewBindings.findChildViewById(rootView, id);
      if (imAll == null) {
        break missingId;
      }

      id = R.id.rcvSum;
      RecyclerView rcvSum = ViewBindings.findChildViewById(rootView, id);
      if (rcvSum == null) {
        break missingId;
      }

      id = R.id.tvFs;
      TextView tvFs = ViewBindings.findChildViewById(rootView, id);
      if (tvFs == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ViewBuyNumberInfoBinding((ConstraintLayout) rootView, imAll, rcvSum, tvFs, tvTip);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing tvTip gives a
    // message ending in ":id/tvTip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
