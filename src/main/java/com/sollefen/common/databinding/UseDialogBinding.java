/*
 * Gives callers typed fields for the views of the use_dialog layout: a ConstraintLayout root plus
 * fourteen required children, namely ten text views, one image view and three containers of
 * different classes. The inflate overloads load the layout and pass its root to bind. bind
 * resolves each child by id in a fixed order and builds the binding only when none is missing. A
 * missing child raises a NullPointerException naming the first absent id, and a root or child of
 * the wrong class fails with a ClassCastException instead.
 */
package com.sollefen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.common.R;

public final class UseDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView Agreement;

  @NonNull
  public final TextView Policy;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imClone;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Held as a RelativeLayout, so the layout's ll1 view must be that class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final RelativeLayout ll1;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  /**
   * Does no checks of its own. Ten parameters share the TextView type, so swapping two of them in
   * a call still compiles; bind passes them in field order.
   */
  public UseDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Agreement,
      @NonNull TextView Policy, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView imClone, @NonNull LinearLayout linearLayout, @NonNull RelativeLayout ll1,
      @NonNull TextView textView12, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView tv01, @NonNull TextView tv02, @NonNull TextView tv1,
      @NonNull TextView tvEnd, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.Agreement = Agreement;
    this.Policy = Policy;
    this.constraintLayout2 = constraintLayout2;
    this.imClone = imClone;
    this.linearLayout = linearLayout;
    this.ll1 = ll1;
    this.textView12 = textView12;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv1 = tv1;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is used directly for addView.
   */
  @NonNull
  public static UseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even though the inflater is told not to
    // attach; attaching is left to the flag check below.
    View root = inflater.inflate(R.layout.use_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a lookup failure leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static UseDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups follow field order. For example, with Policy and tvStart both absent, Policy's id
      // is reported because its check runs second and tvStart's is never reached.
      id = R.id.Agreement;
      TextView Agreement = ViewBindings.findChildViewById(rootView, id);
      if (Agreement == null) {
        break missingId;
      }

      id = R.id.Policy;
      TextView Policy = ViewBindings.findChildViewById(rootView, id);
      if (Policy == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imClone;
      ImageView imClone = ViewBindings.findChildViewById(rootView, id);
      if (imClone == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll1;
      RelativeLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv02;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast still throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new UseDialogBinding((ConstraintLayout) rootView, Agreement, Policy, constraintLayout2,
          imClone, linearLayout, ll1, textView12, textView4, textView5, tv01, tv02, tv1, tvEnd,
          tvStart);
    }
    // id holds the resource id of the lookup that failed; getResourceName turns it into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
