/*
 * Gives typed access to the view_home_shop_son_small layout: four text views and a shop label
 * under a ConstraintLayout root, the son layout without its icon. inflate produces the tree and
 * defers to bind. bind resolves the five children by id in order, building the holder when all
 * exist and otherwise throwing with the first absent one's resource name.
 */
package com.sollefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.common.view.ViewShopLabel;
import com.sollefen.home.R;

public final class ViewHomeShopSonSmallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFloatPrice;

  @NonNull
  public final TextView tvFloatRatio;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final ViewShopLabel viewShopLabel;

  public ViewHomeShopSonSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFloatPrice, @NonNull TextView tvFloatRatio, @NonNull TextView tvPrice,
      @NonNull TextView tvShopName, @NonNull ViewShopLabel viewShopLabel) {
    this.rootView = rootView;
    this.tvFloatPrice = tvFloatPrice;
    this.tvFloatRatio = tvFloatRatio;
    this.tvPrice = tvPrice;
    this.tvShopName = tvShopName;
    this.viewShopLabel = viewShopLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeShopSonSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeShopSonSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below, not by inflate; with a null parent and true
    // it throws there.
    View root = inflater.inflate(R.layout.view_home_shop_son_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeShopSonSmallBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups go through the root's children, so the root itself is never matched even if it
      // carries this id.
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

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.viewShopLabel;
      ViewShopLabel viewShopLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewShopLabel == null) {
        break missingId;
      }

      // The root cast is deferred to here; a root of another type survives the lookups and throws
      // ClassCastException on construction.
      return new ViewHomeShopSonSmallBinding((ConstraintLayout) rootView, tvFloatPrice,
          tvFloatRatio, tvPrice, tvShopName, viewShopLabel);
    }
    // id names the lookup that returned null, and its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
