/*
 * Shows a bottom sheet listing bank cards, lets the user pick one and reports the choice through
 * SelectBankCardDialogCallback. The companion show builds the dialog from the cards and channel
 * code. onStart picks the initial row and hands the list to VoucherAdapter, which styles each row
 * by signStatus and keeps the chosen index in selectedPosition. Tapping a row moves that index,
 * and a row with signStatus 0 also opens the add-card route. Confirming reads the adapter's
 * selected item, stores its accNo through AppMkHelper for the next opening and calls
 * onBankCardSelected.
 */
package com.sollefen.user.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.torlavik.common.utlis.AppMkHelper
import com.sollefen.common.R
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseDialogFragment
import com.sollefen.common.bean.BankListBean
import com.sollefen.common.ext.loadImage
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.utils.SensitiveDataUtils
import com.sollefen.user.databinding.ActivitySelectCardDialogBinding
import com.sollefen.user.databinding.ItemSelectCardBinding

/**
 * The cards and channelCode are kept only in constructor fields, and channelCode is used only when
 * forwarding to the add-card route.
 */
class SelectBankCardDialog(private val callback: SelectBankCardDialogCallback, private var cards: List<BankListBean>, private var channelCode: String) : BaseDialogFragment() {

    private lateinit var binding: ActivitySelectCardDialogBinding

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * Signals the caller through onStart instead of navigating itself, then closes the sheet.
     */
    private fun onAddCardClick(view: View) {
        callback.onStart()
        dismissAllowingStateLoss()
    }

    /**
     * When selectedPosition points at no item, the ?.let skips storing and reporting, but the
     * sheet still closes.
     */
    private fun onConfirmClick(view: View) {
        adapter.getItem(adapter.selectedPosition)?.let {
            // Storing the account number here is what lets onStart preselect this card the next
            // time the sheet opens.
            AppMkHelper.put(AppMkHelper.rememberCardsPayoutsKey, it.accNo)
            callback.onBankCardSelected(it)
        }
        dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ActivitySelectCardDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // 设置 DialogFragment 的背景和大小
            attributes.windowAnimations = R.style.DialogAnimation
            attributes.gravity = Gravity.BOTTOM
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) // 匹配全宽
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 设置透明背景
        }
        // This runs on every start, so coming back to the sheet, for instance from the add-card
        // screen, recomputes the selection from storage and resubmits the list.
        val lastAddWithdrawCardSupplier = AppMkHelper.getString(AppMkHelper.rememberCardsPayoutsKey)
        // Preselect the last used card, else the first signed card, else the first card
        val cardsPayouts = cards.find { it.accNo == lastAddWithdrawCardSupplier } ?: cards.find { it.signStatus == "1" } ?: cards.first()
        // For cards A (status 0), B (status 1) and C (status 1) with no stored match, B is chosen
        // and index is 1. cards must be non-empty, because first() throws on an empty list.
        var index = cards.indexOf(cardsPayouts)
        adapter.selectedPosition = index
        adapter.submitList(cards)
        binding.rcHistory.adapter = adapter
    }

    /**
     * Created with the fragment, so onStart and onViewCreated share one adapter across starts.
     */
    private val adapter = VoucherAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imClone.setOnFastClickListener { onCloseClick(it) }
        binding.tvAddACard.setOnFastClickListener { onAddCardClick(it) }
        binding.tvEnd.setOnFastClickListener { onConfirmClick(it) }
        // Runs after the selection has already moved to the tapped row; only signStatus 0
        // navigates, and other statuses just change the selection.
        adapter.listener = { data, signStatus ->
            if (signStatus == 0) {
                // Forwards the channel code and the tapped card's account number and phone to the
                // add-card route.
                val bundle = mapOf("channelCode" to channelCode, "backNumber" to 1, "accNo" to data.accNo, "accPhone" to data.accPhone, "supportCardPopUps" to "支持卡弹窗", "paymentPageJump" to true)
                ARouterHelper.navigateWithParams(binding.root.context, "/user/addBankCardActivity", bundle)
            }
        }
    }

    companion object {
        /**
         * context must be an AppCompatActivity, because the cast reaches its
         * supportFragmentManager; the returned dialog lets the caller dismiss it later.
         */
        fun show(context: Context, cards: List<BankListBean>, channelCode: String, callback: SelectBankCardDialogCallback): SelectBankCardDialog {
            val dialog = SelectBankCardDialog(callback, cards, channelCode)
            dialog.show((context as AppCompatActivity).supportFragmentManager, "SelectCoupon")
            return dialog
        }
    }

    class VoucherAdapter : BaseQuickAdapter<BankListBean, QuickViewHolder>() {

        /**
         * Adapter position of the highlighted row; -1 until onStart sets it.
         */
        var selectedPosition = -1
        var listener: ((data: BankListBean, signStatus: Int) -> Unit)? = null

        @SuppressLint("SetTextI18n", "RecyclerView")
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, data: BankListBean?) {
            data ?: return
            val binding = ItemSelectCardBinding.bind(holder.itemView)

            // Shows the bank name followed by the card's last four digits in parentheses.
            binding.bankNameText.text = "${data.bankName}(${SensitiveDataUtils.getLast4DigitsOfBankCard(data.accNo)})"
            binding.imageView9.loadImage(data.bankLogo)

            // The selected row is drawn as a plain selectable row with the checked icon; status
            // styling is applied to unselected rows alone.
            if (position == selectedPosition) {
                binding.notSupportedText.visibility = View.GONE
                binding.bankNameText.setTextColor(Color.parseColor("#ff353535"))
                binding.root.isEnabled = true
                binding.bindText.visibility = View.GONE
                binding.avatarImage.visibility = View.VISIBLE
                binding.avatarImage.setImageResource(R.mipmap.icon_item_pay_xz)
            } else {
                when (data.signStatus) {
                    "0" -> {
                        binding.notSupportedText.visibility = View.GONE
                        binding.bankNameText.setTextColor(Color.parseColor("#ff353535"))
                        binding.avatarImage.setImageResource(R.mipmap.icon_item_pay_wxz)
                        binding.root.isEnabled = true
                        binding.bindText.visibility = View.VISIBLE
                        binding.avatarImage.visibility = View.GONE
                    }

                    "1" -> {
                        binding.notSupportedText.visibility = View.GONE
                        binding.bankNameText.setTextColor(Color.parseColor("#ff353535"))
                        binding.avatarImage.setImageResource(R.mipmap.icon_item_pay_wxz)
                        binding.root.isEnabled = true
                        binding.bindText.visibility = View.GONE
                        binding.avatarImage.visibility = View.VISIBLE
                    }

                    "2" -> {
                        binding.notSupportedText.visibility = View.VISIBLE
                        binding.bankNameText.setTextColor(ContextCompat.getColor(context, R.color.color_999))
                        binding.avatarImage.setImageResource(R.mipmap.radio_dis)
                        // A disabled row does not fire its click listener on tap, so these cards
                        // cannot be picked by tapping.
                        binding.root.isEnabled = false
                        binding.bindText.visibility = View.GONE
                        binding.avatarImage.visibility = View.VISIBLE
                    }

                    else -> {

                    }
                }
            }
            // The listener is set again on each bind, so it captures this bind's position and
            // item.
            binding.root.setOnClickListener {
                onItemClick(position, data, it)
            }
        }


        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            return QuickViewHolder(LayoutInflater.from(context).inflate(com.sollefen.user.R.layout.item_select_card, parent, false))
        }

        /**
         * Only the old and new rows are redrawn, and the listener still fires when the already
         * selected row is tapped again.
         */
        private fun onItemClick(position: Int, data: BankListBean, view: View) {
            val oldPosition = selectedPosition
            if (oldPosition != position) {
                selectedPosition = position
                notifyItemChanged(oldPosition)
                notifyItemChanged(selectedPosition)
            }
            // signStatus is held as a string and parsed to Int for the listener.
            listener?.invoke(data, data.signStatus.toInt())
        }
    }
}
