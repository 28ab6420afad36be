/*
 * Wraps one view tree of the item_shop_buy_list layout, holding its ConstraintLayout root and
 * seven named descendants in public final fields. Callers get an instance from an inflate
 * overload, which always ends in bind, or by passing an already inflated root straight to bind.
 * bind resolves the ids one at a time in a fixed order and builds the instance only when all of
 * them are found; otherwise it throws for the first missing id. After construction the references
 * never change.
 */
package com.sollefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.home.R;

public final class ItemShopBuyListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout6;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CardView ivCar;

    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView tvProductName;

    public ItemShopBuyListBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView imageView,
        @NonNull CardView ivCar, @NonNull LinearLayout llView, @NonNull TextView textView,
        @NonNull TextView textView2, @NonNull TextView tvProductName) {
        this.rootView = rootView;
        this.constraintLayout6 = constraintLayout6;
        this.imageView = imageView;
        this.ivCar = ivCar;
        this.llView = llView;
        this.textView = textView;
        this.textView2 = textView2;
        this.tvProductName = tvProductName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopBuyListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is left unattached, and LayoutInflater gives it no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopBuyListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the call returns the layout's own root rather than
        // the parent; a non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.item_shop_buy_list, parent, false);
        // Attaching is done by hand after inflation, which requires a non-null parent whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopBuyListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step assigns id before its lookup, so at a break id names the view that failed; the
        // block ends in a return, so the code after it runs only after a break.
        missingId: {
            id = R.id.constraintLayout6;
            ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout6 == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.ivCar;
            CardView ivCar = ViewBindings.findChildViewById(rootView, id);
            if (ivCar == null) {
                break missingId;
            }

            id = R.id.llView;
            LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
            if (llView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tvProductName;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            // The cast runs only after all seven lookups pass; a root that is not a
            // ConstraintLayout throws ClassCastException here rather than the missing-view error.
            return new ItemShopBuyListBinding((ConstraintLayout) rootView, constraintLayout6,
                imageView, ivCar, llView, textView, textView2, tvProductName);
        }
        // Reports the full resource name, such as "com.sollefen.home:id/llView", rather than the raw
        // integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
