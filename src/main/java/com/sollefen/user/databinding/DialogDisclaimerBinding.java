/*
 * Binds the dialog_disclaimer layout, rooted in a CardView, to two TextView buttons and an
 * ImageView. Either inflate overload inflates the layout and passes its root to bind. bind looks
 * up btn_dialog_custom_no_ok, btn_dialog_custom_ok and ivClose in that order, returning a binding
 * only when all three are present. Otherwise it throws a NullPointerException whose message gives
 * the full resource name of the first missing id.
 */
package com.sollefen.user.databinding;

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

import com.sollefen.user.R;

public final class DialogDisclaimerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Fields are declared closeIcon, confirmButton, cancelButton, but the constructor takes
   * cancelButton, confirmButton, closeIcon; swapping the two TextView arguments would still
   * compile and bind the buttons the wrong way round.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView cancelButton;

  /**
   * Parameter order follows bind's lookup order, not the field order.
   */
  public DialogDisclaimerBinding(@NonNull CardView rootView, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull ImageView closeIcon) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisclaimerBinding bind(@NonNull View rootView) {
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

      id = R.id.ivClose;
      // Typed ImageView, so the view under R.id.ivClose must be an ImageView or subclass,
      // otherwise this assignment throws ClassCastException before the null check.
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a CardView for this cast.
      return new DialogDisclaimerBinding((CardView) rootView, cancelButton, confirmButton,
          closeIcon);
    }
    // id holds the first id not found, for example ivClose when both buttons exist but the close
    // view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
