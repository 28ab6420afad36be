/*
 * Binds the item_order_list_shop layout, a ConstraintLayout row whose ten views, among them a
 * nested RecyclerView, two LinearLayouts, six TextViews and a plain View, are kept in final
 * fields. The inflate overloads build the row and pass its root to bind. bind finds each id in
 * declaration order and returns a binding only when all ten are present. The first missing id ends
 * the search and is named in a NullPointerException. The nested RecyclerView comes back bare, so
 * whoever fills the row must give it its own adapter and layout manager.
 */
package com.sollefen.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.shopping.R;

/**
 * 订单列表下的每一个Item——>商品个数、运费
 */
public final class ItemOrderListShopBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The arguments are stored as given, in the same order bind finds them; nothing here checks
     * them or looks anything up.
     */
    public ItemOrderListShopBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView aSublistOfProducts, @NonNull LinearLayout linearLayout7,
            @NonNull LinearLayout llMoney, @NonNull TextView tvAppraise,
            @NonNull TextView tvNumberFreight, @NonNull TextView tvOrderNumber,
            @NonNull TextView tvStart, @NonNull TextView tvTotal,
            @NonNull TextView tvViewTheOrder, @NonNull View view3) {
        this.rootView = rootView;
        this.aSublistOfProducts = aSublistOfProducts;
        this.linearLayout7 = linearLayout7;
        this.llMoney = llMoney;
        this.tvAppraise = tvAppraise;
        this.tvNumberFreight = tvNumberFreight;
        this.tvOrderNumber = tvOrderNumber;
        this.tvStart = tvStart;
        this.tvTotal = tvTotal;
        this.tvViewTheOrder = tvViewTheOrder;
        this.view3 = view3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderListShopBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the row gets no container layout params and is not attached; the caller
        // must place getRoot itself.
        return ItemOrderListShopBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderListShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params, so a list can pass its own view here
        // with attachToParent false and add the row later.
        View root = inflater.inflate(R.layout.item_order_list_shop, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; the parent must then be non-null, since
            // addView is called on it.
            parent.addView(root);
        }
        return ItemOrderListShopBinding.bind(root);
    }

    @NonNull
    public static ItemOrderListShopBinding bind(@NonNull View rootView) {
        // A view that is not found breaks out with its id for the error below.
        int id;
        missingId: {
            // The search order is aSublistOfProducts, linearLayout7, llMoney, then the six
            // TextViews and view3; if llMoney and tvTotal are both absent, only llMoney is named.
            id = R.id.aSublistOfProducts;
            RecyclerView aSublistOfProducts = ViewBindings.findChildViewById(rootView, id);
            if (aSublistOfProducts == null) {
                break missingId;
            }

            id = R.id.linearLayout7;
            LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout7 == null) {
                break missingId;
            }

            id = R.id.llMoney;
            LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
            if (llMoney == null) {
                break missingId;
            }

            id = R.id.tvAppraise;
            TextView tvAppraise = ViewBindings.findChildViewById(rootView, id);
            if (tvAppraise == null) {
                break missingId;
            }

            id = R.id.tvNumberFreight;
            TextView tvNumberFreight = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberFreight == null) {
                break missingId;
            }

            id = R.id.tvOrderNumber;
            TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tvStart;
            TextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tvViewTheOrder;
            TextView tvViewTheOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvViewTheOrder == null) {
                break missingId;
            }

            // view3 is found as a plain View, so any widget type with this id satisfies the
            // lookup; only its presence is checked.
            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // Reached after all ten views are found; the root must still be a ConstraintLayout or
            // this cast throws a ClassCastException.
            return new ItemOrderListShopBinding((ConstraintLayout) rootView, aSublistOfProducts,
                    linearLayout7, llMoney, tvAppraise, tvNumberFreight, tvOrderNumber, tvStart,
                    tvTotal, tvViewTheOrder, view3);
        }
        // id holds the last id tried, the missing one; getResourceName gives its package:id/name
        // form, so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Only the RecyclerView itself is held; its adapter and layout manager are not set here and
     * must be supplied before any nested rows can show.
     */
    @NonNull
    public final RecyclerView aSublistOfProducts;

    @NonNull
    public final LinearLayout linearLayout7;

    @NonNull
    public final LinearLayout llMoney;

    @NonNull
    public final TextView tvAppraise;

    @NonNull
    public final TextView tvNumberFreight;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvViewTheOrder;

    @NonNull
    public final View view3;
}
