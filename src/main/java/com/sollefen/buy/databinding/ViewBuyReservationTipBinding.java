/*
 * Binds view_buy_reservation_tip: a nested ConstraintLayout calReservation, an ImageView, a
 * TextView and a plain View vReservation, all under a ConstraintLayout root. inflate builds the
 * layout and always ends in bind. bind checks the four IDs in turn and returns an instance only if
 * each resolves; otherwise it throws, naming the first one not found.
 */
package com.sollefen.buy.databinding;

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

import com.sollefen.buy.R;

public final class ViewBuyReservationTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Distinct from root. root is the layout's top element, while this view is searched for among
   * rootView's children and their descendants.
   */
  @NonNull
  public final ConstraintLayout calReservation;

  @NonNull
  public final ImageView imReservation;

  @NonNull
  public final TextView tvReservation;

  /**
   * Declared as a plain View, so any view class at this ID is accepted; only its absence makes
   * bind fail.
   */
  @NonNull
  public final View vReservation;

  public ViewBuyReservationTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calReservation, @NonNull ImageView imReservation,
      @NonNull TextView tvReservation, @NonNull View vReservation) {
    this.root = rootView;
    this.calReservation = calReservation;
    this.imReservation = imReservation;
    this.tvReservation = tvReservation;
    this.vReservation = vReservation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewBuyReservationTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuyReservationTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so this returns the new root even when parent is given.
    // Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.view_buy_reservation_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuyReservationTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup. If calReservation is missing, the remaining three are never searched and
      // the error names calReservation.
      id = R.id.calReservation;
      ConstraintLayout calReservation = ViewBindings.findChildViewById(rootView, id);
      if (calReservation == null) {
        break missingId;
      }

      id = R.id.imReservation;
      ImageView imReservation = ViewBindings.findChildViewById(rootView, id);
      if (imReservation == null) {
        break missingId;
      }

      id = R.id.tvReservation;
      TextView tvReservation = ViewBindings.findChildViewById(rootView, id);
      if (tvReservation == null) {
        break missingId;
      }

      id = R.id.vReservation;
      // The only lookup here with no narrower type, so it can fail only on a missing ID, never on
      // view class.
      View vReservation = ViewBindings.findChildViewById(rootView, id);
      if (vReservation == null) {
        break missingId;
      }

      return new ViewBuyReservationTipBinding((ConstraintLayout) rootView, calReservation,
          imReservation, tvReservation, vReservation);
    }
    // For example, if only tvReservation is absent, id holds R.id.tvReservation after the break
    // and the exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
