/*
 * Wraps the view_home_shop_son layout in a holder whose final fields point at its icon, four text
 * views and shop label. The inflate overloads create the tree, optionally add it to a parent, and
 * pass the root to bind. bind resolves each child by id in a fixed order and either constructs the
 * holder or throws an error carrying the first missing id's resource name. No state is shared
 * between holders; each call of bind builds a new one.
 */
package com.sollefen.home.databinding;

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

import com.sollefen.common.view.ViewShopLabel;
import com.sollefen.home.R;

public final class ViewHomeShopSonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ImageView; a view with this id of another type makes bind throw ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final ImageView imIcon;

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

  public ViewHomeShopSonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imIcon,
      @NonNull TextView tvFloatPrice, @NonNull TextView tvFloatRatio, @NonNull TextView tvPrice,
      @NonNull TextView tvShopName, @NonNull ViewShopLabel viewShopLabel) {
    this.rootView = rootView;
    this.imIcon = imIcon;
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
  public static ViewHomeShopSonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeShopSonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand below, so parent only shapes layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_shop_son, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeShopSonBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id for the error below.
    int id;
    missingId: {
      // First in the sequence, so a missing icon is reported even if later ids are also absent.
      id = R.id.imIcon;
      ImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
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

      // No cast happens earlier in bind, so a root that is not a ConstraintLayout passes every
      // lookup and only fails here with ClassCastException.
      return new ViewHomeShopSonBinding((ConstraintLayout) rootView, imIcon, tvFloatPrice,
          tvFloatRatio, tvPrice, tvShopName, viewShopLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
