/*
 * Builds a new flag map on each call, with eight request keys that are all set to 1. Callers can
 * change their copy without affecting other callers.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.utils;

import java.util.HashMap;

public class FConstants {
    public static HashMap getRequestFlags() {
        final HashMap requestFlag = new HashMap();
        Integer one = 1;
        requestFlag.put("CATFACE_REQUEST_LIST_PHOTO_FRAME", one);
        requestFlag.put("CATFACE_REQUEST_LIST_BACKGROUND", one);
        requestFlag.put("CATFACE_REQUEST_LIST_APP_MENU_LEFT", one);
        requestFlag.put("CATFACE_REQUEST_CHECK_UPDATE_APP", one);
        requestFlag.put("CATFACE_REQUEST_MORE_APP_SUGGEST", one);
        requestFlag.put("CATFACE_REQUEST_MORE_APP_FULL", one);
        requestFlag.put("CATFACE_REQUEST_LIST_STICKER", one);
        requestFlag.put("CATFACE_REQUEST_NAVIGATE_AD", one);
        return requestFlag;
    }
}
