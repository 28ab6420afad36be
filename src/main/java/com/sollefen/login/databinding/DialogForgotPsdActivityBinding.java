/*
 * Holds typed references to the eleven child views of dialog_forgot_psd_activity under a
 * LinearLayout root, with constraintLayout7 as a ConstraintLayout among them. inflate creates the
 * view tree and passes it to bind; bind fetches the views by id in alphabetical order, builds the
 * binding only when every one was found, and otherwise throws a NullPointerException naming the
 * first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.login.R;

public final class DialogForgotPsdActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText codeInput;

  /**
   * Held as a ConstraintLayout, the class the lookup in bind casts to, so the layout must declare
   * this id on that class.
   */
  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imClose;

  /**
   * imageView2 and imageView3 share a type, so only the order of the constructor arguments tells
   * them apart.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvGoLogin;

  @NonNull
  public final TextView tvKf;

  @NonNull
  public final TextView tvLogin;

  /**
   * Nothing is validated here; callers that skip bind must pass non-null views themselves, in the
   * parameter order shown.
   */
  public DialogForgotPsdActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText codeInput,
      @NonNull ConstraintLayout constraintLayout7, @NonNull EditText etPassword,
      @NonNull EditText etPhone, @NonNull ImageView imClose, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull TextView tvGetCode, @NonNull TextView tvGoLogin,
      @NonNull TextView tvKf, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.constraintLayout7 = constraintLayout7;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.imClose = imClose;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.tvGetCode = tvGetCode;
    this.tvGoLogin = tvGoLogin;
    this.tvKf = tvKf;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgotPsdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgotPsdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching is a separate step below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_forgot_psd_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgotPsdActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the code after the labelled block can tell which id failed.
    int id;
    missingId: {
      id = R.id.codeInput;
      // findChildViewById searches rootView's descendants only; a view under this id that is not
      // an EditText fails the implicit cast.
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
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

      id = R.id.imClose;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvGoLogin;
      TextView tvGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLogin == null) {
        break missingId;
      }

      id = R.id.tvKf;
      TextView tvKf = ViewBindings.findChildViewById(rootView, id);
      if (tvKf == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Only reached with all eleven views found; casting rootView requires the layout's root to
      // be a LinearLayout.
      return new DialogForgotPsdActivityBinding((LinearLayout) rootView, codeInput,
          constraintLayout7, etPassword, etPhone, imClose, imageView2, imageView3, tvGetCode,
          tvGoLogin, tvKf, tvLogin);
    }
    // Turns the failed numeric id into its resource name, in package:type/entry form, before
    // throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
