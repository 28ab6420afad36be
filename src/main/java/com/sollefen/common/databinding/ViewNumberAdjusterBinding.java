/*
 * Gives typed access to the view_number_adjuster layout: a ConstraintLayout root holding two
 * ImageViews and one TextView. Both inflate overloads feed the new root into bind. bind resolves
 * the three children in the order imAdd, imSubtract, tvWcNum and returns a binding only if all of
 * them exist. The first missing id is reported through a NullPointerException, and a view of the
 * wrong class surfaces as a ClassCastException.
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

public final class ViewNumberAdjusterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imAdd;

  @NonNull
  public final ImageView imSubtract;

  @NonNull
  public final TextView tvWcNum;

  /**
   * imAdd and imSubtract share a type, so swapping them in a call still compiles; bind passes them
   * in declaration order.
   */
  public ViewNumberAdjusterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imAdd,
      @NonNull ImageView imSubtract, @NonNull TextView tvWcNum) {
    this.rootView = rootView;
    this.imAdd = imAdd;
    this.imSubtract = imSubtract;
    this.tvWcNum = tvWcNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumberAdjusterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNumberAdjusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching waits for the flag; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_number_adjuster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNumberAdjusterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.imAdd;
      ImageView imAdd = ViewBindings.findChildViewById(rootView, id);
      if (imAdd == null) {
        break missingId;
      }

      id = R.id.imSubtract;
      ImageView imSubtract = ViewBindings.findChildViewById(rootView, id);
      if (imSubtract == null) {
        break missingId;
      }

      id = R.id.tvWcNum;
      TextView tvWcNum = ViewBindings.findChildViewById(rootView, id);
      // If only tvWcNum is absent, both ImageView lookups have already succeeded and id still
      // holds tvWcNum's id when the block is left.
      if (tvWcNum == null) {
        break missingId;
      }

      return new ViewNumberAdjusterBinding((ConstraintLayout) rootView, imAdd, imSubtract,
          tvWcNum);
    }
    // getResourceName turns the failed id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
