/*
 * Rebuilds AdCache's counters from stored offer events on a background thread, holding the cache
 * lock throughout so no load or show updates interleave.
 */
package com.torvolia.core.common.cache;

import android.text.TextUtils;

import java.util.List;

final class CacheLoadTask implements Runnable {
    final AdCache cache;

    public CacheLoadTask(AdCache cache) {
        this.cache = cache;
    }

    @Override
    public final void run() {
        synchronized (cache.lock) {
            // flush cleans storage before the query, so only rows left after the clean are
            // counted.
            cache.flush();
            List<OfferEvent> records = AdCache.getStorage(cache).queryAll();
            if (records != null) {
                for (int i = 0; i < records.size(); i++) {
                    OfferEvent record = records.get(i);
                    String key = record.getKey();
                    // Rows with empty keys are skipped. Counters already in the map are added to,
                    // not replaced.
                    if (!TextUtils.isEmpty(key)) {
                        OfferCounter counter = (OfferCounter) AdCache.getCacheMap(cache).get(key);
                        if (counter == null) {
                            counter = new OfferCounter();
                            AdCache.getCacheMap(cache).put(key, counter);
                        }
                        counter.add(record);
                    }
                }
            }
        }
    }
}
