/*
 * Binds the payment layout: a root LinearLayout with a CustomTopNavigationBar, an AdImageView, two
 * RecyclerViews and two TextViews, all held in final fields. inflate creates the tree and passes
 * it to bind, which resolves the six children by id in field order. bind calls the constructor
 * only once every child is found; the first id without a view ends bind with a
 * NullPointerException naming it.
 */
package com.sollefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.common.view.AdImageView;
import com.sollefen.common.view.CustomTopNavigationBar;
import com.sollefen.user.R;

/**
 * Binds R.layout.activity_pay, whose root must be a LinearLayout or the cast in bind() throws
 * ClassCastException.
 */
public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTopNavigationBar titles;

  @NonNull
  public final AdImageView imageView3;

  @NonNull
  public final RecyclerView rcSelectMoney;

  @NonNull
  public final RecyclerView rcSelectPaymentMethod;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView confirmRecharge;

  /**
   * rcSelectMoney and rcSelectPaymentMethod share a type, as do tvTips and confirmRecharge, so a
   * swap in the argument list would compile and bind the wrong views.
   */
  public ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull CustomTopNavigationBar titles,
      @NonNull AdImageView imageView3, @NonNull RecyclerView rcSelectMoney,
      @NonNull RecyclerView rcSelectPaymentMethod, @NonNull TextView tvTips,
      @NonNull TextView confirmRecharge) {
    this.rootView = rootView;
    this.titles = titles;
    this.imageView3 = imageView3;
    this.rcSelectMoney = rcSelectMoney;
    this.rcSelectPaymentMethod = rcSelectPaymentMethod;
    this.tvTips = tvTips;
    this.confirmRecharge = confirmRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. If attachToParent is true, parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. With attachToParent true, addView attaches it first,
    // so a later bind failure leaves it in parent.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.titles;
      CustomTopNavigationBar titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      id = R.id.imageView3;
      // The result is cast to AdImageView at assignment; a view with this id of another class
      // throws ClassCastException rather than being reported as missing.
      AdImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.rcSelectMoney;
      RecyclerView rcSelectMoney = ViewBindings.findChildViewById(rootView, id);
      if (rcSelectMoney == null) {
        break missingId;
      }

      id = R.id.rcSelectPaymentMethod;
      // This id is checked after rcSelectMoney, so if both RecyclerViews are absent only
      // rcSelectMoney is named.
      RecyclerView rcSelectPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rcSelectPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.confirmRecharge;
      TextView confirmRecharge = ViewBindings.findChildViewById(rootView, id);
      if (confirmRecharge == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups, so a missing child is reported ahead of
      // a root that is not a LinearLayout.
      return new ActivityPayBinding((LinearLayout) rootView, titles, imageView3, rcSelectMoney,
          rcSelectPaymentMethod, tvTips, confirmRecharge);
    }
    // getResourceName gives the package:type/entry form, so a missing confirmRecharge yields a
    // message ending in id/confirmRecharge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
