/*
 * Gives typed access to the dialog_new_user_guide layout: two guide images and a confirm text
 * under a ConstraintLayout root. inflate creates the view tree unattached, adds it to a parent
 * only on request, and calls bind. bind resolves imGuide1, imGuide2 and tvIdow in that order. The
 * first id that cannot be found ends the search, and the exception names that id.
 */
package com.sollefen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.common.R;

public final class DialogNewUserGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView guideImage1;

  @NonNull
  public final ImageView guideImage2;

  @NonNull
  public final TextView confirmText;

  public DialogNewUserGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView guideImage1, @NonNull ImageView guideImage2,
      @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.guideImage1 = guideImage1;
    this.guideImage2 = guideImage2;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout params while deferring the add; a null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_new_user_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup overwrites id before searching, so the labeled block can leave by break with id
    // still holding the view that failed.
    missingId: {
      id = R.id.imGuide1;
      ImageView guideImage1 = ViewBindings.findChildViewById(rootView, id);
      if (guideImage1 == null) {
        break missingId;
      }

      id = R.id.imGuide2;
      ImageView guideImage2 = ViewBindings.findChildViewById(rootView, id);
      if (guideImage2 == null) {
        break missingId;
      }

      // Checked last, so a missing tvIdow is reported only when both guide images were found.
      id = R.id.tvIdow;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new DialogNewUserGuideBinding((ConstraintLayout) rootView, guideImage1, guideImage2,
          confirmText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
