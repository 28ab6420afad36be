/*
 * Wraps an inflated layout so callers get typed, final references to its two EditTexts and three
 * TextViews instead of calling findViewById. Either inflate overload builds the view tree and
 * hands its root to bind(), which looks up each required id in a fixed order. bind() then either
 * builds the binding or throws, naming the first id it could not find. Each field is set once in
 * the constructor, so an instance always points at the same views.
 */
package com.sollefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.user.R;

/**
 * Binds R.layout.activity_reset_password, whose root must be a LinearLayout or the cast in bind() throws
 * ClassCastException.
 */
public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvSure;

  public ActivityResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPhone,
      @NonNull EditText etCode, @NonNull TextView tvGetCode, @NonNull EditText etPassword,
      @NonNull TextView tvSure) {
    // Stores the views as given, with no null checks; bind() is the path that proves each one
    // exists before calling here.
    this.rootView = rootView;
    this.tvPhone = tvPhone;
    this.etCode = etCode;
    this.tvGetCode = tvGetCode;
    this.etPassword = etPassword;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not turned into LayoutParams, so its
    // sizing falls to whatever container the caller later adds it to.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. If attachToParent is true, parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // while still returning the layout root, which bind() needs; attaching here would return
    // parent instead.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if both etCode and tvSure are absent, id still holds
      // R.id.etCode when the block is left, and only etCode is named.
      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActivityResetPasswordBinding((LinearLayout) rootView, tvPhone, etCode, tvGetCode,
          etPassword, tvSure);
    }
    // getResourceName gives the full name in package:type/entry form, so the message reads like
    // "Missing required view with ID: <package>:id/tvPhone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
