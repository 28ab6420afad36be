/*
 * Binds the dialog_verified layout, rooted in a CardView, to three TextViews and one plain View.
 * Either inflate overload inflates the layout and passes its root to bind. bind looks up
 * btn_dialog_custom_no_ok, btn_dialog_custom_ok, ivClose and tvRealNameAuthentication in that
 * order. It returns a binding only when all four are found and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class DialogVerifiedBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * Typed as plain View, so any view class under R.id.ivClose is accepted, unlike
   * DialogDisclaimerBinding, which needs an ImageView for the same id.
   */
  @NonNull
  public final View closeIcon;

  /**
   * Filled from R.id.tvRealNameAuthentication.
   */
  @NonNull
  public final TextView realNameTitle;

  /**
   * Parameter order matches both the field order and bind's lookup order.
   */
  public DialogVerifiedBinding(@NonNull CardView rootView, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull View closeIcon,
      @NonNull TextView realNameTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.closeIcon = closeIcon;
    this.realNameTitle = realNameTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_verified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifiedBinding bind(@NonNull View rootView) {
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
      // No cast beyond View applies here, so this lookup fails only when no view carries the id.
      View closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tvRealNameAuthentication;
      TextView realNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (realNameTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a CardView for this cast.
      return new DialogVerifiedBinding((CardView) rootView, cancelButton, confirmButton, closeIcon,
          realNameTitle);
    }
    // After a break, id is the first of the four ids not found, reported by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
