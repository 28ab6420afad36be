/*
 * Binds the item_earnings_ranking layout. inflate expands the layout and optionally attaches it,
 * then bind finds seven required children by id and stores them, with the root, in final fields.
 * The root appears twice, as rootView and as llView, while a child carrying the id llView is
 * stored separately as llViewLayout. Lookups run in a fixed order, and the first one that returns
 * null ends binding with an exception naming that id.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.sollefen.home.R;

public final class ItemEarningsRankingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imageView4;

  /**
   * Not a child lookup: bind fills this with the same root object as rootView, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llView;

  /**
   * The LinearLayout found under R.id.llView below the root; a different object from the llView
   * field despite the shared name.
   */
  @NonNull
  public final LinearLayout llViewLayout;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvCheckItOut;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final View vLine;

  public ItemEarningsRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imageView4, @NonNull ConstraintLayout llView,
      @NonNull LinearLayout llViewLayout,
      @NonNull TextView textView18, @NonNull TextView textView2, @NonNull TextView tvCheckItOut,
      @NonNull TextView tvProductName, @NonNull View vLine) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.llView = llView;
    this.llViewLayout = llViewLayout;
    this.textView18 = textView18;
    this.textView2 = textView2;
    this.tvCheckItOut = tvCheckItOut;
    this.tvProductName = tvProductName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarningsRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; otherwise the parent is used only to derive
   * LayoutParams for the inflated root.
   */
  @NonNull
  public static ItemEarningsRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_earnings_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarningsRankingBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView4;
      RoundedImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // Taken without a lookup or null check, so it never reaches the missing-view path; if the
      // root is not a ConstraintLayout, this throws ClassCastException before the remaining
      // lookups run.
      ConstraintLayout llView = (ConstraintLayout) rootView;

      // From here on, a null result reports R.id.llView, meaning the child LinearLayout, not the
      // root assigned just above.
      id = R.id.llView;
      LinearLayout llViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (llViewLayout == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvCheckItOut;
      TextView tvCheckItOut = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckItOut == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemEarningsRankingBinding((ConstraintLayout) rootView, imageView4, llView,
          llViewLayout, textView18, textView2, tvCheckItOut, tvProductName, vLine);
    }
    // Reports the first id whose lookup failed; for example, with textView18 and tvProductName
    // both absent, only textView18 is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
