package com.melvabex.joke.componentservice.event;

/**
 * Posted when the teen-mode password confirmation is left with back.
 */
public class ConfirmPasswordBackEvent extends EmptyHolderT {
}
