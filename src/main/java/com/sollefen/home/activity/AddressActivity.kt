/*
 * Screen for entering or editing a delivery address: name, phone, a region picked from a
 * province/city/county wheel, and a detailed address. initView reads an existing address from
 * Intent extras and pre-fills the form when an id is present, then wires the click handlers, the
 * picker and the text watchers. Each edit re-checks whether all four fields are non-empty to
 * enable submit, and submit validates the fields more strictly before calling
 * viewModel.addAddress. When addedAddress emits, the screen either posts to the shop_event bus or
 * shows a toast, then closes.
 */
package com.sollefen.home.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sollefen.common.R
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.ext.setVisible
import com.sollefen.common.utils.NoSpaceInputFilter
import com.sollefen.home.databinding.ActivityAddressBinding
import com.sollefen.home.model.OrderDetailsViewModel

@Route(path = "/home/addressActivity")
class AddressActivity : BaseMvvmActivity<ActivityAddressBinding, OrderDetailsViewModel>(),
    OnAddressPickedListener {

    /**
     * Built once in initAddressPicker and shown on each region tap; it stays null until initView
     * has run.
     */
    var picker: AddressPicker? = null
    /**
     * Comes from the "id" extra; a non-empty value puts the screen in edit mode and is sent to
     * addAddress instead of an empty id.
     */
    var addressId:String?=null
    var receiverName:String?=null
    var mobile:String?=null
    var city:String?=null
    var detail:String?=null
    /**
     * Comes from the "isPreformance" extra; it shows mcIcon and chooses what observeViewModel does
     * after a save.
     */
    private var preformance: Boolean = false


    override fun initView(savedInstanceState: Bundle?) {
        mBinding.submitButton.isEnabled = false
        val intent = intent
        if (intent != null) {
            addressId = intent.getStringExtra("id")
            city = intent.getStringExtra("city")
            detail = intent.getStringExtra("detail")
            mobile = intent.getStringExtra("mobile")
            receiverName = intent.getStringExtra("name")
        }
        // The fields are filled before initInputWatchers attaches the watchers, so
        // updateSubmitState does not run here; that is why the button is enabled and styled by
        // hand.
        if(!addressId.isNullOrEmpty()){
            mBinding.nameInput.setText(receiverName)
            mBinding.phoneInput.setText(mobile)
            mBinding.regionText.setText(city)
            mBinding.fullAddressInput.setText(detail)
            mBinding.submitButton.isEnabled = true
            mBinding.regionText.setTextColor(ContextCompat.getColor(this, R.color.textColorBlack))
            mBinding.submitButton.setBackgroundResource(R.drawable.shape_btn_xz_bg)
        }
        onClick()
        initAddressPicker()
        initInputWatchers()
        // A missing extra yields the default false, so mcIcon stays in its layout state.
        try {
            preformance = intent.getBooleanExtra("isPreformance",false)
            if (preformance) {
                mBinding.mcIcon.setVisible()
            }
        } catch (e: Exception) {

        }
        // Strips spaces from the name as it is typed: "Li  Ming" becomes "LiMing" with the cursor
        // at 6. setText fires this watcher again, but the cleaned text has no space, so the loop
        // ends after one pass.
        mBinding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                if (text.contains(" ")) {
                    val clean = text.replace(" ", "")
                    mBinding.nameInput.setText(clean)
                    mBinding.nameInput.setSelection(clean.length) // 把光标移到最后
                }
            }
        })
    }

    fun onClick(){
         mBinding.regionText.setOnFastClickListener { showPicker() }
        mBinding.submitButton.setOnFastClickListener {
            val region = mBinding.regionText.text.toString()
            val fullAddress = mBinding.fullAddressInput.text.toString()
            val phoneId = mBinding.phoneInput.text.toString()
            val name = mBinding.nameInput.text.toString()
            // Exactly 11 digits starting with 1: "13800000000" passes, while a 10-digit number or
            // one starting with 2 fails.
            val phoneRegex = """^1\d{10}$""".toRegex()

            // Only the first failing check shows a toast. The name needs at least 2 characters and
            // the detailed address at least 5; the region is not checked here.
            when{
                name.length<2 -> Toaster.show("请输入真实收货姓名")
                !phoneRegex.matches(phoneId) -> Toaster.show("请输入真实手机号")
                fullAddress.length<=4 -> Toaster.show("请输入真实收货详细地址")
                else -> {
                   if(addressId.isNullOrEmpty()){
                       viewModel.addAddress(region, fullAddress, "", phoneId, name)
                   }else{
                       viewModel.addAddress(region, fullAddress, addressId!!, phoneId, name)
                   }
                }
            }
        }
    }
    private fun initInputWatchers() {
        // The 11-character cap matches the 11 digits the submit regex requires.
        mBinding.phoneInput.filters = arrayOf(NoSpaceInputFilter(), InputFilter.LengthFilter(11))
        listOf(
            mBinding.nameInput,
            mBinding.phoneInput,
            mBinding.regionText,
            mBinding.fullAddressInput
        ).forEach { editText ->
            editText.addTextChangedListener(addressTextWatcher)
        }
    }

    private fun initAddressPicker() {
        val addressPicker = AddressPicker(this).apply {
            setAddressMode("china_address.json", 0)
            setDefaultValue("广东省", "深圳市", "南山区")
            setOnAddressPickedListener(this@AddressActivity)

            // While the wheels scroll, the title shows the three current names joined without
            // separators.
            wheelLayout.setOnLinkageSelectedListener { first, second, third ->
                val province = this@apply.firstWheelView.formatItem(first)
                val city = this@apply.secondWheelView.formatItem(second)
                val county = this@apply.thirdWheelView.formatItem(third)

                this@apply.titleView.text = String.format("%s%s%s", province, city, county)
            }
        }

        picker = addressPicker
    }
    private val addressTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            updateSubmitState()
        }
    }

    /**
     * Enabling needs only non-empty fields, so a one-letter name enables the button but is then
     * rejected at submit.
     */
    private fun updateSubmitState() {
        val phone = mBinding.phoneInput.text.toString()
        val name = mBinding.nameInput.text.toString()
        val region = mBinding.regionText.text.toString()
        val fullAddress = mBinding.fullAddressInput.text.toString()
        val isEnabled = phone.isNotEmpty() &&
                name.isNotEmpty() &&
                region.isNotEmpty() &&
                fullAddress.isNotEmpty()
        mBinding.submitButton.apply {
            this.isEnabled = isEnabled
            setBackgroundResource(
                if (isEnabled) R.drawable.shape_btn_xz_bg
                else R.drawable.shape_btn_wxz_bg
            )
        }
    }

    override fun getViewModelClass(): Class<OrderDetailsViewModel> = OrderDetailsViewModel::class.java

    override fun observeViewModel() {
       viewModel.addedAddress.observe(this,{
           // With preformance set, the bus event replaces the success toast.
           if(isPreformance()){
               LiveEventBus.get<Any>("shop_event").post("")
               finish()
           }else{
               Toaster.show("保存成功")
               finish()
           }
       })
    }

    private fun showPicker() {
        picker?.show()
    }

    /**
     * These hold the parts of the last pick, with empty strings when city or county is null.
     */
    private var provinceName = ""
    private var cityName = ""
    private var countyName = ""

    override fun onAddressPicked(
        province: ProvinceEntity,
        city: CityEntity?,
        county: CountyEntity?
    ) {
        // The names are joined with no separator and a null city or county is skipped. Because
        // regionText carries addressTextWatcher, setting it re-runs updateSubmitState.
        val address = buildString {
            append(province.name)
            city?.let { append(it.name) }
            county?.let { append(it.name) }
        }
        mBinding.regionText.text = address
        mBinding.regionText.setTextColor(ContextCompat.getColor(this, R.color.textColorBlack))
        provinceName = province.name
        cityName = city?.name ?: ""
        countyName = county?.name ?: ""
    }

    fun isPreformance(): Boolean {
        return preformance
    }

    fun setPreformance(value: Boolean) {
        preformance = value
    }
}
