/*
 * Names path shapes: NONE, then HEART, CIRCLE, RECT, two hexagon shapes and PATH_RECT, then
 * numbered PATH entries grouped by their first number (2, 3, 4, 5, 6, 8 and 9). getAllPaths
 * returns all of them in declared order, so a position in that array equals the constant's
 * ordinal(). TYPE_BORDER_DRAW reuses a subset of these names, which lets a border type be mapped
 * here with valueOf(name()).
 */
package magazine.cover.photo.frame.editor.magazine.enums;

public enum TYPE_PATH {
    /**
     * NONE has ordinal 0 and is also the first array element.
     */
    NONE,
    HEART, CIRCLE, RECT,
    HEXAGON_SHAPE_2, HEXAGON_SHAPE_7,
    PATH_RECT,
    /**
     * The 2 group runs from PATH_2_1 to PATH_2_12 without gaps, at ordinals 7 to 18.
     */
    PATH_2_1, PATH_2_2, PATH_2_3, PATH_2_4, PATH_2_5, PATH_2_6, PATH_2_7, PATH_2_8, PATH_2_9, PATH_2_10, PATH_2_11, PATH_2_12,
    /**
     * The 3 group is contiguous from PATH_3_1 to PATH_3_63, so PATH_3_n has ordinal 18 + n; for
     * example, PATH_3_1 is 19.
     */
    PATH_3_1, PATH_3_2, PATH_3_3, PATH_3_4, PATH_3_5, PATH_3_6, PATH_3_7, PATH_3_8,
    PATH_3_9, PATH_3_10, PATH_3_11, PATH_3_12, PATH_3_13, PATH_3_14, PATH_3_15, PATH_3_16,
    PATH_3_17, PATH_3_18, PATH_3_19, PATH_3_20, PATH_3_21, PATH_3_22, PATH_3_23, PATH_3_24,
    PATH_3_25, PATH_3_26, PATH_3_27, PATH_3_28, PATH_3_29, PATH_3_30, PATH_3_31, PATH_3_32,
    PATH_3_33, PATH_3_34, PATH_3_35, PATH_3_36, PATH_3_37, PATH_3_38, PATH_3_39, PATH_3_40,
    PATH_3_41, PATH_3_42, PATH_3_43, PATH_3_44, PATH_3_45, PATH_3_46, PATH_3_47, PATH_3_48,
    PATH_3_49, PATH_3_50, PATH_3_51, PATH_3_52, PATH_3_53, PATH_3_54, PATH_3_55, PATH_3_56,
    PATH_3_57, PATH_3_58,PATH_3_59, PATH_3_60,PATH_3_61, PATH_3_62, PATH_3_63,
    /**
     * PATH_4_n has ordinal 81 + n, from 82 to 121.
     */
    PATH_4_1, PATH_4_2, PATH_4_3, PATH_4_4, PATH_4_5, PATH_4_6, PATH_4_7, PATH_4_8, PATH_4_9, PATH_4_10, PATH_4_11, PATH_4_12,
    PATH_4_13, PATH_4_14, PATH_4_15, PATH_4_16, PATH_4_17, PATH_4_18, PATH_4_19, PATH_4_20, PATH_4_21, PATH_4_22, PATH_4_23, PATH_4_24,
    PATH_4_25, PATH_4_26, PATH_4_27, PATH_4_28, PATH_4_29, PATH_4_30, PATH_4_31, PATH_4_32,
    PATH_4_33, PATH_4_34, PATH_4_35, PATH_4_36, PATH_4_37, PATH_4_38, PATH_4_39, PATH_4_40,
    PATH_5_1, PATH_5_2, PATH_5_3, PATH_5_4, PATH_5_5, PATH_5_6, PATH_5_7, PATH_5_8,
    PATH_5_9, PATH_5_10, PATH_5_11, PATH_5_12, PATH_5_13, PATH_5_14, PATH_5_15, PATH_5_16,
    /**
     * PATH_5_55 and PATH_5_66 follow PATH_5_23 directly, so their ordinals are 145 and 146, which
     * cannot be read from their names.
     */
    PATH_5_17, PATH_5_18, PATH_5_19, PATH_5_20, PATH_5_21, PATH_5_22, PATH_5_23, PATH_5_55, PATH_5_66,
    /**
     * PATH_6_1 to PATH_6_24 occupy ordinals 147 to 170.
     */
    PATH_6_1, PATH_6_2, PATH_6_3, PATH_6_4, PATH_6_5, PATH_6_6, PATH_6_7, PATH_6_8,
    PATH_6_9, PATH_6_10, PATH_6_11, PATH_6_12, PATH_6_13, PATH_6_14, PATH_6_15, PATH_6_16,
    PATH_6_17, PATH_6_18, PATH_6_19, PATH_6_20, PATH_6_21, PATH_6_22, PATH_6_23, PATH_6_24,
    PATH_8_1, PATH_8_2, PATH_8_3, PATH_8_4, PATH_8_5, PATH_8_6, PATH_8_7, PATH_8_8,
    PATH_9_1, PATH_9_2, PATH_9_3, PATH_9_4, PATH_9_5, PATH_9_6, PATH_9_7, PATH_9_8, PATH_9_9,
    /**
     * The 9 group skips from PATH_9_11 to PATH_9_21 and from PATH_9_29 to PATH_9_31. For example,
     * PATH_9_21 has ordinal 190, right after PATH_9_11 at 189.
     */
    PATH_9_10, PATH_9_11, PATH_9_21, PATH_9_22, PATH_9_23, PATH_9_24, PATH_9_25, PATH_9_26, PATH_9_27, PATH_9_28,
    PATH_9_29, PATH_9_31, PATH_9_32, PATH_9_33, PATH_9_34, PATH_9_35, PATH_9_36, PATH_9_37, PATH_9_38, PATH_9_39;

    /**
     * Builds a new array on each call, in the same order as the declaration. A caller may change
     * it freely, and the last element, PATH_9_39, sits at index 207.
     */
    public static TYPE_PATH[] getAllPaths() {
        return new TYPE_PATH[]{
                NONE,
                HEART, CIRCLE, RECT, HEXAGON_SHAPE_2, HEXAGON_SHAPE_7, PATH_RECT,
                PATH_2_1, PATH_2_2, PATH_2_3, PATH_2_4, PATH_2_5, PATH_2_6, PATH_2_7, PATH_2_8, PATH_2_9,
                PATH_2_10, PATH_2_11, PATH_2_12,
                PATH_3_1, PATH_3_2, PATH_3_3, PATH_3_4, PATH_3_5, PATH_3_6, PATH_3_7, PATH_3_8,
                PATH_3_9, PATH_3_10, PATH_3_11, PATH_3_12, PATH_3_13, PATH_3_14, PATH_3_15, PATH_3_16,
                PATH_3_17, PATH_3_18, PATH_3_19, PATH_3_20, PATH_3_21, PATH_3_22, PATH_3_23, PATH_3_24,
                PATH_3_25, PATH_3_26, PATH_3_27, PATH_3_28, PATH_3_29, PATH_3_30, PATH_3_31, PATH_3_32,
                PATH_3_33, PATH_3_34, PATH_3_35, PATH_3_36, PATH_3_37, PATH_3_38, PATH_3_39, PATH_3_40,
                PATH_3_41, PATH_3_42, PATH_3_43, PATH_3_44, PATH_3_45, PATH_3_46, PATH_3_47, PATH_3_48,
                PATH_3_49, PATH_3_50, PATH_3_51, PATH_3_52, PATH_3_53, PATH_3_54, PATH_3_55, PATH_3_56,
                PATH_3_57, PATH_3_58,PATH_3_59,PATH_3_60,PATH_3_61, PATH_3_62, PATH_3_63,
                PATH_4_1, PATH_4_2, PATH_4_3, PATH_4_4, PATH_4_5, PATH_4_6, PATH_4_7, PATH_4_8,
                PATH_4_9, PATH_4_10, PATH_4_11, PATH_4_12, PATH_4_13, PATH_4_14, PATH_4_15, PATH_4_16,
                PATH_4_17, PATH_4_18, PATH_4_19, PATH_4_20, PATH_4_21, PATH_4_22, PATH_4_23, PATH_4_24,
                PATH_4_25, PATH_4_26, PATH_4_27, PATH_4_28, PATH_4_29, PATH_4_30, PATH_4_31, PATH_4_32,
                PATH_4_33, PATH_4_34, PATH_4_35, PATH_4_36, PATH_4_37, PATH_4_38, PATH_4_39, PATH_4_40,
                PATH_5_1, PATH_5_2, PATH_5_3, PATH_5_4, PATH_5_5, PATH_5_6, PATH_5_7, PATH_5_8,
                PATH_5_9, PATH_5_10, PATH_5_11, PATH_5_12, PATH_5_13, PATH_5_14, PATH_5_15, PATH_5_16,
                PATH_5_17, PATH_5_18, PATH_5_19, PATH_5_20, PATH_5_21, PATH_5_22, PATH_5_23, PATH_5_55, PATH_5_66,
                PATH_6_1, PATH_6_2, PATH_6_3, PATH_6_4, PATH_6_5, PATH_6_6, PATH_6_7, PATH_6_8,
                PATH_6_9, PATH_6_10, PATH_6_11, PATH_6_12, PATH_6_13, PATH_6_14, PATH_6_15, PATH_6_16,
                PATH_6_17, PATH_6_18, PATH_6_19, PATH_6_20, PATH_6_21, PATH_6_22, PATH_6_23, PATH_6_24,
                PATH_8_1, PATH_8_2, PATH_8_3, PATH_8_4, PATH_8_5, PATH_8_6, PATH_8_7, PATH_8_8,
                PATH_9_1, PATH_9_2, PATH_9_3, PATH_9_4, PATH_9_5, PATH_9_6, PATH_9_7, PATH_9_8, PATH_9_9,
                PATH_9_10, PATH_9_11, PATH_9_21, PATH_9_22, PATH_9_23, PATH_9_24, PATH_9_25, PATH_9_26, PATH_9_27, PATH_9_28,
                PATH_9_29, PATH_9_31, PATH_9_32, PATH_9_33, PATH_9_34, PATH_9_35, PATH_9_36, PATH_9_37, PATH_9_38, PATH_9_39

        };
    }
}
