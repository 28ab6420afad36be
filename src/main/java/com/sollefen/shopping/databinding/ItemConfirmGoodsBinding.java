/*
 * Binds the item_confirm_goods layout, a ConstraintLayout row holding three ImageViews and four
 * TextViews, into one object with a final field per view. inflate builds the row from the layout
 * and passes its root to bind, which finds each view by id in declaration order. When all seven
 * are found it returns a binding over the same objects. Otherwise it throws a NullPointerException
 * naming the first id that was missing.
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
 * 确认订单每个商品item布局ui
 */
public final class ItemConfirmGoodsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Stores the given views without checking them; the argument order matches the lookup order in
     * bind, and a caller building a binding by hand must keep to it.
     */
    public ItemConfirmGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imAdd,
            @NonNull ImageView imGoodsImg, @NonNull ImageView imMinus, @NonNull TextView tvGg,
            @NonNull TextView tvMoney, @NonNull TextView tvNum, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imAdd = imAdd;
        this.imGoodsImg = imGoodsImg;
        this.imMinus = imMinus;
        this.tvGg = tvGg;
        this.tvMoney = tvMoney;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConfirmGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row gets no layout params from a list or container and stays
        // detached until the caller adds getRoot somewhere.
        return ItemConfirmGoodsBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConfirmGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only shapes the root's layout params here; the row is attached below
        // only when attachToParent is true, and then the parent must not be null.
        View root = inflater.inflate(R.layout.item_confirm_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemConfirmGoodsBinding.bind(root);
    }

    @NonNull
    public static ItemConfirmGoodsBinding bind(@NonNull View rootView) {
        // A view that is not found breaks out with its id for the error below.
        int id;
        missingId: {
            // Lookups run imAdd, imGoodsImg, imMinus, tvGg, tvMoney, tvNum, tvTitle; if imMinus is
            // absent, the search stops there and only imMinus is named, even if later ids are
            // missing too.
            id = R.id.imAdd;
            ImageView imAdd = ViewBindings.findChildViewById(rootView, id);
            if (imAdd == null) {
                break missingId;
            }

            id = R.id.imGoodsImg;
            ImageView imGoodsImg = ViewBindings.findChildViewById(rootView, id);
            if (imGoodsImg == null) {
                break missingId;
            }

            id = R.id.imMinus;
            ImageView imMinus = ViewBindings.findChildViewById(rootView, id);
            if (imMinus == null) {
                break missingId;
            }

            id = R.id.tvGg;
            TextView tvGg = ViewBindings.findChildViewById(rootView, id);
            if (tvGg == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after every lookup has succeeded, so a root that is not a
            // ConstraintLayout fails here with a ClassCastException.
            return new ItemConfirmGoodsBinding((ConstraintLayout) rootView, imAdd, imGoodsImg,
                    imMinus, tvGg, tvMoney, tvNum, tvTitle);
        }
        // id still holds the last id tried, which is the one that was not found, and
        // getResourceName turns it into a package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The seven view fields are final and non-null once bind returns, so code holding a binding
     * can use them without null checks.
     */
    @NonNull
    public final ImageView imAdd;

    @NonNull
    public final ImageView imGoodsImg;

    @NonNull
    public final ImageView imMinus;

    @NonNull
    public final TextView tvGg;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTitle;
}
