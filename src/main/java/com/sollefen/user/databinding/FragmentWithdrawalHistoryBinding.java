/*
 * Resolves and stores the withdrawal history screen's views behind the ViewBinding interface: a
 * message area, an image, an order list and the refresh container. The single-argument inflate
 * delegates to the three-argument one, which inflates and then calls bind, so every construction
 * path goes through bind's checks.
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

public final class FragmentWithdrawalHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conMessageShow;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentWithdrawalHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conMessageShow, @NonNull ImageView imageView,
      @NonNull RecyclerView orderList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.conMessageShow = conMessageShow;
    this.imageView = imageView;
    this.orderList = orderList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from any container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_withdrawal_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // conMessageShow, imageView6 and refresh are the same ID names the other screens use. Since
      // R.id holds one value per name, the same constants find different views in each layout.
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

      // The order list comes from rcOrder. If this view is absent, the break skips the refresh
      // lookup entirely.
      id = R.id.rcOrder;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentWithdrawalHistoryBinding((ConstraintLayout) rootView, conMessageShow,
          imageView, orderList, refreshLayout);
    }
    // The exception type is NullPointerException even though the cause is a missing view, so
    // callers handling this case must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
