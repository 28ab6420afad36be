/*
 * Binds the item_goods_type_msg layout, a ConstraintLayout holding one TextView tvName. inflate
 * builds the layout and passes its root to bind, which returns a binding if tvName is found under
 * the root and otherwise throws a NullPointerException naming that id.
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
 * 具体类目目录ui配置
 */
public final class ItemGoodsTypeMsgBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemGoodsTypeMsgBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsTypeMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no layout params from a container and stays detached until
        // the caller adds it.
        return ItemGoodsTypeMsgBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsTypeMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout params; it is added to the parent below
        // only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_goods_type_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemGoodsTypeMsgBinding.bind(root);
    }

    @NonNull
    public static ItemGoodsTypeMsgBinding bind(@NonNull View rootView) {
        // A view that is not found breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when tvName exists; a root that is not a ConstraintLayout fails this
            // cast with a ClassCastException rather than the missing-view error.
            return new ItemGoodsTypeMsgBinding((ConstraintLayout) rootView, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final TextView tvName;
}
