/*
 * Binds a layout that holds three copies of the shop-item layout, and exposes each copy as its own
 * ViewBuyShopItemBinding beside the root ConstraintLayout. bind finds each copy by id and passes
 * it to ViewBuyShopItemBinding.bind, so the whole nested tree is checked before the outer binding
 * is built. A missing copy, or a missing child inside one, ends binding with a
 * NullPointerException.
 */
package com.sollefen.buy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.buy.R;

public final class ViewBuyShopTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Wraps the view with id calShop1; the rootView of this nested binding is that view, not the
   * root of this layout.
   */
  @NonNull
  public final ViewBuyShopItemBinding calShop1;

  @NonNull
  public final ViewBuyShopItemBinding calShop2;

  @NonNull
  public final ViewBuyShopItemBinding calShop3;

  public ViewBuyShopTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewBuyShopItemBinding calShop1, @NonNull ViewBuyShopItemBinding calShop2,
      @NonNull ViewBuyShopItemBinding calShop3) {
    this.rootView = rootView;
    this.calShop1 = calShop1;
    this.calShop2 = calShop2;
    this.calShop3 = calShop3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBuyShopTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuyShopTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the same inflation path as the item binding: parent only supplies layout params, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_buy_shop_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuyShopTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.calShop1;
      View calShop1 = ViewBindings.findChildViewById(rootView, id);
      if (calShop1 == null) {
        break missingId;
      }
      // Checks the children of this copy straight away; if one is missing, the inner bind throws
      // with the inner id, such as imC, and this method's own message is never reached.
      ViewBuyShopItemBinding binding_calShop1 = ViewBuyShopItemBinding.bind(calShop1);

      id = R.id.calShop2;
      View calShop2 = ViewBindings.findChildViewById(rootView, id);
      if (calShop2 == null) {
        break missingId;
      }
      ViewBuyShopItemBinding binding_calShop2 = ViewBuyShopItemBinding.bind(calShop2);

      id = R.id.calShop3;
      View calShop3 = ViewBindings.findChildViewById(rootView, id);
      if (calShop3 == null) {
        break missingId;
      }
      ViewBuyShopItemBinding binding_calShop3 = ViewBuyShopItemBinding.bind(calShop3);

      // Built only after all three nested bindings exist; the root must be a ConstraintLayout or
      // the cast throws.
      return new ViewBuyShopTopBinding((ConstraintLayout) rootView, binding_calShop1,
          binding_calShop2, binding_calShop3);
    }
    // Covers only a missing copy, for example a missing calShop2 gives "Missing required view with
    // ID: <package>:id/calShop2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
