/*
 * Binds the add-success-card layout to typed final fields: the top bar, a set of labels and value
 * texts for the card, bank name, identity card and phone number, a confirm control and the
 * containers holding them. The inflate overloads inflate that layout and hand the root to bind,
 * which resolves the 21 child ids one by one and builds the binding only once all are found. If
 * any id is absent, bind throws a NullPointerException carrying that id's resource name, and no
 * partial binding is returned.
 */
package com.sollefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.common.view.CustomTopNavigationBar;
import com.sollefen.user.R;

/**
 * Use inflate or bind to create instances; the public constructor performs none of their existence
 * checks.
 */
public final class ActivityAddSuccessCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bundled;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  /**
   * Declared as TextView here despite its prefix, so the layout element may be a TextView or any
   * subclass such as EditText; a view of an unrelated type fails the cast in bind.
   */
  @NonNull
  public final TextView etBankCardNumber;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final RelativeLayout relativeLayout7;

  @NonNull
  public final RelativeLayout relativeLayout8;

  @NonNull
  public final RelativeLayout relativeLayout9;

  @NonNull
  public final CustomTopNavigationBar titles;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvBankCards;

  @NonNull
  public final TextView tvBankCardsName;

  @NonNull
  public final TextView tvIdentityCard;

  @NonNull
  public final TextView tvMobilePhoneNumber;

  @NonNull
  public final TextView tvSure;

  /**
   * Plain field assignment in parameter order; nothing here checks that the views share a tree or
   * are non-null, which bind guarantees when it is the caller.
   */
  public ActivityAddSuccessCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bundled, @NonNull ConstraintLayout constraintLayout8,
      @NonNull TextView etBankCardNumber, @NonNull LinearLayout linearLayout10,
      @NonNull LinearLayout linearLayout9, @NonNull RelativeLayout relativeLayout3,
      @NonNull RelativeLayout relativeLayout6, @NonNull RelativeLayout relativeLayout7,
      @NonNull RelativeLayout relativeLayout8, @NonNull RelativeLayout relativeLayout9,
      @NonNull CustomTopNavigationBar titles, @NonNull TextView tv3, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull TextView tvBankCards, @NonNull TextView tvBankCardsName,
      @NonNull TextView tvIdentityCard, @NonNull TextView tvMobilePhoneNumber,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.bundled = bundled;
    this.constraintLayout8 = constraintLayout8;
    this.etBankCardNumber = etBankCardNumber;
    this.linearLayout10 = linearLayout10;
    this.linearLayout9 = linearLayout9;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout6 = relativeLayout6;
    this.relativeLayout7 = relativeLayout7;
    this.relativeLayout8 = relativeLayout8;
    this.relativeLayout9 = relativeLayout9;
    this.titles = titles;
    this.tv3 = tv3;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvBankCards = tvBankCards;
    this.tvBankCardsName = tvBankCardsName;
    this.tvIdentityCard = tvIdentityCard;
    this.tvMobilePhoneNumber = tvMobilePhoneNumber;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no parent-derived layout params and is not attached
   * anywhere until the caller places it.
   */
  @NonNull
  public static ActivityAddSuccessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSuccessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach, so inflate returns
    // the layout root itself, which bind needs; parent is still passed so the root gets layout
    // params suited to it.
    View root = inflater.inflate(R.layout.activity_add_success_card, parent, false);
    // Attachment happens only after inflation succeeds; with attachToParent true, a null parent
    // throws NullPointerException on this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSuccessCardBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left early it identifies exactly the view
    // that was not found.
    int id;
    // Lookups run in the order written, and the first null breaks out to the throw below. If both
    // tv7 and tvSure were missing, only tv7 would be reported, since the break happens before
    // tvSure is looked up.
    missingId: {
      id = R.id.bundled;
      TextView bundled = ViewBindings.findChildViewById(rootView, id);
      if (bundled == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.etBankCardNumber;
      TextView etBankCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBankCardNumber == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.relativeLayout6;
      RelativeLayout relativeLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout6 == null) {
        break missingId;
      }

      id = R.id.relativeLayout7;
      RelativeLayout relativeLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout7 == null) {
        break missingId;
      }

      id = R.id.relativeLayout8;
      RelativeLayout relativeLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout8 == null) {
        break missingId;
      }

      id = R.id.relativeLayout9;
      RelativeLayout relativeLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout9 == null) {
        break missingId;
      }

      id = R.id.titles;
      CustomTopNavigationBar titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tvBankCards;
      TextView tvBankCards = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCards == null) {
        break missingId;
      }

      id = R.id.tvBankCardsName;
      TextView tvBankCardsName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardsName == null) {
        break missingId;
      }

      id = R.id.tvIdentityCard;
      TextView tvIdentityCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityCard == null) {
        break missingId;
      }

      id = R.id.tvMobilePhoneNumber;
      TextView tvMobilePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobilePhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Runs only after all 21 lookups succeeded. Argument order must match the constructor's
      // parameter order, because several adjacent parameters share a type and a swap would still
      // compile.
      return new ActivityAddSuccessCardBinding((ConstraintLayout) rootView, bundled,
          constraintLayout8, etBankCardNumber, linearLayout10, linearLayout9, relativeLayout3,
          relativeLayout6, relativeLayout7, relativeLayout8, relativeLayout9, titles, tv3, tv6, tv7,
          tv8, tv9, tvBankCards, tvBankCardsName, tvIdentityCard, tvMobilePhoneNumber, tvSure);
    }
    // Converts the failing numeric id into its resource name through rootView's resources, to make
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked failure: bind never returns a binding with missing views, so callers can use every
    // field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
