/*
 * Searches goods as the user types and shows a grid of more goods below the results. Text from the
 * field reaches searchGoods either on each change or from the keyboard search key, and the view
 * model answers through goods into goodsAdapter. The more-goods list is requested once in initView
 * and arrives through moreGoods into Shop1Adapter. Tapping an item in either list opens the goods
 * detail route with that item's id.
 */
package com.belrarex.shopping.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.belrarex.shopping.viewmode.ShopHomeViewModel
import com.sollefen.common.Constants
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.bean.GoodsListBean
import com.sollefen.common.bean.GoodsMoreBean
import com.sollefen.common.ext.loadImage
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.ext.setVisible
import com.sollefen.common.utils.DeviceUtils
import com.sollefen.shopping.R
import com.sollefen.shopping.databinding.ActivitySearchBinding
import android.content.Context

@Route(path = "/shopping/searchActivity")
class SearchActivity : BaseMvvmActivity<ActivitySearchBinding, ShopHomeViewModel>(){


    override fun getViewModelClass(): Class<ShopHomeViewModel> {
        return ShopHomeViewModel::class.java
    }

    /**
     * Vertical list of search results; each row shows a GoodsListBean's main image, title and
     * realPrice, with the price shown as the plain string of realPrice.
     */
    val goodsAdapter = object  : BaseQuickAdapter<GoodsListBean,QuickViewHolder>(){
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_goods_list,parent)
        }

        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: GoodsListBean?
        ) {
            item?.let {
                holder.getView<ImageView>(R.id.imShopImg).loadImage(it.mainImgUrl)
                holder.setText(R.id.tvShopTitle,it.title)
                holder.setText(R.id.tvShopMoney,"${it.realPrice}")
                holder.getView<TextView>(R.id.tvGm)
            }
        }
    }

    /**
     * Two-column grid of GoodsMoreBean items; the name and price view ids come from the common
     * module's resources, the image id from this module's.
     */
    private val Shop1Adapter = object : BaseQuickAdapter<GoodsMoreBean,QuickViewHolder>(){
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_shop,parent)
        }

        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: GoodsMoreBean?
        ) {
            item?.let {
                holder.getView<ImageView>(R.id.imImg).loadImage(it.mainImgUrl)
                holder.setText(com.sollefen.common.R.id.tvName,it.title)
                holder.setText(com.sollefen.common.R.id.tvMoney,"${it.realPrice}")
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {

        // Pushes the top bar below the status bar: the margin is the status bar height plus dp_8
        // in pixels, so a 63 px status bar and a 21 px dp_8 give 84 px.
        var layoutParams = (mBinding.llTop.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = DeviceUtils.getStatusBarHeight(this@SearchActivity) + resources.getDimensionPixelSize(com.sollefen.common.R.dimen.dp_8)
        }

        // Assigning the edited params back makes the view apply the new margin on its next layout.
        mBinding.llTop.layoutParams = layoutParams

        //搜索结果
        mBinding.edInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Searches on every change, reading the field rather than s; text that is blank after
            // trim, such as after imClone empties the field, starts no search, while other text is
            // sent untrimmed, so " bag" queries " bag".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(mBinding.edInput.text.toString().trim() != ""){
                    searchGoods(mBinding.edInput.text.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        //键盘搜索按钮
        mBinding.edInput.setOnEditorActionListener(object :OnEditorActionListener{
            // Returns true only for the search action, which consumes it; any other action returns
            // false and keeps its default handling.
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                var index = false
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    searchGoods(v.text.toString())
                    index = true
                }

                return index
            }

        })
        //获取更多商品列表
        viewModel.getGoodsMoreList(Constants.appSecret)

        with(mBinding.rcvSerach){
            layoutManager = LinearLayoutManager(this@SearchActivity)
            adapter = goodsAdapter
        }

        mBinding.imDel.setOnFastClickListener{
            finish()
        }

        mBinding.imClone.setOnFastClickListener{
            mBinding.edInput.setText("")

        }

        // Looks up the tapped item's id in the adapter's current items by position and passes it
        // as goodsId to the detail route; goodsAdapter below does the same.
        Shop1Adapter.setOnItemClickListener{
                _,_,it ->
            ARouterHelper.navigateWithParams(this,"/shopping/goodsInfoActivity", mapOf("goodsId" to Shop1Adapter.items[it].id))
        }

        goodsAdapter.setOnItemClickListener{
                _,_,it ->
            ARouterHelper.navigateWithParams(this,"/shopping/goodsInfoActivity", mapOf("goodsId" to goodsAdapter.items[it].id))
        }
    }

    override fun observeViewModel() {
        // Each search answer replaces the whole results list with its data field.
        viewModel.goods.observe(this){
            goodsAdapter.submitList(it.data)
        }

        // Each emission shows imGdhw and assigns a new two-column GridLayoutManager and
        // Shop1Adapter before submitting the list.
        viewModel.moreGoods.observe(this){
            mBinding.imGdhw.setVisible()
            mBinding.rcvGoodsList.layoutManager = GridLayoutManager(this,2)
            mBinding.rcvGoodsList.adapter = Shop1Adapter
            Shop1Adapter.submitList(it)
        }


    }

    /**
     * Shared by the text watcher and the keyboard search key; results come back through
     * viewModel.goods.
     */
    fun searchGoods(msg: String){
        viewModel.getGoodsList(msg)
    }


}
