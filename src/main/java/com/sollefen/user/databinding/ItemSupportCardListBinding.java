/*
 * Inflates or wraps the item_support_card_list layout and keeps typed references to its root
 * ConstraintLayout and three child views. Both inflate overloads end in bind, which looks up each
 * required child by ID and either builds the holder or throws naming the first absent ID.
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

public final class ItemSupportCardListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCardCode;

    @NonNull
    public final TextView tvCardName;

    @NonNull
    public final LinearLayout userLinearlayout8;

    /**
     * Stores the views without checking them; bind is the path that checks each one is non-null
     * before calling this.
     */
    public ItemSupportCardListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCardCode,
            @NonNull TextView tvCardName, @NonNull LinearLayout userLinearlayout8) {
        this.rootView = rootView;
        this.ivCardCode = ivCardCode;
        this.tvCardName = tvCardName;
        this.userLinearlayout8 = userLinearlayout8;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSupportCardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSupportCardListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, while a non-null parent still supplies
        // layout params; attachment happens next, only when asked.
        View root = inflater.inflate(R.layout.item_support_card_list, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSupportCardListBinding bind(@NonNull View rootView) {
        // Look up each child view in turn; the first one missing is reported by its ID.
        int id;
        // Each break leaves this block early, skipping the constructor and reaching the throw with
        // id still set to the ID that failed.
        missingId: {
            id = R.id.ivCardCode;
            ImageView ivCardCode = ViewBindings.findChildViewById(rootView, id);
            if (ivCardCode == null) {
                break missingId;
            }

            id = R.id.tvCardName;
            TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
            if (tvCardName == null) {
                break missingId;
            }

            id = R.id.user_linearlayout8;
            LinearLayout userLinearlayout8 = ViewBindings.findChildViewById(rootView, id);
            if (userLinearlayout8 == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ItemSupportCardListBinding((ConstraintLayout) rootView, ivCardCode, tvCardName,
                    userLinearlayout8);
        }
        // getResourceName returns the package:type/entry form, so a missing tvCardName gives a
        // message ending in id/tvCardName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
