/*
 * Holds four boxed Integer view-mode constants, 0 through 3; compare them with equals rather than
 * ==.
 */
package com.melvabex.joke.componentservice.module.browsephoto;

public class BrowsePhotoConstants {

    public static class ViewMode {

        public static final Integer STATE_0 = 0;

        public static final Integer STATE_1 = 1;

        public static final Integer STATE_2 = 2;

        public static final Integer STATE_3 = 3;


    }
}
