/*
 * Binds view_buy_shop_info_ing, a ConstraintLayout holding twelve TextViews. Their IDs pair a
 * ...Label with a ...Value for change, changePercentage, closePrice, highestPrice, lowestPrice and
 * openPrice. inflate produces the root and passes it to bind, which fetches the twelve IDs one
 * after another and constructs the instance only when all are present. A missing ID aborts with a
 * NullPointerException naming it. Nothing is written to the views here, so filling the value
 * fields is up to callers.
 */
package com.sollefen.buy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.buy.R;

public final class ViewBuyShopInfoIngBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Every field here is a TextView, so the compiler cannot catch a swapped argument. bind passes
   * them in declaration order, which the constructor parameters mirror.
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

  @NonNull
  public final TextView lowestPriceLabel;

  @NonNull
  public final TextView lowestPriceValue;

  @NonNull
  public final TextView openPriceLabel;

  @NonNull
  public final TextView openPriceValue;

  /**
   * Stores twelve references unchecked. Adding a label/value pair needs a field, a parameter, an
   * assignment and a lookup in bind, all in matching positions.
   */
  public ViewBuyShopInfoIngBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeLabel, @NonNull TextView changePercentageLabel,
      @NonNull TextView changePercentageValue, @NonNull TextView changeValue,
      @NonNull TextView closePriceLabel, @NonNull TextView closePriceValue,
      @NonNull TextView highestPriceLabel, @NonNull TextView highestPriceValue,
      @NonNull TextView lowestPriceLabel, @NonNull TextView lowestPriceValue,
      @NonNull TextView openPriceLabel, @NonNull TextView openPriceValue) {
    this.root = rootView;
    this.changeLabel = changeLabel;
    this.changePercentageLabel = changePercentageLabel;
    this.changePercentageValue = changePercentageValue;
    this.changeValue = changeValue;
    this.closePriceLabel = closePriceLabel;
    this.closePriceValue = closePriceValue;
    this.highestPriceLabel = highestPriceLabel;
    this.highestPriceValue = highestPriceValue;
    this.lowestPriceLabel = lowestPriceLabel;
    this.lowestPriceValue = lowestPriceValue;
    this.openPriceLabel = openPriceLabel;
    this.openPriceValue = openPriceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewBuyShopInfoIngBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller gets an unattached root and must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuyShopInfoIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout params, but false keeps the inflater from
    // attaching it, so the return value is the layout root rather than parent.
    View root = inflater.inflate(R.layout.view_buy_shop_info_ing, parent, false);
    if (attachToParent) {
      // This is the only place the view is attached. A true attachToParent with a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuyShopInfoIngBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go alphabetically by ID, changeLabel first and openPriceValue last. When several
      // IDs are missing, the earliest in this sequence is the one reported.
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

      // Last lookup: reaching the constructor means all twelve IDs were found as TextViews under
      // rootView.
      id = R.id.openPriceValue;
      TextView openPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (openPriceValue == null) {
        break missingId;
      }

      // Casting requires the top element to be a ConstraintLayout; any other root throws
      // ClassCastException here, after every lookup has passed.
      return new ViewBuyShopInfoIngBinding((ConstraintLayout) rootView, changeLabel,
          changePercentageLabel, changePercentageValue, changeValue, closePriceLabel,
          closePriceValue, highestPriceLabel, highestPriceValue, lowestPriceLabel, lowestPriceValue,
          openPriceLabel, openPriceValue);
    }
    // For example, a layout lacking lowestPriceValue but containing all earlier IDs leaves id set
    // to R.id.lowestPriceValue, and the message ends with its resource name. openPriceLabel and
    // openPriceValue are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
