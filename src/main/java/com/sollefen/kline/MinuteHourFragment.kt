/*
 * Shows an intraday minute price chart for one contract. startOperate reads the contract from the
 * arguments and binds the chart and cross view to it, and onResume asks the view model for the
 * day's minute list. The observer clears the shared MinuteHourParse, loads the list into it with
 * the previous close, and hands the parsed beans and date list to the chart view. A closed market
 * (goods.closeFlag) gets a centered off-market overlay in contentLayout, and an open one has it
 * removed. Live updates go through appendBean into the same parser and are redrawn with the cached
 * closePrice, which stays 0.0 and the parser empty until the first full load.
 */
package com.sollefen.kline

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.sollefen.common.base.BaseFragment
import com.sollefen.common.ext.isVisible
import com.sollefen.common.ext.setGone
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.ext.setVisible
import com.sollefen.common.manager.DictionaryManager
import com.sollefen.common.manager.GoodsManager
import com.sollefen.kline.databinding.FragmentMinuteLineBinding
import com.sollefen.kline.databinding.LayoutOffMarketBinding
import com.sollefen.kline.entity.MinuteHourBean
import com.sollefen.kline.util.MinuteHourParse
import com.sollefen.kline.viewmodel.MinuteHourViewModel

class MinuteHourFragment : BaseFragment<FragmentMinuteLineBinding, MinuteHourViewModel>() {


    private var parser = MinuteHourParse()
    /**
     * Previous close taken from the goods quote in the observer; appendBean and appendBeanAt
     * redraw against it, and it stays 0.0 until a full load succeeds.
     */
    private var closePrice = 0.0
    /**
     * Key for both GoodsManager lookups and data requests; it stays empty until startOperate or
     * loadContract sets it.
     */
    var mContract: String = ""
    private var unitText = ""
    /**
     * Inflated lazily by showOffMarket and reused after that, so null means the overlay has never
     * been shown.
     */
    var offMarketBinding: LayoutOffMarketBinding? = null
    private var nightMode = false

    override fun observeViewModel() {
        // A fresh parser is made each time observation is set up, so nothing parsed under an
        // earlier setup carries over.
        parser = MinuteHourParse()

        viewModel.minuteChartLiveData.observe(this) { list ->
            if (list.isEmpty()) return@observe
            if (BuildConfig.DEBUG) {
                Log.d("SData", "接口返回 最新价${list.last().last} time = ${list.last().time}")
            }
            // Cleared on every emission so the list is rebuilt from scratch rather than merged
            // with beans from an earlier load.
            parser.clear()
            parser.contract = mContract
            mBinding.loadingProgress.setGone()
            val goods = GoodsManager.getGoods(mContract)
            // With no goods entry nothing is drawn, although the spinner has already been hidden.
            if (goods != null) {
                try {
                    if (goods.closeFlag) {
                        showOffMarket(goods.contract.toString())
                    } else {
                        if (offMarketBinding != null) {
                            mBinding.contentLayout.removeView(offMarketBinding!!.root)
                        }
                    }
                    // A missing quote or close throws here, and the catch below then shows the
                    // off-market overlay instead of a chart.
                    closePrice = goods.quote?.close!!.toDouble()
                    parser.loadData(list, goods.quote!!.close, mContract)
                    // setData is deferred to the view's message queue, and toList passes it a
                    // snapshot of the parser's beans rather than the parser's own list.
                    mBinding.minuteHourView.post {
                        mBinding.minuteHourView.setData(
                            parser.getMinuteBeans().toList(),
                            parser.getDateList(),
                            goods.quote?.close!!.toDouble()
                        )
                    }
                } catch (_: Exception) {
                    showOffMarket(goods.contract.toString())
                }
            }

        }
    }

    override fun getViewModelClass(): Class<MinuteHourViewModel> {
        return MinuteHourViewModel::class.java
    }

    override fun onResume() {
        super.onResume()
        // Every resume requests the whole day again, and the observer then rebuilds the chart from
        // the new list.
        viewModel.getMinuteHourDataNew(mContract)
    }


    override fun clickListener() {
        return

        mBinding.button.setOnFastClickListener {
            if (mBinding.llText.isVisible()) hideTextPanel(it) else showTextPanel(it)
        }

        mBinding.button1.setOnFastClickListener {
            onDayModeClick(it)
        }

        mBinding.button2.setOnFastClickListener {
            onNightModeClick(it)
        }

        mBinding.button3.setOnFastClickListener {
            fillTestData(it)
        }
    }

    private fun showTextPanel(view: View) {
        mBinding.llText.setVisible()
    }

    private fun hideTextPanel(view: View) {
        mBinding.llText.setGone()
    }

    private fun onDayModeClick(view: View) {
        parser.enabled = false
        onResume()
    }

    private fun onNightModeClick(view: View) {
        parser.enabled = true
        onResume()
    }

    private fun fillTestData(view: View) {
        //添加测试数据
        val newPrice = mBinding.editTextPrice.text.toString()
        val newHour = mBinding.editTextHour.text.toString()
        val newMin = mBinding.editTextMinute.text.toString()
        val number = mBinding.editTextInt.text.toString().toInt()
        val loopSize = 10
        for (i in 1 until loopSize + 1) {
            val minuteHourBean = MinuteHourBean().apply {
                price = newPrice
                time = "$newHour:$newMin"
                percent = 0.0
            }
            appendBeanAt(index = number, newBean = minuteHourBean)
        }
    }

    fun appendBeanAt(index: Int, newBean: MinuteHourBean) {

        if (BuildConfig.DEBUG) Log.d(
            "SData", "最新价${newBean.price}"
        )
        parser.updateBean(newBean)
        mBinding.minuteHourView.setData(
            parser.getMinuteBeans().toList(), parser.getDateList(), closePrice
        )
    }

    /**
     * Hands one live bean to the shared parser and redraws at once on the calling thread, unlike
     * the posted redraw in the observer; the previous close comes from the cached closePrice.
     */
    fun appendBean(newBean: MinuteHourBean) {
        if (BuildConfig.DEBUG) Log.d(
            "SData", "最新价${newBean.price}"
        )
        parser.updateBean(newBean)
        mBinding.minuteHourView.setData(
            parser.getMinuteBeans().toList(), parser.getDateList(), closePrice
        )
    }

    /**
     * Rebinds the chart and cross view to the contract but requests no data; the chart fills on
     * the next onResume or refreshData.
     */
    fun loadContract(productId: String) {
        mBinding.loadingProgress.setVisible()
        this.mContract = productId
        mBinding.minuteHourView.bindCrossView(mBinding.crossView, unitText)
        mBinding.minuteHourView.setNightMode(nightMode)
        mBinding.minuteHourView.setContract(mContract)
        mBinding.crossView.setContract(mContract)
    }

    override fun startOperate() {
        // With no argument the contract is empty, and the later request is made with that empty
        // key.
        mContract = arguments?.getString("contract") ?: ""
        if (BuildConfig.DEBUG) Log.d("SData", "初始化分时图$mContract")
        mBinding.loadingProgress.setVisible()
        loadContract(mContract)
    }

    //刷新数据
    fun refreshData() {
        viewModel.getMinuteHourDataNew(mContract)
        // The chart is emptied just after the request is issued and is filled again when the
        // observer receives the list.
        mBinding.minuteHourView.clearData()
    }

    fun showLoading() {
        mBinding.loadingProgress.visibility = View.VISIBLE
        // With no contract set the indicator is hidden again, so it shows only while a contract is
        // set.
        if (mContract.isEmpty()) {
            mBinding.loadingProgress.visibility = View.GONE
        }
    }

    fun showOffMarket(contract: String) {
        //在中间显示未开市标识
        if (offMarketBinding == null) {
            // Later calls reuse this binding. The else branch detaches its root first, because
            // addView on a view that already has a parent throws IllegalStateException.
            offMarketBinding = LayoutOffMarketBinding.inflate(LayoutInflater.from(requireContext()))
        } else {
            mBinding.contentLayout.removeView(offMarketBinding!!.root)
        }
        // Constraining all four edges to the parent centers the wrap-content overlay in
        // contentLayout.
        val lp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        }
        // Only CAD, XPT and XAG get a dictionary text, and a missing dictionary entry leaves the
        // text null. Any other contract gets a blank tip.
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
         * The contract is stored under "contract", the key startOperate reads back.
         */
        fun newInstance(contract: String) = MinuteHourFragment().apply {
            arguments = Bundle().apply {
                putString("contract", contract)
            }
        }
    }

}
