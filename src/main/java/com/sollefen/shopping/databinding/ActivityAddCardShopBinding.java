/*
 * Turns the activity_add_card_shop layout into a holder of typed references to its root
 * ConstraintLayout and twenty child views: five EditTexts, a LinearLayoutCompat, a
 * CustomTopNavigationBar, nine TextViews and four plain Views. inflate builds the tree from the
 * layout and passes it to bind, while bind can also take a tree the caller inflated. bind searches
 * for the children one by one in a fixed order and calls the constructor only when all twenty are
 * present. If any is absent, it throws a NullPointerException naming the first missing id, so no
 * partly filled holder ever escapes.
 */
package com.sollefen.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.common.view.CustomTopNavigationBar;
import com.sollefen.shopping.R;

public final class ActivityAddCardShopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds only the view reference; any text typed into this field lives in the EditText itself and
   * is read through it.
   */
  @NonNull
  public final EditText edCard;

  @NonNull
  public final EditText edEms;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPhoto;

  @NonNull
  public final EditText edYhk;

  @NonNull
  public final LinearLayoutCompat llView;

  /**
   * Comes from the shared common view package; the lookup's cast requires the layout to use this
   * class, or a subclass, under titles.
   */
  @NonNull
  public final CustomTopNavigationBar titles;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvEms;

  @NonNull
  public final TextView tvGetMsm;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYhk;

  @NonNull
  public final View vCard;

  @NonNull
  public final View vName;

  @NonNull
  public final View vPhoto;

  @NonNull
  public final View vYhk;

  public ActivityAddCardShopBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edCard,
      @NonNull EditText edEms, @NonNull EditText edName, @NonNull EditText edPhoto,
      @NonNull EditText edYhk, @NonNull LinearLayoutCompat llView,
      @NonNull CustomTopNavigationBar titles, @NonNull TextView tvCard, @NonNull TextView tvEms,
      @NonNull TextView tvGetMsm, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvPay, @NonNull TextView tvPhoto, @NonNull TextView tvTitle,
      @NonNull TextView tvYhk, @NonNull View vCard, @NonNull View vName, @NonNull View vPhoto,
      @NonNull View vYhk) {
    this.rootView = rootView;
    this.edCard = edCard;
    this.edEms = edEms;
    this.edName = edName;
    this.edPhoto = edPhoto;
    this.edYhk = edYhk;
    this.llView = llView;
    this.titles = titles;
    this.tvCard = tvCard;
    this.tvEms = tvEms;
    this.tvGetMsm = tvGetMsm;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPhoto = tvPhoto;
    this.tvTitle = tvTitle;
    this.tvYhk = tvYhk;
    this.vCard = vCard;
    this.vName = vName;
    this.vPhoto = vPhoto;
    this.vYhk = vYhk;
  }

  /**
   * Returns the same view bind received, cast once to ConstraintLayout; every other field points
   * to a view somewhere below it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCardShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters come from a container, so the root's size attributes
    // take effect only once the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCardShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so root is the layout's top view rather than
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_add_card_shop, parent, false);
    if (attachToParent) {
      // When this flag is true, parent must be non-null, because addView is then called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, but the final cast also requires rootView
   * itself to be a ConstraintLayout.
   */
  @NonNull
  public static ActivityAddCardShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Every block assigns id before its lookup, so after a break id names the failed view; the
      // fixed order means that with edEms and tvPay both missing, only edEms is reported.
      id = R.id.edCard;
      EditText edCard = ViewBindings.findChildViewById(rootView, id);
      if (edCard == null) {
        break missingId;
      }

      id = R.id.edEms;
      EditText edEms = ViewBindings.findChildViewById(rootView, id);
      if (edEms == null) {
        break missingId;
      }

      id = R.id.edName;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.edPhoto;
      EditText edPhoto = ViewBindings.findChildViewById(rootView, id);
      if (edPhoto == null) {
        break missingId;
      }

      id = R.id.edYhk;
      EditText edYhk = ViewBindings.findChildViewById(rootView, id);
      if (edYhk == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayoutCompat llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      // Several layouts share this id name, but R here belongs to the shopping package, so the id
      // resolves in that package's resources.
      id = R.id.titles;
      CustomTopNavigationBar titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      id = R.id.tvCard;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tvEms;
      TextView tvEms = ViewBindings.findChildViewById(rootView, id);
      if (tvEms == null) {
        break missingId;
      }

      id = R.id.tvGetMsm;
      TextView tvGetMsm = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMsm == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPhoto;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYhk;
      TextView tvYhk = ViewBindings.findChildViewById(rootView, id);
      if (tvYhk == null) {
        break missingId;
      }

      id = R.id.vCard;
      View vCard = ViewBindings.findChildViewById(rootView, id);
      if (vCard == null) {
        break missingId;
      }

      id = R.id.vName;
      View vName = ViewBindings.findChildViewById(rootView, id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.vPhoto;
      View vPhoto = ViewBindings.findChildViewById(rootView, id);
      if (vPhoto == null) {
        break missingId;
      }

      id = R.id.vYhk;
      View vYhk = ViewBindings.findChildViewById(rootView, id);
      if (vYhk == null) {
        break missingId;
      }

      // Reached only when none of the twenty lookups returned null.
      return new ActivityAddCardShopBinding((ConstraintLayout) rootView, edCard, edEms, edName,
          edPhoto, edYhk, llView, titles, tvCard, tvEms, tvGetMsm, tvMoney, tvName, tvPay, tvPhoto,
          tvTitle, tvYhk, vCard, vName, vPhoto, vYhk);
    }
    // getResourceName turns the numeric id back into its resource name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so it passes out of both inflate overloads with no throws clause and
    // stops inflation before any holder is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
