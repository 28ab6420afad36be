/*
 * Gives typed access to a layout holding an ImageView, a RecyclerView and two TextViews. inflate()
 * builds the tree and passes its root to bind(), which resolves the four ids in order. bind()
 * returns a binding, or throws a NullPointerException that names the first id not found.
 */
package com.sollefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.user.R;

/**
 * Binds R.layout.activity_select_card_dialog, whose root must be a LinearLayout or the cast in bind() throws
 * ClassCastException.
 */
public final class ActivitySelectCardDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imClone;

  @NonNull
  public final RecyclerView rcHistory;

  @NonNull
  public final TextView tvAddACard;

  @NonNull
  public final TextView tvEnd;

  /**
   * Keeps each reference exactly as passed; callers who build this directly skip the presence
   * checks that bind() makes.
   */
  public ActivitySelectCardDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imClone, @NonNull RecyclerView rcHistory, @NonNull TextView tvAddACard,
      @NonNull TextView tvEnd) {
    this.rootView = rootView;
    this.imClone = imClone;
    this.rcHistory = rcHistory;
    this.tvAddACard = tvAddACard;
    this.tvEnd = tvEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place getRoot() in a window or
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. If attachToParent is true, parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivitySelectCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_card_dialog, parent, false);
    // Adding the child here, rather than letting inflate attach it, keeps root as the returned
    // layout view for bind().
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCardDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If the layout lacks imClone, bind() stops at once and never looks up rcHistory, tvAddACard
      // or tvEnd.
      id = R.id.imClone;
      ImageView imClone = ViewBindings.findChildViewById(rootView, id);
      if (imClone == null) {
        break missingId;
      }

      id = R.id.rcHistory;
      RecyclerView rcHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcHistory == null) {
        break missingId;
      }

      id = R.id.tvAddACard;
      TextView tvAddACard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddACard == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new ActivitySelectCardDialogBinding((LinearLayout) rootView, imClone, rcHistory,
          tvAddACard, tvEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
