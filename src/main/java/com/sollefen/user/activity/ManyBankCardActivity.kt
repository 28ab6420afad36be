/*
 * Shows the user's saved bank cards for one recharge channel and lets them open the add-card
 * screen, either for a new card or filled in from a tapped card. initView reads the channel code
 * and a notice text from DictionaryManager, wires the clicks, requests the list and listens for
 * reload events. Every request goes through loadBankCards to the view model, and the answer
 * arrives in the observer set up in observeViewModel. That observer rewrites the shared bankCards
 * list, which the adapter was handed in initView, and then redraws the rows. The page field is
 * shared between the refresh listener and that observer to decide which loading indicator to
 * close.
 */
package com.sollefen.user.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.torlavik.common.action.AnimAction
import com.torlavik.common.utlis.AppMkHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sollefen.common.R
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.bean.BankListBean
import com.sollefen.common.dialog.BaseDialog
import com.sollefen.common.ext.loadImage
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.manager.DictionaryManager
import com.sollefen.common.utils.CustomerServiceUtil
import com.sollefen.common.utils.SensitiveDataUtils
import com.sollefen.user.databinding.ActivityManyBankCardBinding
import com.sollefen.user.databinding.ItemAvailableCardListBinding
import com.sollefen.user.model.BankCardViewModel

/**
 * @Description 多张银行卡
 */
@Route(path = "/user/manyBankCardActivity")
class ManyBankCardActivity : BaseMvvmActivity<ActivityManyBankCardBinding, BankCardViewModel>() {

    private var promptsEnabled: Boolean = false
    /**
     * Pull-to-refresh sets this to 1 and each load-more raises it by one; observeViewModel reads
     * it to clear the list and end the refresh on page 1, or to end the load-more otherwise.
     */
    var page = 1
    private val bankCardAdapter =
        object : BaseQuickAdapter<BankListBean, QuickViewHolder>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                val view =
                    LayoutInflater.from(context)
                        .inflate(com.sollefen.user.R.layout.item_available_card_list, parent, false)
                return QuickViewHolder(view)
            }

            // A null item leaves the row untouched, so nothing is bound or made clickable for it.
            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BankListBean?) {
                item?.let {
                    val bind = ItemAvailableCardListBinding.bind(holder.itemView)
                    with(bind) {
                        cardCodeImage.loadImage(item.bankLogo)
                        //卡后四号
                        cardNameText.text =
                            "${item.bankName}(${SensitiveDataUtils.getLast4DigitsOfBankCard(item.accNo)})"
                        // 点击
                        holder.itemView.setOnClickListener {
                            // Tapping a card opens the add-card screen with this card's account
                            // number and phone plus backNumber 1, whereas the add-new button sends
                            // prompts instead.
                            val params = mutableMapOf<String, Any>()
                            params["channelCode"] = channelCode.toString()
                            params["backNumber"] = 1
                            val accNo = item.accNo
                            params["accNo"] = accNo
                            params["accPhone"] = item.accPhone
                            ARouterHelper.navigateWithParams(
                                this@ManyBankCardActivity,
                                "/user/addBankCardActivity",
                                params
                            )
                        }
                    }
                }

            }
        }

    // 存储银行卡列表数据的可变列表
    var bankCards: MutableList<BankListBean> = mutableListOf()

    // 通道代码
    private var channelCode: String? = ""

    override fun initView(savedInstanceState: Bundle?) {
        promptsEnabled = intent.getBooleanExtra("prompts", false)
        // 通道代码读取
        channelCode = DictionaryManager.findEntryByDescription("recharge_channel_code")?.value
        // 维护文案查询
        DictionaryManager.findEntryByDescription("my_card_not_use_doc")?.value?.takeIf { it.isNotEmpty() }?.let {
            // The notice is shown only when the dictionary holds a non-empty value; a missing or
            // empty entry falls to the elvis branch, which hides the view and clears its text.
            mBinding.textView13.run {
                text = it
                visibility = View.VISIBLE
            }

        } ?: let {
            mBinding.textView13.run {
                visibility = View.GONE
                text = ""
            }
        }

        onClick()
        // Sends the first list request; later requests come from the event bus, pull-to-refresh or
        // load-more, all through loadBankCards.
        loadBankCards()
        //刷新银行卡列表事件
        LiveEventBus.get<String>("refresh_your_card_list").observe(this) {
            // Any post to the "refresh_your_card_list" event reloads the cards; the observer is
            // tied to this activity's lifecycle.
            loadBankCards()
        }

        mBinding.rvBankCardsAreSupported.layoutManager =
            LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false
            )
        mBinding.rvBankCardsAreSupported.adapter = bankCardAdapter
        // The adapter is handed bankCards, and observeViewModel changes that list in place and
        // calls notifyDataSetChanged rather than submitting a new list.
        bankCardAdapter.submitList(bankCards)
        // 设置刷新监听
        mBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is read only by the observer to pick which indicator to finish;
                // loadBankCards sends the same arguments whatever the page.
                page++
                loadBankCards()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadBankCards()
            }
        })

    }

    fun onClick() {
        //去添加新的银行卡
        mBinding.constraintLayout16.setOnFastClickListener {
            val params = mutableMapOf<String, Any>()
            params["channelCode"] = channelCode.toString()
            params["prompts"] = true
            ARouterHelper.navigateWithParams(this, "/user/addBankCardActivity", params)
        }
        // 客服
        mBinding.titles.getMore().setOnFastClickListener {
            // Every button in the dialog stores true under this key, so once any of them is
            // pressed, later taps open customer service directly for as long as the stored flag
            // stays true.
            if (!AppMkHelper.getBooleanOrDefault(AppMkHelper.isCustomerKey, false)) {
                BaseDialog.Builder(this)
                    .setContentView(R.layout.dialog_permissions)
                    .setAnimStyle(AnimAction.scaleAnimStyle)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setOnClickListener(R.id.btn_dialog_custom_ok, object : BaseDialog.OnClickListener<TextView> {
                        override fun onClick(dialog: BaseDialog?, view: TextView) {
                            // Only this button opens customer service after a delay: it posts the
                            // call half a second later on the main looper, then dismisses. The
                            // other two buttons open it at once and then dismiss.
                            Handler(Looper.getMainLooper()).postDelayed({
                                CustomerServiceUtil.openCustomerService(this@ManyBankCardActivity)
                            }, 500L)
                            AppMkHelper.put(AppMkHelper.isCustomerKey, true)
                            dialog?.dismiss()

                        }

                    })
                    .setOnClickListener(
                        R.id.btn_dialog_custom_no_ok,
                        object : BaseDialog.OnClickListener<TextView> {
                            override fun onClick(dialog: BaseDialog?, view: TextView) {
                                AppMkHelper.put(AppMkHelper.isCustomerKey, true)
                                CustomerServiceUtil.openCustomerService(this@ManyBankCardActivity)
                                dialog?.dismiss()
                            }

                        }).setOnClickListener(
                        R.id.imCloneSlay,
                        object : BaseDialog.OnClickListener<ImageView> {
                            override fun onClick(dialog: BaseDialog?, view: ImageView) {
                                AppMkHelper.put(AppMkHelper.isCustomerKey, true)
                                CustomerServiceUtil.openCustomerService(this@ManyBankCardActivity)
                                dialog?.dismiss()
                            }
                        }).show()

            } else {
                CustomerServiceUtil.openCustomerService(this)
            }

        }
    }

    override fun getViewModelClass(): Class<BankCardViewModel> {
        return BankCardViewModel::class.java
    }

    override fun observeViewModel() {
        viewModel.getBankCardListLive.observe(this) { bankList ->
            if (page == 1) {
                bankCards.clear()
                mBinding.refresh.finishRefresh()
            } else mBinding.refresh.finishLoadMore()
            // 检查返回的数据是否为空
            val filteredBankList = bankList?.filter {
                it.signStatus != "2" // 过滤掉 signStatus 为 2 的数据
            }
            // A non-empty result replaces bankCards entirely. An empty or null result leaves the
            // list as it was, which after the page-1 clear is empty.
            if (!filteredBankList.isNullOrEmpty()) {
                bankCards.clear()
                bankCards.addAll(filteredBankList)
            }
            bankCardAdapter.notifyDataSetChanged()
        }
    }


    fun loadBankCards() {
        // Passes the channel code and the fixed "0"; the result is not returned here but delivered
        // through getBankCardListLive.
        viewModel.bankCardList(channelCode.toString(), "0")
    }

}
