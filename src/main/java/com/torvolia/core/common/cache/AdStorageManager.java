/*
 * Wraps OfferDao for ADX offers. Reads go through an in-memory OfferGroup per ad source id, loaded
 * on first use; writes and deletes run on TaskManager; win-notice flags live in shared preferences
 * keyed by offer id. The DAO is created in the constructor when an SDK context exists, and
 * otherwise lazily by whichever method runs first.
 */
package com.torvolia.core.common.cache;

import android.content.Context;

import com.torvolia.core.common.ad.AdxOffer;
import com.torvolia.core.common.ad.OfferGroup;
import com.torvolia.core.common.ad.OfferRecord;
import com.torvolia.core.common.base.SdkContext;
import com.torvolia.core.common.db.DbHelper;
import com.torvolia.core.common.db.OfferDao;
import com.torvolia.core.common.utils.SpUtils;
import com.torvolia.core.common.utils.task.TaskManager;

import java.util.concurrent.ConcurrentHashMap;

public class AdStorageManager {
    private static volatile AdStorageManager instance = null;
    /**
     * Keyed by ad source id, with an initial capacity of 3.
     */
    ConcurrentHashMap<String, OfferGroup> offerCache;
    private OfferDao storage;

    private AdStorageManager() {
        if (SdkContext.getInstance().getContext() != null) {
            storage = OfferDao.getInstance(DbHelper.getInstance(SdkContext.getInstance().getContext()));
        }
        offerCache = new ConcurrentHashMap<String, OfferGroup>(3);
    }

    public static AdStorageManager getInstance() {
        if (instance == null) {
            synchronized (AdStorageManager.class) {
                if (instance == null) {
                    instance = new AdStorageManager();
                }
            }
        }
        return instance;
    }

    /**
     * On a miss, the group is loaded from the DAO and kept for later calls. queryOfferGroup must
     * return non-null, because ConcurrentHashMap rejects null values and getOffer is called on the
     * result.
     */
    public final AdxOffer getCachedOffer(String adSourceId, String offerId) {
        OfferGroup cache = offerCache.get(adSourceId);
        if (cache == null) {
            if (storage == null) {
                storage = OfferDao.getInstance(DbHelper.getInstance(SdkContext.getInstance().getContext()));
            }
            cache = storage.queryOfferGroup(adSourceId);
            offerCache.put(adSourceId, cache);
        }
        return cache.getOffer(offerId);
    }


    /**
     * Writes only to the database, on a background task; offerCache is left untouched.
     */
    public final void putOffer(final String forPsId, final AdxOffer offer) {
        TaskManager.getInstance().run(new Runnable() {
            @Override
            public void run() {
                if (storage == null) {
                    storage = OfferDao.getInstance(DbHelper.getInstance(SdkContext.getInstance().getContext()));
                }
                storage.insertOffer(forPsId, offer);
            }
        }, 2);
    }

    /**
     * Same as the two-argument form but without an ad source id, and also queued.
     */
    public final void putOffer(final AdxOffer offer) {
        TaskManager.getInstance().run(new Runnable() {
            @Override
            public void run() {
                if (storage == null) {
                    storage = OfferDao.getInstance(DbHelper.getInstance(SdkContext.getInstance().getContext()));
                }
                storage.insertOffer(offer);
            }
        }, 2);
    }


    /**
     * These helpers create the DAO from the given context's application context when it is
     * missing, then each delegates one call.
     */
    private OfferRecord readRecord(Context context, String offerId) {
        if (storage == null) {
            storage = OfferDao.getInstance(DbHelper.getInstance(context.getApplicationContext()));
        }
        return storage.queryRecord(offerId);
    }

    private void putValue(Context context, final String valueField, final String value) {
        if (storage == null) {
            storage = OfferDao.getInstance(DbHelper.getInstance(context.getApplicationContext()));
        }
        storage.saveValue(valueField, value);
    }

    private void updateValue(Context context, final String valueField, String value) {
        if (storage == null) {
            storage = OfferDao.getInstance(DbHelper.getInstance(context.getApplicationContext()));
        }
        storage.updateValue(valueField, value);
    }

    private String getValue(Context context, String valueField) {
        if (storage == null) {
            storage = OfferDao.getInstance(DbHelper.getInstance(context.getApplicationContext()));
        }
        return storage.queryValue(valueField);
    }
    /**
     * The database delete is queued, but the preference key offerId + "_win_notice" is removed at
     * once on the calling thread, so the two may finish in either order.
     */
    public final void clearWinNotice(final Context context, final String offerId) {
        TaskManager.getInstance().run(new Runnable() {
            @Override
            public void run() {
                if (storage == null) {
                    storage = OfferDao.getInstance(DbHelper.getInstance(context.getApplicationContext()));
                }
                storage.deleteOffer(offerId);
            }
        }, 2);
        SpUtils.remove(context, "thinkupadx_file", offerId + "_win_notice");
    }
    /**
     * A stored 1 means noticed. A missing key reads as 0, which gives false.
     */
    private static boolean isWinNoticed(Context context, String offerId) {
        String key = offerId;

        return SpUtils.getInt(context, "thinkupadx_file", key + "_win_notice", 0) == 1;
    }

    /**
     * Sets the flag that isWinNoticed reads to 1.
     */
    private static void markWinNotice(Context context, String offerId) {
        String key = offerId;

        SpUtils.putInt(context, "thinkupadx_file", key + "_win_notice", 1);
    }
}
