/*
 * Binds the layout_im_clone layout, a LinearLayout root with one child found by the id imClone.
 * inflate builds the tree, and bind either returns the binding or throws when that child is
 * absent.
 */
package com.sollefen.buy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.buy.R;

public final class LayoutImCloneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View imClone;

  public LayoutImCloneBinding(@NonNull LinearLayout rootView, @NonNull View imClone) {
    this.rootView = rootView;
    this.imClone = imClone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImCloneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImCloneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_im_clone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImCloneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imClone;
      // The child is typed as a plain View, so a view of any class with this id is accepted.
      View imClone = ViewBindings.findChildViewById(rootView, id);
      if (imClone == null) {
        break missingId;
      }

      // Only the root cast can fail past this point, with ClassCastException, if the root is not a
      // LinearLayout.
      return new LayoutImCloneBinding((LinearLayout) rootView, imClone);
    }
    // With a single lookup, this message can only ever name imClone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
