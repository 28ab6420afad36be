/*
 * Holds typed references to the ten required child views of the item_order_list layout and to its
 * LinearLayout root. Either inflate overload produces the root view and hands it to bind. bind
 * looks up each child by id in field order and then either builds the binding or throws, naming
 * the first id it could not find. The fields are final and set once, so a caller can keep one
 * instance for the whole life of the inflated row.
 */
package com.sollefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.user.R;

/**
 * Binds R.layout.item_order_list, whose root must be a LinearLayout or the cast in bind() throws
 * ClassCastException.
 */
public final class ItemOrderListBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to LinearLayout; getRoot returns this reference.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final ImageView imImg;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView freightText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView viewOrderText;

  public ItemOrderListBinding(@NonNull LinearLayout rootView, @NonNull View topDivider,
      @NonNull TextView orderNumberText, @NonNull TextView startText, @NonNull ImageView imImg,
      @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull TextView quantityText,
      @NonNull TextView freightText, @NonNull TextView totalText, @NonNull TextView viewOrderText) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.orderNumberText = orderNumberText;
    this.startText = startText;
    this.imImg = imImg;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.quantityText = quantityText;
    this.freightText = freightText;
    this.totalText = totalText;
    this.viewOrderText = viewOrderText;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater builds no layout params for the root, so its XML layout_*
   * attributes are dropped until it is added to a container.
   */
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. If attachToParent is true, parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching still lets the inflater turn the root's XML size
    // attributes into layout params of parent's type, so they hold when the row is added later,
    // for example by a RecyclerView.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before the lookup, so at any break id names the view that failed.
    // For example, if titleText is missing, topDivider through subtitleText were found, id is
    // R.id.titleText, and the later lookups never run.
    missingId: {
      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.orderNumberText;
      TextView orderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.startText;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.imImg;
      ImageView imImg = ViewBindings.findChildViewById(rootView, id);
      if (imImg == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.quantityText;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.freightText;
      TextView freightText = ViewBindings.findChildViewById(rootView, id);
      if (freightText == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.viewOrderText;
      TextView viewOrderText = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderText == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new ItemOrderListBinding((LinearLayout) rootView, topDivider, orderNumberText,
          startText, imImg, subtitleText, titleText, quantityText, freightText, totalText,
          viewOrderText);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable name ending in id/titleText instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
