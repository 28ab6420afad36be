/*
 * Binds the item_goods_tab layout, whose LinearLayout root also serves as tabLayout. inflate
 * builds the tree and bind finds the two children, line and the tab name text. It either returns
 * an instance or throws with the name of the first id it could not find.
 */
package com.sollefen.buy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.buy.R;

public final class ItemGoodsTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tvGoodsTabName;

  public ItemGoodsTabBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull LinearLayout tabLayout, @NonNull TextView tvGoodsTabName) {
    this.rootView = rootView;
    this.line = line;
    this.tabLayout = tabLayout;
    this.tvGoodsTabName = tvGoodsTabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // tabLayout is not looked up; it is the root itself, so rootView and tabLayout refer to the
      // same object. A root that is not a LinearLayout throws ClassCastException at this cast.
      LinearLayout tabLayout = (LinearLayout) rootView;

      // The view with id tv_goods_tab_name is stored in the field tvGoodsTabName.
      id = R.id.tv_goods_tab_name;
      TextView tvGoodsTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTabName == null) {
        break missingId;
      }

      return new ItemGoodsTabBinding((LinearLayout) rootView, line, tabLayout, tvGoodsTabName);
    }
    // Example: if line is found but tv_goods_tab_name is not, id still holds
    // R.id.tv_goods_tab_name and the exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
