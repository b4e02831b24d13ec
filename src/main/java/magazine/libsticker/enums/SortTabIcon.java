package magazine.libsticker.enums;

/**
 * Stands in for the tab the sticker screen moves to the front when sorting (BUNDLE_KEY_FIRST_TAB_NAME);
 * its label is matched against a pack's folder. NONE matches no folder.
 */
public enum SortTabIcon {
    NONE("");

    private final String label;

    SortTabIcon(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
