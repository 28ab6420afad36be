/*
 * Gives typed access to the views of the activity_search layout under a ConstraintLayout root.
 * These are the edInput EditText, three ImageViews (imClone, imDel, imGdhw), two
 * LinearLayoutCompat rows (llSearch, llTop), two RecyclerViews (rcvGoodsList, rcvSerach) and the
 * calView ConstraintLayout. inflate creates the tree and passes its root to bind, which resolves
 * the nine children by id in field order and constructs the binding only once all are found. Every
 * field is final and set once in the constructor, so a binding keeps pointing at the same views
 * for as long as it is held.
 */
package com.sollefen.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.shopping.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout calView;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final ImageView imClone;

  @NonNull
  public final ImageView imDel;

  @NonNull
  public final ImageView imGdhw;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final RecyclerView rcvGoodsList;

  @NonNull
  public final RecyclerView rcvSerach;

  public ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calView, @NonNull EditText edInput, @NonNull ImageView imClone,
      @NonNull ImageView imDel, @NonNull ImageView imGdhw, @NonNull LinearLayoutCompat llSearch,
      @NonNull LinearLayoutCompat llTop, @NonNull RecyclerView rcvGoodsList,
      @NonNull RecyclerView rcvSerach) {
    this.rootView = rootView;
    this.calView = calView;
    this.edInput = edInput;
    this.imClone = imClone;
    this.imDel = imDel;
    this.imGdhw = imGdhw;
    this.llSearch = llSearch;
    this.llTop = llTop;
    this.rcvGoodsList = rcvGoodsList;
    this.rcvSerach = rcvSerach;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither given parent layout params
    // nor attached, which leaves placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared. If both imDel and llTop were missing, the
    // break after imDel leaves id at R.id.imDel, and llTop is never searched for.
    missingId: {
      id = R.id.calView;
      ConstraintLayout calView = ViewBindings.findChildViewById(rootView, id);
      if (calView == null) {
        break missingId;
      }

      id = R.id.edInput;
      EditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.imClone;
      ImageView imClone = ViewBindings.findChildViewById(rootView, id);
      if (imClone == null) {
        break missingId;
      }

      id = R.id.imDel;
      ImageView imDel = ViewBindings.findChildViewById(rootView, id);
      if (imDel == null) {
        break missingId;
      }

      id = R.id.imGdhw;
      ImageView imGdhw = ViewBindings.findChildViewById(rootView, id);
      if (imGdhw == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayoutCompat llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayoutCompat llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rcvGoodsList;
      RecyclerView rcvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rcvGoodsList == null) {
        break missingId;
      }

      id = R.id.rcvSerach;
      RecyclerView rcvSerach = ViewBindings.findChildViewById(rootView, id);
      if (rcvSerach == null) {
        break missingId;
      }

      // Only this line creates the object, after all nine lookups succeeded; the cast needs the
      // layout's root to be a ConstraintLayout or it throws ClassCastException.
      return new ActivitySearchBinding((ConstraintLayout) rootView, calView, edInput, imClone,
          imDel, imGdhw, llSearch, llTop, rcvGoodsList, rcvSerach);
    }
    // Reached only through a break; a NullPointerException is thrown rather than returning a
    // partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
