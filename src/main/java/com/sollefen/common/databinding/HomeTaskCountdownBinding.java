/*
 * Holds typed references to the views of the home_task_countdown layout: a ConstraintLayout root,
 * a nested ConstraintLayout, an image view, and hour, minute, second and title text views. inflate
 * builds the view tree, optionally adds it to a parent, and hands the root to bind. bind looks up
 * each child by resource ID and passes all of them to the constructor. Callers may also call bind
 * directly on a tree they inflated themselves, as long as it contains every ID. A failed lookup
 * throws an exception naming the missing ID, so no instance holds a null field.
 */
package com.sollefen.common.databinding;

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

import com.sollefen.common.R;

public final class HomeTaskCountdownBinding implements ViewBinding {
  
  @NonNull
  public final ConstraintLayout rootView;
  
  @NonNull
  public final ConstraintLayout calCountdown;
  
  @NonNull
  public final ImageView imageView;
  
  @NonNull
  public final TextView tvHour;
  
  @NonNull
  public final TextView tvMinute;
  
  @NonNull
  public final TextView tvSecond;
  
  @NonNull
  public final TextView tvTitle;

  public HomeTaskCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calCountdown,
      @NonNull ImageView imageView,
      @NonNull TextView tvHour,
      @NonNull TextView tvMinute,
      @NonNull TextView tvSecond,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.calCountdown = calCountdown;
    this.imageView = imageView;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTaskCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTaskCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type;
    // attaching is left to the next step, so with attachToParent true the parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.home_task_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTaskCountdownBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the exception message can name the exact resource
    // that was not found.
    int id;
    
    id = R.id.calCountdown;
    // findChildViewById searches the root's descendants, not the root itself, and returns null
    // when no view has the ID.
    ConstraintLayout calCountdown = ViewBindings.findChildViewById(rootView, id);
    if (calCountdown == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }
    
    id = R.id.imageView;
    ImageView imageView = ViewBindings.findChildViewById(rootView, id);
    if (imageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }
    
    id = R.id.tvHour;
    TextView tvHour = ViewBindings.findChildViewById(rootView, id);
    if (tvHour == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }
    
    id = R.id.tvMinute;
    TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
    if (tvMinute == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }
    
    id = R.id.tvSecond;
    TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
    if (tvSecond == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }
    
    id = R.id.tvTitle;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }
    
    // The cast requires the root to be a ConstraintLayout; any other root type throws
    // ClassCastException here, after every child lookup has succeeded.
    return new HomeTaskCountdownBinding((ConstraintLayout) rootView, calCountdown, imageView,
        tvHour, tvMinute, tvSecond, tvTitle);
  }
}
