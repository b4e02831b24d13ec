/*
 * Keeps per-key OfferCounter tallies of offer loads and shows for the current day, backed by
 * OfferEventDao rows. Construction queues a CacheLoadTask that cleans storage and rebuilds the
 * counters from stored events. Each load or show then updates its in-memory counter under lock on
 * a background thread and inserts an event row. The map is emptied when the local date changes,
 * which clearIfNewDay checks on each access.
 */
package com.torvolia.core.common.cache;

import android.text.TextUtils;

import com.torvolia.core.common.ad.AdOfferBase;
import com.torvolia.core.common.ad.OfferAd;
import com.torvolia.core.common.base.SdkContext;
import com.torvolia.core.common.db.DbHelper;
import com.torvolia.core.common.db.OfferEventDao;

import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * @hide
 */
public class AdCache {
    private static volatile AdCache instance = null;
    final String tag = AdCache.class.getName();
    /**
     * Midnight of the day the counters belong to, compared with today's midnight to detect a date
     * change.
     */
    long lastResetTime = 0L;
    /**
     * Guards cacheMap and lastResetTime. CacheLoadTask also takes this lock, so updates wait until
     * a reload finishes.
     */
    Object lock = new Object();
    private OfferEventDao storage;
    private Map<String, OfferCounter> cacheMap;

    private AdCache() {
        // Without an SDK context nothing is set up: storage and cacheMap stay null and no reload
        // is queued.
        if (SdkContext.getInstance().getContext() != null) {
            storage = OfferEventDao.getInstance(DbHelper.getInstance(SdkContext.getInstance().getContext()));
            cacheMap = new ConcurrentHashMap<String, OfferCounter>();
            lastResetTime = getTodayMillis();
            SdkContext.getInstance();
            SdkContext.runInBackground(new CacheLoadTask(this));
        }
    }

    public static OfferEventDao getStorage(AdCache cache) {
        return cache.storage;
    }

    /**
     * Returns a raw Map, so CacheLoadTask casts the values back to OfferCounter.
     */
    public static Map getCacheMap(AdCache cache) {
        return cache.cacheMap;
    }

    public static AdCache getInstance() {
        if (instance == null) {
            synchronized (AdCache.class) {
                if (instance == null) {
                    instance = new AdCache();
                }
            }
        }
        return instance;
    }

    // 当天零点的时间戳
    private static long getTodayMillis() {
        // Returns 0 if Calendar throws, which clearIfNewDay then treats like any other day value.
        long millis = 0;
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            millis = calendar.getTimeInMillis();
        } catch (Throwable ignored) {
        }
        return millis;
    }

    private static void onDayChangeNoop() {}


    public void flush() {
        storage.clean();
    }

    private void putLoadResult(final String str, final AdOfferBase offer) {
        SdkContext.getInstance();
        SdkContext.runInBackground(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    clearIfNewDay();
                    OfferCounter cache = cacheMap.get(str);
                    if (cache == null) {
                        cache = new OfferCounter();
                        cacheMap.put(str, cache);
                    }
                    // An offer that is not an OfferAd still gets a counter created for its key,
                    // but no load is counted and saveRecord skips it.
                    if (offer instanceof OfferAd) {
                        cache.addLoad(((OfferAd) offer).getOfferId());
                    }
                }
                // Runs after the lock is released. Type 6 marks a load row and type 4 a show row.
                saveRecord(6, str, offer);
            }
        });
    }

    private void putShowResult(final String str, final AdOfferBase offer) {
        SdkContext.getInstance();
        SdkContext.runInBackground(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    clearIfNewDay();
                    OfferCounter cache = cacheMap.get(str);
                    if (cache == null) {
                        cache = new OfferCounter();
                        cacheMap.put(str, cache);
                    }
                    cache.addShow(((OfferAd) offer).getOfferId());
                }
                saveRecord(4, str, offer);
            }
        });
    }

    private void clearIfNewDay() {
        long todayMillis = getTodayMillis();
        // Example: if counters were reset at midnight of day D, a call at 00:05 on D+1 gets
        // midnight of D+1, which differs, so all counters are dropped.
        if (lastResetTime != todayMillis) {
            cacheMap.clear();
            lastResetTime = todayMillis;
        }
    }

    private void scheduleDayReset() {
        lastResetTime = getTodayMillis();
        SdkContext.getInstance();
        SdkContext.runInBackground(new CacheLoadTask(this));
    }

    private void updateFromJson(String str, JSONObject jsonObject) {
        if (TextUtils.isEmpty(str) || jsonObject == null) {
            return;
        }
        synchronized (lock) {
            clearIfNewDay();
            OfferCounter counter = cacheMap.get(str);
            // Updates only a counter that already exists; unknown keys are ignored, not created.
            if (counter != null) {
                counter.update(jsonObject);
            }
        }
    }

    private void saveRecord(int i, String str, AdOfferBase offer) {
        if (TextUtils.isEmpty(str) || !(offer instanceof OfferAd)) {
            return;
        }
        OfferEvent event = new OfferEvent();
        event.setKey(str);
        event.setOfferId(((OfferAd) offer).getOfferId());
        event.setResourceId(offer.getResourceId());
        event.setType(i);
        // extra is always stored as an empty string.
        event.setExtra("");
        storage.insert(event);
    }

}
