/*
 * Binds the fragment_recharge_history_shop layout, holding a ConstraintLayout root with the
 * conMessageShow ConstraintLayout, the ImageView imageView6, the RecyclerView rcMerchandiseOrders
 * and a SmartRefreshLayout. The inflate overloads build the tree and pass its root to bind. bind
 * finds the four children in field order and, if any is absent, throws with the first missing id's
 * name.
 */
package com.sollefen.shopping.databinding;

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
import com.sollefen.shopping.R;

public final class FragmentRechargeHistoryShopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conMessageShow;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final RecyclerView rcMerchandiseOrders;

  /**
   * SmartRefreshLayout is imported from the scwang smart-refresh library, so the view at id
   * refresh must be of that class.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  public FragmentRechargeHistoryShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conMessageShow, @NonNull ImageView imageView6,
      @NonNull RecyclerView rcMerchandiseOrders, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.conMessageShow = conMessageShow;
    this.imageView6 = imageView6;
    this.rcMerchandiseOrders = rcMerchandiseOrders;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeHistoryShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent: no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeHistoryShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so root stays the
    // layout itself; true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_recharge_history_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeHistoryShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.conMessageShow;
      ConstraintLayout conMessageShow = ViewBindings.findChildViewById(rootView, id);
      if (conMessageShow == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.rcMerchandiseOrders;
      RecyclerView rcMerchandiseOrders = ViewBindings.findChildViewById(rootView, id);
      if (rcMerchandiseOrders == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The generic lookup casts to SmartRefreshLayout, so a different view class at this id
      // throws ClassCastException.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new FragmentRechargeHistoryShopBinding((ConstraintLayout) rootView, conMessageShow,
          imageView6, rcMerchandiseOrders, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
