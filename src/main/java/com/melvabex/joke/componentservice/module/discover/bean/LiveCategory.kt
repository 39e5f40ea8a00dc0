package com.melvabex.joke.componentservice.module.discover.bean

/**
 * A live-room category is the DiscoverRequestInfo the live-category list sends: its name and the
 * request parameters of its room list.
 */
typealias LiveCategory = DiscoverRequestInfo
