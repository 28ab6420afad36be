/*
 * Holds the single WebView of the market-dynamics fragment layout under its ConstraintLayout root.
 * The inflate overloads inflate the layout and pass the root to bind, which finds the web view by
 * id and throws a NullPointerException naming that id when it is missing.
 */
package com.sollefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.home.R;

public final class FragmentMarketDynamicsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView webView;

  public FragmentMarketDynamicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the root gets parent's layout params and the
   * returned view is the root, not parent; a true flag requires a non-null parent for addView.
   */
  @NonNull
  public static FragmentMarketDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_market_dynamics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketDynamicsBinding bind(@NonNull View rootView) {
    // With only one required view, the check is written inline: the null test and the exception
    // sit together, so no labeled block or running id is needed.
    int id = R.id.webView;
    WebView webView = ViewBindings.findChildViewById(rootView, id);
    if (webView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is not searched for; it is the view passed in, cast to ConstraintLayout, and any
    // other root type fails here with a ClassCastException.
    return new FragmentMarketDynamicsBinding((ConstraintLayout) rootView, webView);
  }
}
