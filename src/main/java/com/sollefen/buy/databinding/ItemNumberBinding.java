/*
 * Binds the item_number layout, whose ConstraintLayout root doubles as itemLayout and holds the
 * single TextView tvSum. inflate builds the tree and bind returns an instance only when tvSum is
 * found.
 */
package com.sollefen.buy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.buy.R;

public final class ItemNumberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView tvSum;

  public ItemNumberBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemLayout,
      @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumberBinding bind(@NonNull View rootView) {
    // id is assigned only just before the tvSum lookup, which is the only point that can break, so
    // any exception thrown here always names tvSum.
    int id;
    missingId: {
      // itemLayout is the root cast rather than found by id, so rootView and itemLayout are the
      // same object; a root of another class throws ClassCastException here.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.tvSum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      return new ItemNumberBinding((ConstraintLayout) rootView, itemLayout, tvSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
