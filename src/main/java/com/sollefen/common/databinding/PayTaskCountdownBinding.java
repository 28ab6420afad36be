/*
 * Binds the pay_task_countdown layout, exposing a NewCountdownView, a Guideline, an image view and
 * a LinearLayoutCompat under a ConstraintLayout root. The inflate overloads build the view tree
 * and pass its root to bind. bind looks up the four children in order and constructs the binding
 * only after all succeed. A missing child ends bind with an exception naming its ID, so no binding
 * with a null field is returned.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.common.R;
import com.sollefen.common.view.NewCountdownView;

public final class PayTaskCountdownBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view with this ID must be a NewCountdownView; otherwise the typed assignment of the lookup
   * result in bind throws ClassCastException.
   */
  @NonNull
  public final NewCountdownView calCountdown;

  @NonNull
  public final Guideline glideLine;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayoutCompat llView;

  public PayTaskCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewCountdownView calCountdown, @NonNull Guideline glideLine,
      @NonNull ImageView imageView, @NonNull LinearLayoutCompat llView) {
    this.rootView = rootView;
    this.calCountdown = calCountdown;
    this.glideLine = glideLine;
    this.imageView = imageView;
    this.llView = llView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayTaskCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller receives a detached root without container-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayTaskCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_task_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayTaskCountdownBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // The first null lookup breaks here with id holding that view's ID, so the exception below
    // always names the earliest missing child.
    missingId: {
      id = R.id.calCountdown;
      NewCountdownView calCountdown = ViewBindings.findChildViewById(rootView, id);
      if (calCountdown == null) {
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

      id = R.id.llView;
      LinearLayoutCompat llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      // The root is cast last, after all four children are found; a root that is not a
      // ConstraintLayout throws here.
      return new PayTaskCountdownBinding((ConstraintLayout) rootView, calCountdown, glideLine,
          imageView, llView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
