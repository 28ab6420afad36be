/*
 * Shows a minute chart for one contract by handing all parsing and drawing to chartLayout.
 * startOperate reads the contract from the arguments and binds chartLayout to it, and onResume
 * requests the minute list through refreshData. The observer passes the whole list to chartLayout
 * and then rebuilds it. addChartBean forwards single live beans straight to chartLayout. Closed
 * markets get the same centered off-market overlay in contentLayout, removed again once the market
 * is open.
 */
package com.sollefen.kline

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.sollefen.common.base.BaseFragment
import com.sollefen.common.bean.MinuteChartBean
import com.sollefen.common.ext.setGone
import com.sollefen.common.ext.setVisible
import com.sollefen.common.manager.DictionaryManager
import com.sollefen.common.manager.GoodsManager
import com.sollefen.kline.databinding.FragmentMinuteLineNewBinding
import com.sollefen.kline.databinding.LayoutOffMarketBinding
import com.sollefen.kline.viewmodel.MinuteHourViewModel

/**
 * 分时图
 */
class MinuteHourFragmentNew : BaseFragment<FragmentMinuteLineNewBinding, MinuteHourViewModel>() {


    var mContract = ""
    var offMarketBinding: LayoutOffMarketBinding? = null

    override fun observeViewModel() {
        // There is no empty-list check, so an empty list reaches chartLayout as well. With no
        // goods entry nothing happens and the spinner stays visible.
        viewModel.minuteChartLiveData.observe(this) { list ->
            val goods = GoodsManager.getGoods(mContract)
            goods?.let {
                if (it.closeFlag) {
                    showOffMarket(it.contract.toString())
                } else {
                    if (offMarketBinding != null) {
                        mBinding.contentLayout.removeView(offMarketBinding!!.root)
                    }
                }
                // LiveData observers run on the main thread, so runOnUiThread runs this block at
                // once instead of posting it.
                requireActivity().runOnUiThread {
                    mBinding.loadingProgress.setGone()
                    // The beans must be set before rebuildChartData so the rebuild works from the
                    // new list. A copy is passed, not the LiveData's own list.
                    mBinding.chartLayout.setBeans(list.toList())
                    mBinding.chartLayout.rebuildChartData()
                }
            }
        }
    }

    override fun getViewModelClass(): Class<MinuteHourViewModel> {
        return MinuteHourViewModel::class.java
    }

    override fun onResume() {
        super.onResume()
        // Each resume requests the full list again through refreshData.
        refreshData()
    }


    override fun clickListener() {

    }

    override fun startOperate() {
        mContract = arguments?.getString("contract") ?: ""
        if (BuildConfig.DEBUG) Log.d("SData", "初始化切换图$mContract")
        mBinding.loadingProgress.setVisible()
        mBinding.chartLayout.setContractInt(mContract)
    }


    /**
     * Holds no local state; chartLayout alone merges the bean into its data.
     */
    fun addChartBean(minuteChartBean: MinuteChartBean) {
        mBinding.chartLayout.updateMinuteBean(minuteChartBean)
    }

    /**
     * Rebinds chartLayout but requests no data; the next onResume or refreshData loads it.
     */
    fun loadContract(productId: String) {
        mBinding.loadingProgress.setVisible()
        this.mContract = productId
        mBinding.chartLayout.setContractInt(mContract)
    }


    //刷新数据
    fun refreshData() {
        viewModel.getMinuteHourDataNew(mContract)
    }

    fun showOffMarket(contract: String) {
        //在中间显示未开市标识
        if (offMarketBinding == null) {
            // Later calls reuse this binding and detach its root first, because adding a view that
            // already has a parent throws.
            offMarketBinding = LayoutOffMarketBinding.inflate(LayoutInflater.from(requireContext()))
        } else {
            mBinding.contentLayout.removeView(offMarketBinding!!.root)
        }
        val lp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        }
        // Only CAD, XPT and XAG get a dictionary text, which is null if the entry is missing.
        // Others get a blank tip.
        when (contract) {
            "CAD" -> offMarketBinding!!.tipText.text = DictionaryManager.findEntryByDescription("closed_doc_cad")?.value

            "XPT" -> offMarketBinding!!.tipText.text = DictionaryManager.findEntryByDescription("closed_doc_xpt")?.value

            "XAG" -> offMarketBinding!!.tipText.text = DictionaryManager.findEntryByDescription("closed_doc_xag")?.value

            else -> {
                offMarketBinding!!.tipText.text = ""
            }
        }
        mBinding.contentLayout.addView(offMarketBinding!!.root, lp)
    }


    companion object {
        /**
         * Stores the contract under "contract", the key startOperate reads.
         */
        fun newInstance(contract: String) = MinuteHourFragmentNew().apply {
            arguments = Bundle().apply {
                putString("contract", contract)
            }
        }
    }

}
