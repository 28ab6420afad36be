/*
 * Binds the privacy_content layout: a ConstraintLayout root holding six text views and two plain
 * views. inflate builds the tree and passes its root to bind, which resolves eight children by ID
 * in a fixed order and constructs the binding only if each is found. Field names differ from the
 * layout IDs, so the mapping in bind shows which view each field holds.
 */
package com.sollefen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.common.R;

public final class PrivacyContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the imClone ID and typed as a plain View, so any view class with that ID satisfies
   * the lookup.
   */
  @NonNull
  public final View cloneView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView titleText;

  /**
   * Bound from the ID named view; like cloneView it is typed only as View, so no cast beyond View
   * applies.
   */
  @NonNull
  public final View separator;

  public PrivacyContentBinding(@NonNull ConstraintLayout rootView, @NonNull View cloneView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView contentText,
      @NonNull TextView endText, @NonNull TextView startText, @NonNull TextView titleText,
      @NonNull View separator) {
    this.rootView = rootView;
    this.cloneView = cloneView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.contentText = contentText;
    this.endText = endText;
    this.startText = startText;
    this.titleText = titleText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens afterwards, so bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.privacy_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // Eight lookups run in order; the first null breaks out with id holding its ID, e.g. a missing
    // tvEnd stops after four successful lookups and reports tvEnd.
    missingId: {
      id = R.id.imClone;
      View cloneView = ViewBindings.findChildViewById(rootView, id);
      if (cloneView == null) {
        break missingId;
      }

      // firstText and secondText come from the tv1 and tv2 IDs, and titleText comes from tvTitle.
      id = R.id.tv1;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new PrivacyContentBinding((ConstraintLayout) rootView, cloneView, firstText,
          secondText, contentText, endText, startText, titleText, separator);
    }
    // Only a break reaches this line, which resolves id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
