/*
 * Shows goods for one id in a vertical list and a second set of goods in a two-column grid;
 * tapping either opens the same detail page. startOperate reads the id from the arguments written
 * by newInstance, wires the list and starts two ViewModel loads. observeViewModel pushes each
 * LiveData result into its adapter. The grid only gets its layout manager and adapter when its
 * data first arrives, and imGdhw is passed to setVisible at that moment.
 */
package com.belrarex.shopping.fragment

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.belrarex.shopping.viewmode.GoodsViewModel
import com.sollefen.common.Constants
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseFragment
import com.sollefen.common.bean.GoodsListBean
import com.sollefen.common.bean.GoodsMoreBean
import com.sollefen.common.ext.loadImage
import com.sollefen.common.ext.setVisible
import com.sollefen.shopping.R
import com.sollefen.shopping.databinding.FragmentGoodsBinding

/**
 * 商品列表 Fragment
 */
class GoodsFragment : BaseFragment<FragmentGoodsBinding, GoodsViewModel>() {

    companion object {
        /**
         * This Bundle key is written by newInstance and read in startOperate.
         */
        const val ARG_GOODS_ID = "arg_goods_id"

        /**
         * The id travels in arguments, so it is still there when the system recreates the
         * fragment.
         */
        fun newInstance(goodsId: Int): GoodsFragment {
            return GoodsFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_GOODS_ID, goodsId)
                }
            }
        }
    }

    /**
     * Stays 0 until startOperate reads the argument.
     */
    private var goodsId: Int = 0
    /**
     * Both adapters live as long as this fragment instance; their click listeners are set once in
     * startOperate.
     */
    private val goodsAdapter = GoodsAdapter()
    private val shopAdapter = ShopAdapter()

    override fun getViewModelClass(): Class<GoodsViewModel> = GoodsViewModel::class.java

    override fun startOperate() {
        goodsId = arguments?.getInt(ARG_GOODS_ID)!!

        // This request does not depend on goodsId, so it starts before the id-based load.
        viewModel.getGoodsMoreList(Constants.appSecret)
        // The list gets its adapter before its data is requested, so the first emission has
        // somewhere to go.
        mBinding.rcvList.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.rcvList.adapter = goodsAdapter
        viewModel.getGoodsList(goodsId)

        // position indexes the adapter's current items, so the tapped row's id is passed under
        // "goodsId".
        goodsAdapter.setOnItemClickListener { _, _, position ->
            ARouterHelper.navigateWithParams(
                requireActivity(), "/shopping/goodsInfoActivity",
                mapOf("goodsId" to goodsAdapter.items[position].id)
            )
        }

        // Same route and key as the list, so both lists open one detail page.
        shopAdapter.setOnItemClickListener { _, _, position ->
            ARouterHelper.navigateWithParams(
                requireActivity(), "/shopping/goodsInfoActivity",
                mapOf("goodsId" to shopAdapter.items[position].id)
            )
        }
    }

    override fun observeViewModel() {
        viewModel.goodsBean.observe(this) {
            // Each emission replaces the whole list with it.data.
            goodsAdapter.submitList(it.data)
        }

        viewModel.goodsMoreList.observe(this) {
            mBinding.imGdhw.setVisible()
            // Layout manager and adapter are reassigned on every emission; the grid has two
            // columns.
            mBinding.rcvGoodsList.layoutManager = GridLayoutManager(requireActivity(), 2)
            mBinding.rcvGoodsList.adapter = shopAdapter
            shopAdapter.submitList(it)
        }
    }

    override fun clickListener() {}

    /**
     * Builds rows from item_goods_list.
     */
    private class GoodsAdapter : BaseQuickAdapter<GoodsListBean, QuickViewHolder>() {
        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: GoodsListBean?
        ) {
            // A null item is skipped, so a recycled view keeps its previous content.
            if (item == null) return
            holder.getView<ImageView>(R.id.imShopImg).loadImage(item.mainImgUrl)
            holder.setText(R.id.tvShopTitle, item.title)
            // stripTrailingZeros then toPlainString shows 12.50 as 12.5, and 100.00 as 100 rather
            // than 1E+2.
            holder.setText(R.id.tvShopMoney, "" + item.realPrice.stripTrailingZeros().toPlainString())
            val tvGm = holder.getView<TextView>(R.id.tvGm)
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_goods_list, parent)
        }
    }

    /**
     * Builds grid cells from item_shop.
     */
    private class ShopAdapter : BaseQuickAdapter<GoodsMoreBean, QuickViewHolder>() {
        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: GoodsMoreBean?
        ) {
            if (item == null) return
            holder.getView<ImageView>(R.id.imImg).loadImage(item.mainImgUrl)
            holder.setText(R.id.tvName, item.title)
            // Price is formatted the same way as in the list, so 8.00 shows as 8.
            holder.setText(
                R.id.tvMoney,
                "" + item.realPrice.stripTrailingZeros().toPlainString()
            )
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_shop, parent)
        }
    }
}
