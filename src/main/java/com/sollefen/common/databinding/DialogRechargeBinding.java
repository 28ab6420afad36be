package com.sollefen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.common.R;

/**
 * A view binding class for the dialog_recharge.xml layout.
 * This class provides access to all views in the layout file.
 */
public final class DialogRechargeBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot. The top-level element of dialog_recharge must be
   * a ConstraintLayout, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Reference to the constraintLayout3 ConstraintLayout
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Reference to the imClose ImageView
   */
  @NonNull
  public final ImageView imClose;

  /**
   * Reference to the imCountdown ImageView
   */
  @NonNull
  public final ImageView imCountdown;

  /**
   * Reference to the imageOverlay ImageView
   */
  @NonNull
  public final ImageView imageOverlay;

  /**
   * Reference to the linearLayout2 LinearLayout
   */
  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Reference to the llCountdown LinearLayout
   */
  @NonNull
  public final LinearLayout llCountdown;

  /**
   * Reference to the textAmount TextView
   */
  @NonNull
  public final TextView textAmount;

  /**
   * Reference to the textFullDeliveryAmount TextView
   */
  @NonNull
  public final TextView textFullDeliveryAmount;

  /**
   * Reference to the textView2 TextView
   */
  @NonNull
  public final TextView textView2;

  /**
   * Reference to the tvMinute TextView
   */
  @NonNull
  public final TextView tvMinute;

  /**
   * Reference to the tvSecond TextView
   */
  @NonNull
  public final TextView tvSecond;

  /**
   * Reference to the tvTime TextView
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Reference to the tvTopUpNow TextView
   */
  @NonNull
  public final TextView tvTopUpNow;

  /**
   * The arguments are assigned positionally and not checked. Seven consecutive TextView parameters
   * and several ImageView and LinearLayout pairs share a type, so passing them in the wrong order
   * compiles and silently binds the wrong views. bind keeps the order of the declared fields.
   */
  public DialogRechargeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imClose,
      @NonNull ImageView imCountdown, @NonNull ImageView imageOverlay,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llCountdown,
      @NonNull TextView textAmount, @NonNull TextView textFullDeliveryAmount,
      @NonNull TextView textView2, @NonNull TextView tvMinute, @NonNull TextView tvSecond,
      @NonNull TextView tvTime, @NonNull TextView tvTopUpNow) {
    this.rootLayout = rootLayout;
    this.constraintLayout3 = constraintLayout3;
    this.imClose = imClose;
    this.imCountdown = imCountdown;
    this.imageOverlay = imageOverlay;
    this.linearLayout2 = linearLayout2;
    this.llCountdown = llCountdown;
    this.textAmount = textAmount;
    this.textFullDeliveryAmount = textFullDeliveryAmount;
    this.textView2 = textView2;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
    this.tvTime = tvTime;
    this.tvTopUpNow = tvTopUpNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Binds an instance of DialogRechargeBinding to a View
   *
   * @param view the View containing the layout
   * @return a DialogRechargeBinding instance with all views bound
   * @throws NullPointerException if a required view is missing
   */
  @NonNull
  public static DialogRechargeBinding bind(@NonNull View view) {
    // One id variable is reused for each lookup, so the failure branch always names the ID that
    // was actually missing. The fourteen lookups run in this order, and the first absent view
    // aborts the bind before later ones are tried.
    int id;
    id = R.id.constraintLayout3;
    // The generic return type is inferred from the variable. A view with this ID but another class
    // in the layout throws ClassCastException here rather than reaching the null check.
    ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(view, id);
    if (constraintLayout3 == null) {
      // getResourceName yields "package:type/entry". A missing countdown label, for example,
      // produces "Missing required view with ID: <package>:id/tvMinute".
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.imClose;
    ImageView imClose = ViewBindings.findChildViewById(view, id);
    if (imClose == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.imCountdown;
    ImageView imCountdown = ViewBindings.findChildViewById(view, id);
    if (imCountdown == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.imageOverlay;
    ImageView imageOverlay = ViewBindings.findChildViewById(view, id);
    if (imageOverlay == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.linearLayout2;
    LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, id);
    if (linearLayout2 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.llCountdown;
    LinearLayout llCountdown = ViewBindings.findChildViewById(view, id);
    if (llCountdown == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.textAmount;
    TextView textAmount = ViewBindings.findChildViewById(view, id);
    if (textAmount == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.textFullDeliveryAmount;
    TextView textFullDeliveryAmount = ViewBindings.findChildViewById(view, id);
    if (textFullDeliveryAmount == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.textView2;
    TextView textView2 = ViewBindings.findChildViewById(view, id);
    if (textView2 == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.tvMinute;
    TextView tvMinute = ViewBindings.findChildViewById(view, id);
    if (tvMinute == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.tvSecond;
    TextView tvSecond = ViewBindings.findChildViewById(view, id);
    if (tvSecond == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.tvTime;
    TextView tvTime = ViewBindings.findChildViewById(view, id);
    if (tvTime == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.tvTopUpNow;
    TextView tvTopUpNow = ViewBindings.findChildViewById(view, id);
    if (tvTopUpNow == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The root cast runs only after all children were found, so a missing child is reported first.
    // The argument list must follow the constructor's parameter order exactly, because same-typed
    // neighbours are not told apart by the compiler.
    return new DialogRechargeBinding((ConstraintLayout) view, constraintLayout3, imClose,
        imCountdown, imageOverlay, linearLayout2, llCountdown, textAmount, textFullDeliveryAmount,
        textView2, tvMinute, tvSecond, tvTime, tvTopUpNow);
  }

  /**
   * Inflates an instance of DialogRechargeBinding from a LayoutInflater
   *
   * @param inflater the LayoutInflater used to inflate the layout
   * @param parent the parent ViewGroup for the layout parameters
   * @param attachToRoot whether to attach the inflated view to the parent
   * @return a DialogRechargeBinding instance with all views bound
   */
  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating against parent without attaching resolves the root's layout_* attributes into
    // parent's LayoutParams while still returning the inflated view itself. Inflating with
    // attachToRoot true would return parent instead, which bind cannot use.
    View root = inflater.inflate(R.layout.dialog_recharge, parent, false);
    // parent must be non-null when attachToRoot is true, since addView is called on it directly.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates an instance of DialogRechargeBinding from a LayoutInflater
   * without attaching to a root ViewGroup
   *
   * @param inflater the LayoutInflater used to inflate the layout
   * @return a DialogRechargeBinding instance with all views bound
   */
  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not resolved into LayoutParams.
    return inflate(inflater, null, false);
  }
}
