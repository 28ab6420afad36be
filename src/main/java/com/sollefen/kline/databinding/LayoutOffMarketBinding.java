/*
 * Binds the layout_off_market layout: a RelativeLayout root with one required TextView. inflate
 * builds the layout and passes its root to bind. bind returns the binding, or throws a
 * NullPointerException naming the ID when that view is absent.
 */
package com.sollefen.kline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.kline.R;

public final class LayoutOffMarketBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tipText;

  public LayoutOffMarketBinding(@NonNull RelativeLayout rootView, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOffMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOffMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached by the inflater and added to parent only on request; parent
    // must not be null then.
    View root = inflater.inflate(R.layout.layout_off_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOffMarketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field tipText is filled from the tvTip ID.
      id = R.id.tvTip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // Reached only when tvTip was found; the root must also be a RelativeLayout or this cast
      // throws ClassCastException.
      return new LayoutOffMarketBinding((RelativeLayout) rootView, tipText);
    }
    // Builds the error text from the full resource name of tvTip, the only ID checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
