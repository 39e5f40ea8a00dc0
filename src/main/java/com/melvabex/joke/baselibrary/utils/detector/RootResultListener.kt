/*
 * Receives the root detector's result and records it in DetectorState, marking root as checked so
 * that checkRoot stops starting new detections.
 */
package com.melvabex.joke.baselibrary.utils.detector

import com.blankj.utilcode.util.LogUtils

/**
 * 异步检测结果监听
 */
internal object RootResultListener : RootDetector.OnRootDetectorListener {
    override fun onResult(isRootDetected: Boolean) {
        LogUtils.d(DetectorState.getTag(), "---> ready  detectRoot")
        DetectorState.setRootChecked(true)
        DetectorState.setRoot(isRootDetected)
        LogUtils.d(DetectorState.getTag(), "root检测结果：$isRootDetected")
    }
}
