package com.melvabex.joke.baselibrary.widget.video.manager;

/**
 * 占位符
 */
class Placeholder {
}
