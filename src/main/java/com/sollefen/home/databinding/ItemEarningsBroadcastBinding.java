/*
 * Turns the item_earnings_broadcast layout into an object holding its root and fifteen required
 * child views. inflate expands the layout without attaching it, adds it to the parent only on
 * request, and passes the root to bind. bind looks up each child by id in a fixed order. It then
 * either builds the binding or throws an exception naming the first id it could not find. The
 * resulting object holds nothing but final view references.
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
 * bind calls the constructor only after every lookup has returned a view, so a binding obtained
 * through bind or inflate has every field filled.
 */
public final class ItemEarningsBroadcastBinding implements ViewBinding {
  /**
   * The inflated root itself, typed as ConstraintLayout because bind casts the view it receives;
   * getRoot returns this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.ivAvatar, and headPortrait under R.id.ivHeadPortrait; the field names drop
   * the id prefix, so search by id when editing the layout.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final RoundedImageView headPortrait;

  /**
   * Holds the LinearLayout registered under R.id.ivThereAreMoreWood; field name and id differ.
   */
  @NonNull
  public final LinearLayout moreWood;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvCommodity;

  @NonNull
  public final TextView tvEarnings;

  @NonNull
  public final TextView tvInterestRate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProfitability;

  @NonNull
  public final TextView tvTheAmountOfTheOrder;

  @NonNull
  public final TextView tvUnavailable;

  @NonNull
  public final TextView tvYield;

  @NonNull
  public final View vLine;

  /**
   * Only stores the given views, with no lookup or null check of its own; several adjacent
   * parameters share a type, so a swapped argument still compiles.
   */
  public ItemEarningsBroadcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull RoundedImageView headPortrait,
      @NonNull LinearLayout moreWood, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout7, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvCommodity, @NonNull TextView tvEarnings, @NonNull TextView tvInterestRate,
      @NonNull TextView tvName, @NonNull TextView tvProfitability,
      @NonNull TextView tvTheAmountOfTheOrder, @NonNull TextView tvUnavailable,
      @NonNull TextView tvYield, @NonNull View vLine) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.headPortrait = headPortrait;
    this.moreWood = moreWood;
    this.linearLayout5 = linearLayout5;
    this.linearLayout7 = linearLayout7;
    this.relativeLayout = relativeLayout;
    this.tvCommodity = tvCommodity;
    this.tvEarnings = tvEarnings;
    this.tvInterestRate = tvInterestRate;
    this.tvName = tvName;
    this.tvProfitability = tvProfitability;
    this.tvTheAmountOfTheOrder = tvTheAmountOfTheOrder;
    this.tvUnavailable = tvUnavailable;
    this.tvYield = tvYield;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to turn them into
   * LayoutParams and the view stays detached.
   */
  @NonNull
  public static ItemEarningsBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarningsBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root;
    // attaching is always false here, so the returned View is the item root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_earnings_broadcast, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarningsBroadcastBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error code with
    // break; the success path returns, so the code after the block runs only after a break.
    missingId: {
      id = R.id.ivAvatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivHeadPortrait;
      RoundedImageView headPortrait = ViewBindings.findChildViewById(rootView, id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.ivThereAreMoreWood;
      LinearLayout moreWood = ViewBindings.findChildViewById(rootView, id);
      if (moreWood == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tvCommodity;
      TextView tvCommodity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodity == null) {
        break missingId;
      }

      id = R.id.tvEarnings;
      TextView tvEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnings == null) {
        break missingId;
      }

      id = R.id.tvInterestRate;
      TextView tvInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestRate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProfitability;
      TextView tvProfitability = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitability == null) {
        break missingId;
      }

      id = R.id.tvTheAmountOfTheOrder;
      TextView tvTheAmountOfTheOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTheAmountOfTheOrder == null) {
        break missingId;
      }

      id = R.id.tvUnavailable;
      TextView tvUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (tvUnavailable == null) {
        break missingId;
      }

      id = R.id.tvYield;
      TextView tvYield = ViewBindings.findChildViewById(rootView, id);
      if (tvYield == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException, even after all lookups passed.
      return new ItemEarningsBroadcastBinding((ConstraintLayout) rootView, avatar, headPortrait,
          moreWood, linearLayout5, linearLayout7, relativeLayout, tvCommodity, tvEarnings,
          tvInterestRate, tvName, tvProfitability, tvTheAmountOfTheOrder, tvUnavailable, tvYield,
          vLine);
    }
    // id still holds the first lookup that failed, in the order above. For example, with both
    // tvName and tvYield absent, the block breaks at tvName, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
