/*
 * Binds the view_earnings_ranking layout: seven descendants found by id, plus its ConstraintLayout
 * root, which is stored twice, in rootView and in containerLayout. inflate loads the layout and
 * passes its root to bind, and bind can also be called on an existing root. bind resolves the ids
 * in a fixed sequence, casting the root partway through. It returns an instance only when all
 * seven are found, and otherwise throws for the first missing one.
 */
package com.sollefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.home.R;

public final class ViewEarningsRankingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIconSy;

    @NonNull
    public final ImageView ivIconYl;

    @NonNull
    public final RelativeLayout rlSetTheBackground1;

    @NonNull
    public final RelativeLayout rlSetTheBackground2;

    /**
     * Refers to the same object as rootView; bind sets it from the root itself instead of a
     * lookup, so no id of its own is checked.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final TextView tvEarningsRanking;

    @NonNull
    public final TextView tvProfit;

    /**
     * Declared as a plain View, so whatever widget carries the v1 id is accepted.
     */
    @NonNull
    public final View v1;

    public ViewEarningsRankingBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView ivIconSy, @NonNull ImageView ivIconYl,
        @NonNull RelativeLayout rlSetTheBackground1, @NonNull RelativeLayout rlSetTheBackground2,
        @NonNull ConstraintLayout containerLayout, @NonNull TextView tvEarningsRanking,
        @NonNull TextView tvProfit, @NonNull View v1) {
        this.rootView = rootView;
        this.ivIconSy = ivIconSy;
        this.ivIconYl = ivIconYl;
        this.rlSetTheBackground1 = rlSetTheBackground1;
        this.rlSetTheBackground2 = rlSetTheBackground2;
        this.containerLayout = containerLayout;
        this.tvEarningsRanking = tvEarningsRanking;
        this.tvProfit = tvProfit;
        this.v1 = v1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEarningsRankingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params derived from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEarningsRankingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the result is the layout root itself; attaching afterwards, when
        // requested, requires parent to be non-null.
        View root = inflater.inflate(R.layout.view_earnings_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEarningsRankingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ivIconSy;
            ImageView ivIconSy = ViewBindings.findChildViewById(rootView, id);
            if (ivIconSy == null) {
                break missingId;
            }

            id = R.id.ivIconYl;
            ImageView ivIconYl = ViewBindings.findChildViewById(rootView, id);
            if (ivIconYl == null) {
                break missingId;
            }

            id = R.id.rlSetTheBackground1;
            RelativeLayout rlSetTheBackground1 = ViewBindings.findChildViewById(rootView, id);
            if (rlSetTheBackground1 == null) {
                break missingId;
            }

            id = R.id.rlSetTheBackground2;
            RelativeLayout rlSetTheBackground2 = ViewBindings.findChildViewById(rootView, id);
            if (rlSetTheBackground2 == null) {
                break missingId;
            }

            // This cast runs before the last three lookups: if the root is not a ConstraintLayout
            // and tvProfit is also missing, the caller gets a ClassCastException, not the
            // missing-view message.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            id = R.id.tvEarningsRanking;
            TextView tvEarningsRanking = ViewBindings.findChildViewById(rootView, id);
            if (tvEarningsRanking == null) {
                break missingId;
            }

            id = R.id.tvProfit;
            TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
            if (tvProfit == null) {
                break missingId;
            }

            id = R.id.v1;
            View v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            // containerLayout and the first argument are the same object, cast twice.
            return new ViewEarningsRankingBinding((ConstraintLayout) rootView, ivIconSy, ivIconYl,
                rlSetTheBackground1, rlSetTheBackground2, containerLayout, tvEarningsRanking,
                tvProfit, v1);
        }
        // Only a break reaches here, with id holding the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
