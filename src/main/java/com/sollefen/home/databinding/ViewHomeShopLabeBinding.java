/*
 * Binds the view_home_shop_labe layout, a LinearLayoutCompat holding three included shop items, to
 * one holder made of nested bindings. bind finds each include root by id and hands it to the
 * matching item binding's bind. The first slot uses the plain item layout and the other two use
 * the lbs variant. A failure inside any nested bind propagates out unchanged.
 */
package com.sollefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.home.R;

public final class ViewHomeShopLabeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Its root must carry the plain item's children; calShop2 and calShop3 additionally need vBtn.
   */
  @NonNull
  public final ViewHomeShopItemBinding calShop1;

  @NonNull
  public final ViewHomeShopItemLbsBinding calShop2;

  @NonNull
  public final ViewHomeShopItemLbsBinding calShop3;

  public ViewHomeShopLabeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewHomeShopItemBinding calShop1, @NonNull ViewHomeShopItemLbsBinding calShop2,
      @NonNull ViewHomeShopItemLbsBinding calShop3) {
    this.rootView = rootView;
    this.calShop1 = calShop1;
    this.calShop2 = calShop2;
    this.calShop3 = calShop3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeShopLabeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeShopLabeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only through the manual addView below, never during inflation; a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.view_home_shop_labe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeShopLabeBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.calShop1;
      View calShop1 = ViewBindings.findChildViewById(rootView, id);
      if (calShop1 == null) {
        break missingId;
      }
      // The nested bind throws its own missing-view error naming an id inside the item, so such
      // errors do not pass through the handler below.
      ViewHomeShopItemBinding binding_calShop1 = ViewHomeShopItemBinding.bind(calShop1);

      id = R.id.calShop2;
      View calShop2 = ViewBindings.findChildViewById(rootView, id);
      if (calShop2 == null) {
        break missingId;
      }
      ViewHomeShopItemLbsBinding binding_calShop2 = ViewHomeShopItemLbsBinding.bind(calShop2);

      id = R.id.calShop3;
      View calShop3 = ViewBindings.findChildViewById(rootView, id);
      if (calShop3 == null) {
        break missingId;
      }
      ViewHomeShopItemLbsBinding binding_calShop3 = ViewHomeShopItemLbsBinding.bind(calShop3);

      // Unlike the item bindings, the root is cast only here, after all three nested binds
      // succeeded, so a wrong root type shows up last.
      return new ViewHomeShopLabeBinding((LinearLayoutCompat) rootView, binding_calShop1,
          binding_calShop2, binding_calShop3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
