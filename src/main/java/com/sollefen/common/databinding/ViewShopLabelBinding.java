/*
 * Wraps the view_shop_label layout, whose root is a LinearLayoutCompat and which has no child
 * views bound by id. bind only checks for null and casts, so it never reports a missing view. A
 * root of another class fails with a ClassCastException.
 */
package com.sollefen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.sollefen.common.R;

public final class ViewShopLabelBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Holds the same object as rootView, so rootAlias == rootView for every binding made by bind.
   */
  @NonNull
  public final LinearLayoutCompat rootAlias;

  public ViewShopLabelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat rootAlias) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shop_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopLabelBinding bind(@NonNull View rootView) {
    // There is no id lookup here that could fail first. Without this check a null root would pass
    // both casts, since casting null succeeds, and would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayoutCompat rootAlias = (LinearLayoutCompat) rootView;

    return new ViewShopLabelBinding((LinearLayoutCompat) rootView, rootAlias);
  }
}
