/*
 * Binds R.layout.dialog_perfomance to a LinearLayout root and seven final child-view fields.
 * inflate builds the layout and passes its root to bind. bind resolves each child by id among the
 * root's descendants, in field order. It builds the binding only when none is absent; otherwise it
 * throws with the missing id's name.
 */
package com.sollefen.buy.databinding;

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

import com.sollefen.buy.R;

/**
 * Typed view references for dialog_perfomance, the performance agreement dialog.
 */
public final class DialogPerfomanceBinding implements ViewBinding {
  /**
   * The lookups do not search the root itself; it is the view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imClone;

  @NonNull
  public final ImageView imMzs;

  @NonNull
  public final ImageView imReservation;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  /**
   * Assigns each view as given; only bind checks that each view exists.
   */
  public DialogPerfomanceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imClone,
      @NonNull ImageView imMzs, @NonNull ImageView imReservation, @NonNull TextView tvAgreement,
      @NonNull TextView tvContent, @NonNull TextView tvEnd, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.imClone = imClone;
    this.imMzs = imMzs;
    this.imReservation = imReservation;
    this.tvAgreement = tvAgreement;
    this.tvContent = tvContent;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflate with no parent.
   */
  @NonNull
  public static DialogPerfomanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPerfomanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView below throws NullPointerException,
    // so attaching needs a parent.
    View root = inflater.inflate(R.layout.dialog_perfomance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a root inflated elsewhere, as long as it is a LinearLayout with all seven ids among
   * its descendants.
   */
  @NonNull
  public static DialogPerfomanceBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out here, past the return, to the throw.
    missingId: {
      id = R.id.imClone;
      ImageView imClone = ViewBindings.findChildViewById(rootView, id);
      if (imClone == null) {
        break missingId;
      }

      id = R.id.imMzs;
      ImageView imMzs = ViewBindings.findChildViewById(rootView, id);
      if (imMzs == null) {
        break missingId;
      }

      id = R.id.imReservation;
      ImageView imReservation = ViewBindings.findChildViewById(rootView, id);
      if (imReservation == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      // Field order sets the reporting order: tvStart is checked last, so it is named only when
      // every other view was found.
      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded.
      return new DialogPerfomanceBinding((LinearLayout) rootView, imClone, imMzs, imReservation,
          tvAgreement, tvContent, tvEnd, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
