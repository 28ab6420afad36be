/*
 * Exposes the fourteen child views of activity_register as typed fields, including contentLayout,
 * a LinearLayout nested under the LinearLayout root. The path runs inflate, then bind, then the
 * constructor: bind resolves every id in a fixed alphabetical order and stops at the first missing
 * one with a NullPointerException, so a successful bind yields all fourteen views.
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText codeEdit;

  /**
   * A LinearLayout inside the root; bind only requires some descendant with this id, not a
   * particular depth.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imArrow;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvGoLogin;

  @NonNull
  public final TextView tvKf;

  @NonNull
  public final TextView tvLogin;

  /**
   * Held as an ImageView, so the layout must declare this id on an ImageView or a subclass.
   */
  @NonNull
  public final ImageView xiyiSelectImage;

  /**
   * Fifteen positional parameters, root first, then the fields in alphabetical order; nothing here
   * checks them, so bind is the place that guarantees presence.
   */
  public ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull EditText codeEdit,
      @NonNull LinearLayout contentLayout, @NonNull EditText etPassword,
      @NonNull EditText etPhone, @NonNull ImageView imArrow, @NonNull ImageView imageView,
      @NonNull TextView tipText, @NonNull TextView tvAgreement, @NonNull TextView tvContext,
      @NonNull TextView tvGetCode, @NonNull TextView tvGoLogin, @NonNull TextView tvKf,
      @NonNull TextView tvLogin, @NonNull ImageView xiyiSelectImage) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.contentLayout = contentLayout;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.imArrow = imArrow;
    this.imageView = imageView;
    this.tipText = tipText;
    this.tvAgreement = tvAgreement;
    this.tvContext = tvContext;
    this.tvGetCode = tvGetCode;
    this.tvGoLogin = tvGoLogin;
    this.tvKf = tvKf;
    this.tvLogin = tvLogin;
    this.xiyiSelectImage = xiyiSelectImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the view is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while telling the inflater not to attach lets the root take layout
    // parameters from that parent; attaching follows only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The id of the most recent lookup, read after the labelled block to name what was missing.
    int id;
    missingId: {
      id = R.id.codeEdit;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // The generic lookup takes LinearLayout from the assignment, so a different view class under
      // contentLayout throws ClassCastException.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvContext;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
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

      id = R.id.xiyiSelectImage;
      ImageView xiyiSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (xiyiSelectImage == null) {
        break missingId;
      }

      // Reached only if all fourteen lookups found a view; the root itself must be a LinearLayout
      // for the cast.
      return new ActivityRegisterBinding((LinearLayout) rootView, codeEdit, contentLayout,
          etPassword, etPhone, imArrow, imageView, tipText, tvAgreement, tvContext, tvGetCode,
          tvGoLogin, tvKf, tvLogin, xiyiSelectImage);
    }
    // Only a break from the block reaches here, and id then holds the failed lookup's id, turned
    // into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
