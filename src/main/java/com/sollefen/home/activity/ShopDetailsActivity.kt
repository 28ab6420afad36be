/*
 * Shows one product passed in the intent as a RetailItem and sends the buyer on to order
 * confirmation. initView copies the item into the string fields, sets up the quantity adjuster and
 * detail views, and subscribes to "shop_event". Those fields are read back whenever an order map
 * is built, in toConfirmOrder, onBuyNowClick and the address-list observer. For a preformance item
 * the buy button first asks the view model for addresses: an empty list or an error opens the
 * address page, and a non-empty list opens confirmation with the coupon fields.
 */
package com.sollefen.home.activity

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sollefen.common.R
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.bean.RetailItem
import com.sollefen.common.ext.hasAnyLoginToken
import com.sollefen.common.ext.loadImage
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.ext.setVisible
import com.sollefen.home.databinding.ActivityDetailsBinding
import com.sollefen.home.model.OrderDetailsViewModel
import java.math.BigDecimal

@Route(path = "/home/shopDetailsActivity")
class ShopDetailsActivity :
    BaseMvvmActivity<ActivityDetailsBinding, OrderDetailsViewModel>() {
    /**
     * Coupon fields are filled only when the item is preformance; otherwise they keep the empty
     * string and are sent that way by the maps that include them.
     */
    private var couponFaceValue: String = "";
    private var userCouponId ="";
    private var goodsId: String? = "";
    private var image: String? = "";
    private var detailImage: String? = "";
    private var retailName: String? = "";
    private var price: String? = "";
    private var weight: String? = "";
    private var freight: String? = "";
    private var delivery: String? = "";
    private var orderNo: String? = "";
    private var quantity: String? = "";
    private var selectedQuantity: String? = "";
    var isPreformance: Boolean = false

    override fun getViewModelClass(): Class<OrderDetailsViewModel> {
        return OrderDetailsViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The cast yields null when the extra is absent or of another type, and then every field
        // keeps its empty default.
        val retailItem = intent.getParcelableExtra<Parcelable>("retailItem") as? RetailItem

        retailItem?.let {
            goodsId = it.id
            image = it.image
            detailImage = it.detailImage
            retailName = it.retailName
            price = it.price
            weight = it.weight
            freight = it.freight
            delivery = it.delivery
            orderNo = it.orderNo
            quantity = it.quantity
            isPreformance = it.isPreformance
            if (isPreformance) {
                couponFaceValue = it.couponFaceValue;
                userCouponId = it.userCouponId.toString()
                // The coupon group is shown and the buy button is raised above it, so the button
                // stays tappable while the mask sits over the rest.
                mBinding.group.setVisible()
                mBinding.tvBuyNow.bringToFront()
                // Giving the mask a click listener, even one that does nothing, makes it
                // clickable, so taps on it stop there and do not reach the views beneath.
                mBinding.maskView.setOnClickListener {
                    ignoreClick(it)
                }
            }
        }
        onClick()
        // The adjuster runs over whole numbers from 1 to 5 in steps of 1 and starts at 1.
        mBinding.numberAdjuster.setMinValue(BigDecimal.ONE)
        mBinding.numberAdjuster.setMaxValue(BigDecimal.valueOf(5))
        mBinding.numberAdjuster.setDecrementStep(BigDecimal.ONE)
        mBinding.numberAdjuster.defaultValue = BigDecimal.ONE
        mBinding.numberAdjuster.showTwoDecimalPlaces = false

        if (delivery == "零售") {
            mBinding.numberAdjuster.showButtons()
        } else if (delivery == "提货") {
            // For "提货" the quantity is fixed to the item's own quantity, which must be a non-null
            // numeric string, or BigDecimal throws; the buttons are hidden so it cannot change.
            mBinding.numberAdjuster.defaultValue = BigDecimal(this.quantity!!)
            mBinding.numberAdjuster.hideButtons()
        }


        // These checks read the value after the delivery branch above, so for "提货" they see the
        // item's quantity rather than 1.
        if (mBinding.numberAdjuster.currentValue.toEngineeringString() == "5") {
            mBinding.numberAdjuster.setMaxToastMsg("当前数量为最大数量")
        }
        if (mBinding.numberAdjuster.currentValue.toEngineeringString() <= "1") {
            mBinding.numberAdjuster.setToasMsg("购买数量不可小于1")
        }


        mBinding.imageView2.loadImage(image)
        // The detail image is wrapped in minimal HTML so it fills the WebView width with its
        // height scaled to match.
        val detailHtml =
            "<html><body style=\"margin:0;padding:0;\"><img src=\"$detailImage\" style=\"width:100%;height:auto;\" /></body></html>"
        mBinding.webView.loadDataWithBaseURL(null, detailHtml, "text/html", "utf-8", null)
        mBinding.tvRetailName.text = retailName
        mBinding.tvPrice.text = price
        mBinding.tvWeight.text = "重量：${weight}"
        mBinding.tvFreight.text = "运费：${freight}元"
        // Each string posted on "shop_event" while this activity is observing opens confirmation
        // with the adjuster's current value and the coupon fields.
        LiveEventBus.get<String>("shop_event").observe(this) {
            toConfirmOrder(it)
        }


    }
    private fun ignoreClick(it: View) {

    }
    private fun toConfirmOrder(msg: String?) {
        val orderData = mapOf(
            "id" to goodsId.toString(),
            "image" to image.toString(),
            "detailImage" to detailImage.toString(),
            "retailName" to retailName.toString(),
            "price" to price.toString(),
            "weight" to weight.toString(),
            "freight" to freight.toString(),
            "quantity" to mBinding.numberAdjuster.currentValue.toEngineeringString(),
            "delivery" to delivery.toString(),
            "orderNo" to orderNo.toString(),
            "isPreformance" to this.isPreformance,
            "couponFaceValue" to couponFaceValue,
            "userCouponId" to userCouponId
        )
        ARouterHelper.navigateWithParams(this,"/home/confirmOrderActivity",orderData)
    }
    fun onClick() {
        mBinding.tvBuyNow.setOnFastClickListener {
            onBuyNowClick(it)
        }
    }

    private fun onBuyNowClick(it: View) {
        // Without a login token the slide-up login dialog opens instead and no order data is
        // built.
        if (hasAnyLoginToken()) {
            if (isPreformance){
                viewModel.loadNewAddressList()
            }else{
                 // "零售" takes the adjuster value; "提货" takes the item quantity; any other delivery
                 // leaves the previous selectedQuantity, which starts as the empty string.
                 if (delivery == "零售") {
                selectedQuantity = mBinding.numberAdjuster.currentValue.toEngineeringString()
            } else if (delivery == "提货") {
                selectedQuantity = this.quantity.toString()
            }
            // Coupon and preformance entries are left out of this map, unlike the preformance
            // routes.
            val orderData = mapOf(
                "id" to goodsId.toString(),
                "image" to image.toString(),
                "detailImage" to detailImage.toString(),
                "retailName" to retailName.toString(),
                "price" to price.toString(),
                "weight" to weight.toString(),
                "freight" to freight.toString(),
                "quantity" to selectedQuantity.toString(),
                "delivery" to delivery.toString(),
                "orderNo" to orderNo.toString()
            )
            ARouterHelper.navigateWithParams(this, "/home/confirmOrderActivity", orderData)
        }
        }else{
            ARouter.getInstance()
                .build("/login/dialogLoginActivity")
                .withTransition(
                    R.anim.slide_in_up,
                    R.anim.slide_out_down
                )
                .navigation(this@ShopDetailsActivity)
        }
    }

    /**
     * Both observers react only to results of loadNewAddressList, which only onBuyNowClick starts,
     * and only for a preformance item.
     */
    override fun observeViewModel() {
        viewModel.newAddressListError.observe(this) {
            openAddressPage(it)
        }
        viewModel.newAddressList.observe(this) {
            if (it.isEmpty()){
                val orderData = mapOf("isPreformance" to this.isPreformance)
                ARouterHelper.navigateWithParams(this,"/home/addressActivity",orderData)
            }else{
                val orderData = mapOf(
                    "id" to goodsId.toString(),
                    "image" to image.toString(),
                    "detailImage" to detailImage.toString(),
                    "retailName" to retailName.toString(),
                    "price" to price.toString(),
                    "weight" to weight.toString(),
                    "freight" to freight.toString(),
                    "quantity" to mBinding.numberAdjuster.currentValue.toEngineeringString(),
                    "delivery" to delivery.toString(),
                    "orderNo" to orderNo.toString(),
                    "isPreformance" to this.isPreformance,
                    "couponFaceValue" to couponFaceValue,
                    "userCouponId" to userCouponId
                )
                ARouterHelper.navigateWithParams(this,"/home/confirmOrderActivity",orderData)
            }
        }
    }

    private fun openAddressPage(it: Any?) {
        val orderData = mapOf("isPreformance" to this.isPreformance)
        ARouterHelper.navigateWithParams(this,"/home/addressActivity",orderData)
    }



}
