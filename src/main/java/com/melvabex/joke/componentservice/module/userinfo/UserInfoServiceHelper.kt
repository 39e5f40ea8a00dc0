package com.melvabex.joke.componentservice.module.userinfo

/**
 * The Kotlin callers' name for UserServiceManager.
 */
typealias UserInfoServiceHelper = UserServiceManager
