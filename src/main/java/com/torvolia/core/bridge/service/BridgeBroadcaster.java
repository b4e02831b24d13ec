/*
 * Sends bridge status and ad events as intents through LocalBroadcastSender, restricted to the
 * app's own package. Three AtomicBoolean flags (ready, enabled and shown) gate sending, and onInit
 * sets the enabled and shown flags from the app strategy. Load and show reports are each throttled
 * to one per minute and sent on TaskManager. Every intent uses an action derived once from the
 * package name and cached in actionName.
 */
package com.torvolia.core.bridge.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.torvolia.core.common.base.LocalBroadcastSender;
import com.torvolia.core.common.base.SdkContext;
import com.torvolia.core.common.utils.DigestUtils;
import com.torvolia.core.common.utils.EncodeUtils;
import com.torvolia.core.common.utils.task.TaskManager;
import com.torvolia.core.strategy.AppStrategy;
import com.torvolia.core.strategy.AppStrategyManager;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

/*
 * Mediation SDK 数据广播类
 * */
public class BridgeBroadcaster {
    private static volatile BridgeBroadcaster instance = null;
    private final String tag = BridgeBroadcaster.class.getSimpleName();
    private final int version = 1;
    /**
     * Minimum gap of 60,000 ms between two load reports, and separately between two show reports.
     */
    private final int throttleIntervalMillis = 60 * 1000;
    /**
     * Starts at 0, so the first report passes the throttle, because the current epoch time is far
     * above one minute.
     */
    private final AtomicLong lastShowReportTime = new AtomicLong(0);
    private final AtomicLong lastLoadReportTime = new AtomicLong(0);
    private final AtomicBoolean readyState = new AtomicBoolean(false);
    private final AtomicBoolean enabledState = new AtomicBoolean(false);
    private final AtomicBoolean shownState = new AtomicBoolean(false);
    /**
     * Empty until the first buildIntent call fills it. The instance and static buildIntent share
     * this cache.
     */
    private String actionName = "";

    private BridgeBroadcaster() {
    }

    /**
     * These static accessors hand the task classes the live flag objects, so their reads at run
     * time see later changes.
     */
    public static AtomicBoolean getReadyState(BridgeBroadcaster broadcaster) {
        return broadcaster.readyState;
    }

    public static AtomicBoolean getShownState(BridgeBroadcaster broadcaster) {
        return broadcaster.shownState;
    }

    public static AtomicBoolean getEnabledState(BridgeBroadcaster broadcaster) {
        return broadcaster.enabledState;
    }

    public static BridgeBroadcaster getInstance() {
        if (instance == null) {
            synchronized (BridgeBroadcaster.class) {
                if (instance == null) {
                    instance = new BridgeBroadcaster();
                }
            }
        }
        return instance;
    }

    /**
     * 发送初始化广播
     * @param context 上下文
     */
    private void sendInitBroadcast(Context context) {
        TaskManager.getInstance().run(new StatusBroadcastTask(this, context), 2);
    }

    /**
     * 构建Intent
     * @param context 上下文
     * @return Intent
     */
    private Intent buildIntent(Context context) {
        // The action input is the package name repeated twice (for example, "a.b" becomes
        // "a.ba.b"), passed through DigestUtils.digest and then EncodeUtils.encode. It is computed
        // once and cached in actionName.
        String packageName = context.getPackageName();
        if (TextUtils.isEmpty(actionName)) {
            StringBuilder temp = new StringBuilder();
            for (int i = 0; i < 2; i++) {
                temp.append(packageName);
            }
            actionName = EncodeUtils.encode(DigestUtils.digest(temp.toString()));
        }
        Intent intent = new Intent(actionName);
        intent.setPackage(packageName);
        intent.putExtra("s", version);
        return intent;
    }

    /**
     * 上报加载事件
     * @param context 上下文
     * @param jsonObject 请求信息
     */
    public final void reportLoadEvent(Context context, JSONObject jsonObject) {
        // Nothing is sent unless readyState is true. jsonObject must be non-null, because it is
        // serialized here on the calling thread before the task is queued.
        if (context != null && readyState.get()) {
            long currentTime = System.currentTimeMillis();
            long lastTime = lastLoadReportTime.get();
            // The comparison is strict: with the last report at t, a call at t+60,000 is dropped
            // and one at t+60,001 sends.
            if (currentTime - lastTime > throttleIntervalMillis) {
                // If two threads pass the time check together, only the one whose compareAndSet
                // succeeds sends; the other drops its report.
                if (lastLoadReportTime.compareAndSet(lastTime, currentTime)) {
                    final String json = jsonObject.toString();
                    TaskManager.getInstance().run(() -> {
                        // Any failure while building or sending is swallowed inside the task.
                        try {
                            Intent intent = buildIntent(context);
                            // Action code 3 marks a load report. Show reports use 2, status uses
                            // 1, and ad events use 5 to 7.
                            intent.putExtra("a", 3);
                            intent.putExtra("d", json);
                            LocalBroadcastSender broadcastManager = LocalBroadcastSender.getInstance(context);
                            broadcastManager.send(intent);
                        } catch (Throwable ignored) {
                        }
                    }, 2);
                }
            }
        }
    }

    /**
     * 初始化结果回调
     * @param context 上下文
     */
    public final void onInit(Context context) {
        if (context != null) {
            // Cleared first, so readyState is false after every onInit, whatever the strategy
            // says.
            readyState.set(false);
            AppStrategyManager strategyManager = AppStrategyManager.getInstance(context);
            SdkContext.getInstance();
            AppStrategy placementEntity = strategyManager.getAppStrategy(SdkContext.getInstance().getAppId());
            // If there is no strategy for the SDK app id, or the bridge is closed, the enabled and
            // shown flags keep their previous values and no status broadcast is queued.
            if (placementEntity != null && !placementEntity.isBridgeClosed()) {
                // Bridge mode 2 turns shown off; any other mode turns it on.
                shownState.set(placementEntity.getBridgeMode() != 2);
                enabledState.set(true);
                // The queued task checks ready, shown and enabled when it runs, not when it is
                // queued.
                TaskManager.getInstance().run(new StatusBroadcastTask(this, context), 2);
            }
        }

    }

    /**
     * 上报展示事件
     * @param context 上下文
     * @param jsonObject 请求信息
     */
    public final void reportShowEvent(Context context, JSONObject jsonObject) {
        if (context != null && readyState.get()) {
            long currentTime = System.currentTimeMillis();
            long lastTime = lastShowReportTime.get();
            // Uses the same strict one-minute throttle as load reports, tracked by its own
            // timestamp so show and load reports don't block each other.
            if (currentTime - lastTime > throttleIntervalMillis) {
                if (lastShowReportTime.compareAndSet(lastTime, currentTime)) {
                    final String json = jsonObject.toString();
                    TaskManager.getInstance().run(() -> {
                        try {
                            Intent intent = buildIntent(context);
                            intent.putExtra("a", 2);
                            intent.putExtra("d", json);
                            LocalBroadcastSender.getInstance(context).send(intent);
                        } catch (Throwable ignored) {
                        }
                    }, 2);
                }
            }
        }
    }

    /**
     * 发送事件
     * @param context 上下文
     * @param eventType 事件类型
     * @param data 数据
     */
    private void sendBundleEvent(Context context, int eventType, Bundle data) {
        TaskManager.getInstance().run(new EventBroadcastTask(this, eventType, context, data), 2);
    }

    /**
     * 构建Intent
     * @param broadcaster 广播类实例
     * @param context 上下文
     * @return Intent
     */
    public static Intent buildIntent(BridgeBroadcaster broadcaster, Context context) {
        // Static twin of the instance buildIntent that lets the task classes build intents. It
        // reads and fills the same actionName cache and writes the same "s" value of 1.
        String packageName = context.getPackageName();
        if (TextUtils.isEmpty(broadcaster.actionName)) {
            StringBuilder temp = new StringBuilder();
            for (int i = 0; i < 2; i++) {
                temp.append(packageName);
            }
            broadcaster.actionName = EncodeUtils.encode(DigestUtils.digest(temp.toString()));
        }
        Intent intent = new Intent(broadcaster.actionName);
        intent.setPackage(packageName);
        intent.putExtra("s", 1);
        return intent;
    }

}
