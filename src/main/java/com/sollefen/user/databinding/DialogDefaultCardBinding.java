/*
 * Binds the dialog_default_card layout, whose root is a CardView, to typed references to three
 * TextViews. Either inflate overload inflates the layout and passes its root to bind. bind looks
 * up btn_dialog_custom_no_ok, btn_dialog_custom_ok and tvTheTailNumberOfTheCard in that order and
 * returns a binding only when all three are found, otherwise throwing a NullPointerException that
 * names the first missing id.
 */
package com.sollefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.user.R;

public final class DialogDefaultCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Field names differ from the layout ids: cancelButton comes from btn_dialog_custom_no_ok,
   * confirmButton from btn_dialog_custom_ok and tailNumber from tvTheTailNumberOfTheCard.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView tailNumber;

  public DialogDefaultCardBinding(@NonNull CardView rootView, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull TextView tailNumber) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.tailNumber = tailNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefaultCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDefaultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; attachToParent true
    // requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_default_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDefaultCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_dialog_custom_no_ok;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_dialog_custom_ok;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tvTheTailNumberOfTheCard;
      TextView tailNumber = ViewBindings.findChildViewById(rootView, id);
      if (tailNumber == null) {
        break missingId;
      }

      // Reached only with all three views found; the root must be a CardView for this cast to
      // succeed.
      return new DialogDefaultCardBinding((CardView) rootView, cancelButton, confirmButton,
          tailNumber);
    }
    // After a break, id holds the first id not found: a layout that has btn_dialog_custom_no_ok
    // but lacks btn_dialog_custom_ok reports btn_dialog_custom_ok by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
