/*
 * Binds the item_shop_title layout, exposing its root ConstraintLayout, an image view and a name
 * text view; inflate creates the tree and delegates to bind, which resolves both children by ID
 * before building the instance.
 */
package com.sollefen.common.databinding;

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

import com.sollefen.common.R;

public final class ItemShopTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconYl;

  @NonNull
  public final TextView tvName;

  public ItemShopTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIconYl,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIconYl = ivIconYl;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent to get its layout params but defers attachment, so bind sees the
    // same tree either way.
    View root = inflater.inflate(R.layout.item_shop_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // Lookups run in field order; the first null leaves the labeled block with id still holding
    // that view's ID, e.g. a missing tvName skips the return and reports R.id.tvName.
    missingId: {
      id = R.id.ivIconYl;
      ImageView ivIconYl = ViewBindings.findChildViewById(rootView, id);
      if (ivIconYl == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemShopTitleBinding((ConstraintLayout) rootView, ivIconYl, tvName);
    }
    // Reached only by a break; the resource name turns the numeric ID into a readable entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
