/*
 * Binds the item_evaluate layout, a ConstraintLayout with three TextViews, into an object with one
 * final field per view. inflate builds the row from the layout and passes its root to bind. bind
 * finds tvContent, tvName and tvTime in that order, returning a binding if all three exist and
 * otherwise throwing a NullPointerException that names the first missing id.
 */
package com.sollefen.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.shopping.R;

/**
 * 评论列表界面配置
 */
public final class ItemEvaluateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemEvaluateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent,
            @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the row's own layout params are not set from any container,
        // and the row is left unattached.
        return ItemEvaluateBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params at this step; attaching happens below, and only
        // when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_evaluate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemEvaluateBinding.bind(root);
    }

    @NonNull
    public static ItemEvaluateBinding bind(@NonNull View rootView) {
        // A view that is not found breaks out with its id for the error below.
        int id;
        missingId: {
            // With tvContent present but tvName absent, the search breaks at tvName, and tvTime is
            // never looked up.
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all three TextViews were found; the root must also be a
            // ConstraintLayout or this cast throws.
            return new ItemEvaluateBinding((ConstraintLayout) rootView, tvContent, tvName, tvTime);
        }
        // getResourceName turns the numeric id into its package:id/name form, so the message names
        // the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;
}
