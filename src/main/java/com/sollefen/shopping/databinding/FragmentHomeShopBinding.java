/*
 * Keeps direct, typed references to the views of the fragment_home_shop layout, so callers reach
 * them without searching the tree again. The inflate methods build that tree from
 * R.layout.fragment_home_shop, optionally attach it to a parent, and pass its root to bind; bind
 * can also be called on a tree inflated elsewhere. bind resolves every required child ID once and,
 * only when all are found, passes them to the constructor, which stores them in final fields.
 * After construction nothing in the binding changes, and the views themselves stay part of the
 * tree under getRoot().
 */
package com.sollefen.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollefen.shopping.R;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; an instance is tied
 * to the one tree it was bound to, so a newly inflated tree needs a new binding.
 */
public final class FragmentHomeShopBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to ConstraintLayout before storing it
   * here, and getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the Banner class from the imported com.youth.banner package rather than a platform
   * view; a view of any other class at this ID makes the assignment in bind throw
   * ClassCastException instead of returning a binding.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout calCard;

  @NonNull
  public final LinearLayoutCompat calDnzq;

  @NonNull
  public final LinearLayoutCompat calPbzq;

  /**
   * calRq1 and calRq2 are ConstraintLayout while calRq3 to calRq5 are LinearLayoutCompat, so code
   * that loops over all five must treat them as View or ViewGroup rather than one concrete type.
   */
  @NonNull
  public final ConstraintLayout calRq1;

  @NonNull
  public final ConstraintLayout calRq2;

  @NonNull
  public final LinearLayoutCompat calRq3;

  @NonNull
  public final LinearLayoutCompat calRq4;

  @NonNull
  public final LinearLayoutCompat calRq5;

  @NonNull
  public final ConstraintLayout calRqsj;

  @NonNull
  public final ConstraintLayout calZx;

  /**
   * The ImageView fields come in numbered sets of different sizes: imDnImg1-4 here, imImg1-5 and
   * imPb1-4 below. An index that is valid for one set, such as 5 for imImg, has no counterpart in
   * the four-element sets.
   */
  @NonNull
  public final ImageView imDnImg1;

  @NonNull
  public final ImageView imDnImg2;

  @NonNull
  public final ImageView imDnImg3;

  @NonNull
  public final ImageView imDnImg4;

  @NonNull
  public final ImageView imImg1;

  @NonNull
  public final ImageView imImg2;

  @NonNull
  public final ImageView imImg3;

  @NonNull
  public final ImageView imImg4;

  @NonNull
  public final ImageView imImg5;

  @NonNull
  public final ImageView imPb1;

  @NonNull
  public final ImageView imPb2;

  @NonNull
  public final ImageView imPb3;

  @NonNull
  public final ImageView imPb4;

  @NonNull
  public final ImageView imShopImg;

  /**
   * llDn1-4 and llPb1-4 share their suffix numbers with the imDn, tvDnName, tvDnModey, imPb,
   * tvPbName and tvPbMoney sets, but bind checks each ID on its own, so every one of them must
   * exist in the layout.
   */
  @NonNull
  public final LinearLayoutCompat llDn1;

  @NonNull
  public final LinearLayoutCompat llDn2;

  @NonNull
  public final LinearLayoutCompat llDn3;

  @NonNull
  public final LinearLayoutCompat llDn4;

  @NonNull
  public final LinearLayoutCompat llPb1;

  @NonNull
  public final LinearLayoutCompat llPb2;

  @NonNull
  public final LinearLayoutCompat llPb3;

  @NonNull
  public final LinearLayoutCompat llPb4;

  @NonNull
  public final LinearLayoutCompat llSearch;

  /**
   * Despite the shared ll prefix, llYp and llYp1 are LinearLayoutCompat while llYp2 and llYp3 are
   * ConstraintLayout; the field type, not the prefix, decides which view class the layout must
   * hold at each ID.
   */
  @NonNull
  public final LinearLayoutCompat llYp;

  @NonNull
  public final LinearLayoutCompat llYp1;

  @NonNull
  public final ConstraintLayout llYp2;

  @NonNull
  public final ConstraintLayout llYp3;

  /**
   * rcvList and rcvView are only stored here, and no adapter is set on either. Code that uses the
   * binding must attach one before either list shows items.
   */
  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final RecyclerView rcvView;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardTitle;

  /**
   * Field names match the R.id constants that bind reads, spellings included, such as tvDnModey1-4
   * beside tvPbMoney1-4. A search for either name therefore finds both the field and its lookup.
   */
  @NonNull
  public final TextView tvDnModey1;

  @NonNull
  public final TextView tvDnModey2;

  @NonNull
  public final TextView tvDnModey3;

  @NonNull
  public final TextView tvDnModey4;

  @NonNull
  public final TextView tvDnName1;

  @NonNull
  public final TextView tvDnName2;

  @NonNull
  public final TextView tvDnName3;

  @NonNull
  public final TextView tvDnName4;

  @NonNull
  public final TextView tvDngd;

  @NonNull
  public final TextView tvDnzq;

  @NonNull
  public final TextView tvJx;

  @NonNull
  public final TextView tvJxgd;

  @NonNull
  public final TextView tvPbGd;

  @NonNull
  public final TextView tvPbMoney1;

  @NonNull
  public final TextView tvPbMoney2;

  @NonNull
  public final TextView tvPbMoney3;

  @NonNull
  public final TextView tvPbMoney4;

  @NonNull
  public final TextView tvPbName1;

  @NonNull
  public final TextView tvPbName2;

  @NonNull
  public final TextView tvPbName3;

  @NonNull
  public final TextView tvPbName4;

  @NonNull
  public final TextView tvPbzq;

  /**
   * tvPrice1-5 and tvRqName1-5 each run to five, the same count as imImg1-5 and calRq1-5, whereas
   * the Dn and Pb sets stop at four.
   */
  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvPrice4;

  @NonNull
  public final TextView tvPrice5;

  @NonNull
  public final TextView tvRqGd;

  @NonNull
  public final TextView tvRqName1;

  @NonNull
  public final TextView tvRqName2;

  @NonNull
  public final TextView tvRqName3;

  @NonNull
  public final TextView tvRqName4;

  @NonNull
  public final TextView tvRqName5;

  @NonNull
  public final TextView tvRqsj;

  @NonNull
  public final TextView tvShopMoney;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only indices 2 and 3 exist for tvYpContent, and only 1 for tvYpName, whereas tvYpTitle,
   * tvYpLook and tvYpImg run from 1 to 3. Code that picks these fields by number needs a guard for
   * the gaps.
   */
  @NonNull
  public final TextView tvYpContent2;

  @NonNull
  public final TextView tvYpContent3;

  /**
   * tvYpImg1 to tvYpImg3 are ImageView even though they carry the tv prefix of the TextView
   * fields, so setText is not available on them, and the layout must hold image views at these
   * IDs.
   */
  @NonNull
  public final ImageView tvYpImg1;

  @NonNull
  public final ImageView tvYpImg2;

  @NonNull
  public final ImageView tvYpImg3;

  @NonNull
  public final TextView tvYpLook1;

  @NonNull
  public final TextView tvYpLook2;

  @NonNull
  public final TextView tvYpLook3;

  @NonNull
  public final TextView tvYpName1;

  @NonNull
  public final TextView tvYpTitle1;

  @NonNull
  public final TextView tvYpTitle2;

  @NonNull
  public final TextView tvYpTitle3;

  @NonNull
  public final TextView tvYpgd;

  /**
   * Last field; bind also looks it up last, so it is the final ID checked before the binding is
   * built.
   */
  @NonNull
  public final TextView tvYpzq;

  public FragmentHomeShopBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout calCard, @NonNull LinearLayoutCompat calDnzq,
      @NonNull LinearLayoutCompat calPbzq, @NonNull ConstraintLayout calRq1,
      @NonNull ConstraintLayout calRq2, @NonNull LinearLayoutCompat calRq3,
      @NonNull LinearLayoutCompat calRq4, @NonNull LinearLayoutCompat calRq5,
      @NonNull ConstraintLayout calRqsj, @NonNull ConstraintLayout calZx,
      @NonNull ImageView imDnImg1, @NonNull ImageView imDnImg2, @NonNull ImageView imDnImg3,
      @NonNull ImageView imDnImg4, @NonNull ImageView imImg1, @NonNull ImageView imImg2,
      @NonNull ImageView imImg3, @NonNull ImageView imImg4, @NonNull ImageView imImg5,
      @NonNull ImageView imPb1, @NonNull ImageView imPb2, @NonNull ImageView imPb3,
      @NonNull ImageView imPb4, @NonNull ImageView imShopImg, @NonNull LinearLayoutCompat llDn1,
      @NonNull LinearLayoutCompat llDn2, @NonNull LinearLayoutCompat llDn3,
      @NonNull LinearLayoutCompat llDn4, @NonNull LinearLayoutCompat llPb1,
      @NonNull LinearLayoutCompat llPb2, @NonNull LinearLayoutCompat llPb3,
      @NonNull LinearLayoutCompat llPb4, @NonNull LinearLayoutCompat llSearch,
      @NonNull LinearLayoutCompat llYp, @NonNull LinearLayoutCompat llYp1,
      @NonNull ConstraintLayout llYp2, @NonNull ConstraintLayout llYp3,
      @NonNull RecyclerView rcvList, @NonNull RecyclerView rcvView, @NonNull TextView tvCardName,
      @NonNull TextView tvCardTitle, @NonNull TextView tvDnModey1, @NonNull TextView tvDnModey2,
      @NonNull TextView tvDnModey3, @NonNull TextView tvDnModey4, @NonNull TextView tvDnName1,
      @NonNull TextView tvDnName2, @NonNull TextView tvDnName3, @NonNull TextView tvDnName4,
      @NonNull TextView tvDngd, @NonNull TextView tvDnzq, @NonNull TextView tvJx,
      @NonNull TextView tvJxgd, @NonNull TextView tvPbGd, @NonNull TextView tvPbMoney1,
      @NonNull TextView tvPbMoney2, @NonNull TextView tvPbMoney3, @NonNull TextView tvPbMoney4,
      @NonNull TextView tvPbName1, @NonNull TextView tvPbName2, @NonNull TextView tvPbName3,
      @NonNull TextView tvPbName4, @NonNull TextView tvPbzq, @NonNull TextView tvPrice1,
      @NonNull TextView tvPrice2, @NonNull TextView tvPrice3, @NonNull TextView tvPrice4,
      @NonNull TextView tvPrice5, @NonNull TextView tvRqGd, @NonNull TextView tvRqName1,
      @NonNull TextView tvRqName2, @NonNull TextView tvRqName3, @NonNull TextView tvRqName4,
      @NonNull TextView tvRqName5, @NonNull TextView tvRqsj, @NonNull TextView tvShopMoney,
      @NonNull TextView tvShopTitle, @NonNull TextView tvTitle, @NonNull TextView tvYpContent2,
      @NonNull TextView tvYpContent3, @NonNull ImageView tvYpImg1, @NonNull ImageView tvYpImg2,
      @NonNull ImageView tvYpImg3, @NonNull TextView tvYpLook1, @NonNull TextView tvYpLook2,
      @NonNull TextView tvYpLook3, @NonNull TextView tvYpName1, @NonNull TextView tvYpTitle1,
      @NonNull TextView tvYpTitle2, @NonNull TextView tvYpTitle3, @NonNull TextView tvYpgd,
      @NonNull TextView tvYpzq) {
    // Assignments follow the parameter order; every field is final, so these are the only writes
    // the fields ever receive.
    this.rootView = rootView;
    this.banner = banner;
    this.calCard = calCard;
    this.calDnzq = calDnzq;
    this.calPbzq = calPbzq;
    this.calRq1 = calRq1;
    this.calRq2 = calRq2;
    this.calRq3 = calRq3;
    this.calRq4 = calRq4;
    this.calRq5 = calRq5;
    this.calRqsj = calRqsj;
    this.calZx = calZx;
    this.imDnImg1 = imDnImg1;
    this.imDnImg2 = imDnImg2;
    this.imDnImg3 = imDnImg3;
    this.imDnImg4 = imDnImg4;
    this.imImg1 = imImg1;
    this.imImg2 = imImg2;
    this.imImg3 = imImg3;
    this.imImg4 = imImg4;
    this.imImg5 = imImg5;
    this.imPb1 = imPb1;
    this.imPb2 = imPb2;
    this.imPb3 = imPb3;
    this.imPb4 = imPb4;
    this.imShopImg = imShopImg;
    this.llDn1 = llDn1;
    this.llDn2 = llDn2;
    this.llDn3 = llDn3;
    this.llDn4 = llDn4;
    this.llPb1 = llPb1;
    this.llPb2 = llPb2;
    this.llPb3 = llPb3;
    this.llPb4 = llPb4;
    this.llSearch = llSearch;
    this.llYp = llYp;
    this.llYp1 = llYp1;
    this.llYp2 = llYp2;
    this.llYp3 = llYp3;
    this.rcvList = rcvList;
    this.rcvView = rcvView;
    this.tvCardName = tvCardName;
    this.tvCardTitle = tvCardTitle;
    this.tvDnModey1 = tvDnModey1;
    this.tvDnModey2 = tvDnModey2;
    this.tvDnModey3 = tvDnModey3;
    this.tvDnModey4 = tvDnModey4;
    this.tvDnName1 = tvDnName1;
    this.tvDnName2 = tvDnName2;
    this.tvDnName3 = tvDnName3;
    this.tvDnName4 = tvDnName4;
    this.tvDngd = tvDngd;
    this.tvDnzq = tvDnzq;
    this.tvJx = tvJx;
    this.tvJxgd = tvJxgd;
    this.tvPbGd = tvPbGd;
    this.tvPbMoney1 = tvPbMoney1;
    this.tvPbMoney2 = tvPbMoney2;
    this.tvPbMoney3 = tvPbMoney3;
    this.tvPbMoney4 = tvPbMoney4;
    this.tvPbName1 = tvPbName1;
    this.tvPbName2 = tvPbName2;
    this.tvPbName3 = tvPbName3;
    this.tvPbName4 = tvPbName4;
    this.tvPbzq = tvPbzq;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvPrice4 = tvPrice4;
    this.tvPrice5 = tvPrice5;
    this.tvRqGd = tvRqGd;
    this.tvRqName1 = tvRqName1;
    this.tvRqName2 = tvRqName2;
    this.tvRqName3 = tvRqName3;
    this.tvRqName4 = tvRqName4;
    this.tvRqName5 = tvRqName5;
    this.tvRqsj = tvRqsj;
    this.tvShopMoney = tvShopMoney;
    this.tvShopTitle = tvShopTitle;
    this.tvTitle = tvTitle;
    this.tvYpContent2 = tvYpContent2;
    this.tvYpContent3 = tvYpContent3;
    this.tvYpImg1 = tvYpImg1;
    this.tvYpImg2 = tvYpImg2;
    this.tvYpImg3 = tvYpImg3;
    this.tvYpLook1 = tvYpLook1;
    this.tvYpLook2 = tvYpLook2;
    this.tvYpLook3 = tvYpLook3;
    this.tvYpName1 = tvYpName1;
    this.tvYpTitle1 = tvYpTitle1;
    this.tvYpTitle2 = tvYpTitle2;
    this.tvYpTitle3 = tvYpTitle3;
    this.tvYpgd = tvYpgd;
    this.tvYpzq = tvYpzq;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, which Java
   * allows as a covariant return, and hands back the same object bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * LayoutParams and nothing is attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentHomeShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is then called on it.
   * With attachToParent false, parent may be null and is used only to shape the root's
   * LayoutParams.
   */
  @NonNull
  public static FragmentHomeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, so LayoutInflater returns the layout's own
    // root rather than parent. Passing true would return parent instead, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_home_shop, parent, false);
    // Attaching happens after inflation, with the LayoutParams the inflater built from parent, and
    // before bind runs. A missing view therefore throws after the root has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the lookups; inflate only adds creating the tree and the optional attach.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout, whether it came from inflate or from
   * elsewhere. Each required ID is resolved exactly once. On success all the views go into one new
   * binding; on failure no binding is made and a NullPointerException names the ID.
   */
  @NonNull
  public static FragmentHomeShopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID that is reported.
    int id;
    // The labeled block lets a failed lookup jump past the return to the error code with break.
    // Control leaves the block only through a break, because its last statement returns.
    missingId: {
      // id is set before each lookup so that, when a break happens, it still holds the ID that
      // just failed. Assigning it after the lookup would report the previous ID instead.
      id = R.id.banner;
      // findChildViewById searches below rootView, and its generic result is cast to the declared
      // local type on assignment. A view with this ID but the wrong class therefore throws
      // ClassCastException here rather than reaching the null check.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this ID exists below rootView; the same check follows
      // every lookup below.
      if (banner == null) {
        break missingId;
      }

      id = R.id.calCard;
      ConstraintLayout calCard = ViewBindings.findChildViewById(rootView, id);
      if (calCard == null) {
        break missingId;
      }

      id = R.id.calDnzq;
      LinearLayoutCompat calDnzq = ViewBindings.findChildViewById(rootView, id);
      if (calDnzq == null) {
        break missingId;
      }

      id = R.id.calPbzq;
      LinearLayoutCompat calPbzq = ViewBindings.findChildViewById(rootView, id);
      if (calPbzq == null) {
        break missingId;
      }

      id = R.id.calRq1;
      ConstraintLayout calRq1 = ViewBindings.findChildViewById(rootView, id);
      if (calRq1 == null) {
        break missingId;
      }

      id = R.id.calRq2;
      ConstraintLayout calRq2 = ViewBindings.findChildViewById(rootView, id);
      if (calRq2 == null) {
        break missingId;
      }

      id = R.id.calRq3;
      LinearLayoutCompat calRq3 = ViewBindings.findChildViewById(rootView, id);
      if (calRq3 == null) {
        break missingId;
      }

      id = R.id.calRq4;
      LinearLayoutCompat calRq4 = ViewBindings.findChildViewById(rootView, id);
      if (calRq4 == null) {
        break missingId;
      }

      id = R.id.calRq5;
      LinearLayoutCompat calRq5 = ViewBindings.findChildViewById(rootView, id);
      if (calRq5 == null) {
        break missingId;
      }

      id = R.id.calRqsj;
      ConstraintLayout calRqsj = ViewBindings.findChildViewById(rootView, id);
      if (calRqsj == null) {
        break missingId;
      }

      id = R.id.calZx;
      ConstraintLayout calZx = ViewBindings.findChildViewById(rootView, id);
      if (calZx == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, so when several IDs are missing, the one
      // reported is whichever comes first. For example, with both imDnImg1 and tvTitle absent, the
      // message names imDnImg1.
      id = R.id.imDnImg1;
      ImageView imDnImg1 = ViewBindings.findChildViewById(rootView, id);
      if (imDnImg1 == null) {
        break missingId;
      }

      id = R.id.imDnImg2;
      ImageView imDnImg2 = ViewBindings.findChildViewById(rootView, id);
      if (imDnImg2 == null) {
        break missingId;
      }

      id = R.id.imDnImg3;
      ImageView imDnImg3 = ViewBindings.findChildViewById(rootView, id);
      if (imDnImg3 == null) {
        break missingId;
      }

      id = R.id.imDnImg4;
      ImageView imDnImg4 = ViewBindings.findChildViewById(rootView, id);
      if (imDnImg4 == null) {
        break missingId;
      }

      id = R.id.imImg1;
      ImageView imImg1 = ViewBindings.findChildViewById(rootView, id);
      if (imImg1 == null) {
        break missingId;
      }

      id = R.id.imImg2;
      ImageView imImg2 = ViewBindings.findChildViewById(rootView, id);
      if (imImg2 == null) {
        break missingId;
      }

      id = R.id.imImg3;
      ImageView imImg3 = ViewBindings.findChildViewById(rootView, id);
      if (imImg3 == null) {
        break missingId;
      }

      id = R.id.imImg4;
      ImageView imImg4 = ViewBindings.findChildViewById(rootView, id);
      if (imImg4 == null) {
        break missingId;
      }

      id = R.id.imImg5;
      ImageView imImg5 = ViewBindings.findChildViewById(rootView, id);
      if (imImg5 == null) {
        break missingId;
      }

      id = R.id.imPb1;
      ImageView imPb1 = ViewBindings.findChildViewById(rootView, id);
      if (imPb1 == null) {
        break missingId;
      }

      id = R.id.imPb2;
      ImageView imPb2 = ViewBindings.findChildViewById(rootView, id);
      if (imPb2 == null) {
        break missingId;
      }

      id = R.id.imPb3;
      ImageView imPb3 = ViewBindings.findChildViewById(rootView, id);
      if (imPb3 == null) {
        break missingId;
      }

      id = R.id.imPb4;
      ImageView imPb4 = ViewBindings.findChildViewById(rootView, id);
      if (imPb4 == null) {
        break missingId;
      }

      id = R.id.imShopImg;
      ImageView imShopImg = ViewBindings.findChildViewById(rootView, id);
      if (imShopImg == null) {
        break missingId;
      }

      id = R.id.llDn1;
      LinearLayoutCompat llDn1 = ViewBindings.findChildViewById(rootView, id);
      if (llDn1 == null) {
        break missingId;
      }

      id = R.id.llDn2;
      LinearLayoutCompat llDn2 = ViewBindings.findChildViewById(rootView, id);
      if (llDn2 == null) {
        break missingId;
      }

      id = R.id.llDn3;
      LinearLayoutCompat llDn3 = ViewBindings.findChildViewById(rootView, id);
      if (llDn3 == null) {
        break missingId;
      }

      id = R.id.llDn4;
      LinearLayoutCompat llDn4 = ViewBindings.findChildViewById(rootView, id);
      if (llDn4 == null) {
        break missingId;
      }

      id = R.id.llPb1;
      LinearLayoutCompat llPb1 = ViewBindings.findChildViewById(rootView, id);
      if (llPb1 == null) {
        break missingId;
      }

      id = R.id.llPb2;
      LinearLayoutCompat llPb2 = ViewBindings.findChildViewById(rootView, id);
      if (llPb2 == null) {
        break missingId;
      }

      id = R.id.llPb3;
      LinearLayoutCompat llPb3 = ViewBindings.findChildViewById(rootView, id);
      if (llPb3 == null) {
        break missingId;
      }

      id = R.id.llPb4;
      LinearLayoutCompat llPb4 = ViewBindings.findChildViewById(rootView, id);
      if (llPb4 == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayoutCompat llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llYp;
      LinearLayoutCompat llYp = ViewBindings.findChildViewById(rootView, id);
      if (llYp == null) {
        break missingId;
      }

      id = R.id.llYp1;
      LinearLayoutCompat llYp1 = ViewBindings.findChildViewById(rootView, id);
      if (llYp1 == null) {
        break missingId;
      }

      // llYp2 is assigned to a ConstraintLayout, so a LinearLayoutCompat at this ID fails the cast
      // even though its sibling llYp1 is of that type.
      id = R.id.llYp2;
      ConstraintLayout llYp2 = ViewBindings.findChildViewById(rootView, id);
      if (llYp2 == null) {
        break missingId;
      }

      id = R.id.llYp3;
      ConstraintLayout llYp3 = ViewBindings.findChildViewById(rootView, id);
      if (llYp3 == null) {
        break missingId;
      }

      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.rcvView;
      RecyclerView rcvView = ViewBindings.findChildViewById(rootView, id);
      if (rcvView == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvDnModey1;
      TextView tvDnModey1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDnModey1 == null) {
        break missingId;
      }

      id = R.id.tvDnModey2;
      TextView tvDnModey2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDnModey2 == null) {
        break missingId;
      }

      id = R.id.tvDnModey3;
      TextView tvDnModey3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDnModey3 == null) {
        break missingId;
      }

      id = R.id.tvDnModey4;
      TextView tvDnModey4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDnModey4 == null) {
        break missingId;
      }

      id = R.id.tvDnName1;
      TextView tvDnName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDnName1 == null) {
        break missingId;
      }

      id = R.id.tvDnName2;
      TextView tvDnName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDnName2 == null) {
        break missingId;
      }

      id = R.id.tvDnName3;
      TextView tvDnName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDnName3 == null) {
        break missingId;
      }

      id = R.id.tvDnName4;
      TextView tvDnName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDnName4 == null) {
        break missingId;
      }

      id = R.id.tvDngd;
      TextView tvDngd = ViewBindings.findChildViewById(rootView, id);
      if (tvDngd == null) {
        break missingId;
      }

      id = R.id.tvDnzq;
      TextView tvDnzq = ViewBindings.findChildViewById(rootView, id);
      if (tvDnzq == null) {
        break missingId;
      }

      id = R.id.tvJx;
      TextView tvJx = ViewBindings.findChildViewById(rootView, id);
      if (tvJx == null) {
        break missingId;
      }

      id = R.id.tvJxgd;
      TextView tvJxgd = ViewBindings.findChildViewById(rootView, id);
      if (tvJxgd == null) {
        break missingId;
      }

      id = R.id.tvPbGd;
      TextView tvPbGd = ViewBindings.findChildViewById(rootView, id);
      if (tvPbGd == null) {
        break missingId;
      }

      id = R.id.tvPbMoney1;
      TextView tvPbMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPbMoney1 == null) {
        break missingId;
      }

      id = R.id.tvPbMoney2;
      TextView tvPbMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPbMoney2 == null) {
        break missingId;
      }

      id = R.id.tvPbMoney3;
      TextView tvPbMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPbMoney3 == null) {
        break missingId;
      }

      id = R.id.tvPbMoney4;
      TextView tvPbMoney4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPbMoney4 == null) {
        break missingId;
      }

      id = R.id.tvPbName1;
      TextView tvPbName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPbName1 == null) {
        break missingId;
      }

      id = R.id.tvPbName2;
      TextView tvPbName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPbName2 == null) {
        break missingId;
      }

      id = R.id.tvPbName3;
      TextView tvPbName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPbName3 == null) {
        break missingId;
      }

      id = R.id.tvPbName4;
      TextView tvPbName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPbName4 == null) {
        break missingId;
      }

      id = R.id.tvPbzq;
      TextView tvPbzq = ViewBindings.findChildViewById(rootView, id);
      if (tvPbzq == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvPrice3;
      TextView tvPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tvPrice4;
      TextView tvPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice4 == null) {
        break missingId;
      }

      id = R.id.tvPrice5;
      TextView tvPrice5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice5 == null) {
        break missingId;
      }

      id = R.id.tvRqGd;
      TextView tvRqGd = ViewBindings.findChildViewById(rootView, id);
      if (tvRqGd == null) {
        break missingId;
      }

      id = R.id.tvRqName1;
      TextView tvRqName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRqName1 == null) {
        break missingId;
      }

      id = R.id.tvRqName2;
      TextView tvRqName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRqName2 == null) {
        break missingId;
      }

      id = R.id.tvRqName3;
      TextView tvRqName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRqName3 == null) {
        break missingId;
      }

      id = R.id.tvRqName4;
      TextView tvRqName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRqName4 == null) {
        break missingId;
      }

      id = R.id.tvRqName5;
      TextView tvRqName5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRqName5 == null) {
        break missingId;
      }

      id = R.id.tvRqsj;
      TextView tvRqsj = ViewBindings.findChildViewById(rootView, id);
      if (tvRqsj == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYpContent2;
      TextView tvYpContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYpContent2 == null) {
        break missingId;
      }

      id = R.id.tvYpContent3;
      TextView tvYpContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvYpContent3 == null) {
        break missingId;
      }

      // Assigned to ImageView despite the tv prefix; the layout must place an ImageView or a
      // subclass of it at tvYpImg1 for this lookup to pass.
      id = R.id.tvYpImg1;
      ImageView tvYpImg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYpImg1 == null) {
        break missingId;
      }

      id = R.id.tvYpImg2;
      ImageView tvYpImg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYpImg2 == null) {
        break missingId;
      }

      id = R.id.tvYpImg3;
      ImageView tvYpImg3 = ViewBindings.findChildViewById(rootView, id);
      if (tvYpImg3 == null) {
        break missingId;
      }

      id = R.id.tvYpLook1;
      TextView tvYpLook1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYpLook1 == null) {
        break missingId;
      }

      id = R.id.tvYpLook2;
      TextView tvYpLook2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYpLook2 == null) {
        break missingId;
      }

      id = R.id.tvYpLook3;
      TextView tvYpLook3 = ViewBindings.findChildViewById(rootView, id);
      if (tvYpLook3 == null) {
        break missingId;
      }

      id = R.id.tvYpName1;
      TextView tvYpName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYpName1 == null) {
        break missingId;
      }

      id = R.id.tvYpTitle1;
      TextView tvYpTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYpTitle1 == null) {
        break missingId;
      }

      id = R.id.tvYpTitle2;
      TextView tvYpTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYpTitle2 == null) {
        break missingId;
      }

      id = R.id.tvYpTitle3;
      TextView tvYpTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvYpTitle3 == null) {
        break missingId;
      }

      id = R.id.tvYpgd;
      TextView tvYpgd = ViewBindings.findChildViewById(rootView, id);
      if (tvYpgd == null) {
        break missingId;
      }

      // Last required lookup; once it passes, every local below is non-null and the constructor
      // can be called.
      id = R.id.tvYpzq;
      TextView tvYpzq = ViewBindings.findChildViewById(rootView, id);
      if (tvYpzq == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every child is found, so a tree that has all
      // the IDs but a different root type fails here with ClassCastException. The argument order
      // must match the constructor's parameter list exactly.
      return new FragmentHomeShopBinding((ConstraintLayout) rootView, banner, calCard, calDnzq,
          calPbzq, calRq1, calRq2, calRq3, calRq4, calRq5, calRqsj, calZx, imDnImg1, imDnImg2,
          imDnImg3, imDnImg4, imImg1, imImg2, imImg3, imImg4, imImg5, imPb1, imPb2, imPb3, imPb4,
          imShopImg, llDn1, llDn2, llDn3, llDn4, llPb1, llPb2, llPb3, llPb4, llSearch, llYp, llYp1,
          llYp2, llYp3, rcvList, rcvView, tvCardName, tvCardTitle, tvDnModey1, tvDnModey2,
          tvDnModey3, tvDnModey4, tvDnName1, tvDnName2, tvDnName3, tvDnName4, tvDngd, tvDnzq, tvJx,
          tvJxgd, tvPbGd, tvPbMoney1, tvPbMoney2, tvPbMoney3, tvPbMoney4, tvPbName1, tvPbName2,
          tvPbName3, tvPbName4, tvPbzq, tvPrice1, tvPrice2, tvPrice3, tvPrice4, tvPrice5, tvRqGd,
          tvRqName1, tvRqName2, tvRqName3, tvRqName4, tvRqName5, tvRqsj, tvShopMoney, tvShopTitle,
          tvTitle, tvYpContent2, tvYpContent3, tvYpImg1, tvYpImg2, tvYpImg3, tvYpLook1, tvYpLook2,
          tvYpLook3, tvYpName1, tvYpTitle1, tvYpTitle2, tvYpTitle3, tvYpgd, tvYpzq);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name of the
    // form package:type/entry, so a missing calZx yields a message ending in id/calZx. An id that
    // is not a known resource would make getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
