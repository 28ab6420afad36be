package com.sollefen.common.databinding;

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

import com.sollefen.common.R;

/**
 * A view binding class for the dialog_tip_content.xml layout.
 * This class provides access to all views in the layout file.
 */
public final class DialogTipContentBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot. dialog_tip_content's top-level element must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Reference to the imClone ImageView
   */
  @NonNull
  public final ImageView imClone;

  /**
   * Reference to the imIcon ImageView
   */
  @NonNull
  public final ImageView imIcon;

  /**
   * Reference to the tvContent TextView
   */
  @NonNull
  public final TextView tvContent;

  /**
   * Reference to the tvEnd TextView
   */
  @NonNull
  public final TextView tvEnd;

  /**
   * Reference to the tvStart TextView
   */
  @NonNull
  public final TextView tvStart;

  /**
   * Reference to the tvTitle TextView
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Reference to the view View
   */
  @NonNull
  public final View view;

  /**
   * Stores the views unchecked. tvContent, tvEnd, tvStart and tvTitle are all TextViews, so their
   * order must match the parameter list or the wrong labels get bound.
   */
  public DialogTipContentBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imClone,
      @NonNull ImageView imIcon, @NonNull TextView tvContent, @NonNull TextView tvEnd,
      @NonNull TextView tvStart, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootLayout = rootLayout;
    this.imClone = imClone;
    this.imIcon = imIcon;
    this.tvContent = tvContent;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Binds an instance of DialogTipContentBinding to a View
   *
   * @param view the View containing the layout
   * @return a DialogTipContentBinding instance with all views bound
   * @throws NullPointerException if a required view is missing
   */
  @NonNull
  public static DialogTipContentBinding bind(@NonNull View view) {
    // id is reused so each failure branch reports the ID that was missing. The first absent view
    // ends the bind.
    int id;
    id = R.id.imClone;
    ImageView imClone = ViewBindings.findChildViewById(view, id);
    if (imClone == null) {
      // The message uses "package:type/entry", e.g. "Missing required view with ID:
      // <package>:id/tvTitle".
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.imIcon;
    ImageView imIcon = ViewBindings.findChildViewById(view, id);
    if (imIcon == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.tvContent;
    TextView tvContent = ViewBindings.findChildViewById(view, id);
    if (tvContent == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.tvEnd;
    TextView tvEnd = ViewBindings.findChildViewById(view, id);
    if (tvEnd == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.tvStart;
    TextView tvStart = ViewBindings.findChildViewById(view, id);
    if (tvStart == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.tvTitle;
    TextView tvTitle = ViewBindings.findChildViewById(view, id);
    if (tvTitle == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.view;
    // The local is named view_ because the parameter view is the root being searched. The field
    // typed View accepts any view class the layout declares under this ID.
    View view_ = ViewBindings.findChildViewById(view, id);
    if (view_ == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The root cast happens after every child lookup, so a missing child is reported before a root
    // of the wrong type.
    return new DialogTipContentBinding((ConstraintLayout) view, imClone, imIcon, tvContent, tvEnd,
        tvStart, tvTitle, view_);
  }

  /**
   * Inflates an instance of DialogTipContentBinding from a LayoutInflater
   *
   * @param inflater the LayoutInflater used to inflate the layout
   * @param parent the parent ViewGroup for the layout parameters
   * @param attachToRoot whether to attach the inflated view to the parent
   * @return a DialogTipContentBinding instance with all views bound
   */
  @NonNull
  public static DialogTipContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attaching separately keeps inflate returning the inflated view while parent still supplies
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_tip_content, parent, false);
    // parent must be non-null when attachToRoot is true.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates an instance of DialogTipContentBinding from a LayoutInflater
   * without attaching to a root ViewGroup
   *
   * @param inflater the LayoutInflater used to inflate the layout
   * @return a DialogTipContentBinding instance with all views bound
   */
  @NonNull
  public static DialogTipContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not resolved into LayoutParams.
    return inflate(inflater, null, false);
  }
}
