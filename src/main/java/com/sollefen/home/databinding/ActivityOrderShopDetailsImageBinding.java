/*
 * Binds activity_order_shop_details_image: a LinearLayout root with one WebView. bind finds the
 * WebView by ID and throws naming it when absent, and both inflate overloads end in bind.
 */
package com.sollefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.home.R;

public final class ActivityOrderShopDetailsImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only child view the binding holds.
   */
  @NonNull
  public final WebView webView;

  public ActivityOrderShopDetailsImageBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderShopDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderShopDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is passed to bind; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_order_shop_details_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderShopDetailsImageBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only error this block can raise names webView.
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityOrderShopDetailsImageBinding((LinearLayout) rootView, webView);
    }
    // Reached only when the WebView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
