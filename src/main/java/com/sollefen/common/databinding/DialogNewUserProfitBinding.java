/*
 * Wraps the dialog_new_user_profit layout in an object that holds its root ConstraintLayout and
 * six child views in final fields, so callers reach each view without searching for it again. Both
 * inflate overloads end in bind, which looks up the child IDs in a fixed order and throws if any
 * is absent, so an instance built through bind never holds a null view. getRoot returns the same
 * root view that bind was given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.common.R;
import com.sollefen.common.view.GradientDigitTextView;
import com.sollefen.common.view.GradientTextView;

public final class DialogNewUserProfitBinding implements ViewBinding {
  /**
   * The top view of the layout; bind fills it by casting the view it was handed, so it is the very
   * object the caller or inflate supplied.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final GradientDigitTextView moneyText;

  @NonNull
  public final GradientDigitTextView moneyTextSecond;

  @NonNull
  public final GradientTextView nameText;

  @NonNull
  public final TextView openText;

  public DialogNewUserProfitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adImage, @NonNull ConstraintLayout backLayout,
      @NonNull GradientDigitTextView moneyText, @NonNull GradientDigitTextView moneyTextSecond,
      @NonNull GradientTextView nameText, @NonNull TextView openText) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.backLayout = backLayout;
    this.moneyText = moneyText;
    this.moneyTextSecond = moneyTextSecond;
    this.nameText = nameText;
    this.openText = openText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, leaving the caller to decide where the root view
   * goes.
   */
  @NonNull
  public static DialogNewUserProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly;
   * inflation itself always passes false, so parent only supplies layout params and the add
   * happens before bind runs.
   */
  @NonNull
  public static DialogNewUserProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_user_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserProfitBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.imAd;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.imBack;
      ConstraintLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      GradientDigitTextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tvMoney1;
      GradientDigitTextView moneyTextSecond = ViewBindings.findChildViewById(rootView, id);
      if (moneyTextSecond == null) {
        break missingId;
      }

      id = R.id.tvName;
      GradientTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      // The root cast runs only after every child is found; a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new DialogNewUserProfitBinding((ConstraintLayout) rootView, adImage, backLayout,
          moneyText, moneyTextSecond, nameText, openText);
    }
    // Only a break reaches this point, so id still holds the ID from the last assignment, which is
    // the check that failed; e.g. a layout without R.id.tvName reports that ID, even if
    // R.id.tvOpen is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
