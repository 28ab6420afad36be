/*
 * Wraps the view tree of the add-bank-card layout and exposes each required child as a typed final
 * field, so callers reach the four text inputs, the supported-cards list, the top bar and the
 * labels without looking them up again. Both inflate overloads end in bind, which resolves every
 * id in a fixed order and only then calls the constructor. A layout lacking any of those ids
 * yields no binding at all, only a NullPointerException naming the first missing id. The fields
 * are set once, so a binding stays tied to the one tree it was built from.
 */
package com.sollefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.common.view.CustomTopNavigationBar;
import com.sollefen.user.R;

/**
 * Obtain instances through inflate or bind rather than the constructor, since only those check
 * that every view exists before any field is set.
 */
public final class ActivityAddBankCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etBankCardNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final RecyclerView rvBankCardsAreSupported;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final CustomTopNavigationBar titles;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvHeaderCopyWriting;

  @NonNull
  public final TextView tvSelectTheCard;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View vLine;

  /**
   * Stores the arguments as given, with no null checks of its own; a direct caller must pass views
   * from the same tree as rootView, or the fields and getRoot will disagree.
   */
  public ActivityAddBankCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout8, @NonNull EditText etBank,
      @NonNull EditText etBankCardNumber, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull LinearLayout linearLayout10, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3,
      @NonNull RelativeLayout relativeLayout6, @NonNull RecyclerView rvBankCardsAreSupported,
      @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull CustomTopNavigationBar titles, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv6, @NonNull TextView tvHeaderCopyWriting,
      @NonNull TextView tvSelectTheCard, @NonNull TextView tvSure, @NonNull View vLine) {
    this.rootView = rootView;
    this.constraintLayout8 = constraintLayout8;
    this.etBank = etBank;
    this.etBankCardNumber = etBankCardNumber;
    this.etName = etName;
    this.etPhone = etPhone;
    this.linearLayout10 = linearLayout10;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout6 = relativeLayout6;
    this.rvBankCardsAreSupported = rvBankCardsAreSupported;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.titles = titles;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv6 = tv6;
    this.tvHeaderCopyWriting = tvHeaderCopyWriting;
    this.tvSelectTheCard = tvSelectTheCard;
    this.tvSure = tvSure;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and is attached
   * nowhere; the caller has to place getRoot into a window or view itself.
   */
  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build the root's layout params from
    // the XML without adding the view. The separate addView then does the attaching, so bind
    // always receives the layout's own root rather than the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.activity_add_bank_card, parent, false);
    // parent is only used on this branch, so null is accepted unless attachToParent is true, in
    // which case addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankCardBinding bind(@NonNull View rootView) {
    // After a break, this still holds the id whose lookup failed, and the error message below is
    // built from it.
    int id;
    // Each lookup breaks out of this labelled block at the first null, skipping the constructor
    // and falling through to the throw; later lookups never run. For example, if etName were
    // absent, etBank and etBankCardNumber would be found, id would be R.id.etName at the break,
    // and the message would name that id.
    missingId: {
      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.etBank;
      EditText etBank = ViewBindings.findChildViewById(rootView, id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.etBankCardNumber;
      EditText etBankCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBankCardNumber == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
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

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.relativeLayout6;
      RelativeLayout relativeLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout6 == null) {
        break missingId;
      }

      id = R.id.rvBankCardsAreSupported;
      RecyclerView rvBankCardsAreSupported = ViewBindings.findChildViewById(rootView, id);
      if (rvBankCardsAreSupported == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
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

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tvHeaderCopyWriting;
      TextView tvHeaderCopyWriting = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderCopyWriting == null) {
        break missingId;
      }

      id = R.id.tvSelectTheCard;
      TextView tvSelectTheCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTheCard == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null; rootView itself is cast rather than
      // looked up, so it is not part of the missing-id check.
      return new ActivityAddBankCardBinding((ConstraintLayout) rootView, constraintLayout8, etBank,
          etBankCardNumber, etName, etPhone, linearLayout10, relativeLayout, relativeLayout2,
          relativeLayout3, relativeLayout6, rvBankCardsAreSupported, textView14, textView15, titles,
          tv1, tv2, tv3, tv6, tvHeaderCopyWriting, tvSelectTheCard, tvSure, vLine);
    }
    // getResourceName turns the numeric id into its readable resource name using rootView's
    // resources, so the message names the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this does not force callers to catch anything; a layout missing a required
    // id fails here at bind time rather than later at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
