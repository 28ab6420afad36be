/*
 * Gives typed access to the delete_the_item_dialog layout: a CardView root holding the
 * btnDialogCustomNoOk and btnDialogCustomOk TextViews. inflate creates the tree and calls bind,
 * which finds both children by id and throws naming the first absent one instead of returning a
 * binding with null fields.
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

public final class DeleteTheItemDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView btnDialogCustomNoOk;

  @NonNull
  public final TextView btnDialogCustomOk;

  public DeleteTheItemDialogBinding(@NonNull CardView rootView,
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
  public static DeleteTheItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent layout params, so the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteTheItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delete_the_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteTheItemDialogBinding bind(@NonNull View rootView) {
    int id;
    // btn_dialog_custom_no_ok is checked first, so if both ids are missing the exception names it
    // and btn_dialog_custom_ok is never searched for.
    missingId: {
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

      return new DeleteTheItemDialogBinding((CardView) rootView, btnDialogCustomNoOk,
          btnDialogCustomOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message is the resource name of the
    // id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
