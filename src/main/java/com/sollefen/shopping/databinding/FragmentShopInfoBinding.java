/*
 * Wraps the fragment_shop_info layout, whose root must be a ConstraintLayout, and keeps its single
 * WebView child imImg in a final field. Both inflate overloads build the view tree and pass its
 * root to bind, which looks up imImg by id and either returns a binding or throws a
 * NullPointerException naming the id it could not find.
 */
package com.sollefen.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.shopping.R;

/**
 * 商户详情界面ui
 */
public final class FragmentShopInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public FragmentShopInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull WebView imImg) {
        this.rootView = rootView;
        this.imImg = imImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentShopInfoBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShopInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can size the root with the parent's layout
        // params; attaching is left to the next step, so attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_shop_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentShopInfoBinding.bind(root);
    }

    @NonNull
    public static FragmentShopInfoBinding bind(@NonNull View rootView) {
        // A view that is not found breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.imImg;
            WebView imImg = ViewBindings.findChildViewById(rootView, id);
            if (imImg == null) {
                break missingId;
            }

            // The cast runs only after imImg is found, so a missing view is reported before a
            // wrongly typed root can fail here.
            return new FragmentShopInfoBinding((ConstraintLayout) rootView, imImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final WebView imImg;
}
