/*
 * Empty class with no fields or methods of its own.
 */
package com.melvabex.joke.base.baselibrary.image.a;

public class ImagePlaceholder {
}
