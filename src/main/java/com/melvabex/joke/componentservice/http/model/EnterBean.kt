/*
 * Immutable entry data; Serializable lets it pass through Java object serialization.
 */
package com.melvabex.joke.componentservice.http.model

import java.io.Serializable

data class EnterBean(
    val iconUrl: String,
    val description:String,
    val turnType: String,
    val webUrl: String,
    val redPoint: Boolean
):Serializable
