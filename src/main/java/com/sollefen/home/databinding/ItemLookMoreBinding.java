/*
 * Binds the item_look_more layout, which holds a RecyclerView and a TextView under a
 * ConstraintLayout root. inflate optionally attaches the root, then bind looks up those two
 * children. The root is stored twice, as rootView and llView, and an absent child stops binding
 * with an exception naming its id.
 */
package com.sollefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.home.R;

public final class ItemLookMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcEarningsBroadcast;

  /**
   * Same object as rootView; bind assigns it from the root rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout llView;

  @NonNull
  public final TextView tvSeeMore;

  public ItemLookMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcEarningsBroadcast, @NonNull ConstraintLayout llView,
      @NonNull TextView tvSeeMore) {
    this.rootView = rootView;
    this.rcEarningsBroadcast = rcEarningsBroadcast;
    this.llView = llView;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_look_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookMoreBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rcEarningsBroadcast;
      RecyclerView rcEarningsBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (rcEarningsBroadcast == null) {
        break missingId;
      }

      // Cast without lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException, after rcEarningsBroadcast was found but before tvSeeMore is tried.
      ConstraintLayout llView = (ConstraintLayout) rootView;

      id = R.id.tvSeeMore;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      return new ItemLookMoreBinding((ConstraintLayout) rootView, rcEarningsBroadcast, llView,
          tvSeeMore);
    }
    // Only two ids can reach here: rcEarningsBroadcast if it is absent, otherwise tvSeeMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
