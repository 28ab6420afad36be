/*
 * Binds a bank card to a payment channel. It reads the channel and any preselected card from the
 * launching intent, then asks the view model for the channel's supported banks, the user's bind
 * type and identity, and the user's existing cards, and fills or locks the form from those
 * answers. On submit, each value comes from its field when the field is enabled, or from the
 * stored raw value when the field is locked and masked. Bind type 0 calls bankBind at once; bind
 * type 1 asks signStatus first, which leads to bankBind or to verifyCode, whose answer opens an
 * in-app code dialog (ending in signConfirm) or a web sign page. Both success observers show a
 * toast, post on the event bus and finish this screen, closing card-list screens according to
 * backNumber and paymentPageJump.
 */
package com.sollefen.user.activity

import android.graphics.Color
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.torlavik.common.action.AnimAction
import com.torlavik.common.utlis.AppMkHelper
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.bean.BankListBean
import com.sollefen.common.dialog.BaseDialog
import com.sollefen.common.dialog.TipContentDialog
import com.sollefen.common.dialog.TopContentDialogCallback
import com.sollefen.common.ext.loadImage
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.manager.DictionaryManager
import com.sollefen.common.utils.CustomerServiceUtil
import com.sollefen.common.utils.DividerItemDecoration
import com.sollefen.common.utils.SensitiveDataUtils
import com.sollefen.common.utils.UtilsApp
import com.sollefen.user.R
import com.sollefen.user.databinding.ActivityAddBankCardBinding
import com.sollefen.user.databinding.ItemSupportCardListBinding
import com.sollefen.user.dialog.EditCodeDialog
import com.sollefen.user.dialog.EditCodeDialogCallback
import com.sollefen.user.dialog.SelectBankCardDialog
import com.sollefen.user.dialog.SelectBankCardDialogCallback
import com.sollefen.user.model.BankCardViewModel

/**
 * Opened through ARouter at this path. initView takes channelCode, accNo, accPhone,
 * supportCardPopUps, backNumber, prompts and paymentPageJump from the intent extras.
 */
@Route(path = "/user/addBankCardActivity")
class AddBankCardActivity : BaseMvvmActivity<ActivityAddBankCardBinding, BankCardViewModel>() {
    //银行卡列表
    private lateinit var bankListBean: List<BankListBean>
    /**
     * Holds the cards from getBankCardListLive whose signStatus is "1". bankListBean holds the
     * whole list and stays uninitialized until that answer arrives, which is why onSelectCardClick
     * checks isInitialized before opening the picker.
     */
    private lateinit var signedBankList: List<BankListBean>


    //是否显示不支持卡提示
    private var prompts = false

    //当前是否要支付场景
    private var paymentPageJump = false

    /**
     * Read from the intent and sent with every view model call. When the extra is missing,
     * toString() on the null value sends the text "null".
     */
    var channelCode: String? = ""
    /**
     * Set from the bind-type answer. When realNameStatus is 1, this raw value is sent in place of
     * the locked name field.
     */
    var realName: String? = ""
    /**
     * Raw ID number from the bind-type answer. The ID field shows it masked, so sending code reads
     * this property whenever that field is locked.
     */
    var certNo: String? = ""
    var inputName: String? = ""
    var inputCertNo: String? = ""
    /**
     * Raw card number, taken from the intent or from a card picked in the dialog. It is read
     * whenever etBankCardNumber is disabled, because that field then holds masked text.
     */
    var accNo: String? = ""
    /**
     * Raw phone number, filled and read the same way as accNo, but for the phone field.
     */
    var accPhone: String? = ""
    /**
     * Compared with a fixed marker string in onSelectCardClick. A match opens the in-place card
     * picker; any other value, null included, navigates to the many-card screen.
     */
    var supportCardPopUps: String? = ""


    /**
     * Set from the bind-type answer. 0 makes submitSign call bankBind directly, and 1 makes it ask
     * signStatus first. Until that answer arrives, the value stays 0.
     */
    var bindType: Int? = 0

    //回退返回
    var backNumber: Int? = 0
    /**
     * Set from the bind-type answer. 1 means the identity is already known: updateFieldsState
     * locks the name and ID fields, and the sign calls send realName and certNo.
     */
    var realNameStatus: Int? = 0

    //输入
    var inputBankCardNo: String? = ""
    /**
     * Captured only by submitSign and read only by sendBindRequest. inputCertNo holds the same
     * kind of value for signConfirm and is captured at other points.
     */
    var inputIdNo: String? = ""

    /**
     * Assigned again at each step that needs it (onSureClick, submitSign and the verify-code
     * answer). Each time it takes the field text if the field is enabled, else accPhone.
     */
    var inputPhone: String? = ""
    /**
     * The accNo of the first card in the latest card list, which onDestroy saves. It stays "" if
     * no list arrives and becomes null if the list is empty.
     */
    private var firstAccNo: String? = ""


    override fun getViewModelClass(): Class<BankCardViewModel> = BankCardViewModel::class.java
    /**
     * Adapter for the two-column grid of supported banks. refreshSupportCards fills it, and each
     * cell shows one bank's logo and name.
     */
    val rvBankCardsAdapter = object :
        BaseQuickAdapter<BankListBean, QuickViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            return QuickViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.item_support_card_list, parent, false)
            )
        }

        // A null item leaves the recycled cell as it was. The binding is recreated on each bind
        // over the already inflated cell views.
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BankListBean?) {

            item?.let {
                val binding = ItemSupportCardListBinding.bind(holder.itemView)
                binding.ivCardCode.loadImage(it.bankLogo)
                binding.tvCardName.text = it.bankName
            }
        }





    }




    /**
     * Serves as the InputFilter on the name field. Returning source keeps an insertion, and
     * returning "" drops it. An insertion is kept only if every character lies in the CJK Unified
     * Ideographs range U+4E00 to U+9FFF. Typing "中" passes and "a" is dropped; pasting "中a" is
     * dropped as a whole, because matches needs the whole text to fit. An empty source, as in a
     * deletion, always passes.
     */
    private fun filterChineseInput(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val pattern = Regex("[\u4e00-\u9fff]+")
        return if (source.isEmpty() || pattern.matches(source)) source else ""
    }

    /**
     * Opens customer service. While the AppMkHelper flag isCustomerKey is false, a permissions
     * dialog comes first. Each of its three controls sets the flag, so later taps open the service
     * without the dialog.
     */
    fun onMoreClick(view: View) {
         if (!AppMkHelper.getBooleanOrDefault(AppMkHelper.isCustomerKey,false)){
             BaseDialog.Builder(this)
                 .setContentView(com.sollefen.common.R.layout.dialog_permissions)
                 .setAnimStyle( AnimAction.defaultAnimId)
                 .setCancelable(false)
                 .setCanceledOnTouchOutside(false)
                 .setOnClickListener(com.sollefen.common.R.id.btn_dialog_custom_ok, object : BaseDialog.OnClickListener<TextView> {
                     override fun onClick(dialog: BaseDialog?, view: TextView) {
                         // Opens the service after 500 ms on the main looper, so the dismiss below
                         // runs first. The other two controls open it immediately, before
                         // dismissing.
                         Handler(Looper.getMainLooper()).postDelayed({
                             CustomerServiceUtil.openCustomerService(this@AddBankCardActivity)
                         }, 500)
                         AppMkHelper.put(AppMkHelper.isCustomerKey, true)
                         dialog?.dismiss()
                     }
                 })
                 .setOnClickListener(com.sollefen.common.R.id.btn_dialog_custom_no_ok, object : BaseDialog.OnClickListener<TextView> {
                     override fun onClick(dialog: BaseDialog?, view: TextView) {
                         AppMkHelper.put(AppMkHelper.isCustomerKey, true)
                         CustomerServiceUtil.openCustomerService(this@AddBankCardActivity)
                         dialog?.dismiss()
                     }
                 })
                 .setOnClickListener(com.sollefen.common.R.id.imCloneSlay, object : BaseDialog.OnClickListener<ImageView> {
                     override fun onClick(dialog: BaseDialog?, view: ImageView) {
                         AppMkHelper.put(AppMkHelper.isCustomerKey, true)
                         CustomerServiceUtil.openCustomerService(this@AddBankCardActivity)
                         dialog?.dismiss()
                     }
                 })
                 .show()
         }else{
             CustomerServiceUtil.openCustomerService(this)
         }
    }
    /**
     * The empty check reads the field as shown, masked or not. The format check runs on the value
     * that will be sent, so a locked phone field is checked against the raw accPhone. The pattern
     * needs a 1 followed by exactly ten digits: "12345678901" passes, while "1234" or digits with
     * spaces fail.
     */
    fun onSureClick(view: View) {
        val phone = mBinding.etPhone.text
        if (!(phone.isNotEmpty())) {
             Toaster.show("请先输入手机号")
            return
        }
        inputPhone = if (mBinding.etPhone.isEnabled) mBinding.etPhone.text.toString() else accPhone
        if (!(Regex("^1\\d{10}$").matches(inputPhone.toString()))) {
             Toaster.show("手机号格式不正确")
            return
        }
        submitSign()
    }

    fun onSelectCardClick(view: View) {
        // A match shows the picker over the already loaded card list. Otherwise the many-card
        // screen opens instead.
        if (supportCardPopUps.equals("支持卡弹窗")) {
            // If the card list has not arrived yet, the tap does nothing.
            if (!::bankListBean.isInitialized) return
            SelectBankCardDialog.show(this, bankListBean, channelCode.toString(),
                object : SelectBankCardDialogCallback {
                    override fun onBankCardSelected(card: BankListBean) {
                        "SelectBankCardDialog: ${card.accNo}accPhone----${card.accPhone}"
                        // Requests the card list again; its answer replaces bankListBean,
                        // signedBankList and firstAccNo.
                        viewModel.bankCardList(channelCode.toString(), "0")
                        // The locked fields show masked text, so submitting reads these instead.
                        accNo = card.accNo
                        accPhone = card.accPhone
                        mBinding.etBankCardNumber.setText(
                            SensitiveDataUtils.maskBankCardNumber(
                                card.accNo
                            )
                        )
                        mBinding.etPhone.setText(SensitiveDataUtils.maskPhoneNumber(card.accPhone))
                    }

                    override fun onStart() {

                    }

                })
        } else {
            // Passes this channel on, with prompts set to true, to the many-card screen.
            val params = mapOf(
                "channelCode" to channelCode.toString(),
                "prompts" to true
            )
            ARouterHelper.navigateWithParams(this, "/user/manyBankCardActivity", params)
        }
    }

    /**
     * The three requests go out together, and their answers may arrive in any order. The bind-type
     * answer sets which fields are locked, and the card-list answer fills the list the picker
     * needs.
     */
    override fun initView(savedInstanceState: Bundle?) {
        channelCode = intent.getStringExtra("channelCode")
        accNo = intent.getStringExtra("accNo")
        accPhone = intent.getStringExtra("accPhone")
        supportCardPopUps = intent.getStringExtra("supportCardPopUps")
        // When the extras are missing, backNumber defaults to 0 and prompts and paymentPageJump to
        // false.
        backNumber = intent.getIntExtra("backNumber", 0)
        prompts = intent.getBooleanExtra("prompts", false)
        paymentPageJump = intent.getBooleanExtra("paymentPageJump", false)
        "savedInstanceState--: $channelCode"

        viewModel.bankList(channelCode.toString())
        viewModel.bindType(channelCode.toString())
        viewModel.bankCardList(channelCode.toString(), "0")
        onClick()
        addTextWatchers()
        // Starts disabled. The shared text watcher enables the button once all four fields hold
        // text.
        mBinding.tvSure.isEnabled = false
        mBinding.rvBankCardsAreSupported.layoutManager = GridLayoutManager(this, 2)
        mBinding.rvBankCardsAreSupported.adapter = rvBankCardsAdapter
        // 创建分隔线 Item Decoration 对象
        val itemDecoration = DividerItemDecoration(this)

        mBinding.rvBankCardsAreSupported.addItemDecoration(itemDecoration)

        // 创建一个InputFilter并设置给EditText
        val chineseFilter = InputFilter { source, start, end, dest, dstart, dend ->
            filterChineseInput(
                source,
                start,
                end,
                dest,
                dstart,
                dend
            )
        }

        // Assigning the array replaces any filters already set on the name field.
        mBinding.etName.filters = arrayOf(chineseFilter)
        // Footer text from the dictionary. A missing entry passes null, and the TextView shows
        // nothing.
        mBinding.textView14.text = DictionaryManager.findEntryByDescription("add_card_down_doc")?.value


    }

    override fun observeViewModel() {
        viewModel.getBankListLive.observe(this) { bean ->
            bean?.let { refreshSupportCards(it) }
        }
        // The fields are read again here, because they may have changed since submit. Locked
        // fields fall back to accPhone, accNo and certNo.
        viewModel.getVerifyCodeLive.observe(this) { bean ->
            inputPhone = if (mBinding.etPhone.isEnabled) mBinding.etPhone.text.toString() else accPhone
            inputBankCardNo =
                if (mBinding.etBankCardNumber.isEnabled) mBinding.etBankCardNumber.text.toString() else accNo
            inputName = mBinding.etName.text.toString()
            inputCertNo = if (mBinding.etBank.isEnabled) mBinding.etBank.text.toString() else certNo
            // An empty or null signUrl means the code is entered in the app. Otherwise signing
            // goes on in a web page titled for card-bind payment, and this screen closes.
            if (bean.signUrl.isNullOrEmpty()) {
                // 显示验证码对话框
                EditCodeDialog.showDialog(
                    this,
                    inputPhone.toString(),
                    object : EditCodeDialogCallback {
                        override fun onCodeEntered(code: String) {
                            "onEnd: ${code}"
                            "onEnd: ${inputCertNo}/////${inputName}"
                            // An empty code sends nothing. Otherwise signConfirm gets the values
                            // captured above and the order number from this verify-code answer.
                            if (code.isNotEmpty()) {
                                showDialog()
                                viewModel.signConfirm(
                                    inputCertNo.toString(),
                                    inputName.toString(),
                                    inputBankCardNo.toString(),
                                    inputPhone.toString(),
                                    bean.orderNum,
                                    code,
                                    channelCode.toString()
                                )
                            }
                        }

                        override fun onStart() {

                        }

                    })


            } else {
                ARouterHelper.navigateToWebView(
                    this,
                    ARouterHelper.WebParams("绑卡支付", bean.signUrl)
                )
                finish()
            }

        }
        // Status "0" requests a verify code through sendSignVerify, and "1" binds at once through
        // sendSignRequest. Any other status only shows the loading dialog.
        viewModel.getSignStatusLive.observe(this) { bean ->
            showDialog()
            when (bean.signStatus) {
                "0" -> {
                    // 调用验证码接口
                    sendSignVerify()
                }

                "1" -> {
                    sendSignRequest()
                }
            }
        }
        // Answer to bankBind. Both branches show a toast, post "1" under refresh_your_card_list
        // for that key's subscribers, and show a success dialog whose three callbacks act the
        // same.
        viewModel.getBankBindLive.observe(this) {
            Toaster.show("绑卡成功")
            LiveEventBus.get<Any>("refresh_your_card_list").post("1")
            // Outside the payment flow, leaving the dialog finishes this screen. It also closes
            // ManyBankCardActivity, but only when backNumber is 1.
            if (!paymentPageJump) {
                TipContentDialog.show(
                    this,
                    com.sollefen.common.R.mipmap.pic_success,
                    "绑卡成功",
                    SpannableString("您的银行卡已绑定，平台已对您的信息进行加密处理，敬请放心使用"),
                    "返回上一页",
                    "",
                    false,
                    object : TopContentDialogCallback {
                        override fun onEnd() {
                            if (backNumber != null && backNumber == 1) {
                                UtilsApp.closeActivity(ManyBankCardActivity::class.java)
                            }
                            finish()
                        }

                        override fun onDismiss() {
                            if (backNumber != null && backNumber == 1) {
                                UtilsApp.closeActivity(ManyBankCardActivity::class.java)
                            }

                            finish()
                        }

                        override fun onStart() {
                            if (backNumber != null && backNumber == 1) {
                                UtilsApp.closeActivity(ManyBankCardActivity::class.java)
                            }

                            finish()

                        }

                    })

            } else {
                // In the payment flow, ManyBankCardActivity and UnionPayCardActivity are closed
                // whatever backNumber is. A code dialog tagged "SelectImage" is dismissed after
                // finish.
                TipContentDialog.show(
                    this,
                    com.sollefen.common.R.mipmap.pic_success,
                    "绑卡成功",
                    SpannableString("您的银行卡已绑定，平台已对您的信息进行加密处理，敬请放心使用"),
                    "返回上一页",
                    "",
                    false,
                    object : TopContentDialogCallback {
                        override fun onEnd() {
                            if (backNumber != null && backNumber == 1) {
                                UtilsApp.closeActivity(ManyBankCardActivity::class.java)
                            }
                            UtilsApp.closeActivity(ManyBankCardActivity::class.java)
                            UtilsApp.closeActivity(UnionPayCardActivity::class.java)
                            finish()
                            (supportFragmentManager.findFragmentByTag("SelectImage") as? EditCodeDialog)?.dismissAllowingStateLoss()

                        }

                        override fun onDismiss() {
                            if (backNumber != null && backNumber == 1) {
                                UtilsApp.closeActivity(ManyBankCardActivity::class.java)
                            }
                            UtilsApp.closeActivity(ManyBankCardActivity::class.java)
                            UtilsApp.closeActivity(UnionPayCardActivity::class.java)
                            finish()
                            (supportFragmentManager.findFragmentByTag("SelectImage") as? EditCodeDialog)?.dismissAllowingStateLoss()

                        }

                        override fun onStart() {
                            if (backNumber != null && backNumber == 1) {
                                UtilsApp.closeActivity(ManyBankCardActivity::class.java)
                            }
                            UtilsApp.closeActivity(ManyBankCardActivity::class.java)
                            UtilsApp.closeActivity(UnionPayCardActivity::class.java)
                            finish()
                            (supportFragmentManager.findFragmentByTag("SelectImage") as? EditCodeDialog)?.dismissAllowingStateLoss()
                        }

                    })
            }
        }
        // Answer to signConfirm, the end of the code path. Its success handling in
        // showBindSuccessDialog differs from the bankBind observer above.
        viewModel.getSignConfirmLive.observe(this) {
            showBindSuccessDialog()
        }


        // Stores identity and bind type, then locks or opens the fields. A submit sent before this
        // answer arrives uses bindType 0 and realNameStatus 0.
        viewModel.getBindTypeLive.observe(this) { bean ->
            realName = bean.name
            certNo = bean.certNo
            bindType = bean.bindType
            realNameStatus = bean.realNameStatus
            updateFieldsState()

        }
        // Replaces the list on every answer, including the one requested after a card is picked.
        viewModel.getBankCardListLive.observe(this) { bean ->
            bankListBean = bean
            // 过滤已签约的银行卡
            signedBankList = bankListBean.filter { it.signStatus == "1" }
            firstAccNo = bankListBean.firstOrNull()?.accNo
        }
    }

    /**
     * Routes the title's more button, the confirm button and the select-card link to their
     * handlers.
     */
    private fun onClick() {
        mBinding.titles.getMore().setOnFastClickListener {
            onMoreClick(it)
        }
        mBinding.tvSure.setOnFastClickListener {
            onSureClick(it)
        }
        mBinding.tvSelectTheCard.setOnFastClickListener {
            onSelectCardClick(it)
        }
    }

    /**
     * Saves the value under rememberCardsPayoutsKey each time the screen is destroyed. The stored
     * value is "" or null when no card was seen.
     */
    override fun onDestroy() {
        super.onDestroy()
        //退出时保存首张卡号
        AppMkHelper.put(AppMkHelper.rememberCardsPayoutsKey, firstAccNo)
    }

    /**
     * Outside the payment flow it closes ManyBankCardActivity whatever backNumber is, and its
     * dialog has an empty body. In the payment flow it skips the dialog and closes both card
     * screens at once.
     */
    private fun showBindSuccessDialog() {
        Toaster.show("绑卡成功")
        LiveEventBus.get<Any>("refresh_your_card_list").post("1")
        if (!paymentPageJump) {
            TipContentDialog.show(
                this,
                com.sollefen.common.R.mipmap.pic_success,
                "绑卡成功",
                SpannableString(""),
                "返回上一页",
                "",
                false,
                object : TopContentDialogCallback {
                    override fun onEnd() {

                        UtilsApp.closeActivity(ManyBankCardActivity::class.java)
                        (supportFragmentManager.findFragmentByTag("SelectImage") as? EditCodeDialog)?.dismissAllowingStateLoss()
                        finish()

                    }

                    override fun onDismiss() {
                        UtilsApp.closeActivity(ManyBankCardActivity::class.java)
                        (supportFragmentManager.findFragmentByTag("SelectImage") as? EditCodeDialog)?.dismissAllowingStateLoss()
                        finish()


                    }

                    override fun onStart() {
                        UtilsApp.closeActivity(ManyBankCardActivity::class.java)
                        (supportFragmentManager.findFragmentByTag("SelectImage") as? EditCodeDialog)?.dismissAllowingStateLoss()

                        finish()


                    }

                })

        } else {
            UtilsApp.closeActivity(ManyBankCardActivity::class.java)
            UtilsApp.closeActivity(UnionPayCardActivity::class.java)
            finish()
            (supportFragmentManager.findFragmentByTag("SelectImage") as? EditCodeDialog)?.dismissAllowingStateLoss()

        }

    }

    /**
     * notifyDataSetChanged after submitList redraws every cell, not only the changed ones.
     */
    private fun refreshSupportCards(bankCards: List<BankListBean>) {
        // 更新支持银行的卡片列表
        rvBankCardsAdapter.submitList(bankCards)
        rvBankCardsAdapter.notifyDataSetChanged()

    }

    /**
     * Runs after every edit of any of the four fields. setText on locked fields also fires the
     * watcher, so masked text counts as filled. A locked field left empty, for example with a
     * blank accNo, keeps the button disabled, because it cannot be typed into.
     */
    private fun updateSureButton() {
        val phone = mBinding.etPhone.text.toString()
        val name = mBinding.etName.text.toString()
        val bank = mBinding.etBank.text.toString()
        val card = mBinding.etBankCardNumber.text.toString()

        // 四项都已填写时启用确认按钮
        if (phone.isNotEmpty() && name.isNotEmpty() && bank.isNotEmpty() && card.isNotEmpty()) {
            mBinding.tvSure.setBackgroundResource(com.sollefen.common.R.drawable.shape_btn_xz_bg)
            mBinding.tvSure.isEnabled = true
            // Enabled text is opaque white. The disabled color #80FFFFFF is white at alpha 0x80,
            // which is 128 of 255.
            mBinding.tvSure.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            mBinding.tvSure.setBackgroundResource(com.sollefen.common.R.drawable.shape_btn_wxz_bg)
            mBinding.tvSure.isEnabled = false
            mBinding.tvSure.setTextColor(Color.parseColor("#80FFFFFF"))

        }
    }

    /**
     * Each showTipByType call overwrites the same header. So when realNameStatus and backNumber
     * are both 1, type 3 replaces the tip 2 or 0 shown just before it.
     */
    private fun updateFieldsState() {
        if (realNameStatus == 1) {
            // 禁用输入框
            mBinding.etName.isEnabled = false
            mBinding.etBank.isEnabled = false
            // 设置默认值
            mBinding.etName.setText(realName)
            // The masked ID is for display only. Because the field is disabled, submitting reads
            // certNo itself.
            mBinding.etBank.setText(SensitiveDataUtils.maskIdNumber(certNo.toString()))
            inputName = realName
            inputCertNo = certNo

            if (prompts) {
                showTipByType(2)
            }else{
                showTipByType(0)
            }
            // backNumber 1 means a card was passed in. The card and phone fields are locked and
            // show accNo and accPhone masked when present, and the select link lets the user
            // choose another card.
            if (backNumber == 1) {
                mBinding.tvSelectTheCard.visibility = View.VISIBLE
                mBinding.etBankCardNumber.isEnabled = false
                mBinding.etPhone.isEnabled = false
                showTipByType(3)
                if (!accNo.isNullOrBlank()) {
                    mBinding.etBankCardNumber.setText(SensitiveDataUtils.maskBankCardNumber(accNo.toString()))
                }
                if (!accPhone.isNullOrBlank()) {
                    mBinding.etPhone.setText(SensitiveDataUtils.maskPhoneNumber(accPhone.toString()))
                }
            }else{
                mBinding.etBankCardNumber.isEnabled = true
                mBinding.etPhone.isEnabled = true
                mBinding.tvSelectTheCard.visibility = View.GONE
            }
        } else {
            // 启用输入框
            mBinding.etName.isEnabled = true
            mBinding.etBank.isEnabled = true
            showTipByType(1)
            // In this branch inputName and inputCertNo take the field text at the moment the bind
            // type arrives. The verify-code answer takes them again, with what was typed since.
            inputName = mBinding.etName.text.toString()
            inputCertNo = mBinding.etBank.text.toString()
        }

    }

    /**
     * Bind type 1 starts here. The ID comes from inputIdNo, but the name is read straight from the
     * field; when locked, that field holds realName unmasked.
     */
    private fun sendBindRequest() {
        viewModel.signStatus(
            inputIdNo.toString(),
            mBinding.etName.text.toString(),
            inputBankCardNo.toString(),
            inputPhone.toString(),
            channelCode.toString()
        )
    }

    private fun addTextWatchers() {

        mBinding.etPhone.addTextChangedListener(textWatcher)
        mBinding.etName.addTextChangedListener(textWatcher)
        mBinding.etBank.addTextChangedListener(textWatcher)
        mBinding.etBankCardNumber.addTextChangedListener(textWatcher)
    }

    /**
     * One watcher is shared by all four fields, and only afterTextChanged acts.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            updateSureButton()
        }
    }

    /**
     * Captures the ID, card and phone to send, choosing raw values for locked fields. It then
     * shows the loading dialog, and only bindType 0 or 1 goes on to a request.
     */
    private fun submitSign() {
        inputIdNo = if (mBinding.etBank.isEnabled) mBinding.etBank.text.toString() else certNo
        inputBankCardNo =
            if (mBinding.etBankCardNumber.isEnabled) mBinding.etBankCardNumber.text.toString() else accNo
        inputPhone = if (mBinding.etPhone.isEnabled) mBinding.etPhone.text.toString() else accPhone
        "signingInterfaces: $inputBankCardNo" +
                "theCardEntered----${inputIdNo}" +
                "mobilePhoneNumberEntered-----${inputPhone}"
        showDialog()
        when (bindType) {
            0 -> {
                sendSignRequest()
            }

            1 -> {
                sendBindRequest()
            }
        }
    }

    /**
     * Reached from submitSign with bindType 0, and from the signStatus answer with status "1".
     * Name and ID are chosen by realNameStatus rather than by the fields' enabled state. Card and
     * phone reuse what submitSign captured.
     */
    private fun sendSignRequest() {
        // 获取输入框状态，如果被禁用，则使用传入的值，否则使用用户输入的值
        val (name, bank) = if (realNameStatus == 1) {
            realName to certNo
        } else {
            mBinding.etName.text.toString() to mBinding.etBank.text.toString()
        }
        viewModel.bankBind(
            bank.toString(),
            name.toString(),
            inputBankCardNo.toString(),
            inputPhone.toString(),
            channelCode.toString()
        )
    }

    /**
     * Chooses name and ID the same way as sendSignRequest, but asks for a verify code. The answer
     * arrives in getVerifyCodeLive.
     */
    private fun sendSignVerify() {
        // 获取输入框状态，如果被禁用，则使用传入的值，否则使用用户输入的值
        val (name, bank) = if (realNameStatus == 1) {
            realName to certNo
        } else {
            mBinding.etName.text.toString() to mBinding.etBank.text.toString()
        }

        viewModel.verifyCode(
            bank.toString(),
            name.toString(),
            inputBankCardNo.toString(),
            inputPhone.toString(),
            channelCode.toString()
        )
    }


    /**
     * Maps a tip type to a dictionary entry; type 4 is never passed within this class. A missing
     * or empty entry, or an unknown type, hides the header and clears it; otherwise the header
     * shows the text.
     */
    private fun showTipByType(type: Int) {
        val tipContent: CharSequence? = when (type) {
            0 -> DictionaryManager.findEntryByDescription("add_card_new_card_doc")?.value // 新增银行卡
            1 -> DictionaryManager.findEntryByDescription("add_card_not_name_doc")?.value // 姓名未实名
            2 -> DictionaryManager.findEntryByDescription("add_card_not_support_doc")?.value // 不支持该银行卡
            3 -> DictionaryManager.findEntryByDescription("add_card_not_bind_doc")?.value // 暂无可用银行卡
            4 -> DictionaryManager.findEntryByDescription("my_card_not_use_doc")?.value // 不可使用银行卡
            else -> "" // 默认内容，可选
        }

        if (!tipContent.isNullOrEmpty()) {
            mBinding.tvHeaderCopyWriting.text = tipContent
            mBinding.tvHeaderCopyWriting.visibility = View.VISIBLE
        } else {
            mBinding.tvHeaderCopyWriting.visibility = View.GONE
            mBinding.tvHeaderCopyWriting.text = ""
        }
    }

}
