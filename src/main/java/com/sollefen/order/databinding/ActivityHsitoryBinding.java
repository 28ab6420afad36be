/*
 * Inflates the history screen layout and keeps direct references to its list, refresh container,
 * top bar and divider line. Callers either use inflate, which inflates the layout and hands the
 * new root to bind, or call bind on a root that is already inflated. bind looks up each required
 * child by id and builds the immutable holder, or throws if any child is absent. getRoot returns
 * the same ConstraintLayout that bind cast from its argument.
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
import com.sollefen.common.view.CustomTopNavigationBar;
import com.sollefen.order.R;

public final class ActivityHsitoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bound from the view with id titles; field names here do not follow the layout ids, so a
   * renamed id in the layout must be changed in bind.
   */
  @NonNull
  public final CustomTopNavigationBar topBar;

  @NonNull
  public final View dividerLine;

  public ActivityHsitoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView historyList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CustomTopNavigationBar topBar, @NonNull View dividerLine) {
    this.rootView = rootView;
    this.historyList = historyList;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHsitoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHsitoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching stays
    // false here and happens below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_hsitory, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHsitoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id names the first missing view
    // in this order; with both smart and titles absent, the error names smart.
    missingId: {
      id = R.id.rcvHistory;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titles;
      CustomTopNavigationBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.vLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      return new ActivityHsitoryBinding((ConstraintLayout) rootView, historyList, refreshLayout,
          topBar, dividerLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
