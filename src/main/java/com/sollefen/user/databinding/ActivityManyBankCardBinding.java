/*
 * Binds the bank-card list layout: a root LinearLayout with a CustomTopNavigationBar, a
 * ConstraintLayout, a TextView, a SmartRefreshLayout and a RecyclerView. inflate makes the tree
 * and bind resolves the five children by id in field order. bind creates the binding only when all
 * five exist; otherwise it throws a NullPointerException that names the first missing id.
 */
package com.sollefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sollefen.common.view.CustomTopNavigationBar;
import com.sollefen.user.R;

/**
 * Binds R.layout.activity_many_bank_card, whose root must be a LinearLayout or the cast in bind() throws
 * ClassCastException.
 */
public final class ActivityManyBankCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTopNavigationBar titles;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvBankCardsAreSupported;

  /**
   * Assigns the arguments in parameter order. bind passes them in the same order, so reordering
   * the parameters here must be matched there.
   */
  public ActivityManyBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTopNavigationBar titles, @NonNull ConstraintLayout constraintLayout16,
      @NonNull TextView textView13, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvBankCardsAreSupported) {
    this.rootView = rootView;
    this.titles = titles;
    this.constraintLayout16 = constraintLayout16;
    this.textView13 = textView13;
    this.refresh = refresh;
    this.rvBankCardsAreSupported = rvBankCardsAreSupported;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManyBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. If attachToParent is true, parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityManyBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from parent. When attachToParent is true, addView adds
    // the root before bind checks its children.
    View root = inflater.inflate(R.layout.activity_many_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManyBankCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.titles;
      CustomTopNavigationBar titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      // Each lookup searches the whole subtree under the root, so nesting constraintLayout16 or
      // textView13 inside other containers does not affect whether they are found.
      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvBankCardsAreSupported;
      // The RecyclerView is found from the root directly, even if it sits inside refresh, because
      // the search descends through every child group.
      RecyclerView rvBankCardsAreSupported = ViewBindings.findChildViewById(rootView, id);
      if (rvBankCardsAreSupported == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a missing child is reported
      // before a root of the wrong type.
      return new ActivityManyBankCardBinding((LinearLayout) rootView, titles, constraintLayout16,
          textView13, refresh, rvBankCardsAreSupported);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
