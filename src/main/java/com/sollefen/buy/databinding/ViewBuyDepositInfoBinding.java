/*
 * Binds the view_buy_deposit_info layout, a ConstraintLayout root holding the RecyclerView
 * rcvDeposit and the TextView tvDj. inflate builds the tree and bind finds both children. bind
 * returns an instance or throws naming the first missing id.
 */
package com.sollefen.buy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.buy.R;

public final class ViewBuyDepositInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvDeposit;

  @NonNull
  public final TextView tvDj;

  public ViewBuyDepositInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvDeposit, @NonNull TextView tvDj) {
    this.rootView = rootView;
    this.rcvDeposit = rcvDeposit;
    this.tvDj = tvDj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBuyDepositInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuyDepositInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is added to it by hand when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_buy_deposit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuyDepositInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcvDeposit;
      // rcvDeposit is checked first, so when both views are absent only rcvDeposit is reported.
      RecyclerView rcvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (rcvDeposit == null) {
        break missingId;
      }

      id = R.id.tvDj;
      TextView tvDj = ViewBindings.findChildViewById(rootView, id);
      if (tvDj == null) {
        break missingId;
      }

      // The root is cast without a check; a root of another class throws ClassCastException here.
      return new ViewBuyDepositInfoBinding((ConstraintLayout) rootView, rcvDeposit, tvDj);
    }
    // Example: if rcvDeposit is found but tvDj is not, id holds R.id.tvDj and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
