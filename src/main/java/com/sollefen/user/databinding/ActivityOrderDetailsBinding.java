/*
 * Binds the order-details layout, exposing its root LinearLayout and seventeen child views as
 * final fields: two RelativeLayouts, two ImageViews and thirteen TextViews. inflate builds the
 * view tree and hands it to bind, which looks the seventeen ids up one after another under the
 * root. Only when each is found does bind cast the root and call the constructor. The first miss
 * ends bind with a NullPointerException naming that id.
 */
package com.sollefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.user.R;

/**
 * Binds R.layout.activity_order_details, whose root must be a LinearLayout or the cast in bind() throws
 * ClassCastException.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayout10;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final RelativeLayout relativeLayout11;

  @NonNull
  public final TextView tvFullAddress;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCreationTime;

  @NonNull
  public final TextView tvPaymentMethods;

  @NonNull
  public final TextView tvTheTypeOfOrder;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView11;

  /**
   * Takes eighteen views by position, most of them TextViews. The compiler cannot catch two
   * TextView arguments that are swapped, so the argument order in bind must match this parameter
   * list exactly.
   */
  public ActivityOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativeLayout10, @NonNull ImageView imageView10,
      @NonNull TextView textView10, @NonNull TextView tvPrompt,
      @NonNull RelativeLayout relativeLayout11, @NonNull TextView tvFullAddress,
      @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView tvQuantity, @NonNull TextView tvOrderNumber, @NonNull TextView tvCopy,
      @NonNull TextView tvCreationTime, @NonNull TextView tvPaymentMethods,
      @NonNull TextView tvTheTypeOfOrder, @NonNull TextView textView12,
      @NonNull TextView textView11) {
    // Stores the references as passed; @NonNull is not enforced at run time, so direct callers get
    // no check.
    this.rootView = rootView;
    this.relativeLayout10 = relativeLayout10;
    this.imageView10 = imageView10;
    this.textView10 = textView10;
    this.tvPrompt = tvPrompt;
    this.relativeLayout11 = relativeLayout11;
    this.tvFullAddress = tvFullAddress;
    this.imageView = imageView;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvQuantity = tvQuantity;
    this.tvOrderNumber = tvOrderNumber;
    this.tvCopy = tvCopy;
    this.tvCreationTime = tvCreationTime;
    this.tvPaymentMethods = tvPaymentMethods;
    this.tvTheTypeOfOrder = tvTheTypeOfOrder;
    this.textView12 = textView12;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, so callers get the inflated tree
    // itself.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. If attachToParent is true, parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, supplies layout params for the root without the inflater adding it.
    // addView below is the only attach, and it happens before bind checks any child.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.relativeLayout10;
      // Lookups stop at the first null. If both tvCopy and textView11 are absent, the exception
      // names tvCopy and textView11 is never searched.
      RelativeLayout relativeLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout10 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      // Each search starts at the root's direct children and descends depth-first, so a child
      // nested in one of the RelativeLayouts would still be found from the root.
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.relativeLayout11;
      RelativeLayout relativeLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout11 == null) {
        break missingId;
      }

      id = R.id.tvFullAddress;
      TextView tvFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFullAddress == null) {
        break missingId;
      }

      id = R.id.imageView;
      // A view carrying this id that is not an ImageView makes the assignment throw
      // ClassCastException instead of breaking out of the block.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      // If an id occurs twice under the root, the first match in that depth-first order is bound
      // and the other cannot be reached through this binding.
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCreationTime;
      TextView tvCreationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreationTime == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethods;
      TextView tvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.tvTheTypeOfOrder;
      TextView tvTheTypeOfOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTheTypeOfOrder == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView11;
      // This is the last lookup; getting past it means all seventeen children were found.
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      // The argument list mirrors the constructor's parameter order. The LinearLayout cast runs
      // only here, after all lookups, so a wrong root type surfaces only when no child is missing.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, relativeLayout10, imageView10,
          textView10, tvPrompt, relativeLayout11, tvFullAddress, imageView, textView, textView2,
          tvQuantity, tvOrderNumber, tvCopy, tvCreationTime, tvPaymentMethods, tvTheTypeOfOrder,
          textView12, textView11);
    }
    // getResourceName returns the package:type/entry form, so a missing tvOrderNumber gives a
    // message ending in id/tvOrderNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
