/*
 * Holds the single ImageView of the banner item layout and its ConstraintLayout root. bind finds
 * imIcon by id under the root and builds the binding, or throws a NullPointerException carrying
 * the resource name of that id when it is absent.
 */
package com.sollefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.home.R;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imIcon;

  /**
   * Assigns the two views without checks; the NonNull annotations state that neither may be null.
   */
  public ItemBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imIcon) {
    this.rootView = rootView;
    this.imIcon = imIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params during inflation; the root is added to it only when
   * attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Only one child is required, so a single lookup and null test decide between returning a
    // binding and throwing.
    int id = R.id.imIcon;
    ImageView imIcon = ViewBindings.findChildViewById(rootView, id);
    if (imIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Succeeds only when the root passed to bind is a ConstraintLayout; any other root type raises
    // a ClassCastException at this cast.
    return new ItemBannerBinding((ConstraintLayout) rootView, imIcon);
  }
}
