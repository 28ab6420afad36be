/*
 * Binds the view_home_news layout, giving typed access to its ConstraintLayout root and fifteen
 * descendants through public final fields; the root is held twice, in rootView and in
 * containerLayout. inflate builds the view tree from the layout and passes its root to bind, and
 * bind may also be given a root inflated elsewhere. bind resolves the fifteen ids one by one in a
 * fixed order, casting the root partway through, and constructs the instance only when every
 * lookup returns a view. The first lookup that returns null stops the sequence and becomes an
 * exception naming that id.
 */
package com.sollefen.home.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.home.R;

public final class ViewHomeNewsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout4;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout llCountdown;

    @NonNull
    public final LinearLayout llPublicationTime;

    @NonNull
    public final RelativeLayout relativeLayout5;

    /**
     * Same object as rootView; it comes from casting the root in bind, not from a lookup, so no
     * separate id is required for it.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView tvBottomTipe;

    @NonNull
    public final TextView tvCountdownName;

    @NonNull
    public final TextView tvExpectedValue;

    @NonNull
    public final TextView tvHour;

    @NonNull
    public final TextView tvMinute;

    @NonNull
    public final TextView tvPreviousValue;

    @NonNull
    public final TextView tvPublishedValues;

    @NonNull
    public final TextView tvSecond;

    /**
     * Typed as a plain View, so any widget with the view2 id satisfies the lookup.
     */
    @NonNull
    public final View view2;

    /**
     * Takes seventeen references by position, nine of them TextViews, and checks none of them; a
     * swap between two TextView arguments still compiles and silently binds the wrong views.
     */
    public ViewHomeNewsBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView image,
        @NonNull LinearLayout llCountdown, @NonNull LinearLayout llPublicationTime,
        @NonNull RelativeLayout relativeLayout5, @NonNull ConstraintLayout containerLayout,
        @NonNull TextView textView7, @NonNull TextView tvBottomTipe,
        @NonNull TextView tvCountdownName, @NonNull TextView tvExpectedValue,
        @NonNull TextView tvHour, @NonNull TextView tvMinute, @NonNull TextView tvPreviousValue,
        @NonNull TextView tvPublishedValues, @NonNull TextView tvSecond, @NonNull View view2) {
        this.rootView = rootView;
        this.constraintLayout4 = constraintLayout4;
        this.image = image;
        this.llCountdown = llCountdown;
        this.llPublicationTime = llPublicationTime;
        this.relativeLayout5 = relativeLayout5;
        this.containerLayout = containerLayout;
        this.textView7 = textView7;
        this.tvBottomTipe = tvBottomTipe;
        this.tvCountdownName = tvCountdownName;
        this.tvExpectedValue = tvExpectedValue;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvPreviousValue = tvPreviousValue;
        this.tvPublishedValues = tvPublishedValues;
        this.tvSecond = tvSecond;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root is unattached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so this returns the layout root rather than the parent;
        // attaching is done separately below and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.view_home_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHomeNewsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Before each lookup id is overwritten with the next id, so a break leaves id naming the
        // view that was not found; every path through the block ends in either a break or the
        // return.
        missingId: {
            id = R.id.constraintLayout4;
            ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout4 == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.llCountdown;
            LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
            if (llCountdown == null) {
                break missingId;
            }

            id = R.id.llPublicationTime;
            LinearLayout llPublicationTime = ViewBindings.findChildViewById(rootView, id);
            if (llPublicationTime == null) {
                break missingId;
            }

            id = R.id.relativeLayout5;
            RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout5 == null) {
                break missingId;
            }

            // The cast sits after relativeLayout5 and before textView7: if the root is of another
            // type and the layout also lacks tvHour, ClassCastException is raised here, before
            // tvHour is ever checked.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.tvBottomTipe;
            TextView tvBottomTipe = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomTipe == null) {
                break missingId;
            }

            id = R.id.tvCountdownName;
            TextView tvCountdownName = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdownName == null) {
                break missingId;
            }

            id = R.id.tvExpectedValue;
            TextView tvExpectedValue = ViewBindings.findChildViewById(rootView, id);
            if (tvExpectedValue == null) {
                break missingId;
            }

            // tvHour, tvMinute and tvSecond are checked in that order, so a layout without
            // tvMinute and tvSecond reports tvMinute.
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

            id = R.id.tvPreviousValue;
            TextView tvPreviousValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPreviousValue == null) {
                break missingId;
            }

            id = R.id.tvPublishedValues;
            TextView tvPublishedValues = ViewBindings.findChildViewById(rootView, id);
            if (tvPublishedValues == null) {
                break missingId;
            }

            id = R.id.tvSecond;
            TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // Argument order mirrors the constructor's parameter order; containerLayout is passed
            // as well as the cast root, so both fields end up referring to one view.
            return new ViewHomeNewsBinding((ConstraintLayout) rootView, constraintLayout4, image,
                llCountdown, llPublicationTime, relativeLayout5, containerLayout, textView7,
                tvBottomTipe, tvCountdownName, tvExpectedValue, tvHour, tvMinute, tvPreviousValue,
                tvPublishedValues, tvSecond, view2);
        }
        // Produces a name such as "com.sollefen.home:id/tvMinute" in the exception message instead of
        // an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException whose message is the fixed prefix followed by the
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
