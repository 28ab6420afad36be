/*
 * Binds the withdrawal screen layout to its ConstraintLayout root and to typed, final references
 * to twenty-two of its descendant views. Either inflate overload inflates
 * R.layout.activity_withdrawal and hands the new root to bind. bind looks up each required id in a
 * fixed order and builds the binding only when every view is found. A missing id stops the lookup
 * there and throws a NullPointerException that names it, so bind never returns a binding with a
 * null field.
 */
package com.sollefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.common.view.CustomTopNavigationBar;
import com.sollefen.user.R;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * the concrete field set.
 */
public final class ActivityWithdrawalBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; bind fills it by casting the view it was given, so that
   * view must be a ConstraintLayout or the cast throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each field from here on holds the descendant whose R.id entry has the same name as the field;
   * all are set once by the constructor and, being final, never change afterwards.
   */
  @NonNull
  public final TextView bundled;

  @NonNull
  public final TextView confirmationOfInformation;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etTheAmountToBeWithdrawn;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final RelativeLayout relativeLayout7;

  @NonNull
  public final RelativeLayout rlAddACard;

  @NonNull
  public final RelativeLayout rlBankCardNumber;

  /**
   * Typed as CustomTopNavigationBar, so bind only succeeds if the view declared under R.id.titles
   * is that class or a subclass.
   */
  @NonNull
  public final CustomTopNavigationBar titles;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvBankCardNumber;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvReplacementBanks;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWithdrawable;

  /**
   * Typed as plain View, so any view class under R.id.v1 satisfies bind.
   */
  @NonNull
  public final View v1;

  /**
   * Only assigns fields; the null checks live in bind, so a direct caller must pass non-null views
   * itself, in exactly this parameter order.
   */
  public ActivityWithdrawalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bundled,
      @NonNull TextView confirmationOfInformation, @NonNull ConstraintLayout constraintLayout8,
      @NonNull EditText etCode, @NonNull EditText etTheAmountToBeWithdrawn,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout relativeLayout3,
      @NonNull RelativeLayout relativeLayout6, @NonNull RelativeLayout relativeLayout7,
      @NonNull RelativeLayout rlAddACard, @NonNull RelativeLayout rlBankCardNumber,
      @NonNull CustomTopNavigationBar titles, @NonNull TextView tv3, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tvBankCardNumber, @NonNull TextView tvGetCode,
      @NonNull TextView tvReplacementBanks, @NonNull TextView tvSure, @NonNull TextView tvTips,
      @NonNull TextView tvWithdrawable, @NonNull View v1) {
    this.rootView = rootView;
    this.bundled = bundled;
    this.confirmationOfInformation = confirmationOfInformation;
    this.constraintLayout8 = constraintLayout8;
    this.etCode = etCode;
    this.etTheAmountToBeWithdrawn = etTheAmountToBeWithdrawn;
    this.ivIcon = ivIcon;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout6 = relativeLayout6;
    this.relativeLayout7 = relativeLayout7;
    this.rlAddACard = rlAddACard;
    this.rlBankCardNumber = rlBankCardNumber;
    this.titles = titles;
    this.tv3 = tv3;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvBankCardNumber = tvBankCardNumber;
    this.tvGetCode = tvGetCode;
    this.tvReplacementBanks = tvReplacementBanks;
    this.tvSure = tvSure;
    this.tvTips = tvTips;
    this.tvWithdrawable = tvWithdrawable;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind both checks the ids and builds the result, so inflate fails with the same
    // NullPointerException when the layout lacks a required view.
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the id just tried, which
    // skips the return and falls through to the throw.
    missingId: {
      // Lookups run in this order and stop at the first miss, so with both etCode and tvSure
      // absent the message names etCode alone.
      id = R.id.bundled;
      // findChildViewById is generic, so its result is cast to TextView at this assignment; a view
      // of another class under this id throws ClassCastException instead of reaching the null
      // check.
      TextView bundled = ViewBindings.findChildViewById(rootView, id);
      if (bundled == null) {
        break missingId;
      }

      id = R.id.confirmationOfInformation;
      TextView confirmationOfInformation = ViewBindings.findChildViewById(rootView, id);
      if (confirmationOfInformation == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etTheAmountToBeWithdrawn;
      EditText etTheAmountToBeWithdrawn = ViewBindings.findChildViewById(rootView, id);
      if (etTheAmountToBeWithdrawn == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.relativeLayout7;
      RelativeLayout relativeLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout7 == null) {
        break missingId;
      }

      id = R.id.rlAddACard;
      RelativeLayout rlAddACard = ViewBindings.findChildViewById(rootView, id);
      if (rlAddACard == null) {
        break missingId;
      }

      id = R.id.rlBankCardNumber;
      RelativeLayout rlBankCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlBankCardNumber == null) {
        break missingId;
      }

      id = R.id.titles;
      CustomTopNavigationBar titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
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

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tvBankCardNumber;
      TextView tvBankCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardNumber == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvReplacementBanks;
      TextView tvReplacementBanks = ViewBindings.findChildViewById(rootView, id);
      if (tvReplacementBanks == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvWithdrawable;
      TextView tvWithdrawable = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawable == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null; the cast of rootView requires
      // the layout root to be a ConstraintLayout.
      return new ActivityWithdrawalBinding((ConstraintLayout) rootView, bundled,
          confirmationOfInformation, constraintLayout8, etCode, etTheAmountToBeWithdrawn, ivIcon,
          relativeLayout3, relativeLayout6, relativeLayout7, rlAddACard, rlBankCardNumber, titles,
          tv3, tv6, tv7, tvBankCardNumber, tvGetCode, tvReplacementBanks, tvSure, tvTips,
          tvWithdrawable, v1);
    }
    // Runs only after a break; getResourceName turns the saved id into its full package:type/entry
    // name, for example one ending in id/etCode when etCode was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
