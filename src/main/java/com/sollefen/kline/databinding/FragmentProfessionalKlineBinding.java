/*
 * Binds the fragment_professional_kline layout, whose root ConstraintLayout doubles as
 * contentLayout. bind requires a ProgressBar and a KChartView under that root. The first one not
 * found stops the lookups and is named in the thrown NullPointerException.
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
import com.sollefen.kline.view.KChartView;

public final class FragmentProfessionalKlineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final KChartView kChartView;

  public FragmentProfessionalKlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ProgressBar loadingProgress,
      @NonNull KChartView kChartView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.loadingProgress = loadingProgress;
    this.kChartView = kChartView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfessionalKlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfessionalKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent by hand only on request; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.fragment_professional_kline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfessionalKlineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast directly, so a layout whose root is another type throws
      // ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.ly_professional_kline;
      // The field kChartView is filled from the ly_professional_kline ID, not an ID matching its
      // own name.
      KChartView kChartView = ViewBindings.findChildViewById(rootView, id);
      if (kChartView == null) {
        break missingId;
      }

      return new FragmentProfessionalKlineBinding((ConstraintLayout) rootView, contentLayout,
          loadingProgress, kChartView);
    }
    // Converts the failing ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
