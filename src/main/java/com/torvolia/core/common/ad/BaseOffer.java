/*
 * Holds the metadata of one ad offer and decides, for each requested format, which asset URLs must
 * be downloaded before the offer can show. getUrlList and buildUrlList apply the same
 * format-by-format rules to the inherited video, icon and full-image URLs. Each returns an ordered
 * URL list, or returns null after writing the empty asset keys into missingKeys, which
 * getMissingKeys then reports. getPreloadUrlList and buildPreloadList pick out icons to fetch
 * ahead of time. setDuration derives expireTime from startTime, so the start time has to be set
 * before the duration for isExpired to give a meaningful answer.
 */
package com.torvolia.core.common.ad;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseOffer extends AdOfferBase {

    /**
     * Simple name of the concrete runtime class, since getClass() resolves to the subclass rather
     * than BaseOffer.
     */
    private final String className = getClass().getSimpleName();

    /**
     * Comma-separated keys of the assets that the most recent failing URL check found empty, such
     * as "full_u,video_u". It starts empty and is written only on failure, so a later successful
     * check leaves the old value in place.
     */
    String missingKeys = "";

    /**
     * Values matched against adType in the format-2 switches below. Only 1, 2, 3 and 4 have rules
     * there; 5 and 6 reach no case, so such offers pass format 2 with no asset required or added.
     */
    public static final int FORMAT_NONE = 1;
    public static final int FORMAT_SINGLE = 2;
    public static final int FORMAT_LIST = 3;
    public static final int FORMAT_GRID = 4;
    public static final int FORMAT_CAROUSEL = 5;
    public static final int FORMAT_FULL = 6;
    /**
     * Selects the branch taken in the format-2 switches and the icon choice in the preload lists.
     */
    int adType;

    String imageList;
    String extraUrl;
    String requestId;
    String description;
    /**
     * Absolute epoch milliseconds at which isExpired starts reporting true; setDuration sets it to
     * startTime plus duration.
     */
    long expireTime;
    long startTime;
    long loadTime;
    long duration;
    String unitId;
    AdCallback callback;
    private int sortOrder;
    int state;

    private String appId;
    private String slotId;
    private String userId;
    private String headline;
    private String subtitle;

    private int videoFlag;
    private int imageFlag;
    private int videoFlagAlt;
    private int imageFlagAlt;
    private int priority;

    private void setState(int state) {
        this.state = state;
    }

    /**
     * Uses >=, so the offer counts as expired at the exact expiry millisecond, and while
     * expireTime is still 0 every call returns true.
     */
    private boolean isExpired() {
        return System.currentTimeMillis() >= expireTime;
    }

    private long getDuration() {
        return duration;
    }

    private String getAppId() {
        return appId;
    }

    private String getSlotId() {
        return slotId;
    }

    private String getUserId() {
        return userId;
    }

    public final String getHeadline() {
        return headline;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    private int getState() {
        return state;
    }

    private AdCallback getCallback() {
        return callback;
    }

    private long getLoadTime() {
        return loadTime;
    }

    private String getUnitId() {
        return unitId;
    }

    private String getRequestId() {
        return requestId;
    }

    public final int getPriority() {
        return priority;
    }

    public final int getSortOrder() {
        return sortOrder;
    }

    public final int getAdType() {
        return adType;
    }

    public final String getImageList() {
        return imageList;
    }

    private String getExtraUrl() {
        return extraUrl;
    }

    private String getDescription() {
        return description;
    }

    public final long getExpireTime() {
        return expireTime;
    }

    private int getVideoFlag() {
        return videoFlag;
    }

    private int getImageFlag() {
        return imageFlag;
    }

    private int getVideoFlagAlt() {
        return videoFlagAlt;
    }

    private int getImageFlagAlt() {
        return imageFlagAlt;
    }

    public final void setAppId(String appId) {
        this.appId = appId;
    }

    public final void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setHeadline(String headline) {
        this.headline = headline;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public final void setAdType(int adType) {
        this.adType = adType;
    }

    public final void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public final void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public final void setImageList(String imageList) {
        this.imageList = imageList;
    }

    public final void setExtraUrl(String extraUrl) {
        this.extraUrl = extraUrl;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    private void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public final void setVideoFlag(int videoFlag) {
        this.videoFlag = videoFlag;
    }

    public final void setImageFlag(int imageFlag) {
        this.imageFlag = imageFlag;
    }

    public final void setVideoFlagAlt(int videoFlagAlt) {
        this.videoFlagAlt = videoFlagAlt;
    }

    public final void setImageFlagAlt(int imageFlagAlt) {
        this.imageFlagAlt = imageFlagAlt;
    }

    public final void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    public final void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    /**
     * Returns the value left by the last failed getUrlList or buildUrlList call on this object, or
     * an empty string if neither has failed.
     */
    @Override
    public final String getMissingKeys() {
        return missingKeys;
    }

    // Collects the asset URLs to download; returns null and records the missing keys when a required asset is absent.
    @Override
    public final List getUrlList(AdInput adInput) {
        // The cast throws ClassCastException if a caller passes an AdInput that is not an
        // OfferInput.
        OfferInput offerInput = (OfferInput) adInput;
        List<String> list = new ArrayList();
        StringBuffer stringBuffer = new StringBuffer();
        // res turns false at the first required asset found empty, but checking continues so that
        // every missing key is collected.
        boolean res = true;

        // Formats are compared as decimal text, and the five blocks test different values, so at
        // most one block runs. Format 0 adds the video only when it is present and never fails.
        if (TextUtils.equals(String.valueOf(offerInput.getFormat()), "0")) {
            if (!TextUtils.isEmpty(videoUrl)) {
                list.add(videoUrl);
            }
        }

            // Format 1 requires a full image unless image assets are skipped, and adds the icon
            // first when one is set. The video is required unless the input marks it optional or
            // gives a fallback type. Fallback type 1 accepts a missing video outright. Any other
            // fallback requires the full image again, adding it only if the image step did not
            // already add it.
            if (TextUtils.equals(String.valueOf(offerInput.getFormat()), "1")) {
                if (!isImageAssetsSkipped()) {
                    if (!TextUtils.isEmpty(iconUrl)) {
                        list.add(iconUrl);
                    }
                    if (TextUtils.isEmpty(fullUrl)) {
                        stringBuffer.append("full_u" + ",");
                        res = false;
                    } else {
                        list.add(fullUrl);
                    }
                }

                if (!TextUtils.isEmpty(videoUrl)) {
                    list.add(videoUrl);
                } else if (offerInput.getVideoOptional() == 1 || offerInput.getImageFallbackType() > 0) {
                    if (offerInput.getImageFallbackType() != 1) {
                        if (!TextUtils.isEmpty(fullUrl)) {
                            if (!list.contains(fullUrl)) {
                                list.add(fullUrl);
                            }
                        } else {
                            // When images are not skipped and fullUrl is empty, this appends a
                            // second full_u, which gives a missingKeys value such as
                            // "full_u,full_u".
                            stringBuffer.append("full_u" + ",");
                            res = false;
                        }
                    }
                } else {
                    // Example: fullUrl and videoUrl are empty, videoOptional is 0, the fallback
                    // type is 0 and images are not skipped. The buffer becomes "full_u,video_u,"
                    // and missingKeys ends as "full_u,video_u".
                    stringBuffer.append("video_u" + ",");
                    res = false;
                }
            }

            // Format 3 checks images the same way as format 1 but never requires the video. The
            // video is appended last, only when hasVideo() holds and either the offer's own
            // preload flag is 1 or the input enables video preload.
            if (TextUtils.equals(String.valueOf(offerInput.getFormat()), "3")) {
                if (!isImageAssetsSkipped()) {
                    if (!TextUtils.isEmpty(iconUrl)) {
                        list.add(iconUrl);
                    }

                    if (!TextUtils.isEmpty(fullUrl)) {
                        list.add(fullUrl);
                    } else {
                        stringBuffer.append("full_u" + ",");
                        res = false;
                    }
                }

                if (hasVideo() && (this.videoPreloadFlag == 1 || offerInput.isVideoPreloadEnabled())) {
                    list.add(videoUrl);
                }
            }

            // Format 2 branches on adType. Types 1 and 3 accept a video, a full image or both,
            // with the video first, and fail only when both are empty. Types 2 and 4 only require
            // imageList to be non-empty and add no URL for it.
            if (TextUtils.equals(offerInput.getFormat() + "", "2")) {
                switch (adType) {
                    case 1:
                        if (!TextUtils.isEmpty(videoUrl)) {
                            list.add(videoUrl);
                            if (!TextUtils.isEmpty(fullUrl)) {
                                list.add(fullUrl);
                            }
                        } else if (!TextUtils.isEmpty(fullUrl)) {
                            list.add(fullUrl);
                        } else {
                            stringBuffer.append("full_u" + ",");
                            res = false;
                        }
                        break;

                    case 2:
                    case 4:
                        if (TextUtils.isEmpty(imageList)) {
                            stringBuffer.append("img_list" + ",");
                            res = false;
                        }
                        break;

                    case 3:
                        if (TextUtils.isEmpty(videoUrl)) {
                            if (!TextUtils.isEmpty(fullUrl)) {
                                list.add(fullUrl);
                            } else {
                                stringBuffer.append("full_u" + ",");
                                res = false;
                            }
                        } else {
                            list.add(videoUrl);
                            if (!TextUtils.isEmpty(fullUrl)) {
                                list.add(fullUrl);
                            }
                        }
                        break;

                    default:
                        break;
                }
            }

            // Format 4 uses the same video-or-full rule as types 1 and 3 of format 2, whatever the
            // adType.
            if (TextUtils.equals(String.valueOf(offerInput.getFormat()), "4")) {
                if (TextUtils.isEmpty(videoUrl)) {
                    if (!TextUtils.isEmpty(fullUrl)) {
                        list.add(fullUrl);
                    } else {
                        stringBuffer.append("full_u" + ",");
                        res = false;
                    }
                } else {
                    list.add(videoUrl);
                    if (!TextUtils.isEmpty(fullUrl)) {
                        list.add(fullUrl);
                    }
                }
            }


        // A failing call returns null rather than a partial list, so callers must treat null as
        // not ready and read getMissingKeys for the reason. res becomes false only together with
        // an append, so the buffer is never empty when its trailing comma is cut off.
        if (res) {
            return list;
        } else {
            missingKeys = stringBuffer.substring(0, stringBuffer.length() - 1);
            return null;
        }
    }

    /**
     * Returns a list that may be empty but is never null, holding icon URLs to fetch ahead of
     * time. Format 2 contributes the icon only for adType 3 (FORMAT_LIST), and format 4
     * contributes it for every adType except 1.
     */
    @Override
    public final List getPreloadUrlList(AdInput adInput) {
        OfferInput OfferInput = (OfferInput) adInput;
        List<String> list = new ArrayList();

        if (TextUtils.equals(OfferInput.getFormat() + "", "2")) {
            if (adType == FORMAT_LIST) {
                if (!TextUtils.isEmpty(iconUrl)) {
                    list.add(iconUrl);
                }
            }
        }

        if (TextUtils.equals(String.valueOf(OfferInput.getFormat()), "4")) {
            if (1 != adType && !TextUtils.isEmpty(iconUrl)) {
                list.add(iconUrl);
            }
        }


        return list;
    }

            /**
             * Applies the same rules as getUrlList, with the format-2 cases written as constants:
             * FORMAT_NONE is 1, FORMAT_SINGLE is 2, FORMAT_LIST is 3 and FORMAT_GRID is 4. For
             * every format and adType the result matches getUrlList, including the null return and
             * the missingKeys update.
             */
            private List<String> buildUrlList(OfferInput offerInput) {
                List<String> imageUrlList = new ArrayList<>();
                StringBuffer missingKeysBuffer = new StringBuffer();
                boolean validateSuccess = true;

                if (TextUtils.equals(String.valueOf(offerInput.getFormat()), "0")) {
                    if (!TextUtils.isEmpty(videoUrl)) {
                        imageUrlList.add(videoUrl);
                    }
                }

                if (TextUtils.equals(String.valueOf(offerInput.getFormat()), "1")) {
                    if (!isImageAssetsSkipped()) {
                        if (!TextUtils.isEmpty(iconUrl)) {
                            imageUrlList.add(iconUrl);
                        }

                        if (TextUtils.isEmpty(fullUrl)) {
                            missingKeysBuffer.append("full_u" + ",");
                            validateSuccess = false;
                        } else {
                            imageUrlList.add(fullUrl);
                        }
                    }

                    if (!TextUtils.isEmpty(videoUrl)) {
                        imageUrlList.add(videoUrl);
                    } else {
                        if (offerInput.getVideoOptional() == 1 || offerInput.getImageFallbackType() > 0) {
                            if (offerInput.getImageFallbackType() != 1) {
                                if (!TextUtils.isEmpty(fullUrl)) {
                                    if (!imageUrlList.contains(fullUrl)) {
                                        imageUrlList.add(fullUrl);
                                    }
                                } else {
                                    missingKeysBuffer.append("full_u" + ",");
                                    validateSuccess = false;
                                }
                            }
                        } else {
                            missingKeysBuffer.append("video_u" + ",");
                            validateSuccess = false;
                        }
                    }

                }

                if (TextUtils.equals(String.valueOf(offerInput.getFormat()), "3")) {
                    if (!isImageAssetsSkipped()) {
                        if (!TextUtils.isEmpty(iconUrl)) {
                            imageUrlList.add(iconUrl);
                        }
                        if (!TextUtils.isEmpty(fullUrl)) {
                            imageUrlList.add(fullUrl);
                        } else {
                            missingKeysBuffer.append("full_u" + ",");
                            validateSuccess = false;
                        }
                    }

                    if (hasVideo() && (this.videoPreloadFlag == 1 || offerInput.isVideoPreloadEnabled())) {
                        imageUrlList.add(videoUrl);
                    }
                }

                if (TextUtils.equals(offerInput.getFormat() + "", "2")) {
                    // There is no default branch, so adType 5, 6 or any other value leaves the
                    // list unchanged and validation passing, just as the explicit default does in
                    // getUrlList.
                    switch (adType) {
                        case FORMAT_NONE:
                            if (!TextUtils.isEmpty(videoUrl)) {
                                imageUrlList.add(videoUrl);
                                if (!TextUtils.isEmpty(fullUrl)) {
                                    imageUrlList.add(fullUrl);
                                }
                            } else if (!TextUtils.isEmpty(fullUrl)) {
                                imageUrlList.add(fullUrl);
                            } else {
                                missingKeysBuffer.append("full_u" + ",");
                                validateSuccess = false;
                            }
                            break;
                        case FORMAT_LIST:
                            if (TextUtils.isEmpty(videoUrl)) {
                                if (!TextUtils.isEmpty(fullUrl)) {
                                    imageUrlList.add(fullUrl);
                                } else {
                                    missingKeysBuffer.append("full_u" + ",");
                                    validateSuccess = false;
                                }
                            } else {
                                imageUrlList.add(videoUrl);
                                if (!TextUtils.isEmpty(fullUrl)) {
                                    imageUrlList.add(fullUrl);
                                }
                            }
                            break;
                        case FORMAT_SINGLE:
                        case FORMAT_GRID:
                            if (TextUtils.isEmpty(imageList)) {
                                missingKeysBuffer.append("img_list" + ",");
                                validateSuccess = false;
                            }
                            break;
                    }
                }

                if (TextUtils.equals(String.valueOf(offerInput.getFormat()), "4")) {
                    if (TextUtils.isEmpty(videoUrl)) {
                        if (!TextUtils.isEmpty(fullUrl)) {
                            imageUrlList.add(fullUrl);
                        } else {
                            missingKeysBuffer.append("full_u" + ",");
                            validateSuccess = false;
                        }
                    } else {
                        imageUrlList.add(videoUrl);
                        if (!TextUtils.isEmpty(fullUrl)) {
                            imageUrlList.add(fullUrl);
                        }
                    }
                }



                if (validateSuccess) {
                    return imageUrlList;
                } else {
                    missingKeys = missingKeysBuffer.substring(0, missingKeysBuffer.length() - 1);
                    return null;
                }
            }

    private void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * expireTime is computed from the startTime held at this moment, so setStartTime must be
     * called first. For example, a start of 1000 and a duration of 500 give an expireTime of 1500.
     * Calling setDuration(500) while startTime is still 0 and then setStartTime(1000) leaves
     * expireTime at 500.
     */
    private void setDuration(long duration) {
        this.duration = duration;
        this.expireTime = this.startTime + duration;
    }

    /**
     * Picks one of four flags: the first argument selects the primary pair (videoFlag, imageFlag)
     * or the Alt pair, and the second chooses video or image within that pair. Only the value 1
     * counts as set; for example, (false, true) tests videoFlagAlt == 1.
     */
    private boolean checkFlag(boolean isSupportVideo, boolean hasVideo) {
        if (isSupportVideo) {
            return hasVideo ? videoFlag == 1 : imageFlag == 1;
        } else {
            return hasVideo ? videoFlagAlt == 1 : imageFlagAlt == 1;
        }
    }

    /**
     * Gives the same result as getPreloadUrlList for the same input. The local list shadows the
     * imageList field, which this method does not read.
     */
    private List<String> buildPreloadList(OfferInput offerInput) {
        List<String> imageList = new ArrayList<>();

        if (TextUtils.equals(offerInput.getFormat() + "", "2")) {
            if (adType == FORMAT_LIST) {
                if (!TextUtils.isEmpty(iconUrl)) {
                    imageList.add(iconUrl);
                }
            }
        }
        if (TextUtils.equals(String.valueOf(offerInput.getFormat()), "4")) {
            if (1 != adType && !TextUtils.isEmpty(iconUrl)) {
                imageList.add(iconUrl);
            }
        }

        return imageList;
    }
}
