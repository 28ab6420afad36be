/*
 * Binds R.layout.dialog_exclusive_specifications to the root and six final child-view fields.
 * inflate builds the layout and delegates to bind. bind looks the children up by id in declaration
 * order and calls the constructor only when all are found; otherwise it throws.
 */
package com.sollefen.buy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.buy.R;

/**
 * Typed view references for dialog_exclusive_specifications, the VIP specification notes.
 */
public final class DialogExclusiveSpecificationsBinding implements ViewBinding {
  /**
   * bind casts the view it receives to this type, so the layout root must remain a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvVipAnswer1;

  @NonNull
  public final TextView tvVipAnswer2;

  @NonNull
  public final TextView tvVipQuestion1;

  @NonNull
  public final TextView tvVipQuestion2;

  /**
   * Does no checking of its own; bind makes sure every argument is non-null.
   */
  public DialogExclusiveSpecificationsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imClose, @NonNull TextView tvKnow, @NonNull TextView tvVipAnswer1,
      @NonNull TextView tvVipAnswer2, @NonNull TextView tvVipQuestion1,
      @NonNull TextView tvVipQuestion2) {
    this.rootView = rootView;
    this.imClose = imClose;
    this.tvKnow = tvKnow;
    this.tvVipAnswer1 = tvVipAnswer1;
    this.tvVipAnswer2 = tvVipAnswer2;
    this.tvVipQuestion1 = tvVipQuestion1;
    this.tvVipQuestion2 = tvVipQuestion2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root loses its XML layout params.
   */
  @NonNull
  public static DialogExclusiveSpecificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExclusiveSpecificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when asked; the explicit addView below does that, so this call
    // returns the new root.
    View root = inflater.inflate(R.layout.dialog_exclusive_specifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExclusiveSpecificationsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block by break skips the constructor call and lands on the throw, with id naming
    // the missing view.
    missingId: {
      id = R.id.imClose;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.tvKnow;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tvVipAnswer1;
      TextView tvVipAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAnswer1 == null) {
        break missingId;
      }

      id = R.id.tvVipAnswer2;
      TextView tvVipAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAnswer2 == null) {
        break missingId;
      }

      id = R.id.tvVipQuestion1;
      TextView tvVipQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipQuestion1 == null) {
        break missingId;
      }

      // With both question views absent, tvVipQuestion1 is reported, because it is checked first.
      id = R.id.tvVipQuestion2;
      TextView tvVipQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipQuestion2 == null) {
        break missingId;
      }

      // Runs only once all six lookups have returned non-null views.
      return new DialogExclusiveSpecificationsBinding((LinearLayout) rootView, imClose, tvKnow,
          tvVipAnswer1, tvVipAnswer2, tvVipQuestion1, tvVipQuestion2);
    }
    // getResourceName itself throws Resources.NotFoundException for an id with no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
