/*
 * Binds the hole fragment layout to a holder with its order list, refresh container and a
 * ViewOxmanOrderItem. inflate creates the tree, attaches it only on request and delegates to bind.
 * bind resolves rcvOrder, refresh and vOxmanOrderItem in that order and builds the holder only
 * when all three exist; the first missing id is named in a NullPointerException. The root is cast
 * to ConstraintLayout when the holder is built.
 */
package com.sollefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sollefen.order.R;
import com.sollefen.order.view.ViewOxmanOrderItem;

public final class FragmentHoleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bound from vOxmanOrderItem; the lookup result is assigned to this class, so a different view
   * class under that id throws ClassCastException.
   */
  @NonNull
  public final ViewOxmanOrderItem orderItemView;

  public FragmentHoleBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView orderList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewOxmanOrderItem orderItemView) {
    this.rootView = rootView;
    this.orderList = orderList;
    this.refreshLayout = refreshLayout;
    this.orderItemView = orderItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater, so the inflated
    // root is what gets handed to bind in both cases.
    View root = inflater.inflate(R.layout.fragment_hole, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since this branch runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHoleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns each null lookup into a jump to the throw, with id still holding
    // the value that failed.
    missingId: {
      id = R.id.rcvOrder;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.vOxmanOrderItem;
      ViewOxmanOrderItem orderItemView = ViewBindings.findChildViewById(rootView, id);
      if (orderItemView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, so every field of the holder is non-null.
      return new FragmentHoleBinding((ConstraintLayout) rootView, orderList, refreshLayout,
          orderItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
