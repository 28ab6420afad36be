/*
 * Holds the two required views of the voucher screen, a ShopIndicator and a ViewPager2, under a
 * LinearLayout root, found once after inflation. Both inflate methods feed bind. bind looks the
 * views up by id in order, then either builds the binding or throws, naming the first missing id.
 */
package com.sollefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.common.view.ShopIndicator;
import com.sollefen.user.R;

/**
 * Binds R.layout.activity_voucher, whose root must be a LinearLayout or the cast in bind() throws
 * ClassCastException.
 */
public final class ActivityVoucherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShopIndicator shield;

  @NonNull
  public final ViewPager2 vp2;

  public ActivityVoucherBinding(@NonNull LinearLayout rootView, @NonNull ShopIndicator shield,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.shield = shield;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false lets the parent give layout params without adding the root twice.
   * addView then attaches it, and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * shield is checked before vp2, so a layout lacking both reports shield.
   */
  @NonNull
  public static ActivityVoucherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.shield;
      ShopIndicator shield = ViewBindings.findChildViewById(rootView, id);
      if (shield == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so neither field is null.
      return new ActivityVoucherBinding((LinearLayout) rootView, shield, vp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
