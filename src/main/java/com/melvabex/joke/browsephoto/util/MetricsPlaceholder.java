/*
 * Declares an empty class that holds no state and defines no methods.
 */
package com.melvabex.joke.browsephoto.util;

public class MetricsPlaceholder {
}
