/*
 * Binds view_buy_reservation_info: an EditText, three TextViews and a ViewNumberAdjuster from the
 * common view package, all under a ConstraintLayout root. Control runs from inflate to bind. bind
 * searches rootView's descendants for each ID in turn and builds the instance only when all five
 * are present; otherwise it throws, naming the first missing ID.
 */
package com.sollefen.buy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.buy.R;
import com.sollefen.common.view.ViewNumberAdjuster;

public final class ViewBuyReservationInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText edMakePrice;

  @NonNull
  public final TextView tvMakeTip;

  @NonNull
  public final TextView tvMakeTitle;

  @NonNull
  public final TextView tvWcd;

  /**
   * Typed as ViewNumberAdjuster, so the layout must use that class or a subclass at this ID. Any
   * other view class fails the cast in bind.
   */
  @NonNull
  public final ViewNumberAdjuster vNumberAdjuster;

  public ViewBuyReservationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edMakePrice, @NonNull TextView tvMakeTip, @NonNull TextView tvMakeTitle,
      @NonNull TextView tvWcd, @NonNull ViewNumberAdjuster vNumberAdjuster) {
    this.root = rootView;
    this.edMakePrice = edMakePrice;
    this.tvMakeTip = tvMakeTip;
    this.tvMakeTitle = tvMakeTitle;
    this.tvWcd = tvWcd;
    this.vNumberAdjuster = vNumberAdjuster;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewBuyReservationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuyReservationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_buy_reservation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuyReservationInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order edMakePrice, tvMakeTip, tvMakeTitle, tvWcd, vNumberAdjuster.
      // Reordering them changes which ID is reported when several are missing.
      id = R.id.edMakePrice;
      EditText edMakePrice = ViewBindings.findChildViewById(rootView, id);
      if (edMakePrice == null) {
        break missingId;
      }

      id = R.id.tvMakeTip;
      TextView tvMakeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeTip == null) {
        break missingId;
      }

      id = R.id.tvMakeTitle;
      TextView tvMakeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeTitle == null) {
        break missingId;
      }

      id = R.id.tvWcd;
      TextView tvWcd = ViewBindings.findChildViewById(rootView, id);
      if (tvWcd == null) {
        break missingId;
      }

      id = R.id.vNumberAdjuster;
      // The result is cast to ViewNumberAdjuster at assignment, so a view of the wrong type
      // surfaces as ClassCastException rather than as the missing-view error.
      ViewNumberAdjuster vNumberAdjuster = ViewBindings.findChildViewById(rootView, id);
      if (vNumberAdjuster == null) {
        break missingId;
      }

      return new ViewBuyReservationInfoBinding((ConstraintLayout) rootView, edMakePrice, tvMakeTip,
          tvMakeTitle, tvWcd, vNumberAdjuster);
    }
    // Reached only through a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
