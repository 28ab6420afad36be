/*
 * Gives typed access to the views of the activity_message_shop layout: the ConstraintLayout root,
 * the conMessageShow container, imageView6 and the titles bar. Both inflate methods end in bind,
 * and bind can also take a root inflated elsewhere. bind looks up each view by id and throws
 * before building the object if one is absent, so every field of a returned binding is non-null.
 */
package com.sollefen.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.common.view.CustomTopNavigationBar;
import com.sollefen.shopping.R;

public final class ActivityMessageShopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conMessageShow;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final CustomTopNavigationBar titles;

  public ActivityMessageShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conMessageShow, @NonNull ImageView imageView6,
      @NonNull CustomTopNavigationBar titles) {
    this.rootView = rootView;
    this.conMessageShow = conMessageShow;
    this.imageView6 = imageView6;
    this.titles = titles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false uses parent only to build matching layout params. Attaching
    // is left to the addView below, which throws a NullPointerException if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.activity_message_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageShopBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed; if
    // several views are missing, only the first in lookup order is named.
    missingId: {
      id = R.id.conMessageShow;
      ConstraintLayout conMessageShow = ViewBindings.findChildViewById(rootView, id);
      if (conMessageShow == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.titles;
      CustomTopNavigationBar titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      return new ActivityMessageShopBinding((ConstraintLayout) rootView, conMessageShow, imageView6,
          titles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
