/*
 * Binds the main screen layout to typed view fields. `inflate` builds the layout without attaching
 * it, adds it to the parent on request, then hands the root to `bind`. `bind` looks up every
 * required child by id in a fixed order and throws `NullPointerException` at the first one it
 * cannot find; only if all are found does it build the binding. The constructor sets each final
 * field once, so a binding keeps the same views for its whole life, and `getRoot` returns the root
 * that was bound.
 */
package com.sollefen.main.databinding;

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

import com.sollefen.main.R;

/**
 * Holds the tab container, the pager and five groups, each made of a `LinearLayoutCompat`, an
 * `ImageView` and a `TextView`, one group per name: Affair, Buy, Home, Mine and Order.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * This is the exact view passed to `bind`, cast to `ConstraintLayout`, and it is what `getRoot`
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout calTabLayout;

  @NonNull
  public final ImageView imAffair;

  @NonNull
  public final ImageView imBuy;

  @NonNull
  public final ImageView imHome;

  @NonNull
  public final ImageView imMine;

  @NonNull
  public final ImageView imOrder;

  @NonNull
  public final LinearLayoutCompat llAffair;

  @NonNull
  public final LinearLayoutCompat llBuy;

  @NonNull
  public final LinearLayoutCompat llHome;

  @NonNull
  public final LinearLayoutCompat llMine;

  @NonNull
  public final LinearLayoutCompat llOrder;

  @NonNull
  public final TextView tvAffair;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Only assigns its arguments and checks none of them, so a caller other than `bind` must pass
   * views it has already found.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calTabLayout, @NonNull ImageView imAffair, @NonNull ImageView imBuy,
      @NonNull ImageView imHome, @NonNull ImageView imMine, @NonNull ImageView imOrder,
      @NonNull LinearLayoutCompat llAffair, @NonNull LinearLayoutCompat llBuy,
      @NonNull LinearLayoutCompat llHome, @NonNull LinearLayoutCompat llMine,
      @NonNull LinearLayoutCompat llOrder, @NonNull TextView tvAffair, @NonNull TextView tvBuy,
      @NonNull TextView tvHome, @NonNull TextView tvMine, @NonNull TextView tvOrder,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.calTabLayout = calTabLayout;
    this.imAffair = imAffair;
    this.imBuy = imBuy;
    this.imHome = imHome;
    this.imMine = imMine;
    this.imOrder = imOrder;
    this.llAffair = llAffair;
    this.llBuy = llBuy;
    this.llHome = llHome;
    this.llMine = llMine;
    this.llOrder = llOrder;
    this.tvAffair = tvAffair;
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
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the binding comes back detached and no parent is
    // touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand makes `inflate` return the layout's own root.
    // Passing true would return the parent instead, and binding would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When this flag is true, `parent` must not be null, or `addView` throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view is attached, so if a view is missing the root is already in the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any `break` skips the return and falls through to the exception. Reaching the return means
    // all 17 lookups succeeded.
    missingId: {
      id = R.id.cal_tablayout;
      // `findChildViewById` searches only below `rootView` and never matches the root itself. A
      // root that is not a `ViewGroup` gets null for every id, so this first check fails.
      ConstraintLayout calTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (calTabLayout == null) {
        break missingId;
      }

      id = R.id.imAffair;
      ImageView imAffair = ViewBindings.findChildViewById(rootView, id);
      if (imAffair == null) {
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

      id = R.id.llAffair;
      LinearLayoutCompat llAffair = ViewBindings.findChildViewById(rootView, id);
      if (llAffair == null) {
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

      id = R.id.tvAffair;
      TextView tvAffair = ViewBindings.findChildViewById(rootView, id);
      if (tvAffair == null) {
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
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a `ConstraintLayout`. Any other root type throws
      // `ClassCastException` here, even after every lookup has passed.
      return new ActivityMainBinding((ConstraintLayout) rootView, calTabLayout, imAffair, imBuy,
          imHome, imMine, imOrder, llAffair, llBuy, llHome, llMine, llOrder, tvAffair, tvBuy,
          tvHome, tvMine, tvOrder, vp2);
    }
    // The name comes as package:type/entry, e.g. "com.sollefen.main:id/vp2", so the message shows
    // which layout id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported. For example, if both `cal_tablayout`
    // and `vp2` are absent, the message names `cal_tablayout`, and `vp2` is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
