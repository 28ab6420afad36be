/*
 * Binds a shop-item layout resource to an object whose final fields hold its root ConstraintLayout
 * and thirteen required child views, so callers can reach them without repeated lookups. Both
 * inflate overloads turn the layout resource into a view tree and pass its root to bind. bind
 * resolves each child by id in a fixed order and then builds the binding through the constructor.
 * The first id that is not found stops the search and raises a NullPointerException naming that
 * id, so bind never returns a partly filled binding.
 */
package com.sollefen.buy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.buy.R;

public final class ViewBuyShopItemBinding implements ViewBinding {
  /**
   * The root of the tree, which is the same object bind received, cast to ConstraintLayout;
   * getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout calShop;

  @NonNull
  public final ImageView imC;

  @NonNull
  public final ImageView imJ;

  @NonNull
  public final ImageView imX;

  @NonNull
  public final LinearLayoutCompat llCadTopView;

  @NonNull
  public final LinearLayoutCompat llView;

  /**
   * Filled from the child whose id is llview1, with a lowercase v, so renaming either the field or
   * the layout id does not carry over to the other.
   */
  @NonNull
  public final LinearLayoutCompat llView1;

  @NonNull
  public final TextView tvCadName;

  @NonNull
  public final TextView tvFloatPrice;

  @NonNull
  public final TextView tvFloatRatio;

  /**
   * Declared as an ImageView, unlike the TextView fields whose names share its prefix.
   */
  @NonNull
  public final ImageView tvHot;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View viewFloat;

  public ViewBuyShopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calShop, @NonNull ImageView imC, @NonNull ImageView imJ,
      @NonNull ImageView imX, @NonNull LinearLayoutCompat llCadTopView,
      @NonNull LinearLayoutCompat llView, @NonNull LinearLayoutCompat llView1,
      @NonNull TextView tvCadName, @NonNull TextView tvFloatPrice, @NonNull TextView tvFloatRatio,
      @NonNull ImageView tvHot, @NonNull TextView tvPrice, @NonNull View viewFloat) {
    this.rootView = rootView;
    this.calShop = calShop;
    this.imC = imC;
    this.imJ = imJ;
    this.imX = imX;
    this.llCadTopView = llCadTopView;
    this.llView = llView;
    this.llView1 = llView1;
    this.tvCadName = tvCadName;
    this.tvFloatPrice = tvFloatPrice;
    this.tvFloatRatio = tvFloatRatio;
    this.tvHot = tvHot;
    this.tvPrice = tvPrice;
    this.viewFloat = viewFloat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBuyShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into layout params
    // here, and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuyShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that parent only supplies layout params; attaching the root
    // separately means bind always receives the inflated root rather than the parent, which
    // inflate would return if it did the attaching.
    View root = inflater.inflate(R.layout.view_buy_shop_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuyShopItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found, and
    // the code after the block reads it for the error message.
    missingId: {
      id = R.id.calShop;
      ConstraintLayout calShop = ViewBindings.findChildViewById(rootView, id);
      if (calShop == null) {
        break missingId;
      }

      id = R.id.imC;
      ImageView imC = ViewBindings.findChildViewById(rootView, id);
      if (imC == null) {
        break missingId;
      }

      id = R.id.imJ;
      ImageView imJ = ViewBindings.findChildViewById(rootView, id);
      if (imJ == null) {
        break missingId;
      }

      id = R.id.imX;
      ImageView imX = ViewBindings.findChildViewById(rootView, id);
      if (imX == null) {
        break missingId;
      }

      id = R.id.llCadTopView;
      LinearLayoutCompat llCadTopView = ViewBindings.findChildViewById(rootView, id);
      if (llCadTopView == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayoutCompat llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.llview1;
      LinearLayoutCompat llView1 = ViewBindings.findChildViewById(rootView, id);
      if (llView1 == null) {
        break missingId;
      }

      id = R.id.tvCadName;
      TextView tvCadName = ViewBindings.findChildViewById(rootView, id);
      if (tvCadName == null) {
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

      id = R.id.tvHot;
      ImageView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.viewFloat;
      View viewFloat = ViewBindings.findChildViewById(rootView, id);
      if (viewFloat == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewBuyShopItemBinding((ConstraintLayout) rootView, calShop, imC, imJ, imX,
          llCadTopView, llView, llView1, tvCadName, tvFloatPrice, tvFloatRatio, tvHot, tvPrice,
          viewFloat);
    }
    // getResourceName turns the int id into its full resource name, so a missing imJ gives
    // "Missing required view with ID: <package>:id/imJ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
