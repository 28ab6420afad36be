/*
 * Binds the layout_cal_view layout, a ConstraintLayout root holding the ImageView ibBack and the
 * TextView tvTitle. inflate builds the tree and bind looks both children up, returning an instance
 * or throwing with the first missing id.
 */
package com.sollefen.buy.databinding;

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

import com.sollefen.buy.R;

public final class LayoutCalViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final TextView tvTitle;

  public LayoutCalViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ibBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters come from a parent and the root stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ibBack is looked up first, so when both views are missing only ibBack is reported.
      id = R.id.ibBack;
      ImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check; a root of another class throws ClassCastException here.
      return new LayoutCalViewBinding((ConstraintLayout) rootView, ibBack, tvTitle);
    }
    // Example: if ibBack is found but tvTitle is not, id is R.id.tvTitle and the message ends with
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
