/*
 * Gives callers typed fields for the views of the update_dialog layout instead of repeated
 * lookups. Both inflate overloads load the layout and pass the new root to bind. bind looks up
 * each of the thirteen required child views by id and calls the constructor only when all of them
 * are found. A missing view ends bind with a NullPointerException naming the first absent id. A
 * root or child of another class fails its cast, so the layout file and this class must agree on
 * ids, view classes and the root class.
 */
package com.sollefen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.common.R;
import com.sollefen.common.view.CustomTextView;

public final class UpdateDialogBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; bind takes it from its argument by a
   * cast, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout llProgressBar;

  @NonNull
  public final ProgressBar pbUpdateProgress;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvKf;

  @NonNull
  public final TextView tvNoUpgradeAtThisTime;

  /**
   * Held as an ImageView, so the layout view with id tv_update_close must be an ImageView or a
   * subclass for bind's assignment to succeed.
   */
  @NonNull
  public final ImageView tvUpdateClose;

  /**
   * Held as the project's CustomTextView, so the matching layout view must be that class or a
   * subclass, not a plain TextView.
   */
  @NonNull
  public final CustomTextView tvUpdateDetails;

  @NonNull
  public final TextView tvUpdateName;

  @NonNull
  public final TextView tvUpdateProgress;

  @NonNull
  public final TextView tvUpdateUpdate;

  /**
   * Stores the given views without checking them; bind is the path that confirms every view exists
   * before calling this.
   */
  public UpdateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout llProgressBar,
      @NonNull ProgressBar pbUpdateProgress, @NonNull TextView textView, @NonNull TextView tvKf,
      @NonNull TextView tvNoUpgradeAtThisTime, @NonNull ImageView tvUpdateClose,
      @NonNull CustomTextView tvUpdateDetails, @NonNull TextView tvUpdateName,
      @NonNull TextView tvUpdateProgress, @NonNull TextView tvUpdateUpdate) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.llProgressBar = llProgressBar;
    this.pbUpdateProgress = pbUpdateProgress;
    this.textView = textView;
    this.tvKf = tvKf;
    this.tvNoUpgradeAtThisTime = tvNoUpgradeAtThisTime;
    this.tvUpdateClose = tvUpdateClose;
    this.tvUpdateDetails = tvUpdateDetails;
    this.tvUpdateName = tvUpdateName;
    this.tvUpdateProgress = tvUpdateProgress;
    this.tvUpdateUpdate = tvUpdateUpdate;
  }

  /**
   * Meets ViewBinding with a narrower return type, so callers get the ConstraintLayout without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with false lets it build layout params for the root from the
    // parent while leaving the root detached; attaching happens below only on request.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failed lookup still leaves the root added to parent.
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      // findChildViewById searches below rootView and returns null when no view has the id, which
      // is what triggers the break.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Checks run in this fixed order, so if imageView and tvKf were both absent the exception
      // would name imageView's id, because its check comes first and tvKf's never runs.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llProgressBar;
      ConstraintLayout llProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBar == null) {
        break missingId;
      }

      id = R.id.pb_update_progress;
      ProgressBar pbUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdateProgress == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvKf;
      TextView tvKf = ViewBindings.findChildViewById(rootView, id);
      if (tvKf == null) {
        break missingId;
      }

      id = R.id.tvNoUpgradeAtThisTime;
      TextView tvNoUpgradeAtThisTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoUpgradeAtThisTime == null) {
        break missingId;
      }

      id = R.id.tv_update_close;
      ImageView tvUpdateClose = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateClose == null) {
        break missingId;
      }

      id = R.id.tv_update_details;
      CustomTextView tvUpdateDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDetails == null) {
        break missingId;
      }

      id = R.id.tv_update_name;
      TextView tvUpdateName = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateName == null) {
        break missingId;
      }

      id = R.id.tv_update_progress;
      TextView tvUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateProgress == null) {
        break missingId;
      }

      id = R.id.tv_update_update;
      TextView tvUpdateUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateUpdate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // though every child lookup succeeded.
      return new UpdateDialogBinding((ConstraintLayout) rootView, constraintLayout, imageView,
          linearLayout, llProgressBar, pbUpdateProgress, textView, tvKf, tvNoUpgradeAtThisTime,
          tvUpdateClose, tvUpdateDetails, tvUpdateName, tvUpdateProgress, tvUpdateUpdate);
    }
    // Reached only through a break, with id still holding the failed lookup's resource id;
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
