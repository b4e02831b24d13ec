/*
 * Wraps an AdLoadManager for one placement, always passing the fixed type string 50. It builds
 * load options for loading, forwards status and setting calls to the loader, and picks a cached ad
 * to show. A multiton config gets its own loader; otherwise the manager uses the loader that
 * AdLoadManager.getInstance returns for the placement. showAd takes a cached ad, checks that it is
 * a media-video ad with a media-video adapter, and stamps scenario, custom ext, request snapshot,
 * custom data and placement onto its tracking info. It then raises the show count and posts status
 * change 5 through the task manager.
 */
package com.torvolia.mediavideo.ads;

import android.content.Context;
import android.text.TextUtils;

import com.torvolia.core.api.TUAdInfo;
import com.torvolia.core.api.TUAdMultipleLoadedListener;
import com.torvolia.core.api.TUAdRequest;
import com.torvolia.core.api.TUAdStatusInfo;
import com.torvolia.core.api.TUShowConfig;
import com.torvolia.core.common.AdLoadManager;
import com.torvolia.core.common.ad.AdCacheInfo;
import com.torvolia.core.common.ad.AdLoadOptions;
import com.torvolia.core.common.ad.AdTrackingInfo;
import com.torvolia.core.common.ad.ShowOptions;
import com.torvolia.core.common.base.AdLoadListener;
import com.torvolia.core.common.base.AdRequestData;
import com.torvolia.core.common.util.AdTrackingHelper;
import com.torvolia.core.common.util.CustomContentUtils;
import com.torvolia.core.common.util.task.TaskManager;
import com.torvolia.mediavideo.api.TUMediaVideoConfig;
import com.torvolia.mediavideo.unitgroup.MediaVideoBaseAd;
import com.torvolia.mediavideo.unitgroup.api.CustomMediaVideoAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MediaVideoManager {
    public static final String TAG = "d";
    /**
     * Managers keyed by placement id; getInstance fills it with managers created without a config.
     */
    private static Map<String, MediaVideoManager> instances = new ConcurrentHashMap(3);
    TUMediaVideoConfig config;
    private final AdLoadManager adCore;
    private String placementId;
    private Context context;

    private MediaVideoManager(Context context, String placementId) {
        this(context, placementId, null);
    }

    public MediaVideoManager(Context context, String placementId, TUMediaVideoConfig config) {
        // The application context is kept, so the manager does not hold a shorter-lived context
        // such as an Activity.
        this.context = context.getApplicationContext();
        this.placementId = placementId;
        this.config = config;
        // Multiton placements get their own loader; all others share one per placement.
        if (config != null) {
            if (config.isMultiton()) {
                adCore = new AdLoadManager(context, placementId, "50");
            } else {
                adCore = AdLoadManager.getInstance(context, placementId, "50");
            }
        } else {
            adCore = AdLoadManager.getInstance(context, placementId, "50");
        }
    }

    private static MediaVideoManager getInstance(Context context, String str) {
        // A null or empty placement id returns null and caches nothing.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        MediaVideoManager rewardedVideoManager = instances.get(str);
        if (rewardedVideoManager == null) {
            synchronized (MediaVideoManager.class) {
                if (rewardedVideoManager == null) {
                    rewardedVideoManager = new MediaVideoManager(context, str);
                    MediaVideoManager.instances.put(str, rewardedVideoManager);
                }
            }
        }
        return rewardedVideoManager;
    }

    public final boolean isMultiton() {
        return config != null && config.isMultiton();
    }

    public final void setCustomParams(Map<String, Object> customParams) {
        if (adCore != null) adCore.setCustomParams(customParams);
    }

    /**
     * Only multiton managers preload here; managers sharing a loader never call preload from this
     * method.
     */
    public final void preloadIfMultiton() {
        if (config != null && config.isMultiton()) {
            if (adCore != null) {
                adCore.preload();
            }
        }
    }
    public final AdLoadManager getAdCore() {
        return adCore;
    }

    private ShowOptions buildParams(Map<String, Object> customData) {
        ShowOptions adOptions = new ShowOptions();
        adOptions.putExtras(customData);
        if (adCore != null) adOptions.putExtras(adCore.getExtraShowOptions());
        return adOptions;
    }


    public final void loadAd(Context context, AdLoadListener adLoadListener, int networkFirmId, AdRequestData requestData, TUAdMultipleLoadedListener adMultipleLoadedListener, Map<String, Object> customData, TUAdRequest adRequest) {

        AdLoadOptions adOptions = new AdLoadOptions();
        adOptions.setContext(context);
        adOptions.setAdRequest(adRequest);
        adOptions.requestData = requestData;
        adOptions.multipleLoadedListener = adMultipleLoadedListener;
        adOptions.networkFirmId = networkFirmId;
        // The caller's map is copied into a new HashMap, so later changes by the caller do not
        // reach the load. Any exception while copying is swallowed, and the load goes on without
        // custom data.
        try {
            if (customData != null) adOptions.customData = new HashMap(customData);
        } catch (Throwable th) {
        }
        // A bid floor is set only when a request object is given.
        if (adRequest != null) {
            adOptions.bidFloorInfo = adRequest.getTUAdxBidFloorInfo();
        }
        // The load runs with the manager's application context; the context argument only goes
        // into the options.
        adCore.startLoad(this.context, "50", placementId, adOptions, adLoadListener);
    }

    public final List<TUAdInfo> getAdInfoList(Context context) {
        return adCore.getAdInfoList(context);
    }

    public final TUAdStatusInfo getAdStatusInfo(Context context, Map<String, Object> customData) {
        return adCore.getAdStatus(context, customData);
    }

    public final boolean isAdValid(TUAdStatusInfo adStatusInfo) {
        return adCore.isAdReady(adStatusInfo, 6);
    }

    public final void setSceneType(int sceneType) {
        if (adCore != null) adCore.setSceneType(sceneType);
    }

    public final void setAdInfoList(List<TUAdInfo> adInfoList) {
        if (adCore != null) adCore.setAdInfoList(adInfoList);
    }

    public final void setDisplayParams(Map<String, Object> displayParams) {
        if (adCore != null) adCore.setDisplayParams(displayParams);
    }

    public final AdCacheInfo showAd(TUShowConfig tuShowConfig, Map<String, Object> customData) {
        ShowOptions adOptions = new ShowOptions();
        adOptions.putExtras(customData);
        if (adCore != null) adOptions.putExtras(adCore.getExtraShowOptions());

        AdCacheInfo cacheInfo = adCore.pollCachedAd(context, false, true, adOptions);

        // A missing cached ad, or one that is not a MediaVideoBaseAd with a
        // CustomMediaVideoAdapter, returns null before any tracking info is changed.
        if (cacheInfo == null || !(cacheInfo.getBaseAd() instanceof MediaVideoBaseAd)) {
            return null;
        }
        if (!(cacheInfo.getAdapter() instanceof CustomMediaVideoAdapter)) {
            return null;
        }

        AdTrackingInfo trackingInfo = cacheInfo.getBaseAd().getDetail();
        // Without a show config, the scenario id and custom ext are set to empty strings,
        // replacing any earlier values.
        String scenarioId = "";
        String showCustomExt = "";
        if (tuShowConfig != null) {
            scenarioId = tuShowConfig.getScenarioId();
            showCustomExt = tuShowConfig.getShowCustomExt();
            CustomContentUtils.applyToTrackingInfo(tuShowConfig.getTUCustomContentResult(), trackingInfo);
        }
        trackingInfo.scenarioId = scenarioId;
        final AdLoadManager detailCore = trackingInfo.getAdLoadManager();
        if (detailCore != null) {
            // The loader's request snapshot is recorded on the tracking info at show time.
            trackingInfo.requestSnapshot = detailCore.getRequestSnapshot();
        }

        trackingInfo.setShowCustomExt(showCustomExt);

        // The count is raised before the status task is posted, so the status listener, which runs
        // later, sees the new count.
        cacheInfo.setShowCount(cacheInfo.getShowCount() + 1);
        TaskManager.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                // Status change 5 goes out through the task manager rather than inline; nothing
                // happens if the loader or its status listener is missing.
                if (detailCore != null && detailCore.getStatusListener() != null) {
                    detailCore.getStatusListener().onStatusChanged(cacheInfo, 5);
                }
            }
        });
        // Custom data and the placement id are written onto the tracking info last, after the show
        // config values.
        AdTrackingHelper.applyCustomData(customData, trackingInfo);
        AdTrackingHelper.applyPlacement(placementId, trackingInfo);
        return cacheInfo;
    }


}
