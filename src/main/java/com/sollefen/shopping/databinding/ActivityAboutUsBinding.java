/*
 * Turns the activity_about_us layout into a holder of its root ConstraintLayout, one TextView and
 * a CustomTopNavigationBar. inflate creates the tree and delegates to bind, which looks up both
 * children by id and throws if either is absent.
 */
package com.sollefen.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.common.view.CustomTopNavigationBar;
import com.sollefen.shopping.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final CustomTopNavigationBar titles;

  public ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView6,
      @NonNull CustomTopNavigationBar titles) {
    this.rootView = rootView;
    this.textView6 = textView6;
    this.titles = titles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own root; addView below attaches it
    // only on request.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.titles;
      // Cast on assignment, so this id must name a CustomTopNavigationBar or a subclass in the
      // layout.
      CustomTopNavigationBar titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view whose top is not a
      // ConstraintLayout.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, textView6, titles);
    }
    // For example, if textView6 is missing, the check on titles never runs and the message names
    // textView6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
