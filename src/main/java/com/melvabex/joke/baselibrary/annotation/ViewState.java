/*
 * Member-less marker annotation kept only in source, leaving no trace in compiled classes.
 */
package com.melvabex.joke.baselibrary.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value= RetentionPolicy.SOURCE)
public @interface ViewState {
}
