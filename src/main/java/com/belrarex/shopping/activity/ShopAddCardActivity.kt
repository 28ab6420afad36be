/*
 * Takes card payment for one order in two steps and keeps the order id and order number as state
 * between them. The first tap checks the four card fields, disables the code button and asks the
 * view model for a card code. When that code arrives, the SMS request is sent, and its reply
 * starts a 60-second countdown and sets orderNum. The pay button then sends orderNum and the typed
 * code to confirm payment, and the result opens a success or error dialog.
 */
package com.belrarex.shopping.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.Toaster
import com.belrarex.shopping.dialog.PayErrorDialog
import com.belrarex.shopping.dialog.PaySuccessDialog
import com.belrarex.shopping.viewmode.ShopOrderViewModel
import com.sollefen.common.Constants
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.bean.SetAccNo
import com.sollefen.common.bean.SetPayConfirm
import com.sollefen.common.bean.SetPaySms
import com.sollefen.common.ext.getUserToken
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.shopping.R
import com.sollefen.shopping.databinding.ActivityAddCardShopBinding

/**
 * 类描述：银行卡支付
 */
@Route(path = "/shopping/AddCardActivity")
class ShopAddCardActivity :BaseMvvmActivity<ActivityAddCardShopBinding, ShopOrderViewModel>() {

    /**
     * 当前订单id
     */
    var orderId = 0

    /**
     * 订单编号
     */
    var orderNum = ""

    /**
     * 验证码倒计时
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * 初始化
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to 0 when the launching intent has no OrderId extra, and that value is later
        // sent in the SMS request.
        orderId = intent.getIntExtra("OrderId",0)
        val payMoney = intent.getStringExtra("Money")
        mBinding.tvMoney.text = payMoney.toString()
        mBinding.tvGetMsm.setOnFastClickListener {
            // The flag is set if any of the four trimmed fields is blank, so a field holding only
            // spaces also counts as empty.
            var flag = false
            val name = mBinding.edName.text.toString().trim()
            val bankId = mBinding.edCard.text.toString().trim()
            val cardNo = mBinding.edYhk.text.toString().trim()
            val bankPhone = mBinding.edPhoto.text.toString().trim()
            if (TextUtils.isEmpty(name)) {
                flag = true
            }
            if (TextUtils.isEmpty(bankId)) {
                flag = true
            }
            if (TextUtils.isEmpty(cardNo)) {
                flag = true
            }
            if (TextUtils.isEmpty(bankPhone)) {
                flag = true
            }
            if (flag) {
                Toaster.show("请完善信息后再发起操作")
            } else {
                //获取银行卡验证码
                mBinding.tvGetMsm.isEnabled = false
                // The countdown's onFinish, or a failed request, enables it again.
                viewModel.requestCardCode(SetAccNo(cardNo, Constants.appSecret))
            }
        }
        mBinding.tvPay.setOnFastClickListener {
            val ems = mBinding.edEms.text.toString().trim()
            // orderNum stays an empty string until a paySms reply has arrived, so a tap before
            // that sends an empty order number.
            viewModel.requestPayConfirm(SetPayConfirm(Constants.appSecret,orderNum,ems,getUserToken()))
        }

    }

    /**
     * 绑定数据
     */
    override fun observeViewModel() {
        //支付成功
        viewModel.payConfirm.observe(this){
            PaySuccessDialog.newInstance().show(this@ShopAddCardActivity.supportFragmentManager,"")
        }
        //支付失败的弹窗
        viewModel.payConfirmError.observe(this){
            val dialog = PayErrorDialog()
            dialog.setOnPayErrorDialogClickListener(object : PayErrorDialog.OnPayErrorDialogClickListener{
                // Retry and close both end the activity, so a new payment attempt has to start
                // from a fresh launch.
                override fun onRetry() {
                    finish()
                }

                override fun onClose() {
                    finish()
                }
            })
            dialog.show(this@ShopAddCardActivity.supportFragmentManager,"")
        }
        //银行接口验证码
        viewModel.cardCode.observe(this){
            // The fields are read again when the code arrives, so edits made while the first
            // request was running go into the SMS request.
            val name = mBinding.edName.text.toString().trim()
            val bankId = mBinding.edCard.text.toString().trim()
            val cardNo = mBinding.edYhk.text.toString().trim()
            val bankPhone = mBinding.edPhoto.text.toString().trim()
            // The value that cardCode emits is sent on as the SMS request's apiType.
            val apiType = it
            viewModel.requestPaySms(SetPaySms(bankId,name,cardNo,bankPhone,apiType,Constants.appSecret,orderId,getUserToken()))
        }
        //验证码发送失败，可重新获取
        viewModel.onBuyErrorLiveData.observe(this){
            // Without this the button would stay disabled after an error, because only the
            // countdown's onFinish enables it otherwise.
            mBinding.tvGetMsm.isEnabled = true
        }
        //验证信息发起
        viewModel.paySms.observe(this){
            //开启倒计时
            startCountDown()
            orderNum = it.orderNum
        }
    }

    /**
     * 倒计时
     */
    fun startCountDown() {
        // Cancels any earlier timer so that two countdowns never write to the same button.
        countDownTimer?.cancel()
        // Runs for 60 seconds with 1-second ticks, and each tick disables-styles the button and
        // shows the remaining whole seconds.
        countDownTimer = object : CountDownTimer(60*1000, 1000) {
            override fun onFinish() {
                mBinding.tvGetMsm.text = "获取验证码"
                mBinding.tvGetMsm.isEnabled = true
                mBinding.tvGetMsm.setBackgroundResource(R.drawable.bg_btn_back_shop_4)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction, so 59,400 ms remaining shows as 59秒.
                mBinding.tvGetMsm.text = (millisUntilFinished / 1000).toString() + "秒" //实现输出秒数
                mBinding.tvGetMsm.setBackgroundResource(R.drawable.bg_btn_back_4_disabled_shop)
            }
        }.start()
    }

    override fun onDestroy() {
        // Stops the timer so that no tick or finish callback touches the binding after the
        // activity is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    /**
     * 获取viewmodel的类型
     */
    override fun getViewModelClass(): Class<ShopOrderViewModel> {
        return ShopOrderViewModel::class.java
    }
}
