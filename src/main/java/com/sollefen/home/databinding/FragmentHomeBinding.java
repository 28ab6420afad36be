/*
 * Holds references to every view the home fragment layout needs, under a CoordinatorLayout root
 * that contains an app bar, a banner, a pager and many row, label and image views. bind looks up
 * twenty-five children by id in a fixed order, stops at the first one missing and throws with its
 * resource name, and otherwise builds the binding in one constructor call. One entry,
 * includeHomeNews, is not a plain view: the view found under that id is handed to
 * ViewHomeNewsBinding.bind, and the field keeps the nested binding that call returns. Both inflate
 * overloads end in bind, so any layout passed through them meets the same checks.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sollefen.common.view.HomeCountdownView;
import com.sollefen.common.view.ShieldingPackagesCator;
import com.sollefen.home.R;
import com.sollefen.home.view.ViewHomeShopLabe;
import com.youth.banner.Banner;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Outermost view; bind gets it by casting the view it receives to CoordinatorLayout, so a layout
   * with any other root type fails with a ClassCastException rather than the missing-id message.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout calTop;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout conBanner;

  @NonNull
  public final GifImageView gifImg;

  @NonNull
  public final HomeCountdownView homeCountDownView;

  @NonNull
  public final ImageView imageViews;

  /**
   * Unlike the other fields this holds a binding, not a view, so the children of the included
   * layout are reached through it rather than through this class.
   */
  @NonNull
  public final ViewHomeNewsBinding includeHomeNews;

  /**
   * Typed ShieldingPackagesCator here, while the shop-list activity binding uses the same id name
   * for a ShopIndicator; the id is shared, and each binding types it as the view its own layout
   * holds.
   */
  @NonNull
  public final ShieldingPackagesCator indicatior;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final LinearLayout llDepositCashback;

  @NonNull
  public final LinearLayout llRealTimeNews;

  @NonNull
  public final LinearLayout llWelfare;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final TextView tvDepositCashback;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvWelfareCenter;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final ViewHomeShopLabe viewHomeShopLabe;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Takes the root plus twenty-five children in the same order bind finds them, and assigns them
   * with no null checks, so code calling it directly must supply real views as the NonNull
   * annotations require.
   */
  public FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Banner banner, @NonNull ConstraintLayout calTop,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ConstraintLayout conBanner,
      @NonNull GifImageView gifImg, @NonNull HomeCountdownView homeCountDownView,
      @NonNull ImageView imageViews, @NonNull ViewHomeNewsBinding includeHomeNews,
      @NonNull ShieldingPackagesCator indicatior, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivKefu, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout llCalendar, @NonNull LinearLayout llDepositCashback,
      @NonNull LinearLayout llRealTimeNews, @NonNull LinearLayout llWelfare,
      @NonNull RelativeLayout rlLogin, @NonNull TextView tvDepositCashback,
      @NonNull TextView tvLogin, @NonNull TextView tvWelfareCenter, @NonNull View vLine,
      @NonNull View vLine2, @NonNull ViewHomeShopLabe viewHomeShopLabe, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.calTop = calTop;
    this.collapsingToolbar = collapsingToolbar;
    this.conBanner = conBanner;
    this.gifImg = gifImg;
    this.homeCountDownView = homeCountDownView;
    this.imageViews = imageViews;
    this.includeHomeNews = includeHomeNews;
    this.indicatior = indicatior;
    this.ivAvatar = ivAvatar;
    this.ivKefu = ivKefu;
    this.linearLayout2 = linearLayout2;
    this.llCalendar = llCalendar;
    this.llDepositCashback = llDepositCashback;
    this.llRealTimeNews = llRealTimeNews;
    this.llWelfare = llWelfare;
    this.rlLogin = rlLogin;
    this.tvDepositCashback = tvDepositCashback;
    this.tvLogin = tvLogin;
    this.tvWelfareCenter = tvWelfareCenter;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.viewHomeShopLabe = viewHomeShopLabe;
    this.vp2 = vp2;
  }

  /**
   * Declares CoordinatorLayout rather than View as the return type, narrowing the ViewBinding
   * contract so callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attachment; the root then has no layout params from a
   * container until it is added somewhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still gives the root layout params made by
    // parent, while keeping the return value the root itself, which bind needs; attaching here
    // would return parent instead.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attachment is done by hand after inflation, so a true flag with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress; after a break it names the missing view,
    // and that is the only way the code after the block knows what to report.
    int id;
    // Every null check breaks out of this block, and the block ends in a return, so reaching the
    // lines after it means some lookup failed.
    missingId: {
      // Ids are checked in field order, so if both banner and vp2 were absent, the exception would
      // name banner, the earlier one.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.calTop;
      ConstraintLayout calTop = ViewBindings.findChildViewById(rootView, id);
      if (calTop == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.conBanner;
      ConstraintLayout conBanner = ViewBindings.findChildViewById(rootView, id);
      if (conBanner == null) {
        break missingId;
      }

      id = R.id.gifImg;
      GifImageView gifImg = ViewBindings.findChildViewById(rootView, id);
      if (gifImg == null) {
        break missingId;
      }

      id = R.id.homeCountDownView;
      HomeCountdownView homeCountDownView = ViewBindings.findChildViewById(rootView, id);
      if (homeCountDownView == null) {
        break missingId;
      }

      id = R.id.imageViews;
      ImageView imageViews = ViewBindings.findChildViewById(rootView, id);
      if (imageViews == null) {
        break missingId;
      }

      id = R.id.includeHomeNews;
      // Looked up as a plain View because this id marks the place where another layout is included
      // rather than a view of one specific class.
      View includeHomeNews = ViewBindings.findChildViewById(rootView, id);
      if (includeHomeNews == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so an absent include is reported under
      // includeHomeNews by this method; checking the included layout's own children is left to
      // ViewHomeNewsBinding.bind.
      ViewHomeNewsBinding binding_includeHomeNews = ViewHomeNewsBinding.bind(includeHomeNews);

      id = R.id.indicatior;
      ShieldingPackagesCator indicatior = ViewBindings.findChildViewById(rootView, id);
      if (indicatior == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivKefu;
      ImageView ivKefu = ViewBindings.findChildViewById(rootView, id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.llCalendar;
      LinearLayout llCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.llDepositCashback;
      LinearLayout llDepositCashback = ViewBindings.findChildViewById(rootView, id);
      if (llDepositCashback == null) {
        break missingId;
      }

      id = R.id.llRealTimeNews;
      LinearLayout llRealTimeNews = ViewBindings.findChildViewById(rootView, id);
      if (llRealTimeNews == null) {
        break missingId;
      }

      id = R.id.llWelfare;
      LinearLayout llWelfare = ViewBindings.findChildViewById(rootView, id);
      if (llWelfare == null) {
        break missingId;
      }

      id = R.id.rlLogin;
      RelativeLayout rlLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.tvDepositCashback;
      TextView tvDepositCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositCashback == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvWelfareCenter;
      TextView tvWelfareCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareCenter == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.viewHomeShopLabe;
      ViewHomeShopLabe viewHomeShopLabe = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeShopLabe == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed; for includeHomeNews the nested
      // binding, not the raw included view, is passed.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, appbarLayout, banner, calTop,
          collapsingToolbar, conBanner, gifImg, homeCountDownView, imageViews, binding_includeHomeNews,
          indicatior, ivAvatar, ivKefu, linearLayout2, llCalendar, llDepositCashback, llRealTimeNews,
          llWelfare, rlLogin, tvDepositCashback, tvLogin, tvWelfareCenter, vLine, vLine2,
          viewHomeShopLabe, vp2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a layout missing
    // only vLine2 yields a message ending in id/vLine2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
