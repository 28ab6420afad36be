/*
 * Shows one ImportantInformationBean passed in the "data" Intent extra: its name, source, release
 * frequency, formula and affect text. If the extra is missing, nothing is bound and the views keep
 * their layout defaults. The HomeViewModel is never observed.
 */
package com.sollefen.home.activity

import android.os.Bundle
import android.text.Html
import com.alibaba.android.arouter.facade.annotation.Route
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.bean.ImportantInformationBean
import com.sollefen.home.databinding.ActivityImportantInformationBinding
import com.sollefen.home.model.HomeViewModel

@Route(path = "/home/importantInformationActivity")
class ImportantInformationActivity : BaseMvvmActivity<ActivityImportantInformationBinding, HomeViewModel>() {
    var bean:ImportantInformationBean?=null
    override fun initView(savedInstanceState: Bundle?) {
        bean = intent.getSerializableExtra("data") as ImportantInformationBean?
        bean?.apply {
            mBinding.nameText.text=name
            mBinding.sourceText.text = "数据来源：$source"
            mBinding.freqText.text="发布频率：$freq"
            // The formula is parsed as HTML, so markup in it renders as styled text rather than
            // raw tags.
            mBinding.formulaText.text = Html.fromHtml(formula,Html.FROM_HTML_MODE_COMPACT)
            mBinding.affectText.text = affect
        }
    }

    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    override fun observeViewModel() {
    }
}
