/*
 * Inherits all behavior from HeaderSignInterceptor and adds none.
 */
package com.melvabex.joke.componentservice.http;

public class DefaultApiConfig extends HeaderSignInterceptor{

}
