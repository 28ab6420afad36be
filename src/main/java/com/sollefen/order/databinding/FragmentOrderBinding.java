/*
 * Gives typed access to the views of the fragment_order layout. The two-argument-plus inflate
 * builds the layout and passes its root to bind, and the one-argument inflate delegates to it.
 * bind looks up eight required descendants by id and hands them, with the root, to the
 * constructor, which keeps them in final fields. After that, getRoot and the fields are read-only
 * handles onto one view tree.
 */
package com.sollefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sollefen.common.view.OrderCountdownView;
import com.sollefen.order.R;
import com.sollefen.order.view.OrderIndicator;
import com.sollefen.order.view.ViewOrderAccountInfo;

public final class FragmentOrderBinding implements ViewBinding {
  /**
   * The root of the inflated tree; bind casts the given view to ConstraintLayout, so a root of any
   * other type fails with ClassCastException before any binding exists.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OrderCountdownView imAd;

  @NonNull
  public final ImageView imKefu;

  @NonNull
  public final OrderIndicator indicatior;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final ViewOrderAccountInfo vOrderAccountInfo;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Stores each argument as given; bind passes only views it has checked for null, while a direct
   * caller is held to the non-null rule by the annotations alone.
   */
  public FragmentOrderBinding(@NonNull ConstraintLayout rootView, @NonNull OrderCountdownView imAd,
      @NonNull ImageView imKefu, @NonNull OrderIndicator indicatior,
      @NonNull TextView tvOrderTitle, @NonNull View v1, @NonNull View v2,
      @NonNull ViewOrderAccountInfo vOrderAccountInfo, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.imAd = imAd;
    this.imKefu = imKefu;
    this.indicatior = indicatior;
    this.tvOrderTitle = tvOrderTitle;
    this.v1 = v1;
    this.v2 = v2;
    this.vOrderAccountInfo = vOrderAccountInfo;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own root rather than the parent, while a
    // non-null parent still supplies the root's layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Resolve every required child; leave the block with the id of the first missing one.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent, the first one in the
      // sequence is the one reported.
      id = R.id.imAd;
      OrderCountdownView imAd = ViewBindings.findChildViewById(rootView, id);
      if (imAd == null) {
        break missingId;
      }

      id = R.id.imKefu;
      ImageView imKefu = ViewBindings.findChildViewById(rootView, id);
      if (imKefu == null) {
        break missingId;
      }

      id = R.id.indicatior;
      OrderIndicator indicatior = ViewBindings.findChildViewById(rootView, id);
      if (indicatior == null) {
        break missingId;
      }

      id = R.id.tvOrderTitle;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.vOrderAccountInfo;
      ViewOrderAccountInfo vOrderAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (vOrderAccountInfo == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      return new FragmentOrderBinding((ConstraintLayout) rootView, imAd, imKefu, indicatior,
          tvOrderTitle, v1, v2, vOrderAccountInfo, vp2);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
