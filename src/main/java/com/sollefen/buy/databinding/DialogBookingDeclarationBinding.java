/*
 * Binds the dialog_booking_declaration layout: inflate creates the view tree and bind collects its
 * four required children into final fields under a ConstraintLayout root. bind can also wrap a
 * view that was already inflated, and it throws a NullPointerException naming the first absent
 * child instead of returning a partial binding.
 */
package com.sollefen.buy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.buy.R;

public final class DialogBookingDeclarationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * closeIcon is found by the id imClose and titleText by imTitle, so these field names do not
   * match their layout ids.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIdow;

  public DialogBookingDeclarationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull TextView titleText, @NonNull TextView tvContent,
      @NonNull TextView tvIdow) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.tvContent = tvContent;
    this.tvIdow = tvIdow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookingDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root with no parent-derived layout params and attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookingDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_booking_declaration, parent, false);
    // Attaching by hand after inflating with attach set to false means a true attachToParent needs
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookingDeclarationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves id set to the lookup that failed; with the imTitle view absent, for example,
    // imClose is found first and the break comes at the second check.
    missingId: {
      id = R.id.imClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.imTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvIdow;
      TextView tvIdow = ViewBindings.findChildViewById(rootView, id);
      if (tvIdow == null) {
        break missingId;
      }

      return new DialogBookingDeclarationBinding((ConstraintLayout) rootView, closeIcon, titleText,
          tvContent, tvIdow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
