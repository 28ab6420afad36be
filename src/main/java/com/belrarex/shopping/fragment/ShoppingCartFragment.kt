/*
 * Shows the shopping cart as a list where the user selects rows one by one or all at once, changes
 * quantities with a stepper, and sees a running total of the selected rows. The adapter, cartList
 * and selectedItems all hold the same bean objects, so quantity and selection changes made in a
 * row are seen by calculateTotalPrice. onResume asks the view model for the list, and the list
 * observer resets all selection state before filling the adapter. The settlement button either
 * opens order confirmation with the selected rows or, in edit mode, opens a delete dialog. A
 * successful delete reloads the list.
 */
package com.belrarex.shopping.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.torlavik.common.action.AnimAction
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belrarex.shopping.view.OnButtonClickListener
import com.belrarex.shopping.viewmode.ShoppingCartViewModel
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseFragment
import com.sollefen.common.bean.ConfirmOrderBean
import com.sollefen.common.bean.ShoppingCartListsBean
import com.sollefen.common.dialog.BaseDialog
import com.sollefen.common.event.MainEvent
import com.sollefen.common.ext.loadImage
import com.sollefen.common.ext.setGone
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.ext.setVisible
import com.sollefen.shopping.R
import com.sollefen.shopping.databinding.FragmentShoppingCartBinding
import com.sollefen.shopping.databinding.ItemShoppingCartBinding
import java.math.BigDecimal

class ShoppingCartFragment : BaseFragment<FragmentShoppingCartBinding, ShoppingCartViewModel>() {
    /**
     * Rebuilt from zero on every calculateTotalPrice call, so it never carries a stale sum between
     * recalculations.
     */
    private var totalPrice: BigDecimal = BigDecimal.ZERO
    /**
     * True only while every row is selected. The select-all button toggles it, a row click
     * recomputes it, and each list reload sets it back to false.
     */
    private var allSelected = false
    /**
     * Copy of the latest loaded list. Row clicks check it to decide whether every row is now
     * selected.
     */
    private val cartList = mutableListOf<ShoppingCartListsBean>()
    /**
     * Holds the same bean instances the rows bind to, so a quantity change on a selected bean
     * changes the total the next time it is recalculated.
     */
    private val selectedItems = mutableListOf<ShoppingCartListsBean>()
    /**
     * Set in onSettlementClick before the delete dialog can be opened, so the dialog's confirm
     * button always reads an assigned value.
     */
    private lateinit var selectedIds: Array<Int>

    private val shoppingCartAdapter = object : BaseQuickAdapter<ShoppingCartListsBean, QuickViewHolder>() {
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ShoppingCartListsBean?) {
            item?.let { bean ->
                val binding = ItemShoppingCartBinding.bind(holder.itemView)
                // Rows are recycled, so the stepper is set up again on every bind and starts from
                // the bean's stored quantity.
                binding.viewNumber.setMinValue(BigDecimal.ONE)
                binding.viewNumber.setDecrementStep(BigDecimal.ONE)
                binding.viewNumber.setShowTwoDecimalPlaces(false)
                binding.viewNumber.setDefaultValue(BigDecimal.valueOf(bean.num.toLong()))
                binding.theTitleOfTheProduct.text = bean.title
                binding.imageViewShop.loadImage(bean.mainImgUrl)
                // Trailing zeros are dropped for display, e.g. 12.50 shows as "12.5" and 10.00 as
                // "10".
                binding.tvPrice.text = bean.price?.stripTrailingZeros()?.toPlainString() ?: "000"
                binding.specification.text = "${bean.specSkuName}: ${bean.skuValues} "
                if(binding.viewNumber.getCurrentValue().stripTrailingZeros().toPlainString() <= "1"){
                    binding.viewNumber.setToasMsg("购买数量不可小于1")
                }
                // The listener is replaced on each bind, so it always acts on the bean bound at
                // this position.
                binding.viewNumber.setOnButtonClickListener(object : OnButtonClickListener {
                    override fun onConfirm() {
                        // Plus adds 1 to the stepper value and writes the result to the view, to
                        // the bean and to the server through the view model. The total only
                        // changes when the row is selected, because only selected beans are
                        // summed.
                        val currentValue = binding.viewNumber.getCurrentValue().toInt() + 1
                        binding.viewNumber.setDefaultValue(BigDecimal.valueOf(currentValue.toLong()))
                        val id = bean.id
                        bean.num = currentValue
                        viewModel.cartModificationQuantity(id,currentValue)
                        if (bean.isSelected) {
                            calculateTotalPrice()
                        }
                        println("加号按钮被点击，当前数量：${currentValue}" + "id" + id )
                    }

                    override fun onCancel() {
                        val currentValue = binding.viewNumber.getCurrentValue().toInt()
                        // Minus goes down only while the value is above 1. At 1 it shows the
                        // minimum-quantity message instead.
                        if (currentValue > 1) {
                            val currentValue1 = currentValue - 1
                            binding.viewNumber.setDefaultValue(BigDecimal.valueOf(currentValue1.toLong()))
                            val id = bean.id
                            bean.num = currentValue1
                            viewModel.cartModificationQuantity(id,currentValue1)
                            if (bean.isSelected) {
                                calculateTotalPrice()
                            }
                            println("减号按钮被点击，当前数量：${currentValue1}")
                        } else {
                            binding.viewNumber.setToasMsg("购买数量不可小于1")
                        }
                    }
                })
                // The check icon is drawn from bean.isSelected, so a recycled row shows this
                // bean's state rather than the state of the bean it held before.
                binding.ivChecked.setBackgroundResource(if (bean.isSelected) R.mipmap.icon_xz_gwc else R.mipmap.icon_wxz_gwc)
                binding.llChecked.setOnFastClickListener {
                    // The position is the one captured at bind time and is used to redraw just
                    // this row.
                    onItemSelectClick(bean, this, position)
                }
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_shopping_cart, parent, false)
            return QuickViewHolder(view)
        }

        private fun onItemSelectClick(
            bean: ShoppingCartListsBean,
            adapter: BaseQuickAdapter<ShoppingCartListsBean, QuickViewHolder>,
            position: Int
        ) {
            // Flips the flag first, so the branch below sees the new state.
            bean.isSelected = !bean.isSelected
            adapter.notifyItemChanged(position)
            if (bean.isSelected) {
                // The contains check keeps a bean from being added and counted twice.
                if (!selectedItems.contains(bean)) {
                    selectedItems.add(bean)
                    calculateTotalPrice()
                }
            } else {
                selectedItems.remove(bean)
                calculateTotalPrice()
            }
            // Recomputed from cartList after each click, so selecting the last unselected row
            // lights the select-all icon and deselecting any row clears it.
            allSelected = cartList.all { it.isSelected }
            mBinding.ivSelectAll.setBackgroundResource(if (allSelected) R.mipmap.icon_xz_gwc else R.mipmap.icon_wxz_gwc)
        }
    }

    override fun getViewModelClass(): Class<ShoppingCartViewModel> {
        return ShoppingCartViewModel::class.java
    }

    override fun clickListener() {
        // Each of the four footer and header controls is routed to its own handler.
        mBinding.takeALook.setOnFastClickListener { openHomeTab(it) }
        mBinding.llSelectAll.setOnFastClickListener { onSelectAllClick(it) }
        mBinding.settlement.setOnFastClickListener { onSettlementClick(it) }
        mBinding.tvEdit.setOnFastClickListener { onEditClick(it) }
    }

    private fun openHomeTab(view: View) {
        // Posts ChangeTabIndex(0) on the shop_main_event channel for whatever observes it to
        // switch tabs.
        LiveEventBus.get<MainEvent.ChangeTabIndex>("shop_main_event").post(MainEvent.ChangeTabIndex(0))
    }




    private fun onSelectAllClick(view: View) {
        allSelected = !allSelected
        // Sets every row's flag to the new state, then rebuilds selectedItems from scratch so it
        // cannot hold duplicates.
        shoppingCartAdapter.items.forEach { it.isSelected = allSelected }
        selectedItems.clear()
        if (allSelected) {
            selectedItems.addAll(shoppingCartAdapter.items)
        }
        calculateTotalPrice()
        // A full redraw is needed because every row's check icon may have changed.
        shoppingCartAdapter.notifyDataSetChanged()
        mBinding.ivSelectAll.setBackgroundResource(if(allSelected)R.mipmap.icon_xz_gwc else R.mipmap.icon_wxz_gwc)
    }

    private fun onSettlementClick(view: View) {
        // With nothing selected, the user gets a toast and nothing else happens.
        val selectedCartItems = getSelectedCartItems()
        if (selectedCartItems.isEmpty()) {
            Toaster.show("请先选择商品")
            return
        } else {
            "clickListener: $selectedCartItems"
        }
        //从selectedCartItems中去除idList重复值
        val idSet = mutableSetOf<Int>()
        // idSet.add returns false for an id it has already seen, so only the first item per id is
        // kept, e.g. ids 5, 7, 5 become 5, 7.
        val uniqueItems = selectedCartItems.filter { item -> idSet.add(item.id) }
        selectedIds = uniqueItems.map { it.id }.toTypedArray()
        // The mode is read from the button labels that onEditClick sets. With the normal labels
        // the selection goes to checkout; otherwise it is deleted.
        if (mBinding.tvEdit.text == "编辑" && mBinding.settlement.text == "结算") {
            val confirmOrderList = mutableListOf<ConfirmOrderBean>()
            // 将CartItem转换为ConfirmOrderBean
            selectedCartItems.distinctBy { item ->
                confirmOrderList.add(
                    ConfirmOrderBean(
                        goodsId = item.goodsId,
                        title = item.title,
                        shopSku = item.skuValues,
                        shopSkuId = item.id,
                        num = item.num,
                        imgUrl = item.mainImgUrl,
                        price = item.price!!.toEngineeringString()
                    )
                )
            }
            // The list is wrapped in an ArrayList so it can be stored as Serializable. The flag
            // tells the target screen the order comes from the cart.
            val bundle = Bundle().apply{
                putSerializable("confirmOrderList", ArrayList(confirmOrderList))
                putBoolean("IS_SHOPPING_CART", true)
            }
            ARouterHelper.navigateWithBundle(mContext, "/shopping/confirmOrderActivity", bundle)
        } else {
            deleteTheProductPopUpBox()
        }
    }

    private fun onEditClick(view: View) {
        // The labels double as the edit-mode state that onSettlementClick reads. Edit mode hides
        // the total and turns the settlement button into delete.
        if (mBinding.tvEdit.text == "编辑") {
            mBinding.tvEdit.text = "退出编辑"
            mBinding.llTotalPrice.setGone()
            mBinding.settlement.setBackgroundResource(R.drawable.bg_tip_dialog_black)
            mBinding.settlement.text = "删除"
        } else {
            mBinding.tvEdit.text = "编辑"
            mBinding.llTotalPrice.setVisible()
            mBinding.settlement.setBackgroundResource(R.drawable.bg_tip_dialog_end_shop)
            mBinding.settlement.text = "结算"
        }
    }

    override fun observeViewModel() {
        // Each new list clears the selection, copies the data into cartList and recalculates the
        // total, which becomes 0. A copy of the list goes to the adapter, and the empty-state view
        // shows when there are no rows.
        viewModel.cartListsLiveData.observe(this) {
            val cartLists = it.data ?: emptyList()
            selectedItems.clear()
            allSelected = false
            cartList.clear()
            cartList.addAll(cartLists)
            calculateTotalPrice()
            shoppingCartAdapter.submitList(it.data?.toMutableList())
            if (cartLists.isNotEmpty()) {
                mBinding.conMessageShow.setGone()
                mBinding.relativeLayout.setVisible()
            } else {
                allSelected = false
                mBinding.ivSelectAll.setBackgroundResource(R.mipmap.icon_wxz_gwc)
                mBinding.conMessageShow.setVisible()
                mBinding.relativeLayout.setGone()
            }

        }

        // Reloading after a delete also resets the selection, through the list observer above.
        viewModel.deleteResultLiveData.observe(this) {
            viewModel.shoppingCartLists()
            Toaster.show("删除成功")
        }

    }

    /**
     * Runs each time the fragment resumes, so the cart is fetched again and the selection drops
     * even when returning from order confirmation.
     */
    override fun onResume() {
        super.onResume()
        // 在这里刷新数据，例如：
        selectedItems.clear()
        mBinding.ivSelectAll.setBackgroundResource(R.mipmap.icon_wxz_gwc)
        viewModel.shoppingCartLists()
    }

    override fun startOperate() {
        // The list scrolls vertically.
        mBinding.rcShoppingCart.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mBinding.rcShoppingCart.adapter = shoppingCartAdapter
    }

    /**
     * Sums price times quantity over the selected beans, with a missing price counted as zero,
     * e.g. 12.5×2 + 3×1 = 28, shown as "28".
     */
    private fun calculateTotalPrice() {
        totalPrice = BigDecimal.ZERO
        selectedItems.forEach {bean ->
            val price = bean.price ?: BigDecimal.ZERO
            val quantity = BigDecimal.valueOf(bean.num.toLong())
            totalPrice += price * quantity
        }
        mBinding.tvAmount.text = totalPrice.stripTrailingZeros().toPlainString()
    }

    private fun deleteTheProductPopUpBox() {
        // The dialog cannot be dismissed by back or an outside tap, so only its two buttons close
        // it. OK deletes the ids in selectedIds.
        BaseDialog.Builder(mContext)
            .setContentView(R.layout.delete_the_item_dialog)
            .setAnimStyle(AnimAction.bottomAnimStyle)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setOnClickListener(com.sollefen.common.R.id.btn_dialog_custom_ok, object : BaseDialog.OnClickListener<TextView> {
                override fun onClick(dialog: BaseDialog?, view: TextView) {
                    viewModel.deleteTheCartItems(selectedIds)
                    dialog?.dismiss()
                }
            })
            .setOnClickListener(com.sollefen.common.R.id.btn_dialog_custom_no_ok, object : BaseDialog.OnClickListener<TextView> {
                override fun onClick(dialog: BaseDialog?, view: TextView) {
                    dialog?.dismiss()
                }
            })
            .show()
    }

    /**
     * Returns selectedItems itself, not a copy, so callers see later changes to it.
     */
    private fun getSelectedCartItems(): List<ShoppingCartListsBean> {
        return selectedItems
    }

}
