/*
 * Member-less annotation with source retention, which the compiler discards.
 */
package com.melvabex.joke.componentservice.log.sink.report;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Marker {

}
