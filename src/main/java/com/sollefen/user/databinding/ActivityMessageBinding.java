/*
 * Binds the message layout, exposing a root LinearLayout, a ConstraintLayout, a SmartRefreshLayout
 * and a RecyclerView. bind checks the three children in the order conMessageShow, refresh,
 * rcMessage and builds the binding only when all are present. inflate creates the tree, optionally
 * adds it to a parent, and calls bind.
 */
package com.sollefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sollefen.user.R;

/**
 * Binds R.layout.activity_message, whose root must be a LinearLayout or the cast in bind() throws
 * ClassCastException.
 */
public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout conMessageShow;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rcMessage;

  public ActivityMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout conMessageShow, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rcMessage) {
    this.rootView = rootView;
    this.conMessageShow = conMessageShow;
    this.refresh = refresh;
    this.rcMessage = rcMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. If attachToParent is true, parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent, as in the one-argument inflate, leaves the root without parent-derived layout
    // params. When a parent is given, the root gets those params but is added only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.conMessageShow;
      // Returns null when rootView has no child with this id or is not a ViewGroup; either case
      // exits the block with id still set to conMessageShow.
      ConstraintLayout conMessageShow = ViewBindings.findChildViewById(rootView, id);
      if (conMessageShow == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rcMessage;
      RecyclerView rcMessage = ViewBindings.findChildViewById(rootView, id);
      if (rcMessage == null) {
        break missingId;
      }

      return new ActivityMessageBinding((LinearLayout) rootView, conMessageShow, refresh,
          rcMessage);
    }
    // A missing rcMessage produces a message ending in id/rcMessage, since getResourceName returns
    // the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
