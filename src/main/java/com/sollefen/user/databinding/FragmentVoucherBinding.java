/*
 * Binds the voucher screen's views: a message area, an image, two lists and the refresh container.
 * Inflation and binding are split, so a caller can bind a view it already has. A failed lookup
 * stops construction with an exception instead of leaving a null field.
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

public final class FragmentVoucherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conMessageShow;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView applyList;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conMessageShow, @NonNull ImageView imageView,
      @NonNull RecyclerView applyList, @NonNull RecyclerView historyList,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.conMessageShow = conMessageShow;
    this.imageView = imageView;
    this.applyList = applyList;
    this.historyList = historyList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root take layout parameters from it without
    // being added. With attachToParent true and a null parent, addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for failure: whichever lookup returns null breaks out,
    // and id still holds that lookup's constant.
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

      // Two RecyclerViews are resolved here, rcApply into applyList and rcvHistory into
      // historyList. Both must exist in the layout for bind to succeed.
      id = R.id.rcApply;
      RecyclerView applyList = ViewBindings.findChildViewById(rootView, id);
      if (applyList == null) {
        break missingId;
      }

      id = R.id.rcvHistory;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      // The refresh ID is checked last, so if several views are absent the message names an
      // earlier one, not this.
      id = R.id.refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentVoucherBinding((ConstraintLayout) rootView, conMessageShow, imageView,
          applyList, historyList, refreshLayout);
    }
    // Example: if rcApply is absent, id equals R.id.rcApply here, and the message names the
    // rcApply entry with its package and type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
