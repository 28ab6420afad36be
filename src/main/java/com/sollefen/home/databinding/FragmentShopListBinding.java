/*
 * Holds the one RecyclerView of the shop-list fragment layout together with its ConstraintLayout
 * root. Both inflate overloads funnel into bind, which finds rcApply by id and either builds the
 * binding or throws naming the missing id.
 */
package com.sollefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.home.R;

public final class FragmentShopListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcApply;

  /**
   * Stores both views as given; bind is the method that ensures rcApply was actually found before
   * calling this.
   */
  public FragmentShopListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcApply) {
    this.rootView = rootView;
    this.rcApply = rcApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root has no container layout params until the
   * caller adds it to one.
   */
  @NonNull
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopListBinding bind(@NonNull View rootView) {
    // rcApply is looked up among the children of rootView, so the list must sit inside the root
    // rather than be the root itself.
    int id = R.id.rcApply;
    RecyclerView rcApply = ViewBindings.findChildViewById(rootView, id);
    if (rcApply == null) {
      // Builds the message from the id's full resource name, in package:type/entry form, ending in
      // id/rcApply for this view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentShopListBinding((ConstraintLayout) rootView, rcApply);
  }
}
