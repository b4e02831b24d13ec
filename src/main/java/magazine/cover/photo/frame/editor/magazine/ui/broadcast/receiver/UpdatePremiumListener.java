/*
 * Callback contract for a premium status change; it takes no arguments.
 */
package magazine.cover.photo.frame.editor.magazine.ui.broadcast.receiver;

public interface UpdatePremiumListener {
    public void onPremiumUpdated();
}
