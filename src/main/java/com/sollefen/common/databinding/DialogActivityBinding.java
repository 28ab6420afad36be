/*
 * Gives typed access to the dialog_activity layout: an AdImageView found by imBack and a close
 * ImageView found by imClose, both under a ConstraintLayout root. inflate builds the layout
 * unattached, adds it to the parent only when asked, and calls bind. bind checks the two ids in
 * order and throws NullPointerException naming the first one missing.
 */
package com.sollefen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.common.R;
import com.sollefen.common.view.AdImageView;

public final class DialogActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as AdImageView; if the view with id imBack is some other class, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AdImageView backImage;

  @NonNull
  public final ImageView closeImage;

  public DialogActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AdImageView backImage,
      @NonNull ImageView closeImage) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.closeImage = closeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if imBack is found but imClose is not, id still equals imClose at the break, so its
    // resource name goes into the message.
    missingId: {
      id = R.id.imBack;
      AdImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.imClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a missing id is reported before a
      // wrongly typed root.
      return new DialogActivityBinding((ConstraintLayout) rootView, backImage, closeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
