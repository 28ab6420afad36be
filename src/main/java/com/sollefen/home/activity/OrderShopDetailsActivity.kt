/*
 * Shows a list of shop products loaded through HomeViewModel for the contract passed in the
 * launching intent, with pull-to-refresh and load-more. initView reads the contract, starts the
 * first load and attaches the adapter, and the refresh listener sets page and loads again. Each
 * productListLiveData emission finishes the matching refresh gesture, replaces the contents of
 * shopList and redraws. On an empty first page it swaps the content layout for the default view.
 * The adapter holds the same shopList instance the observer changes, so new data reaches the
 * screen through notifyDataSetChanged, and tapping a row opens the image activity with that item's
 * detailImage.
 */
package com.sollefen.home.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.bean.OrderSquareBean
import com.sollefen.common.ext.loadRoundedImageView
import com.sollefen.common.ext.setGone
import com.sollefen.home.R
import com.sollefen.home.databinding.ActivityOrderShopDetailsBinding
import com.sollefen.home.databinding.ItemShopListRankingBinding
import com.sollefen.home.model.HomeViewModel

@Route(path = "/home/orderShopDetailsActivity")
class OrderShopDetailsActivity : BaseMvvmActivity<ActivityOrderShopDetailsBinding,HomeViewModel >(){
    /**
     * Set back to 1 by onRefresh and raised by onLoadMore. The observer reads it to pick how the refresh finishes
     * and whether an empty result shows the default view.
     */
    var page: Int =1
    /**
     * Read from the "contract" intent extra in initView and null when the extra is absent;
     * loadShopList turns a null into the text "null" through toString.
     */
    private var contract: String?=""
    /**
     * Handed to the adapter by reference in initView, and the observer clears and refills this
     * same instance instead of submitting a new list.
     */
    var shopList: MutableList<OrderSquareBean> = mutableListOf()
    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java
    override fun initView(savedInstanceState: Bundle?) {
         // Must run before loadShopList, which reads contract.
         contract= intent.getStringExtra("contract")
         loadShopList()
           onClick()
            // Gives the adapter the still-empty list; its contents arrive later from the observer.
            statusAdapter.submitList(shopList)
            val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            mBinding.recyclerView.setLayoutManager(layoutManager)
            mBinding.recyclerView.setAdapter(statusAdapter)
          // Both callbacks change page before loading because the observer reads page when the
          // response arrives to pick which gesture to finish: after one load-more page is 2, so
          // the response calls finishLoadMore.
          mBinding.refresh.setOnRefreshLoadMoreListener( object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    page += 1
                    loadShopList()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    loadShopList()
                }

          })
    }
    fun loadShopList(){
        // The first argument is the literal "1" on every call; page itself is not passed.
        viewModel.loadProductList("1",contract.toString())
    }

    override fun observeViewModel() {
            viewModel.productListLiveData.observe(this, Observer { response ->
                if (page == 1) {
                    mBinding.refresh.finishRefresh()
                } else {
                    mBinding.refresh.finishLoadMore()
                }
                val shoeList = response.data
                if (shoeList?.size!! > 0) {
                    // Replaces rather than appends: a load-more response with 5 items leaves
                    // exactly those 5 rows.
                    shopList.clear()
                    shopList.addAll(response.data!!)
                    mBinding.contentLayout.visibility = View.VISIBLE
                    statusAdapter.notifyDataSetChanged()
                } else if (page == 1) {
                    if (response.data.isNullOrEmpty()) {
                        mBinding.defaultView.visibility = View.VISIBLE
                        mBinding.contentLayout.visibility = View.GONE
                    } else {
                        mBinding.defaultView.visibility = View.GONE
                        mBinding.contentLayout.visibility = View.VISIBLE
                    }
                }
            })


    }
    private val statusAdapter =
        object : BaseQuickAdapter<OrderSquareBean, QuickViewHolder>() {
            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: OrderSquareBean?) {
                item?.let {
                    // Binds a new view binding to the recycled item view on every bind.
                    val itemViewBinding:ItemShopListRankingBinding= ItemShopListRankingBinding.bind(holder.itemView)
                    itemViewBinding.apply {
                        imageView4.loadRoundedImageView(item.image)
                        this.textView2.text = item.retaillName
                        this.textView18.text = item.price
                        this.tvProductName.text = item.name
                        this.tvCheckItOut.text = "去看看"
                        // Set again on each bind, so a recycled view navigates with the
                        // detailImage of the item it now shows.
                        holder.itemView.setOnClickListener{
                            ARouterHelper.navigateWithParams(this@OrderShopDetailsActivity, "/home/orderShopDetailsImageActivity", mapOf("detailImage" to item.detailImage))
                        }
                        // Checks the position against shopList, the same instance the adapter was
                        // given, and hides vLine only on the last row; ivThereAreMoreWood gets
                        // setGone in both branches.
                        if (position == shopList.size - 1) {
                            this.vLine.visibility = View.GONE
                            this.ivThereAreMoreWood.setGone()
                        } else {
                            this.vLine.visibility = View.VISIBLE
                            this.ivThereAreMoreWood.setGone()
                        }
                    }
                }
            }

            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                val binding = LayoutInflater.from(context).inflate(R.layout.item_shop_list_ranking,parent, false)
                return QuickViewHolder(binding)
            }
        }
    fun onClick() {

    }

}
