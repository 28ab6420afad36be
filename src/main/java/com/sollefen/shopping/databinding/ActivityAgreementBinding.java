/*
 * Holds typed references to the activity_agreement layout: its ConstraintLayout root, two text
 * views and the top navigation bar. Both inflate paths end in bind, which finds each child by id
 * and either builds the object or throws, naming the first id it could not find.
 */
package com.sollefen.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.common.view.CustomTopNavigationBar;
import com.sollefen.shopping.R;

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView privacyPolicy;

  /**
   * Taken from the view with id R.id.titles, not from an id matching the field name.
   */
  @NonNull
  public final CustomTopNavigationBar titleBar;

  @NonNull
  public final TextView userAgreement;

  public ActivityAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView privacyPolicy, @NonNull CustomTopNavigationBar titleBar,
      @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.privacyPolicy = privacyPolicy;
    this.titleBar = titleBar;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, which lets parent provide layout parameters; the root is added
   * afterwards only on request. parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up privacyPolicy, then titles, then userAgreement. The first null ends the labeled block
   * with id still set to that view's id, which becomes the exception message. The root is then
   * cast to ConstraintLayout, so a layout with another root type fails even when all three
   * children exist.
   */
  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.titles;
      CustomTopNavigationBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      return new ActivityAgreementBinding((ConstraintLayout) rootView, privacyPolicy, titleBar,
          userAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
