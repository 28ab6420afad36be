/*
 * Binds the item_time_news layout, holding its ConstraintLayout root, one LinearLayout and two
 * TextViews in public final fields; inflate loads the layout and hands its root to bind, which
 * looks up the three ids in order and throws for the first one that is missing.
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

import com.sollefen.home.R;

public final class ItemTimeNewsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView6;

    public ItemTimeNewsBinding(@NonNull ConstraintLayout rootView,
        @NonNull LinearLayout linearLayout4, @NonNull TextView textView3,
        @NonNull TextView textView6) {
        this.rootView = rootView;
        this.linearLayout4 = linearLayout4;
        this.textView3 = textView3;
        this.textView6 = textView6;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTimeNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimeNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Getting back the root rather than the parent depends on passing false here; the optional
        // attach below needs a non-null parent.
        View root = inflater.inflate(R.layout.item_time_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimeNewsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Order decides the error: with textView3 and textView6 both absent, the break at
        // textView3 comes first and only that id is reported.
        missingId: {
            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            // The root is cast only after the three lookups succeed, so a root of another type
            // throws ClassCastException here.
            return new ItemTimeNewsBinding((ConstraintLayout) rootView, linearLayout4, textView3,
                textView6);
        }
        // Runs only after a break, with id holding the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
