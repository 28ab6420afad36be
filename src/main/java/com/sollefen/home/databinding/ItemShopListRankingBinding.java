/*
 * Binds the item_shop_list_ranking layout, keeping its ConstraintLayout root and nine descendants
 * in public final fields. An inflate overload inflates that layout and passes the root to bind,
 * and bind can also take a root from elsewhere. bind fetches the nine ids in a fixed order and
 * builds an instance only when each one is found, throwing for the first that is not. Besides
 * platform widgets, one field uses RoundedImageView from the makeramen library, and vLine is typed
 * as a plain View.
 */
package com.sollefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sollefen.home.R;

public final class ItemShopListRankingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout7;

    /**
     * Looked up by id like the rest; the view under that id must be a RoundedImageView, or the
     * generic lookup's assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final RoundedImageView imageView4;

    @NonNull
    public final LinearLayout ivThereAreMoreWood;

    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView tvCheckItOut;

    @NonNull
    public final TextView tvProductName;

    /**
     * Typed as View, so any widget carrying the vLine id satisfies the lookup.
     */
    @NonNull
    public final View vLine;

    /**
     * Keeps the ten references exactly as passed; nothing here checks them, so bind is where their
     * presence is ensured.
     */
    public ItemShopListRankingBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout constraintLayout7, @NonNull RoundedImageView imageView4,
        @NonNull LinearLayout ivThereAreMoreWood, @NonNull LinearLayout llView,
        @NonNull TextView textView18, @NonNull TextView textView2, @NonNull TextView tvCheckItOut,
        @NonNull TextView tvProductName, @NonNull View vLine) {
        this.rootView = rootView;
        this.constraintLayout7 = constraintLayout7;
        this.imageView4 = imageView4;
        this.ivThereAreMoreWood = ivThereAreMoreWood;
        this.llView = llView;
        this.textView18 = textView18;
        this.textView2 = textView2;
        this.tvCheckItOut = tvCheckItOut;
        this.tvProductName = tvProductName;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopListRankingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned unattached and without layout params
        // derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopListRankingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the returned view is the layout root; attaching, if
        // asked for, happens on the next lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_shop_list_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopListRankingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is set before every lookup, so when a break leaves the block it names the missing
        // view; a layout lacking both textView18 and vLine reports textView18.
        missingId: {
            id = R.id.constraintLayout7;
            ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout7 == null) {
                break missingId;
            }

            id = R.id.imageView4;
            RoundedImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.ivThereAreMoreWood;
            LinearLayout ivThereAreMoreWood = ViewBindings.findChildViewById(rootView, id);
            if (ivThereAreMoreWood == null) {
                break missingId;
            }

            id = R.id.llView;
            LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
            if (llView == null) {
                break missingId;
            }

            id = R.id.textView18;
            TextView textView18 = ViewBindings.findChildViewById(rootView, id);
            if (textView18 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tvCheckItOut;
            TextView tvCheckItOut = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckItOut == null) {
                break missingId;
            }

            id = R.id.tvProductName;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // Reached only when all nine lookups have passed; the cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new ItemShopListRankingBinding((ConstraintLayout) rootView, constraintLayout7,
                imageView4, ivThereAreMoreWood, llView, textView18, textView2, tvCheckItOut, tvProductName, vLine);
        }
        // For example, a missing vLine gives "Missing required view with ID:
        // com.sollefen.home:id/vLine".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
