/*
 * Holds references to the views of the footer layout, whose root is a LinearLayout containing an
 * image and a text view. bind looks up the two child views by id and takes the root itself as both
 * rootView and llRoot, throwing with the missing id's resource name when a child is absent.
 */
package com.sollefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.home.R;

public final class FooterViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivButton;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView textView;

  /**
   * rootView and llRoot are separate parameters, but bind passes the same view for both.
   */
  public FooterViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivButton,
      @NonNull LinearLayout llRoot, @NonNull TextView textView) {
    this.rootView = rootView;
    this.ivButton = ivButton;
    this.llRoot = llRoot;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_view, parent, false);
    // Adding the root to parent happens only on request; with attachToParent true, parent must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so that a break out of this block leaves it naming the
    // child that was not found.
    missingId: {
      id = R.id.ivButton;
      ImageView ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      // llRoot is the root view itself, so it is obtained by cast rather than searched for among
      // the children, and it needs no null check of its own.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Both the root field and llRoot receive the same cast view, so either field can be used to
      // reach the footer's outer LinearLayout.
      return new FooterViewBinding((LinearLayout) rootView, ivButton, llRoot, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
