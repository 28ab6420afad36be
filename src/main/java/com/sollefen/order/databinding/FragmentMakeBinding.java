/*
 * Binds the make fragment layout, which pairs an order list inside a refresh container with a
 * separate empty-state group and history and refresh texts. inflate creates the tree from
 * fragment_make, optionally attaches it and passes the root to bind. bind resolves seven children
 * in alphabetical order of their id names and either returns a holder with all of them or throws
 * NullPointerException naming the first absent id. Both the list and the empty-state views are
 * always present in the holder, so callers choose what to show through these references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sollefen.order.R;

public final class FragmentMakeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  /**
   * A second ConstraintLayout inside the root, found under layoutEmptyOrder; it is distinct from
   * rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final TextView refreshText;

  /**
   * Takes the views in the same order bind passes them; swapping two arguments of the same type,
   * such as the three TextViews, would compile but bind the wrong views.
   */
  public FragmentMakeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyImage,
      @NonNull ConstraintLayout emptyLayout, @NonNull RecyclerView orderList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView emptyText,
      @NonNull TextView historyText, @NonNull TextView refreshText) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyLayout = emptyLayout;
    this.orderList = orderList;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.historyText = historyText;
    this.refreshText = refreshText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_make, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakeBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is imEmpty, layoutEmptyOrder, rcvOrder, smart, tvEmpty, tvHistory,
    // tvRefresh, so if tvEmpty and tvRefresh are both missing, the error names tvEmpty.
    missingId: {
      id = R.id.imEmpty;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.layoutEmptyOrder;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rcvOrder;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      // This layout uses the id smart for its refresh container, while the history and hole
      // fragments use refresh.
      id = R.id.smart;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView historyText = ViewBindings.findChildViewById(rootView, id);
      if (historyText == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView refreshText = ViewBindings.findChildViewById(rootView, id);
      if (refreshText == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a missing child is reported
      // before a root of the wrong class.
      return new FragmentMakeBinding((ConstraintLayout) rootView, emptyImage, emptyLayout,
          orderList, refreshLayout, emptyText, historyText, refreshText);
    }
    // Turns the failing id into its resource name, so the message reads as the layout id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
