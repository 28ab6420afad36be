/*
 * Binds the item_order_square layout to thirteen final view fields. It looks up twelve children by
 * the same ids ItemEarningsBroadcastBinding uses, but stores them under descriptive field names.
 * It does not require the ivAvatar, ivThereAreMoreWood and tvInterestRate views that class
 * demands, so this layout may leave them out. inflate expands and optionally attaches the root,
 * then bind checks each id in order and throws, naming the first one absent.
 */
package com.sollefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sollefen.home.R;

/**
 * Field names differ from the layout ids, so map them through bind: for example, leftLayout is
 * R.id.linearLayout5 and orderAmount is R.id.tvTheAmountOfTheOrder.
 */
public final class ItemOrderSquareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView headPortrait;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * Holds the view found under R.id.relativeLayout.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView commodity;

  @NonNull
  public final TextView earnings;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView profitability;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final TextView unavailable;

  @NonNull
  public final TextView yieldRate;

  /**
   * Holds R.id.vLine, the same id bound as vLine in the other item bindings.
   */
  @NonNull
  public final View divider;

  /**
   * The parameter order must match the call at the end of bind; many adjacent parameters are
   * TextViews, so a swap would compile and silently mislabel fields.
   */
  public ItemOrderSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView headPortrait, @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout rightLayout, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView commodity, @NonNull TextView earnings, @NonNull TextView name,
      @NonNull TextView profitability, @NonNull TextView orderAmount, @NonNull TextView unavailable,
      @NonNull TextView yieldRate, @NonNull View divider) {
    this.rootView = rootView;
    this.headPortrait = headPortrait;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.bottomLayout = bottomLayout;
    this.commodity = commodity;
    this.earnings = earnings;
    this.name = name;
    this.profitability = profitability;
    this.orderAmount = orderAmount;
    this.unavailable = unavailable;
    this.yieldRate = yieldRate;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater create LayoutParams from the root's
    // attributes; attaching, if requested, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSquareBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivHeadPortrait;
      RoundedImageView headPortrait = ViewBindings.findChildViewById(rootView, id);
      if (headPortrait == null) {
        break missingId;
      }

      // leftLayout takes R.id.linearLayout5 and rightLayout takes R.id.linearLayout7; removing
      // either view from this layout makes bind throw.
      id = R.id.linearLayout5;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.tvCommodity;
      TextView commodity = ViewBindings.findChildViewById(rootView, id);
      if (commodity == null) {
        break missingId;
      }

      id = R.id.tvEarnings;
      TextView earnings = ViewBindings.findChildViewById(rootView, id);
      if (earnings == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvProfitability;
      TextView profitability = ViewBindings.findChildViewById(rootView, id);
      if (profitability == null) {
        break missingId;
      }

      id = R.id.tvTheAmountOfTheOrder;
      TextView orderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.tvUnavailable;
      TextView unavailable = ViewBindings.findChildViewById(rootView, id);
      if (unavailable == null) {
        break missingId;
      }

      id = R.id.tvYield;
      TextView yieldRate = ViewBindings.findChildViewById(rootView, id);
      if (yieldRate == null) {
        break missingId;
      }

      id = R.id.vLine;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast still requires a ConstraintLayout
      // root.
      return new ItemOrderSquareBinding((ConstraintLayout) rootView, headPortrait, leftLayout,
          rightLayout, bottomLayout, commodity, earnings, name, profitability, orderAmount,
          unavailable, yieldRate, divider);
    }
    // id names the first failed lookup in the order above; for example, with both tvName and vLine
    // absent, the message reports tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
