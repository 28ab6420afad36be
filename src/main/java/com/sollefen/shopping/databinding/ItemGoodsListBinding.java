/*
 * Binds the item_goods_list layout, a ConstraintLayout row whose five views are kept in final
 * fields, including the inner ConstraintLayout calZx and the ImageView imShopImg. The inflate
 * overloads build the row and pass its root to bind, which looks up the five ids in a fixed order.
 * bind returns a binding only when all of them are present. The first missing id ends the search
 * and is named in a NullPointerException.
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
 * 商品列表界面配置
 */
public final class ItemGoodsListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Fields are assigned exactly as given, with no lookup or null check, so a hand-built binding
     * is only as complete as its arguments.
     */
    public ItemGoodsListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout calZx, @NonNull ImageView imShopImg,
            @NonNull TextView tvGm, @NonNull TextView tvShopMoney, @NonNull TextView tvShopTitle) {
        this.rootView = rootView;
        this.calZx = calZx;
        this.imShopImg = imShopImg;
        this.tvGm = tvGm;
        this.tvShopMoney = tvShopMoney;
        this.tvShopTitle = tvShopTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the row without a container's layout params and unattached; the
        // caller places getRoot itself.
        return ItemGoodsListBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to compute layout params, so a list can pass its own view here
        // with attachToParent false and add the row later.
        View root = inflater.inflate(R.layout.item_goods_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemGoodsListBinding.bind(root);
    }

    @NonNull
    public static ItemGoodsListBinding bind(@NonNull View rootView) {
        // A view that is not found breaks out with its id for the error below.
        int id;
        missingId: {
            // calZx is looked up as a ConstraintLayout inside the root; the order calZx,
            // imShopImg, tvGm, tvShopMoney, tvShopTitle decides which id the error names when
            // several are missing.
            id = R.id.calZx;
            ConstraintLayout calZx = ViewBindings.findChildViewById(rootView, id);
            if (calZx == null) {
                break missingId;
            }

            id = R.id.imShopImg;
            ImageView imShopImg = ViewBindings.findChildViewById(rootView, id);
            if (imShopImg == null) {
                break missingId;
            }

            id = R.id.tvGm;
            TextView tvGm = ViewBindings.findChildViewById(rootView, id);
            if (tvGm == null) {
                break missingId;
            }

            id = R.id.tvShopMoney;
            TextView tvShopMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvShopMoney == null) {
                break missingId;
            }

            id = R.id.tvShopTitle;
            TextView tvShopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvShopTitle == null) {
                break missingId;
            }

            // Every lookup has passed by this point; the only remaining failure is a root that is
            // not a ConstraintLayout, which this cast rejects.
            return new ItemGoodsListBinding((ConstraintLayout) rootView, calZx, imShopImg, tvGm,
                    tvShopMoney, tvShopTitle);
        }
        // id is the last one assigned, the one not found; for a missing tvGm the message ends in
        // ":id/tvGm" after the package name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Final and set once, so each binding keeps pointing at the views of the single row it was
     * bound to.
     */
    @NonNull
    public final ConstraintLayout calZx;

    @NonNull
    public final ImageView imShopImg;

    @NonNull
    public final TextView tvGm;

    @NonNull
    public final TextView tvShopMoney;

    @NonNull
    public final TextView tvShopTitle;
}
