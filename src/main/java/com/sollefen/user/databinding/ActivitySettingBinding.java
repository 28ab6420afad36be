/*
 * Binds a layout made of two RelativeLayouts, a Switch and a TextView, giving callers typed, final
 * references to them. inflate() creates the tree and hands the root to bind(), which resolves each
 * id in order. It fails fast with a NullPointerException naming the first missing id. Each of the
 * four ids is written in snake_case while its field is camelCase; for example, user_relativelayout
 * becomes userRelativelayout and tv_ok_logout becomes tvOkLogout.
 */
package com.sollefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.user.R;

/**
 * Binds R.layout.activity_setting, whose root must be a LinearLayout or the cast in bind() throws
 * ClassCastException.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout userRelativelayout;

  @NonNull
  public final RelativeLayout userRelativelayout5;

  @NonNull
  public final Switch findSwitch;

  @NonNull
  public final TextView tvOkLogout;

  /**
   * No null checks here; a binding made directly can hold null despite the annotations.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout userRelativelayout, @NonNull RelativeLayout userRelativelayout5,
      @NonNull Switch findSwitch, @NonNull TextView tvOkLogout) {
    this.rootView = rootView;
    this.userRelativelayout = userRelativelayout;
    this.userRelativelayout5 = userRelativelayout5;
    this.findSwitch = findSwitch;
    this.tvOkLogout = tvOkLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent-derived LayoutParams and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. If attachToParent is true, parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // parent is only touched when attaching, so a null parent is fine whenever attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Field names differ from the ids: findSwitch comes from sb_find_switch.
      id = R.id.user_relativelayout;
      RelativeLayout userRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (userRelativelayout == null) {
        break missingId;
      }

      id = R.id.user_relativelayout5;
      RelativeLayout userRelativelayout5 = ViewBindings.findChildViewById(rootView, id);
      if (userRelativelayout5 == null) {
        break missingId;
      }

      id = R.id.sb_find_switch;
      // findSwitch is typed android.widget.Switch, so the element under sb_find_switch must be a
      // Switch or a subclass; any other type fails with ClassCastException at this assignment.
      Switch findSwitch = ViewBindings.findChildViewById(rootView, id);
      if (findSwitch == null) {
        break missingId;
      }

      id = R.id.tv_ok_logout;
      TextView tvOkLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvOkLogout == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; only then is the root cast and the
      // binding built.
      return new ActivitySettingBinding((LinearLayout) rootView, userRelativelayout,
          userRelativelayout5, findSwitch, tvOkLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
