/*
 * Gathers thirteen views of the fragment_shopping_cart layout into one object, so callers reach
 * them as final fields instead of repeated id lookups. Either inflate overload builds the tree
 * from the layout and hands its root to bind. bind looks up the ids one at a time in a fixed order
 * and creates the binding only when every one is present. The first missing id stops the search
 * and is named in a NullPointerException. The root itself must be a ConstraintLayout, and getRoot
 * returns it.
 */
package com.sollefen.shopping.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.shopping.R;

/**
 * 购物车界面ui
 */
public final class FragmentShoppingCartBinding implements ViewBinding {
    /**
     * The root that bind received, cast to ConstraintLayout; getRoot hands out this same object,
     * so whatever a caller adds to a screen is the parent of all the fields below.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Public, so a binding can also be assembled from views a caller already holds; nothing here
     * looks anything up or checks for null, so the NonNull annotations are the only guard on the
     * arguments.
     */
    public FragmentShoppingCartBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout conMessageShow, @NonNull ImageView imageView6,
            @NonNull ImageView ivSelectAll, @NonNull LinearLayout linearLayout2,
            @NonNull LinearLayout llSelectAll, @NonNull LinearLayout llTotalPrice,
            @NonNull RecyclerView rcShoppingCart, @NonNull RelativeLayout relativeLayout,
            @NonNull TextView settlement, @NonNull TextView takeALook, @NonNull TextView textView,
            @NonNull TextView tvAmount, @NonNull TextView tvEdit) {
        this.rootView = rootView;
        this.conMessageShow = conMessageShow;
        this.imageView6 = imageView6;
        this.ivSelectAll = ivSelectAll;
        this.linearLayout2 = linearLayout2;
        this.llSelectAll = llSelectAll;
        this.llTotalPrice = llTotalPrice;
        this.rcShoppingCart = rcShoppingCart;
        this.relativeLayout = relativeLayout;
        this.settlement = settlement;
        this.takeALook = takeALook;
        this.textView = textView;
        this.tvAmount = tvAmount;
        this.tvEdit = tvEdit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached; the caller must add getRoot to a view itself.
     */
    @NonNull
    public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentShoppingCartBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params for the root, which is why attach is
        // false here and done separately below.
        View root = inflater.inflate(R.layout.fragment_shopping_cart, parent, false);
        // With attachToParent true the parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentShoppingCartBinding.bind(root);
    }

    @NonNull
    public static FragmentShoppingCartBinding bind(@NonNull View rootView) {
        // A view that is not found breaks out with its id for the error below.
        int id;
        missingId: {
            // The lookup order decides which id the error names: if both conMessageShow and tvEdit
            // are absent, only conMessageShow is reported, since the search stops at the first
            // miss.
            id = R.id.conMessageShow;
            ConstraintLayout conMessageShow = ViewBindings.findChildViewById(rootView, id);
            if (conMessageShow == null) {
                break missingId;
            }

            id = R.id.imageView6;
            ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.ivSelectAll;
            ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectAll == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.llSelectAll;
            LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (llSelectAll == null) {
                break missingId;
            }

            id = R.id.llTotalPrice;
            LinearLayout llTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (llTotalPrice == null) {
                break missingId;
            }

            id = R.id.rcShoppingCart;
            // Only the RecyclerView itself is found here; nothing in this class sets its adapter
            // or layout manager, so the caller must do so before any cart rows can appear.
            RecyclerView rcShoppingCart = ViewBindings.findChildViewById(rootView, id);
            if (rcShoppingCart == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.settlement;
            TextView settlement = ViewBindings.findChildViewById(rootView, id);
            if (settlement == null) {
                break missingId;
            }

            id = R.id.takeALook;
            TextView takeALook = ViewBindings.findChildViewById(rootView, id);
            if (takeALook == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvEdit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed; if the root is not a
            // ConstraintLayout, this cast throws a ClassCastException instead of the missing-view
            // error.
            return new FragmentShoppingCartBinding((ConstraintLayout) rootView, conMessageShow,
                    imageView6, ivSelectAll, linearLayout2, llSelectAll, llTotalPrice, rcShoppingCart,
                    relativeLayout, settlement, takeALook, textView, tvAmount, tvEdit);
        }
        // getResourceName returns the full package:type/entry form, so a missing tvAmount yields a
        // message ending in ":id/tvAmount" after the package name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Each view field is final and set once in the constructor, so a binding always refers to the
     * views of the tree it was bound to; inflating again gives a new binding with new views.
     */
    @NonNull
    public final ConstraintLayout conMessageShow;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView ivSelectAll;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout llSelectAll;

    @NonNull
    public final LinearLayout llTotalPrice;

    @NonNull
    public final RecyclerView rcShoppingCart;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TextView settlement;

    @NonNull
    public final TextView takeALook;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvEdit;
}
