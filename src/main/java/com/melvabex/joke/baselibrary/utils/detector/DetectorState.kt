/*
 * Gathers root, emulator and virtual-environment detection results into one bit set, which callers
 * read after refreshCheckStatus. Each check method runs its detector only while its checked flag
 * is false and then keeps the result, so later refreshes reuse earlier answers. Root results
 * arrive through RootResultListener, which sets rootChecked and isRoot from outside. The emulator
 * and parallel checks set their own flags inline, and the status bits 1, 16 and 256 are distinct,
 * so each can be tested with a bitwise and.
 */
package com.melvabex.joke.baselibrary.utils.detector

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.snail.antifake.jni.EmulatorDetectUtil

/**
 * 设备检测状态
 * 对外提供设置及获取接口
 *
 * 先调用 refreshCheckStatus 再调用 getCurrentDeviceStatus
 *
 * 可调用 setEmulator 等方法修改检测状态，但还是建议不要手动设置
 */
object DetectorState {


    /**
     * Root权限标志位
     */
    private var ROOT_FLAG = 1


    /**
     * 模拟器标志位
     */
    private var EMULATOR_FLAG = 16

    /**
     * 虚拟环境标志
     */

    private var PARALLEL_FLAG = 256

    private var rootChecked = false
    private var isRoot = false
    private var parallelChecked = false

    /**
     * 是否是模拟器
     */
    private var emulatorChecked = false
    private var isEmulator = false

    /**
     * 设备异常的标志集合【初始化 0】
     */
    private var deviceStatus = 0

    private var parallelStatus: VirtualEnvDetector.DetectResult? = null

    private var TAG = "tag_cheater"


    /**
     * 执行各项检测并汇总设备状态，输出各检测值
     */
    fun refreshCheckStatus() {
        checkRoot()

        checkEmulator()

        checkParallel()

        // isRoot is read right after checkRoot returns, so the root bit is set on this pass only
        // if RootResultListener has already reported.
        if (isRoot) {
            deviceStatus = deviceStatus or ROOT_FLAG
        }

        if (isEmulator) {
            deviceStatus = deviceStatus or EMULATOR_FLAG
        }

        if (parallelStatus?.flag == true) {
            deviceStatus = deviceStatus or PARALLEL_FLAG
        }

        LogUtils.d("getCheckStatus isRoot : $isRoot , isEulator : $isEmulator , isParallel: ${parallelStatus?.flag}  mCurrentDeviceStatus:$deviceStatus")
    }

    fun detectEmulator() {
        try {
            isEmulator = EmulatorDetectUtil.isEmulator(Utils.getApp())
            LogUtils.d(TAG, "detectEmulator 检测xposed之前： $isEmulator")
            // The Xposed check runs only when the native emulator check says no, so either
            // positive result marks the device as an emulator.
            if (!isEmulator) {
                isEmulator = ProxyCacheManager.detectXposed()
                LogUtils.d(TAG, "detectEmulator 检测xposed  result ： $isEmulator")
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This is set even after an exception, so a failed check is not retried and isEmulator
        // keeps the last value assigned to it.
        emulatorChecked = true
    }

    private fun detectRoot() {
        RootDetector.detect(RootResultListener)
    }

    fun getRootFlag(): Int {
        return ROOT_FLAG
    }

    fun getEmulatorFlag(): Int {
        return EMULATOR_FLAG
    }
    fun getParallelFlag(): Int {
        return PARALLEL_FLAG
    }

    fun getCurrentDeviceStatus(): Int {
        return deviceStatus
    }

    fun getDeviceStatus(): Int {
        return deviceStatus
    }

    fun setDeviceStatus(deviceStatus: Int) {
        DetectorState.deviceStatus = deviceStatus
    }

    fun isRoot(): Boolean {
        return isRoot
    }

    fun isRootChecked(): Boolean {
        return rootChecked
    }

     fun setRoot(root: Boolean) {
        isRoot = root
    }

   fun setRootChecked(rootChecked: Boolean) {
        DetectorState.rootChecked = rootChecked
    }

    fun isEmulatorValue(): Boolean {
        return isEmulator
    }

    fun isParallel(): Boolean {
        return parallelChecked
    }
    fun setParallelChecked(isParallel: Boolean) {
        DetectorState.parallelChecked = isParallel
    }

    fun getParallelStatus(): VirtualEnvDetector.DetectResult? {
        return parallelStatus
    }
    fun setParallelStatus(isParallel: VirtualEnvDetector.DetectResult?) {
        DetectorState.parallelStatus = isParallel
    }


    fun setEmulator(emulator: Boolean) {
        isEmulator = emulator
    }

    fun checkRoot(): Boolean {
        if (!rootChecked) {
            LogUtils.d(TAG, "---> not ready...   getIsRoot")
            detectRoot()
        }
        return isRoot
    }

    /**
     * Detection runs only once. A null result counts as no parallel environment in
     * refreshCheckStatus, and parallelChecked stays true, so the check is not retried.
     */
    fun checkParallel(): VirtualEnvDetector.DetectResult? {
        if (!parallelChecked) {
            parallelStatus= VirtualEnvDetector.detect()
            parallelStatus?.flag
            LogUtils.d(TAG, "---> not ready...   mIsParallel"+parallelStatus)
            parallelChecked = true
        }
        return parallelStatus
    }

    fun checkEmulator(): Boolean {
        if (!emulatorChecked) {
            LogUtils.d(TAG, "---> not ready...  getIsEmulator")
            detectEmulator()
        }
        return isEmulator
    }

    fun getTag(): String {
        return TAG
    }

   fun isEmulatorChecked(): Boolean {
        return emulatorChecked
    }

    fun setEmulatorChecked(emulatorChecked: Boolean) {
        DetectorState.emulatorChecked = emulatorChecked
    }
}
