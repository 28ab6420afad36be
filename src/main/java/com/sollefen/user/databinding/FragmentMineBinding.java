/*
 * Inflates the fragment_mine layout and holds its root ConstraintLayout together with 43 child
 * views of mixed classes as final fields. Calls flow from either inflate overload into bind, which
 * searches for each child by id in a fixed order. bind passes the views to the constructor only if
 * every one is found; otherwise it throws a NullPointerException naming the first id that was
 * absent. Two fields differ from their ids: countdownView is found under imageView and viewV1
 * under v1. Once built, the binding's fields are never reassigned.
 */
package com.sollefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sollefen.common.view.MineCountdownView;
import com.sollefen.user.R;

/**
 * ViewBinding asks only for getRoot; every other member here is specific to this layout.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind fills it by casting rootView, so it is always the
   * inflated top element.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout calHelpCenter;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final ImageView imJf;

  /**
   * Typed as MineCountdownView from the common view package and bound from the id imageView, not
   * from an id matching this field's name, so renaming that id in the layout must be mirrored in
   * bind.
   */
  @NonNull
  public final MineCountdownView countdownView;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivEditYourProfile;

  @NonNull
  public final ImageView ivIsFirstCharge;

  @NonNull
  public final ImageView ivSetUp;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout llEditYourProfile;

  @NonNull
  public final LinearLayout llHelpCenter;

  @NonNull
  public final LinearLayout llTopUp;

  @NonNull
  public final TextView otherFeatures;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * RoundedImageView is a makeramen library class, so the layout element behind riHeadPortrait
   * must be that class or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final RoundedImageView riHeadPortrait;

  @NonNull
  public final RelativeLayout rlVouchersBt;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvBottomCopy;

  @NonNull
  public final TextView tvCapitalFlow;

  @NonNull
  public final TextView tvEditInformation;

  @NonNull
  public final TextView tvHelpCenter;

  @NonNull
  public final TextView tvIsFirstCharge;

  @NonNull
  public final TextView tvJf;

  /**
   * The field is an ImageView, so only ImageView members are available on it, and the layout
   * element with id tvMessage must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView tvMessage;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as LinearLayout, so this is a container of other views, not a text view, and the
   * layout element under tvNewVersion must be a LinearLayout or subclass.
   */
  @NonNull
  public final LinearLayout tvNewVersion;

  @NonNull
  public final TextView tvOnlineTime;

  @NonNull
  public final TextView tvProductOrder;

  @NonNull
  public final TextView tvVersionNumber;

  @NonNull
  public final TextView tvVoucher;

  @NonNull
  public final View viewV1;

  /**
   * The parameters are positional, and many neighbours share a class, such as the eight
   * ConstraintLayouts at the start or the long run of TextViews. Swapping two of the same class
   * still compiles but puts the wrong view behind a field, so the call in bind must keep exactly
   * this order.
   */
  public FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calHelpCenter, @NonNull ConstraintLayout constraintLayout10,
      @NonNull ConstraintLayout constraintLayout11, @NonNull ConstraintLayout constraintLayout12,
      @NonNull ConstraintLayout constraintLayout13, @NonNull ConstraintLayout constraintLayout15,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout9,
      @NonNull ImageView imJf, @NonNull MineCountdownView countdownView,
      @NonNull ImageView imageView13, @NonNull ImageView imageView2, @NonNull ImageView imageView7,
      @NonNull ImageView ivEditYourProfile, @NonNull ImageView ivIsFirstCharge,
      @NonNull ImageView ivSetUp, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout13,
      @NonNull LinearLayout llEditYourProfile, @NonNull LinearLayout llHelpCenter,
      @NonNull LinearLayout llTopUp, @NonNull TextView otherFeatures,
      @NonNull RelativeLayout relativeLayout, @NonNull RoundedImageView riHeadPortrait,
      @NonNull RelativeLayout rlVouchersBt, @NonNull TextView textView2,
      @NonNull TextView tvAvailableBalance, @NonNull TextView tvBankCard,
      @NonNull TextView tvBottomCopy, @NonNull TextView tvCapitalFlow,
      @NonNull TextView tvEditInformation, @NonNull TextView tvHelpCenter,
      @NonNull TextView tvIsFirstCharge, @NonNull TextView tvJf, @NonNull ImageView tvMessage,
      @NonNull TextView tvName, @NonNull LinearLayout tvNewVersion, @NonNull TextView tvOnlineTime,
      @NonNull TextView tvProductOrder, @NonNull TextView tvVersionNumber,
      @NonNull TextView tvVoucher, @NonNull View viewV1) {
    // Plain assignments with no null checks; @NonNull from androidx.annotation is not enforced at
    // runtime, and the non-null guarantee rests on bind having found each view.
    this.root = rootView;
    this.calHelpCenter = calHelpCenter;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout9 = constraintLayout9;
    this.imJf = imJf;
    this.countdownView = countdownView;
    this.imageView13 = imageView13;
    this.imageView2 = imageView2;
    this.imageView7 = imageView7;
    this.ivEditYourProfile = ivEditYourProfile;
    this.ivIsFirstCharge = ivIsFirstCharge;
    this.ivSetUp = ivSetUp;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout13 = linearLayout13;
    this.llEditYourProfile = llEditYourProfile;
    this.llHelpCenter = llHelpCenter;
    this.llTopUp = llTopUp;
    this.otherFeatures = otherFeatures;
    this.relativeLayout = relativeLayout;
    this.riHeadPortrait = riHeadPortrait;
    this.rlVouchersBt = rlVouchersBt;
    this.textView2 = textView2;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvBankCard = tvBankCard;
    this.tvBottomCopy = tvBottomCopy;
    this.tvCapitalFlow = tvCapitalFlow;
    this.tvEditInformation = tvEditInformation;
    this.tvHelpCenter = tvHelpCenter;
    this.tvIsFirstCharge = tvIsFirstCharge;
    this.tvJf = tvJf;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvNewVersion = tvNewVersion;
    this.tvOnlineTime = tvOnlineTime;
    this.tvProductOrder = tvProductOrder;
    this.tvVersionNumber = tvVersionNumber;
    this.tvVoucher = tvVoucher;
    this.viewV1 = viewV1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The ConstraintLayout return type narrows ViewBinding's View, so callers get layout methods
    // without casting.
    return root;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root element's layout_ attributes are not turned into layout params at
    // inflation; they take effect only once a container supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build fitting layout params; attaching by hand keeps the returned
    // view as the inflated root, which bind needs, whereas inflating with attachment would return
    // the parent. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing the exception is thrown while
    // parent already holds the new root.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // bind searches the tree once per child, 43 searches in the listed order. The first failure
    // ends the block, so a layout lacking several ids reports only the earliest: missing both tvJf
    // and tvName yields the message for tvJf.
    missingId: {
      id = R.id.calHelpCenter;
      // The generic result is cast to the variable's class on assignment, so a view that exists
      // under calHelpCenter but is not a ConstraintLayout throws ClassCastException here instead
      // of reaching the missing-id message.
      ConstraintLayout calHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (calHelpCenter == null) {
        break missingId;
      }

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.imJf;
      ImageView imJf = ViewBindings.findChildViewById(rootView, id);
      if (imJf == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The id searched is imageView; the field name in the binding and the id in the layout are
      // independent, so a search for an id named countdownView would not find this view.
      MineCountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.ivEditYourProfile;
      ImageView ivEditYourProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivEditYourProfile == null) {
        break missingId;
      }

      id = R.id.ivIsFirstCharge;
      ImageView ivIsFirstCharge = ViewBindings.findChildViewById(rootView, id);
      if (ivIsFirstCharge == null) {
        break missingId;
      }

      id = R.id.ivSetUp;
      ImageView ivSetUp = ViewBindings.findChildViewById(rootView, id);
      if (ivSetUp == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.llEditYourProfile;
      LinearLayout llEditYourProfile = ViewBindings.findChildViewById(rootView, id);
      if (llEditYourProfile == null) {
        break missingId;
      }

      id = R.id.llHelpCenter;
      LinearLayout llHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (llHelpCenter == null) {
        break missingId;
      }

      id = R.id.llTopUp;
      LinearLayout llTopUp = ViewBindings.findChildViewById(rootView, id);
      if (llTopUp == null) {
        break missingId;
      }

      id = R.id.otherFeatures;
      TextView otherFeatures = ViewBindings.findChildViewById(rootView, id);
      if (otherFeatures == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.riHeadPortrait;
      // The assignment checks the found view against RoundedImageView, so a plain ImageView under
      // this id fails with ClassCastException.
      RoundedImageView riHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (riHeadPortrait == null) {
        break missingId;
      }

      id = R.id.rlVouchersBt;
      RelativeLayout rlVouchersBt = ViewBindings.findChildViewById(rootView, id);
      if (rlVouchersBt == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvAvailableBalance;
      TextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tvBankCard;
      TextView tvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tvBottomCopy;
      TextView tvBottomCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCopy == null) {
        break missingId;
      }

      id = R.id.tvCapitalFlow;
      TextView tvCapitalFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvCapitalFlow == null) {
        break missingId;
      }

      id = R.id.tvEditInformation;
      TextView tvEditInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvEditInformation == null) {
        break missingId;
      }

      id = R.id.tvHelpCenter;
      TextView tvHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCenter == null) {
        break missingId;
      }

      id = R.id.tvIsFirstCharge;
      TextView tvIsFirstCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvIsFirstCharge == null) {
        break missingId;
      }

      id = R.id.tvJf;
      TextView tvJf = ViewBindings.findChildViewById(rootView, id);
      if (tvJf == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      // The variable is typed ImageView, so a TextView placed under tvMessage in the layout would
      // fail the assignment cast.
      ImageView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNewVersion;
      LinearLayout tvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tvOnlineTime;
      TextView tvOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTime == null) {
        break missingId;
      }

      id = R.id.tvProductOrder;
      TextView tvProductOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvProductOrder == null) {
        break missingId;
      }

      id = R.id.tvVersionNumber;
      TextView tvVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNumber == null) {
        break missingId;
      }

      id = R.id.tvVoucher;
      TextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      id = R.id.v1;
      // Because the variable is a plain View, this check fails only when nothing has id v1, never
      // because of the view's class.
      View viewV1 = ViewBindings.findChildViewById(rootView, id);
      if (viewV1 == null) {
        break missingId;
      }

      // Reached only after all 43 lookups succeed, which is what makes every field of the result
      // non-null; the cast then requires the layout's top element to be a ConstraintLayout.
      return new FragmentMineBinding((ConstraintLayout) rootView, calHelpCenter,
          constraintLayout10, constraintLayout11, constraintLayout12, constraintLayout13,
          constraintLayout15, constraintLayout2, constraintLayout9, imJf, countdownView, imageView13,
          imageView2, imageView7, ivEditYourProfile, ivIsFirstCharge, ivSetUp, linearLayout,
          linearLayout1, linearLayout13, llEditYourProfile, llHelpCenter, llTopUp, otherFeatures,
          relativeLayout, riHeadPortrait, rlVouchersBt, textView2, tvAvailableBalance, tvBankCard,
          tvBottomCopy, tvCapitalFlow, tvEditInformation, tvHelpCenter, tvIsFirstCharge, tvJf,
          tvMessage, tvName, tvNewVersion, tvOnlineTime, tvProductOrder, tvVersionNumber, tvVoucher,
          viewV1);
    }
    // Control arrives only by a break, so id still holds the lookup that failed; getResourceName
    // turns it into package:type/entry text, such as <package>:id/tvVoucher, for the message. The
    // exception is unchecked and propagates out through inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
