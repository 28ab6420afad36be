/*
 * Shows a scrollable list of Comment entries that is handed over when the fragment is created.
 * newInstance packs the list into the fragment arguments as a serializable ArrayList.
 * startOperate, called by the base class, reads the list back, sets up the RecyclerView with the
 * adapter, a linear layout and an item decoration, and then submits the list. The adapter inflates
 * one item layout and fills in the name, time and content for each entry, and the fragment uses no
 * ViewModel state.
 */
package com.sollefen.home.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.belrarex.shopping.util.CustomItemDecoration
import com.sollefen.common.R
import com.sollefen.common.base.BaseFragment
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.bean.Comment
import com.sollefen.shopping.databinding.FragmentEvaluateBinding
import java.util.ArrayList

class EvaluateFragment : BaseFragment<FragmentEvaluateBinding, BaseViewModel>() {
    /**
     * Stays null until startOperate reads the arguments, and remains null if there are no
     * arguments or the stored value is not a List.
     */
    private var goodsAppraiseList: List<Comment>? = null

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }


    override fun startOperate() {
        arguments?.let {
            // The as? cast gives null instead of throwing when the value is not a List, and the
            // element type is not checked at runtime.
            goodsAppraiseList =
                it.getSerializable(goodsAppraiseListKey) as? List<Comment>
        }

        // evaluateAdapter is a property set up when the fragment is constructed, so it already
        // exists when this runs even though it is declared further down.
        mBinding.rcvList.adapter = evaluateAdapter
        mBinding.rcvList.layoutManager = LinearLayoutManager(requireContext())
        val decoration =
            CustomItemDecoration(Color.parseColor("#ECECEC"), 1, 16, 0, 0, 16)

        mBinding.rcvList.addItemDecoration(decoration)

        // The list is submitted last, after the adapter, layout manager and decoration are in
        // place.
        evaluateAdapter.submitList(goodsAppraiseList)
    }

    override fun observeViewModel() {
    }

    override fun clickListener() {
    }

    private val evaluateAdapter =
        object : BaseQuickAdapter<Comment, QuickViewHolder>() {
            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: Comment?
            ) {
                item?.let {
                    // When the nickname is missing, the fixed placeholder name is shown instead of
                    // leaving the field blank.
                    if (it.nickName != null) {
                        holder.setText(R.id.tvName, it.nickName)
                    } else {
                        holder.setText(R.id.tvName, "匿名用户")
                    }
                    // createTime and comment are shown as given, with no formatting.
                    holder.setText(R.id.tvTime, it.createTime)
                    holder.setText(R.id.tvContent, it.comment)
                }
            }

            // Every view type gets the same item layout, because viewType is never read.
            override fun onCreateViewHolder(
                context: Context, parent: ViewGroup, viewType: Int
            ): QuickViewHolder {
                //获取item布局
                val itemView = QuickViewHolder(
                    com.sollefen.shopping.R.layout.item_evaluate, parent
                )
                return itemView
            }
        }

    companion object {
        const val goodsAppraiseListKey = "goodsAppraiseList"

        fun newInstance(goodsAppraiseList: List<Comment>): EvaluateFragment {
            val fragment = EvaluateFragment()
            val bundle = Bundle()
            // java.util.ArrayList is Serializable but the List interface is not, so copying makes
            // the value acceptable to putSerializable. Later changes to the caller's list do not
            // reach the bundle.
            bundle.putSerializable(
                goodsAppraiseListKey, ArrayList(goodsAppraiseList)
            )
            fragment.arguments = bundle
            return fragment
        }
    }
}
