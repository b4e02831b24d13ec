package magazine.libsticker;

/**
 * Implemented by the host activity. item is the clicked adapter item, and position is its index.
 */
public interface OnStickerClickListenerLibSticker {

    void onStickerClick(Object item, int position);
}
