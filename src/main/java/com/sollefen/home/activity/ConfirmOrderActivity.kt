/*
 * Confirms a product purchase. It reads the product, quantity, delivery mode and order number from
 * the launching Intent, displays them, and lets the user pick an address and a coupon before
 * paying. initView wires the click handlers and requests the coupon list. The coupon observer in
 * observeViewModel then preselects a coupon and runs a price enquiry for the delivery mode, and
 * the enquiry result sets amount, which the pay button checks against the account balance. Address
 * fields are reloaded on every resume, and in pre-sale mode the coupon comes from the Intent and a
 * separate order call is used.
 */
package com.sollefen.home.activity

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sollefen.common.R
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.bean.AddressListBean
import com.sollefen.common.bean.CouponListBean
import com.sollefen.common.dialog.TipContentDialog
import com.sollefen.common.dialog.TopContentDialogCallback
import com.sollefen.common.ext.loadImage
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.ext.setVisible
import com.sollefen.common.manager.AccountManager
import com.sollefen.common.utils.CustomerServiceUtil
import com.sollefen.common.utils.UtilsApp
import com.sollefen.home.databinding.ActivityConfirmOrderBinding
import com.sollefen.home.dialog.SelectCouponDialog
import com.sollefen.home.dialog.SelectCouponDialogCallback
import com.sollefen.home.model.OrderDetailsViewModel
import java.math.BigDecimal

@Route(path = "/home/confirmOrderActivity")
class ConfirmOrderActivity : BaseMvvmActivity<ActivityConfirmOrderBinding, OrderDetailsViewModel>() {

    /**
     * Assigned only by the coupon observer, and only when the list is non-empty; the stored list
     * is sorted by effectiveTime and is what the coupon dialog shows.
     */
    private lateinit var couponList: List<CouponListBean>
    /**
     * Latest address list from the view model; when it is null or empty, the address screen is
     * opened with an empty id.
     */
    private var addressList: List<AddressListBean>? = null
    /**
     * Read from the "isPreformance" extra; when true, the coupon observer leaves the Intent's
     * coupon in place and the pre-sale group handles ordering.
     */
    var preSale: Boolean = false
    /**
     * Total from the latest retail or pickup enquiry; for example, with a balance of 50 and an
     * amount of 80, the pay button opens the failed dialog and sends no order.
     */
    private var amount: BigDecimal = BigDecimal.ZERO
    /**
     * This field and the four below are filled from the address observer; the pay button refuses
     * to order while city, detail, mobile or recipientName is null or empty.
     */
    private var addressId: String? = ""
    private var city: String? = ""
    private var detail: String? = ""
    private var mobile: String? = ""
    private var recipientName: String? = ""
    private var productId: String? = ""
    private var image: String? = ""
    private var detailImage: String? = ""
    private var retailName: String? = ""
    private var price: String? = ""
    private var weight: String? = ""
    private var freight: String? = ""
    private var quantity: String? = ""
    private var deliveryMode: String? = ""
    private var orderNo: String? = ""
    /**
     * Coupon sent with every enquiry and order; clearing the coupon in the dialog sets it to an
     * empty string.
     */
    private var userCouponId: String? = ""
    private var faceValue: BigDecimal? = BigDecimal.ZERO
    /**
     * Shown as the discount in pre-sale mode; it is never taken from the coupon list.
     */
    private var couponFaceValue: String = ""

    override fun initView(savedInstanceState: Bundle?) {

        // 获取传递过来的 Intent
        val intent = intent
        productId = intent.getStringExtra("id")
        image = intent.getStringExtra("image")
        detailImage = intent.getStringExtra("detailImage")
        retailName = intent.getStringExtra("retailName")
        price = intent.getStringExtra("price")
        weight = intent.getStringExtra("weight")
        freight = intent.getStringExtra("freight")
        quantity = intent.getStringExtra("quantity")
        deliveryMode = intent.getStringExtra("delivery")
        orderNo = intent.getStringExtra("orderNo")
        try {
            // Any exception in this block is swallowed, so the rest of initView still runs and the
            // screen falls back to the normal flow.
            preSale = intent.getBooleanExtra(
                "isPreformance",
                false
            )
            if (preSale) {
                // getStringExtra returns a nullable value, and calling toString on null gives the
                // text "null", so a missing extra shows up as that text.
                couponFaceValue = intent.getStringExtra("couponFaceValue").toString()
                userCouponId = intent.getStringExtra("userCouponId").toString()
                mBinding.contentGroup.setVisible()
                mBinding.mcView.setOnClickListener {
                    //空白区域不可点击
                }

                mBinding.mcIcon3.setOnClickListener {
                    CustomerServiceUtil.openCustomerService(this)
                }

                //选择地址
                mBinding.calAddressLayout.bringToFront()
                mBinding.calAddressLayout.setOnClickListener {
                    // The id is empty when no address list has been loaded, so the address screen
                    // gets no existing id to edit.
                    val params = mutableMapOf(
                        "city" to city.toString(),
                        "detail" to detail.toString(),
                        "mobile" to mobile.toString(),
                        "name" to recipientName.toString(),
                        "isPreformance" to true,
                        "id" to if (addressList.isNullOrEmpty()) "" else addressId.toString()
                    )
                    ARouterHelper.navigateWithParams(
                        this,
                        "/home/addressActivity",
                        params
                    )
                }

                mBinding.selectVouchersText.setText("-￥${couponFaceValue}")
                mBinding.voucherSelector.setVisible()
                mBinding.selectVouchersText.setTextColor(ContextCompat.getColor(this,R.color.textColorBlack))
                mBinding.mcIcon.setOnClickListener {
                    // The pre-sale order sends the Intent's userCouponId and does not pass through
                    // the balance check used by the pay button.
                    viewModel.placePerformanceOrder(
                        city.toString(),
                        detail.toString(),
                        productId.toString(),
                        mobile.toString(),
                        quantity.toString(),
                        recipientName.toString(),
                        userCouponId.toString()
                    )
                }


            }
        } catch (e: Exception) {

        }

        onClick()
        //更新可用优惠卷列表
        viewModel.loadCouponList(productId.toString(),"","","2","0")
        mBinding.moreButton.setOnFastClickListener {
            CustomerServiceUtil.openCustomerService(this)
        }
        mBinding.image.loadImage(image)
        mBinding.secondaryText.text = retailName
        mBinding.primaryText.text = price
        mBinding.quantityText.text = "x${quantity}"
        mBinding.expensesText.text = "￥${freight}"
    }

    override fun observeViewModel() {
        // Every item overwrites the same fields, so the last item wins; with addresses A then B, B
        // is shown and later used for the order.
        viewModel.addressList.observe(this) {
            addressList = it
            // Hidden again only by orderReceiveError.
            mBinding.fullAddressText.visibility = View.VISIBLE
            it?.forEach { item ->
                mBinding.addAddressText.text = "${item.name}  ${item.mobile}"
                mBinding.fullAddressText.text = item.city + item.detail
                addressId = item.id
                city = item.city
                detail = item.detail
                mobile = item.mobile
                recipientName = item.name
                if (preSale) {
                    mBinding.nameText.text = "${item.name}  ${item.mobile}"
                    mBinding.cityText.text = item.city + item.detail
                }
            }
        }
        viewModel.orderReceiveError.observe(this){
            mBinding.fullAddressText.visibility = View.GONE
        }
        // Both enquiry results write the same amount, so whichever arrives last is the value the
        // balance check uses.
        viewModel.retailEnquiryResult.observe(this) {
            amount = it.amount
            mBinding.inquiryText.text = it.amount.toPlainString()
        }
        viewModel.deliveryEnquiryResult.observe(this) {
            amount = it.amount
            mBinding.inquiryText.text = it.amount.toPlainString()
        }
        viewModel.retailOrderResult.observe(this) {
            showPaymentSuccessDialog()
        }

        // All three callbacks of this dialog return to the main activity.
        viewModel.performanceOrderResult.observe(this) {
            TipContentDialog.show(
                this@ConfirmOrderActivity,
                R.mipmap.pic_success,
                "解除成功",
                SpannableString("若仍不能现金订购，请联系在线客服处理"),
                "我知道了",
                "前往订购",
                callback = object : TopContentDialogCallback {
                    override fun onStart() {
                        UtilsApp.returnToMainActivityIfNeeded()
                    }

                    override fun onEnd() {
                        UtilsApp.returnToMainActivityIfNeeded()
                    }

                    override fun onDismiss() {
                        UtilsApp.returnToMainActivityIfNeeded()
                    }
                })
        }

        viewModel.retailOrderError.observe(this) {
            showPaymentFailedDialog()
        }
        // A successful pickup order shows the same success dialog as a retail order.
        viewModel.orderReceiveResult.observe(this) {
            showPaymentSuccessDialog()
        }
        viewModel.newAddressList.observe(this) {
            showPaymentFailedDialog()
        }

        viewModel.couponList.observe(this) {
            if (!it.isNullOrEmpty()) {
                // Outside pre-sale mode, the coupon with the earliest effectiveTime is preselected.
                // Its userCouponId is what the enquiry below sends, and what an order uses if the
                // user never opens the coupon dialog.
                val sortedCouponList = it.sortedBy { it.effectiveTime }
                val first = sortedCouponList.first()
                // In pre-sale mode the coupon value and id from the Intent are kept; the list only
                // controls the selector and the dialog contents.
                if (!preSale) {
                    faceValue = first.faceValue
                    userCouponId = first.userCouponId.toString()
                }
                couponList = sortedCouponList
                //集合不为空 显示优惠卷选择
                mBinding.noVouchersText.visibility = View.GONE
                mBinding.voucherSelector.visibility = View.VISIBLE
                if (!preSale) mBinding.selectVouchersText.text = "-￥${first.faceValue}"
                mBinding.selectVouchersText.typeface = ResourcesCompat.getFont(mBinding.selectVouchersText.context,R.font.din_medium)
            } else {
                //集合为空不能点击优惠卷
                mBinding.noVouchersText.visibility = View.VISIBLE
                mBinding.voucherSelector.visibility = View.GONE
            }
            // Runs whether or not coupons exist; with an empty list the enquiry sends whatever
            // userCouponId already holds, which is empty outside pre-sale mode.
            submitDeliveryOrder( deliveryMode.toString())
        }
    }

    override fun getViewModelClass(): Class<OrderDetailsViewModel> {
        return OrderDetailsViewModel::class.java
    }

     /**
      * Wires three handlers: the address entry, the coupon selector and the pay button.
      */
     fun onClick() {
        //添加地址
        mBinding.addAddressTip.setOnFastClickListener {
            //跳转到填写地址界面
            val params = mutableMapOf(
                "city" to city.toString(),
                "detail" to detail.toString(),
                "mobile" to mobile.toString(),
                "name" to recipientName.toString()
            )
            // Same rule as the pre-sale address click: there is no id until an address list has
            // been loaded.
            params["id"] = if (addressList.isNullOrEmpty()) "" else addressId.toString()
            ARouterHelper.navigateWithParams(
                this,
                "/home/addressActivity",
                params
            )
        }

        //打开优惠券列表
        mBinding.voucherSelector.setOnFastClickListener {
            // Each choice re-runs the price enquiry so that amount matches the coupon before the
            // user pays.
            SelectCouponDialog.show(this, couponList, object : SelectCouponDialogCallback {
                override fun onCouponCleared() {
                    // Clearing resets the coupon and the label shows the count instead, for
                    // example "3张可选" when three coupons are available.
                    userCouponId = ""
                    //不使用优惠卷
                    mBinding.selectVouchersText.text = "${couponList.size}张可选"
                    submitCouponOrder("")
                }

                override fun onCouponSelected(coupon: CouponListBean) {
                    //获取点击的优惠券实体类
                    faceValue = coupon.faceValue
                    userCouponId = coupon.userCouponId.toString()
                    mBinding.selectVouchersText.text = "-￥${coupon.faceValue}"
                    mBinding.selectVouchersText.setTextColor(
                        ContextCompat.getColor(
                            this@ConfirmOrderActivity,
                            R.color.teal_700
                        )
                    )
                    // The selected id is passed explicitly, although it equals the field just
                    // assigned.
                    submitCouponOrder(coupon.userCouponId.toString())
                }

                override fun onStart() {

                }

            })
        }

        //支付按钮
        mBinding.payNowText.setOnFastClickListener {
            //地址为空提示添加地址
            if (city.isNullOrEmpty() || detail.isNullOrEmpty() || productId.isNullOrEmpty() || mobile.isNullOrEmpty() || quantity.isNullOrEmpty() || recipientName.isNullOrEmpty()) {
                // Also shown for a missing productId or quantity, and before the first address
                // list has arrived.
                Toaster.show("请先添加收货地址")
                return@setOnFastClickListener
            } else {
                //判断用户余额是否足够
                if ((AccountManager.balance ?: BigDecimal.ZERO) < amount) {

                    // A null balance counts as zero, so any positive amount leads here and no
                    // order is sent.
                    showPaymentFailedDialog()
                    return@setOnFastClickListener
                }
                //零售订单
                if (deliveryMode == "零售") {
                    showDialog()
                    // Sends the address, product, quantity and current coupon; the result goes to
                    // retailOrderResult or retailOrderError.
                    viewModel.placeRetailOrder(
                        city.toString(),
                        detail.toString(),
                        productId.toString(),
                        mobile.toString(),
                        quantity.toString(),
                        recipientName.toString(),
                        userCouponId.toString()
                    )
                    //提货订单
                } else if (deliveryMode == "提货") {
                    showDialog()
                    // Uses orderNo from the Intent and passes an empty string as the second
                    // argument. A delivery mode other than these two values sends no order at all.
                    viewModel.receiveOrder(
                        city.toString(),
                        "",
                        userCouponId.toString(),
                        detail.toString(),
                        productId.toString(),
                        mobile.toString(),
                        orderNo.toString(),
                        quantity.toString(),
                        recipientName.toString()
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the address list each time the screen returns to the
        // foreground, for example after the address screen opened above.
        viewModel.loadAddressList()
    }


    /**
     * 显示支付失败对话框。
     */
    fun showPaymentFailedDialog() {
        // onStart finishes the screen only in retail mode, onEnd opens /user/payActivity, and
        // onDismiss does nothing.
        TipContentDialog.show(
            this@ConfirmOrderActivity,
            R.mipmap.pic_fail,
            "支付失败",
            SpannableString("您的账户余额不足，请前往充值"),
            "取消",
            "前往充值",
            callback = object : TopContentDialogCallback {
                override fun onStart() {
                    if (deliveryMode == "零售") {
                        finish()
                        return
                    }
                }

                override fun onEnd() {
                    ARouterHelper.navigateWithBundle(this@ConfirmOrderActivity,"/user/payActivity")
                }

                override fun onDismiss() {

                }
            })
    }

    /**
     * 显示支付成功对话框。
     */
    fun showPaymentSuccessDialog() {
        // Every callback closes ShopDetailsActivity, posts true on the "vouchers" event bus and
        // finishes this screen; onEnd also opens the merchandise order list.
        TipContentDialog.show(
            this@ConfirmOrderActivity,
            R.mipmap.pic_success,
            "支付成功",
            SpannableString("您的订单支付成功，您可前往“我的-商品订单”中查看订单"),
            "取消",
            "查看订单",
            callback = object : TopContentDialogCallback {
                override fun onStart() {
                    UtilsApp.closeActivity(ShopDetailsActivity::class.java)
                    LiveEventBus.get<Boolean>("vouchers").post(true)
                    finish()
                }

                override fun onEnd() {
                    ARouterHelper.navigateWithBundle(
                        this@ConfirmOrderActivity,
                        "/user/merchandiseOrdersActivity"
                    )
                    LiveEventBus.get<Boolean>("vouchers").post(true)
                    UtilsApp.closeActivity(ShopDetailsActivity::class.java)
                    finish()
                }

                override fun onDismiss() {
                    UtilsApp.closeActivity(ShopDetailsActivity::class.java)
                    LiveEventBus.get<Boolean>("vouchers").post(true)
                    finish()
                }
            })
    }

    /**
     * 提交商品优惠券订单。
     */
    private fun submitCouponOrder( userCouponId: String) {
        // Uses the parameter rather than the field, so the caller decides which coupon is
        // enquired.
        if (deliveryMode == "零售"){
            viewModel.enquireRetail(productId.toString(),quantity.toString(),userCouponId)
        }else if (deliveryMode == "提货"){
            viewModel.enquireDelivery(userCouponId, orderNo.toString())
        }
    }

    /**
     * 提交交付-零售订单。
     */
    private fun submitDeliveryOrder( deliveryMode: String) {
        // The parameter shadows the deliveryMode field; the only caller passes the field's text,
        // so a null mode arrives as "null" and matches neither branch.
        if (deliveryMode == "零售"){
            viewModel.enquireRetail(productId.toString(),quantity.toString(),userCouponId.toString())
        }else if (deliveryMode == "提货"){
            viewModel.enquireDelivery(userCouponId.toString(), orderNo.toString())
        }
    }
}
