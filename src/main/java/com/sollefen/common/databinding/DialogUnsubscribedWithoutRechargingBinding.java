package com.sollefen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.common.R;

/**
 * A view binding class for the dialog_unsubscribed_without_recharging.xml layout.
 * This class provides access to all views in the layout file.
 */
public final class DialogUnsubscribedWithoutRechargingBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot. The layout's top-level element must be a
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
   * Reference to the llMsg LinearLayout
   */
  @NonNull
  public final LinearLayout llMsg;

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
   * Reference to the tvMsg TextView
   */
  @NonNull
  public final TextView tvMsg;

  /**
   * Reference to the tvStart TextView
   */
  @NonNull
  public final TextView tvStart;

  /**
   * Reference to the view View
   */
  @NonNull
  public final View view;

  /**
   * The arguments are stored unchecked and positionally. tvContent, tvEnd, tvMsg and tvStart are
   * consecutive TextViews, as imClone and imIcon are ImageViews, so a misordered call compiles and
   * binds the wrong views.
   */
  public DialogUnsubscribedWithoutRechargingBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imClone, @NonNull ImageView imIcon, @NonNull LinearLayout llMsg,
      @NonNull TextView tvContent, @NonNull TextView tvEnd, @NonNull TextView tvMsg,
      @NonNull TextView tvStart, @NonNull View view) {
    this.rootLayout = rootLayout;
    this.imClone = imClone;
    this.imIcon = imIcon;
    this.llMsg = llMsg;
    this.tvContent = tvContent;
    this.tvEnd = tvEnd;
    this.tvMsg = tvMsg;
    this.tvStart = tvStart;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Binds an instance of DialogUnsubscribedWithoutRechargingBinding to a View
   *
   * @param view the View containing the layout
   * @return a DialogUnsubscribedWithoutRechargingBinding instance with all views bound
   * @throws NullPointerException if a required view is missing
   */
  @NonNull
  public static DialogUnsubscribedWithoutRechargingBinding bind(@NonNull View view) {
    // id is reused so the failure branch always names the ID that was not found. Lookups run in
    // this order, and the first missing view aborts.
    int id;
    id = R.id.imClone;
    // The generic result takes the variable's type. A view of another class under this ID throws
    // ClassCastException here.
    ImageView imClone = ViewBindings.findChildViewById(view, id);
    if (imClone == null) {
      // getResourceName yields "package:type/entry", e.g. "Missing required view with ID:
      // <package>:id/llMsg".
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.imIcon;
    ImageView imIcon = ViewBindings.findChildViewById(view, id);
    if (imIcon == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.llMsg;
    LinearLayout llMsg = ViewBindings.findChildViewById(view, id);
    if (llMsg == null) {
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
    id = R.id.tvMsg;
    TextView tvMsg = ViewBindings.findChildViewById(view, id);
    if (tvMsg == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.tvStart;
    TextView tvStart = ViewBindings.findChildViewById(view, id);
    if (tvStart == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.view;
    // Named view_ because view is the root parameter being searched. Typed as View, it accepts
    // whatever class the layout uses under this ID.
    View view_ = ViewBindings.findChildViewById(view, id);
    if (view_ == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The root cast follows all child lookups, so missing children are reported before a
    // non-ConstraintLayout root.
    return new DialogUnsubscribedWithoutRechargingBinding((ConstraintLayout) view, imClone, imIcon,
        llMsg, tvContent, tvEnd, tvMsg, tvStart, view_);
  }

  /**
   * Inflates an instance of DialogUnsubscribedWithoutRechargingBinding from a LayoutInflater
   *
   * @param inflater the LayoutInflater used to inflate the layout
   * @param parent the parent ViewGroup for the layout parameters
   * @param attachToRoot whether to attach the inflated view to the parent
   * @return a DialogUnsubscribedWithoutRechargingBinding instance with all views bound
   */
  @NonNull
  public static DialogUnsubscribedWithoutRechargingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating against parent without attaching gives the root parent's LayoutParams and still
    // returns the inflated view for bind.
    View root = inflater.inflate(R.layout.dialog_unsubscribed_without_recharging, parent, false);
    // parent must be non-null when attachToRoot is true, since addView is called on it.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates an instance of DialogUnsubscribedWithoutRechargingBinding from a LayoutInflater
   * without attaching to a root ViewGroup
   *
   * @param inflater the LayoutInflater used to inflate the layout
   * @return a DialogUnsubscribedWithoutRechargingBinding instance with all views bound
   */
  @NonNull
  public static DialogUnsubscribedWithoutRechargingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes are not resolved into LayoutParams.
    return inflate(inflater, null, false);
  }
}
