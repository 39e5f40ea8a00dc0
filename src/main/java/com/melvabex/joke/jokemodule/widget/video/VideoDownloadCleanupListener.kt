package com.melvabex.joke.jokemodule.widget.video

import com.blankj.utilcode.util.f_2
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.q_2

internal class VideoDownloadCleanupListener : q_2() {

    /**
     * Only this callback acts: it hands the task's target file path, or null when task is null, to
     * f_2.n.
     */
    override fun b(task: BaseDownloadTask?) {
        f_2.n(task?.targetFilePath)
    }

    /**
     * Every remaining callback is a no-op, so errors and progress are ignored.
     */
    override fun a(task: BaseDownloadTask?, e: Throwable?) {}

    override fun a(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

    override fun b(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

    override fun c(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

    override fun d(task: BaseDownloadTask?) {}
}
