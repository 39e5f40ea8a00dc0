/*
 * Subscriber that holds a refresh flag and a list captured at construction. When its Long value
 * arrives, it ignores that value and passes the flag and list to the fragment's onListLoaded.
 */
package com.melvabex.joke.jokemodule.smallVideo.view;

import io.reactivex.functions.Consumer;

import java.util.List;

class LoadDataConsumer implements Consumer<Long>
{

    final List items;
    final SmallVideoFragment fragment;
    final boolean refresh;


    LoadDataConsumer(SmallVideoFragment smallvideofragment, boolean flag, List list)
    {
        fragment = smallvideofragment;
        refresh = flag;
        items = list;
    }


    @Override
    public void accept(Long aLong) throws Exception
    {
        fragment.onListLoaded(refresh, items);
    }
}
