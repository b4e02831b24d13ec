package magazine.libsticker;

/**
 * Implemented by the host activity. obj is the clicked adapter item, and i is its position.
 */
public interface OnStickerClickListenerLibSticker {

    void onStickerClick(Object obj, int i);
}
