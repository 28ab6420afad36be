/*
 * Holds typed references to the thirteen child views of activity_login: five Buttons, two
 * EditTexts, two ImageViews and four TextViews. Get an instance from inflate, which passes the new
 * root to bind, or from bind on a view already inflated; bind checks each id in turn and throws on
 * the first one missing, so a binding it returns never holds null.
 */
package com.sollefen.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.login.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind finds a view whatever its visibility, so each of the five Buttons must exist in the
   * layout even if it is hidden at runtime.
   */
  @NonNull
  public final Button debugButton;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Button gyButton;

  @NonNull
  public final ImageView imArrow;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button prevButton;

  @NonNull
  public final Button releaseButton;

  @NonNull
  public final TextView tvGoLogin;

  @NonNull
  public final TextView tvGoToRegister;

  @NonNull
  public final TextView tvKf;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final Button yfbButton;

  /**
   * Arguments are positional and several share a type, so Buttons or TextViews passed out of the
   * fields' alphabetical order would be swapped without any error.
   */
  public ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button debugButton,
      @NonNull EditText etPassword, @NonNull EditText etPhone, @NonNull Button gyButton,
      @NonNull ImageView imArrow, @NonNull ImageView imageView, @NonNull Button prevButton,
      @NonNull Button releaseButton, @NonNull TextView tvGoLogin,
      @NonNull TextView tvGoToRegister, @NonNull TextView tvKf, @NonNull TextView tvLogin,
      @NonNull Button yfbButton) {
    this.rootView = rootView;
    this.debugButton = debugButton;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.gyButton = gyButton;
    this.imArrow = imArrow;
    this.imageView = imageView;
    this.prevButton = prevButton;
    this.releaseButton = releaseButton;
    this.tvGoLogin = tvGoLogin;
    this.tvGoToRegister = tvGoToRegister;
    this.tvKf = tvKf;
    this.tvLogin = tvLogin;
    this.yfbButton = yfbButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and the root is added by hand; attachToParent true needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.debugButton;
      // ViewBindings.findChildViewById looks below rootView, so the root cannot stand in for this
      // Button; a different class under this id makes the implicit cast throw ClassCastException.
      Button debugButton = ViewBindings.findChildViewById(rootView, id);
      if (debugButton == null) {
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

      id = R.id.gyButton;
      Button gyButton = ViewBindings.findChildViewById(rootView, id);
      if (gyButton == null) {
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

      id = R.id.prevButton;
      Button prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.releaseButton;
      Button releaseButton = ViewBindings.findChildViewById(rootView, id);
      if (releaseButton == null) {
        break missingId;
      }

      id = R.id.tvGoLogin;
      TextView tvGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLogin == null) {
        break missingId;
      }

      id = R.id.tvGoToRegister;
      TextView tvGoToRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToRegister == null) {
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

      id = R.id.yfbButton;
      Button yfbButton = ViewBindings.findChildViewById(rootView, id);
      if (yfbButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, otherwise the cast throws ClassCastException after
      // all thirteen lookups have passed.
      return new ActivityLoginBinding((LinearLayout) rootView, debugButton, etPassword, etPhone,
          gyButton, imArrow, imageView, prevButton, releaseButton, tvGoLogin, tvGoToRegister, tvKf,
          tvLogin, yfbButton);
    }
    // getResourceName gives the id in package:type/entry form, so the exception message says which
    // layout id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
