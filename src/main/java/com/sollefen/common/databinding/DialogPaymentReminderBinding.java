/*
 * Wraps the dialog_payment_reminder layout in an object that holds its root ConstraintLayout, an
 * AdImageView and two TextViews. inflate builds the tree and passes its root to bind, which finds
 * the three children in order and either builds the instance or throws, naming the first absent
 * ID.
 */
package com.sollefen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.common.R;
import com.sollefen.common.view.AdImageView;

public final class DialogPaymentReminderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.imBack as an AdImageView, while the profit and voucher bindings require a
   * ConstraintLayout under that same ID; each binding follows its own layout.
   */
  @NonNull
  public final AdImageView backAdImage;

  @NonNull
  public final TextView giveText;

  @NonNull
  public final TextView openText;

  /**
   * Stores the views without checks; bind is what guarantees they are non-null.
   */
  public DialogPaymentReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdImageView backAdImage, @NonNull TextView giveText, @NonNull TextView openText) {
    this.rootView = rootView;
    this.backAdImage = backAdImage;
    this.giveText = giveText;
    this.openText = openText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it directly
   * after inflation with attach set to false.
   */
  @NonNull
  public static DialogPaymentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_payment_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentReminderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step sets id before its lookup, so a break leaves the failing ID in id.
    missingId: {
      id = R.id.imBack;
      AdImageView backAdImage = ViewBindings.findChildViewById(rootView, id);
      if (backAdImage == null) {
        break missingId;
      }

      id = R.id.tvGive;
      TextView giveText = ViewBindings.findChildViewById(rootView, id);
      if (giveText == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only once all three children exist, and throws
      // ClassCastException for any other kind of root.
      return new DialogPaymentReminderBinding((ConstraintLayout) rootView, backAdImage, giveText,
          openText);
    }
    // e.g. if R.id.tvGive and R.id.tvOpen are both absent, only tvGive is reported, because checks
    // stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
