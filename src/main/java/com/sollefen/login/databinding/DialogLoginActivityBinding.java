/*
 * Gives typed access to the nineteen child views of dialog_login_activity: three inner
 * LinearLayouts, a ConstraintLayout, three EditTexts, four ImageViews and eight TextViews under a
 * LinearLayout root. inflate passes the new tree to bind, which fetches each view by id in
 * alphabetical order and stops at the first one absent with a NullPointerException naming it.
 * Otherwise it calls the constructor with all nineteen, so a bound instance has no gaps.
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

public final class DialogLoginActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * agreementCheckArea, checkAgreement and layoutAgreement are all LinearLayouts; bind casts each
   * lookup to that class, so giving any of these ids another type in the layout causes a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout agreementCheckArea;

  @NonNull
  public final LinearLayout checkAgreement;

  /**
   * constraintLayout6 is the single ConstraintLayout held, and it may sit anywhere below the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout6;

  /**
   * etInputCode, etPassword and etPhone are EditTexts of one type, told apart only by their ids in
   * bind and their positions in the constructor.
   */
  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imageView2;

  /**
   * imageView2 and imageView3 share a type, so the constructor accepts them swapped without any
   * error.
   */
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivAgreementCheck;

  @NonNull
  public final LinearLayout layoutAgreement;

  /**
   * llLogin and llRegistered are held as TextViews, and bind casts their lookups to TextView.
   */
  @NonNull
  public final TextView llLogin;

  @NonNull
  public final TextView llRegistered;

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
   * Twenty positional parameters, root then fields alphabetically; many share a type, so a
   * misordered call still compiles and swaps views unnoticed.
   */
  public DialogLoginActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agreementCheckArea, @NonNull LinearLayout checkAgreement,
      @NonNull ConstraintLayout constraintLayout6, @NonNull EditText etInputCode,
      @NonNull EditText etPassword, @NonNull EditText etPhone, @NonNull ImageView imClose,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView ivAgreementCheck, @NonNull LinearLayout layoutAgreement,
      @NonNull TextView llLogin, @NonNull TextView llRegistered, @NonNull TextView tvAgreement,
      @NonNull TextView tvContext, @NonNull TextView tvGetCode, @NonNull TextView tvGoLogin,
      @NonNull TextView tvKf, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.agreementCheckArea = agreementCheckArea;
    this.checkAgreement = checkAgreement;
    this.constraintLayout6 = constraintLayout6;
    this.etInputCode = etInputCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.imClose = imClose;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.ivAgreementCheck = ivAgreementCheck;
    this.layoutAgreement = layoutAgreement;
    this.llLogin = llLogin;
    this.llRegistered = llRegistered;
    this.tvAgreement = tvAgreement;
    this.tvContext = tvContext;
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
  public static DialogLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; a true attachToParent adds the root by hand afterwards,
    // which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.dialog_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a break it identifies the missing view for the message.
    int id;
    // Every path through this block either returns the binding or breaks, so the code after it
    // runs only for a missing view.
    missingId: {
      id = R.id.agreementCheckArea;
      // findChildViewById looks through rootView's descendants, never rootView itself, and the
      // assignment casts the result to LinearLayout.
      LinearLayout agreementCheckArea = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckArea == null) {
        break missingId;
      }

      id = R.id.checkAgreement;
      LinearLayout checkAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkAgreement == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.etInputCode;
      EditText etInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputCode == null) {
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

      id = R.id.ivAgreementCheck;
      // bind does not look at visibility or state, only at whether a view with this id exists and
      // has the expected class.
      ImageView ivAgreementCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreementCheck == null) {
        break missingId;
      }

      id = R.id.layoutAgreement;
      LinearLayout layoutAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreement == null) {
        break missingId;
      }

      id = R.id.llLogin;
      TextView llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.llRegistered;
      TextView llRegistered = ViewBindings.findChildViewById(rootView, id);
      if (llRegistered == null) {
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

      // Reached after all nineteen lookups succeed; the root must be a LinearLayout for the cast,
      // or ClassCastException follows.
      return new DialogLoginActivityBinding((LinearLayout) rootView, agreementCheckArea,
          checkAgreement, constraintLayout6, etInputCode, etPassword, etPhone, imClose, imageView2,
          imageView3, ivAgreementCheck, layoutAgreement, llLogin, llRegistered, tvAgreement,
          tvContext, tvGetCode, tvGoLogin, tvKf, tvLogin);
    }
    // getResourceName maps the failed id to its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
