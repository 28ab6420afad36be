/*
 * Binds a layout that combines a CustomTopNavigationBar, an EditText and eight TextViews, so
 * activity code can reach them through final fields. Either inflate overload inflates the layout
 * and passes its root to bind(), which resolves ten child ids one after another. The first id not
 * found ends the lookup and becomes the subject of a NullPointerException. When all ten are
 * present, the root is cast to LinearLayout and handed with the ten views to the constructor.
 */
package com.sollefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.common.view.CustomTopNavigationBar;
import com.sollefen.user.R;

/**
 * Binds R.layout.activity_union_pay_card, whose root must be a LinearLayout or the cast in bind() throws
 * ClassCastException.
 */
public final class ActivityUnionPayCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Its class comes from com.sollefen.common.view, so the element under this id in the layout must
   * be that class or a subclass.
   */
  @NonNull
  public final CustomTopNavigationBar navigationBar;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView tvBankCardNumber;

  @NonNull
  public final TextView tvReplacementBanks;

  @NonNull
  public final TextView tvPhone;

  /**
   * The only editable field in this binding; every child other than navigationBar and this one is
   * a TextView.
   */
  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView safetyTipsText;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvSure;

  /**
   * Parameter order matches the lookup order in bind(); swapping two TextView arguments would
   * compile but point fields at the wrong views.
   */
  public ActivityUnionPayCardBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTopNavigationBar navigationBar, @NonNull TextView amountText,
      @NonNull TextView tvBankCardNumber, @NonNull TextView tvReplacementBanks,
      @NonNull TextView tvPhone, @NonNull EditText codeInput, @NonNull TextView tvGetCode,
      @NonNull TextView safetyTipsText, @NonNull TextView textView13, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.amountText = amountText;
    this.tvBankCardNumber = tvBankCardNumber;
    this.tvReplacementBanks = tvReplacementBanks;
    this.tvPhone = tvPhone;
    this.codeInput = codeInput;
    this.tvGetCode = tvGetCode;
    this.safetyTipsText = safetyTipsText;
    this.textView13 = textView13;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionPayCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-based LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. If attachToParent is true, parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityUnionPayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout root and gives it
    // parent-specific LayoutParams, which addView then uses.
    View root = inflater.inflate(R.layout.activity_union_pay_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionPayCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Field names differ from the ids: navigationBar comes from titles, safetyTipsText comes from
      // tvSafetyTips.
      id = R.id.titles;
      // The type is checked only when the result is assigned; a view of another class under titles
      // raises ClassCastException here rather than a missing-view error.
      CustomTopNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tvBankCardNumber;
      TextView tvBankCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardNumber == null) {
        break missingId;
      }

      id = R.id.tvReplacementBanks;
      TextView tvReplacementBanks = ViewBindings.findChildViewById(rootView, id);
      if (tvReplacementBanks == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.codeInput;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // Since the lookup goes through R.id.tvSafetyTips, renaming that id in the layout breaks
      // compilation here rather than failing at runtime.
      id = R.id.tvSafetyTips;
      TextView safetyTipsText = ViewBindings.findChildViewById(rootView, id);
      if (safetyTipsText == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // With all ten found, the root is cast; a root that is not a LinearLayout fails only now,
      // after every child lookup has passed.
      return new ActivityUnionPayCardBinding((LinearLayout) rootView, navigationBar, amountText,
          tvBankCardNumber, tvReplacementBanks, tvPhone, codeInput, tvGetCode, safetyTipsText,
          textView13, tvSure);
    }
    // id holds the last value assigned before the break; for example, it is R.id.codeInput if
    // codeInput was the first child absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
