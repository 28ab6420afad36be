/*
 * Binds the cancel-account layout: a code input, a phone-number text, a get-code control, a
 * confirm control, the top bar, labels and their row containers, all as final fields. Both inflate
 * forms feed into bind, which finds the nine required ids in a fixed order and calls the
 * constructor only when every one is present. A missing id stops the lookups at that point and
 * raises a NullPointerException carrying its resource name.
 */
package com.sollefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.common.view.CustomTopNavigationBar;
import com.sollefen.user.R;

public final class ActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * etCode is the only EditText here; its layout element must be an EditText or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etCode;

  /**
   * Typed TextView despite its prefix, so a TextView or any subclass, EditText included, satisfies
   * the cast in bind.
   */
  @NonNull
  public final TextView etPhone;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final CustomTopNavigationBar titles;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvSure;

  /**
   * Assigns each argument unchanged; the existence and type checks live in bind, so a direct call
   * here skips them.
   */
  public ActivityCancelAccountBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull TextView etPhone, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout relativeLayout2, @NonNull CustomTopNavigationBar titles,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvGetCode,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.titles = titles;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvGetCode = tvGetCode;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while
    // keeping the layout root as the returned view, which bind needs for its root cast and child
    // lookups.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    // Attaching is a separate step after inflation; with attachToParent true and a null parent,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id holding the failing id. For example, if
    // tvGetCode were missing, the first seven lookups would succeed, the break would fire with id
    // equal to R.id.tvGetCode, and tvSure would never be looked up.
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.titles;
      CustomTopNavigationBar titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Runs only after all nine lookups returned views; the root is cast to ConstraintLayout, so
      // a layout with another root type fails here.
      return new ActivityCancelAccountBinding((ConstraintLayout) rootView, etCode, etPhone,
          relativeLayout, relativeLayout2, titles, tv1, tv2, tvGetCode, tvSure);
    }
    // Resolves the failing id to its resource name so the NullPointerException below names the
    // view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
