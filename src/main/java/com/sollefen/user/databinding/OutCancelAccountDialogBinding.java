/*
 * Inflates or wraps the out_cancel_account_dialog layout, whose root is a CardView holding two
 * TextViews found by ID. inflate creates the tree and passes it to bind, which either returns a
 * holder with both views or throws a NullPointerException naming the ID that was missing.
 */
package com.sollefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.user.R;

public final class OutCancelAccountDialogBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView btnDialogCustomNoOk;

    @NonNull
    public final TextView btnDialogCustomOk;

    public OutCancelAccountDialogBinding(@NonNull CardView rootView,
            @NonNull TextView btnDialogCustomNoOk, @NonNull TextView btnDialogCustomOk) {
        this.rootView = rootView;
        this.btnDialogCustomNoOk = btnDialogCustomNoOk;
        this.btnDialogCustomOk = btnDialogCustomOk;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static OutCancelAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OutCancelAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; a supplied parent only provides layout params, and
        // attachment waits for the check below, which needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.out_cancel_account_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OutCancelAccountDialogBinding bind(@NonNull View rootView) {
        // Look up each child view in turn; the first one missing is reported by its ID.
        int id;
        // With both views absent, the first lookup breaks out, so the message names
        // btn_dialog_custom_no_ok.
        missingId: {
            id = R.id.btn_dialog_custom_no_ok;
            TextView btnDialogCustomNoOk = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogCustomNoOk == null) {
                break missingId;
            }

            id = R.id.btn_dialog_custom_ok;
            TextView btnDialogCustomOk = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogCustomOk == null) {
                break missingId;
            }

            // The cast requires the root to be a CardView; a different root type throws
            // ClassCastException.
            return new OutCancelAccountDialogBinding((CardView) rootView, btnDialogCustomNoOk, btnDialogCustomOk);
        }
        // Resolves id to its full resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
