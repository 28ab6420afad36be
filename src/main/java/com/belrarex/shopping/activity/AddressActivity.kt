/*
 * Lets the user enter or edit a delivery address and submit it through
 * ShopOrderDetailsViewModel.saveAddress. An AddressBean passed under the intent extra
 * "AddressBean" fills in the form and sets addressId, which later decides whether the saved record
 * carries an id. The region text and the province, city and area fields are filled from the
 * AddressPicker callback. Text watchers keep the submit button enabled only while all four fields
 * are non-empty. onSubmitClick validates the input before saving, and the addressLiveData observer
 * closes the screen once a save result arrives.
 */
package com.belrarex.shopping.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.hjq.toast.Toaster
import com.belrarex.shopping.viewmode.ShopOrderDetailsViewModel
import com.sollefen.common.Constants
import com.sollefen.common.R
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.bean.SetAddressBean
import com.sollefen.common.ext.getUserToken
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.utils.NoSpaceInputFilter
import com.sollefen.shopping.databinding.ActivityAddressShopBinding

@Route(path = "/shopping/addressActivity")
class AddressActivity :
    BaseMvvmActivity<ActivityAddressShopBinding, ShopOrderDetailsViewModel>(), OnAddressPickedListener {
    private var addressPicker: AddressPicker? = null
    var province: String = ""
    private var detailAddress: String = ""
    var area: String = ""
    /**
     * -1 marks a new address and is sent as id null; any other value comes from the prefilled
     * AddressBean and is sent as the record's id.
     */
    var addressId = -1
    var city: String = ""
    override fun getViewModelClass(): Class<ShopOrderDetailsViewModel> =
        ShopOrderDetailsViewModel::class.java

    override fun observeViewModel() {
        // Any emission finishes the activity; the emitted value itself is never read.
        viewModel.addressLiveData.observe(this) {
            finish()
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvSure.isEnabled = false
        // Only an AddressBean extra fills in the form; a missing or other-typed extra leaves the
        // fields blank and addressId at -1.
        intent.getSerializableExtra("AddressBean").let {
            if (it is AddressBean) {
                mBinding.etName.setText(it.name)
                mBinding.etPhone.setText(it.mobile)
                mBinding.etRegion.text = it.province + it.city + it.area
                mBinding.etFullAddress.setText(it.detail)
                addressId = it.id
                area = it.area
                city = it.city
                province = it.province
            }
        }
        mBinding.tvSure.isEnabled = true
        mBinding.etRegion.setTextColor(ContextCompat.getColor(this, R.color.textColorBlack))
        onClick()
        showPicker()
        // The watchers are attached after the form is filled, so the setText calls above don't run
        // updateSubmitState.
        setupTextWatchers()
        mBinding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Strips every space and moves the cursor to the end, so "Li Ming" becomes "LiMing";
            // setText fires this watcher again, which then finds no space and stops.
            override fun afterTextChanged(s: Editable?) {
                s.toString().let {
                    if (it.contains(" ")) {
                        val newText = it.replace(" ", "")
                        mBinding.etName.setText(newText)
                        mBinding.etName.setSelection(newText.length)
                    }
                }
            }
        })
    }

    fun onClick() {
        mBinding.etRegion.setOnFastClickListener(::onRegionClick)
        mBinding.tvSure.setOnFastClickListener(::onSubmitClick)
    }

    private fun showPicker() {
        addressPicker = AddressPicker(this).apply {
            setAddressMode("china_address.json", 0)
            setDefaultValue(
                "广东省",
                "深圳市",
                "南山区"
            )
            setOnAddressPickedListener(this@AddressActivity)
            // While the wheels scroll, only the picker's title shows the combined province, city
            // and county; the form changes only in onAddressPicked.
            wheelLayout.setOnLinkageSelectedListener { province, city, county ->
                updateRegionText(this, province, city, county)
            }
        }
    }

    private fun setupTextWatchers() {
        // 限制手机号输入长度并禁止空格
        mBinding.etPhone.apply {
            // 11 matches the exact length required by the phone regex in onSubmitClick.
            filters = arrayOf(NoSpaceInputFilter(), InputFilter.LengthFilter(11))
        }

        // 添加输入监听
        listOf(mBinding.etName, mBinding.etPhone, mBinding.etRegion, mBinding.etFullAddress)
            .forEach { it.addTextChangedListener(textWatcher) }
    }


    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            updateSubmitState()
        }
    }

    private fun updateSubmitState() {
        val inputs = listOf(
            mBinding.etPhone.text.toString(),
            mBinding.etName.text.toString(),
            mBinding.etRegion.text.toString(),
            mBinding.etFullAddress.text.toString()
        )
        // For example, with name, phone and address filled but the region blank, this gives false
        // and the button stays disabled.
        mBinding.tvSure.isEnabled = inputs.all { it.isNotEmpty() }
    }

    private fun updateRegionText(
        picker: AddressPicker,
        province: Any?,
        city: Any?,
        county: Any?
    ) {
        picker.titleView.text = String.format(
            "%s%s%s",
            picker.firstWheelView.formatItem(province),
            picker.secondWheelView.formatItem(city),
            picker.thirdWheelView.formatItem(county)
        )
    }

    private fun showPickerDialog() {
        addressPicker?.show()
    }

    /**
     * Runs when the user confirms the picker; city and county can be null, and the region text
     * then joins only the parts present, for example province plus city.
     */
    override fun onAddressPicked(
        province: ProvinceEntity,
        city: CityEntity?,
        county: CountyEntity?
    ) {
        this.province = province.name
        city?.let { this.city = it.name }
        county?.let { area = it.name }
        val sb = StringBuilder().apply {
            append(province.name)
            city?.let { append(it.name) }
            county?.let { append(it.name) }
        }.toString()

        mBinding.etRegion.text = sb
        mBinding.etRegion.setTextColor(ContextCompat.getColor(this, R.color.textColorBlack))
        this.province = province.name
        // A null city clears the field to an empty string, while a null county leaves area at its
        // earlier value.
        this.city = city?.name ?: "" // 使用空字符串代替
        this.detailAddress = county?.name ?: "" // 确保非空
    }

    private fun onRegionClick(view: View) {
        showPickerDialog()
    }

    private fun onSubmitClick(view: View) {
        // Checks run in order, and the first failure shows a toast and returns without saving;
        // province is checked rather than the region text, so a region must come from the prefill
        // or the picker.
        val region = mBinding.etRegion.text.toString()
        val address = mBinding.etFullAddress.text.toString()
        val phone = mBinding.etPhone.text.toString()
        val name = mBinding.etName.text.toString()

        // 添加数据验证
        if (province == "") {
            Toaster.show("请选择收货地址")
            return
        }

        // A one-character name such as "A" is rejected; "AB" passes.
        if (name.length < 2) {
            Toaster.show("请输入真实收货姓名")
            return
        }

        // Requires a 1 followed by exactly ten digits, so 13800138000 passes, while 2380013800 or
        // any ten-digit number fails.
        if (!phone.matches(Regex("^1\\d{10}$"))) {
            Toaster.show("请输入真实手机号")
            return
        }

        // The detailed address needs at least five characters; exactly four is rejected.
        if (address.length <= 4) {
            Toaster.show("请输入真实收货详细地址")
            return
        }
        // Both branches below send the same fields, with the token and the app secret (as merNo);
        // only the id differs.
        val token = getUserToken()
        val secret = Constants.appSecret
        // 调用保存接口
        if (addressId == -1) viewModel.saveAddress(
            SetAddressBean(
                area = area,
                city = city,
                detailAddress = address,
                id = null,
                merNo = secret,
                phone = phone,
                province = province,
                realName = name,
                token = token
            )
        ) else viewModel.saveAddress(
            SetAddressBean(
                area = area,
                city = city,
                detailAddress = address,
                id = addressId,
                merNo = secret,
                phone = phone,
                province = province,
                realName = name,
                token = token
            )
        )
    }
}
