/*
 * Receives playback callbacks from a media-video network adapter, turns each into tracking events
 * and reports, then relays it to the app's listener with an ad info built from the adapter.
 * Callbacks share state: the start flag and start timestamps are set on the first start, and
 * endState is set to 99 by a play error so the later end callback records that instead of the
 * default 1. A play error or the end of the whole ad sequence resets the owning loader and asks it
 * to refresh, so a new ad can be cached. Show duration is reported at the final end only when a
 * start was seen.
 */
package com.torvolia.mediavideo.ads;

import android.os.SystemClock;

import com.torvolia.core.api.AdError;
import com.torvolia.core.api.ErrorCode;
import com.torvolia.core.api.TUAdInfo;
import com.torvolia.core.api.TUAdRevenueListener;
import com.torvolia.core.common.AdLoadManager;
import com.torvolia.core.common.ad.AdTrackingInfo;
import com.torvolia.core.common.ad.LoadSession;
import com.torvolia.core.common.base.AdConst;
import com.torvolia.core.common.base.AdInfoFactory;
import com.torvolia.core.common.base.SdkContext;
import com.torvolia.core.common.report.AdShowReporter;
import com.torvolia.core.common.report.AdTrackingAgent;
import com.torvolia.core.common.report.AdapterCheckReporter;
import com.torvolia.core.common.util.AdEventReporter;
import com.torvolia.core.common.util.AdTrackingHelper;
import com.torvolia.mediavideo.api.TUMediaVideoEventListener;
import com.torvolia.mediavideo.unitgroup.api.CustomMediaVideoAdapter;
import com.torvolia.mediavideo.unitgroup.api.CustomMediaVideoEventListener;

import java.util.Map;

public final class MediaVideoEventForwarder implements CustomMediaVideoEventListener {
    /**
     * Stays 0 until onMediaVideoAdPlayError sets it to 99; onMediaVideoAdEnd records 1 while it is
     * still 0 and otherwise records this value.
     */
    int endState = 0;
    /**
     * Becomes true at the end of the first onMediaVideoAdStart and gates the one-time impression
     * and revenue reporting.
     */
    boolean started;
    /**
     * Wall-clock start of the show; it stays 0 until a start callback arrives, and
     * onMediaVideoAllAdEnd skips duration reporting while it is 0.
     */
    long startTime;
    /**
     * Monotonic time taken together with startTime; the reported duration is derived from it, so
     * wall-clock changes during playback do not affect it.
     */
    long startElapsedTime;
    TUMediaVideoEventListener listener;
    CustomMediaVideoAdapter adapter;
    TUAdRevenueListener revenueListener;

    private final AdLoadManager adCore;

    public MediaVideoEventForwarder(CustomMediaVideoAdapter customMediaVideoAdapter, TUMediaVideoEventListener TUMediaVideoEventListener, TUAdRevenueListener TUAdRevenueListener, AdLoadManager adLoadManager) {
        this.listener = TUMediaVideoEventListener;
        this.adapter = customMediaVideoAdapter;
        this.revenueListener = TUAdRevenueListener;
        this.adCore = adLoadManager;
    }

    // Asks the owning loader to refresh its cache once the current ad has been used up.
    private static void refreshAdCache(AdTrackingInfo trackingInfo) {
        AdLoadManager detailCore;
        LoadSession loadSession;
        if (trackingInfo != null && (detailCore = trackingInfo.getAdLoadManager()) != null && (loadSession = detailCore.getLoadSession()) != null) {
            detailCore.resetLoadState();
            detailCore.refresh(detailCore.createRefreshRequest(loadSession.getParams()));
        }
    }

    @Override
    public final void onMediaVideoAdClick() {
        if (adapter != null) {
            AdTrackingInfo trackingInfo = adapter.getTrackingInfo();

            // The click helper and tracking event 6 run on every click, before the click-tracking
            // check.
            AdTrackingHelper.onClick(trackingInfo, adapter);
            AdTrackingAgent.setContext(SdkContext.getInstance().getContext());
            AdTrackingAgent.trackEvent(6, trackingInfo);
            // When tracking info disables click tracking, this return skips both the click report
            // and the listener callback below.
            if (trackingInfo != null ? trackingInfo.isClickTrackDisabled() : false) return;
            AdEventReporter.report(trackingInfo, AdConst.Event.AD_CLICKED, AdConst.Event.TYPE_MYOFFER, "");
        }
        if (this.listener != null) {
            this.listener.onMediaVideoAdClick(AdInfoFactory.fromAdapter(this.adapter));
        }
    }

    @Override
    public final void onMediaVideoAdEnd() {
        if (adapter != null) {
            AdTrackingInfo trackingInfo = adapter.getTrackingInfo();
            // An end with no earlier play error is recorded as end state 1; after a play error it
            // is recorded as 99.
            if (endState == 0) trackingInfo.setEndState(1);
            else trackingInfo.setEndState(endState);
            AdTrackingAgent.setContext(SdkContext.getInstance().getContext());
            AdTrackingAgent.trackEvent(9, trackingInfo);
            AdEventReporter.report(trackingInfo, AdConst.Event.AD_FINISH_SHOW, AdConst.Event.TYPE_MYOFFER, "");
            // The listener is notified only when an adapter exists, unlike pause and resume, which
            // notify even without one.
            if (this.listener != null) {
                this.listener.onMediaVideoAdEnd(AdInfoFactory.fromAdapter(this.adapter));
            }
        }
    }

    @Override
    public final void onMediaVideoAdPause() {
        if (this.listener != null) {
            this.listener.onMediaVideoAdPause(AdInfoFactory.fromAdapter(this.adapter));
        }
    }

    @Override
    public final void onMediaVideoAdPlayError(String code, String msg) {
        // Set before anything else, so a later onMediaVideoAdEnd for this ad records the error end
        // state.
        endState = 99;
        // The network's own code and message are wrapped under the fixed code 4006 into the
        // AdError that is both reported and passed to the listener.
        AdError errorCode = ErrorCode.getErrorCode("4006", code, msg);
        if (adapter != null) {
            AdTrackingInfo trackingInfo = adapter.getTrackingInfo();
            AdShowReporter.reportShowFailed(trackingInfo, errorCode, adapter.getInternalNetworkInfoMap());
            // The failed ad is used up, so the loader is told to refresh and replace it.
            if (trackingInfo != null) refreshAdCache(trackingInfo);
            AdEventReporter.report(trackingInfo, AdConst.Event.AD_SHOW_ERROR, AdConst.Event.TYPE_PLAY_ERROR, msg);
        }
        if (this.listener != null) {
            this.listener.onMediaVideoAdPlayError(errorCode, AdInfoFactory.fromAdapter(adapter));
        }
    }

    @Override
    public final void onMediaVideoAdProgress(float progress, double currentTime) {
        // Progress is dropped when no adapter is attached, even if a listener is set.
        if (adapter == null) return;
        if (this.listener != null) {
            this.listener.onMediaVideoAdProgress(progress, currentTime);
        }
    }

    @Override
    public final void onMediaVideoAdResume() {
        if (this.listener != null) {
            this.listener.onMediaVideoAdResume(AdInfoFactory.fromAdapter(this.adapter));
        }
    }

    @Override
    public final void onMediaVideoAdSkiped() {
        if (adapter == null) {
            return;
        }
        if (this.listener != null) {
            this.listener.onMediaVideoAdSkiped(AdInfoFactory.fromAdapter(adapter));
        }
    }

    @Override
    public final void onMediaVideoAdStart() {
        // Only the first start records timestamps, so a repeated start keeps the original start
        // for the duration report.
        if (!started) {
            startTime = System.currentTimeMillis();
            startElapsedTime = SystemClock.elapsedRealtime();
        }
        TUAdInfo adInfo = AdInfoFactory.fromAdapter(adapter);
        if (adapter != null) {
            AdTrackingInfo trackingInfo = adapter.getTrackingInfo();
            Map<String, Object> internalNetworkInfoMap = adapter.getInternalNetworkInfoMap();
            // The adapter's network info map is copied onto the tracking info on every start,
            // before any event below reads it.
            trackingInfo.setNetworkInfoMap(internalNetworkInfoMap);
            // Impression and revenue are reported only for the first start.
            if (!started) {
                AdTrackingHelper.onImpression(trackingInfo, adapter);
                AdTrackingAgent.setContext(SdkContext.getInstance().getContext());
                AdTrackingAgent.trackEventWithUnitGroup(4, trackingInfo, adapter.getUnitGroupInfo());

                AdEventReporter.report(trackingInfo, AdConst.Event.AD_IMPRESSION,
                    AdConst.Event.TYPE_MYOFFER, "");
                if (revenueListener != null) {
                    revenueListener.onAdRevenuePaid(adInfo);
                }
                AdLoadManager detailCore = trackingInfo.getAdLoadManager();
                if (detailCore != null) detailCore.notifyAdImpression(adInfo);
            }
            // The show-attempt report and tracking event 8 run on every start, including repeats.
            AdEventReporter.report(trackingInfo, AdConst.Event.AD_SHOW_ATTEMPT,
                AdConst.Event.TYPE_MYOFFER, "");
            AdTrackingAgent.setContext(SdkContext.getInstance().getContext());
            AdTrackingAgent.trackEvent(8, trackingInfo);
        }
        if (listener != null) {
            // A network firm id of -1 triggers an unknown-network report; this check only runs
            // when a listener is set.
            if (adInfo.getNetworkFirmId() == -1) {
                AdapterCheckReporter.reportUnknownNetwork("MediaVideo", adapter, null);
            }
            this.listener.onMediaVideoAdStart(adInfo);
        }
        // Set last, so the impression block above sees false on the first call.
        started = true;
    }

    @Override
    public final void onMediaVideoAdTapped() {
        if (adapter == null) return;
        if (this.listener != null) {
            this.listener.onMediaVideoAdTapped(AdInfoFactory.fromAdapter(adapter));
        }
    }

    @Override
    public final void onMediaVideoAllAdEnd() {
        if (adapter != null) {
            AdTrackingInfo trackingInfo = adapter.getTrackingInfo();
            if (trackingInfo != null) {
                if (this.startTime != 0) {
                    // Example: a start at elapsed 10,000 ms and an all-end at elapsed 25,000 ms
                    // give 15,000 ms, reported with the wall-clock start and current time.
                    final long startElapsedTime = SystemClock.elapsedRealtime() - this.startElapsedTime;
                    AdShowReporter.reportShowDuration(trackingInfo, false, this.startTime, System.currentTimeMillis(), startElapsedTime);
                }
                Map<String, Object> adExtraInfoMap = adapter.getAdExtraInfoMap();
                if (adExtraInfoMap != null) {
                    Object obj = adExtraInfoMap.get("close_scene");
                    // The close scene is taken only when the adapter stored an Integer under
                    // close_scene; any other type is ignored.
                    if (obj instanceof Integer) {
                        trackingInfo.setCloseScene(((Integer) obj).intValue());
                    }
                }

                AdShowReporter.reportClose(trackingInfo, false);
                // The close is reported before the loader refreshes for the next ad.
                refreshAdCache(trackingInfo);
            }
        }
    }
}
