/*
 * Binds the item_sublist_product layout and exposes its image, one LinearLayout and four text
 * views alongside the ConstraintLayout root. Both inflate overloads create the tree with
 * LayoutInflater and then delegate to bind. bind fetches the six children by ID and throws a
 * NullPointerException naming the first one it cannot find. The resulting object only holds
 * references and keeps no other state.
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

import com.sollefen.shopping.R;

public final class ItemSublistProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSpecification;

  public ItemSublistProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout llView, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView tvQuantity,
      @NonNull TextView tvSpecification) {
    // References are kept as passed; the binding adds no listeners or other state to the views.
    this.rootView = rootView;
    this.imageView = imageView;
    this.llView = llView;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvQuantity = tvQuantity;
    this.tvSpecification = tvSpecification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSublistProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSublistProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the root's layout attributes; when
    // attachToParent is true, addView attaches the root before binding, so bind sees it already in
    // the hierarchy.
    View root = inflater.inflate(R.layout.item_sublist_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSublistProductBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      // Each lookup overwrites id first, so after a break the variable holds the failing child's
      // ID; with imageView and llView present but textView absent, the exception names textView.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvSpecification;
      TextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecification == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException even when all children were found.
      return new ItemSublistProductBinding((ConstraintLayout) rootView, imageView, llView, textView,
          textView2, tvQuantity, tvSpecification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
