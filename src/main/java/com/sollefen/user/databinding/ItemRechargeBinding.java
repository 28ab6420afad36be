/*
 * Holds typed references to the eight required child views of the item_recharge layout and to its
 * LinearLayout root; these children include a top and a bottom divider. Either inflate overload
 * inflates the layout and passes the root to bind. bind fetches each child by id in field order
 * and returns a binding when all of them are present; otherwise it throws with the name of the
 * first absent id. The fields are final and set once, so one binding can serve its view for the
 * view's whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.user.R;

/**
 * Binds R.layout.item_recharge, whose root must be a LinearLayout or the cast in bind() throws
 * ClassCastException.
 */
public final class ItemRechargeBinding implements ViewBinding {
  /**
   * Same reference as the view passed to bind; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so only View members such as visibility are available without a cast.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView payNameText;

  @NonNull
  public final TextView receivingUnitText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View bottomDivider;

  public ItemRechargeBinding(@NonNull LinearLayout rootView, @NonNull View topDivider,
      @NonNull ImageView iconImage, @NonNull TextView payNameText,
      @NonNull TextView receivingUnitText, @NonNull TextView amountText,
      @NonNull TextView statusText, @NonNull TextView timeText, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.iconImage = iconImage;
    this.payNameText = payNameText;
    this.receivingUnitText = receivingUnitText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and without attaching, so the caller must add the returned root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. If attachToParent is true, parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached to it, so the XML size attributes
    // become layout params that match parent's type.
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // All eight views are required. If a layout lacks bottomDivider, the first seven lookups pass,
    // id ends as R.id.bottomDivider, and bind throws instead of returning a partial binding.
    missingId: {
      // Field names differ from the ids: payNameText comes from tvPayName, receivingUnitText comes
      // from tvReceivingUnit, statusText comes from tvTopUpStatus.
      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tvPayName;
      TextView payNameText = ViewBindings.findChildViewById(rootView, id);
      if (payNameText == null) {
        break missingId;
      }

      id = R.id.tvReceivingUnit;
      TextView receivingUnitText = ViewBindings.findChildViewById(rootView, id);
      if (receivingUnitText == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tvTopUpStatus;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Only reached when every lookup returned a non-null view.
      return new ItemRechargeBinding((LinearLayout) rootView, topDivider, iconImage, payNameText,
          receivingUnitText, amountText, statusText, timeText, bottomDivider);
    }
    // Converts the id of the failed lookup into its resource name, so the exception identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
