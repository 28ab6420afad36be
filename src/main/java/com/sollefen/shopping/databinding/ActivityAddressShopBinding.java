/*
 * Holds typed references to the views of the activity_address_shop layout, rooted at a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate methods, both
 * of which end in bind, or pass an already inflated root straight to bind. bind finds each
 * required child by id in a fixed order and builds the object only when every one is found.
 * Otherwise it throws, naming the first id it could not find. The fields are final, so after
 * construction they always point at the same views.
 */
package com.sollefen.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.common.view.CustomTopNavigationBar;
import com.sollefen.shopping.R;

public final class ActivityAddressShopBinding implements ViewBinding {
  /**
   * The layout's root. getRoot returns this same object, typed as ConstraintLayout because bind
   * casts the root to that class before construction.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etFullAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * Declared as a TextView, not an EditText, so the layout element with this id needs only to be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView etRegion;

  @NonNull
  public final ImageView ibMore;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final RelativeLayout relativeLayout6;

  /**
   * Filled from the view whose id is R.id.titles rather than one named after the field, so
   * renaming that id in the layout has to be matched in bind.
   */
  @NonNull
  public final CustomTopNavigationBar titleBar;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvSure;

  /**
   * Stores the views exactly as given and checks none of them. bind is the path that makes sure
   * every argument is non-null before calling this.
   */
  public ActivityAddressShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etFullAddress, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull TextView etRegion, @NonNull ImageView ibMore, @NonNull RelativeLayout relativeLayout2,
      @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4,
      @NonNull RelativeLayout relativeLayout6, @NonNull CustomTopNavigationBar titleBar,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv6,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etFullAddress = etFullAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRegion = etRegion;
    this.ibMore = ibMore;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout6 = relativeLayout6;
    this.titleBar = titleBar;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv6 = tv6;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container. This is the
   * same as calling the three-argument form with null and false.
   */
  @NonNull
  public static ActivityAddressShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent can still supply layout parameters;
   * the root is then added by hand only when asked. With attachToParent true, parent must be
   * non-null, or the addView call throws a NullPointerException.
   */
  @NonNull
  public static ActivityAddressShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the fifteen children in field order. id always holds the id currently being looked up,
   * so a break out of the labeled block leaves it naming the first missing view. For example, if
   * both etName and tvSure are absent, the checks stop at etName and only that id reaches the
   * message.
   */
  @NonNull
  public static ActivityAddressShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etFullAddress;
      EditText etFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (etFullAddress == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etRegion;
      TextView etRegion = ViewBindings.findChildViewById(rootView, id);
      if (etRegion == null) {
        break missingId;
      }

      id = R.id.ibMore;
      ImageView ibMore = ViewBindings.findChildViewById(rootView, id);
      if (ibMore == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.relativeLayout4;
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.relativeLayout6;
      RelativeLayout relativeLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout6 == null) {
        break missingId;
      }

      id = R.id.titles;
      CustomTopNavigationBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. A different root type
      // fails here with a ClassCastException, even when every child was found.
      return new ActivityAddressShopBinding((ConstraintLayout) rootView, etFullAddress, etName,
          etPhone, etRegion, ibMore, relativeLayout2, relativeLayout3, relativeLayout4,
          relativeLayout6, titleBar, tv2, tv3, tv4, tv6, tvSure);
    }
    // Turns the numeric id into its package:type/entry resource name for the message. The failure
    // surfaces as a NullPointerException, so code that catches binding failures must catch that
    // type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
