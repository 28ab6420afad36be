/*
 * Holds the two text views of the out_cancel_account_dialog layout, whose root is a CardView
 * rather than a ConstraintLayout. Inflation goes through bind, which requires both
 * btn_dialog_custom_no_ok and btn_dialog_custom_ok to be present and otherwise throws a
 * NullPointerException naming the absent one.
 */
package com.sollefen.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.shopping.R;

public final class OutCancelAccountDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView btnDialogCustomNoOk;

  @NonNull
  public final TextView btnDialogCustomOk;

  public OutCancelAccountDialogBinding(@NonNull CardView rootView,
      @NonNull TextView btnDialogCustomNoOk, @NonNull TextView btnDialogCustomOk) {
    this.rootView = rootView;
    this.btnDialogCustomNoOk = btnDialogCustomNoOk;
    this.btnDialogCustomOk = btnDialogCustomOk;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OutCancelAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutCancelAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.out_cancel_account_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutCancelAccountDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      // The ID is btn_dialog_custom_no_ok, with underscores, while the field is
      // btnDialogCustomNoOk; renaming the ID in the layout means changing this constant too.
      id = R.id.btn_dialog_custom_no_ok;
      TextView btnDialogCustomNoOk = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCustomNoOk == null) {
        break missingId;
      }

      id = R.id.btn_dialog_custom_ok;
      TextView btnDialogCustomOk = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCustomOk == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout whose root is another type fails here with
      // ClassCastException.
      return new OutCancelAccountDialogBinding((CardView) rootView, btnDialogCustomNoOk,
          btnDialogCustomOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
