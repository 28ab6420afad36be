/*
 * Lets the user pick a profile picture from avatars grouped by theme, and saves the pick on
 * confirm. initView asks UserViewModel for the list, and observeViewModel passes each result to
 * TitleAdapter. TitleAdapter shows one row per group, and each row holds a four-column grid backed
 * by its own AvatarAdapter. A tapped cell reports up to TitleAdapter, which records the group,
 * cell and avatar, hands the id and URL to the activity, and rebinds every row so the highlight
 * follows the pick. Confirming writes the held id and URL to UserMKHelper and closes the screen;
 * the navigation bar's more button opens customer service, first through a dialog until one of its
 * buttons has been tapped.
 */
package com.sollefen.user.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torlavik.common.action.AnimAction
import com.torlavik.common.utlis.AppMkHelper
import com.torlavik.common.utlis.UserMKHelper
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.bean.AvatarBean
import com.sollefen.common.bean.AvatarBean.AvatarList
import com.sollefen.common.dialog.BaseDialog
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.utils.CustomerServiceUtil
import com.sollefen.user.databinding.ActivitySelectPictureBinding
import com.sollefen.user.databinding.ItemAvatarBinding
import com.sollefen.user.databinding.ItemAvatarSelectTitleListBinding
import com.sollefen.user.model.UserViewModel

@Route(path = "/user/selectYourProfilePictureActivity")
class SelectYourProfilePictureActivity :
    BaseMvvmActivity<ActivitySelectPictureBinding, UserViewModel>() {
    /**
     * Stays null until a cell is tapped; while null, onSureClick writes no id.
     */
    private var selectedAvatarId: String? = null
    private var selectedAvatarUrl: String? = null
    /**
     * Lateinit, so it must be assigned in initView before the observer in observeViewModel
     * delivers data, or the access throws.
     */
    private lateinit var avatarTitleAdapter: TitleAdapter  // 主题适配器

    override fun getViewModelClass(): Class<UserViewModel> {
        return UserViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 初始化适配器
        avatarTitleAdapter = TitleAdapter(emptyList()) { avatarId, url ->
            // 用户选择了头像，获取到头像ID
            selectedAvatarId = avatarId
            // The activity fields are not cleared when the list reloads, so a pick made before a
            // reload is still saved on confirm.
            selectedAvatarUrl = url
            // The pick is kept in memory and stored only on confirm.
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.adapter = avatarTitleAdapter
        // 获取头像列表
        viewModel.getAnAvatarList()
        //确认
        mBinding.tvSure.setOnFastClickListener { onSureClick(it) }
        mBinding.navigationBar.getMore().setOnFastClickListener { onMoreClick(it) }
    }

    /**
     * The id and the URL are each stored only if non-null, so with no pick nothing is written and
     * the screen still closes.
     */
    private fun onSureClick(view: View) {
        // 在此处使用 selectedAvatarId
        selectedAvatarId?.let {
            "ClickedtvSure: $it"
            UserMKHelper.put(AppMkHelper.selectProfilePictureIdKey,it)
        }
        // 在此处使用 selectedAvatarUrl
        selectedAvatarUrl?.let {
            "ClickedtvSureUrl-: $it"
            // The URL is saved only here on confirm, like the id.
            UserMKHelper.put(AppMkHelper.selectPictureUrlKey,it)
        }
        finish()
    }

    /**
     * 展示权限和 入口
     */
    private fun onMoreClick(view: View) {
        // The flag defaults to false, so the dialog appears until any of its three buttons has set
        // it to true; later taps go straight to customer service.
        if (!AppMkHelper.getBooleanOrDefault( AppMkHelper.isCustomerKey, false)) {
            // The dialog can't be closed by back or an outside tap, so one of the three handlers
            // below is the only way out, and each one sets the flag.
            BaseDialog.Builder(this@SelectYourProfilePictureActivity)
                .setContentView(com.sollefen.common.R.layout.dialog_permissions)
                .setAnimStyle(AnimAction.defaultAnimId)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setOnClickListener(com.sollefen.common.R.id.btn_dialog_custom_ok, object :
                    BaseDialog.OnClickListener<TextView> {
                    // The flag is set and the dialog dismissed at once, while customer service
                    // opens 500 ms later on the main thread.
                    override fun onClick(dialog: BaseDialog?, view: TextView) {
                        // 延迟跳转
                        Handler(Looper.getMainLooper()).postDelayed({
                            CustomerServiceUtil.openCustomerService(this@SelectYourProfilePictureActivity)
                        }, 500)
                        AppMkHelper.put(AppMkHelper.isCustomerKey, true)
                        if (dialog != null) {
                            dialog.dismiss()
                        }
                    }
                })
                .setOnClickListener(com.sollefen.common.R.id.btn_dialog_custom_no_ok, object :
                    BaseDialog.OnClickListener<TextView> {
                    // Unlike the OK button, this opens customer service at once, before
                    // dismissing.
                    override fun onClick(dialog: BaseDialog?, view: TextView) {
                        // 这里写跳转
                        AppMkHelper.put(AppMkHelper.isCustomerKey, true)
                        CustomerServiceUtil.openCustomerService(this@SelectYourProfilePictureActivity)
                        if (dialog != null) {
                            dialog.dismiss()
                        }
                    }
                })
                .setOnClickListener(com.sollefen.common.R.id.imCloneSlay, object : BaseDialog.OnClickListener<ImageView> {

                    // The close icon also sets the flag and opens customer service, same as the
                    // other buttons.
                    override fun onClick(dialog: BaseDialog?, view: ImageView) {

                        AppMkHelper.put(AppMkHelper.isCustomerKey, true)
                        CustomerServiceUtil.openCustomerService(this@SelectYourProfilePictureActivity)
                        if (dialog != null) {
                            dialog.dismiss()
                        }
                    }
                })
                .show()

        } else {
            CustomerServiceUtil.openCustomerService(this)
        }
    }

    /**
     * A result whose data is null is ignored, so the current list and its highlight stay as they
     * are.
     */
    override fun observeViewModel() {
        // 观察头像列表数据
        viewModel.avatarListLiveData.observe(this) { result ->
            result.data?.let { avatars ->
                avatarTitleAdapter.updateData(avatars)
            }
        }
    }

    /**
     * 头像列表适配器
     */
    private class AvatarAdapter(
        private var avatarMethods: List<AvatarList>,
        private val itemClickListener: (AvatarList, Int) -> Unit
    ) : RecyclerView.Adapter<AvatarAdapter.AvatarViewHolder>() {

        /**
         * Index of the picked cell in this group's list, or NO_POSITION when this group does not
         * hold the pick; set from TitleAdapter through updateData.
         */
        var selectedPosition: Int = RecyclerView.NO_POSITION
        /**
         * The same picked avatar is passed to every group's adapter, so once it is non-null it
         * replaces the stored-id check in every grid.
         */
        var selectedAvatar: AvatarList? = null // 保存当前选中的头像

        // 点击事件处理：只在点击未选中的头像时更新选择
        private fun handleItemClick(position: Int, avatar: AvatarList, view: View) {
            // A tap on the cell that is already picked does nothing; any other tap sets the
            // position and avatar, reports them up, and redraws the grid.
            if (selectedPosition != position) {
                selectedPosition = if (selectedPosition == position) RecyclerView.NO_POSITION else position
                selectedAvatar = if (selectedPosition == RecyclerView.NO_POSITION) null else avatar
                itemClickListener.invoke(avatar, selectedPosition)
                notifyDataSetChanged() // 更新视图
            }
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
            val binding = ItemAvatarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AvatarViewHolder(binding)
        }
        @SuppressLint("SuspiciousIndentation")
        override fun onBindViewHolder(holder: AvatarViewHolder, @SuppressLint("RecyclerView") position: Int) {
            // The position is captured by the click lambda below, which is why the RecyclerView
            // lint check is suppressed on the parameter.
            val avatar = avatarMethods[position]
            // A cell is highlighted if it equals the avatar passed down from TitleAdapter; with no
            // pick yet, if its id, turned into a string, equals the stored id. The stored-id match
            // holds across every group and survives list reloads.
            val isSelected = selectedAvatar?.let { avatar == it } ?: (avatar.id.toString() == UserMKHelper.getString(UserMKHelper.selectProfilePictureIdKey))
            "isSelected: ${avatar.id}------------------${UserMKHelper.getString(UserMKHelper.selectProfilePictureIdKey)}"
            holder.bind(avatar, isSelected)
            //框选
            holder.itemView.setOnClickListener { view ->
                handleItemClick(position, avatar, view)
            }

        }

        /**
         * For example, after a pick of cell 3 in group 2, group 2's grid gets selectedPosition 3
         * and the other grids get NO_POSITION, but all get the same selectedAvatar.
         */
        fun updateData(newData: List<AvatarList>, isSelected: Boolean, selectedAvatarPosition: Int, selectedAvatarMethod: AvatarList?) {
            avatarMethods = newData
            selectedPosition = if (!isSelected) RecyclerView.NO_POSITION else selectedAvatarPosition
            selectedAvatar = selectedAvatarMethod
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = avatarMethods.size

        class AvatarViewHolder(private val binding: ItemAvatarBinding) : RecyclerView.ViewHolder(binding.root) {
            /**
             * Glide with DiskCacheStrategy.DATA caches the downloaded image data on disk; the
             * cell's background drawable marks whether it is picked.
             */
            fun bind(method: AvatarList,isSelected: Boolean) {
                // 加载头像
                Glide.with(binding.root.context)
                    .load(method.imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(binding.avatarImage)
                // 设置选中状态背景
                if (isSelected) {
                    binding.selectedBigLayout.setBackgroundResource(com.sollefen.common.R.drawable.select_avtar_b)
                } else {
                    binding.selectedBigLayout.setBackgroundResource(com.sollefen.common.R.drawable.select_avtar_w)
                }
            }
        }
    }
    /**
     * 主题列表适配器
     */
    private class TitleAdapter(

        private var avatarMethods: List<AvatarBean>,
        private val avatarSelectedCallback: (String, String) -> Unit  // 传递头像ID的回调实现头像的选择
    ) : RecyclerView.Adapter<TitleAdapter.AvatarViewHolder>() {

        /**
         * Row index of the group that holds the pick, compared against each row's position in
         * onBindViewHolder.
         */
        private var selectedPosition: Int = RecyclerView.NO_POSITION
        /**
         * Index of the picked cell within its group, passed on to that group's grid.
         */
        private var selectedAvatarPosition: Int = RecyclerView.NO_POSITION
        private var selectedAvatar: AvatarList? = null // 保存当前选中的头像

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
            val binding = ItemAvatarSelectTitleListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AvatarViewHolder(binding)
        }

        override fun onBindViewHolder(holder: AvatarViewHolder, @SuppressLint("RecyclerView") position: Int) {
            val avatar = avatarMethods[position]
            holder.bind(avatar, position == selectedPosition, selectedAvatarPosition,selectedAvatar)
        }

        override fun getItemCount(): Int = avatarMethods.size

        /**
         * Clearing all three fields makes each grid fall back to matching the stored id until the
         * user picks again.
         */
        fun updateData(newData: List<AvatarBean>) {
            avatarMethods = newData
            selectedPosition = RecyclerView.NO_POSITION // 重置选择
            selectedAvatarPosition = RecyclerView.NO_POSITION // 重置选择
            selectedAvatar = null // 清空选中头像
            notifyDataSetChanged()
        }

        /**
         * Inner, so the click lambda in setupRecyclerView can write this adapter's selection
         * fields and call its notifyDataSetChanged.
         */
        inner class AvatarViewHolder(private val binding: ItemAvatarSelectTitleListBinding) :
            RecyclerView.ViewHolder(binding.root) {

            private lateinit var recyclerView: RecyclerView
            private lateinit var avatarAdapter: AvatarAdapter // 整合的适配器类

            /**
             * Each row builds its grid and adapter once; bind only swaps the data, so recycled
             * rows reuse them.
             */
            init {
                setupRecyclerView()
            }

            fun bind(method: AvatarBean, isSelected: Boolean, selectedAvatarPosition: Int, selectedAvatarMethod: AvatarList?) {
                binding.titleText.text = method.desc
                avatarAdapter.updateData(method.list,isSelected,selectedAvatarPosition, selectedAvatarMethod)
            }

            private fun setupRecyclerView() {
                recyclerView = binding.avatarList
                recyclerView.layoutManager = GridLayoutManager(binding.root.context, 4) // 4列

                // Called by AvatarAdapter.handleItemClick with the tapped avatar and its cell
                // index.
                avatarAdapter = AvatarAdapter(emptyList()) { avatar, avatarPosition ->
                    // 更新被点击的主题列表索引
                    selectedPosition = bindingAdapterPosition // 设置选中位置
                    // 更新选中的头像方法保存下来
                    selectedAvatarPosition = avatarPosition
                    selectedAvatar = avatar

                    // The id is passed as a string, the same form the stored-id comparison in
                    // AvatarAdapter uses.
                    avatarSelectedCallback.invoke(avatar.id.toString(), avatar.imageUrl)
                    // Rebinding every row clears the highlight in other groups, since their grids
                    // get NO_POSITION and compare cells against the new selectedAvatar.
                    notifyDataSetChanged() // 通知适配器更新 TitleAdapter
                }
                recyclerView.adapter = avatarAdapter
            }
        }
    }
}
