package com.melvabex.joke.componentservice.convert;

import java.util.Collections;
import java.util.List;

public class ListUtils {
    /**
     * Removes every null element in place; a null list is left alone.
     */
    public static void removeNulls(List<?> list) {
        if (list != null) {
            list.removeAll(Collections.singleton(null));
        }
    }
}
