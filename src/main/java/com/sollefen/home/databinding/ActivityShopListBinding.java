/*
 * Holds direct references to the views of the shop-list activity layout so callers can use them
 * without repeated lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind finds five required children by id in a fixed order and builds the binding only when
 * every one is present. Otherwise it throws with the resource name of the first missing id. The
 * root must be a ConstraintLayout, because bind casts the view it receives to that type.
 */
package com.sollefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sollefen.common.view.CustomTopNavigationBar;
import com.sollefen.common.view.ShopIndicator;
import com.sollefen.home.R;

public final class ActivityShopListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShopIndicator indicatior;

  @NonNull
  public final CustomTopNavigationBar titles;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Stores the views exactly as given, with no lookups or null checks; bind is the path that
   * confirms each view exists before calling this.
   */
  public ActivityShopListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShopIndicator indicatior, @NonNull CustomTopNavigationBar titles,
      @NonNull View view1, @NonNull View view2, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.indicatior = indicatior;
    this.titles = titles;
    this.view1 = view1;
    this.view2 = view2;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params made by
    // parent, and makes inflate return the layout root itself rather than parent, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.activity_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and breaks out of this
    // block, id still holds the id of the view that was missing, and the code after the block can
    // report it.
    missingId: {
      id = R.id.indicatior;
      ShopIndicator indicatior = ViewBindings.findChildViewById(rootView, id);
      if (indicatior == null) {
        break missingId;
      }

      id = R.id.titles;
      CustomTopNavigationBar titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null; the cast means a layout whose root is
      // not a ConstraintLayout fails here with a ClassCastException instead of the missing-id
      // message.
      return new ActivityShopListBinding((ConstraintLayout) rootView, indicatior, titles, view1,
          view2, vp2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a layout that
    // has the other four views but no vp2 ends with a message finishing in id/vp2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
