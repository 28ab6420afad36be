/*
 * Provides typed references into a layout with an ImageView, five TextViews and one plain View.
 * The inflate overloads build the tree and pass its root to bind(), the one place where the seven
 * required children are looked up and checked. bind() walks the ids in a fixed order. On the first
 * id not found, it turns that id into its resource name for the exception message; otherwise it
 * casts the root and constructs the binding.
 */
package com.sollefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.user.R;

/**
 * Binds R.layout.activity_telephone_customer_service_dialog, whose root must be a LinearLayout or the cast in bind() throws
 * ClassCastException.
 */
public final class ActivityTelephoneCustomerServiceDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imClone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvWorkingHours;

  /**
   * Typed as plain View, so any widget with this id satisfies bind(); callers who need a subtype
   * must cast.
   */
  @NonNull
  public final View vTip;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvEnd;

  /**
   * Takes the eight views in the same order bind() resolves them; the constructor only assigns
   * fields.
   */
  public ActivityTelephoneCustomerServiceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imClone, @NonNull TextView tvTitle, @NonNull TextView tvContent,
      @NonNull TextView tvWorkingHours, @NonNull View vTip, @NonNull TextView tvStart,
      @NonNull TextView tvEnd) {
    this.rootView = rootView;
    this.imClone = imClone;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvWorkingHours = tvWorkingHours;
    this.vTip = vTip;
    this.tvStart = tvStart;
    this.tvEnd = tvEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTelephoneCustomerServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_width and layout_height on the layout's root are not applied as
    // LayoutParams at inflation.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. If attachToParent is true, parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityTelephoneCustomerServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams here; attachment happens below so that root,
    // not parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_telephone_customer_service_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelephoneCustomerServiceDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imClone;
      ImageView imClone = ViewBindings.findChildViewById(rootView, id);
      if (imClone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvWorkingHours;
      TextView tvWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingHours == null) {
        break missingId;
      }

      // vTip is fetched as View, so this check tests only presence, not widget type.
      id = R.id.vTip;
      View vTip = ViewBindings.findChildViewById(rootView, id);
      if (vTip == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      // Seven successful lookups lead here; if, say, tvWorkingHours is absent, control skips this
      // line and the message names tvWorkingHours's full resource name.
      return new ActivityTelephoneCustomerServiceDialogBinding((LinearLayout) rootView, imClone,
          tvTitle, tvContent, tvWorkingHours, vTip, tvStart, tvEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
