/*
 * Binds the order_task_countdown layout: a ConstraintLayout root holding a NewCountdownView, a
 * Guideline, an image view and a title text view. inflate creates the tree and calls bind. bind
 * finds the four children in declaration order and returns a binding only when every one is
 * present; otherwise it throws with the name of the first missing ID.
 */
package com.sollefen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.common.R;
import com.sollefen.common.view.NewCountdownView;

public final class OrderTaskCountdownBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NewCountdownView countdownView;

  /**
   * A Guideline is a ConstraintLayout helper view, so it is bound like any other child and must
   * exist in the layout for bind to succeed.
   */
  @NonNull
  public final Guideline glideLine;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvTitle;

  public OrderTaskCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewCountdownView countdownView, @NonNull Guideline glideLine,
      @NonNull ImageView imageView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.glideLine = glideLine;
    this.imageView = imageView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTaskCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTaskCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is deferred; with attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.order_task_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTaskCountdownBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // Each lookup assigns id before searching, so a break always reports the view that failed;
    // e.g. with countdownView absent, the message names countdownView and no later lookup runs.
    missingId: {
      id = R.id.countdownView;
      NewCountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.glideLine;
      Guideline glideLine = ViewBindings.findChildViewById(rootView, id);
      if (glideLine == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new OrderTaskCountdownBinding((ConstraintLayout) rootView, countdownView, glideLine,
          imageView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
