/*
 * Gives typed access to an item layout with a nested LinearLayout and three TextViews. inflate()
 * creates the view tree and passes its root to bind(), which checks the four children in order.
 * bind() returns a binding whose final fields point at them, or throws a NullPointerException
 * naming the first absent id. Two LinearLayouts appear: the root, which bind() casts, and
 * amountLayout, a child found by id.
 */
package com.sollefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.user.R;

/**
 * Binds R.layout.item_money, whose root must be a LinearLayout or the cast in bind() throws
 * ClassCastException.
 */
public final class ItemMoneyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A child container, distinct from rootView; bind() finds it by id rather than by a cast.
   */
  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView yuanText;

  @NonNull
  public final TextView giveCouponsText;

  /**
   * Only assigns; the presence checks live in bind().
   */
  public ItemMoneyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout amountLayout,
      @NonNull TextView amountText, @NonNull TextView yuanText, @NonNull TextView giveCouponsText) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.amountText = amountText;
    this.yuanText = yuanText;
    this.giveCouponsText = giveCouponsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so nothing is attached and the root gets no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. If attachToParent is true, parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ItemMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attach false yields the item root plus LayoutParams from parent;
    // addView below then uses them.
    View root = inflater.inflate(R.layout.item_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Field names differ from the ids: giveCouponsText comes from tvGiveCoupons.
      id = R.id.amountLayout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.yuanText;
      TextView yuanText = ViewBindings.findChildViewById(rootView, id);
      if (yuanText == null) {
        break missingId;
      }

      // If this is the only child missing, the three earlier lookups succeed and the exception
      // message ends in id/tvGiveCoupons.
      id = R.id.tvGiveCoupons;
      TextView giveCouponsText = ViewBindings.findChildViewById(rootView, id);
      if (giveCouponsText == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root of another type fails the cast here.
      return new ItemMoneyBinding((LinearLayout) rootView, amountLayout, amountText, yuanText,
          giveCouponsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
