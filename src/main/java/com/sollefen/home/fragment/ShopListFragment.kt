/*
 * Shows a vertical list of either order-square entries or hot-selling products, chosen by a mode
 * string passed in the fragment arguments. startOperate reads the arguments and builds the
 * adapter. Each onResume calls requestList, which asks HomeViewModel to load data. The LiveData
 * observers then replace the adapter's rows with the result. The adapter always adds one footer
 * row after the data, and tapping the footer text opens the full list screen for the same mode.
 */
package com.sollefen.home.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.sollefen.common.R
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseFragment
import com.sollefen.common.bean.OrderSquareBean
import com.sollefen.common.bean.RetailItem
import com.sollefen.common.ext.loadRoundedImageView
import com.sollefen.common.ext.setGone
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.ext.setVisible
import com.sollefen.common.manager.AccountManager
import com.sollefen.home.databinding.FooterViewBinding
import com.sollefen.home.databinding.FragmentShopListBinding
import com.sollefen.home.databinding.ItemEarningsBroadcastBinding
import com.sollefen.home.databinding.ItemShopListRankingBinding
import com.sollefen.home.model.HomeViewModel

class ShopListFragment : BaseFragment<FragmentShopListBinding, HomeViewModel>() {
    private lateinit var statusAdapter: ShopListAdapter
    /**
     * Category filter for the request: the mode name itself or "全部" means no filter, and any other
     * value is sent as the category.
     */
    private var productType:String?=""
    /**
     * Mode string: "订购广场" loads order-square data and "热销商品" loads products. With any other value
     * requestList sends nothing.
     */
    private var markBit:String?=""
    /**
     * True when the list is embedded on the home page; the adapter then caps appended rows at ten
     * and hides the footer button.
     */
    private var homeMark:Boolean=false
    /**
     * Sent only with order-square requests. setPage changes it, and the next requestList uses the
     * new value.
     */
    private var page=1

    companion object{
        const val PRODUCT_TYPE_KEY="product_type"
        const val MARK_BIT_KEY="mark_bit"
        const val HOME_MARK_KEY="home_mark"
        /**
         * Puts the three values into arguments so they are kept across fragment recreation;
         * startOperate reads them back under the same keys.
         */
        fun newInstance(productType:String,type:String,homeType:Boolean):ShopListFragment{
            val fragment=ShopListFragment()
            val args=Bundle()
            args.putString(PRODUCT_TYPE_KEY,productType)
            args.putString(MARK_BIT_KEY,type)
            args.putBoolean(HOME_MARK_KEY,homeType)
            fragment.arguments=args
            return fragment
        }
    }

    fun requestList(){
        //如果查看的是订购广场
        if(markBit=="订购广场"){
            // For example, productType "全部" on page 1 calls loadOrderSquare("1","200","") with an
            // empty filter.
            if(productType.equals("订购广场")||productType.equals("全部")){
                viewModel.loadOrderSquare(page.toString(),"200","")
            }else{
                viewModel.loadOrderSquare(page.toString(),"200",productType.toString())
            }
        }else if (markBit=="热销商品"){
            // When AccountManager.isShield is set, products are loaded with "CAD" whatever
            // productType holds.
            if(AccountManager.isShield){
                if(productType.equals("热销商品")||productType.equals("全部")){


                }else{

                }
                viewModel.loadProductList("0","CAD")
            }else{
                //获取热销商品
                if(productType.equals("热销商品")||productType.equals("全部")){
                    viewModel.loadProductList("0","")
                }else{
                    viewModel.loadProductList("0",productType.toString())
                }
            }
        }
    }

    /**
     * Both results replace the whole list through setItems. A response whose data is null leaves
     * the current rows as they are.
     */
    override fun observeViewModel() {
        viewModel.orderSquareLiveData.observe(this){
            it.data?.let { it1 ->
                statusAdapter.setItems(it1)
            }
        }
        viewModel.productListLiveData.observe(this){
            it.data?.let { it1 ->
                statusAdapter.setItems(it1)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Requesting here instead of once at creation reloads the list every time the fragment
        // returns to the foreground.
        requestList()
    }
    override fun startOperate() {
        arguments?.let {
            productType=it.getString(PRODUCT_TYPE_KEY)
            markBit=it.getString(MARK_BIT_KEY)
            homeMark=it.getBoolean(HOME_MARK_KEY)
        }
        // Row taps navigate only in "热销商品" mode. The bean's product fields are copied into a
        // RetailItem marked "零售", with the trailing fields left empty, for the shop details
        // screen.
        statusAdapter= ShopListAdapter(markBit?:"",homeMark,requireContext()){ selectedAmount ->
            if (markBit.equals("热销商品")){
                val item=RetailItem(selectedAmount.id,selectedAmount.image,selectedAmount.detailImage,selectedAmount.retaillName,selectedAmount.price,selectedAmount.weight,selectedAmount.freight,"零售",false,"","","","")
                ARouterHelper.navigateToShopDetails(mContext, item)
            }
        }
        mBinding.run {
            rcApply.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            rcApply.adapter=statusAdapter
        }
    }
//首页和子页面的跳转逻辑
    class ShopListAdapter(
        private val markBit:String,
        private val homeType:Boolean,
        private val context:Context,
        private val onItemClick: (OrderSquareBean) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Holds data rows only. The footer is not stored here; getItemCount and getItemViewType
         * add it after the last row.
         */
        private var items: MutableList<OrderSquareBean> = mutableListOf()
        val footerType=1
        private var itemType=0
        private var selectedPosition: Int = 0 // Keep track of the selected position

        fun setItems(newStatuses: List<OrderSquareBean>) {
            items = newStatuses.toMutableList()
            notifyDataSetChanged()
        }

        /**
         * On the home list, only enough new rows are taken to fill the list up to ten. For
         * example, with 4 rows present and 10 arriving, 6 are inserted starting at position 4.
         */
        fun appendItems(newStatuses: List<OrderSquareBean>) {
            val positionStart = items.size
            //只显示前10条
            val datas=if(homeType){
                newStatuses.take(10-items.size)
            }else{
                newStatuses
            }
            items.addAll(datas)
            notifyItemRangeInserted(positionStart,datas.size)
        }

        /**
         * Records the position, redraws every row, then hands that row's bean to onItemClick.
         */
        fun selectItem(position: Int) {
            selectedPosition = position
            notifyDataSetChanged()
            val item = items[selectedPosition]
            onItemClick(item)
        }

        /**
         * The footer has its own layout. The data layout is chosen from markBit, so one adapter
         * never mixes the two kinds of data row.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
           return if(viewType==footerType){
               val binding=FooterViewBinding.inflate(layoutInflater,parent,false)
               FooterViewHolder(binding,homeType,markBit,context){}
            }else{
               if (markBit=="订购广场"){
                   val binding=ItemEarningsBroadcastBinding.inflate(layoutInflater,parent,false)
                   OrderSquareViewHolder(binding)
               }else{
                   val binding=ItemShopListRankingBinding.inflate(layoutInflater,parent,false)
                   ShopListViewHolder(binding)
               }

            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if(holder is FooterViewHolder){
                holder.bindView()
            }else {
                val status = items[position]
                val isSelected = position == selectedPosition
                if (holder is OrderSquareViewHolder){
                    holder.bind(status,isSelected)
                }else if (holder is ShopListViewHolder){
                    holder.bind(status, isSelected)
                }
                holder.itemView.setOnFastClickListener {
                    // The position is read when the click happens, so it stays correct after rows
                    // are inserted above.
                    selectItem(holder.adapterPosition) // Use adapterPosition for the correct position
                }
            }
        }

        /**
         * The extra slot is the footer, so an empty list still shows one row.
         */
        override fun getItemCount(): Int = items.size + 1

        override fun getItemViewType(position: Int): Int {
            // The position just past the data is the footer. For example, with 3 items, positions
            // 0–2 are data and position 3 is the footer.
            return if (position==items.size) footerType else itemType
        }

        class FooterViewHolder(val binding: FooterViewBinding,private val homeType:Boolean,private val markBit:String,
                               private val  context:Context,
                               private val onFooterClick:()->Unit): RecyclerView.ViewHolder(binding.root){
            fun bindView(){
                // On the home page the button is hidden. Elsewhere it is shown and the root gets
                // 15dp of bottom padding.
                if(homeType){
                    binding.ivButton.visibility=View.GONE
                }else{
                    binding.ivButton.visibility=View.VISIBLE
                    binding.llRoot.setPadding(0,0,0,SmartUtil.dp2px(15f))
                }
                // Opens /home/shopListActivity with the same markBit. For any other markBit, only
                // onFooterClick runs.
                binding.textView.setOnClickListener {
                    if (markBit=="订购广场"){
                        ARouterHelper.navigateWithParams(context, "/home/shopListActivity", mapOf("markBit" to "订购广场"))
                    }else if(markBit=="热销商品"){
                        ARouterHelper.navigateWithParams(context, "/home/shopListActivity", mapOf("markBit" to "热销商品"))
                    }
                    onFooterClick()
                }
            }
        }


        class OrderSquareViewHolder(private val binding: ItemEarningsBroadcastBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(status: OrderSquareBean, isSelected: Boolean) {
                binding.tvCommodity.text=status.goods
                binding.tvProfitability.text="${status.profitRate}%"
                // stripTrailingZeros().toPlainString() drops trailing zeros without switching to
                // exponent notation, so 12.500 shows as "12.5". A null openPrice leaves the text
                // null.
                binding.tvInterestRate.text=status.openPrice?.stripTrailingZeros()?.toPlainString()
                binding.tvTheAmountOfTheOrder.text=status.deposit.stripTrailingZeros().toPlainString()
                binding.tvName.text=status.nickname
                binding.tvUnavailable.text="用时${status.spend}"
                binding.tvEarnings.text="+${status.profitAmount.stripTrailingZeros().toPlainString()}"
                binding.avatar.loadRoundedImageView(status.headImageUrl)
                //根据红绿状态显示盈或亏
                if (status.orderType=="1"){//盈利
                    binding.headPortrait.setBackgroundResource(R.mipmap.icon_rise)
                }else if (status.orderType=="2"){//亏损
                    binding.headPortrait.setBackgroundResource(R.mipmap.icon_fall)
                }
                //是否是最后一条
                if(bindingAdapterPosition==(bindingAdapter?.itemCount?.minus(1))){
                    binding.moreWood.setVisible()
                }else{
                    binding.moreWood.setGone()
                }

            }
        }


        class ShopListViewHolder(private val binding: ItemShopListRankingBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(status: OrderSquareBean, isSelected: Boolean) {
                binding.imageView4.loadRoundedImageView(status.image)
                binding.textView2.text=status.retaillName
                // The price is shown as the string it arrives in, with no formatting.
                binding.textView18.text=status.price
                binding.tvProductName.text=status.name
                //判断是否是最后一条
                if(bindingAdapterPosition==(bindingAdapter?.itemCount?.minus(1))){
                    binding.ivThereAreMoreWood.setVisible()
                }else{
                    binding.ivThereAreMoreWood.setGone()
                }
            }
        }

    }

    override fun clickListener() {
    }

    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    /**
     * The page accessors let an outside caller move the order-square page before triggering the
     * next request.
     */
    fun getPage(): Int = page

    fun setPage(value: Int) {
        page=value
    }

}
