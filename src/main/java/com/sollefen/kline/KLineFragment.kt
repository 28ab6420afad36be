/*
 * Shows a candlestick chart for one contract and refreshes it for the selected period.
 * startOperate reads the contract argument and calls setupChart, which configures the chart view
 * and creates the adapter. switchPeriod or onDataChanged then calls loadData, which asks the view
 * model for bars, using any cached list. The observer in observeViewModel toggles a closed-market
 * overlay and hands the bars to buildEntities, which converts them and pushes them into the
 * adapter. setupChart must run before any data arrives, because buildEntities dereferences the
 * adapter with !!.
 */
package com.sollefen.kline

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.reflect.TypeToken
import com.torlavik.common.utlis.UserMKHelper
import com.sollefen.common.base.BaseFragment
import com.sollefen.common.bean.KlineBean
import com.sollefen.common.ext.setGone
import com.sollefen.common.ext.setVisible
import com.sollefen.common.manager.DictionaryManager
import com.sollefen.common.manager.GoodsManager
import com.sollefen.common.service.UserWebSocketManager
import com.sollefen.common.utils.DeviceUtils
import com.sollefen.common.utils.ThrottleMaster
import com.sollefen.common.utils.TimeUtils
import com.sollefen.kline.adapter.KChartAdapter
import com.sollefen.kline.databinding.FragmentProfessionalKlineBinding
import com.sollefen.kline.databinding.LayoutOffMarketBinding
import com.sollefen.kline.entity.KLineEntity
import com.sollefen.kline.util.DataHelper
import com.sollefen.kline.viewmodel.MinuteHourViewModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * K线图
 */
class KLineFragment : BaseFragment<FragmentProfessionalKlineBinding, MinuteHourViewModel>() {

    companion object {

        /**
         * Puts the contract into the arguments bundle under "contract", the key startOperate reads
         * back; arguments outlive fragment re-creation.
         */
        fun createInstance(contract: String): KLineFragment {
            val fragment = KLineFragment()
            val bundle = Bundle()
            bundle.putString("contract", contract)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds the contract, used both for the GoodsManager lookup and as the prefix of the cache
     * key.
     */
    var contract: String = ""

    var entities: MutableList<KLineEntity> = ArrayList()
    /**
     * Reassigned for each bean, so after buildEntities it holds the last bar built; an empty list
     * leaves it unchanged.
     */
    var currentEntity: KLineEntity = KLineEntity()
    /**
     * Stays null until the view model first emits.
     */
    private var klineList: MutableList<KlineBean>? = null
    private var adapter: KChartAdapter? = null
    /**
     * Holds a KLineType code once switchPeriod runs; it is sent with each request and appended to
     * the cache key.
     */
    private var period = ""
    /**
     * Inflated on first use and then reused for every later overlay.
     */
    var offMarketBinding: LayoutOffMarketBinding? = null

    override fun getViewModelClass(): Class<MinuteHourViewModel> {
        return MinuteHourViewModel::class.java
    }

    override fun clickListener() {
    }

    /**
     * Removes the previous overlay root before adding it again, since a view that already has a
     * parent cannot be added twice. The tip text is chosen by contract, for example "XAG" shows
     * the value of the "closed_doc_xag" dictionary entry; other contracts get empty text.
     */
    fun showClosedMarket(contract: String) {
        if (offMarketBinding == null) {
            offMarketBinding = LayoutOffMarketBinding.inflate(LayoutInflater.from(requireContext()))
        } else {
            mBinding.contentLayout.removeView(offMarketBinding!!.root)
        }

        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Constraining all four edges to the parent centres the wrap_content overlay.
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        offMarketBinding!!.tipText.text = when(contract){
            "CAD" -> DictionaryManager.findEntryByDescription("closed_doc_cad")?.value
            "XAG" -> DictionaryManager.findEntryByDescription("closed_doc_xag")?.value
            "XPT" -> DictionaryManager.findEntryByDescription("closed_doc_xpt")?.value
            else -> ""
        }
        mBinding.contentLayout.addView(offMarketBinding!!.root, params)
    }

    override fun observeViewModel() {
        // If GoodsManager has no goods for the contract, the emitted bars are dropped, yet the
        // spinner is still hidden.
        viewModel.klineLiveData.observe(this) { klineData ->
            val entity = GoodsManager.getGoods(contract)
            if (entity != null) {
                if (entity.closeFlag) {
                    showClosedMarket(entity.contract.toString())
                } else {
                    offMarketBinding?.let { mBinding.contentLayout.removeView(it.root) }
                }
                // Copies into a list of its own, because buildEntities writes corrected low and
                // high values back into these beans.
                this.klineList = klineData.toMutableList()
                buildEntities()
            }
            mBinding.loadingProgress.setGone()
        }
    }

    fun onDataChanged(dataStr: KlineBean) {
        loadData()
    }

    /**
     * An empty or missing cache, or JSON that parses to null, leads to a full fetch. Otherwise the
     * cached list goes to getKlineDataNew. Either request runs inside ThrottleMaster.call.
     */
    fun loadData() {
        val localJson = UserMKHelper.getString("${contract}${period}")
        val listType = object : TypeToken<MutableList<KlineBean>>() {}.type
        val list =
            if (localJson.isNullOrEmpty()) mutableListOf() else UserWebSocketManager.gson.fromJson<MutableList<KlineBean>>(
                localJson,
                listType
            ) ?: mutableListOf()
        ThrottleMaster.call {
            if (list.isEmpty()) {
                viewModel.getKlineData(contract, period)
            } else {
                viewModel.getKlineDataNew(contract, period, list)
            }
        }
    }

    fun setupChart(productId: String) {
        this.contract = productId
        mBinding.loadingProgress.setVisible()
        mBinding.kChartView.setPeriod(period, "")
        mBinding.kChartView.setContract(productId)
        adapter = KChartAdapter()
        mBinding.kChartView.setAdapter(adapter)
        // Converts 100dp to pixels for the overscroll range.
        mBinding.kChartView.setOverScrollRange(DeviceUtils.dip2px(context, 100f).toFloat())
        mBinding.kChartView.setTabBackground(false)
    }

    override fun startOperate() {
        // A missing argument leaves the contract empty.
        this.contract = arguments?.getString("contract") ?: ""
        mBinding.loadingProgress.setVisible()

        setupChart(this.contract)
        "初始化K线图${this.contract}"
    }

    /**
     * Compares only the HH:mm:ss clock time in the default zone. For example, 00:00:05 on two
     * different days gives false, and so do two stamps within the same second.
     */
    fun isTimeDifferent(timeStamp1: Long, timeStamp2: Long): Boolean {
        // 定义时间格式
        val sdf: DateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

        // 将时间戳转换为时间字符串
        val time1 = sdf.format(Date(timeStamp1))
        val time2 = sdf.format(Date(timeStamp2))

        // 比较时间字符串
        return time1 != time2
    }


    fun switchPeriod(position: Int) {
        // Calls cancel before loadData queues its throttled call for the new period.
        ThrottleMaster.cancel()
        // For example, position 2 maps to "kline_five".
        period = getPeriodCode(position)
        loadData()
    }

    /**
     * 转换数据
     */
    fun buildEntities() {
        entities = ArrayList()
        klineList?.forEachIndexed { index, kLineBean ->
            currentEntity = KLineEntity()
            currentEntity.dateStr = TimeUtils.millis2String(kLineBean.time.toLong())
            // A blank field keeps KLineEntity's initial value; non-numeric text makes toFloat
            // throw NumberFormatException.
            if (!TextUtils.isEmpty(kLineBean.open)) {
                currentEntity.open = kLineBean.open.toFloat()
            }
            if (!TextUtils.isEmpty(kLineBean.last)) {
                currentEntity.close = kLineBean.last.toFloat()
            }
            if (!TextUtils.isEmpty(kLineBean.low)) {
                currentEntity.low = kLineBean.low.toFloat()
            }
            if (!TextUtils.isEmpty(kLineBean.high)) {
                currentEntity.high = kLineBean.high.toFloat()
            }
            // Keeps close inside [low, high]. For example, low 10.5 with last 10.2 sets low to
            // 10.2 and writes "10.2" back to the bean. The write-back happens only when last was
            // present.
            if (currentEntity.low > currentEntity.close) {
                currentEntity.low = currentEntity.close
                if (!TextUtils.isEmpty(kLineBean.last)) {
                    kLineBean.low = currentEntity.close.toString()
                }
            }
            if (currentEntity.high < currentEntity.close) {
                currentEntity.high = currentEntity.close
                if (!TextUtils.isEmpty(kLineBean.last)) {
                    kLineBean.high = currentEntity.close.toString()
                }
            }
            entities.add(currentEntity)
        }
        // When the list is empty, DataHelper and the adapter are skipped, so the chart keeps
        // whatever it showed before.
        klineList?.let { klineData ->
            if (klineData.isNotEmpty()) {
                DataHelper.calculate(entities)
                adapter!!.replaceEntities(entities)
            }
        }
    }

    fun getPeriodCode(position: Int): String {
        // Positions outside 1 to 8 fall back to DEFAULT's code.
        return KLineType.fromPosition(position).typeCode
    }

    override fun onResume() {
        super.onResume()
    }


}
