/*
 * Debounced click handler that SmallVideoFragment_ViewBinding attaches to the guide container
 * view. Each accepted tap calls the fragment's no-argument onClick, and the stored binding is not
 * read.
 */
package com.melvabex.joke.jokemodule.smallVideo.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentClickListener extends DebouncingOnClickListener
{

    final SmallVideoFragment_ViewBinding binding;
    final SmallVideoFragment fragment;


    FragmentClickListener(SmallVideoFragment_ViewBinding smallvideofragment_viewbinding, SmallVideoFragment smallvideofragment)
    {
        binding = smallvideofragment_viewbinding;
        fragment = smallvideofragment;
    }

    @Override
    public void doClick(View view)
    {
        fragment.onClick();
    }
}
