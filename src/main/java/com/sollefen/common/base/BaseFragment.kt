/*
 * Base fragment that inflates its view binding by reflection from the first type argument and gets
 * its ViewModel from the subclass-supplied class. After the view is created it runs, in order:
 * initArgs when arguments exist, startOperate, clickListener and observeViewModel.
 */
package com.sollefen.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VB : ViewBinding,VM: ViewModel> : Fragment() {
    lateinit var mContext:Context
    lateinit var mBinding:VB

    /**
     * 泛型拿到viewBinding
     */
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
       try {
           // This works only when the concrete class's direct superclass is parameterized with the
           // binding type first. Otherwise mBinding stays unset and reading root throws
           // UninitializedPropertyAccessException.
           val type = javaClass.genericSuperclass
           if(type is ParameterizedType){
               val clazz = type.actualTypeArguments[0] as Class<VB>
               // Invokes the binding's static inflate(LayoutInflater) overload, so the binding is
               // created without a parent container.
               val method=  clazz.getMethod("inflate", LayoutInflater::class.java)
               mBinding=method.invoke(null,layoutInflater) as VB
           }
           mContext=activity as Context
           return mBinding.root
       }catch (e:Throwable){
           throw e
       }

    }

    /**
     * VM*/
    val  viewModel : VM by lazy {
        // Created on first access and scoped to this fragment through ViewModelProvider(this).
        ViewModelProvider(this).get(getViewModelClass()) }


    /**
     * 传递参数
     * **/
    open fun initArgs(arguments: Bundle?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(arguments!=null){
            initArgs(arguments)
        }
        startOperate()
        clickListener()
        observeViewModel()
    }

    abstract fun startOperate()

    abstract fun clickListener()

    /**
     * 衍生泛型拿到ViewModel
     * **/
    abstract fun getViewModelClass(): Class<VM>

    /**
     * viewModel数据监听
     * **/
    abstract fun observeViewModel()

}
