/*
 * Tracks the media sessions attached to current notifications and picks one playing session as
 * active. Notification lists arrive through a FlowCollector over the NotificationManager's
 * notifications. Each such update, and each metadata or playback change from a registered session,
 * runs refresh. refresh builds one controller per notification that carries a session token, moves
 * this callback from the old controllers to the new ones, and chooses activeController. It then
 * posts updateRunnable, which hands this listener to the consumer given at construction. Updates
 * begin only after start, and stop unregisters from every current session.
 */
package magazine.cover.photo.frame.editor.smartspace.provider;

import android.app.Notification;
import android.content.Context;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.service.notification.StatusBarNotification;
import android.view.KeyEvent;

import androidx.core.util.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import magazine.cover.photo.frame.editor.NotificationManager;
import magazine.cover.photo.frame.editor.util.FlowCollector;

public class MediaListener extends MediaController.Callback {
    public MediaNotificationController activeController;
    public List controllers;
    public final Context context;
    public final Handler handler;
    public final FlowCollector notificationFlow;
    public List notifications;
    public final Runnable updateRunnable;

    public class MediaNotificationController {
        public MediaInfo info;
        public final StatusBarNotification notification;
        public final MediaController session;

        /**
         * info is filled during construction, so hasTitle is meaningful as soon as the controller
         * exists.
         */
        public MediaNotificationController(
            MediaController session,
            StatusBarNotification notification) {
            this.session = session;
            this.notification = notification;
            updateInfo();
        }

        public final boolean hasTitle() {
            return info != null && info.title != null;
        }

        /**
         * Returns false while no title is known, even if the session reports playback, so an
         * untitled session never becomes active in refresh.
         */
        public final boolean isPlayingState() {
            PlaybackState playbackState;
            if (!hasTitle() || (playbackState = session.getPlaybackState()) == null) return false;
            return playbackState.getState() == 3;
        }

        /**
         * Sends a down event and then an up event for the same key, so the session receives one
         * complete press.
         */
        public final void sendKey(int keyCode) {
            session.dispatchMediaButtonEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
            session.dispatchMediaButtonEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        }

        /**
         * Session metadata wins. Without it, only the notification's EXTRA_TITLE is used and
         * artist and album stay null. If both sources are absent, the previous info is kept
         * unchanged.
         */
        public final void updateInfo() {
            MediaMetadata metadata = session.getMetadata();
            if (metadata != null) {
                info = new MediaInfo();
                info.title = metadata.getText(MediaMetadata.METADATA_KEY_TITLE);
                info.artist = metadata.getText(MediaMetadata.METADATA_KEY_ARTIST);
                info.album = metadata.getText(MediaMetadata.METADATA_KEY_ALBUM);
                return;
            }
            if (notification != null) {
                info = new MediaInfo();
                info.title = notification.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE);
            }
        }

        public MediaInfo getInfo() {
            return info;
        }

        public StatusBarNotification getNotification() {
            return notification;
        }
    }

    public class MediaInfo {
        public CharSequence album;
        public CharSequence artist;
        public CharSequence title;

        public CharSequence getArtist() {
            return artist;
        }

        public CharSequence getTitle() {
            return title;
        }

        /**
         * Two infos are equal when title, artist and album all match, with nulls counting as
         * equal. hashCode covers the same three fields.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            MediaInfo mediaInfo = (MediaInfo) o;
            return Objects.equals(title, mediaInfo.title) && Objects.equals(
                artist,
                mediaInfo.artist
            ) && Objects.equals(
                album,
                mediaInfo.album
            );
        }

        @Override
        public int hashCode() {
            return Objects.hash(title, artist, album);
        }
    }

    /**
     * Both lists start as the shared empty list, so a refresh before the first notification update
     * builds no controllers. The no-argument Handler binds to the constructing thread's looper, so
     * the consumer runs on that thread.
     */
    public MediaListener(Context context, final Consumer info) {
        List list = Collections.EMPTY_LIST;
        controllers = list;
        handler = new Handler();
        notifications = list;
        this.context = context;
        updateRunnable = new Runnable() {
            @Override
            public final void run() {
                notifyConsumer(info);
            }
        };
        notificationFlow = new FlowCollector(
            ((NotificationManager) NotificationManager.INSTANCE.get(context)).getNotifications(),
            obj -> onNotificationsUpdated((List) obj)
        );
    }

    /**
     * Notifications without an EXTRA_MEDIA_SESSION token are skipped. Each call creates new
     * MediaController objects, in notification order.
     */
    public final List createControllers() {
        ArrayList arrayList = new ArrayList();
        Iterator it = notifications.iterator();
        while (it.hasNext()) {
            StatusBarNotification statusBarNotification = (StatusBarNotification) it.next();
            MediaSession.Token token = (MediaSession.Token) statusBarNotification.getNotification().extras
                .getParcelable(Notification.EXTRA_MEDIA_SESSION);
            if (token != null) {
                MediaController mediaController = new MediaController(context, token);
                arrayList.add(new MediaNotificationController(mediaController, statusBarNotification));
            }
        }
        return arrayList;
    }


    public MediaNotificationController getActiveController() {
        return activeController;
    }

    public final void notifyConsumer(Consumer consumer) {
        consumer.accept(this);
    }

    public final void onNotificationsUpdated(List list) {
        notifications = list;
        refresh();
    }

    public void start() {
        refresh();
        notificationFlow.start();
    }

    public void stop() {
        // Only the session callbacks are dropped; activeController and the notification list keep
        // their last values.
        setControllers(Collections.EMPTY_LIST);
        notificationFlow.stop();
    }

    public final void sendMediaKey(int keyCode) {
        MediaNotificationController mediaNotificationController = activeController;
        if (mediaNotificationController != null) {
            mediaNotificationController.sendKey(keyCode);
        }
    }

    /**
     * When hidden, sends a play/pause key press to the active controller, if there is one.
     */
    public void onVisibilityChanged(boolean visible) {
        if (!visible) sendMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
    }

    /**
     * Unregisters from the old controllers before registering on the new ones, so callbacks come
     * only from sessions in the given list. That list then becomes current.
     */
    public final void setControllers(List list) {
        for (MediaNotificationController mediaNotificationController : (List<MediaNotificationController>) controllers)
            mediaNotificationController.session.unregisterCallback(this);
        Iterator it = list.iterator();
        while (it.hasNext())
            ((MediaNotificationController) it.next()).session.registerCallback(this);
        controllers = list;
    }

    /**
     * Matches by session token rather than by object, because refresh builds fresh MediaController
     * objects on every call.
     */
    private boolean hasSession(MediaNotificationController current) {
        for (MediaNotificationController c : (List<MediaNotificationController>) controllers)
            if (c.session.getSessionToken().equals(current.session.getSessionToken())) return true;
        return false;
    }

    /**
     * The active controller survives a rebuild only if its token is still present and it is still
     * playing. The kept object is the earlier controller, not the new one with the same token.
     * Trace: sessions A (paused) and B (playing), with A active, drop A and the loop picks B.
     */
    public final void refresh() {
        setControllers(createControllers());
        MediaNotificationController mediaNotificationController = activeController;
        if (mediaNotificationController != null) mediaNotificationController.updateInfo();
        MediaNotificationController current = activeController;
        if (current != null && (!hasSession(
            current
        ) || !activeController.isPlayingState()))
            activeController = null;
        // Prefer a playing controller over the current one if that one stopped
        for (MediaNotificationController controller : (List<MediaNotificationController>) controllers) {
            if (activeController == null && controller.isPlayingState()) {
                activeController = controller;
            } else if (activeController != null && controller.isPlayingState() && !activeController.isPlayingState()) {
                activeController = controller;
            }
        }
        // Removing a pending post before posting again collapses several refreshes made before the
        // handler runs into one consumer call.
        handler.removeCallbacks(updateRunnable);
        handler.post(updateRunnable);
    }

    /**
     * Each session change reruns refresh, which rebuilds every controller and rereads its playback
     * state.
     */
    @Override
    public void onMetadataChanged(MediaMetadata mediaMetadata) {
        super.onMetadataChanged(mediaMetadata);
        refresh();
    }

    @Override
    public void onPlaybackStateChanged(PlaybackState playbackState) {
        super.onPlaybackStateChanged(playbackState);
        refresh();
    }
}
