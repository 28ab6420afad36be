/*
 * Gives typed access to the views of the activity_user_reviews layout: the reasonForRefund
 * EditText, textView3, the titles bar and tvSubmit under a ConstraintLayout root. Callers reach it
 * through inflate, which inflates the layout and calls bind, or through bind with an existing
 * root. bind checks the four children in field order and throws naming the first one it cannot
 * find.
 */
package com.sollefen.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.common.view.CustomTopNavigationBar;
import com.sollefen.shopping.R;

public final class ActivityUserReviewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText reasonForRefund;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final CustomTopNavigationBar titles;

  @NonNull
  public final TextView tvSubmit;

  public ActivityUserReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText reasonForRefund, @NonNull TextView textView3,
      @NonNull CustomTopNavigationBar titles, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.reasonForRefund = reasonForRefund;
    this.textView3 = textView3;
    this.titles = titles;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here only when attachToParent is false; otherwise the addView below
    // dereferences it.
    View root = inflater.inflate(R.layout.activity_user_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserReviewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reasonForRefund;
      EditText reasonForRefund = ViewBindings.findChildViewById(rootView, id);
      if (reasonForRefund == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.titles;
      CustomTopNavigationBar titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The four views are passed in constructor order; the root cast fails with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityUserReviewsBinding((ConstraintLayout) rootView, reasonForRefund, textView3,
          titles, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
