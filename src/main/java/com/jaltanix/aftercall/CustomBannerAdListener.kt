package com.jaltanix.aftercall

import com.jaltanix.customadstimer.AppDataUtils

/**
 * The after-call banner's listener: the preloaded banner's show callbacks reach it as onLoaded.
 */
interface CustomBannerAdListener : AppDataUtils.AdCallbackShowPreLoaded {
    fun onLoaded()

    fun onFailed(error: String)

    override fun onPreLoadedShow() = onLoaded()

    override fun onAdShow() = onLoaded()

    override fun onAdClick() {}
}
