/*
 * Gives typed access to the views of the check_out_the_logistics_dialog layout, whose root is a
 * CardView. The views are the btnDialogCustomNoOk ImageView, the btnDialogCustomOk TextView, and
 * the tvExpressDelivery and tvNumber TextViews. inflate creates the tree and calls bind, which
 * looks up the four children by id and either builds the binding or throws naming the first id it
 * could not find.
 */
package com.sollefen.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.shopping.R;

public final class CheckOutTheLogisticsDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView btnDialogCustomNoOk;

  @NonNull
  public final TextView btnDialogCustomOk;

  @NonNull
  public final TextView tvExpressDelivery;

  @NonNull
  public final TextView tvNumber;

  public CheckOutTheLogisticsDialogBinding(@NonNull CardView rootView,
      @NonNull ImageView btnDialogCustomNoOk, @NonNull TextView btnDialogCustomOk,
      @NonNull TextView tvExpressDelivery, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btnDialogCustomNoOk = btnDialogCustomNoOk;
    this.btnDialogCustomOk = btnDialogCustomOk;
    this.tvExpressDelivery = tvExpressDelivery;
    this.tvNumber = tvNumber;
  }

  /**
   * Returns the CardView itself, and the covariant return type lets callers use CardView methods
   * without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckOutTheLogisticsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckOutTheLogisticsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_out_the_logistics_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckOutTheLogisticsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ids use underscores while the fields use camel case: btn_dialog_custom_no_ok
      // fills btnDialogCustomNoOk, so renaming the id in the layout means changing this lookup.
      id = R.id.btn_dialog_custom_no_ok;
      ImageView btnDialogCustomNoOk = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCustomNoOk == null) {
        break missingId;
      }

      id = R.id.btn_dialog_custom_ok;
      TextView btnDialogCustomOk = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCustomOk == null) {
        break missingId;
      }

      id = R.id.tvExpressDelivery;
      TextView tvExpressDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressDelivery == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root cast is to CardView here, so a layout whose root is another type fails with
      // ClassCastException.
      return new CheckOutTheLogisticsDialogBinding((CardView) rootView, btnDialogCustomNoOk,
          btnDialogCustomOk, tvExpressDelivery, tvNumber);
    }
    // Runs only after a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
