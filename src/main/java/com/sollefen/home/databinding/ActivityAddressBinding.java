/*
 * Binds the views of the address-entry layout into one object, so callers read typed final fields
 * instead of looking each view up by id. Both inflate overloads end in bind, which runs sixteen
 * lookups in a fixed order. The first view it fails to find stops the lookups, and it throws with
 * that view's resource name. Otherwise bind builds the instance, and its fields then hold the same
 * views for as long as the binding lives.
 */
package com.sollefen.home.databinding;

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
import com.sollefen.home.R;

/**
 * The constructor is public and stores whatever views it is given without checks; bind is the path
 * that confirms each required view exists first.
 */
public final class ActivityAddressBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind fills it by casting the view it was handed to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText fullAddressInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ImageView mcIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final RelativeLayout rowFour;

  @NonNull
  public final RelativeLayout rowOne;

  @NonNull
  public final RelativeLayout rowThree;

  @NonNull
  public final RelativeLayout rowTwo;

  @NonNull
  public final TextView regionText;

  @NonNull
  public final CustomTopNavigationBar navigationBar;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView submitButton;

  /**
   * Parameter order differs from field order, and several parameters share a type (EditText,
   * TextView, RelativeLayout), so a swapped argument in bind's constructor call still compiles but
   * wires the wrong view to a field; match arguments by name when editing either side.
   */
  public ActivityAddressBinding(@NonNull ConstraintLayout rootView, @NonNull EditText fullAddressInput,
      @NonNull EditText nameInput, @NonNull EditText phoneInput, @NonNull TextView regionText,
      @NonNull ImageView moreIcon, @NonNull ImageView mcIcon, @NonNull RelativeLayout rowOne,
      @NonNull RelativeLayout rowTwo, @NonNull RelativeLayout rowThree,
      @NonNull RelativeLayout rowFour, @NonNull CustomTopNavigationBar navigationBar,
      @NonNull TextView label2, @NonNull TextView label3, @NonNull TextView label4,
      @NonNull TextView label6, @NonNull TextView submitButton) {
    this.rootLayout = rootView;
    this.fullAddressInput = fullAddressInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.mcIcon = mcIcon;
    this.moreIcon = moreIcon;
    this.rowFour = rowFour;
    this.rowOne = rowOne;
    this.rowThree = rowThree;
    this.rowTwo = rowTwo;
    this.regionText = regionText;
    this.navigationBar = navigationBar;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label6 = label6;
    this.submitButton = submitButton;
  }

  /**
   * Fulfils ViewBinding by returning the root held since construction, the same view that was
   * inflated or passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the inflater returns the new layout's root rather than the
    // parent, which is the view bind needs; attaching happens by hand afterward.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout at the top of activity_address; any other root type
   * throws ClassCastException at the final cast, after every lookup has already succeeded.
   */
  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id holding
    // the first missing view's id; lookups after that one are skipped.
    missingId: {
      id = R.id.etFullAddress;
      EditText fullAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (fullAddressInput == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.etRegion;
      TextView regionText = ViewBindings.findChildViewById(rootView, id);
      if (regionText == null) {
        break missingId;
      }

      id = R.id.ibMore;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.imMc;
      ImageView mcIcon = ViewBindings.findChildViewById(rootView, id);
      if (mcIcon == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.relativeLayout4;
      RelativeLayout rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.relativeLayout6;
      RelativeLayout rowFour = ViewBindings.findChildViewById(rootView, id);
      if (rowFour == null) {
        break missingId;
      }

      id = R.id.titles;
      CustomTopNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view.
      return new ActivityAddressBinding((ConstraintLayout) rootView, fullAddressInput, nameInput,
          phoneInput, regionText, moreIcon, mcIcon, rowOne, rowTwo, rowThree, rowFour,
          navigationBar, label2, label3, label4, label6, submitButton);
    }
    // Converts the int id to its full resource name in package:type/entry form; for example, if
    // the etName lookup failed, the message names etName instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
