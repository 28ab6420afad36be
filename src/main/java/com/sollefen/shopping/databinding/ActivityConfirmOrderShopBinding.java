/*
 * Holds typed references to the activity_confirm_order_shop layout. Its root is a
 * LinearLayoutCompat holding four ConstraintLayout sections, an image, two RecyclerViews and a run
 * of text views. inflate builds the view tree and hands it to bind, and bind can also be called on
 * a root that was inflated elsewhere. bind looks up all nineteen children in a fixed order and
 * constructs the binding only when every lookup succeeds, so each public field is non-null
 * afterwards. A missing child stops the lookups and raises a NullPointerException naming that
 * child's resource.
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

import com.sollefen.common.view.CustomTopNavigationBar;
import com.sollefen.shopping.R;

public final class ActivityConfirmOrderShopBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, not ConstraintLayout, to match the cast in bind. getRoot returns
   * this same object.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout calAddLocation;

  @NonNull
  public final ConstraintLayout calGoodsInfo;

  @NonNull
  public final ConstraintLayout calPay;

  @NonNull
  public final ConstraintLayout calPayStyle;

  @NonNull
  public final ImageView imLocation;

  /**
   * This class sets no adapter or layout manager on either list, so that setup is left to whatever
   * code uses the binding.
   */
  @NonNull
  public final RecyclerView rcvGoodsList;

  @NonNull
  public final RecyclerView rcvPayMethod;

  /**
   * Bound from R.id.titles, so the field name and the layout id differ; renaming that id in the
   * layout must be matched in bind.
   */
  @NonNull
  public final CustomTopNavigationBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressContent;

  @NonNull
  public final TextView tvDl;

  @NonNull
  public final TextView tvMoneys;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPss;

  /**
   * tvTip and tvTips, like tvYf and tvYfs and tvPss and tvps, are separate fields, each bound to
   * its own id. Swapping two of these ids in the layout silently swaps which view each field
   * points at.
   */
  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvYf;

  @NonNull
  public final TextView tvYfs;

  @NonNull
  public final TextView tvps;

  /**
   * Assigns the twenty views without checking them. Only bind makes sure none is null before it
   * calls this.
   */
  public ActivityConfirmOrderShopBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout calAddLocation, @NonNull ConstraintLayout calGoodsInfo,
      @NonNull ConstraintLayout calPay, @NonNull ConstraintLayout calPayStyle,
      @NonNull ImageView imLocation, @NonNull RecyclerView rcvGoodsList,
      @NonNull RecyclerView rcvPayMethod, @NonNull CustomTopNavigationBar titleBar,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressContent, @NonNull TextView tvDl,
      @NonNull TextView tvMoneys, @NonNull TextView tvPay, @NonNull TextView tvPss,
      @NonNull TextView tvTip, @NonNull TextView tvTips, @NonNull TextView tvYf,
      @NonNull TextView tvYfs, @NonNull TextView tvps) {
    this.rootView = rootView;
    this.calAddLocation = calAddLocation;
    this.calGoodsInfo = calGoodsInfo;
    this.calPay = calPay;
    this.calPayStyle = calPayStyle;
    this.imLocation = imLocation;
    this.rcvGoodsList = rcvGoodsList;
    this.rcvPayMethod = rcvPayMethod;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvAddressContent = tvAddressContent;
    this.tvDl = tvDl;
    this.tvMoneys = tvMoneys;
    this.tvPay = tvPay;
    this.tvPss = tvPss;
    this.tvTip = tvTip;
    this.tvTips = tvTips;
    this.tvYf = tvYf;
    this.tvYfs = tvYfs;
    this.tvps = tvps;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout parameters from a container. This matches
   * the three-argument form called with null and false.
   */
  @NonNull
  public static ActivityConfirmOrderShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches here, so parent can supply layout parameters; the root is then added
   * manually only when asked. A null parent with attachToParent true makes addView throw a
   * NullPointerException.
   */
  @NonNull
  public static ActivityConfirmOrderShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_confirm_order_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first writes its id into id and then tests for null. A break therefore leaves id
   * pointing at the first missing child in this order. For example, with both calPay and tvps
   * absent, only calPay is reported, because the checks stop before reaching tvps.
   */
  @NonNull
  public static ActivityConfirmOrderShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calAddLocation;
      ConstraintLayout calAddLocation = ViewBindings.findChildViewById(rootView, id);
      if (calAddLocation == null) {
        break missingId;
      }

      id = R.id.calGoodsInfo;
      ConstraintLayout calGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (calGoodsInfo == null) {
        break missingId;
      }

      id = R.id.calPay;
      ConstraintLayout calPay = ViewBindings.findChildViewById(rootView, id);
      if (calPay == null) {
        break missingId;
      }

      id = R.id.calPayStyle;
      ConstraintLayout calPayStyle = ViewBindings.findChildViewById(rootView, id);
      if (calPayStyle == null) {
        break missingId;
      }

      id = R.id.imLocation;
      ImageView imLocation = ViewBindings.findChildViewById(rootView, id);
      if (imLocation == null) {
        break missingId;
      }

      id = R.id.rcvGoodsList;
      RecyclerView rcvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rcvGoodsList == null) {
        break missingId;
      }

      id = R.id.rcvPayMethod;
      RecyclerView rcvPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (rcvPayMethod == null) {
        break missingId;
      }

      id = R.id.titles;
      CustomTopNavigationBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressContent;
      TextView tvAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressContent == null) {
        break missingId;
      }

      id = R.id.tvDl;
      TextView tvDl = ViewBindings.findChildViewById(rootView, id);
      if (tvDl == null) {
        break missingId;
      }

      id = R.id.tvMoneys;
      TextView tvMoneys = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneys == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPss;
      TextView tvPss = ViewBindings.findChildViewById(rootView, id);
      if (tvPss == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvYf;
      TextView tvYf = ViewBindings.findChildViewById(rootView, id);
      if (tvYf == null) {
        break missingId;
      }

      id = R.id.tvYfs;
      TextView tvYfs = ViewBindings.findChildViewById(rootView, id);
      if (tvYfs == null) {
        break missingId;
      }

      id = R.id.tvps;
      TextView tvps = ViewBindings.findChildViewById(rootView, id);
      if (tvps == null) {
        break missingId;
      }

      // Casting the root to LinearLayoutCompat means a layout whose top element is any other class
      // fails here with a ClassCastException, after all nineteen children were found.
      return new ActivityConfirmOrderShopBinding((LinearLayoutCompat) rootView, calAddLocation,
          calGoodsInfo, calPay, calPayStyle, imLocation, rcvGoodsList, rcvPayMethod, titleBar,
          tvAddress, tvAddressContent, tvDl, tvMoneys, tvPay, tvPss, tvTip, tvTips, tvYf, tvYfs,
          tvps);
    }
    // Resolves the missing id to its package:type/entry name for the message. The error type is
    // NullPointerException, not a resource exception, so callers must catch that.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
