/*
 * Holds the views of the item_shop_list layout: the ConstraintLayout root plus seven descendants,
 * each in a public final field. Both inflate overloads finish in bind, which can also be called on
 * a root inflated elsewhere. bind looks the ids up one after another and returns a filled instance
 * only if every lookup succeeds; otherwise it throws for the first one that fails. Its fields,
 * types and lookup order are the same as in ItemShopBuyListBinding, and only the inflated layout
 * resource differs.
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

public final class ItemShopListBinding implements ViewBinding {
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

    public ItemShopListBinding(@NonNull ConstraintLayout rootView,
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
        // Returns the stored rootView, which is the view bind was given, not the result of a
        // lookup.
        return rootView;
    }

    @NonNull
    public static ItemShopListBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached, so the caller has to add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent shape the root's layout params
        // while the call still returns the root itself.
        View root = inflater.inflate(R.layout.item_shop_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups stop at the first null, so a layout missing both llView and textView reports
        // llView, which is checked earlier.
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

            // Arguments go in constructor order; three of them are TextViews, so swapping two of
            // those would still compile but would bind the wrong views.
            return new ItemShopListBinding((ConstraintLayout) rootView, constraintLayout6, imageView,
                ivCar, llView, textView, textView2, tvProductName);
        }
        // Reached only through a break, when id still holds the first id whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
