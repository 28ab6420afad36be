package com.sollefen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.smtt.sdk.WebView;
import com.sollefen.common.R;

/**
 * A view binding class for the fragment_webview.xml layout.
 * This class provides access to all views in the layout file.
 */
public final class FragmentWebviewBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot. fragment_webview must have a ConstraintLayout at
   * its top level.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Reference to the webView WebView
   */
  @NonNull
  public final WebView webView;

  public FragmentWebviewBinding(@NonNull ConstraintLayout rootLayout, @NonNull WebView webView) {
    this.rootLayout = rootLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Binds an instance of FragmentWebviewBinding to a View
   *
   * @param view the View containing the layout
   * @return a FragmentWebviewBinding instance with all views bound
   * @throws NullPointerException if a required view is missing
   */
  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View view) {
    // The only required child. A missing one is reported with its full resource name, e.g.
    // "<package>:id/webView".
    int id;
    id = R.id.webView;
    // The field type is com.tencent.smtt.sdk.WebView, so the layout must declare that class under
    // this ID. An android.webkit.WebView there throws ClassCastException.
    WebView webView = ViewBindings.findChildViewById(view, id);
    if (webView == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return new FragmentWebviewBinding((ConstraintLayout) view, webView);
  }

  /**
   * Inflates an instance of FragmentWebviewBinding from a LayoutInflater
   *
   * @param inflater the LayoutInflater used to inflate the layout
   * @param parent the parent ViewGroup for the layout parameters
   * @param attachToRoot whether to attach the inflated view to the parent
   * @return a FragmentWebviewBinding instance with all views bound
   */
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // parent supplies the root's LayoutParams, but without attaching, inflate returns the inflated
    // view that bind expects.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    // parent must be non-null when attachToRoot is true.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates an instance of FragmentWebviewBinding from a LayoutInflater
   * without attaching to a root ViewGroup
   *
   * @param inflater the LayoutInflater used to inflate the layout
   * @return a FragmentWebviewBinding instance with all views bound
   */
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not resolved into LayoutParams.
    return inflate(inflater, null, false);
  }
}
