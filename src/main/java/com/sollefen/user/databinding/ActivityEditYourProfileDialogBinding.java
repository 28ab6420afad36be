/*
 * Binds the edit-profile dialog layout, exposing its root LinearLayout, two ImageViews, an
 * EditText and two TextViews as final fields. inflate produces the tree and bind fills the fields
 * by looking up five ids under the root. bind throws on the first id with no matching view, so it
 * reaches the constructor only when every child exists.
 */
package com.sollefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.user.R;

/**
 * Binds R.layout.activity_edit_your_profile_dialog, whose root must be a LinearLayout or the cast in bind() throws
 * ClassCastException.
 */
public final class ActivityEditYourProfileDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imClone;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvEnd;

  /**
   * Stores the references as given, without checks. The fields are final, so a binding keeps
   * pointing at these views for its whole lifetime.
   */
  public ActivityEditYourProfileDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imClone, @NonNull ImageView ivAvatar, @NonNull EditText etName,
      @NonNull TextView tvStart, @NonNull TextView tvEnd) {
    this.rootView = rootView;
    this.imClone = imClone;
    this.ivAvatar = ivAvatar;
    this.etName = etName;
    this.tvStart = tvStart;
    this.tvEnd = tvEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditYourProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. If attachToParent is true, parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityEditYourProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false; attaching is done by hand below, before bind has
    // checked any child.
    View root = inflater.inflate(R.layout.activity_edit_your_profile_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditYourProfileDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imClone;
      // findChildViewById searches only beneath rootView, never the root itself, and returns null
      // for every id when rootView is not a ViewGroup. Such a root therefore fails here with
      // imClone named, rather than at the LinearLayout cast.
      ImageView imClone = ViewBindings.findChildViewById(rootView, id);
      if (imClone == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so a ViewGroup root of another type passes
      // them and then throws ClassCastException here.
      return new ActivityEditYourProfileDialogBinding((LinearLayout) rootView, imClone, ivAvatar,
          etName, tvStart, tvEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
