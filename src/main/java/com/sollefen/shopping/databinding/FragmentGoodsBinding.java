/*
 * Binds the fragment_goods layout: a ConstraintLayout root holding the ImageView imGdhw and two
 * RecyclerViews, rcvGoodsList and rcvList. Both inflate paths finish in bind, which resolves the
 * three children in that order and builds the binding only when all are present.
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

import com.sollefen.shopping.R;

public final class FragmentGoodsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imGdhw;

  @NonNull
  public final RecyclerView rcvGoodsList;

  @NonNull
  public final RecyclerView rcvList;

  /**
   * rcvGoodsList and rcvList share a type, so swapping them in a constructor call still compiles;
   * bind passes them in declaration order.
   */
  public FragmentGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imGdhw,
      @NonNull RecyclerView rcvGoodsList, @NonNull RecyclerView rcvList) {
    this.rootView = rootView;
    this.imGdhw = imGdhw;
    this.rcvGoodsList = rcvGoodsList;
    this.rcvList = rcvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; the view is attached separately, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the missing view's id, which the lines
    // after the block name in the exception.
    missingId: {
      id = R.id.imGdhw;
      ImageView imGdhw = ViewBindings.findChildViewById(rootView, id);
      if (imGdhw == null) {
        break missingId;
      }

      id = R.id.rcvGoodsList;
      RecyclerView rcvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rcvGoodsList == null) {
        break missingId;
      }

      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      return new FragmentGoodsBinding((ConstraintLayout) rootView, imGdhw, rcvGoodsList, rcvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
