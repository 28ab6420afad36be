/*
 * Holds references to the three required views of the time-news activity layout: a list, a refresh
 * container and a top navigation bar, all under a ConstraintLayout root. The inflate overloads
 * inflate the layout and delegate to bind, which checks each id in turn and throws on the first
 * one it cannot find.
 */
package com.sollefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sollefen.common.view.CustomTopNavigationBar;
import com.sollefen.home.R;

public final class ActivityTimeNewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final CustomTopNavigationBar titles;

  /**
   * Assigns fields in the same order bind finds the views; callers using it directly must pass
   * real views, as the NonNull annotations state.
   */
  public ActivityTimeNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcList, @NonNull SmartRefreshLayout refresh,
      @NonNull CustomTopNavigationBar titles) {
    this.rootView = rootView;
    this.rcList = rcList;
    this.refresh = refresh;
    this.titles = titles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root carries no layout params from a
   * container until some other code adds it to one.
   */
  @NonNull
  public static ActivityTimeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_time_news, parent, false);
    // Attachment is done by hand after inflation, so passing true with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeNewsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rcList, refresh, titles; if both refresh and titles are absent, only refresh is
    // reported, because the first null check breaks out before titles is searched.
    missingId: {
      id = R.id.rcList;
      RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.titles;
      CustomTopNavigationBar titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      // The root is never looked up by id; it is the view passed in, cast to ConstraintLayout.
      return new ActivityTimeNewsBinding((ConstraintLayout) rootView, rcList, refresh, titles);
    }
    // Runs only after a break, with id left at the failed lookup, and builds the message from that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
