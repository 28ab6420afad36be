/*
 * Gives typed access to the custom_top_navigation layout: a back button, a more button and a title
 * text inside a ConstraintLayout root. inflate builds the layout without attaching it, adds it to
 * the parent only on request, and calls bind. bind looks up ibBack, ibMore and tvTitle in that
 * order and throws, naming the first one it does not find.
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

public final class CustomTopNavigationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind casts the root once and passes it for both fields.
   */
  @NonNull
  public final ConstraintLayout navigationLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final TextView titleView;

  public CustomTopNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout navigationLayout, @NonNull ImageView backButton,
      @NonNull ImageView moreButton, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.navigationLayout = navigationLayout;
    this.backButton = backButton;
    this.moreButton = moreButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTopNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTopNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent supplies only layout params; with attachToParent true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_top_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root that is not a ConstraintLayout throws
   * ClassCastException before any missing-id check runs.
   */
  @NonNull
  public static CustomTopNavigationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    ConstraintLayout navigationLayout = (ConstraintLayout) rootView;
    int id;
    // A break skips the return; id still holds the id whose lookup failed, and getResourceName
    // turns it into the name shown in the exception.
    missingId: {
      id = R.id.ibBack;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ibMore;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new CustomTopNavigationBinding(navigationLayout, navigationLayout, backButton,
          moreButton, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
