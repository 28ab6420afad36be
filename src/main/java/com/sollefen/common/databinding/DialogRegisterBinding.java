package com.sollefen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.common.R;

/**
 * A view binding class for the dialog_register.xml layout.
 * This class provides access to all views in the layout file.
 */
public final class DialogRegisterBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot. dialog_register must have a ConstraintLayout as
   * its top-level element.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Reference to the imBack ImageView
   */
  @NonNull
  public final ImageView imBack;

  /**
   * Reference to the imClose ImageView
   */
  @NonNull
  public final ImageView imClose;

  /**
   * imBack and imClose are both ImageViews, so swapping them compiles without error. bind passes
   * them in field order.
   */
  public DialogRegisterBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imBack,
      @NonNull ImageView imClose) {
    this.rootLayout = rootLayout;
    this.imBack = imBack;
    this.imClose = imClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Binds an instance of DialogRegisterBinding to a View
   *
   * @param view the View containing the layout
   * @return a DialogRegisterBinding instance with all views bound
   * @throws NullPointerException if a required view is missing
   */
  @NonNull
  public static DialogRegisterBinding bind(@NonNull View view) {
    // id is reused so the failure branch names the ID that was not found. imBack is looked up
    // first and stops the bind if absent.
    int id;
    id = R.id.imBack;
    ImageView imBack = ViewBindings.findChildViewById(view, id);
    if (imBack == null) {
      // The message carries the full resource name, e.g. "Missing required view with ID:
      // <package>:id/imClose".
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.imClose;
    ImageView imClose = ViewBindings.findChildViewById(view, id);
    if (imClose == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return new DialogRegisterBinding((ConstraintLayout) view, imBack, imClose);
  }

  /**
   * Inflates an instance of DialogRegisterBinding from a LayoutInflater
   *
   * @param inflater the LayoutInflater used to inflate the layout
   * @param parent the parent ViewGroup for the layout parameters
   * @param attachToRoot whether to attach the inflated view to the parent
   * @return a DialogRegisterBinding instance with all views bound
   */
  @NonNull
  public static DialogRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // parent supplies LayoutParams for the root, but inflate still returns the inflated view
    // because it is not attached here.
    View root = inflater.inflate(R.layout.dialog_register, parent, false);
    // Requires a non-null parent when attachToRoot is true.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates an instance of DialogRegisterBinding from a LayoutInflater
   * without attaching to a root ViewGroup
   *
   * @param inflater the LayoutInflater used to inflate the layout
   * @return a DialogRegisterBinding instance with all views bound
   */
  @NonNull
  public static DialogRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
