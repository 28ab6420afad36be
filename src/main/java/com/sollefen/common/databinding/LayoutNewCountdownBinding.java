/*
 * Binds the layout_new_countdown layout, which holds two plain text views and hour, minute and
 * second text views under a ConstraintLayout root. Both inflate overloads end in bind. bind
 * fetches each child by ID in the order the fields are declared and only then constructs the
 * binding, so every field of a returned instance refers to a view inside the same root.
 */
package com.sollefen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.common.R;

/**
 * 用于绑定布局文件layout_new_countdown.xml中的视图
 */
public final class LayoutNewCountdownBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvHour;

    @NonNull
    public final TextView tvMinute;

    @NonNull
    public final TextView tvSecond;

    public LayoutNewCountdownBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull TextView tv1,
                                      @NonNull TextView tv2,
                                      @NonNull TextView tvHour,
                                      @NonNull TextView tvMinute,
                                      @NonNull TextView tvSecond) {
        this.rootView = rootView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNewCountdownBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching; the root's layout
        // params are then left to whoever adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewCountdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_new_countdown, parent, false);
        if (attachToParent) {
            // Adding here rather than inside the inflater call still hands bind the same root; a
            // true flag with a null parent throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNewCountdownBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the exception below.
        int id;
        // Any null lookup jumps past the return to the code after this block; on the normal path
        // the block is left only by returning.
        missingId: {
            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tvHour;
            TextView tvHour = ViewBindings.findChildViewById(rootView, id);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tvMinute;
            TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvMinute == null) {
                break missingId;
            }

            id = R.id.tvSecond;
            TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, otherwise this cast throws
            // ClassCastException even though all five children were found.
            return new LayoutNewCountdownBinding((ConstraintLayout) rootView, tv1, tv2, tvHour,
                    tvMinute, tvSecond);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
