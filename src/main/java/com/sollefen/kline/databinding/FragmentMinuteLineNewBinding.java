/*
 * Binds the fragment_minute_line_new layout, whose root ConstraintLayout also serves as
 * contentLayout. bind needs two children, a CustomLineChartLayout and a ProgressBar. If either is
 * absent, it throws a NullPointerException naming the missing ID.
 */
package com.sollefen.kline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.kline.R;
import com.sollefen.kline.view.CustomLineChartLayout;

public final class FragmentMinuteLineNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomLineChartLayout chartLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  public FragmentMinuteLineNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull CustomLineChartLayout chartLayout,
      @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.chartLayout = chartLayout;
    this.contentLayout = contentLayout;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinuteLineNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinuteLineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root itself, so the layout's root is what reaches bind; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_minute_line_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinuteLineNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any ID is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The chart is checked before the progress bar, so when both are absent the error names
      // chart_layout.
      id = R.id.chart_layout;
      CustomLineChartLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      return new FragmentMinuteLineNewBinding((ConstraintLayout) rootView, contentLayout, chartLayout,
          loadingProgress);
    }
    // id holds the ID of the lookup that broke out of the block, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
