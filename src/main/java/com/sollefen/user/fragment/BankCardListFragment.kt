/*
 * Shows the signed bank cards of one query type and lets the user make one the default or unbind
 * it. It also opens the add-card screen with the type's channel code. startOperate reads that code
 * from the dictionary, wires the list and refresh layout, and asks the view model for the cards.
 * observeViewModel takes each answer, keeps the cards with sign status "1", swaps between the
 * empty and list layouts, and resubmits the adapter's data. A default or unbind change reloads the
 * list and posts "refresh_your_card_list", which this fragment's own observer also answers with
 * another reload.
 */
package com.sollefen.user.fragment

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.torlavik.common.action.AnimAction
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseFragment
import com.sollefen.common.bean.BankListBean
import com.sollefen.common.dialog.BaseDialog
import com.sollefen.common.ext.loadImage
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.manager.DictionaryManager
import com.sollefen.common.utils.SensitiveDataUtils
import com.sollefen.user.R
import com.sollefen.user.databinding.ItemCardBinding
import com.sollefen.user.model.BankCardViewModel

/**
 * Lists the signed bank cards of one query type ("0" for recharge, "1" for withdrawal), whose
 * channel code the dictionary holds under channelCodeKey. The first card is styled as the default,
 * and users can unbind a card or make it the default. Subclasses name their layout's views.
 */
abstract class BankCardListFragment<VB : ViewBinding>(
    private val queryType: String,
    private val channelCodeKey: String
) : BaseFragment<VB, BankCardViewModel>() {
    /**
     * Supplied by subclasses from their own binding. They must be usable by the time clickListener
     * and startOperate run, since both touch them.
     */
    protected abstract val bindNowButton: View
    protected abstract val contentLayout: View
    protected abstract val messageContainer: View
    protected abstract val refreshLayout: SmartRefreshLayout
    protected abstract val bankList: RecyclerView

    private lateinit var params: Map<String, Any>
    /**
     * Starts empty and becomes null when the dictionary has no entry for channelCodeKey.
     */
    private var channelCode: String? = ""
    /**
     * Decides in the list observer whether an answer replaces the cards. Every path shown sets it
     * to 1 before reloading.
     */
    var page = 1
    /**
     * Accumulates answers for the adapter, and is cleared whenever an answer arrives with page 1.
     */
    var bankCardList: MutableList<BankListBean> = mutableListOf()

    private val bankCardAdapter = object : BaseQuickAdapter<BankListBean, QuickViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            val itemView = LayoutInflater.from(context).inflate(R.layout.item_card, parent, false)
            return QuickViewHolder(itemView)
        }

        // Views are recycled, so both branches below set every style and visibility. Without that,
        // a holder once styled as the default card and reused lower down would keep white text and
        // the default background.
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BankListBean?) {
            item?.let {
                val binding = ItemCardBinding.bind(holder.itemView)

                binding.bankNameText.text = it.bankName
                binding.cardImage.loadImage(it.bankLogo)
                binding.cardNumberText.text =
                    SensitiveDataUtils.getLast4DigitsOfBankCard(it.accNo)
                // Captured per row so that row's unbind and default listeners act on its full
                // account number, while only the last four digits are shown.
                val bankAccount = it.accNo

                binding.unbindText.setOnFastClickListener {
                    unbindingPopUpBox(bankAccount)
                }
                binding.setDefaultLayout.setOnFastClickListener {
                    setAsTheDefaultCard(bankAccount)
                }
                // The first card in the list is shown as the default card
                if (position == 0) {
                    binding.setDefaultLayout.visibility = View.GONE
                    binding.defaultCardText.visibility = View.VISIBLE
                    binding.conBg.setBackgroundResource(R.mipmap.bg_bank_card)
                    binding.connectIcon.setBackgroundResource(R.mipmap.icon_lj)
                    binding.linearImage.setBackgroundResource(R.mipmap.icon_card_w)
                    binding.cardNumberText.setTextColor(Color.parseColor("#FFFFFFFF"))
                    binding.bankNameText.setTextColor(Color.parseColor("#FFFFFFFF"))
                    binding.unbindText.setTextColor(Color.parseColor("#FFFFFFFF"))

                } else {
                    binding.setDefaultLayout.visibility = View.VISIBLE
                    binding.defaultCardText.visibility = View.GONE
                    binding.conBg.setBackgroundResource(com.sollefen.common.R.drawable.shape_cark_grey_bg)
                    binding.connectIcon.setBackgroundResource(R.mipmap.icon_grey_lj)
                    binding.linearImage.setBackgroundResource(R.mipmap.icon_card_d)
                    binding.cardNumberText.setTextColor(ContextCompat.getColor(context,com.sollefen.common.R.color.black))
                    binding.bankNameText.setTextColor(ContextCompat.getColor(context,com.sollefen.common.R.color.color_999))
                    binding.unbindText.setTextColor(ContextCompat.getColor(context,com.sollefen.common.R.color.color_999))
                }


            }
        }
    }

    override fun getViewModelClass(): Class<BankCardViewModel> {
        return BankCardViewModel::class.java
    }

    override fun clickListener() {
        // Both the empty state's bind button and the content layout open the add-card screen with
        // the same channel code. A null code is sent as the text "null", since toString is applied
        // to the nullable value.
        bindNowButton.setOnFastClickListener {
            val params = mapOf("channelCode" to channelCode.toString())
            ARouterHelper.navigateWithParams(requireContext(), "/user/addBankCardActivity", params)
        }
        contentLayout.setOnFastClickListener {
            val params = mapOf("channelCode" to channelCode.toString())
            ARouterHelper.navigateWithParams(requireContext(), "/user/addBankCardActivity", params)
        }
    }

    override fun observeViewModel() {
        viewModel.getBankCardListLive.observe(this) { result ->
            // Only cards with sign status "1" are listed
            val response = result?.filter { it.signStatus == "1" } as ArrayList<BankListBean>?
            if (page == 1) {
                bankCardList.clear()
                // An empty first page shows the bind button and the message. INVISIBLE hides the
                // content layout while keeping its space.
                if (response.isNullOrEmpty()) {
                    bindNowButton.visibility = View.VISIBLE
                    contentLayout.visibility = View.INVISIBLE
                    messageContainer.visibility = View.VISIBLE
                } else {
                    bindNowButton.visibility = View.INVISIBLE
                    contentLayout.visibility = View.VISIBLE
                    messageContainer.visibility = View.GONE
                }
            }
            bankCardList.addAll(response!!)
            // A copy is submitted so the next clear of bankCardList does not empty the list the
            // adapter is holding.
            bankCardAdapter.submitList(bankCardList.toMutableList())

            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
            // Fewer than ten cards marks the end of data; with three cards, for example, load-more
            // stops offering itself.
            if (response.size < 10) {
                refreshLayout.setNoMoreData(true)
            }
            // Rebinds every row, so the default-card styling, which depends only on position,
            // follows whichever card is now first.
            bankCardAdapter.notifyDataSetChanged()
        }
        // The event posted after the reload also reaches the observer set up in startOperate, so a
        // successful unbind requests the list again, as does any other observer of the event.
        viewModel.getUnbindLive.observe(this) { result ->
            page = 1
            reloadBankCards()
            Toaster.show("解绑成功")

            LiveEventBus.get<String>("refresh_your_card_list").post("1")

        }
        // Does the same reload and broadcast as an unbind, after a card has become the default.
        viewModel.getEditDefaultLive.observe(this) { result ->
            page = 1
            reloadBankCards()
            Toaster.show("设置成功")
            LiveEventBus.get<String>("refresh_your_card_list").post("1")
        }
    }

    override fun startOperate() {
        // Looked up once per startOperate; the click handlers read it when tapped.
        channelCode = DictionaryManager.findEntryByDescription(channelCodeKey)?.value

        reloadBankCards()
        // Tied to the fragment's lifecycle, so reloads triggered by this event stop with the
        // fragment.
        LiveEventBus.get<String>("refresh_your_card_list").observe(this, {
            page = 1
            reloadBankCards()
        })
        bankList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        bankList.adapter = bankCardAdapter
        // The first submission hands the adapter bankCardList itself; later answers replace it
        // with copies.
        bankCardAdapter.submitList(bankCardList)
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                reloadBankCards()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The card-list request carries no page, so each answer is the whole list and
                // replaces the one shown, as on a refresh.
                page = 1
                reloadBankCards()
            }

        })
    }

    /**
     * The dialog cannot be cancelled by back or by an outside touch, so only its two buttons close
     * it. Confirming sends the account and this fragment's queryType to editDefault, and the
     * outcome arrives through getEditDefaultLive.
     */
    fun setAsTheDefaultCard(bankAccount: String) {
        BaseDialog.Builder(requireContext())
            .setContentView(R.layout.dialog_default_card)
            .setAnimStyle(AnimAction.defaultAnimId)
            .setCancelable(false)
            .setText(R.id.tvTheTailNumberOfTheCard,
                "确定将尾号${SensitiveDataUtils.getLast4DigitsOfBankCard(bankAccount)}银行卡")
            .setCanceledOnTouchOutside(false)
            .setOnClickListener(R.id.btn_dialog_custom_ok, object : BaseDialog.OnClickListener<TextView> {
                override fun onClick(dialog: BaseDialog?, button: TextView) {
                    viewModel.editDefault(bankAccount, queryType)
                    dialog?.dismiss()
                }
            })
            .setOnClickListener(R.id.btn_dialog_custom_no_ok, object : BaseDialog.OnClickListener<View> {
                override fun onClick(dialog: BaseDialog?, button: View) {
                    dialog?.dismiss()
                }
            })
            .show()
    }

    /**
     * Confirming calls bankUnbind with the account and a fixed "1", whatever the queryType. The
     * close icon and the cancel button only dismiss the dialog, and the result comes back through
     * getUnbindLive.
     */
    fun unbindingPopUpBox(bankAccount: String) {
        BaseDialog.Builder(requireContext())
            .setContentView(R.layout.dialog_disclaimer)
            .setAnimStyle(AnimAction.defaultAnimId)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setOnClickListener(R.id.btn_dialog_custom_ok, object : BaseDialog.OnClickListener<TextView> {
                override fun onClick(dialog: BaseDialog?, button: TextView) {
                    viewModel.bankUnbind(bankAccount, "1")
                    dialog?.dismiss()
                }
            })
            .setOnClickListener(R.id.ivClose, object : BaseDialog.OnClickListener<View> {
                override fun onClick(dialog: BaseDialog?, button: View) {
                    dialog?.dismiss()
                }
            })
            .setOnClickListener(R.id.btn_dialog_custom_no_ok, object : BaseDialog.OnClickListener<View> {
                override fun onClick(dialog: BaseDialog?, button: View) {
                    dialog?.dismiss()
                }
            })
            .show()
    }

    /**
     * Every load passes an empty first argument and the fragment's queryType, and the answer lands
     * in getBankCardListLive.
     */
    private fun reloadBankCards() {
        viewModel.bankCardList("", queryType)
    }
}
