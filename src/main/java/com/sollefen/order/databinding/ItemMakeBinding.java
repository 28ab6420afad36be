/*
 * Gives typed access to the nine required views of the item_make layout, rooted at a
 * ConstraintLayout. inflate creates the layout and calls bind, which resolves every child by id in
 * a fixed order and either builds the binding or throws, naming the first id with no view. The
 * fields, ids and lookup order are the same as in ItemHoleBinding, so a change to one of the two
 * layouts does not carry over to the other class unless it is made in both.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.order.R;

public final class ItemMakeBinding implements ViewBinding {
  /**
   * Set from the cast in bind; the item_make root must be a ConstraintLayout, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imGd;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  /**
   * Only a handle on the nested list; setting its adapter and layout manager is left to the code
   * that uses this binding.
   */
  @NonNull
  public final RecyclerView rcvChint;

  @NonNull
  public final ConstraintLayout topSection;

  @NonNull
  public final TextView tvFloatPrice;

  @NonNull
  public final TextView tvFloatRatio;

  @NonNull
  public final View vClick;

  @NonNull
  public final View vLines;

  /**
   * Keeps every argument as given; when called through bind, all of them are non-null.
   */
  public ItemMakeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imGd,
      @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull RecyclerView rcvChint, @NonNull ConstraintLayout topSection,
      @NonNull TextView tvFloatPrice, @NonNull TextView tvFloatRatio, @NonNull View vClick,
      @NonNull View vLines) {
    this.rootView = rootView;
    this.imGd = imGd;
    this.productName = productName;
    this.productPrice = productPrice;
    this.rcvChint = rcvChint;
    this.topSection = topSection;
    this.tvFloatPrice = tvFloatPrice;
    this.tvFloatRatio = tvFloatRatio;
    this.vClick = vClick;
    this.vLines = vLines;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not derived from a container and it is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root itself; a non-null parent still supplies that root's layout
    // params.
    View root = inflater.inflate(R.layout.item_make, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeBinding bind(@NonNull View rootView) {
    // Resolve every required child; leave the block with the id of the first missing one.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming the first view that was
      // absent.
      id = R.id.imGd;
      ImageView imGd = ViewBindings.findChildViewById(rootView, id);
      if (imGd == null) {
        break missingId;
      }

      // The field names productName, productPrice and topSection differ from their ids
      // product_name, product_price and top_section.
      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.rcvChint;
      RecyclerView rcvChint = ViewBindings.findChildViewById(rootView, id);
      if (rcvChint == null) {
        break missingId;
      }

      id = R.id.top_section;
      ConstraintLayout topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      id = R.id.tvFloatPrice;
      TextView tvFloatPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatPrice == null) {
        break missingId;
      }

      id = R.id.tvFloatRatio;
      TextView tvFloatRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatRatio == null) {
        break missingId;
      }

      id = R.id.vClick;
      View vClick = ViewBindings.findChildViewById(rootView, id);
      if (vClick == null) {
        break missingId;
      }

      id = R.id.vLines;
      View vLines = ViewBindings.findChildViewById(rootView, id);
      if (vLines == null) {
        break missingId;
      }

      return new ItemMakeBinding((ConstraintLayout) rootView, imGd, productName, productPrice,
          rcvChint, topSection, tvFloatPrice, tvFloatRatio, vClick, vLines);
    }
    // Turns the leftover int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
