/*
 * Turns an adapter's ad event into an EventBroadcastTask. It packs the ad format and, when
 * present, the network firm id into a Bundle, then queues the task on TaskManager with the SDK
 * context and the shared BridgeBroadcaster.
 */
package com.torvolia.core.bridge.service;

import android.content.Context;
import android.os.Bundle;

import com.torvolia.core.api.bridge.TUBaseAdAdapter;
import com.torvolia.core.common.ad.UnitGroupInfo;
import com.torvolia.core.common.base.SdkContext;
import com.torvolia.core.common.utils.task.TaskManager;

/*
 * Mediation SDK 适配事件发送类
 * */
public class BridgeEventSender {
    /**
     * Event codes passed as type. EventBroadcastTask sends only 5, 6 and 7, so any other value is
     * dropped there.
     */
    public static int EVENT_SHOW = 6;
    public static int EVENT_CLICK = 7;
    public static int EVENT_LOAD = 5;
    private static volatile BridgeEventSender instance = null;
    private final String tag = BridgeEventSender.class.getSimpleName();

    private BridgeEventSender() {
    }

    public static BridgeEventSender getInstance() {
        if (instance == null) {
            synchronized (BridgeEventSender.class) {
                if (instance == null) {
                    instance = new BridgeEventSender();
                }
            }
        }
        return instance;
    }

    /*
     * 发送广播
     * @param adapter: 适配器
     * @param type: 事件类型
     * @param format: 广告样式
     * */
    public static void send(TUBaseAdAdapter adapter, int type, String format) {
        // A null adapter sends nothing, and any exception while building the bundle or queuing the
        // task is swallowed.
        if (adapter != null) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString("format", format);
                UnitGroupInfo unitGroupInfo = adapter.getUnitGroupInfo();
                // Without unit group info, the bundle has no networkId key at all rather than a
                // default value.
                if (unitGroupInfo != null) {
                    bundle.putInt("networkId", unitGroupInfo.getNetworkFirmId());
                }
                BridgeBroadcaster broadcaster = BridgeBroadcaster.getInstance();
                Context context = SdkContext.getInstance().getContext();
                TaskManager.getInstance().run(new EventBroadcastTask(broadcaster, type, context, bundle), 2);
            } catch (Throwable ignored) {
            }

        }
    }
}
