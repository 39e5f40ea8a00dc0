/*
 * RxJava consumer that opens the comment editor on each emitted value, but only while the
 * fragment's showPublish flag is set. The Long value itself is ignored.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import io.reactivex.functions.Consumer;

class EditCommentConsumer implements Consumer<Long> {
    final SVideoCommentFragment fragment;

    EditCommentConsumer(SVideoCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Long value) throws Exception {
        if (this.fragment.showPublish) {
            this.fragment.onEditCommentClick();
        }
    }
}
