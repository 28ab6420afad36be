/*
 * Binds the layout_task_countdown layout: a ConstraintLayout root holding a nested
 * ConstraintLayout container, two colon text views, and hour, minute and second text views.
 * inflate creates the tree from the layout resource and passes its root to bind. bind looks up the
 * six children in a fixed order and builds the binding only when all of them exist. A binding
 * therefore always carries six non-null child views plus the root, and getRoot returns the same
 * root that was inflated or passed to bind.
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
 * 倒计时布局的视图绑定类
 * 用于绑定layout_task_countdown.xml中的视图元素
 */
public final class LayoutTaskCountdownBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout rootView;
    
    @NonNull
    public final TextView colon1;
    
    @NonNull
    public final TextView colon2;
    
    /**
     * Looked up by the llView ID, so this field name and the layout ID differ.
     */
    @NonNull
    public final ConstraintLayout container;
    
    @NonNull
    public final TextView tvHour;
    
    @NonNull
    public final TextView tvMinute;
    
    @NonNull
    public final TextView tvSecond;

    public LayoutTaskCountdownBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView colon1,
            @NonNull TextView colon2,
            @NonNull ConstraintLayout container,
            @NonNull TextView tvHour,
            @NonNull TextView tvMinute,
            @NonNull TextView tvSecond) {
        this.rootView = rootView;
        this.colon1 = colon1;
        this.colon2 = colon2;
        this.container = container;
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
    public static LayoutTaskCountdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTaskCountdownBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater create layout params of the parent's type, while
        // the false flag stops it from adding the view itself.
        View root = inflater.inflate(R.layout.layout_task_countdown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTaskCountdownBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the exception below.
        int id;
        // On the first missing child the break leaves id set to that child's ID; for example, a
        // layout without colon2 exits after the second lookup, and the message names colon2.
        missingId: {
            id = R.id.colon1;
            TextView colon1 = ViewBindings.findChildViewById(rootView, id);
            if (colon1 == null) {
                break missingId;
            }

            id = R.id.colon2;
            TextView colon2 = ViewBindings.findChildViewById(rootView, id);
            if (colon2 == null) {
                break missingId;
            }

            id = R.id.llView;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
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

            return new LayoutTaskCountdownBinding(
                (ConstraintLayout) rootView, colon1, colon2, container, tvHour, tvMinute, tvSecond);
        }
        // getResourceName converts the ID into its full package:type/entry name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
