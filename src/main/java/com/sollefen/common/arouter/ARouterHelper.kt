/*
 * Wraps ARouter navigation. Each helper builds a postcard for a route path, attaches arguments and
 * starts the target with the given context, while createFragment returns the routed object as a
 * Fragment. The product-detail and web-view routes come from ARouterPaths, and the argument keys
 * set here ("retailItem", "title", "url") are the ones the target screens have to read.
 */
package com.sollefen.common.arouter

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.sollefen.common.bean.RetailItem
import java.io.Serializable

object ARouterHelper {


    data class WebParams(
        val title: String,
        val url: String
    )
    /**
     * 启动Fragment(使用)
     */
    fun createFragment(path: String):  Fragment? {
        /**
         * Without a context, navigation() returns the route's target object. The nullable cast
         * gives null when that object is null, but throws ClassCastException if the route resolves
         * to something other than a Fragment.
         */
        val fragment=  ARouter.getInstance()
            .build(path)
            .navigation() as Fragment?
        return fragment

    }

    /**
     * 跳转页面(使用)
     */
    fun navigateWithBundle(context: Context, pathName :String,bundle: Bundle = Bundle()) {
        ARouter.getInstance()
            .build(pathName)
            .with(bundle)
            .navigation(context)
    }

    /**
     * 跳转页面(key和value自定义，使用)
     */
    fun navigateWithParams(
        context: Context,
        pathName :String,
        params: Map<String, Any?>? = null
    ) {
        val postcard: Postcard = ARouter.getInstance().build(pathName)

        // Only the listed types are attached; a null value or any other type matches no branch and
        // is skipped without error. Parcelable is tested before Serializable, so an object
        // implementing both is sent as a Parcelable.
        params?.forEach { (key, value) ->
            when (value) {
                is String -> postcard.withString(key, value)
                is Int -> postcard.withInt(key, value)
                is Boolean -> postcard.withBoolean(key, value)
                is Long -> postcard.withLong(key, value)
                is Float -> postcard.withFloat(key, value)
                is Double -> postcard.withDouble(key, value)
                is Byte -> postcard.withByte(key, value)
                is Char -> postcard.withChar(key, value)
                is Short -> postcard.withShort(key, value)
                is Parcelable -> postcard.withParcelable(key, value)
                is Serializable -> postcard.withSerializable(key, value)
            }
        }
        postcard.navigation(context)
    }


    /**
     * 跳转到商品详情
     */


    fun navigateToShopDetails(context: Context,bean : RetailItem) {
        ARouter.getInstance()
            .build(ARouterPaths.HOME_SHOP_DETAILS_ACTIVITY)
            .withParcelable("retailItem", bean)
            .navigation(context)
    }

    /**
     *  跳转到WebView
     */
    fun navigateToWebView(context: Context, bean : WebParams) {
        val postcard = ARouter.getInstance().build(ARouterPaths.HOME_WEB_VIEW_ACTIVITY)

        val bundle = Bundle().apply {
            putString("title", bean.title)
            putString("url", bean.url)
        }
        postcard.with(bundle).navigation(context)
    }

}
