/*
 * Binds the fragment_order_shop layout, keeping a Banner, an OrderIndicator, a LinearLayoutCompat,
 * a TextView and a ViewPager2 under a ConstraintLayout root. Inflation always goes through bind,
 * which resolves the five children and builds the binding, or throws naming the first id it cannot
 * find.
 */
package com.sollefen.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belrarex.shopping.view.OrderIndicator;
import com.sollefen.shopping.R;
import com.youth.banner.Banner;

public final class FragmentOrderShopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Its class comes from com.belrarex.shopping.view, so the layout's view at this id must be that
   * type or a subclass.
   */
  @NonNull
  public final OrderIndicator indicator;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound from the id vp2, so searching the layout for viewPager finds nothing.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public FragmentOrderShopBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull OrderIndicator indicator, @NonNull LinearLayoutCompat llSearch,
      @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.llSearch = llSearch;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is inflated detached and attached by hand if asked, so bind always receives the layout
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The id differs in spelling from the field; a missing view here is reported in the
      // exception under indicatior, not indicator.
      id = R.id.indicatior;
      OrderIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayoutCompat llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A missing ViewPager2 is reported as vp2, the layout id, rather than by the field name.
      id = R.id.vp2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentOrderShopBinding((ConstraintLayout) rootView, banner, indicator, llSearch,
          tvTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
