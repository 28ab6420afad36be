/*
 * Shows an image dialog whose picture comes from the register pop-up banner. Tapping the image
 * opens the login or register screen and then dismisses, while the close button and the back key
 * call the callback. Whenever the fragment resumes and a login token is present, it dismisses
 * itself.
 */
package com.sollefen.common.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.torlavik.common.utlis.mkCache
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseDialogFragment
import com.sollefen.common.databinding.DialogRegisterBinding
import com.sollefen.common.ext.hasAnyLoginToken
import com.sollefen.common.ext.loadImage
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.manager.BannerManager
import com.sollefen.common.utils.BannerEnums

/**
 * 只显示图片
 */
class RegisterDialog(val callback: () -> Unit = {}) : BaseDialogFragment() {

    private lateinit var binding: DialogRegisterBinding

    private fun onActionClick(view: View?) {
        // A stored true under this key sends the user to login, and a false or missing entry sends
        // them to register.
        if (mkCache.getBooleanOrDefault(mkCache.whetherOrNotToRegisterForOaidKey, false)) {
            ARouterHelper.navigateWithBundle(requireActivity(), "/login/loginActivity")
        } else {
            ARouterHelper.navigateWithBundle(requireActivity(), "/login/registerActivity")
        }
        // This path dismisses without invoking the callback.
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreate(savedInstanceState)
        binding = DialogRegisterBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        //设置图片
        val goodsBanner = BannerManager.getBannerByEnum(BannerEnums.REGISTER_POP_UP)
        // When no banner matches, a null picture is passed on.
        binding.imBack.loadImage(goodsBanner?.picture)
        binding.imBack.setOnFastClickListener(::onActionClick)
        binding.imClose.setOnFastClickListener(::onCloseClick)
        dialog?.setOnKeyListener { di, i, event -> onKeyBack(di, i, event) }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    private fun onCloseClick(view: View?) {
        callback.invoke()
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        if (hasAnyLoginToken()) {
            dismiss()
        }
    }

    private fun onKeyBack(di: DialogInterface, i: Int, event: KeyEvent?): Boolean {
        // Checking ACTION_DOWN means one back press invokes the callback once, not on both down
        // and up.
        if (i == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            callback.invoke()
        }
        // Returning false leaves the key unhandled, so the dialog still does its normal back
        // handling after the callback.
        return false
    }

}
