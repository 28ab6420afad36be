/*
 * Wraps the view tree of the item_shop layout and exposes its image and three text children as
 * final fields. Callers get an instance by inflating the layout through one of the inflate
 * overloads or by passing an already inflated root to bind. Both paths end in bind, which looks up
 * every child by ID and builds the binding only when all four are found. The root must be a
 * ConstraintLayout, because bind casts it to that type.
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

public final class ItemShopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imImg;

  @NonNull
  public final TextView tvDl;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  public ItemShopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imImg,
      @NonNull TextView tvDl, @NonNull TextView tvMoney, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imImg = imImg;
    this.tvDl = tvDl;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams from the root's layout attributes, while
    // false leaves attaching to the next step; attachToParent true needs a non-null parent here.
    View root = inflater.inflate(R.layout.item_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.imImg;
      ImageView imImg = ViewBindings.findChildViewById(rootView, id);
      if (imImg == null) {
        break missingId;
      }

      id = R.id.tvDl;
      TextView tvDl = ViewBindings.findChildViewById(rootView, id);
      if (tvDl == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new ItemShopBinding((ConstraintLayout) rootView, imImg, tvDl, tvMoney, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
