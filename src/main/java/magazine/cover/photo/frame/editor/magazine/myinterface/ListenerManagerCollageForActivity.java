/*
 * Collage callbacks for the activity: reset, clear selection, edit-mode switch, and scale updates.
 */
package magazine.cover.photo.frame.editor.magazine.myinterface;

public interface ListenerManagerCollageForActivity {
    void onReset();
    void onClearSelection();
    void setEditMode(boolean isEdit);
    void onScaleChanged(float newScale);

}
