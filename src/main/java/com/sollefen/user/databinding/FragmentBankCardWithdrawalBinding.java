/*
 * Inflates the fragment_bank_card_withdrawal layout and keeps its root plus six required child
 * views as final, typed fields. Both inflate overloads lead into bind, which looks up each child
 * by id and calls the constructor only when all six are found. If any child is absent, bind throws
 * an exception naming that id, so no partly filled binding is ever returned. The fields are set
 * once and never reassigned, so callers read views straight from the binding.
 */
package com.sollefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sollefen.user.R;

public final class FragmentBankCardWithdrawalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout conMessageShow;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final RecyclerView rcBank;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvBindNow;

  public FragmentBankCardWithdrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conMessageShow, @NonNull ConstraintLayout constraintLayout16,
      @NonNull ImageView imageView6, @NonNull RecyclerView rcBank,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView tvBindNow) {
    this.root = rootView;
    this.conMessageShow = conMessageShow;
    this.constraintLayout16 = constraintLayout16;
    this.imageView6 = imageView6;
    this.rcBank = rcBank;
    this.refresh = refresh;
    this.tvBindNow = tvBindNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBankCardWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root
    // element's layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankCardWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachment is
    // done by hand, so bind always receives the inflated root rather than the parent. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bank_card_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankCardWithdrawalBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.conMessageShow;
      ConstraintLayout conMessageShow = ViewBindings.findChildViewById(rootView, id);
      if (conMessageShow == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.rcBank;
      RecyclerView rcBank = ViewBindings.findChildViewById(rootView, id);
      if (rcBank == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tvBindNow;
      TextView tvBindNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBindNow == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root class
      // throws ClassCastException here.
      return new FragmentBankCardWithdrawalBinding((ConstraintLayout) rootView, conMessageShow,
          constraintLayout16, imageView6, rcBank, refresh, tvBindNow);
    }
    // Reached only through a break, because the block ends in a return, so id still holds the
    // lookup that failed; getResourceName renders it as package:type/entry text, such as
    // <package>:id/rcBank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
