/*
 * Holds typed references to the activity_goods_info layout, all under a ConstraintLayout root.
 * These include a ViewPager2 with a GoodsInfoIndicator, several image and text views, two
 * LinearLayoutCompat rows and two RecyclerViews. Both inflate overloads build the view tree and
 * pass it to bind, which looks up twenty-one children by id in a fixed order. The constructor is
 * called only when every lookup succeeds, so each field is non-null. The first lookup that fails
 * raises a NullPointerException naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belrarex.shopping.view.GoodsInfoIndicator;
import com.sollefen.shopping.R;

/**
 * Holds the views of activity_goods_info. The indicator type comes from com.belrarex.shopping.view, a
 * package separate from this one, so the layout and this class must agree on that class name.
 */
public final class ActivityGoodsInfoBinding implements ViewBinding {
  /**
   * The layout's root, returned unchanged by getRoot. bind casts to ConstraintLayout, so the
   * layout's top element must be that class or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout calInfo;

  @NonNull
  public final ConstraintLayout calSpecifications;

  /**
   * If the layout element with this id is some other view class, the assignment in bind fails with
   * a ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final GoodsInfoIndicator goodsInfoIndicator;

  @NonNull
  public final ImageView imAdd;

  @NonNull
  public final ImageView imGoodsImg;

  @NonNull
  public final ImageView imMinus;

  @NonNull
  public final ImageView imSelect;

  @NonNull
  public final LinearLayoutCompat llMoney;

  @NonNull
  public final LinearLayoutCompat llView;

  /**
   * Neither RecyclerView gets an adapter or layout manager from this class; the code using the
   * binding has to supply both.
   */
  @NonNull
  public final RecyclerView rcvColor;

  @NonNull
  public final RecyclerView rcvGg;

  @NonNull
  public final TextView tvAddGwc;

  @NonNull
  public final TextView tvColor;

  /**
   * Typed as ImageView, and bind assigns the tvFh lookup to an ImageView, so the layout element
   * with that id must be an ImageView or a subclass of one.
   */
  @NonNull
  public final ImageView tvFh;

  @NonNull
  public final TextView tvFw;

  @NonNull
  public final TextView tvGg;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXd;

  /**
   * Bound from R.id.vp2, so the field name and the layout id differ. Renaming vp2 in the layout
   * must be matched in bind.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Copies the twenty-two views into the final fields with no checks. bind is the caller that
   * first makes sure none of them is null.
   */
  public ActivityGoodsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calInfo, @NonNull ConstraintLayout calSpecifications,
      @NonNull GoodsInfoIndicator goodsInfoIndicator, @NonNull ImageView imAdd,
      @NonNull ImageView imGoodsImg, @NonNull ImageView imMinus, @NonNull ImageView imSelect,
      @NonNull LinearLayoutCompat llMoney, @NonNull LinearLayoutCompat llView,
      @NonNull RecyclerView rcvColor, @NonNull RecyclerView rcvGg, @NonNull TextView tvAddGwc,
      @NonNull TextView tvColor, @NonNull ImageView tvFh, @NonNull TextView tvFw,
      @NonNull TextView tvGg, @NonNull TextView tvMoney, @NonNull TextView tvNum,
      @NonNull TextView tvTitle, @NonNull TextView tvXd, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.calInfo = calInfo;
    this.calSpecifications = calSpecifications;
    this.goodsInfoIndicator = goodsInfoIndicator;
    this.imAdd = imAdd;
    this.imGoodsImg = imGoodsImg;
    this.imMinus = imMinus;
    this.imSelect = imSelect;
    this.llMoney = llMoney;
    this.llView = llView;
    this.rcvColor = rcvColor;
    this.rcvGg = rcvGg;
    this.tvAddGwc = tvAddGwc;
    this.tvColor = tvColor;
    this.tvFh = tvFh;
    this.tvFw = tvFw;
    this.tvGg = tvGg;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.tvXd = tvXd;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root takes no layout parameters from a container. This is
   * equivalent to the three-argument form with null and false.
   */
  @NonNull
  public static ActivityGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so parent can still provide layout parameters; the root
   * is added by hand only on request. parent must be non-null when attachToParent is true, or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup first sets id and then tests the result, so leaving the labeled block early
   * leaves id equal to the first missing child's id. For example, if imMinus and tvXd are both
   * absent, the checks stop at imMinus, and tvXd is never looked up or reported.
   */
  @NonNull
  public static ActivityGoodsInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calInfo;
      ConstraintLayout calInfo = ViewBindings.findChildViewById(rootView, id);
      if (calInfo == null) {
        break missingId;
      }

      id = R.id.calSpecifications;
      ConstraintLayout calSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (calSpecifications == null) {
        break missingId;
      }

      id = R.id.goodsInfoIndicator;
      GoodsInfoIndicator goodsInfoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoIndicator == null) {
        break missingId;
      }

      id = R.id.imAdd;
      ImageView imAdd = ViewBindings.findChildViewById(rootView, id);
      if (imAdd == null) {
        break missingId;
      }

      id = R.id.imGoodsImg;
      ImageView imGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (imGoodsImg == null) {
        break missingId;
      }

      id = R.id.imMinus;
      ImageView imMinus = ViewBindings.findChildViewById(rootView, id);
      if (imMinus == null) {
        break missingId;
      }

      id = R.id.imSelect;
      ImageView imSelect = ViewBindings.findChildViewById(rootView, id);
      if (imSelect == null) {
        break missingId;
      }

      id = R.id.llMoney;
      LinearLayoutCompat llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayoutCompat llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.rcvColor;
      RecyclerView rcvColor = ViewBindings.findChildViewById(rootView, id);
      if (rcvColor == null) {
        break missingId;
      }

      id = R.id.rcvGg;
      RecyclerView rcvGg = ViewBindings.findChildViewById(rootView, id);
      if (rcvGg == null) {
        break missingId;
      }

      id = R.id.tvAddGwc;
      TextView tvAddGwc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGwc == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvFh;
      ImageView tvFh = ViewBindings.findChildViewById(rootView, id);
      if (tvFh == null) {
        break missingId;
      }

      id = R.id.tvFw;
      TextView tvFw = ViewBindings.findChildViewById(rootView, id);
      if (tvFw == null) {
        break missingId;
      }

      id = R.id.tvGg;
      TextView tvGg = ViewBindings.findChildViewById(rootView, id);
      if (tvGg == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvXd;
      TextView tvXd = ViewBindings.findChildViewById(rootView, id);
      if (tvXd == null) {
        break missingId;
      }

      // The last lookup. Because it uses vp2, a missing pager is reported under vp2 in the
      // message, not under viewPager.
      id = R.id.vp2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups return non-null. A root that is not a
      // ConstraintLayout still fails here, with a ClassCastException.
      return new ActivityGoodsInfoBinding((ConstraintLayout) rootView, calInfo, calSpecifications,
          goodsInfoIndicator, imAdd, imGoodsImg, imMinus, imSelect, llMoney, llView, rcvColor,
          rcvGg, tvAddGwc, tvColor, tvFh, tvFw, tvGg, tvMoney, tvNum, tvTitle, tvXd, viewPager);
    }
    // Resolves the numeric id to its package:type/entry resource name, giving a readable message.
    // The error type is NullPointerException, so that is what callers must catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
