/*
 * Gives typed access to the dialog_new_user_lose layout, with seven required children under a
 * ConstraintLayout root: an ad image, an AdImageView, a close image, and four text views for
 * content, open, tip and title. inflate builds the tree without attaching it, adds it to the
 * parent only when attachToParent is true, and passes the root to bind. bind looks up each child
 * by id in a fixed order and stops at the first one absent. The resulting exception names that
 * view's resource.
 */
package com.sollefen.common.databinding;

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

import com.sollefen.common.R;
import com.sollefen.common.view.AdImageView;

public final class DialogNewUserLoseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView adImage;

  /**
   * Typed as AdImageView; if the view with id imBack is of another class, the typed assignment in
   * bind throws ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final AdImageView backImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView openText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  public DialogNewUserLoseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adImage,
      @NonNull AdImageView backImage, @NonNull ImageView closeImage,
      @NonNull TextView contentText, @NonNull TextView openText, @NonNull TextView tipText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.contentText = contentText;
    this.openText = openText;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserLoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserLoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the add happens separately, and a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_new_user_lose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserLoseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run imAd, imBack, imClose, tvContent, tvOpen, tvTip, tvTitle; for example, if tvOpen
    // and tvTitle are both absent, the search stops at tvOpen and only tvOpen appears in the
    // message.
    missingId: {
      id = R.id.imAd;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.imBack;
      AdImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.imClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all seven views exist; the root cast then throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogNewUserLoseBinding((ConstraintLayout) rootView, adImage, backImage,
          closeImage, contentText, openText, tipText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
