/*
 * Binds an item inside a ConstraintLayout root: a title text, a nested RecyclerView of avatars and
 * a selection layout. A caller either inflates with one of the inflate overloads or passes an
 * existing view to bind. Either way, all three children must be present or bind throws with the
 * missing ID's name.
 */
package com.sollefen.user.databinding;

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

import com.sollefen.user.R;

public final class ItemAvatarSelectTitleListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout selectedLayout;

  @NonNull
  public final RecyclerView avatarList;

  @NonNull
  public final TextView titleText;

  public ItemAvatarSelectTitleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout selectedLayout, @NonNull RecyclerView avatarList,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.selectedLayout = selectedLayout;
    this.avatarList = avatarList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarSelectTitleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarSelectTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. When attachToParent is true, the root is added
    // after inflation and before bind, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_avatar_select_title_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarSelectTitleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // con_selected is also the ID that ItemAvatarBinding reads. Both bindings use the same
      // constant to find a different view in their own layout.
      id = R.id.con_selected;
      ConstraintLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayout == null) {
        break missingId;
      }

      // The nested list's ID is rcAvtar, spelled as in the layout. A lookup failure here leaves id
      // at this constant for the message.
      id = R.id.rcAvtar;
      RecyclerView avatarList = ViewBindings.findChildViewById(rootView, id);
      if (avatarList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemAvatarSelectTitleListBinding((ConstraintLayout) rootView, selectedLayout,
          avatarList, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
