/*
 * Binds the layout_custom_line_chart layout: a LinearLayout root holding one required
 * CustomLineChart with the ID chart. inflate builds the layout and passes its root to bind. bind
 * returns the binding or throws a NullPointerException naming the missing ID.
 */
package com.sollefen.kline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.kline.R;
import com.sollefen.kline.view.CustomLineChart;

public final class LayoutCustomLineChartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomLineChart chart;

  public LayoutCustomLineChartBinding(@NonNull LinearLayout rootView,
      @NonNull CustomLineChart chart) {
    this.rootView = rootView;
    this.chart = chart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the LinearLayout root as the value passed to bind. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_line_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomLineChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart;
      CustomLineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // The root is cast only after the chart is found, so a missing chart is reported before a
      // wrong root type would be.
      return new LayoutCustomLineChartBinding((LinearLayout) rootView, chart);
    }
    // id can only be R.id.chart here, since that is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
