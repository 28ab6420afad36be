package com.sollefen.common.base

import androidx.fragment.app.DialogFragment

/** The base of the app's dialog fragments; each one builds its own view and window. */
open class BaseDialogFragment : DialogFragment()
