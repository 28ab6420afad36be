/*
 * Binds a price panel layout of twenty-five required child views. Most are TextViews that come in
 * label-and-value pairs for open, close, highest, lowest, change and change percentage, and the
 * rest are containers and further text fields. The inflate overloads turn the layout resource into
 * a tree and pass its root to bind. bind looks up each child by id in field order and builds the
 * binding only when all are present. The first missing id ends the search with a
 * NullPointerException naming that id, and the root must be a ConstraintLayout or the final cast
 * fails.
 */
package com.sollefen.buy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.buy.R;

public final class ViewShopPriceFolatBinding implements ViewBinding {
  /**
   * The root of the tree, which is the same object given to bind; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout calShopInfoIng;

  @NonNull
  public final ConstraintLayout calZs;

  /**
   * The Label and Value fields are separate TextViews with their own ids, and bind looks them up
   * in name order rather than pair by pair. If both changeLabel and changeValue are missing, the
   * message names changeLabel.
   */
  @NonNull
  public final TextView changeLabel;

  @NonNull
  public final TextView changePercentageLabel;

  @NonNull
  public final TextView changePercentageValue;

  @NonNull
  public final TextView changeValue;

  @NonNull
  public final TextView closePriceLabel;

  @NonNull
  public final TextView closePriceValue;

  @NonNull
  public final TextView highestPriceLabel;

  @NonNull
  public final TextView highestPriceValue;

  /**
   * Four plain LinearLayouts, a different class from the LinearLayoutCompat in llView1. Each
   * lookup returns whatever type the variable declares, so a view of another class in the layout
   * fails with ClassCastException at the assignment rather than with the missing-view message.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayoutCompat llView1;

  @NonNull
  public final TextView lowestPriceLabel;

  @NonNull
  public final TextView lowestPriceValue;

  @NonNull
  public final TextView openPriceLabel;

  @NonNull
  public final TextView openPriceValue;

  /**
   * tvClose, tvHigh, tvLow and tvOpen are looked up by their own ids and are distinct from the
   * closePriceValue, highestPriceValue, lowestPriceValue and openPriceValue views.
   */
  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvQh;

  @NonNull
  public final TextView tvShopInfo;

  /**
   * Stores all twenty-five views plus the root without checking any of them; only bind guarantees
   * that each one was found.
   */
  public ViewShopPriceFolatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calShopInfoIng, @NonNull ConstraintLayout calZs,
      @NonNull TextView changeLabel, @NonNull TextView changePercentageLabel,
      @NonNull TextView changePercentageValue, @NonNull TextView changeValue,
      @NonNull TextView closePriceLabel, @NonNull TextView closePriceValue,
      @NonNull TextView highestPriceLabel, @NonNull TextView highestPriceValue,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayoutCompat llView1, @NonNull TextView lowestPriceLabel,
      @NonNull TextView lowestPriceValue, @NonNull TextView openPriceLabel,
      @NonNull TextView openPriceValue, @NonNull TextView tvClose, @NonNull TextView tvHigh,
      @NonNull TextView tvLow, @NonNull TextView tvOpen, @NonNull TextView tvQh,
      @NonNull TextView tvShopInfo) {
    this.rootView = rootView;
    this.calShopInfoIng = calShopInfoIng;
    this.calZs = calZs;
    this.changeLabel = changeLabel;
    this.changePercentageLabel = changePercentageLabel;
    this.changePercentageValue = changePercentageValue;
    this.changeValue = changeValue;
    this.closePriceLabel = closePriceLabel;
    this.closePriceValue = closePriceValue;
    this.highestPriceLabel = highestPriceLabel;
    this.highestPriceValue = highestPriceValue;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.llView1 = llView1;
    this.lowestPriceLabel = lowestPriceLabel;
    this.lowestPriceValue = lowestPriceValue;
    this.openPriceLabel = openPriceLabel;
    this.openPriceValue = openPriceValue;
    this.tvClose = tvClose;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvOpen = tvOpen;
    this.tvQh = tvQh;
    this.tvShopInfo = tvShopInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopPriceFolatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied as layout params, and the
    // caller attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopPriceFolatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the inflated root; inflate would return
    // parent instead if it did the attaching.
    View root = inflater.inflate(R.layout.view_shop_price_folat, parent, false);
    // A true attachToParent with a null parent throws at addView, after the layout has already
    // been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopPriceFolatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break leaves the block, it holds the id that
    // was not found for the message below.
    missingId: {
      // Lookups run in field order and stop at the first failure; with both calZs and tvQh
      // missing, only calZs is reported, and fixing it reveals tvQh on the next bind.
      id = R.id.calShopInfoIng;
      ConstraintLayout calShopInfoIng = ViewBindings.findChildViewById(rootView, id);
      if (calShopInfoIng == null) {
        break missingId;
      }

      id = R.id.calZs;
      ConstraintLayout calZs = ViewBindings.findChildViewById(rootView, id);
      if (calZs == null) {
        break missingId;
      }

      id = R.id.changeLabel;
      TextView changeLabel = ViewBindings.findChildViewById(rootView, id);
      if (changeLabel == null) {
        break missingId;
      }

      id = R.id.changePercentageLabel;
      TextView changePercentageLabel = ViewBindings.findChildViewById(rootView, id);
      if (changePercentageLabel == null) {
        break missingId;
      }

      id = R.id.changePercentageValue;
      TextView changePercentageValue = ViewBindings.findChildViewById(rootView, id);
      if (changePercentageValue == null) {
        break missingId;
      }

      id = R.id.changeValue;
      TextView changeValue = ViewBindings.findChildViewById(rootView, id);
      if (changeValue == null) {
        break missingId;
      }

      id = R.id.closePriceLabel;
      TextView closePriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (closePriceLabel == null) {
        break missingId;
      }

      id = R.id.closePriceValue;
      TextView closePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (closePriceValue == null) {
        break missingId;
      }

      id = R.id.highestPriceLabel;
      TextView highestPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (highestPriceLabel == null) {
        break missingId;
      }

      id = R.id.highestPriceValue;
      TextView highestPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (highestPriceValue == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // This llView1 comes from an id spelled llView1 with a capital V, unlike the llview1 id used
      // by the shop-item layout.
      id = R.id.llView1;
      LinearLayoutCompat llView1 = ViewBindings.findChildViewById(rootView, id);
      if (llView1 == null) {
        break missingId;
      }

      id = R.id.lowestPriceLabel;
      TextView lowestPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (lowestPriceLabel == null) {
        break missingId;
      }

      id = R.id.lowestPriceValue;
      TextView lowestPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (lowestPriceValue == null) {
        break missingId;
      }

      id = R.id.openPriceLabel;
      TextView openPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (openPriceLabel == null) {
        break missingId;
      }

      id = R.id.openPriceValue;
      TextView openPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (openPriceValue == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvHigh;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tvLow;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvQh;
      TextView tvQh = ViewBindings.findChildViewById(rootView, id);
      if (tvQh == null) {
        break missingId;
      }

      id = R.id.tvShopInfo;
      TextView tvShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShopInfo == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeed; the root is cast here, so a root of
      // another type fails only after every child has been found.
      return new ViewShopPriceFolatBinding((ConstraintLayout) rootView, calShopInfoIng, calZs,
          changeLabel, changePercentageLabel, changePercentageValue, changeValue, closePriceLabel,
          closePriceValue, highestPriceLabel, highestPriceValue, linearLayout1, linearLayout2,
          linearLayout3, linearLayout4, llView1, lowestPriceLabel, lowestPriceValue, openPriceLabel,
          openPriceValue, tvClose, tvHigh, tvLow, tvOpen, tvQh, tvShopInfo);
    }
    // For example, a missing linearLayout3 gives "Missing required view with ID:
    // <package>:id/linearLayout3", so the message names the layout id rather than the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
