package com.melvabex.joke.jokemodule.widget.video

import com.blankj.utilcode.util.AppUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener

internal class VideoDownloadCleanupListener : FileDownloadListener() {

    /**
     * Only this callback acts: it hands the task's target file path, or null when task is null, to
     * AppUtils.installApp.
     */
    override fun completed(task: BaseDownloadTask?) {
        AppUtils.installApp(task?.targetFilePath)
    }

    /**
     * Every remaining callback is a no-op, so errors and progress are ignored.
     */
    override fun error(task: BaseDownloadTask?, e: Throwable?) {}

    override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

    override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

    override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

    override fun warn(task: BaseDownloadTask?) {}
}
