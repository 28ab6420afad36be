/*
 * Binds the flow layout: a root LinearLayout holding a CustomTopNavigationBar, a CommonIndicator
 * and a ViewPager2, each found by id in bind after inflate builds the tree. bind returns a binding
 * only when all three children are present; otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.sollefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.common.view.CommonIndicator;
import com.sollefen.common.view.CustomTopNavigationBar;
import com.sollefen.user.R;

/**
 * Binds R.layout.activity_flow, whose root must be a LinearLayout or the cast in bind() throws
 * ClassCastException.
 */
public final class ActivityFlowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTopNavigationBar titles;

  @NonNull
  public final CommonIndicator indicatior;

  @NonNull
  public final ViewPager2 vp2;

  public ActivityFlowBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTopNavigationBar titles, @NonNull CommonIndicator indicatior,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.titles = titles;
    this.indicatior = indicatior;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. If attachToParent is true, parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent decides separately whether addView
    // runs.
    View root = inflater.inflate(R.layout.activity_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.titles;
      // The lookup result is cast to the declared class at assignment, so a view with id titles of
      // another class throws ClassCastException here.
      CustomTopNavigationBar titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      id = R.id.indicatior;
      CommonIndicator indicatior = ViewBindings.findChildViewById(rootView, id);
      if (indicatior == null) {
        break missingId;
      }

      id = R.id.vp2;
      // If the id occurs more than once under the root, the search returns the first match in
      // depth-first order over the root's children.
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      return new ActivityFlowBinding((LinearLayout) rootView, titles, indicatior, vp2);
    }
    // getResourceName yields the package:type/entry form, so a missing vp2 produces a message
    // ending in id/vp2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
