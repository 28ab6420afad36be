/*
 * Binds the kline_tab_indicator layout, whose root view is itself the CommonTabLayout. No children
 * are looked up, so the binding is only a typed wrapper around that root.
 */
package com.sollefen.kline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollefen.kline.R;
import com.sollefen.kline.view.CommonTabLayout;

public final class KlineTabIndicatorBinding implements ViewBinding {
  @NonNull
  public final CommonTabLayout rootView;

  public KlineTabIndicatorBinding(@NonNull CommonTabLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CommonTabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KlineTabIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlineTabIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kline_tab_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlineTabIndicatorBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard; a null root throws
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CommonTabLayout throws ClassCastException at this cast.
    return new KlineTabIndicatorBinding((CommonTabLayout) rootView);
  }
}
