package com.melvabex.joke.componentservice.event;

/**
 * Posted after the phone number is bound.
 */
public class BindPhoneSuccessEvent extends EmptyEventE {
}
