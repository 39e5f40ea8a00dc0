/*
 * Extends Fresco's default cache key factory without overriding any behaviour.
 */
package com.melvabex.joke.base.baselibrary.image.b;

import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;

public class FrescoCacheKeyFactory
        extends DefaultCacheKeyFactory {

}
