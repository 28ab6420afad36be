/*
 * Binds one row of an available card list inside a ConstraintLayout root: a card code image, two
 * text views and a content container. Inflating with a parent and attach false gives the row
 * layout parameters without adding it, which is the form a RecyclerView row needs. bind then pulls
 * out each child and fails on the first one missing.
 */
package com.sollefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.user.R;

public final class ItemAvailableCardListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardCodeImage;

  @NonNull
  public final TextView bindText;

  @NonNull
  public final TextView cardNameText;

  @NonNull
  public final RelativeLayout contentLayout;

  public ItemAvailableCardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardCodeImage, @NonNull TextView bindText, @NonNull TextView cardNameText,
      @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.cardCodeImage = cardCodeImage;
    this.bindText = bindText;
    this.cardNameText = cardNameText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailableCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailableCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Example: inflate(inflater, list, false) fits the row's layout parameters to list but leaves
    // adding it to the caller. inflate(inflater) gives no parent at all.
    View root = inflater.inflate(R.layout.item_available_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailableCardListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run ivCardCode, tvBind, tvCardName, then user_linearlayout8. The first null result
      // ends the search with id set to that constant.
      id = R.id.ivCardCode;
      ImageView cardCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (cardCodeImage == null) {
        break missingId;
      }

      id = R.id.tvBind;
      TextView bindText = ViewBindings.findChildViewById(rootView, id);
      if (bindText == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView cardNameText = ViewBindings.findChildViewById(rootView, id);
      if (cardNameText == null) {
        break missingId;
      }

      // contentLayout is read as a RelativeLayout, so the view with this ID must be that type or
      // the assignment throws ClassCastException.
      id = R.id.user_linearlayout8;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // All four children are non-null here, which matches the NonNull annotations on the fields.
      return new ItemAvailableCardListBinding((ConstraintLayout) rootView, cardCodeImage, bindText,
          cardNameText, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
