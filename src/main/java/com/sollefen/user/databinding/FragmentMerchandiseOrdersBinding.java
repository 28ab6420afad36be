/*
 * Inflates the fragment_merchandise_orders layout and exposes its root and four required children
 * as final fields. Either inflate overload leads into bind, which looks up each child in a fixed
 * order. bind then either builds the binding or throws, naming the first id it did not find.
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

public final class FragmentMerchandiseOrdersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout conMessageShow;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final RecyclerView rcOrder;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * No validation happens here; only bind ensures that each argument came from the layout under
   * the id of the same name.
   */
  public FragmentMerchandiseOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conMessageShow, @NonNull ImageView imageView6,
      @NonNull RecyclerView rcOrder, @NonNull SmartRefreshLayout refresh) {
    this.root = rootView;
    this.conMessageShow = conMessageShow;
    this.imageView6 = imageView6;
    this.rcOrder = rcOrder;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMerchandiseOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchandiseOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflation means the root is already inside parent when bind runs, so
    // a missing child still throws while parent keeps the added view.
    View root = inflater.inflate(R.layout.fragment_merchandise_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchandiseOrdersBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.conMessageShow;
      // The generic result is cast to the variable's class on assignment, so a view found under
      // conMessageShow that is not a ConstraintLayout throws ClassCastException rather than
      // reaching the missing-id message.
      ConstraintLayout conMessageShow = ViewBindings.findChildViewById(rootView, id);
      if (conMessageShow == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.rcOrder;
      // The lookups stop at the first failure: if both rcOrder and refresh are missing, only
      // rcOrder is reported, and refresh surfaces on the next attempt.
      RecyclerView rcOrder = ViewBindings.findChildViewById(rootView, id);
      if (rcOrder == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's top element to be
      // a ConstraintLayout.
      return new FragmentMerchandiseOrdersBinding((ConstraintLayout) rootView, conMessageShow,
          imageView6, rcOrder, refresh);
    }
    // The thrown NullPointerException is unchecked, so it propagates out of inflate to the caller
    // unless caught.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
