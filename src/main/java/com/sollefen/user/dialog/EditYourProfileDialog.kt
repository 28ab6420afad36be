/*
 * Shows a bottom-sheet dialog for editing a nickname and avatar. The nickname field is limited to
 * eight CJK ideographs or digits. onViewCreated stores the user's current avatar id in
 * UserMKHelper and wires the buttons. onStart reads the avatar id back from UserMKHelper. onResume
 * refills the name and loads the avatar picture from a stored URL. Save reports the typed name and
 * the avatar id to EditYourProfileDialogCallback and dismisses. The start button only notifies the
 * callback, so the picture and id are picked up again when the dialog resumes.
 */
package com.sollefen.user.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torlavik.common.utlis.AppMkHelper
import com.torlavik.common.utlis.UserMKHelper
import com.sollefen.common.R
import com.sollefen.common.base.BaseDialogFragment
import com.sollefen.common.bean.UserBean
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.user.databinding.ActivityEditYourProfileDialogBinding

/**
 * userData supplies the starting nickname and avatar id; both it and the callback exist only on
 * this instance.
 */
class EditYourProfileDialog(
    private val callback: EditYourProfileDialogCallback,
    private var userData: UserBean
) : BaseDialogFragment() {
    private lateinit var binding: ActivityEditYourProfileDialogBinding
    private lateinit var userName: String
    /**
     * Set in onStart from the stored key, so onSaveClick relies on onStart having run, which it
     * has by the time a click arrives.
     */
    private lateinit var avatarID: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActivityEditYourProfileDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        fun showDialog(
            context: Context, userData: UserBean, callback: EditYourProfileDialogCallback
        ): EditYourProfileDialog {
            val dialog = EditYourProfileDialog(callback, userData)
            val supportFragmentManager = (context as AppCompatActivity).supportFragmentManager
            dialog.show(supportFragmentManager, "SelectImage")
            return dialog
        }
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * Unlike the other buttons, this keeps the dialog open, so its lifecycle callbacks run again
     * when the dialog returns to the foreground.
     */
    private fun onStartClick(view: View) {
        callback.onStart()
    }

    private fun onSaveClick(view: View) {
        // Taken from the field at save time, so the saved name is what is on screen, after the
        // input filters.
        userName = binding.etName.text.toString()
        callback.onProfileSaved(userName, avatarID)
        dismissAllowingStateLoss()
    }

    private fun setUserName(userName: String) {
        this.userName = userName
    }

    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so text typed earlier is replaced by the stored nickname whenever
        // the dialog comes back to the foreground.
        binding.etName.setText(userData.nickName)
        // Filters run in array order: LengthFilter caps the field at 8 chars, then
        // ChineseAndNumberInputFilter drops everything except ideographs and digits. The text was
        // set above before these filters exist on the first resume, so the first nickname appears
        // unfiltered.
        binding.etName.filters =
            arrayOf(InputFilter.LengthFilter(8), ChineseAndNumberInputFilter())

        val mk = UserMKHelper
        // The avatar picture is loaded from a URL in UserMKHelper, which is separate from the
        // avatar id read in onStart.
        val path = mk.getString(mk.selectPictureUrlKey)

        // The placeholder is shown while loading, or if the path is missing.
        Glide.with(this@EditYourProfileDialog).asBitmap().load(path).placeholder(R.mipmap.order_pic_touxiang)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(
                binding.ivAvatar
            )

    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            attributes.apply { windowAnimations = R.style.DialogAnimation }
            attributes.apply { gravity = Gravity.BOTTOM }
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Read on each start, so an id stored while the dialog was in the background is the one
        // onSaveClick sends.
        avatarID =
            UserMKHelper.getString(UserMKHelper.selectProfilePictureIdKey)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The user's avatar is stored once, before onStart reads it; a pick made in the avatar
        // screen replaces it and is read by the onStart on return.
        UserMKHelper.put(AppMkHelper.selectProfilePictureIdKey, userData.headImageId.toString())
        binding.imClone.setOnFastClickListener {
            onCloseClick(it)
        }

        binding.tvStart.setOnFastClickListener {
            onStartClick(it)
        }

        binding.tvEnd.setOnFastClickListener {
            onSaveClick(it)
        }
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setUserName(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

    }


    /**
     * Keeps only CJK ideographs and digits from each inserted range, for example "ab12中" becomes
     * "12中".
     */
    class ChineseAndNumberInputFilter : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence {
            // Returning a String instead of null means the result always replaces the insert, and
            // any spans on the source are dropped.
            val filteredStringBuilder = StringBuilder()
            for (i in start until end) {
                val c = source?.get(i)
                // The !! here and in isChineseCharacter throws NullPointerException if source is
                // null while start is below end.
                if (isChineseCharacter(c) || Character.isDigit(c!!)) {
                    filteredStringBuilder.append(c)
                }
            }
            return filteredStringBuilder.toString()
        }

        /**
         * The check is inclusive at both ends of U+4E00 to U+9FFF, which is the CJK Unified
         * Ideographs block, so punctuation and extension-block characters fail it.
         */
        fun isChineseCharacter(c: Char?): Boolean {
            return c!!.code >= 0x4E00 && c.code <= 0x9FFF
        }
    }


}
