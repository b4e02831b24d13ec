package magazine.libsticker;

import java.util.Arrays;

/** Stands in for the desugared record hashCode: one hash over all the record's fields. */
public final class HashUtils {
    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }
}
