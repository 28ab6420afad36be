/*
 * Binds view_buy_select_rise_fall: two nested ConstraintLayouts (calBook, calPlace), two
 * ImageViews (imDow, imUp) and four TextViews under a ConstraintLayout root. Inflation passes
 * through bind, which resolves all eight children in declaration order. bind constructs the
 * instance only if each child is found; the first absent one ends the search with a
 * NullPointerException naming it. The instance cannot change after construction.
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

public final class ViewBuySelectRiseFallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * calBook and calPlace share the ConstraintLayout type, as do imDow and imUp and the four
   * TextViews. The constructor's parameter order alone pairs each field with its view.
   */
  @NonNull
  public final ConstraintLayout calBook;

  @NonNull
  public final ConstraintLayout calPlace;

  @NonNull
  public final ImageView imDow;

  @NonNull
  public final ImageView imUp;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvFallTip;

  @NonNull
  public final TextView tvPlaceName;

  @NonNull
  public final TextView tvRuseTip;

  /**
   * Assigns each reference once into final fields and does no checks of its own. Only bind
   * guarantees that none is null.
   */
  public ViewBuySelectRiseFallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calBook, @NonNull ConstraintLayout calPlace,
      @NonNull ImageView imDow, @NonNull ImageView imUp, @NonNull TextView tvBookName,
      @NonNull TextView tvFallTip, @NonNull TextView tvPlaceName, @NonNull TextView tvRuseTip) {
    this.root = rootView;
    this.calBook = calBook;
    this.calPlace = calPlace;
    this.imDow = imDow;
    this.imUp = imUp;
    this.tvBookName = tvBookName;
    this.tvFallTip = tvFallTip;
    this.tvPlaceName = tvPlaceName;
    this.tvRuseTip = tvRuseTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewBuySelectRiseFallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuySelectRiseFallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the returned view is this layout's root; with
    // attachToParent true it is added on the next line instead.
    View root = inflater.inflate(R.layout.view_buy_select_rise_fall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuySelectRiseFallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order fixes which ID is reported when several are missing: calBook is reported
      // first, tvRuseTip last.
      id = R.id.calBook;
      ConstraintLayout calBook = ViewBindings.findChildViewById(rootView, id);
      if (calBook == null) {
        break missingId;
      }

      id = R.id.calPlace;
      ConstraintLayout calPlace = ViewBindings.findChildViewById(rootView, id);
      if (calPlace == null) {
        break missingId;
      }

      id = R.id.imDow;
      ImageView imDow = ViewBindings.findChildViewById(rootView, id);
      if (imDow == null) {
        break missingId;
      }

      id = R.id.imUp;
      ImageView imUp = ViewBindings.findChildViewById(rootView, id);
      if (imUp == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvFallTip;
      TextView tvFallTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFallTip == null) {
        break missingId;
      }

      id = R.id.tvPlaceName;
      TextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      id = R.id.tvRuseTip;
      TextView tvRuseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRuseTip == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a ConstraintLayout; otherwise bind
      // throws ClassCastException after all eight lookups succeed.
      return new ViewBuySelectRiseFallBinding((ConstraintLayout) rootView, calBook, calPlace, imDow,
          imUp, tvBookName, tvFallTip, tvPlaceName, tvRuseTip);
    }
    // For example, with calBook, calPlace and imDow present but imUp absent, id is R.id.imUp when
    // the break fires, and the message names imUp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
