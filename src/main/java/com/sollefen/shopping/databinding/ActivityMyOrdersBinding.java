/*
 * Gives typed access to the views of the activity_my_orders layout: the ConstraintLayout root, the
 * indicatior view, the titles bar and the vp2 ViewPager2. inflate builds the view tree and hands
 * its root to bind. bind resolves the three children by id in a fixed order and either returns a
 * binding with all fields set or throws naming the missing id.
 */
package com.sollefen.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belrarex.shopping.view.CommonIndicatorShop;
import com.sollefen.common.view.CustomTopNavigationBar;
import com.sollefen.shopping.R;

public final class ActivityMyOrdersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonIndicatorShop indicatior;

  @NonNull
  public final CustomTopNavigationBar titles;

  @NonNull
  public final ViewPager2 vp2;

  public ActivityMyOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonIndicatorShop indicatior, @NonNull CustomTopNavigationBar titles,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.indicatior = indicatior;
    this.titles = titles;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrdersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicatior;
      CommonIndicatorShop indicatior = ViewBindings.findChildViewById(rootView, id);
      if (indicatior == null) {
        break missingId;
      }

      id = R.id.titles;
      CustomTopNavigationBar titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type throws
      // ClassCastException instead of reaching the constructor.
      return new ActivityMyOrdersBinding((ConstraintLayout) rootView, indicatior, titles, vp2);
    }
    // getResourceName turns the failed numeric id into its resource name, so the message names the
    // view, for example a name ending in id/vp2 when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
