/*
 * Gives typed access to the eight child views of the activity_forgot_password layout. inflate
 * hands its root to bind, and bind looks each view up by id before the constructor runs, so bind
 * returns an instance only when all eight were found and throws otherwise.
 */
package com.sollefen.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.login.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imArrow;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvAreYouSure;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvKf;

  /**
   * Parameters after the root follow the fields' alphabetical order, and none is checked here, so
   * only bind guarantees they are present.
   */
  public ActivityForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText codeEdit,
      @NonNull EditText etPassword, @NonNull EditText etPhone, @NonNull ImageView imArrow,
      @NonNull ImageView imageView, @NonNull TextView tvAreYouSure, @NonNull TextView tvGetCode,
      @NonNull TextView tvKf) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.imArrow = imArrow;
    this.imageView = imageView;
    this.tvAreYouSure = tvAreYouSure;
    this.tvGetCode = tvGetCode;
    this.tvKf = tvKf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build matching layout parameters; attaching happens by
    // hand below, and attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so breaking out of the block reports exactly the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.codeEdit;
      // findChildViewById searches below rootView, not rootView itself, and its result is cast to
      // EditText, so a view of another class under this id throws ClassCastException.
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.imArrow;
      ImageView imArrow = ViewBindings.findChildViewById(rootView, id);
      if (imArrow == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvAreYouSure;
      TextView tvAreYouSure = ViewBindings.findChildViewById(rootView, id);
      if (tvAreYouSure == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvKf;
      TextView tvKf = ViewBindings.findChildViewById(rootView, id);
      if (tvKf == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast needs the layout root to be a
      // LinearLayout.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, codeEdit, etPassword,
          etPhone, imArrow, imageView, tvAreYouSure, tvGetCode, tvKf);
    }
    // Java keeps labels and variables apart, so this String can reuse the label's name; the
    // message ends with the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
