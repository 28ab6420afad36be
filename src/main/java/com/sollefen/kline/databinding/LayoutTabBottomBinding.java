/*
 * Binds the layout_tab_bottom layout: a RelativeLayout root with an icon, a LinearLayout, a
 * MsgView and a title text. inflate builds the layout and passes its root to bind. bind looks up
 * the four children in a fixed order and stops at the first one missing. It then throws a
 * NullPointerException whose message names that ID.
 */
package com.sollefen.kline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.kline.R;
import com.sollefen.kline.view.MsgView;

public final class LayoutTabBottomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final MsgView msgView;

  @NonNull
  public final TextView tabTitle;

  public LayoutTabBottomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tabIcon,
      @NonNull LinearLayout tabLayout, @NonNull MsgView msgView, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabLayout = tabLayout;
    this.msgView = msgView;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the RelativeLayout root itself. The optional
    // manual attach requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_tab_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from their IDs: tabIcon comes from iv_tab_icon, tabLayout from ll_tap,
      // msgView from rtv_msg_tip and tabTitle from tv_tab_title. Lookups run in that order, so
      // with several views missing, the earliest in this order is reported.
      id = R.id.iv_tab_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.ll_tap;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.rtv_msg_tip;
      MsgView msgView = ViewBindings.findChildViewById(rootView, id);
      if (msgView == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new LayoutTabBottomBinding((RelativeLayout) rootView, tabIcon, tabLayout, msgView,
          tabTitle);
    }
    // id still holds the ID of the failed lookup, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
