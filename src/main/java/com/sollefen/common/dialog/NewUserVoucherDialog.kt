/*
 * Shows a newbie-coupon order dialog with the rise and fall ratios, the product's current price
 * and a rise/fall toggle, then submits the choice through CommonViewModel. putBuyOrder sends
 * direction 0 for rise and 1 for fall. On success the observer marks the coupon used, posts
 * ChangeOrderSelectShop(0), shows NewUserGuideDialog, runs the callback and dismisses. On error it
 * only runs the callback and dismisses. updateQuote reads binding and productType, so it only
 * works after onCreateView has run.
 */
package com.sollefen.common.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sollefen.common.R
import com.sollefen.common.base.BaseDialogFragment
import com.sollefen.common.bean.GoodsEntity
import com.sollefen.common.bean.NewbieRatioBean
import com.sollefen.common.databinding.DialogNewUserVoucherSBinding
import com.sollefen.common.event.MainEvent
import com.sollefen.common.ext.updatePriceChange
import com.sollefen.common.ext.loadImage
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.manager.AccountManager
import com.sollefen.common.manager.BannerManager
import com.sollefen.common.utils.BannerEnums
import com.sollefen.common.viewmodel.CommonViewModel

/**
 * @Description: 新人券下单弹窗
 */
class NewUserVoucherDialog(val bean: NewbieRatioBean, val callback: () -> Unit) : BaseDialogFragment() {

    lateinit var binding: DialogNewUserVoucherSBinding
    private lateinit var viewModel: CommonViewModel
    /**
     * Holds the selected direction (default rise); it drives both the highlight and the order
     * direction sent.
     */
    var rise = true
    /**
     * Stays empty until onCreateView copies it from the bean, so updateQuote ignores quotes before
     * then.
     */
    var productType = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreate(savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        isCancelable = false
        binding = DialogNewUserVoucherSBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        binding.adImage.loadImage(BannerManager.getBannerByEnum(BannerEnums.NEW_USER_BUG_IMAGE)?.picture)
        viewModel = ViewModelProvider(this)[CommonViewModel::class.java]
        // For example, 5.00 becomes "5%"; toPlainString keeps a value like 1E+1 printed as "10".
        binding.riseMessage.text = "${bean.orderRation.rise.stripTrailingZeros().toPlainString()}%"
        binding.fallMessage.text = "${bean.orderRation.fall.stripTrailingZeros().toPlainString()}%"
        binding.shopPrice.text = bean.newbieConfig.last.stripTrailingZeros().toPlainString()
        // Here flag is compared numerically, and true is passed only when it equals 1.
        binding.shopPrice.updatePriceChange(
            bean.newbieConfig.last.toString(),
            bean.newbieConfig.close,
            binding.floatPrice,
            binding.floatRatio,
            bean.newbieConfig.flag == 1
        )
        productType = bean.newbieConfig.productType
        // Known product codes map to display names; any other code leaves the name blank.
        binding.shopName.text = when (productType) {
            "XAG" -> "白银商品"
            "XPT" -> "铂金商品"
            "CAD" -> "铜商品"
            "S" -> "大豆商品"
            "COFFEE" -> "咖啡商品"
            else -> ""
        }

        viewModel.apply {
            // The observers use the dialog fragment itself as the lifecycle owner.
            createOrderLiveData.observe(this@NewUserVoucherDialog) {
                AccountManager.useNewbieCouponNum = true
                LiveEventBus.get<Any>("main_event").post(MainEvent.ChangeOrderSelectShop(0))
                val fragment = NewUserGuideDialog()
                // The guide is shown on the activity's fragment manager, so it stays on screen
                // after this dialog is dismissed.
                val ft: FragmentManager = requireActivity().supportFragmentManager
                fragment.show(ft, "NewUserGuideDialog")
                // The callback is invoked here and in handleBuyError rather than in onDismiss.
                callback()
                dismiss()
            }
            onBuyErrorLiveData.observe(this@NewUserVoucherDialog) {
                handleBuyError(it)
            }
        }
        // This applies the initial highlight for the default rise selection before any click.
        highlightSelection(rise)
        binding.calRise.setOnFastClickListener {
            selectRise(it)
        }
        binding.calFall.setOnFastClickListener {
            selectFall(it)
        }
        binding.buttonText.setOnFastClickListener {
            submitOrder(it)
        }
        return binding.root
    }

    /**
     * The error value is ignored; the flow closes like success but shows no guide and posts no
     * event.
     */
    private fun handleBuyError(it: Any?) {
        callback()
        dismiss()
    }

    /**
     * This only delegates, so a dismissal from anywhere else never runs the callback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    private fun selectRise(it: View) {
        rise = true
        highlightSelection(rise)
    }

    private fun selectFall(it: View) {
        rise = false
        highlightSelection(rise)
    }

    private fun submitOrder(it: View) {
        // The product type, product id and user coupon id all come from the bean's newbie config.
        viewModel.putBuyOrder(bean.newbieConfig.productType, bean.newbieConfig.newbieCoupon.productId, bean.newbieConfig.newbieCoupon.userCouponId, if (rise) 0 else 1)
    }

    /**
     * @param isRise:是否涨
     */
    private fun highlightSelection(isRise: Boolean) {
        // The rise branch shows the up-selected icons; the fall branch swaps every icon to its
        // alternate state.
        if(isRise){
            binding.calRise.setBackgroundResource(R.mipmap.icon_newbies_benefit_up)
            binding.calFall.setBackgroundResource(R.mipmap.icon_newbies_benefit_down)
            binding.orderPriceIcon.setBackgroundResource(R.mipmap.icon_new_xs_up)
            binding.settlementPriceIcon.setBackgroundResource(R.mipmap.icon_new_xs_down)
        }else{
            binding.orderPriceIcon.setBackgroundResource(R.mipmap.icon_new_xs_up_nor)
            binding.calRise.setBackgroundResource(R.mipmap.icon_newbies_benefit_up_nor)
            binding.calFall.setBackgroundResource(R.mipmap.icon_newbies_benefit_down_select)
            binding.settlementPriceIcon.setBackgroundResource(R.mipmap.icon_new_xs_down_select)
        }
    }

    fun updateQuote(quoteBean: GoodsEntity.QuoteBean) {
        // TextUtils.equals tolerates null, and quotes for any other contract are ignored.
        if (TextUtils.equals(quoteBean.contract, productType)) {
            // Here flag is a string, and true is passed when it is not "1".
            binding.shopPrice.updatePriceChange(
                quoteBean.last,
                quoteBean.close,
                binding.floatPrice,
                binding.floatRatio,
                quoteBean.flag != "1"
            )
            // The text is set after updatePriceChange to the raw quote string, without trimming
            // trailing zeros.
            binding.shopPrice.text = quoteBean.last
        }
    }


}
