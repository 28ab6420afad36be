/*
 * Binds the shop_activity_main layout, whose ConstraintLayout root holds a nested
 * ConstraintLayout, four LinearLayoutCompat containers, four images, four text views and a
 * ViewPager2. The inflate overloads create this tree and pass it to bind, which looks up the
 * fourteen children in a fixed order and builds the binding only when all of them exist. The buy,
 * home, mine and order views come in matching sets of container, image and text, each set sharing
 * a suffix. The result exposes them as public final fields for direct use.
 */
package com.sollefen.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sollefen.shopping.R;

public final class ShopActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested ConstraintLayout looked up by the ID cal_tablayout, which is spelled differently from
   * this field's name.
   */
  @NonNull
  public final ConstraintLayout calTablayout;

  @NonNull
  public final ImageView imBuy;

  @NonNull
  public final ImageView imHome;

  @NonNull
  public final ImageView imMine;

  @NonNull
  public final ImageView imOrder;

  /**
   * Typed as LinearLayoutCompat, so the layout's llBuy element must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llBuy;

  @NonNull
  public final LinearLayoutCompat llHome;

  @NonNull
  public final LinearLayoutCompat llMine;

  @NonNull
  public final LinearLayoutCompat llOrder;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvOrder;

  /**
   * A ViewPager2 from the AndroidX viewpager2 library; this binding only holds the reference and
   * sets no adapter.
   */
  @NonNull
  public final ViewPager2 vp2;

  /**
   * Takes fifteen views in the same order as the fields; bind supplies them after all its lookups
   * succeed.
   */
  public ShopActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calTablayout, @NonNull ImageView imBuy, @NonNull ImageView imHome,
      @NonNull ImageView imMine, @NonNull ImageView imOrder, @NonNull LinearLayoutCompat llBuy,
      @NonNull LinearLayoutCompat llHome, @NonNull LinearLayoutCompat llMine,
      @NonNull LinearLayoutCompat llOrder, @NonNull TextView tvBuy, @NonNull TextView tvHome,
      @NonNull TextView tvMine, @NonNull TextView tvOrder, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.calTablayout = calTablayout;
    this.imBuy = imBuy;
    this.imHome = imHome;
    this.imMine = imMine;
    this.imOrder = imOrder;
    this.llBuy = llBuy;
    this.llHome = llHome;
    this.llMine = llMine;
    this.llOrder = llOrder;
    this.tvBuy = tvBuy;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
    this.tvOrder = tvOrder;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for when no container is known yet; the root is created without
    // LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false still applies the root's layout attributes;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.shop_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups follow a fixed order starting here, so when several children are missing only the
      // first in this order is reported; if llBuy and vp2 are both missing, llBuy is reported.
      id = R.id.cal_tablayout;
      ConstraintLayout calTablayout = ViewBindings.findChildViewById(rootView, id);
      if (calTablayout == null) {
        break missingId;
      }

      id = R.id.imBuy;
      ImageView imBuy = ViewBindings.findChildViewById(rootView, id);
      if (imBuy == null) {
        break missingId;
      }

      id = R.id.imHome;
      ImageView imHome = ViewBindings.findChildViewById(rootView, id);
      if (imHome == null) {
        break missingId;
      }

      id = R.id.imMine;
      ImageView imMine = ViewBindings.findChildViewById(rootView, id);
      if (imMine == null) {
        break missingId;
      }

      id = R.id.imOrder;
      ImageView imOrder = ViewBindings.findChildViewById(rootView, id);
      if (imOrder == null) {
        break missingId;
      }

      id = R.id.llBuy;
      LinearLayoutCompat llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayoutCompat llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llMine;
      LinearLayoutCompat llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.llOrder;
      LinearLayoutCompat llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvMine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.vp2;
      // Checked last, so a missing pager is reported only after all thirteen earlier children were
      // found.
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      return new ShopActivityMainBinding((ConstraintLayout) rootView, calTablayout, imBuy, imHome,
          imMine, imOrder, llBuy, llHome, llMine, llOrder, tvBuy, tvHome, tvMine, tvOrder, vp2);
    }
    // Reached only through a break, when id still holds the ID of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
