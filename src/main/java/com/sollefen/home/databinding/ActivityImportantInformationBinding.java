/*
 * Binds activity_important_information to typed fields: a LinearLayout root and five TextViews.
 * bind finds each view by ID and throws naming the first one missing, and both inflate overloads
 * end in bind, so every instance has all five views. getRoot returns the LinearLayout.
 */
package com.sollefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.home.R;

/**
 * Each field is set once in the constructor and read directly by callers.
 */
public final class ActivityImportantInformationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView affectText;

  @NonNull
  public final TextView formulaText;

  @NonNull
  public final TextView freqText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sourceText;

  public ActivityImportantInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView affectText,
      @NonNull TextView formulaText,
      @NonNull TextView freqText,
      @NonNull TextView nameText,
      @NonNull TextView sourceText) {
    this.rootView = rootView;
    this.affectText = affectText;
    this.formulaText = formulaText;
    this.freqText = freqText;
    this.nameText = nameText;
    this.sourceText = sourceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportantInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportantInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand, so bind always receives the new root rather than
    // the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_important_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportantInformationBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the missing view.
    missingId: {
      // The field affectText is filled from the view with ID tvAffect; the names differ, so the
      // layout must be searched for tvAffect, not affectText.
      id = R.id.tvAffect;
      TextView affectText = ViewBindings.findChildViewById(rootView, id);
      if (affectText == null) {
        break missingId;
      }

      id = R.id.formulaText;
      TextView formulaText = ViewBindings.findChildViewById(rootView, id);
      if (formulaText == null) {
        break missingId;
      }

      id = R.id.freqText;
      TextView freqText = ViewBindings.findChildViewById(rootView, id);
      if (freqText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.sourceText;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityImportantInformationBinding((LinearLayout) rootView, affectText, formulaText, freqText, nameText, sourceText);
    }
    // The int ID becomes a readable "package:id/name" string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
