/*
 * Reuses AttentionMoreAdapter unchanged as a distinct type for the home attention-user list.
 */
package com.melvabex.joke.jokemodule.homelist.user;

import com.melvabex.joke.jokemodule.attention_more.AttentionMoreAdapter;

public class HomeAttentionUserAdapter extends AttentionMoreAdapter {
}
