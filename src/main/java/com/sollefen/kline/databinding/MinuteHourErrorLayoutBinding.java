/*
 * Binds the views of the minute_hour_error_layout resource: an error image, a text view, and the
 * root RelativeLayout exposed a second time as errorLayout. Both inflate overloads delegate to
 * bind, which looks up the two children by id and throws if either is absent.
 */
package com.sollefen.kline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.kline.R;

public final class MinuteHourErrorLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView netErrorIv;

  /**
   * Holds the same object as rootView, so changing either one, for example its visibility, changes
   * the same view.
   */
  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView tvNetError;

  public MinuteHourErrorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView netErrorIv, @NonNull RelativeLayout errorLayout,
      @NonNull TextView tvNetError) {
    this.rootView = rootView;
    this.netErrorIv = netErrorIv;
    this.errorLayout = errorLayout;
    this.tvNetError = tvNetError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinuteHourErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinuteHourErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root comes back with parent-derived layout params but is not yet attached;
    // attaching below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.minute_hour_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinuteHourErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the lookup in progress, so a break reports the image id if it is missing first,
      // otherwise the text id.
      id = R.id.net_error_iv;
      ImageView netErrorIv = ViewBindings.findChildViewById(rootView, id);
      if (netErrorIv == null) {
        break missingId;
      }

      // The root view itself doubles as the error layout
      RelativeLayout errorLayout = (RelativeLayout) rootView;

      // The cast above runs before this lookup, so a root that is not a RelativeLayout fails with
      // a ClassCastException even when this child is also missing.
      id = R.id.tv_net_error;
      TextView tvNetError = ViewBindings.findChildViewById(rootView, id);
      if (tvNetError == null) {
        break missingId;
      }

      return new MinuteHourErrorLayoutBinding((RelativeLayout) rootView, netErrorIv, errorLayout,
          tvNetError);
    }
    // Example: a layout lacking tv_net_error leaves id at R.id.tv_net_error, and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
