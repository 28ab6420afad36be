/*
 * Exposes the image and name text views of the item_shop_type layout through one object whose
 * getRoot returns the layout's ConstraintLayout root. The inflate overloads create the view tree
 * and hand it to bind, which resolves both children by ID before building the instance.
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

public final class ItemShopTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imImg;

  @NonNull
  public final TextView tvName;

  public ItemShopTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imImg,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imImg = imImg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from its layout attributes until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopTypeBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup breaks out it still names the child that
      // failed; if imImg is found but tvName is not, the message carries tvName's resource name.
      id = R.id.imImg;
      ImageView imImg = ViewBindings.findChildViewById(rootView, id);
      if (imImg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemShopTypeBinding((ConstraintLayout) rootView, imImg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
