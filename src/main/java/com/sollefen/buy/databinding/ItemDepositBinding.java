/*
 * Binds the item_deposit layout: a ConstraintLayout root with one inner ConstraintLayout, two
 * ImageViews and two TextViews. inflate creates the tree and hands it to bind, which looks the
 * five children up in order and returns an instance only when all five exist.
 */
package com.sollefen.buy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.buy.R;

public final class ItemDepositBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout calBack;

  @NonNull
  public final ImageView imJ;

  @NonNull
  public final ImageView imVip;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSum;

  public ItemDepositBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout calBack,
      @NonNull ImageView imJ, @NonNull ImageView imVip, @NonNull TextView tvMsg,
      @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.calBack = calBack;
    this.imJ = imJ;
    this.imVip = imVip;
    this.tvMsg = tvMsg;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned binding is rooted at the item view rather than the
    // parent; the root is added to the parent only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, so control reaches
    // the throw below with id still set to the view that failed.
    missingId: {
      id = R.id.calBack;
      ConstraintLayout calBack = ViewBindings.findChildViewById(rootView, id);
      if (calBack == null) {
        break missingId;
      }

      id = R.id.imJ;
      ImageView imJ = ViewBindings.findChildViewById(rootView, id);
      if (imJ == null) {
        break missingId;
      }

      id = R.id.imVip;
      ImageView imVip = ViewBindings.findChildViewById(rootView, id);
      if (imVip == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvSum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      // The root is cast without a check; an item root of another class throws ClassCastException
      // instead of the missing-view message.
      return new ItemDepositBinding((ConstraintLayout) rootView, calBack, imJ, imVip, tvMsg,
          tvSum);
    }
    // Example: with calBack and imJ present but imVip absent, id is R.id.imVip, the message names
    // that resource, and tvMsg and tvSum are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
