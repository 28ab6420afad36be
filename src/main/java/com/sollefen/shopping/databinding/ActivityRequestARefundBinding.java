/*
 * Gives typed access to the views of the activity_request_a_refund layout: the reasonForRefund
 * EditText, textView3, the titles bar and the tvSubmit TextView under a ConstraintLayout root. The
 * static inflate methods create the view tree and pass its root to bind, which finds the four
 * children by id and only then calls the constructor. The constructor stores whatever it is given
 * without checks, so the @NonNull guarantee holds only for bindings made through bind.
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

public final class ActivityRequestARefundBinding implements ViewBinding {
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

  public ActivityRequestARefundBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityRequestARefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestARefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_request_a_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a missing view throws even
    // after addView has already placed root in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRequestARefundBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces four separate throw sites: each failed lookup breaks out with id
    // set to the view it tried, and the shared code after the block reports it.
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

      return new ActivityRequestARefundBinding((ConstraintLayout) rootView, reasonForRefund,
          textView3, titles, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
