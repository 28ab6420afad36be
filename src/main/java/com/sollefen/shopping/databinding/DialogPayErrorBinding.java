/*
 * Holds direct references to the views of the dialog_pay_error layout: a ConstraintLayout root,
 * two ImageViews and two TextViews. Both inflate methods end in bind, which finds each child by id
 * and passes them to the constructor, so a binding always belongs to one view tree.
 */
package com.sollefen.shopping.databinding;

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

import com.sollefen.shopping.R;

public final class DialogPayErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imClone;

  @NonNull
  public final ImageView imImg;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOk;

  public DialogPayErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imClone,
      @NonNull ImageView imImg, @NonNull TextView tvMsg, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.imClone = imClone;
    this.imImg = imImg;
    this.tvMsg = tvMsg;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached, with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so bind always gets the layout root rather
    // than the parent; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_pay_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayErrorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first id that was not found.
    missingId: {
      id = R.id.imClone;
      ImageView imClone = ViewBindings.findChildViewById(rootView, id);
      if (imClone == null) {
        break missingId;
      }

      id = R.id.imImg;
      ImageView imImg = ViewBindings.findChildViewById(rootView, id);
      if (imImg == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogPayErrorBinding((ConstraintLayout) rootView, imClone, imImg, tvMsg, tvOk);
    }
    // Turns that id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
