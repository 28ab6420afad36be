/*
 * Binds the bank-card screen layout: a ViewPager2, an indicator, the top navigation bar and two
 * plain views, each exposed as a final field. Inflation and binding follow one path: inflate
 * creates the tree, bind looks up the five ids in order and builds the binding, or throws
 * NullPointerException naming the first id it cannot find.
 */
package com.sollefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sollefen.common.view.CommonIndicator;
import com.sollefen.common.view.CustomTopNavigationBar;
import com.sollefen.user.R;

public final class ActivityBankCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the resource id spelled indicatior, not indicator, so renaming either the field or
   * the layout id must keep the lookup in bind in step.
   */
  @NonNull
  public final CommonIndicator indicator;

  @NonNull
  public final CustomTopNavigationBar titles;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final ViewPager2 vp2;

  public ActivityBankCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonIndicator indicator, @NonNull CustomTopNavigationBar titles, @NonNull View v1,
      @NonNull View v2, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.titles = titles;
    this.v1 = v1;
    this.v2 = v2;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root that bind expects;
    // any attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that view's id, skipping the
    // constructor.
    missingId: {
      id = R.id.indicatior;
      CommonIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.titles;
      CustomTopNavigationBar titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is cast to ConstraintLayout, which
      // throws ClassCastException if the layout's root is another type.
      return new ActivityBankCardBinding((ConstraintLayout) rootView, indicator, titles, v1, v2,
          vp2);
    }
    // Builds the error text from the resource name of the id that failed, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
