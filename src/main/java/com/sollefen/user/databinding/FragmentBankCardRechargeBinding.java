/*
 * Binds the fragment_bank_card_recharge layout to its ConstraintLayout root and six descendants:
 * two ConstraintLayouts, an ImageView, a RecyclerView, a SmartRefreshLayout and a TextView. Either
 * inflate overload inflates the layout and passes its root to bind. bind looks the six ids up in a
 * fixed order and builds the binding only when all are present. The first missing id aborts the
 * lookup with a NullPointerException that names it, so bind never returns a binding with a null
 * field.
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

public final class FragmentBankCardRechargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names differ from layout ids: bankList is rcBank, contentLayout is constraintLayout16,
   * messageContainer is conMessageShow, bindNowButton is tvBindNow, icon is imageView6 and
   * refreshLayout is refresh.
   */
  @NonNull
  public final RecyclerView bankList;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final TextView bindNowButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameters follow bind's lookup order (messageContainer, contentLayout, icon, bankList,
   * refreshLayout, bindNowButton), not the field order; messageContainer and contentLayout share a
   * type, so swapping them still compiles.
   */
  public FragmentBankCardRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout messageContainer, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView icon, @NonNull RecyclerView bankList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView bindNowButton) {
    this.rootView = rootView;
    this.bankList = bankList;
    this.contentLayout = contentLayout;
    this.messageContainer = messageContainer;
    this.bindNowButton = bindNowButton;
    this.icon = icon;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankCardRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankCardRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params, then attaches by hand;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bank_card_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankCardRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id the error names: with both conMessageShow and rcBank absent,
      // only conMessageShow is reported.
      id = R.id.conMessageShow;
      ConstraintLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rcBank;
      // The assignment casts to RecyclerView, so a view of another class under R.id.rcBank throws
      // ClassCastException rather than reaching the null check.
      RecyclerView bankList = ViewBindings.findChildViewById(rootView, id);
      if (bankList == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The assignment casts to SmartRefreshLayout, so the layout must declare that class or a
      // subclass under R.id.refresh.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvBindNow;
      TextView bindNowButton = ViewBindings.findChildViewById(rootView, id);
      if (bindNowButton == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the layout root must be a
      // ConstraintLayout for this cast.
      return new FragmentBankCardRechargeBinding((ConstraintLayout) rootView, messageContainer,
          contentLayout, icon, bankList, refreshLayout, bindNowButton);
    }
    // id still holds the first id not found, for example tvBindNow when every other view exists,
    // and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
