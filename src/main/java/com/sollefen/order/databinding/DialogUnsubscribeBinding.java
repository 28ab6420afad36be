/*
 * Binds the unsubscribe dialog layout: inflate creates the view tree and bind resolves eleven
 * required children by id into final fields. The lookups in bind run in alphabetical order of
 * their id names, from calView to view, and stop at the first one that is absent. A failed lookup
 * leaves the labelled block and raises NullPointerException naming that id's resource. When a
 * lookup succeeds, the root is cast to ConstraintLayout, so a layout whose root is another class
 * fails with ClassCastException instead.
 */
package com.sollefen.order.databinding;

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

import com.sollefen.order.R;

public final class DialogUnsubscribeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout calendarView;

  /**
   * Held as a plain View although its id is imClone, so any widget class under that id satisfies
   * the lookup; the upper/lower limits dialog binds the same id as an ImageView.
   */
  @NonNull
  public final View cloneView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView riseImage;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView increaseText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerLine;

  /**
   * Stores the references as given, with no lookup or null check; only bind guarantees that every
   * field refers to a view that exists.
   */
  public DialogUnsubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calendarView, @NonNull View cloneView,
      @NonNull ImageView iconImage, @NonNull ImageView riseImage, @NonNull TextView endText,
      @NonNull TextView increaseText, @NonNull TextView priceText, @NonNull TextView shopNameText,
      @NonNull TextView startText, @NonNull TextView titleText, @NonNull View dividerLine) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.cloneView = cloneView;
    this.iconImage = iconImage;
    this.riseImage = riseImage;
    this.endText = endText;
    this.increaseText = increaseText;
    this.priceText = priceText;
    this.shopNameText = shopNameText;
    this.startText = startText;
    this.titleText = titleText;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.dialog_unsubscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnsubscribeBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip the rest of the block; id still holds the failed
    // value, so with tvPrice and tvTitle both missing, the message names tvPrice.
    missingId: {
      id = R.id.calView;
      ConstraintLayout calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.imClone;
      View cloneView = ViewBindings.findChildViewById(rootView, id);
      if (cloneView == null) {
        break missingId;
      }

      id = R.id.imIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.imRise;
      ImageView riseImage = ViewBindings.findChildViewById(rootView, id);
      if (riseImage == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.tvIncrease;
      TextView increaseText = ViewBindings.findChildViewById(rootView, id);
      if (increaseText == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView shopNameText = ViewBindings.findChildViewById(rootView, id);
      if (shopNameText == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view;
      // The id named view is exposed as dividerLine.
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      return new DialogUnsubscribeBinding((ConstraintLayout) rootView, calendarView, cloneView,
          iconImage, riseImage, endText, increaseText, priceText, shopNameText, startText,
          titleText, dividerLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, so
    // the error shows a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
