/*
 * Binds the layout_buy_button layout, a LinearLayoutCompat root holding an ImageView, an inner
 * LinearLayoutCompat and two TextViews. inflate builds the tree and passes the root to bind, which
 * finds the four children in order. bind returns a filled instance or throws naming the first
 * missing id.
 */
package com.sollefen.buy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.buy.R;

public final class LayoutBuyButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imHb;

  @NonNull
  public final LinearLayoutCompat llJf;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvJf;

  public LayoutBuyButtonBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView imHb,
      @NonNull LinearLayoutCompat llJf, @NonNull TextView tvBuy, @NonNull TextView tvJf) {
    this.rootView = rootView;
    this.imHb = imHb;
    this.llJf = llJf;
    this.tvBuy = tvBuy;
    this.tvJf = tvJf;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuyButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attaching happens by hand
    // afterwards so bind receives this layout's root, and a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_buy_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuyButtonBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and reaches the throw, with id naming the
    // lookup that failed.
    missingId: {
      id = R.id.imHb;
      ImageView imHb = ViewBindings.findChildViewById(rootView, id);
      if (imHb == null) {
        break missingId;
      }

      id = R.id.llJf;
      LinearLayoutCompat llJf = ViewBindings.findChildViewById(rootView, id);
      if (llJf == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvJf;
      TextView tvJf = ViewBindings.findChildViewById(rootView, id);
      if (tvJf == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a LinearLayoutCompat throws
      // ClassCastException here.
      return new LayoutBuyButtonBinding((LinearLayoutCompat) rootView, imHb, llJf, tvBuy, tvJf);
    }
    // Example: with imHb and llJf found but tvBuy absent, id holds R.id.tvBuy, the message names
    // it, and tvJf is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
