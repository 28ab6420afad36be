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
 * A view binding class for the fragment_affair.xml layout.
 * This class provides access to all views in the layout file.
 */
public final class FragmentAffairBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot. fragment_affair must have a ConstraintLayout at
   * its top level.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Reference to the webView WebView
   */
  @NonNull
  public final WebView webView;

  public FragmentAffairBinding(@NonNull ConstraintLayout rootLayout, @NonNull WebView webView) {
    this.rootLayout = rootLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Binds an instance of FragmentAffairBinding to a View
   *
   * @param view the View containing the layout
   * @return a FragmentAffairBinding instance with all views bound
   * @throws NullPointerException if a required view is missing
   */
  @NonNull
  public static FragmentAffairBinding bind(@NonNull View view) {
    // The only required child. If it is absent, the message names its full resource name, e.g.
    // "<package>:id/webView".
    int id;
    id = R.id.webView;
    // The declared type is com.tencent.smtt.sdk.WebView, not android.webkit.WebView. The layout
    // must use that class under this ID, or the assignment throws ClassCastException.
    WebView webView = ViewBindings.findChildViewById(view, id);
    if (webView == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return new FragmentAffairBinding((ConstraintLayout) view, webView);
  }

  /**
   * Inflates an instance of FragmentAffairBinding from a LayoutInflater
   *
   * @param inflater the LayoutInflater used to inflate the layout
   * @param parent the parent ViewGroup for the layout parameters
   * @param attachToRoot whether to attach the inflated view to the parent
   * @return a FragmentAffairBinding instance with all views bound
   */
  @NonNull
  public static FragmentAffairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // parent supplies the root's LayoutParams, but the view is not attached here, so inflate
    // returns the inflated view rather than parent.
    View root = inflater.inflate(R.layout.fragment_affair, parent, false);
    // Requires a non-null parent when attachToRoot is true.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates an instance of FragmentAffairBinding from a LayoutInflater
   * without attaching to a root ViewGroup
   *
   * @param inflater the LayoutInflater used to inflate the layout
   * @return a FragmentAffairBinding instance with all views bound
   */
  @NonNull
  public static FragmentAffairBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not resolved into LayoutParams.
    return inflate(inflater, null, false);
  }
}
