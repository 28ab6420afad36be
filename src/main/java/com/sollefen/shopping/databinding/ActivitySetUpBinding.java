/*
 * Gives typed access to the views of the activity_set_up layout: the cancelYourAccount and signOut
 * TextViews and the titles bar under a ConstraintLayout root. bind finds the three children by id,
 * cancelYourAccount first, and returns a binding only if all exist. Both inflate methods create
 * the tree from the layout and defer to bind.
 */
package com.sollefen.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.common.view.CustomTopNavigationBar;
import com.sollefen.shopping.R;

public final class ActivitySetUpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelYourAccount;

  @NonNull
  public final TextView signOut;

  @NonNull
  public final CustomTopNavigationBar titles;

  public ActivitySetUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelYourAccount, @NonNull TextView signOut,
      @NonNull CustomTopNavigationBar titles) {
    this.rootView = rootView;
    this.cancelYourAccount = cancelYourAccount;
    this.signOut = signOut;
    this.titles = titles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind was given, so the views in the other fields are descendants
    // of it.
    return rootView;
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false here. Attaching happens in the next
    // step so that bind receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_set_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelYourAccount;
      TextView cancelYourAccount = ViewBindings.findChildViewById(rootView, id);
      if (cancelYourAccount == null) {
        break missingId;
      }

      id = R.id.signOut;
      TextView signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.titles;
      CustomTopNavigationBar titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      return new ActivitySetUpBinding((ConstraintLayout) rootView, cancelYourAccount, signOut,
          titles);
    }
    // getResourceName is called on the id left by the failed lookup, so the message carries that
    // view's resource name, not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
