/*
 * Binds one avatar item inside a ConstraintLayout root: two selection layouts and the avatar
 * image. bind checks each child by ID and throws naming the first one missing, so a returned
 * binding always has every field set.
 */
package com.sollefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.user.R;

public final class ItemAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout selectedLayout;

  @NonNull
  public final LinearLayout selectedBigLayout;

  @NonNull
  public final ImageView avatarImage;

  public ItemAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout selectedLayout, @NonNull LinearLayout selectedBigLayout,
      @NonNull ImageView avatarImage) {
    this.rootView = rootView;
    this.selectedLayout = selectedLayout;
    this.selectedBigLayout = selectedBigLayout;
    this.avatarImage = avatarImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. Adding it to parent is a separate, optional step, so the
    // result is the same root either way.
    View root = inflater.inflate(R.layout.item_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names do not match IDs: con_selected fills selectedLayout, and con_selected_big
      // fills selectedBigLayout, whose view must be a LinearLayout.
      id = R.id.con_selected;
      ConstraintLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayout == null) {
        break missingId;
      }

      id = R.id.con_selected_big;
      LinearLayout selectedBigLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedBigLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById searches only below it.
      return new ItemAvatarBinding((ConstraintLayout) rootView, selectedLayout, selectedBigLayout,
          avatarImage);
    }
    // Example: without ivAvatar, the first two lookups pass, id becomes R.id.ivAvatar, and that
    // entry's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
