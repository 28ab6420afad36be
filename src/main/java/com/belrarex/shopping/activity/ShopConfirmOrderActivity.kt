/*
 * Shows the goods passed in the launching intent, lets the user change quantities and pick a
 * payment method, then creates or reuses an order and starts paying it. initView reads the extras,
 * fills both adapters and sums the total, and the pay button's listener picks one of three paths:
 * a cart order, an existing orderId, or a direct single-item buy. The orderBuyDetail and
 * orderBuyInfo observers store the new order's id and pay with the selected method: type 2 opens
 * the card screen, and any other type calls requestPayAlipay, whose URL result is opened with
 * ACTION_VIEW. orderId, payType, totalPrice, address and addressId are shared between the click
 * handlers and the observers. Paying needs an address, which arrives only through the
 * viewModel.address observer after onResume requests it.
 */
package com.belrarex.shopping.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.hjq.toast.Toaster
import com.belrarex.shopping.dialog.PayErrorDialog
import com.belrarex.shopping.dialog.PaySuccessDialog
import com.belrarex.shopping.viewmode.ShopOrderViewModel
import com.sollefen.common.Constants
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.bean.ConfirmOrderBean
import com.sollefen.common.bean.GoodsNew
import com.sollefen.common.bean.PayMethodBean
import com.sollefen.common.bean.SetOrder
import com.sollefen.common.bean.SetOrderBean
import com.sollefen.common.bean.SetOrderBuyBean
import com.sollefen.common.bean.SetPayAlipay
import com.sollefen.common.ext.getUserToken
import com.sollefen.common.ext.loadImage
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.ext.setVisible
import com.sollefen.shopping.R
import com.sollefen.shopping.databinding.ActivityConfirmOrderShopBinding
import java.math.BigDecimal

@Route(path = "/shopping/confirmOrderActivity")
class ShopConfirmOrderActivity : BaseMvvmActivity<ActivityConfirmOrderShopBinding, ShopOrderViewModel>() {
    /**
     * Null when the extra is missing or is not a List. The quantity buttons change num on the
     * bound bean, and updateTotal and the order requests read num back from this list.
     */
    private var goodsList: List<ConfirmOrderBean>? = null

    private val confirmOrderListKey = "confirmOrderList"

    private val orderIdKey = "ORDER_ID"

    /**
     * 0 means no order exists yet. Outside the cart path, a nonzero value makes the pay button pay
     * this order instead of creating one.
     */
    var orderId: Int = 0

    private val shoppingCartKey = "IS_SHOPPING_CART"

    var isShoppingCart: Boolean = false

    /**
     * Type of the selected method, kept so the payAlipay observer can choose between the card
     * screen and opening a URL.
     */
    var payType: Int = 0

    /**
     * Sum of price × num over goodsList. The screen shows it with trailing zeros stripped, but
     * toString() passes it unstripped as "Money" to the card screen: 25.00 displays as "25" but is
     * sent as "25.00".
     */
    var totalPrice: BigDecimal = "0".toBigDecimal()

    /**
     * Turns each method's type (0, 1 or 2) into an icon and label, and shows the select flag as a
     * checked or unchecked image.
     */
    private val payMethodAdapter = object : BaseQuickAdapter<PayMethodBean, QuickViewHolder>() {
        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: PayMethodBean?
        ) {
            item?.let {
                val imMethod = holder.getView<ImageView>(R.id.imImg)
                when (it.type) {
                    0 -> {
                        imMethod.setImageResource(R.mipmap.icon_vx)
                        holder.setText(R.id.tvName, "微信支付")
                    }

                    1 -> {
                        imMethod.setImageResource(R.mipmap.icon_zfb)
                        holder.setText(R.id.tvName, "支付宝")
                    }
                    2->{
                        imMethod.setImageResource(R.mipmap.icon_pay_yl)
                        holder.setText(R.id.tvName, "银联支付")
                    }
                }
                val imSelect = holder.getView<ImageView>(R.id.imSelect)
                imSelect.setImageResource(if (it.select) R.mipmap.icon_pay_select else R.mipmap.icon_pay_unselect)
            }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_pay_mothod, parent)
        }
    }

    /**
     * Binds each item's image, title, sku text, price and quantity. Its plus and minus buttons
     * change that item's num in place and re-sum the total.
     */
    private val goodsAdapter = object : BaseQuickAdapter<ConfirmOrderBean, QuickViewHolder>() {
        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: ConfirmOrderBean?
        ) {
            item?.let {
                holder.getView<ImageView>(R.id.imGoodsImg)
                    .loadImage(imageUrl = it.imgUrl)
                holder.setText(R.id.tvTitle, it.title)
                holder.setText(R.id.tvGg, "规格:${it.shopSku}")
                // The price text goes through BigDecimal so it shows in plain notation with
                // trailing zeros removed, for example "12.50" becomes "12.5".
                holder.setText(R.id.tvMoney, "${BigDecimal(it.price).stripTrailingZeros().toPlainString()}")
                holder.setText(R.id.tvNum, "X${item.num}")
                val imAdd = holder.getView<ImageView>(R.id.imAdd)
                val imMinus = holder.getView<ImageView>(R.id.imMinus)
                // Adds one, switches the minus button back to its active icon and recomputes the
                // total.
                imAdd.setOnFastClickListener {
                    item.num += 1
                    holder.setText(R.id.tvNum, "${item.num}")
                    imMinus.setImageResource(R.mipmap.icon_subtract1)
                    updateTotal()
                }
                // Clamps at 1. With num 2 a tap gives 1 and the inactive icon, and with num 1 the
                // value drops to 0 and is reset to 1.
                imMinus.setOnFastClickListener {
                    item.num -= 1
                    if (item.num<=1){
                        item.num=1
                        imMinus.setImageResource(R.mipmap.icon_subtract2)
                    }
                    holder.setText(R.id.tvNum, "${item.num}")
                    updateTotal()
                }
            }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_confirm_goods, parent)
        }
    }

    /**
     * -1 means no address has loaded yet, and the pay button refuses to proceed until the address
     * observer sets it.
     */
    var addressId: Int = -1
    var address: com.sollefen.common.bean.AddressBean? = null

    /**
     * Rebuilds the total from zero rather than adjusting it, so it stays right after any number of
     * taps. For example, items at "12.50"×2 and "3"×1 give 28.00, shown as "28".
     */
    fun updateTotal() {
        totalPrice = "0".toBigDecimal()
        goodsList?.forEach {
            totalPrice = totalPrice.add(BigDecimal(it.price).multiply(BigDecimal.valueOf(it.num.toLong())))
        }
        mBinding.tvMoneys.text = totalPrice.stripTrailingZeros().toPlainString()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The result lands in the payMethods observer, which preselects the first method.
        viewModel.requestPayMethods(Constants.appSecret)
        goodsList = intent?.getSerializableExtra(confirmOrderListKey) as? List<ConfirmOrderBean>
        // A missing extra gives 0, meaning no existing order.
        orderId = intent?.getIntExtra(orderIdKey, 0)!!
        isShoppingCart=intent?.getBooleanExtra(shoppingCartKey,false)!!
        mBinding.rcvGoodsList.adapter = goodsAdapter
        goodsAdapter.submitList(goodsList)
        // totalPrice starts at zero, so this first pass gives the same sum updateTotal would.
        goodsList?.forEach {
            totalPrice = totalPrice.add(BigDecimal(it.price).multiply(BigDecimal.valueOf(it.num.toLong())))
        }
        mBinding.tvMoneys.text = totalPrice.stripTrailingZeros().toPlainString()
        mBinding.rcvPayMethod.adapter = payMethodAdapter
        // Works like a radio group: the tapped row becomes the only selected one, and the whole
        // list is redrawn so the old check mark clears.
        payMethodAdapter.setOnItemClickListener { _, _, position ->
            payMethodAdapter.items.forEachIndexed { index, payMethodBean ->
                payMethodBean.select = index == position
            }
            payMethodAdapter.notifyDataSetChanged()
        }
        mBinding.tvPay.setOnFastClickListener {
            // addressId, not address, is the guard here. The address observer sets both together.
            if (addressId==-1){
                Toaster.show("请先添加地址")
                return@setOnFastClickListener
            }
            address?.let {
                // The cart path always creates a new order from every item's num and shopSkuId,
                // whatever orderId holds, and does nothing when the list is null or empty.
                if (isShoppingCart){
                    //购物车列表确认订单
                    goodsList?.let { goodsList->
                        if (goodsList.isNotEmpty()){
                            val listGoods= mutableListOf<GoodsNew>()
                            goodsList.forEach {
                                listGoods.add(GoodsNew(it.num,it.shopSkuId))
                            }
                            val setOrderBean= SetOrderBean(it.area,it.city,it.detailAddress,listGoods,Constants.appSecret,
                                it.phone,it.province,it.realName,getUserToken())
                            viewModel.requestOrderBuy(setOrderBean)
                        }
                    }
                }else{
                    //商品详情确认订单
                    if (orderId!=0){
                        // With no method selected nothing is sent, but the return below still
                        // stops a new order from being created.
                        payMethodAdapter.items.firstOrNull { it.select }?.let {
                            payType=it.type
                            // Type 2 skips the payment request and hands the order id and total to
                            // the card screen.
                            if (payType==2){
                                val bundle=Bundle()
                                bundle.putInt("OrderId",orderId)
                                bundle.putString("Money",totalPrice.toString())
                                ARouterHelper.navigateWithBundle(this@ShopConfirmOrderActivity,"/shopping/AddCardActivity",bundle)
                            }else{
                                viewModel.requestPayAlipay(
                                    SetPayAlipay(
                                        Constants.appSecret,
                                        orderId,
                                        getUserToken(),
                                        it.type
                                    )
                                )
                            }
                        }
                        return@setOnFastClickListener
                    }
                    // A direct buy sends only the first item's goodsId, num and shopSkuId. Any
                    // other items in the list are ignored.
                    goodsList?.let { goodsList->
                        if (goodsList.isNotEmpty()){
                            val listGoods= SetOrderBuyBean(it.area,it.city,it.detailAddress,goodsList[0].goodsId,Constants.appSecret,
                                goodsList[0].num,it.phone,it.province,it.realName,goodsList[0].shopSkuId,getUserToken())
                            viewModel.requestOrderBuyDirect(listGoods)
                        }
                    }
                }
            }
        }
        // This first listener opens the address screen with no bundle. The address observer
        // replaces it once an address loads.
        mBinding.calAddLocation.setOnFastClickListener {
            ARouterHelper.navigateWithBundle(this, "/shopping/addressActivity")
        }
    }

    override fun observeViewModel() {
        // The new order's id is saved into orderId so onResume can poll its status, and payment
        // then starts with the selected method, as on the pay button.
        viewModel.orderBuyDetail.observe(this){ orderBuy ->
            orderId=orderBuy.id
            payMethodAdapter.items.firstOrNull { it.select }?.let {
                payType=it.type
                if (payType==2){
                    val bundle=Bundle()
                    bundle.putInt("OrderId",orderId)
                    bundle.putString("Money",totalPrice.toString())
                    ARouterHelper.navigateWithBundle(this@ShopConfirmOrderActivity,"/shopping/AddCardActivity",bundle)
                }else{
                    viewModel.requestPayAlipay(
                        SetPayAlipay(
                            Constants.appSecret,
                            orderBuy.id,
                            getUserToken(),
                            it.type
                        )
                    )
                }
            }
        }
        // Delivers the result of the requestOrderList call made in onResume.
        viewModel.orderList.observe(this){
            // Status 0 is 待付款: the order is not paid yet.
            if (it.status != 0) PaySuccessDialog.newInstance().show(supportFragmentManager,"")
        }
        // Same steps as the orderBuyDetail observer, starting from this order's id.
        viewModel.orderBuyInfo.observe(this){ orderBuyInfo ->
            this@ShopConfirmOrderActivity.orderId=orderBuyInfo.id
            payMethodAdapter.items.firstOrNull { it.select }?.let {
                payType=it.type
                if (payType==2){
                    val bundle=Bundle()
                    bundle.putInt("OrderId",orderId)
                    bundle.putString("Money",totalPrice.toString())
                    ARouterHelper.navigateWithBundle(this@ShopConfirmOrderActivity,"/shopping/AddCardActivity",bundle)
                }else{
                    viewModel.requestPayAlipay(
                        SetPayAlipay(
                            Constants.appSecret,
                            orderBuyInfo.id,
                            getUserToken(),
                            it.type
                        )
                    )
                }
            }
        }
        // Shows a loading dialog with empty text for 3000 ms, then replaces it with the payment
        // error dialog.
        viewModel.payAlipayError.observe(this) {
            showDialog(str = "")
            mBinding.tvPay.postDelayed({
                dismissDialog()
                PayErrorDialog().show(supportFragmentManager, "")
            }, 3000)

        }
        // For non-card methods, the result's url is opened with ACTION_VIEW, so payment continues
        // outside the app and onResume checks the order on return.
        viewModel.payAlipay.observe(this) {
            if (payType==2){
                val bundle=Bundle()
                bundle.putInt("OrderId",orderId)
                bundle.putString("Money",totalPrice.toString())
                ARouterHelper.navigateWithBundle(this@ShopConfirmOrderActivity,"/shopping/AddCardActivity",bundle)
            }else{
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.url))
                ContextCompat.startActivity(this@ShopConfirmOrderActivity, intent, null)
            }
        }
        // Saves the address for the pay button and shows the name, phone and full address text.
        viewModel.address.observe(this) {
            address=it
            addressId=it.id
            mBinding.tvAddress.text="${it.realName} ${it.phone}"
            mBinding.tvAddressContent.setVisible()
            mBinding.tvAddressContent.text ="${it.province}${it.city}${it.area}${it.detailAddress}"
            // After an address exists, the address screen opens with a copy of it under
            // "AddressBean" instead of empty.
            mBinding.calAddLocation.setOnFastClickListener { _ ->
                val bean=AddressBean(it.id,it.city,it.area,it.province,it.detailAddress,it.phone,it.realName)
                val bundle=Bundle()
                bundle.putSerializable("AddressBean",bean)
                ARouterHelper.navigateWithBundle(this@ShopConfirmOrderActivity, "/shopping/addressActivity",bundle)
            }
        }
        // Preselecting the first method lets the pay button work without the user tapping a method
        // first.
        viewModel.payMethods.observe(this) {
            if (it.isNotEmpty()){
                it[0].select=true
            }
            payMethodAdapter.submitList(it)
        }
    }

    /**
     * This runs again on return from the payment app, card screen or address screen. It re-queries
     * the order, whose result shows the success dialog once it is paid, and reloads the address.
     */
    override fun onResume() {
        super.onResume()
        // The order is polled only after one exists. Every resume re-queries it.
        if (orderId!=0){
            viewModel.requestOrderList(SetOrder(id = orderId, getUserToken(), Constants.appSecret))
        }
        // Runs on every resume, so an address added or edited on the address screen shows on
        // return.
        viewModel.requestAddress(Constants.appSecret)
    }

    override fun getViewModelClass(): Class<ShopOrderViewModel> {
        return ShopOrderViewModel::class.java
    }
}
