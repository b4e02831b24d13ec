package com.android.launcher3;

/**
 * Stands in for the desugared record toString: "Name[a=1, b=x]", the field names given as one
 * string separated by ';' in the order of the values.
 */
public final class RecordUtils {
    public static String toString(Object[] values, Class<?> recordClass, String names) {
        String[] fields = names.isEmpty() ? new String[0] : names.split(";");
        StringBuilder out = new StringBuilder(recordClass.getSimpleName()).append('[');
        for (int i = 0; i < fields.length; i++) {
            out.append(i == 0 ? "" : ", ").append(fields[i]).append('=').append(values[i]);
        }
        return out.append(']').toString();
    }
}
