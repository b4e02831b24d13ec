/*
 * Process-wide static holder for a shared listener manager and an enabled flag, initially true.
 */
package magazine.cover.photo.frame.editor.magazine.ui;

import magazine.cover.photo.frame.editor.magazine.myinterface.InsideListenerManagerCollage;

public class ConfigCollage {

    public static InsideListenerManagerCollage listenerManager;
    public static boolean enabled = true;
}
