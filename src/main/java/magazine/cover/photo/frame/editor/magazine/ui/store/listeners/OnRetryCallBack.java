/*
 * Callback a host implements to learn that the user tapped retry after a failed load.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.listeners;

public interface OnRetryCallBack {
    void onRetry();
}
