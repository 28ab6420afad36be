/*
 * Wraps the dialog_not_recharge layout in an object that holds its root ConstraintLayout plus five
 * children: a CountdownView, a GifImageView from pl.droidsonroids.gif, two ImageViews and a plain
 * View. inflate builds the tree and passes the root to bind, which finds each child in a fixed
 * order and either builds the instance or throws, naming the first missing ID.
 */
package com.sollefen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.common.R;
import com.sollefen.common.view.CountdownView;

import pl.droidsonroids.gif.GifImageView;

public final class DialogNotRechargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final GifImageView gifImage;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView imageView;

  /**
   * Bound from R.id.onClick with plain View as its type, so any kind of view under that ID passes
   * the lookup.
   */
  @NonNull
  public final View clickTarget;

  /**
   * Stores the views without checks; only bind ensures that none is null.
   */
  public DialogNotRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownView countdownView, @NonNull GifImageView gifImage,
      @NonNull ImageView closeIcon, @NonNull ImageView imageView, @NonNull View clickTarget) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.gifImage = gifImage;
    this.closeIcon = closeIcon;
    this.imageView = imageView;
    this.clickTarget = clickTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it directly.
   */
  @NonNull
  public static DialogNotRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_not_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotRechargeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step sets id before its lookup, so a break leaves the failing ID in id.
    missingId: {
      id = R.id.countdownView;
      CountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.gifNz;
      GifImageView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.imClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.onClick;
      View clickTarget = ViewBindings.findChildViewById(rootView, id);
      if (clickTarget == null) {
        break missingId;
      }

      // The root cast runs only after all five children are found; a root of another type throws
      // ClassCastException.
      return new DialogNotRechargeBinding((ConstraintLayout) rootView, countdownView, gifImage,
          closeIcon, imageView, clickTarget);
    }
    // Only a break gets here; e.g. with R.id.gifNz and R.id.imClose both absent, the message names
    // gifNz, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
