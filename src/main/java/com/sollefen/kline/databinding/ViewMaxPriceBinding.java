/*
 * Binds the view_max_price layout, whose ConstraintLayout root holds a single price_text TextView.
 * Both inflate overloads delegate to bind, which finds that one child or throws naming its id.
 */
package com.sollefen.kline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.kline.R;

public final class ViewMaxPriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView priceText;

  public ViewMaxPriceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMaxPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMaxPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false returns the root itself; attaching below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_max_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMaxPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // price_text is also the id this package's min-price binding looks up, so each binding
      // resolves it within its own root.
      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws a ClassCastException for any other
      // type.
      return new ViewMaxPriceBinding((ConstraintLayout) rootView, priceText);
    }
    // With a single lookup, id can only be R.id.price_text here, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
