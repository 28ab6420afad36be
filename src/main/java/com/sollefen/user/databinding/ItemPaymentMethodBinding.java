/*
 * Holds typed references to the icon, name, pay-time, prompt and selection views of the
 * item_payment_method layout and to its LinearLayout root. Both inflate overloads inflate the
 * layout and pass the root to bind. bind resolves the five children by id in a fixed order and
 * either returns a binding or throws, naming the first id it could not find.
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
 * Binds R.layout.item_payment_method, whose root must be a LinearLayout or the cast in bind() throws
 * ClassCastException.
 */
public final class ItemPaymentMethodBinding implements ViewBinding {
  /**
   * The view given to bind, cast once; getRoot hands back this same reference.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView methodNameText;

  @NonNull
  public final TextView payTimeText;

  @NonNull
  public final TextView promptText;

  @NonNull
  public final ImageView selectIcon;

  /**
   * Stores the arguments without checks. Only bind guarantees that none of them is null.
   */
  public ItemPaymentMethodBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView methodNameText, @NonNull TextView payTimeText, @NonNull TextView promptText,
      @NonNull ImageView selectIcon) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.methodNameText = methodNameText;
    this.payTimeText = payTimeText;
    this.promptText = promptText;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. If attachToParent is true, parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params. Attaching, if
    // requested, happens on the next line.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order decides which id is reported. If both tvPayTime and selectIcon are missing,
    // only tvPayTime appears in the exception, because the block is left at the first failure.
    missingId: {
      // Field names differ from the ids: methodNameText comes from tvMethodName, payTimeText comes
      // from tvPayTime.
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tvMethodName;
      TextView methodNameText = ViewBindings.findChildViewById(rootView, id);
      if (methodNameText == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView payTimeText = ViewBindings.findChildViewById(rootView, id);
      if (payTimeText == null) {
        break missingId;
      }

      id = R.id.promptText;
      TextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      id = R.id.selectIcon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      return new ItemPaymentMethodBinding((LinearLayout) rootView, iconImage, methodNameText,
          payTimeText, promptText, selectIcon);
    }
    // Runs only after a break, and turns the failing int id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
