/*
 * Inflates or wraps the item_voucher layout and exposes its root ConstraintLayout plus eleven
 * descendant views as final fields: two images, two containers and seven text views. Control runs
 * from inflate to bind to the constructor: inflate builds the view tree, bind resolves all eleven
 * IDs in a fixed order, and the holder is built only when every lookup succeeds. A failed lookup
 * ends in a NullPointerException naming the first missing ID, so callers get either a complete
 * holder or an exception, never a partial one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.user.R;

public final class ItemVoucherBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout; getRoot hands back this same reference.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView conBg;

    /**
     * A nested ConstraintLayout distinct from rootView; rootView is obtained by cast, while this
     * one is found by ID lookup.
     */
    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final ImageView ivButton;

    @NonNull
    public final LinearLayout linearLayout6;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView tvCouponType;

    @NonNull
    public final TextView tvExpirationDate;

    @NonNull
    public final TextView tvFh;

    @NonNull
    public final TextView tvMoney;

    public ItemVoucherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView conBg,
            @NonNull ConstraintLayout constraintLayout5, @NonNull ImageView ivButton,
            @NonNull LinearLayout linearLayout6, @NonNull TextView textView, @NonNull TextView textView3,
            @NonNull TextView textView4, @NonNull TextView tvCouponType, @NonNull TextView tvExpirationDate,
            @NonNull TextView tvFh, @NonNull TextView tvMoney) {
        this.rootView = rootView;
        this.conBg = conBg;
        this.constraintLayout5 = constraintLayout5;
        this.ivButton = ivButton;
        this.linearLayout6 = linearLayout6;
        this.textView = textView;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.tvCouponType = tvCouponType;
        this.tvExpirationDate = tvExpirationDate;
        this.tvFh = tvFh;
        this.tvMoney = tvMoney;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false so the inflater never attaches the root itself; a given
        // parent only shapes its layout params.
        View root = inflater.inflate(R.layout.item_voucher, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoucherBinding bind(@NonNull View rootView) {
        // Look up each child view in turn; the first one missing is reported by its ID.
        int id;
        // Breaking out of this labelled block jumps past the return to the throw below, and id
        // still holds the ID of the view that was not found.
        missingId: {
            id = R.id.conBg;
            ImageView conBg = ViewBindings.findChildViewById(rootView, id);
            if (conBg == null) {
                break missingId;
            }

            // Checked in this order, so with both constraintLayout5 and tvMoney absent the error
            // names constraintLayout5, the earlier one.
            id = R.id.constraintLayout5;
            ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout5 == null) {
                break missingId;
            }

            id = R.id.ivButton;
            ImageView ivButton = ViewBindings.findChildViewById(rootView, id);
            if (ivButton == null) {
                break missingId;
            }

            id = R.id.linearLayout6;
            LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout6 == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.tvCouponType;
            TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponType == null) {
                break missingId;
            }

            id = R.id.tvExpirationDate;
            TextView tvExpirationDate = ViewBindings.findChildViewById(rootView, id);
            if (tvExpirationDate == null) {
                break missingId;
            }

            id = R.id.tvFh;
            TextView tvFh = ViewBindings.findChildViewById(rootView, id);
            if (tvFh == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is some other view type, after
            // all child lookups have passed.
            return new ItemVoucherBinding((ConstraintLayout) rootView, conBg, constraintLayout5, ivButton,
                    linearLayout6, textView, textView3, textView4, tvCouponType, tvExpirationDate, tvFh, tvMoney);
        }
        // Turns the numeric ID back into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
