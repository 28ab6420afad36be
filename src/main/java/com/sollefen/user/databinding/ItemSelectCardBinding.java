/*
 * Holds typed references to the five required child views of the item_select_card layout and to
 * its LinearLayout root. Inflation goes through bind, which resolves the children by id in a fixed
 * order. bind returns a binding only when all five are found; otherwise it throws, naming the
 * first missing id.
 */
package com.sollefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.user.R;

/**
 * Binds R.layout.item_select_card, whose root must be a LinearLayout or the cast in bind() throws
 * ClassCastException.
 */
public final class ItemSelectCardBinding implements ViewBinding {
  /**
   * Set from the view passed to bind; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView notSupportedText;

  @NonNull
  public final TextView bindText;

  @NonNull
  public final ImageView avatarImage;

  /**
   * Plain field assignment. Null checks happen only in bind, not here.
   */
  public ItemSelectCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView9,
      @NonNull TextView bankNameText, @NonNull TextView notSupportedText,
      @NonNull TextView bindText, @NonNull ImageView avatarImage) {
    this.rootView = rootView;
    this.imageView9 = imageView9;
    this.bankNameText = bankNameText;
    this.notSupportedText = notSupportedText;
    this.bindText = bindText;
    this.avatarImage = avatarImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_* attributes are ignored at inflation.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. If attachToParent is true, parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ItemSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself, which bind
    // needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_select_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If the layout has no imageView9, the first lookup fails and the message names imageView9,
    // even when every other view is missing too.
    missingId: {
      // Field names differ from the ids: notSupportedText comes from tvNotSupported.
      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.bankNameText;
      TextView bankNameText = ViewBindings.findChildViewById(rootView, id);
      if (bankNameText == null) {
        break missingId;
      }

      id = R.id.tvNotSupported;
      TextView notSupportedText = ViewBindings.findChildViewById(rootView, id);
      if (notSupportedText == null) {
        break missingId;
      }

      id = R.id.bindText;
      TextView bindText = ViewBindings.findChildViewById(rootView, id);
      if (bindText == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // All five views were found, so none of the constructor arguments is null.
      return new ItemSelectCardBinding((LinearLayout) rootView, imageView9, bankNameText,
          notSupportedText, bindText, avatarImage);
    }
    // Runs only after a break out of the block, when id still holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
