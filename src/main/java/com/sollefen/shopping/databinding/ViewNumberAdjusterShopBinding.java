/*
 * Gives access to the imAdd and imSubtract images and the tvWcNum text view of the
 * view_number_adjuster_shop layout, whose root is a ConstraintLayout. Instances come from inflate,
 * which creates the tree and delegates to bind, or from bind called directly on an existing view.
 * bind resolves the three children in order and throws if any is absent.
 */
package com.sollefen.shopping.databinding;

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

import com.sollefen.shopping.R;

public final class ViewNumberAdjusterShopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imAdd;

  @NonNull
  public final ImageView imSubtract;

  @NonNull
  public final TextView tvWcNum;

  public ViewNumberAdjusterShopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imAdd,
      @NonNull ImageView imSubtract, @NonNull TextView tvWcNum) {
    this.rootView = rootView;
    this.imAdd = imAdd;
    this.imSubtract = imSubtract;
    this.tvWcNum = tvWcNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumberAdjusterShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so no LayoutParams from a container and
    // no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNumberAdjusterShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_number_adjuster_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNumberAdjusterShopBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      // If imAdd and imSubtract are found but tvWcNum is not, id ends as R.id.tvWcNum and the
      // thrown message names that ID.
      id = R.id.imAdd;
      ImageView imAdd = ViewBindings.findChildViewById(rootView, id);
      if (imAdd == null) {
        break missingId;
      }

      id = R.id.imSubtract;
      ImageView imSubtract = ViewBindings.findChildViewById(rootView, id);
      if (imSubtract == null) {
        break missingId;
      }

      id = R.id.tvWcNum;
      TextView tvWcNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWcNum == null) {
        break missingId;
      }

      // Building the binding needs the root cast to ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewNumberAdjusterShopBinding((ConstraintLayout) rootView, imAdd, imSubtract,
          tvWcNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
