/*
 * Binds the mine_task_countdown layout, giving typed access to a NewCountdownView, an image view
 * and a LinearLayoutCompat under a ConstraintLayout root. Both inflate overloads end in bind,
 * which resolves the three children by ID in order and constructs the binding only once all are
 * found, so the fields are never null.
 */
package com.sollefen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.common.R;
import com.sollefen.common.view.NewCountdownView;

public final class MineTaskCountdownBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as NewCountdownView, so the view with ID calCountdown must be that class; because
   * findChildViewById returns a generic type, a different class fails with ClassCastException at
   * the assignment in bind.
   */
  @NonNull
  public final NewCountdownView calCountdown;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayoutCompat llView;

  public MineTaskCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewCountdownView calCountdown, @NonNull ImageView imageView,
      @NonNull LinearLayoutCompat llView) {
    this.rootView = rootView;
    this.calCountdown = calCountdown;
    this.imageView = imageView;
    this.llView = llView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTaskCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTaskCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent to get layout params but without attaching, then attaches
    // explicitly so the same root reaches bind.
    View root = inflater.inflate(R.layout.mine_task_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTaskCountdownBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // A null at any step breaks out with id naming that view; e.g. a missing llView reaches the
    // throw after two successful lookups.
    missingId: {
      id = R.id.calCountdown;
      NewCountdownView calCountdown = ViewBindings.findChildViewById(rootView, id);
      if (calCountdown == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayoutCompat llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      return new MineTaskCountdownBinding((ConstraintLayout) rootView, calCountdown, imageView,
          llView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
