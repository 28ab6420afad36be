/*
 * Binds activity_order_shop_details to typed fields: a LinearLayout root with a content
 * ConstraintLayout, a default ConstraintLayout, a RecyclerView and a SmartRefreshLayout. Both
 * inflate overloads end in bind, which finds each child by ID in a fixed order and throws naming
 * the first one missing. Which of contentLayout and defaultView is showing is left to the screen
 * that uses the binding.
 */
package com.sollefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sollefen.home.R;

public final class ActivityOrderShopDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A second ConstraintLayout beside contentLayout, bound separately so the screen can switch
   * between the two.
   */
  @NonNull
  public final ConstraintLayout defaultView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The refresh container from the smart refresh library, bound by the ID refresh.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  public ActivityOrderShopDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout defaultView,
      @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.defaultView = defaultView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind always gets the new root; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_shop_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderShopDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit, with id left on the view that was not
    // found.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.defaultView;
      ConstraintLayout defaultView = ViewBindings.findChildViewById(rootView, id);
      if (defaultView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityOrderShopDetailsBinding((LinearLayout) rootView, contentLayout, defaultView, recyclerView, refresh);
    }
    // getResourceName gives a "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
