/*
 * Binds one card row with eleven child views: a background layout, four images, a set-default
 * container, a relative layout, and four texts for bank name, card number, default status and
 * unbinding. bind resolves them one by one in constructor order and stops at the first missing
 * one. The row either gets every reference or fails with that view's resource name. The instance
 * is immutable once built, and getRoot hands back the ConstraintLayout the lookups started from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.user.R;

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conBg;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ImageView connectIcon;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView linearImage;

  @NonNull
  public final LinearLayout setDefaultLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView cardNumberText;

  @NonNull
  public final TextView defaultCardText;

  @NonNull
  public final TextView unbindText;

  public ItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout conBg,
      @NonNull ImageView cardImage, @NonNull ImageView connectIcon, @NonNull ImageView iconImage,
      @NonNull ImageView linearImage, @NonNull LinearLayout setDefaultLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView bankNameText,
      @NonNull TextView cardNumberText, @NonNull TextView defaultCardText,
      @NonNull TextView unbindText) {
    this.rootView = rootView;
    this.conBg = conBg;
    this.cardImage = cardImage;
    this.connectIcon = connectIcon;
    this.iconImage = iconImage;
    this.linearImage = linearImage;
    this.setDefaultLayout = setDefaultLayout;
    this.relativeLayout = relativeLayout;
    this.bankNameText = bankNameText;
    this.cardNumberText = cardNumberText;
    this.defaultCardText = defaultCardText;
    this.unbindText = unbindText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the row's layout parameters here. A true
    // attachToParent adds the root afterwards and requires the parent to be non-null.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups share one exit: any null result breaks out and skips the rest, and id keeps
    // the constant that failed.
    missingId: {
      id = R.id.conBg;
      ConstraintLayout conBg = ViewBindings.findChildViewById(rootView, id);
      if (conBg == null) {
        break missingId;
      }

      // The card image is read from imageView8. ID names and field names are independent, so a
      // renamed layout ID must be changed in its constant line.
      id = R.id.imageView8;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.ivConnect;
      ImageView connectIcon = ViewBindings.findChildViewById(rootView, id);
      if (connectIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The view under linearLayout8 is taken as an ImageView and stored as linearImage. If the
      // layout gives it another type, this assignment throws ClassCastException rather than
      // breaking out.
      id = R.id.linearLayout8;
      ImageView linearImage = ViewBindings.findChildViewById(rootView, id);
      if (linearImage == null) {
        break missingId;
      }

      id = R.id.llSetTheDefault;
      LinearLayout setDefaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (setDefaultLayout == null) {
        break missingId;
      }

      // relativeLayout6 must be a RelativeLayout, for the same reason.
      id = R.id.relativeLayout6;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView bankNameText = ViewBindings.findChildViewById(rootView, id);
      if (bankNameText == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView cardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberText == null) {
        break missingId;
      }

      id = R.id.tvDefaultCard;
      TextView defaultCardText = ViewBindings.findChildViewById(rootView, id);
      if (defaultCardText == null) {
        break missingId;
      }

      id = R.id.tvUnbind;
      TextView unbindText = ViewBindings.findChildViewById(rootView, id);
      if (unbindText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      // Swapping two of the same type, such as the four TextViews, would compile but bind the
      // wrong views.
      return new ItemCardBinding((ConstraintLayout) rootView, conBg, cardImage, connectIcon,
          iconImage, linearImage, setDefaultLayout, relativeLayout, bankNameText, cardNumberText,
          defaultCardText, unbindText);
    }
    // Example: if only tvUnbind is missing, ten lookups pass, id is R.id.tvUnbind, and the message
    // ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
