/*
 * Binds the item_pay_mothod layout, a ConstraintLayout row with the ImageViews imImg and imSelect
 * and the TextView tvName, into an object with one final field per view. inflate builds the row
 * and passes its root to bind, which looks up the three ids in order. bind returns a binding only
 * when all three are found. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.sollefen.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.shopping.R;

/**
 * 支付方式单项ui
 */
public final class ItemPayMothodBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemPayMothodBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imImg, @NonNull ImageView imSelect, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imImg = imImg;
        this.imSelect = imSelect;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPayMothodBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the row without container layout params and unattached.
        return ItemPayMothodBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPayMothodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here; attaching happens below only when
        // attachToParent is true, and then the parent must not be null.
        View root = inflater.inflate(R.layout.item_pay_mothod, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemPayMothodBinding.bind(root);
    }

    @NonNull
    public static ItemPayMothodBinding bind(@NonNull View rootView) {
        // A view that is not found breaks out with its id for the error below.
        int id;
        missingId: {
            // If imImg is present but imSelect is absent, the search stops at imSelect and tvName
            // is never looked up.
            id = R.id.imImg;
            ImageView imImg = ViewBindings.findChildViewById(rootView, id);
            if (imImg == null) {
                break missingId;
            }

            id = R.id.imSelect;
            ImageView imSelect = ViewBindings.findChildViewById(rootView, id);
            if (imSelect == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // All three views exist at this point; the remaining way to fail is a root that is not
            // a ConstraintLayout, which this cast rejects.
            return new ItemPayMothodBinding((ConstraintLayout) rootView, imImg, imSelect, tvName);
        }
        // getResourceName converts the failing id to its package:id/name form, so the message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final ImageView imImg;

    @NonNull
    public final ImageView imSelect;

    @NonNull
    public final TextView tvName;
}
