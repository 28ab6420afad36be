/*
 * Gives typed access to the recharge history screen's views: a message area, an image, a list and
 * the refresh container. Both inflate overloads end in bind, which looks up every child by ID and
 * only then builds the binding, so an instance never holds a missing view.
 */
package com.sollefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sollefen.user.R;

public final class FragmentRechargeHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conMessageShow;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView merchandiseOrdersList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentRechargeHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conMessageShow, @NonNull ImageView imageView,
      @NonNull RecyclerView merchandiseOrdersList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.conMessageShow = conMessageShow;
    this.imageView = imageView;
    this.merchandiseOrdersList = merchandiseOrdersList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout parameters. Attaching is
    // done below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recharge_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before testing the result, so a break leaves id holding the first
    // view, in lookup order, that was not found.
    missingId: {
      id = R.id.conMessageShow;
      ConstraintLayout conMessageShow = ViewBindings.findChildViewById(rootView, id);
      if (conMessageShow == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Field names differ from layout IDs; here rcMerchandiseOrders fills merchandiseOrdersList.
      // A renamed ID must therefore be changed in the constant, not in the field.
      id = R.id.rcMerchandiseOrders;
      RecyclerView merchandiseOrdersList = ViewBindings.findChildViewById(rootView, id);
      if (merchandiseOrdersList == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new FragmentRechargeHistoryBinding((ConstraintLayout) rootView, conMessageShow,
          imageView, merchandiseOrdersList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
