/*
 * Holds typed references to the views of the fragment_minute_line layout. inflate builds the
 * layout and hands its root to bind, which looks up each required child by ID; the constructor
 * only stores what bind found. The lookups run in a fixed order inside a labeled block. The first
 * lookup that returns null breaks out with id still holding that view's ID, so the thrown
 * exception names the exact view the layout lacks. contentLayout and rootView are the same root
 * ConstraintLayout.
 */
package com.sollefen.kline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.kline.R;
import com.sollefen.kline.view.CrossView;
import com.sollefen.kline.view.MinuteHourView;

public final class FragmentMinuteLineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CrossView crossView;

  @NonNull
  public final EditText editTextHour;

  @NonNull
  public final EditText editTextInt;

  @NonNull
  public final EditText editTextMinute;

  @NonNull
  public final EditText editTextPrice;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final MinuteHourView minuteHourView;

  @NonNull
  public final TextView tvTest;

  /**
   * Stores references only. bind calls it after every lookup has succeeded, so each argument is
   * non-null on that path.
   */
  public FragmentMinuteLineBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull Button button1, @NonNull Button button2, @NonNull Button button3,
      @NonNull ConstraintLayout contentLayout, @NonNull CrossView crossView,
      @NonNull EditText editTextHour, @NonNull EditText editTextInt,
      @NonNull EditText editTextMinute, @NonNull EditText editTextPrice,
      @NonNull LinearLayout llText, @NonNull ProgressBar loadingProgress,
      @NonNull MinuteHourView minuteHourView, @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.button = button;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.contentLayout = contentLayout;
    this.crossView = crossView;
    this.editTextHour = editTextHour;
    this.editTextInt = editTextInt;
    this.editTextMinute = editTextMinute;
    this.editTextPrice = editTextPrice;
    this.llText = llText;
    this.loadingProgress = loadingProgress;
    this.minuteHourView = minuteHourView;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinuteLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinuteLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the layout's own root is returned, while parent still supplies its
    // layout parameters. Attaching is done separately below, so callers get the same root whether
    // or not it is attached.
    View root = inflater.inflate(R.layout.fragment_minute_line, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinuteLineBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the ID whose lookup
    // failed.
    int id;
    missingId: {
      // findChildViewById searches under rootView; a null result means the inflated layout has no
      // view with this ID.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      // contentLayout is not looked up by ID. It is the root itself, cast to ConstraintLayout, so
      // a root of any other type fails here with ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.crossView;
      CrossView crossView = ViewBindings.findChildViewById(rootView, id);
      if (crossView == null) {
        break missingId;
      }

      id = R.id.editTextHour;
      EditText editTextHour = ViewBindings.findChildViewById(rootView, id);
      if (editTextHour == null) {
        break missingId;
      }

      id = R.id.editTextInt;
      EditText editTextInt = ViewBindings.findChildViewById(rootView, id);
      if (editTextInt == null) {
        break missingId;
      }

      id = R.id.editTextMinute;
      EditText editTextMinute = ViewBindings.findChildViewById(rootView, id);
      if (editTextMinute == null) {
        break missingId;
      }

      id = R.id.editTextPrice;
      EditText editTextPrice = ViewBindings.findChildViewById(rootView, id);
      if (editTextPrice == null) {
        break missingId;
      }

      id = R.id.llText;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.minute_hour_view;
      MinuteHourView minuteHourView = ViewBindings.findChildViewById(rootView, id);
      if (minuteHourView == null) {
        break missingId;
      }

      id = R.id.tvTest;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups above returned a view.
      return new FragmentMinuteLineBinding((ConstraintLayout) rootView, button, button1, button2,
          button3, contentLayout, crossView, editTextHour, editTextInt, editTextMinute,
          editTextPrice, llText, loadingProgress, minuteHourView, tvTest);
    }
    // getResourceName turns the failing numeric ID into its package:type/name form for the
    // message. It throws Resources.NotFoundException instead if the ID is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
