/*
 * Inflates or wraps the item_withdrawal layout and keeps typed references to its root
 * ConstraintLayout and ten descendant views, two of them held only as plain View. inflate builds
 * the tree and hands it to bind; bind resolves each ID in declaration order and either constructs
 * the holder or throws a NullPointerException naming the first ID it could not find. The fields
 * are final, set once in the constructor and read directly by callers.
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

public final class ItemWithdrawalBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final LinearLayout linearLayout7;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvArrivalTime;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final TextView tvTheNameOfTheBank;

    @NonNull
    public final TextView tvUpdateTime;

    @NonNull
    public final TextView txYuna;

    @NonNull
    public final View v1;

    /**
     * Held as plain View; bind looks it up without narrowing the type, so calling subclass methods
     * would need a cast.
     */
    @NonNull
    public final View view3;

    /**
     * Parameters follow the same order as the lookups in bind; the constructor stores them as
     * given.
     */
    public ItemWithdrawalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivType,
            @NonNull LinearLayout linearLayout7, @NonNull TextView tvAmount, @NonNull TextView tvArrivalTime,
            @NonNull TextView tvStart, @NonNull TextView tvTheNameOfTheBank, @NonNull TextView tvUpdateTime,
            @NonNull TextView txYuna, @NonNull View v1, @NonNull View view3) {
        this.rootView = rootView;
        this.ivType = ivType;
        this.linearLayout7 = linearLayout7;
        this.tvAmount = tvAmount;
        this.tvArrivalTime = tvArrivalTime;
        this.tvStart = tvStart;
        this.tvTheNameOfTheBank = tvTheNameOfTheBank;
        this.tvUpdateTime = tvUpdateTime;
        this.txYuna = txYuna;
        this.v1 = v1;
        this.view3 = view3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false leaves the new root detached; any parent given is
        // used only for its layout params until the explicit add below.
        View root = inflater.inflate(R.layout.item_withdrawal, parent, false);
        if (attachToParent) {
            // Only done on request, and it needs parent to be non-null, since a null parent throws
            // at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWithdrawalBinding bind(@NonNull View rootView) {
        // Look up each child view in turn; the first one missing is reported by its ID.
        int id;
        // The labelled block gives every failed lookup one exit: break skips the return so control
        // reaches the throw with id naming the culprit.
        missingId: {
            id = R.id.ivType;
            ImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.linearLayout7;
            LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout7 == null) {
                break missingId;
            }

            // If tvAmount and tvUpdateTime were both missing, this check fails first, so the
            // exception names tvAmount only.
            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvArrivalTime;
            TextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvArrivalTime == null) {
                break missingId;
            }

            id = R.id.tvStart;
            TextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            id = R.id.tvTheNameOfTheBank;
            TextView tvTheNameOfTheBank = ViewBindings.findChildViewById(rootView, id);
            if (tvTheNameOfTheBank == null) {
                break missingId;
            }

            id = R.id.tvUpdateTime;
            TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateTime == null) {
                break missingId;
            }

            id = R.id.txYuna;
            TextView txYuna = ViewBindings.findChildViewById(rootView, id);
            if (txYuna == null) {
                break missingId;
            }

            id = R.id.v1;
            View v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all ten children were found.
            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout, throwing ClassCastException if the layout root
            // differs.
            return new ItemWithdrawalBinding((ConstraintLayout) rootView, ivType, linearLayout7, tvAmount,
                    tvArrivalTime, tvStart, tvTheNameOfTheBank, tvUpdateTime, txYuna, v1, view3);
        }
        // The name comes back as package:type/entry, which is appended to the fixed message prefix
        // below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
