/*
 * Gives typed references to the children of the activity_disclaimer layout. Both inflate overloads
 * create the layout and pass its root to bind, which can also wrap a view inflated elsewhere. bind
 * finds the four required children, casts the root and builds the binding, or throws a
 * NullPointerException naming the first child it could not find.
 */
package com.sollefen.buy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.buy.R;
import com.sollefen.common.view.CustomTopNavigationBar;

public final class ActivityDisclaimerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up by the id titles rather than by an id matching this field's name.
   */
  @NonNull
  public final CustomTopNavigationBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIdot;

  @NonNull
  public final TextView tvName;

  public ActivityDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTopNavigationBar titleBar, @NonNull TextView tvContent,
      @NonNull TextView tvIdot, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvIdot = tvIdot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater take layout params from it
    // without adding the view; the view is added separately, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisclaimerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.titles;
      CustomTopNavigationBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvIdot;
      TextView tvIdot = ViewBindings.findChildViewById(rootView, id);
      if (tvIdot == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDisclaimerBinding((ConstraintLayout) rootView, titleBar, tvContent,
          tvIdot, tvName);
    }
    // id still holds the id that failed, for example R.id.tvIdot when only that child is absent,
    // so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
