/*
 * Binds the activity_details layout to typed fields. inflate builds the view tree, and bind finds
 * each required child by ID and wraps the root and children in one object. Callers use inflate to
 * create the screen or bind when the tree already exists, and getRoot returns the LinearLayout
 * root.
 */
package com.sollefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.common.view.ViewNumberAdjuster;
import com.sollefen.home.R;

/**
 * Holds non-null references to the root and ten child views, found once so callers need no
 * repeated lookups.
 */
public final class ActivityDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A constraint Group: setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final View maskView;

  @NonNull
  public final ViewNumberAdjuster numberAdjuster;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRetailName;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final WebView webView;

  /**
   * Stores the views as given, without checks; bind is the path that makes sure each one is
   * present.
   */
  public ActivityDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Group group,
      @NonNull ImageView imageView2,
      @NonNull View maskView,
      @NonNull ViewNumberAdjuster numberAdjuster,
      @NonNull TextView tvBuyNow,
      @NonNull TextView tvFreight,
      @NonNull TextView tvPrice,
      @NonNull TextView tvRetailName,
      @NonNull TextView tvWeight,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.group = group;
    this.imageView2 = imageView2;
    this.maskView = maskView;
    this.numberAdjuster = numberAdjuster;
    this.tvBuyNow = tvBuyNow;
    this.tvFreight = tvFreight;
    this.tvPrice = tvPrice;
    this.tvRetailName = tvRetailName;
    this.tvWeight = tvWeight;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards because inflate with attach true
    // returns the parent, not the new root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to one error path, and id always holds
    // the ID being looked up, so the error names the first missing view.
    missingId: {
      id = R.id.group;
      // Looks the ID up among the views under the root.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.numberAdjuster;
      ViewNumberAdjuster numberAdjuster = ViewBindings.findChildViewById(rootView, id);
      if (numberAdjuster == null) {
        break missingId;
      }

      id = R.id.tvBuyNow;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tvFreight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRetailName;
      TextView tvRetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailName == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityDetailsBinding((LinearLayout) rootView, group, imageView2, maskView, numberAdjuster, tvBuyNow, tvFreight, tvPrice, tvRetailName, tvWeight, webView);
    }
    // getResourceName turns the int ID into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time rather than as a null on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
