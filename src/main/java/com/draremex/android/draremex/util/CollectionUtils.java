/*
 * Small list helper for removing duplicates.
 */
package com.draremex.android.draremex.util;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class CollectionUtils {

    /**
     * 去掉重复元素，保持原顺序
     */
    public static <T> List<T> toDistinctList(List<T> list) {
        // Keeps the first occurrence by equals and hashCode: [a, b, a, c] becomes [a, b, c]; a
        // null list throws.
        return new ArrayList<>(new LinkedHashSet<>(list));
    }
}
