package com.sollefen.user.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.bean.MessageBean
import com.sollefen.user.R
import com.sollefen.user.databinding.ActivityMessageBinding
import com.sollefen.user.databinding.ItemMessageBinding
import com.sollefen.user.model.MessageViewModel

/**
 * Paged message list: page 1 replaces the whole list, and every later page is appended to it.
 */
@Route(path = "/user/messageActivity")
class MessageActivity : BaseMvvmActivity<ActivityMessageBinding, MessageViewModel>() {
    override fun getViewModelClass(): Class<MessageViewModel> {
        return MessageViewModel::class.java
    }

    /**
     * The list observer reads this to choose between replacing and appending, so it must be set
     * before loadPage is called.
     */
    var page: Int = 1
    var messages = mutableListOf<MessageBean>()
    /**
     * Stays -1 until a row is tapped. The read-result observer uses it as an index into messages.
     */
    var selectedPosition: Int = -1 // 添加一个变量存储选中项的索引

    override fun initView(savedInstanceState: Bundle?) {

        onClick()
        loadPage(page)
        // 设置RecyclerView的LayoutManager和适配器
        mBinding.rcMessage.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.rcMessage.adapter = messageAdapter

        mBinding.conMessageShow.visibility = View.GONE

        mBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1 // 重置页码
                loadPage(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++ // 增加页码以加载更多数据
                loadPage(page)
            }
        })
    }


    override fun observeViewModel() {
        // 把数据给适配器
        messageAdapter.submitList(messages)
        viewModel.messageListLiveData.observe(this, Observer {
            // A first-page result replaces all rows, so pull-to-refresh drops stale entries and
            // the empty view tracks the new count.
            if (page == 1) {
                messages.clear()
                messages.addAll(it.data!!)
                messageAdapter.notifyDataSetChanged()
                mBinding.refresh.finishRefresh()
                if (messages.isEmpty()) {
                    mBinding.conMessageShow.visibility = View.VISIBLE
                } else {
                    mBinding.conMessageShow.visibility = View.GONE
                }
            } else {
                val data = it.data
                // A null or empty later page ends paging with the no-more-data footer and leaves
                // the list unchanged.
                if (data == null || data.isEmpty()) {
                    mBinding.refresh.finishLoadMoreWithNoMoreData() // 没有更多数据了
                } else {
                    messages.addAll(data)
                    messageAdapter.notifyDataSetChanged()
                    mBinding.refresh.finishLoadMore() // 加载完成
                }
            }
        })


// 设置ViewModel的观察
        viewModel.messageReadLiveData.observe(this, Observer {
            // selectedPosition is set in the click handler before the request, so the response
            // marks the tapped row.
            messages[selectedPosition].setRead(1)
            messageAdapter.notifyItemChanged(selectedPosition) // 更新当前选中的项
        })

    }

    fun onClick() {

    }

    fun loadPage(page: Int) {
        // Ten messages per page, with both values sent as strings.
        viewModel.messageList(page.toString(), "10")
    }

    private val messageAdapter = object : BaseQuickAdapter<MessageBean, QuickViewHolder>() {
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MessageBean?) {
            item?.let { msg ->
                val binding = ItemMessageBinding.bind(holder.itemView)
                binding.subtitleText.text = msg.title
                binding.contentText.text = msg.content
                binding.titleText.text = msg.createTime

                // 根据消息是否已读设置文本和颜色
                if (msg.isRead == 0) {
                    binding.typeText.text = "未读"
                    binding.typeText.setTextColor(Color.parseColor("#CC9A6E"))
                } else {
                    binding.typeText.text = "已读"
                    binding.typeText.setTextColor(ContextCompat.getColor(context, com.sollefen.common.R.color.color_999))
                }

                // 设置点击事件
                holder.itemView.setOnClickListener {
                    val id = msg.id
                    // This is the position captured at bind time.
                    selectedPosition = position // 保存当前选中项的索引
                    // Only unread rows send a read request. Tapping a read row just records its
                    // position.
                    if (msg.isRead == 0) {
                        viewModel.messageRead(id.toString())
                    }
                }

                // 处理第一条数据的显示
                if (position == 0) {
                    // The first row has no divider above it, so the list starts without a line.
                    binding.topDivider.visibility = View.GONE
                } else {
                    binding.topDivider.visibility = View.VISIBLE
                }
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_message, parent, false)
            return QuickViewHolder(view)
        }
    }
}
