/*
 * Binds the upper/lower limits dialog layout, which has nineteen required children: the two seek
 * bars, the add and subtract images for each limit, three linear layouts and the texts. inflate
 * always routes through bind, so both entry points return a holder only when every child is found.
 * bind queries ids in alphabetical order of their names, from imClone to view, records each id
 * before its query, and on the first miss jumps past the constructor call to throw
 * NullPointerException with that id's resource name. No state is shared between calls; each bind
 * returns a fresh holder for the given root.
 */
package com.sollefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.order.R;

public final class DialogUpperLowerLimitsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cloneImage;

  @NonNull
  public final ImageView lowerAddImage;

  @NonNull
  public final ImageView lowerSubtractImage;

  @NonNull
  public final ImageView upperAddImage;

  @NonNull
  public final ImageView upperSubtractImage;

  @NonNull
  public final LinearLayoutCompat lowerLayout;

  /**
   * Bound from the id llPlice; the field name differs from the id, so a search by field name will
   * not find it in the layout.
   */
  @NonNull
  public final LinearLayoutCompat priceLayout;

  @NonNull
  public final LinearLayoutCompat upperLayout;

  /**
   * Declared as SeekBar while upperSeekBar is AppCompatSeekBar; AppCompatSeekBar extends SeekBar,
   * so both accept an AppCompatSeekBar, but the upper view must be of that class.
   */
  @NonNull
  public final SeekBar lowerSeekBar;

  @NonNull
  public final AppCompatSeekBar upperSeekBar;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView lowerText;

  @NonNull
  public final TextView openPriceText;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView upperText;

  @NonNull
  public final View dividerLine;

  /**
   * The parameter order must match the argument order in bind; the constructor performs no checks
   * of its own.
   */
  public DialogUpperLowerLimitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cloneImage, @NonNull ImageView lowerAddImage,
      @NonNull ImageView lowerSubtractImage, @NonNull ImageView upperAddImage,
      @NonNull ImageView upperSubtractImage, @NonNull LinearLayoutCompat lowerLayout,
      @NonNull LinearLayoutCompat priceLayout, @NonNull LinearLayoutCompat upperLayout,
      @NonNull SeekBar lowerSeekBar, @NonNull AppCompatSeekBar upperSeekBar,
      @NonNull TextView contentText, @NonNull TextView endText, @NonNull TextView lowerText,
      @NonNull TextView openPriceText, @NonNull TextView shopNameText, @NonNull TextView startText,
      @NonNull TextView titleText, @NonNull TextView upperText, @NonNull View dividerLine) {
    this.rootView = rootView;
    this.cloneImage = cloneImage;
    this.lowerAddImage = lowerAddImage;
    this.lowerSubtractImage = lowerSubtractImage;
    this.upperAddImage = upperAddImage;
    this.upperSubtractImage = upperSubtractImage;
    this.lowerLayout = lowerLayout;
    this.priceLayout = priceLayout;
    this.upperLayout = upperLayout;
    this.lowerSeekBar = lowerSeekBar;
    this.upperSeekBar = upperSeekBar;
    this.contentText = contentText;
    this.endText = endText;
    this.lowerText = lowerText;
    this.openPriceText = openPriceText;
    this.shopNameText = shopNameText;
    this.startText = startText;
    this.titleText = titleText;
    this.upperText = upperText;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpperLowerLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpperLowerLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is supplied, so the parent's layout params
    // apply while the manual addView below decides placement.
    View root = inflater.inflate(R.layout.dialog_upper_lower_limits, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpperLowerLimitsBinding bind(@NonNull View rootView) {
    int id;
    // With nineteen lookups, only the first absent id is reported: if tvLower and tvUpper are both
    // missing, tvLower comes first alphabetically and is the one named.
    missingId: {
      id = R.id.imClone;
      ImageView cloneImage = ViewBindings.findChildViewById(rootView, id);
      if (cloneImage == null) {
        break missingId;
      }

      id = R.id.imLowerAdd;
      ImageView lowerAddImage = ViewBindings.findChildViewById(rootView, id);
      if (lowerAddImage == null) {
        break missingId;
      }

      id = R.id.imLowerSubtract;
      ImageView lowerSubtractImage = ViewBindings.findChildViewById(rootView, id);
      if (lowerSubtractImage == null) {
        break missingId;
      }

      id = R.id.imUpperAdd;
      ImageView upperAddImage = ViewBindings.findChildViewById(rootView, id);
      if (upperAddImage == null) {
        break missingId;
      }

      id = R.id.imUpperSubtract;
      ImageView upperSubtractImage = ViewBindings.findChildViewById(rootView, id);
      if (upperSubtractImage == null) {
        break missingId;
      }

      id = R.id.llLower;
      LinearLayoutCompat lowerLayout = ViewBindings.findChildViewById(rootView, id);
      if (lowerLayout == null) {
        break missingId;
      }

      id = R.id.llPlice;
      LinearLayoutCompat priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.llUpper;
      LinearLayoutCompat upperLayout = ViewBindings.findChildViewById(rootView, id);
      if (upperLayout == null) {
        break missingId;
      }

      id = R.id.seekLower;
      SeekBar lowerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (lowerSeekBar == null) {
        break missingId;
      }

      id = R.id.seekUpper;
      // The result is assigned to AppCompatSeekBar, so a plain SeekBar under seekUpper fails here
      // with ClassCastException rather than with the missing-view message.
      AppCompatSeekBar upperSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (upperSeekBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.tvLower;
      TextView lowerText = ViewBindings.findChildViewById(rootView, id);
      if (lowerText == null) {
        break missingId;
      }

      id = R.id.tvOpenPrice;
      TextView openPriceText = ViewBindings.findChildViewById(rootView, id);
      if (openPriceText == null) {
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

      id = R.id.tvUpper;
      TextView upperText = ViewBindings.findChildViewById(rootView, id);
      if (upperText == null) {
        break missingId;
      }

      id = R.id.view;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; the lookups search below it, so the cast is
      // the only check on the root's class.
      return new DialogUpperLowerLimitsBinding((ConstraintLayout) rootView, cloneImage,
          lowerAddImage, lowerSubtractImage, upperAddImage, upperSubtractImage, lowerLayout,
          priceLayout, upperLayout, lowerSeekBar, upperSeekBar, contentText, endText, lowerText,
          openPriceText, shopNameText, startText, titleText, upperText, dividerLine);
    }
    // Only runs after a break, when id holds the missing view's id; a valid resource id is
    // expected here, as getResourceName throws for unknown ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
