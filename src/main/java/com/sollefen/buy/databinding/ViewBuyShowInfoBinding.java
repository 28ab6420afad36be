/*
 * Binds an info layout of four required TextViews and exposes its root ConstraintLayout under two
 * fields. The inflate overloads pass the inflated root to bind. bind casts the root first, then
 * resolves the text views by id in order, and throws a NullPointerException that names the first
 * id it cannot find.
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

public final class ViewBuyShowInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes it from the root rather than looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView tvFloatPrice;

  @NonNull
  public final TextView tvFloatRatio;

  @NonNull
  public final TextView tvShopName;

  /**
   * Filled from the id spelled tvShopPice, so the field name and the layout id differ and have to
   * be kept apart when either is edited.
   */
  @NonNull
  public final TextView tvShopPrice;

  public ViewBuyShowInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout infoLayout, @NonNull TextView tvFloatPrice,
      @NonNull TextView tvFloatRatio, @NonNull TextView tvShopName,
      @NonNull TextView tvShopPrice) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.tvFloatPrice = tvFloatPrice;
    this.tvFloatRatio = tvFloatRatio;
    this.tvShopName = tvShopName;
    this.tvShopPrice = tvShopPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBuyShowInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuyShowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.view_buy_show_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuyShowInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // The root layout is also exposed as its own field.
    ConstraintLayout infoLayout = (ConstraintLayout) rootView;
    int id;
    // The cast above runs before any lookup, so a root of another type fails with
    // ClassCastException even when every child exists.
    missingId: {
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

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvShopPice;
      TextView tvShopPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPrice == null) {
        break missingId;
      }

      // Passing infoLayout twice is what makes rootView and infoLayout point to one view.
      return new ViewBuyShowInfoBinding(infoLayout, infoLayout, tvFloatPrice, tvFloatRatio,
          tvShopName, tvShopPrice);
    }
    // For example, a missing tvShopPice gives "Missing required view with ID:
    // <package>:id/tvShopPice", which carries the id's spelling and not the field's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
