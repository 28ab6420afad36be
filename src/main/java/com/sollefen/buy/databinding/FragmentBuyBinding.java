/*
 * Holds typed references to the views of the fragment_buy layout so callers can reach them without
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by id in a fixed order, then either returns a fully filled instance or
 * throws, naming the first id it could not find. Every field is set once in the constructor and
 * never reassigned, and the class keeps no other state.
 */
package com.sollefen.buy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sollefen.buy.R;
import com.sollefen.buy.view.ViewBuyTopView;
import com.sollefen.buy.view.ViewShopPriceFolat;

public final class FragmentBuyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout calBtn;

  @NonNull
  public final LinearLayoutCompat llJs;

  @NonNull
  public final LinearLayoutCompat llXd;

  @NonNull
  public final RecyclerView recycleViewMarketTab;

  @NonNull
  public final TextView tvJs;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvXd;

  @NonNull
  public final ViewBuyTopView viewBuyTopView;

  @NonNull
  public final ViewShopPriceFolat viewShopPriceFolat;

  /**
   * Filled from the view whose id is vp2, not an id named viewPager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public FragmentBuyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout calBtn,
      @NonNull LinearLayoutCompat llJs, @NonNull LinearLayoutCompat llXd,
      @NonNull RecyclerView recycleViewMarketTab, @NonNull TextView tvJs, @NonNull TextView tvMake,
      @NonNull TextView tvXd, @NonNull ViewBuyTopView viewBuyTopView,
      @NonNull ViewShopPriceFolat viewShopPriceFolat, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.calBtn = calBtn;
    this.llJs = llJs;
    this.llXd = llXd;
    this.recycleViewMarketTab = recycleViewMarketTab;
    this.tvJs = tvJs;
    this.tvMake = tvMake;
    this.tvXd = tvXd;
    this.viewBuyTopView = viewBuyTopView;
    this.viewShopPriceFolat = viewShopPriceFolat;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent, and bind gets the view it expects. The root is then added by hand when asked.
    // Passing parent still lets the root's layout parameters be generated for that parent type. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, when the block is left by break, it still holds
    // the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.calBtn;
      ConstraintLayout calBtn = ViewBindings.findChildViewById(rootView, id);
      if (calBtn == null) {
        break missingId;
      }

      id = R.id.llJs;
      LinearLayoutCompat llJs = ViewBindings.findChildViewById(rootView, id);
      if (llJs == null) {
        break missingId;
      }

      id = R.id.llXd;
      LinearLayoutCompat llXd = ViewBindings.findChildViewById(rootView, id);
      if (llXd == null) {
        break missingId;
      }

      id = R.id.recycleView_market_tab;
      RecyclerView recycleViewMarketTab = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewMarketTab == null) {
        break missingId;
      }

      id = R.id.tvJs;
      TextView tvJs = ViewBindings.findChildViewById(rootView, id);
      if (tvJs == null) {
        break missingId;
      }

      id = R.id.tvMake;
      TextView tvMake = ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tvXd;
      TextView tvXd = ViewBindings.findChildViewById(rootView, id);
      if (tvXd == null) {
        break missingId;
      }

      id = R.id.viewBuyTopView;
      ViewBuyTopView viewBuyTopView = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyTopView == null) {
        break missingId;
      }

      id = R.id.viewShopPriceFolat;
      ViewShopPriceFolat viewShopPriceFolat = ViewBindings.findChildViewById(rootView, id);
      if (viewShopPriceFolat == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast without a check, so binding a tree whose root is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new FragmentBuyBinding((ConstraintLayout) rootView, calBtn, llJs, llXd,
          recycleViewMarketTab, tvJs, tvMake, tvXd, viewBuyTopView, viewShopPriceFolat, viewPager);
    }
    // Example: if calBtn through recycleViewMarketTab are found but tvJs is not, id holds
    // R.id.tvJs and the message ends with its full resource name, of the form package:id/tvJs. The
    // lookups after tvJs never run, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
