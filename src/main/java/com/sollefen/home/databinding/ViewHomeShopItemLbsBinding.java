/*
 * Binds the view_home_shop_item_lbs layout to final typed fields: the same children as the plain
 * shop item holder plus one extra, vBtn. inflate builds the tree from a LayoutInflater and routes
 * the root into bind. bind casts the root, resolves seven required children in a fixed order, and
 * returns a holder or throws with the resource name of the first one not found. Callers that
 * already have a view skip inflate and call bind directly.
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

public final class ViewHomeShopItemLbsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the root itself, not a child found by id; rootView and layout are the same object.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvCadName;

  @NonNull
  public final TextView tvFloatPrice;

  @NonNull
  public final TextView tvFloatRatio;

  @NonNull
  public final TextView tvPrice;

  /**
   * Held as a plain View, so any widget type with this id satisfies the lookup; callers cast if
   * they need more.
   */
  @NonNull
  public final View vBtn;

  @NonNull
  public final View viewFloat;

  @NonNull
  public final ViewShopLabel viewShopLabel;

  public ViewHomeShopItemLbsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView tvCadName, @NonNull TextView tvFloatPrice,
      @NonNull TextView tvFloatRatio, @NonNull TextView tvPrice, @NonNull View vBtn,
      @NonNull View viewFloat, @NonNull ViewShopLabel viewShopLabel) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvCadName = tvCadName;
    this.tvFloatPrice = tvFloatPrice;
    this.tvFloatRatio = tvFloatRatio;
    this.tvPrice = tvPrice;
    this.vBtn = vBtn;
    this.viewFloat = viewFloat;
    this.viewShopLabel = viewShopLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeShopItemLbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeShopItemLbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding manually below keeps inflation from attaching; parent only
    // supplies layout params. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_home_shop_item_lbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeShopItemLbsBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id for the error below.
    int id;
    missingId: {
      // Cast up front: a non-ConstraintLayout root throws ClassCastException before any child is
      // checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tvCadName;
      TextView tvCadName = ViewBindings.findChildViewById(rootView, id);
      if (tvCadName == null) {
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

      // Checked after tvPrice and before viewFloat, so if both vBtn and viewFloat are missing, the
      // error names vBtn.
      id = R.id.vBtn;
      View vBtn = ViewBindings.findChildViewById(rootView, id);
      if (vBtn == null) {
        break missingId;
      }

      id = R.id.viewFloat;
      View viewFloat = ViewBindings.findChildViewById(rootView, id);
      if (viewFloat == null) {
        break missingId;
      }

      id = R.id.viewShopLabel;
      ViewShopLabel viewShopLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewShopLabel == null) {
        break missingId;
      }

      return new ViewHomeShopItemLbsBinding((ConstraintLayout) rootView, layout, tvCadName,
          tvFloatPrice, tvFloatRatio, tvPrice, vBtn, viewFloat, viewShopLabel);
    }
    // Only reached through a break, with id set to the failed lookup; its resource name goes into
    // the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
