/*
 * Drives the home tab. On each resume it reads the login token and the first-charge and shield
 * flags, picks which sections to show, and asks HomeViewModel for goods, banners, the news report,
 * the order square and the user. Each result is drawn by a LiveData observer, and the order-square
 * result also rebuilds the ViewPager2 with one or two ShopListFragment tabs. The gifDrawable field
 * is shared by onResume, refreshHeaderState, restartGif and onPause, and a main-thread Handler
 * replays the GIF two seconds after each single-loop playback ends. The news card owns a
 * CountDownTimer that is replaced on every update and cancelled in onDestroyView.
 */
package com.sollefen.home.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.torlavik.common.action.AnimAction
import com.torlavik.common.utlis.AppMkHelper
import com.torlavik.common.utlis.UserMKHelper
import com.qmuiteam.qmui.kotlin.dip
import com.sollefen.common.BannerClickHandler
import com.sollefen.common.Constants
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseFragment
import com.sollefen.common.bean.BannerBean
import com.sollefen.common.bean.GoodsEntity
import com.sollefen.common.bean.ImportantInformationBean
import com.sollefen.common.bean.OrderSquareBean
import com.sollefen.common.bean.RetailItem
import com.sollefen.common.dialog.BaseDialog
import com.sollefen.common.ext.hasAnyLoginToken
import com.sollefen.common.ext.loadImage
import com.sollefen.common.ext.loadRoundedImageView
import com.sollefen.common.ext.setGone
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.ext.setVisible
import com.sollefen.common.ext.setVisibleOrGone
import com.sollefen.common.manager.AccountManager
import com.sollefen.common.manager.DictionaryManager
import com.sollefen.common.utils.BannerEnums
import com.sollefen.common.utils.CustomerServiceUtil
import com.sollefen.common.utils.DeviceUtils
import com.sollefen.home.R
import com.sollefen.home.adapter.ImageAdapter
import com.sollefen.home.databinding.FragmentHomeBinding
import com.sollefen.home.databinding.ItemEarningsBroadcastBinding
import com.sollefen.home.databinding.ItemEarningsRankingBinding
import com.sollefen.home.model.HomeViewModel
import com.sollefen.home.view.IndicatorCustomizationView
import pl.droidsonroids.gif.GifDrawable
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The home tab. What it shows and loads depends on the login token, the first-charge state and
 * AccountManager.isShield.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>() {
    override fun getViewModelClass() = HomeViewModel::class.java
    /**
     * Set only when a report with showFlag true arrives, which is also the only case that makes
     * the news card visible. openImportantInfo reads it when the card is tapped.
     */
    private var importantInfo: ImportantInformationBean? = null

    // GIF 控制
    private var gifDrawable: GifDrawable? = null

    // 适配器数据
    var broadcastList: MutableList<OrderSquareBean> = mutableListOf()

    var rankingList: MutableList<OrderSquareBean> = mutableListOf()
    var banners: List<BannerBean> = mutableListOf()

    // 主线程 Handler
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single Runnable instance lets one removeCallbacks call in onPause cancel every pending
     * restart. Those restarts are posted by onResume and by all three end-of-loop listeners.
     */
    private val gifRestarter = Runnable { restartGif() }

    // 当前倒计时
    private var countDownTimer: CountDownTimer? = null

    /**
     * Wires the header, news-card and entry clicks. The deposit entry is wired separately in
     * refreshHeaderState, and the shielded image is wired in startOperate.
     */
    override fun clickListener() {
        // 设置点击事件
        mBinding.includeHomeNews.containerLayout.setOnFastClickListener { view ->
            openImportantInfo(view)
        }
        mBinding.llWelfare.setOnFastClickListener { view ->
            openHelpCenter(view)
        }
        mBinding.llRealTimeNews.setOnFastClickListener { view ->
            openRealTimeNews(view)
        }
        mBinding.llCalendar.setOnFastClickListener { view ->
            openFinanceCalendar(view)
        }
        mBinding.tvLogin.setOnFastClickListener { view ->
            onLoginClick(view)
        }
        mBinding.ivKefu.setOnFastClickListener { view ->
            onCustomerServiceClick(view)
        }
    }

    /**
     * 跳转登录
     */
    private fun navigateToLogin() {
        // Opens the login route with slide-up and slide-down transitions. It is reached from the
        // greeting text and from the deposit entry when logged out, and from the countdown view's
        // callback.
        ARouter.getInstance()
            .build("/login/dialogLoginActivity")
            .withTransition(
                com.sollefen.common.R.anim.slide_in_up,
                com.sollefen.common.R.anim.slide_out_down
            )
            .navigation(requireContext())
    }

    override fun observeViewModel() {
        // A response without data changes nothing. Otherwise it shows the greeting, stores the
        // mobile number through AppMkHelper and, when present, loads the avatar and stores its
        // URL.
        viewModel.userLiveData.observe(this) {
            it.data?.let { userBean ->
                mBinding.tvLogin.text = "你好，${userBean.nickName}"
                AppMkHelper.put(
                    AppMkHelper.mobilePhoneKey,
                    userBean.mobile
                )    //保存全局变量

                userBean.headImageUrl?.let { headImageUrl ->
                    // 用户头像
                    Glide.with(this)
                        .asBitmap()
                        .load(headImageUrl)
                        .placeholder(com.sollefen.common.R.mipmap.order_pic_touxiang)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(mBinding.ivAvatar)
                    // The avatar URL goes into UserMKHelper, but under a key name taken from
                    // AppMkHelper.
                    UserMKHelper.put(
                        AppMkHelper.selectPictureUrlKey,
                        headImageUrl
                    )
                }
            }
        }

        // The goods payload itself is not read here; its arrival only makes the label view rebuild
        // its shop views.
        viewModel.goodsLiveData.observe(this) {
            // 刷新商品标签
            mBinding.viewHomeShopLabe.initShopViews()   //更新标签
        }
        viewModel.bannerLiveData.observe(this) {
            // Only banners whose bannerType is the HOME one and whose type is 0 are kept. The
            // click listener indexes into this same filtered list, so a click position always maps
            // to the banner that was shown.
            val datas = it.data!!.filter { listData ->
                listData.bannerType == BannerEnums.HOME.bannerType && listData.type == 0
            }
            // 初始化 Banner
            mBinding.banner.addBannerLifecycleObserver(requireActivity())
                .setAdapter(ImageAdapter(datas.toList()))
                .setBannerRound(dip(10f).toFloat())
                .setIndicator(IndicatorCustomizationView(requireContext()))
                .setOnBannerListener { obj, position ->
                    BannerClickHandler.handleBannerClick(datas[position])
                }
        }
        viewModel.importantInfoLiveData.observe(this) {
            // A null report or a showFlag other than true hides the card. In that case
            // importantInfo keeps whatever report it held before.
            if (it?.showFlag == true) {
                importantInfo = it
                mBinding.includeHomeNews.containerLayout.setVisibility(View.VISIBLE)
                mBinding.includeHomeNews.textView7.setText(it.content)
                mBinding.includeHomeNews.tvPreviousValue.setText("前值：${it.previous}")
                mBinding.includeHomeNews.tvExpectedValue.setText("预期值：${it.consensus}")
                // Restarts the countdown from this report's time. Any timer left from an earlier
                // report is cancelled inside startCountdown.
                startCountdown(it.time)
                mBinding.includeHomeNews.tvPublishedValues.setText(
                    "公布值：${
                        if (it.actual.isNotEmpty()) it.actual else "--"
                    }"
                )

                val builder = SpannableStringBuilder()
                // An empty published value gets a fixed waiting hint. Otherwise the hint is built
                // from direction, directionDesc and desc.
                if (it.actual.isEmpty()) {
                    //如果公布值为空
                    mBinding.includeHomeNews.tvBottomTipe.setText("数据公布后, 商品原料价格将有大波动, 届时订购机会多")
                } else {
                    val desc =
                        if (it.directionDesc.isNotEmpty()) "${it.directionDesc}, ${it.desc}" else "${it.desc}"

                    // Directions 0 and 1 show the combined description, and 2 shows a fixed
                    // no-impact sentence. Any other value leaves the builder empty, so the hint
                    // text is cleared.
                    when (it.direction) {
                        0, 1 -> {
                            builder.append(desc)
                        }

                        2 -> {
                            builder.append("该数据公布值对商品价格暂无影响")
                        }
                    }

                    // 给关键词添加粗体样式
                    val startIndex = builder.indexOf(it.directionDesc)
                    // The span bolds the first match of directionDesc. For example, directionDesc
                    // "AB" and desc "xyz" give "AB, xyz", so startIndex is 0 and characters 0 to 2
                    // are bold. An empty directionDesc matches at 0 and yields a zero-length span,
                    // and the fixed direction-2 sentence usually has no match, so nothing is
                    // bolded.
                    if (startIndex != -1) {
                        val endIndex = startIndex + it.directionDesc.length
                        builder.setSpan(
                            StyleSpan(Typeface.BOLD),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    mBinding.includeHomeNews.tvBottomTipe.setText(builder)
                }

            } else {
                mBinding.includeHomeNews.containerLayout.setVisibility(View.GONE)
            }
        }
        // Replaces broadcastList with the response, or just empties it when data is null.
        // initViewPager2 then reads it to decide whether the order-square tab exists.
        viewModel.orderSquareLiveData.observe(this) {
            broadcastList.clear()
            it.data?.toList()?.let { it1 -> broadcastList.addAll(it1) }
            initViewPager2()
        }
    }

    /**
     * The pending restart is removed before stopping the drawable. Otherwise the posted restartGif
     * could seek and start it again while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(gifRestarter)
        gifDrawable?.stop()
    }

    /**
     * The timer's onTick and onFinish write into mBinding views, so it is cancelled before the
     * view is torn down.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    /**
     * Each resume re-decides the GIF, the shielded sections and the greeting. It also reloads the
     * view-model data, so returning to the tab refreshes everything.
     */
    override fun onResume() {
        super.onResume()
        if (hasAnyLoginToken()) {
            // A logged-in user who has not yet made a first charge gets the animated GIF resumed.
            // After a first charge the reference is dropped, so later restarts and onPause act on
            // nothing, and a static icon is shown.
            if (!AccountManager.isFirstCharge) {
                gifDrawable?.start()
            } else {
                // 释放 GIF
                gifDrawable = null
                // 静图
                mBinding.gifImg.setImageResource(R.mipmap.icon_cz)
            }
        } else {
            // 恢复显示并重新启动
            gifDrawable = GifDrawable(resources, R.drawable.gif_good_job).apply {
                // A loop count of 1 makes the GIF play once. The listener then posts a restart two
                // seconds later, which gives a play, pause, play cycle.
                setLoopCount(1)
                addAnimationListener { onGoodJobGifEndResume(it) }
            }
            mBinding.gifImg.setImageDrawable(gifDrawable)
            gifDrawable?.start()
        }
        // 立即重启 GIF
        handler.postDelayed(gifRestarter, 0)
        mBinding.viewHomeShopLabe.setVisibleOrGone(!AccountManager.isShield)
        // When shielded, the three loads are skipped, so the label view, the news card and the
        // banner are not refreshed by this resume.
        if (!AccountManager.isShield) {
            viewModel.loadGoodsList()  //商品列表
            viewModel.loadMomentousReport() //财经要闻
            viewModel.loadBannerList() // 在 onResume 中加载 Banner 数据
        }
        setupCountdownView()
        // refreshHeaderState builds a fresh GifDrawable in the same cases as above. The zero-delay
        // restart posted earlier runs only after onResume returns, so it acts on that newer
        // drawable.
        refreshHeaderState()
        fetchNewsData()
        // When logged out, the greeting and avatar are reset here. When logged in, they are filled
        // by the userLiveData observer once fetchUpdateUser answers.
        if (hasAnyLoginToken()) {
            viewModel.fetchUpdateUser()
        } else {
            mBinding.tvLogin.text = "立即登录"
            mBinding.ivAvatar.setImageResource(com.sollefen.common.R.mipmap.pic_avatar_notlogin)
        }
    }

    /**
     * Pads the app bar by the status-bar height minus 16 raw pixels. Shielded mode swaps the
     * banner for a static image and renames the welfare entry.
     */
    override fun startOperate() {
        //状态栏高度
        mBinding.appbarLayout.setPadding(
            0,
            DeviceUtils.getStatusBarHeight(requireActivity()) - 16,
            0,
            0
        )
        if (!AccountManager.isShield) {
            mBinding.banner.setVisible()
            mBinding.imageViews.setGone()
        } else {
            mBinding.banner.setGone()
            mBinding.imageViews.setVisible()
            //图片不做点击
            mBinding.imageViews.setOnFastClickListener { noOpClick(it) }
            mBinding.tvWelfareCenter.text = "帮助中心"  // 修改显示文字
        }
        // 初始化适配器
        broadcastAdapter.submitList(broadcastList)
        // Both adapters are handed the fragment's own lists.
        rankingAdapter.submitList(rankingList)
    }

    private val bannerAdapter = object :
        BaseQuickAdapter<BannerBean, QuickViewHolder>() {

        override fun getItemCount(items: List<BannerBean>): Int {
            return Int.MAX_VALUE
        }

        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: BannerBean?
        ) {
            if (banners.size != 0) {
                val bannerList = banners
                val actualPosition = holder.absoluteAdapterPosition % bannerList.size
                val mBanner = bannerList[actualPosition]
                val imIcon = holder.getView<ImageView>(R.id.imIcon)
                imIcon.loadImage(mBanner.picture)
                imIcon.setOnFastClickListener { view ->
                    onBannerClick(mBanner, view)
                }
            }
        }

        private fun onBannerClick(mBanner: BannerBean, view: View) {
            BannerClickHandler.handleBannerClick(mBanner)
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ) = QuickViewHolder(R.layout.item_banner, parent)

    }

    // 实时播报适配器
    private val broadcastAdapter =
        object : BaseQuickAdapter<OrderSquareBean, QuickViewHolder>() {

            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: OrderSquareBean?
            ) {
                // Nothing is bound while broadcastList is empty, even if the adapter is asked for
                // a row.
                if (broadcastList.size == 0) return
                item?.let {
                    val bind = ItemEarningsBroadcastBinding.bind(holder.itemView)
                    // stripTrailingZeros with toPlainString trims zeros without scientific
                    // notation. For example, 12.500 becomes "12.5", and 100 stays "100" rather
                    // than "1E+2". openPrice is nullable, so a null price leaves the text null.
                    bind.tvInterestRate.text = it.openPrice?.stripTrailingZeros()?.toPlainString()
                    bind.tvEarnings.text =
                        "+${it.profitAmount.stripTrailingZeros().toPlainString()}"
                    bind.tvTheAmountOfTheOrder.text = it.deposit.stripTrailingZeros().toPlainString()
                    bind.tvProfitability.text = "${it.profitRate}%"
                    bind.tvName.text = it.nickname
                    bind.tvCommodity.text = it.goods
                    bind.tvUnavailable.text = "用时" + it.spend
                    val preview = bind.avatar
                    preview.loadRoundedImageView(it.headImageUrl)
                    // 1 上涨，2 下跌
                    when (it.orderType) {
                        "1" -> {
                            // Only order types "1" and "2" set the marker background. Any other
                            // value leaves the background as it was.
                            bind.headPortrait.setBackgroundResource(com.sollefen.common.R.mipmap.icon_rise)
                        }

                        "2" -> {
                            bind.headPortrait.setBackgroundResource(com.sollefen.common.R.mipmap.icon_fall)
                        }
                    }
                    // The channel check picks between two near-identical rate labels.
                    if (AccountManager.isSpecialChannel()) {
                        bind.tvYield.text = "受益率"
                    } else if (!AccountManager.isSpecialChannel()) {
                        bind.tvYield.text = "收益率"
                    }
                }
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ) = QuickViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.item_earnings_broadcast, parent, false)
            )

            // 替换数据
            fun replaceBroadcasts(newData: List<OrderSquareBean>) {
                broadcastList.clear()
                broadcastList.addAll(newData)
                notifyDataSetChanged()
            }

            // 追加数据
            fun appendBroadcasts(newData: List<OrderSquareBean>) {
                val startPosition = broadcastList.size // 旧数据结束小标
                broadcastList.addAll(newData)
                notifyItemRangeInserted(startPosition, newData.size)
            }

        }

    // 排行榜适配器
    private val rankingAdapter =
        object : BaseQuickAdapter<OrderSquareBean, QuickViewHolder>() {

            // 点击处理方法
            private fun openRankingItem(
                bean: OrderSquareBean,
                fragment: HomeFragment,
                view: View
            ) {
                // The ranking bean carries no voucher or order fields, so those are passed as
                // empty strings and the type is fixed to "零售".
                val retailItem = RetailItem(
                    bean.id, bean.image, bean.detailImage,
                    bean.retaillName, bean.price, bean.weight,
                    bean.freight, "零售",
                    couponFaceValue = "",
                    userCouponId = "",
                    orderNo = "",
                    quantity = ""
                )
                // The target route and the use of the built RetailItem are decided by
                // ARouterHelper.navigateToShopDetails.
                ARouterHelper.navigateToShopDetails(fragment.mContext, retailItem)
            }


            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: OrderSquareBean?
            ) {
                // A null item binds nothing. The row click passes the same bean that was just
                // bound, so the detail page matches the visible row.
                item?.let {
                    val bind = ItemEarningsRankingBinding.bind(holder.itemView)
                    bind.imageView4.loadRoundedImageView(it.image)
                    bind.textView2.text = it.retaillName
                    bind.textView18.text = it.price
                    bind.tvProductName.text = it.name
                    // 设置点击事件
                    bind.llView.setOnFastClickListener { view ->
                        openRankingItem(item, this@HomeFragment, view)
                    }
                }
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ) = QuickViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.item_earnings_ranking, parent, false)
            )

            // 替换数据
            fun replaceRankings(newData: List<OrderSquareBean>) {
                rankingList.clear()
                rankingList.addAll(newData)
                notifyDataSetChanged()
            }

            // 追加数据
            fun appendRankings(newData: List<OrderSquareBean>) {
                val startPosition = rankingList.size
                rankingList.addAll(newData)
                notifyItemRangeInserted(startPosition, newData.size)
            }
        }

    /**
     * Gives the pager a bottom margin equal to the countdown view's height while that view is
     * visible, and 0 otherwise. This keeps the last pager content from sitting under the countdown
     * view.
     */
    private fun updateViewPagerMargin() {
        mBinding.vp2.apply {
            (layoutParams as CoordinatorLayout.LayoutParams).apply {
                mBinding.homeCountDownView.height.toString()
                if (mBinding.homeCountDownView.visibility == View.VISIBLE) {
                    // 设置与 homeCountDownView 相同的 bottomMargin
                    bottomMargin = mBinding.homeCountDownView.height
                } else {
                    bottomMargin = 0
                }
                // The edited params are assigned back so the view picks up the new margin.
                layoutParams = this
            }
        }
    }

    /**
     * 设置 onClick 事件处理
     */
    private fun openRealTimeNews(view: View) {
        // The help-centre and finance-calendar openers below follow the same pattern. Each builds
        // a page URL from a Constants path and opens it in the web view with a fixed title.
        val url = Constants.buildPageUrl(Constants.UrlPath.REAL_TIME_INFO)
        ARouterHelper.navigateToWebView(
            this@HomeFragment.mContext,
            bean = ARouterHelper.WebParams(
                title = "实时快讯",
                url = url
            )
        )
    }

    private fun openHelpCenter(view: View) {
        ARouterHelper.navigateToWebView(
            this.mContext,
            bean = ARouterHelper.WebParams(
                title = "帮助中心",
                url = Constants.buildPageUrl(Constants.UrlPath.HELP_CENTER)
            )
        )
    }

    private fun openFinanceCalendar(view: View) {
        ARouterHelper.navigateToWebView(
            this.mContext,
            bean = ARouterHelper.WebParams(
                title = "财经日历",
                url = Constants.buildPageUrl(Constants.UrlPath.FINANCE_CALENDAR)
            )
        )
    }

    private fun onLoginClick(view: View) {
        // Taps while a login token exists do nothing. The greeting is then only a label.
        if (!hasAnyLoginToken()) {
            navigateToLogin()
        }
    }

    private fun onCustomerServiceClick(view: View) {
        // The permissions dialog appears until the stored flag is true. Each of its three buttons
        // sets the flag and opens customer service, so after the first choice later taps open the
        // service directly. The dialog cannot be cancelled by back or an outside touch.
        if (!AppMkHelper.getBooleanOrDefault(AppMkHelper.isCustomerKey, false)) {
            BaseDialog.Builder(requireContext())
                .setContentView(com.sollefen.common.R.layout.dialog_permissions)
                .setAnimStyle(AnimAction.scaleAnimStyle)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setOnClickListener(com.sollefen.common.R.id.btn_dialog_custom_ok, object : BaseDialog.OnClickListener<TextView> {
                    override fun onClick(dialog: BaseDialog?, view: TextView) {
                        // 存储状态
                        AppMkHelper.put(AppMkHelper.isCustomerKey, true)
                        // The dialog is dismissed at once, and the service opens 500 ms later,
                        // after the dialog has gone.
                        Handler(Looper.getMainLooper()).postDelayed({
                            openKeFu()
                        }, 500)
                        dialog?.dismiss()
                    }

                    private fun openKeFu() {
                        CustomerServiceUtil.openCustomerService(requireContext())
                    }
                })
                .setOnClickListener(com.sollefen.common.R.id.btn_dialog_custom_no_ok, object : BaseDialog.OnClickListener<TextView> {
                    override fun onClick(dialog: BaseDialog?, view: TextView) {
                        // 存储状态
                        AppMkHelper.put(AppMkHelper.isCustomerKey, true)
                        // Unlike the confirm button, this button and the close icon open the
                        // service before dismissing the dialog.
                        CustomerServiceUtil.openCustomerService(requireContext())
                        dialog?.dismiss()
                    }
                })
                .setOnClickListener(com.sollefen.common.R.id.imCloneSlay, object : BaseDialog.OnClickListener<ImageView> {
                    override fun onClick(dialog: BaseDialog?, widget: ImageView) {
                        // 存储状态
                        AppMkHelper.put(AppMkHelper.isCustomerKey, true)
                        CustomerServiceUtil.openCustomerService(requireContext())
                        dialog?.dismiss()
                    }
                })
                .show()
        } else {
            CustomerServiceUtil.openCustomerService(requireContext())
        }
    }

    /**
     * Attached to the shielded static image so taps on it have no effect.
     */
    private fun noOpClick(view: View) {
    }

    /**
     * 根据订购广场数据配置 ViewPager2 与指示器
     */
    fun initViewPager2() {
        // A non-empty broadcastList gives two tabs, order square and hot goods; an empty one gives
        // only hot goods. For example, an order-square response with zero items leaves a single
        // tab.
        val tabs = mutableListOf<String>()

        val fragments = mutableListOf<Fragment>()
        if (broadcastList.isNotEmpty()) {
            // 添加标签和对应的 Fragment
            tabs.addAll(listOf("订购广场", "热销商品"))
            fragments.addAll(
                listOf(
                    ShopListFragment.newInstance("订购广场", tabs[0], true),
                    ShopListFragment.newInstance("热销商品", tabs[1], true)
                )
            )
        } else {
            // 只添加热销商品
            tabs.add("热销商品")
            fragments.add(ShopListFragment.newInstance("热销商品", tabs[0], true))
        }

        StringBuilder().append("initViewPager2: ").append(broadcastList)

        // A new adapter is built on every order-square result. Its page count always equals the
        // fragments list just built.
        mBinding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        // The indicator gets the same tabs list as the pager, so titles line up with pages by
        // index.
        mBinding.indicatior.bindViewPager(mBinding.vp2, tabs)
    }

    private fun openImportantInfo(view: View) {
        // The report is passed under the key "data" to the important-information route.
        val requireNotNull = importantInfo!!
        val map = mapOf("data" to requireNotNull)
        ARouterHelper.navigateWithParams(mContext, "/home/importantInformationActivity", map)
    }

    /**
     * Listener for the drawable built in refreshHeaderState when logged in. Its argument is the
     * loop index reported by the GIF library.
     */
    private fun onGoodJobGifEnd(i: Int) {
        // 2 秒后重启 GIF
        handler.postDelayed(gifRestarter, 2000)
    }

    /**
     * Listener for the drawable built in refreshHeaderState when logged out.
     */
    private fun onGoodJobGifEndLoggedOut(i: Int) {
        // 2 秒后重启 GIF
        handler.postDelayed(gifRestarter, 2000)
    }

    /**
     * Listener for the drawable built in onResume when logged out.
     */
    private fun onGoodJobGifEndResume(i: Int) {
        // 2 秒后重启 GIF
        handler.postDelayed(gifRestarter, 2000)
    }

    /**
     * Logged-out users are sent to login; logged-in users go to the pay screen with no extra
     * parameters.
     */
    private fun onDepositCashbackClick(view: View) {
        if (!hasAnyLoginToken()) {
            navigateToLogin()
        } else {
            ARouterHelper.navigateWithParams(
                this@HomeFragment.mContext,
                "/user/payActivity"
            )
        }
    }

    // 重启 GIF 的方法
    private fun restartGif() {
        // 跳到第一帧
        gifDrawable?.seekToFrame(0)
        // 再次启动播放
        gifDrawable?.start()
    }

    /**
     * Shows the countdown row and counts down to the report's time at one-second ticks. Any
     * earlier timer is cancelled first, so only one timer writes to the card.
     */
    private fun startCountdown(countdown: String) {
        mBinding.includeHomeNews.llCountdown.visibility = View.VISIBLE
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        // The time must match the "yyyy-MM-dd HH:mm" pattern in the device locale. A null result
        // from parse falls back to 0.
        val da2 = format.parse(countdown)
        val countdownTime = da2?.time ?: 0

        // 使用 countdownTime 计算剩余时间
        val currentTime = System.currentTimeMillis()
        // A target already in the past, or a fallback of 0, makes this negative. A non-positive
        // start makes CountDownTimer call onFinish immediately, which hides the row.
        var timeRemaining = countdownTime - currentTime
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(timeRemaining, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timeRemaining = millisUntilFinished
                // 更新时间显示
                val hours = (millisUntilFinished / (1000 * 60 * 60)).toInt()
                val minutes = (millisUntilFinished / (1000 * 60) % 60).toInt()
                val seconds = (millisUntilFinished / 1000 % 60).toInt()
                // 更新 UI
                mBinding.includeHomeNews.tvHour.text = String.format("%02d", hours) // 格式化为两位数
                mBinding.includeHomeNews.tvMinute.text = String.format("%02d", minutes) // 格式化为两位数
                mBinding.includeHomeNews.tvSecond.text = String.format("%02d", seconds) // 格式化为两位数
            }

            // Runs once when time is up, or right away for a past target. It renames the countdown
            // label and hides the row.
            override fun onFinish() {
                // 处理计时结束时的逻辑
                mBinding.includeHomeNews.tvCountdownName.text = "数据已公布"
                mBinding.includeHomeNews.llCountdown.visibility = View.GONE
            }
        }.start()
    }

    /**
     * Rebuilds the header GIF from scratch and replaces any drawable set earlier, then chooses the
     * deposit-entry text. It is called on every resume.
     */
    fun refreshHeaderState() {
        if (hasAnyLoginToken()) {
            if (!AccountManager.isFirstCharge) {
                gifDrawable = GifDrawable(resources, R.drawable.gif_good_job).apply {
                    setLoopCount(1)
                    addAnimationListener { onGoodJobGifEnd(it) }
                }
                mBinding.gifImg.setImageDrawable(gifDrawable)
                gifDrawable?.start()
            } else {
                mBinding.gifImg.setImageResource(R.mipmap.icon_cz)
            }
        } else {
            // 恢复显示并重新启动
            gifDrawable = GifDrawable(resources, R.drawable.gif_good_job).apply {
                setLoopCount(1)
                addAnimationListener { onGoodJobGifEndLoggedOut(it) }
            }
            mBinding.gifImg.setImageDrawable(gifDrawable)
            gifDrawable?.start()
        }

        // Shielded mode always shows a fixed recharge word. Otherwise a logged-out user gets the
        // dictionary entry "home_page_not_login_doc". A logged-in user before the first charge
        // gets "home_page_not_recharge_doc", and after it gets AccountManager.buttonChargeDoc.
        val docText = if (!hasAnyLoginToken()) {
            if (!AccountManager.isShield) {
                DictionaryManager.findEntryByDescription("home_page_not_login_doc")?.value
            } else {
                "充值"
            }
        } else {
            if (!AccountManager.isShield) {
                if (AccountManager.isFirstCharge) {
                    DictionaryManager.findEntryByDescription("home_page_not_recharge_doc")?.value
                } else {
                    //首充后
                    AccountManager.buttonChargeDoc
                }
            } else {
                "充值"
            }

        }
        // A missing dictionary entry gives null here, which leaves the entry's text empty.
        mBinding.tvDepositCashback.text = docText
        // The listener is re-attached on every call. It routes through onDepositCashbackClick,
        // which rechecks the login token at tap time.
        mBinding.llDepositCashback.setOnFastClickListener { view ->
            onDepositCashbackClick(view)
        }
    }

    /**
     * The result comes back through orderSquareLiveData, which refills broadcastList and rebuilds
     * the pager.
     */
    private fun fetchNewsData() {
        // loadOrderSquare
        viewModel.loadOrderSquare("1", "200", "")
    }

    /**
     * 显示商品报价标签
     */
    fun showShopQuote(it: GoodsEntity.QuoteBean) {
        // Skipped when shielded, because onResume hides the label view in that mode.
        if (!AccountManager.isShield) {
            mBinding.viewHomeShopLabe.updateQuote(it)
        }
    }

    private fun fetchProductList() {
        viewModel.loadProductList("0", "")
    }

    /**
     * The callback passed to the countdown view opens login. The margin is read after a 200 ms
     * delay because the view's height is 0 until it has been laid out.
     */
    fun setupCountdownView() {
        // 初始化倒计时视图，回调时跳转登录
        mBinding.homeCountDownView.startOperate(requireActivity()){
            navigateToLogin()
        }
        // 延迟 200ms 更新 ViewPager 底部边距
        mBinding.homeCountDownView.postDelayed({
            updateViewPagerMargin()
        }, 200)
    }
}
