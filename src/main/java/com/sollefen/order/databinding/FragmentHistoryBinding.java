/*
 * Binds the history fragment layout to a holder with its list and refresh container. inflate
 * creates the view tree, optionally adds it to a parent and passes the root to bind, which looks
 * up rcvHistory and then refresh. If either is absent, bind throws NullPointerException naming the
 * first missing id, and it returns a holder only when both are found.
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

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView historyList;

  /**
   * Looked up under the id refresh, whereas the history activity layout uses smart for the same
   * role.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView historyList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.historyList = historyList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps inflation independent of attachment; the root is then
    // added at most once, by the branch below.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves the failing id in place: with
    // rcvHistory missing, refresh is never queried and the message names rcvHistory.
    missingId: {
      id = R.id.rcvHistory;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Casts the root, so the layout's root must be a ConstraintLayout.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, historyList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
