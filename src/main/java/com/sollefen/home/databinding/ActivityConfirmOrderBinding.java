/*
 * Holds typed references to the views of the order-confirmation layout: address block, voucher
 * selection, price and payment texts, icons and several containers. Both inflate overloads lead to
 * bind, which performs thirty-six id lookups in a fixed order. It either builds the instance or
 * throws naming the first view it could not find. The fields are final, so one binding serves one
 * inflated layout for its whole life and every view is reached through it.
 */
package com.sollefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.common.view.CustomTopNavigationBar;
import com.sollefen.home.R;

/**
 * Backing view type of {@code activity_confirm_order.xml}.
 */
public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind fills it by casting its argument to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Group helper, bound like any view; under that library, setting a Group's
   * visibility applies to the views it references.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * Typed CardView, not ImageView, because that is the type bind assigns from the ivCar lookup;
   * only CardView and ViewGroup methods apply, and casting it to ImageView fails at runtime.
   */
  @NonNull
  public final CardView carImage;

  @NonNull
  public final ImageView diImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ImageView mcIcon;

  @NonNull
  public final ImageView mcIcon2;

  @NonNull
  public final ImageView mcIcon3;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ImageView retailMoreButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout viewLayout;

  @NonNull
  public final LinearLayout voucherSelector;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout addAddressTip;

  @NonNull
  public final TextView addAddressText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView deliveryText;

  @NonNull
  public final TextView expensesText;

  @NonNull
  public final TextView fullAddressText;

  @NonNull
  public final TextView inquiryText;

  /**
   * Plain View fields, filled from vLine, vLine2 and vMc, expose only base View methods such as
   * visibility and background.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View lineView2;

  @NonNull
  public final View mcView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noVouchersText;

  @NonNull
  public final TextView payNowText;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView promptText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView selectVouchersText;

  /**
   * Filled from the titles lookup, so the view under that id must be this custom bar type or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomTopNavigationBar navigationBar;

  @NonNull
  public final ConstraintLayout calAddressLayout;

  @NonNull
  public final ConstraintLayout secondaryLayout;

  @NonNull
  public final ConstraintLayout tertiaryLayout;

  /**
   * Thirty-seven parameters in an order unlike the fields, many of them TextView or ImageView, so
   * an argument swapped in bind's call still compiles but binds the wrong view; keep the call and
   * this list matched by name.
   */
  public ActivityConfirmOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calAddressLayout, @NonNull ConstraintLayout secondaryLayout,
      @NonNull ConstraintLayout tertiaryLayout, @NonNull Group contentGroup,
      @NonNull ImageView moreButton, @NonNull ImageView retailMoreButton,
      @NonNull ImageView locationIcon, @NonNull ImageView mcIcon, @NonNull ImageView mcIcon2,
      @NonNull ImageView mcIcon3, @NonNull ImageView image, @NonNull CardView carImage,
      @NonNull ImageView diImage, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout voucherSelector, @NonNull LinearLayout viewLayout,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout addAddressTip,
      @NonNull TextView primaryText, @NonNull TextView secondaryText,
      @NonNull CustomTopNavigationBar navigationBar, @NonNull TextView addAddressText,
      @NonNull TextView cityText, @NonNull TextView deliveryText, @NonNull TextView expensesText,
      @NonNull TextView fullAddressText, @NonNull TextView inquiryText,
      @NonNull TextView nameText, @NonNull TextView noVouchersText, @NonNull TextView payNowText,
      @NonNull TextView promptText, @NonNull TextView quantityText,
      @NonNull TextView selectVouchersText, @NonNull View lineView, @NonNull View lineView2,
      @NonNull View mcView) {
    // Assignments follow field order rather than parameter order; each final field must be set
    // exactly once here.
    this.rootLayout = rootView;
    this.contentGroup = contentGroup;
    this.carImage = carImage;
    this.diImage = diImage;
    this.image = image;
    this.locationIcon = locationIcon;
    this.mcIcon = mcIcon;
    this.mcIcon2 = mcIcon2;
    this.mcIcon3 = mcIcon3;
    this.moreButton = moreButton;
    this.retailMoreButton = retailMoreButton;
    this.linearLayout = linearLayout;
    this.viewLayout = viewLayout;
    this.voucherSelector = voucherSelector;
    this.scrollView = scrollView;
    this.addAddressTip = addAddressTip;
    this.addAddressText = addAddressText;
    this.cityText = cityText;
    this.deliveryText = deliveryText;
    this.expensesText = expensesText;
    this.fullAddressText = fullAddressText;
    this.inquiryText = inquiryText;
    this.lineView = lineView;
    this.lineView2 = lineView2;
    this.mcView = mcView;
    this.nameText = nameText;
    this.noVouchersText = noVouchersText;
    this.payNowText = payNowText;
    this.primaryText = primaryText;
    this.promptText = promptText;
    this.quantityText = quantityText;
    this.secondaryText = secondaryText;
    this.selectVouchersText = selectVouchersText;
    this.navigationBar = navigationBar;
    this.calAddressLayout = calAddressLayout;
    this.secondaryLayout = secondaryLayout;
    this.tertiaryLayout = tertiaryLayout;
  }

  /**
   * Fulfils ViewBinding by returning the root stored at construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root keeps layout params not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is this layout's root and not the parent; attaching
    // is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views pass through the same lookups as a supplied root, so a layout missing an id
    // fails here too.
    return bind(root);
  }

  /**
   * findChildViewById returns null when rootView is not a ViewGroup and otherwise searches each
   * child's subtree in child order, so the root never matches itself and, with a duplicated id,
   * the first child holding it wins. Each result is cast at assignment to the declared type, so a
   * view of the wrong class throws ClassCastException rather than breaking to the missing-id path.
   */
  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes its id before searching, so a break leaves id naming the first absent
    // view; later lookups do not run, and their views are not reported even if absent too.
    missingId: {
      // The three ConstraintLayout containers are looked up first; the order only decides which id
      // is reported when several are missing.
      id = R.id.calAddress;
      ConstraintLayout calAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (calAddressLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout secondaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout tertiaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryLayout == null) {
        break missingId;
      }

      // The Group is found by id like any view even though it draws nothing itself.
      id = R.id.group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.ibMore;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.ibRetailMore;
      ImageView retailMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (retailMoreButton == null) {
        break missingId;
      }

      id = R.id.imLocation;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.imMc;
      ImageView mcIcon = ViewBindings.findChildViewById(rootView, id);
      if (mcIcon == null) {
        break missingId;
      }

      id = R.id.imMc2;
      ImageView mcIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (mcIcon2 == null) {
        break missingId;
      }

      id = R.id.imMc3;
      ImageView mcIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (mcIcon3 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Assigned to CardView, so a plain ImageView under ivCar would throw ClassCastException
      // here, not the missing-id exception.
      id = R.id.ivCar;
      CardView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.ivDi;
      ImageView diImage = ViewBindings.findChildViewById(rootView, id);
      if (diImage == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llSelectVouchers;
      LinearLayout voucherSelector = ViewBindings.findChildViewById(rootView, id);
      if (voucherSelector == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // Found through the same root-wide search, so views placed inside this scroll view are still
      // reachable by the lookups after it.
      id = R.id.nestedScrollView2;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rlAddAnAddressTip;
      RelativeLayout addAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (addAddressTip == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.titles;
      CustomTopNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.tvAddAnAddress;
      TextView addAddressText = ViewBindings.findChildViewById(rootView, id);
      if (addAddressText == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.tvDelivery;
      TextView deliveryText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryText == null) {
        break missingId;
      }

      id = R.id.tvExpenses;
      TextView expensesText = ViewBindings.findChildViewById(rootView, id);
      if (expensesText == null) {
        break missingId;
      }

      id = R.id.tvFullAddress;
      TextView fullAddressText = ViewBindings.findChildViewById(rootView, id);
      if (fullAddressText == null) {
        break missingId;
      }

      id = R.id.tvInquiry;
      TextView inquiryText = ViewBindings.findChildViewById(rootView, id);
      if (inquiryText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvNotVouchers;
      TextView noVouchersText = ViewBindings.findChildViewById(rootView, id);
      if (noVouchersText == null) {
        break missingId;
      }

      id = R.id.tvPayImmediately;
      TextView payNowText = ViewBindings.findChildViewById(rootView, id);
      if (payNowText == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.tvSelectVouchers;
      TextView selectVouchersText = ViewBindings.findChildViewById(rootView, id);
      if (selectVouchersText == null) {
        break missingId;
      }

      // Declared as plain View, so any widget type under vLine, vLine2 or vMc is accepted without
      // a cast failure.
      id = R.id.vLine;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.vMc;
      View mcView = ViewBindings.findChildViewById(rootView, id);
      if (mcView == null) {
        break missingId;
      }

      // Reached only when all thirty-six lookups returned a view; the ConstraintLayout cast on
      // rootView is the last check and throws ClassCastException for any other root type.
      return new ActivityConfirmOrderBinding((ConstraintLayout) rootView, calAddressLayout,
          secondaryLayout, tertiaryLayout, contentGroup, moreButton, retailMoreButton,
          locationIcon, mcIcon, mcIcon2, mcIcon3, image, carImage, diImage, linearLayout,
          voucherSelector, viewLayout, scrollView, addAddressTip, primaryText, secondaryText,
          navigationBar, addAddressText, cityText, deliveryText, expensesText, fullAddressText,
          inquiryText, nameText, noVouchersText, payNowText, promptText, quantityText,
          selectVouchersText, lineView, lineView2, mcView);
    }
    // Converts the stored int id to its package:type/entry resource name; for example, a missing
    // tvCity is reported by that name, not by its number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching only resource errors will not intercept
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
