/*
 * Contract for a component that supplies the small-video Fragment, which SmallVideoRouter looks
 * up.
 */
package com.melvabex.joke.componentservice.module.smallVideo;

import android.support.v4.app.Fragment;

public interface SmallVideoService {

    Fragment getFragment();
}
