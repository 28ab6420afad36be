/*
 * Holds the three required views of the picture selection screen, a navigation bar, a RecyclerView
 * and a confirm TextView, found once in an inflated layout. Both inflate methods funnel into bind.
 * bind looks each view up by id in order, then either builds the binding or throws, naming the
 * first id it could not find. Callers keep the binding and reach the views through its final
 * fields instead of searching the layout again.
 */
package com.sollefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.common.view.CustomTopNavigationBar;
import com.sollefen.user.R;

/**
 * Binds R.layout.activity_select_picture, whose root must be a LinearLayout or the cast in bind() throws
 * ClassCastException.
 */
public final class ActivitySelectPictureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTopNavigationBar navigationBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSure;

  public ActivitySelectPictureBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTopNavigationBar navigationBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.recyclerView = recyclerView;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivitySelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach false, so the parent only supplies layout params and
   * the root is not added twice. Attaching is done by addView, which needs a non-null parent
   * whenever attachToParent is true.
   */
  @NonNull
  public static ActivitySelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three ids are checked in field order, so a layout missing both titles and tvSure reports
   * titles.
   */
  @NonNull
  public static ActivitySelectPictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Field names differ from the ids: navigationBar comes from titles, recyclerView comes from
      // rcSelectAvtar.
      id = R.id.titles;
      CustomTopNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.rcSelectAvtar;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActivitySelectPictureBinding((LinearLayout) rootView, navigationBar, recyclerView,
          tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
