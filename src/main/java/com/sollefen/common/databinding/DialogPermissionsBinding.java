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
 * A view binding class for the dialog_permissions.xml layout.
 * This class provides access to all views in the layout file.
 */
public final class DialogPermissionsBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, returned by getRoot. The top-level element of
   * dialog_permissions must therefore be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Reference to the btn_dialog_custom_no_ok TextView
   */
  @NonNull
  public final TextView btnDialogCustomNoOk;

  /**
   * Reference to the btn_dialog_custom_ok TextView
   */
  @NonNull
  public final TextView btnDialogCustomOk;

  /**
   * Reference to the constraintLayout3 ConstraintLayout
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Reference to the imCloneSlay ImageView
   */
  @NonNull
  public final ImageView imCloneSlay;

  /**
   * Reference to the textView3 TextView
   */
  @NonNull
  public final TextView textView3;

  /**
   * Reference to the tvPermissionContent TextView
   */
  @NonNull
  public final TextView tvPermissionContent;

  /**
   * Reference to the tvPermissionsTip TextView
   */
  @NonNull
  public final TextView tvPermissionsTip;

  /**
   * Stores the views as given and checks none of them. Only bind guarantees that every reference
   * is non-null. Three parameters are TextViews in a row, so swapped arguments still compile.
   */
  public DialogPermissionsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView btnDialogCustomNoOk, @NonNull TextView btnDialogCustomOk,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imCloneSlay,
      @NonNull TextView textView3, @NonNull TextView tvPermissionContent,
      @NonNull TextView tvPermissionsTip) {
    this.rootLayout = rootLayout;
    this.btnDialogCustomNoOk = btnDialogCustomNoOk;
    this.btnDialogCustomOk = btnDialogCustomOk;
    this.constraintLayout3 = constraintLayout3;
    this.imCloneSlay = imCloneSlay;
    this.textView3 = textView3;
    this.tvPermissionContent = tvPermissionContent;
    this.tvPermissionsTip = tvPermissionsTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Binds an instance of DialogPermissionsBinding to a View
   *
   * @param view the View containing the layout
   * @return a DialogPermissionsBinding instance with all views bound
   * @throws NullPointerException if a required view is missing
   */
  @NonNull
  public static DialogPermissionsBinding bind(@NonNull View view) {
    // One id variable is reused for every lookup, so each failure branch reports exactly the ID
    // that was not found. Lookups run in this order, and the first missing view ends the bind.
    int id;
    id = R.id.btn_dialog_custom_no_ok;
    // findChildViewById returns the generic type the caller asks for. If the layout declares a
    // different class under this ID, the assignment throws ClassCastException instead of
    // NullPointerException.
    TextView btnDialogCustomNoOk = ViewBindings.findChildViewById(view, id);
    if (btnDialogCustomNoOk == null) {
      // getResourceName returns "package:type/entry". A missing button therefore gives "Missing
      // required view with ID: <package>:id/btn_dialog_custom_no_ok".
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.btn_dialog_custom_ok;
    TextView btnDialogCustomOk = ViewBindings.findChildViewById(view, id);
    if (btnDialogCustomOk == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.constraintLayout3;
    ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(view, id);
    if (constraintLayout3 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.imCloneSlay;
    ImageView imCloneSlay = ViewBindings.findChildViewById(view, id);
    if (imCloneSlay == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.textView3;
    TextView textView3 = ViewBindings.findChildViewById(view, id);
    if (textView3 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.tvPermissionContent;
    TextView tvPermissionContent = ViewBindings.findChildViewById(view, id);
    if (tvPermissionContent == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.tvPermissionsTip;
    TextView tvPermissionsTip = ViewBindings.findChildViewById(view, id);
    if (tvPermissionsTip == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The root is cast only after every child was found. A missing child is reported before a root
    // that is not a ConstraintLayout, which throws ClassCastException.
    return new DialogPermissionsBinding((ConstraintLayout) view, btnDialogCustomNoOk,
        btnDialogCustomOk, constraintLayout3, imCloneSlay, textView3, tvPermissionContent,
        tvPermissionsTip);
  }

  /**
   * Inflates an instance of DialogPermissionsBinding from a LayoutInflater
   *
   * @param inflater the LayoutInflater used to inflate the layout
   * @param parent the parent ViewGroup for the layout parameters
   * @param attachToRoot whether to attach the inflated view to the parent
   * @return a DialogPermissionsBinding instance with all views bound
   */
  @NonNull
  public static DialogPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent with attachToRoot false lets the root's layout_* attributes become
    // LayoutParams for parent, and inflate still returns the inflated view. With true, inflate
    // would return parent, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.dialog_permissions, parent, false);
    // When attachToRoot is true, parent must be non-null because addView is called on it.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates an instance of DialogPermissionsBinding from a LayoutInflater
   * without attaching to a root ViewGroup
   *
   * @param inflater the LayoutInflater used to inflate the layout
   * @return a DialogPermissionsBinding instance with all views bound
   */
  @NonNull
  public static DialogPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }
}
