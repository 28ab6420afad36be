/*
 * Gives typed access to the view_toast layout, a FrameLayout root with one required TextView.
 * inflate hands the new root to bind, which finds the text view by id. bind either returns the
 * binding or throws a NullPointerException naming the missing id.
 */
package com.sollefen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.common.R;

public final class ViewToastBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView viewToastText;

  public ViewToastBinding(@NonNull FrameLayout rootView, @NonNull TextView viewToastText) {
    this.rootView = rootView;
    this.viewToastText = viewToastText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from the parent.
    // addView below attaches it only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is not found.
    int id;
    missingId: {
      id = R.id.view_toast_text;
      TextView viewToastText = ViewBindings.findChildViewById(rootView, id);
      if (viewToastText == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; a layout with another root class fails
      // here after the text view has been found.
      return new ViewToastBinding((FrameLayout) rootView, viewToastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
