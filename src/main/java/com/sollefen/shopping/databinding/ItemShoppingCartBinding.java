/*
 * Gives typed access to the ten views of the item_shopping_cart layout: the ConstraintLayout root,
 * two images, three LinearLayouts, three text views and a ViewNumberAdjusterShop. inflate creates
 * the tree and bind resolves each child by ID in field order, so a binding object exists only when
 * every child was found with the expected type. Code that holds the binding reaches each view
 * through its public final field without further lookups.
 */
package com.sollefen.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrarex.shopping.view.ViewNumberAdjusterShop;
import com.sollefen.shopping.R;

public final class ItemShoppingCartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewShop;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llChecked;

  @NonNull
  public final TextView specification;

  @NonNull
  public final TextView theTitleOfTheProduct;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as the custom view class from the com.belrarex.shopping.view package, so the layout's
   * viewNumber element must be that class or a subclass.
   */
  @NonNull
  public final ViewNumberAdjusterShop viewNumber;

  /**
   * Stores the references as given, with no lookups or checks; bind calls it only after confirming
   * that each view exists.
   */
  public ItemShoppingCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewShop, @NonNull ImageView ivChecked,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout llChecked, @NonNull TextView specification,
      @NonNull TextView theTitleOfTheProduct, @NonNull TextView tvPrice,
      @NonNull ViewNumberAdjusterShop viewNumber) {
    this.rootView = rootView;
    this.imageViewShop = imageViewShop;
    this.ivChecked = ivChecked;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.llChecked = llChecked;
    this.specification = specification;
    this.theTitleOfTheProduct = theTitleOfTheProduct;
    this.tvPrice = tvPrice;
    this.viewNumber = viewNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to compute LayoutParams; attaching, if requested, happens
    // explicitly below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any View, but builds the result only when the root is a ConstraintLayout holding all
   * nine children; otherwise it throws.
   */
  @NonNull
  public static ItemShoppingCartBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run in field order, so if both linearLayout4 and tvPrice are absent, id holds
      // linearLayout4 when the block breaks, and that name is reported.
      id = R.id.imageViewShop;
      ImageView imageViewShop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShop == null) {
        break missingId;
      }

      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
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

      id = R.id.llChecked;
      LinearLayout llChecked = ViewBindings.findChildViewById(rootView, id);
      if (llChecked == null) {
        break missingId;
      }

      id = R.id.specification;
      TextView specification = ViewBindings.findChildViewById(rootView, id);
      if (specification == null) {
        break missingId;
      }

      id = R.id.theTitleOfTheProduct;
      TextView theTitleOfTheProduct = ViewBindings.findChildViewById(rootView, id);
      if (theTitleOfTheProduct == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.viewNumber;
      // The view with this ID must be a com.belrarex.shopping.view.ViewNumberAdjusterShop. Any other
      // type makes this assignment throw ClassCastException instead of reaching the missing-ID
      // report.
      ViewNumberAdjusterShop viewNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewNumber == null) {
        break missingId;
      }

      return new ItemShoppingCartBinding((ConstraintLayout) rootView, imageViewShop, ivChecked,
          linearLayout3, linearLayout4, llChecked, specification, theTitleOfTheProduct, tvPrice,
          viewNumber);
    }
    // getResourceName turns the integer held in id into its full package:type/entry name, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
