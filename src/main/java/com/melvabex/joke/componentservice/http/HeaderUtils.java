/*
 * Supplies identity and timing values for request headers: channel, IMEI, device id, Android id,
 * OAID, user agent, request salt and server time difference. Most values are read from the default
 * SPUtils store; when a value is empty, it is fetched from the platform and written back, so later
 * calls reuse it. getDeviceId tries the stored macAddress first, then the real MAC, then a random
 * UUID, and mirrors the result to a file on external storage. readMacFromFile can later restore
 * that file into preferences. getRealMacAddress keeps state in the static realMacFetched and
 * cachedMac fields across calls.
 */
package com.melvabex.joke.componentservice.http;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.blankj.utilcode.util.SDCardUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.bytedance.hume.readapk.HumeSDK;
import com.melvabex.joke.baselibrary.utils.encrypt.SecureUtil;
import com.melvabex.joke.componentservice.R;
import com.melvabex.joke.componentservice.log.sink.report.ActionLog;
import com.melvabex.joke.componentservice.log.sink.report.ErrorReporter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.UUID;

/**
 * Static helpers for request header values. Most getters check SPUtils.getInstance().getString(key, default) first and
 * pass new values to SPUtils.getInstance().put under the keys below.
 */
public class HeaderUtils {
    /**
     * Names a separate SPUtils store that only getUuid reads; every other key here lives in the
     * default store.
     */
    public static final String mainSharedPrefName = "MAIN_SHAREDPREF";

    /******************---- key ----*********************/
    private static final String androidIdKey = "android_id";
    private static final String macAddressKey = "macAddress";
    private static final String imeiKey = "imei";
    private static final String realMacAddressKey = "real_mac_address";
    private static final String diffTimeKey = "diffTime";
    private static final String headerChannelKey = "header_channel";
    /**
     * Holds the MD5 of the salt given to setRequestSalt. When the key is absent, getRequestSalt
     * falls back to HeaderSignInterceptor.SIGN_KEY.
     */
    public static final String requestSaltKey = "sp_key_request_salt";
    /**
     * Set to true after the device id is written to, or read from, the external file. getDeviceId
     * rewrites the file only while this flag is false.
     */
    private static final String writeSuccessKey = "writeSuccess";
    private static final String oaidKey = "oaid";
    private static final String uuidKey = "UUID";

    /******************---- value ----*********************/
    private static boolean realMacFetched = false;
    /**
     * realMacFetched, declared above, limits DeviceUtils.getMacAddress to one attempt per process.
     * After that attempt, an empty stored value stays empty.
     */
    private static String cachedMac;
    /**
     * Stays null until setDiffTime stores a value; getDiffTime reads preferences only while it is
     * null.
     */
    private static Long diffTimeCache;
    private static String userAgent;

    private static void setWriteSuccess(boolean isSuccess) {
        SPUtils.getInstance().put(writeSuccessKey, isSuccess);
    }

    /**
     * Resolves the channel in priority order: the cached header_channel value, then HumeSDK's
     * channel, then the UMENG_CHANNEL manifest meta-data. Only the meta-data result is cached, so
     * a HumeSDK value is returned but never stored.
     */
    public static String getChannel() {
        // 使用HumeSDK读取渠道
        String channel = HumeSDK.getChannel(Utils.getApp());
        // 同步获取缓存，新安装的应用为空字符串，进而开始解析channel
        String channelCache = SPUtils.getInstance().getString(headerChannelKey, "");
        // 存在缓存，使用缓存信息
        if (!ObjectUtils.isEmpty(channelCache)) {
            channel = channelCache;
        }
        if (ObjectUtils.isEmpty(channel)) {
            try {
                channel = Utils.getApp().getPackageManager()
                        .getApplicationInfo(Utils.getApp().getPackageName(), PackageManager.GET_META_DATA)
                        .metaData
                        .getString("UMENG_CHANNEL");
                SPUtils.getInstance().put(headerChannelKey, channel);
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package only prints the trace; the channel stays empty or null and
                // nothing is cached.
                e.printStackTrace();
            }
        }
        return channel;
    }

    private static void setMacAddress(String macAddress) {
        SPUtils.getInstance().put(macAddressKey, macAddress);
    }

    /**
     * Returns the cached IMEI if there is one. Otherwise it reads the IMEI from PhoneUtils when
     * READ_PHONE_STATE is granted and caches it. Without the permission it returns an empty string
     * and caches nothing.
     */
    public static String getImei() {
        String imeiCache = SPUtils.getInstance().getString(imeiKey, "");
        if (!ObjectUtils.isEmpty(imeiCache)) {
            return imeiCache;
        } else {
            String imei = imeiCache;
            if (PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE)) {
                imei = PhoneUtils.getIMEI();
                SPUtils.getInstance().put(imeiKey, imei);
            }
            return StringUtils.null2Length0(imei);
        }
    }

    /**
     * Because the method is synchronized, two first calls cannot interleave and store different
     * random UUIDs.
     */
    public static synchronized String getDeviceId() {
        String deviceId = "";
        try {
            String mac = getMacAddress();
            deviceId = mac;
            // A stored id is returned at once. The file is written only if no earlier write or
            // read has succeeded.
            if (!ObjectUtils.isEmpty(mac)) {
                if (!isWriteSuccess()) writeMacToFile(deviceId);
                return deviceId;
            } else {
                // The real MAC is not checked here. The next block stores it as the device id, or
                // stores a UUID instead if it is empty.
                mac = getRealMacAddress();
                deviceId = mac;
            }
        } catch (Exception e) {
            LogUtils.e(Log.getStackTraceString(e));
            reportError("获取MAC地址异常");
        }
        try {
            // 未获取到MAC时，生成一个UUID
            if (ObjectUtils.isEmpty(deviceId)) {
                deviceId = UUID.randomUUID().toString();
            }
            // Every path that reaches this line stores the id in macAddress, so later calls with a
            // non-empty id return early above. For example, with no stored id and no MAC, a fresh
            // UUID is generated, saved and written to the file.
            setMacAddress(deviceId);
            writeMacToFile(deviceId);
        } catch (Exception e) {
            reportError("随机生成UUID异常");
        }
        if (ObjectUtils.isEmpty(deviceId)) {
            reportError("UUID 为NULL");
        }
        return StringUtils.null2Length0(deviceId);
    }

    public static String getMacAddress() {
        return SPUtils.getInstance().getString(macAddressKey, "");
    }

    public static String getOaid() {
        String oaid = SPUtils.getInstance().getString(oaidKey, "");
        LogUtils.d("oaid：" + oaid);
        return oaid;
    }

    public static String getUuid() {
        String uuid = SPUtils.getInstance(mainSharedPrefName).getString(uuidKey, "");
        if (ObjectUtils.isEmpty(uuid)) {
            // The built id is not passed to SPUtils here. It is rebuilt on each call and gives the same
            // value while the Build fields stay the same.
            uuid = buildPseudoDeviceId();
        }
        return uuid;
    }

    /**
     * Reads the stored real_mac_address. If it is empty and no lookup has been made yet, asks
     * DeviceUtils once and stores any non-empty result. Exceptions are reported, and the current
     * cachedMac is returned.
     */
    public static synchronized String getRealMacAddress() {
        cachedMac = "";
        try {
            if (ObjectUtils.isNotEmpty(cachedMac)) {
                return cachedMac;
            }
            cachedMac = SPUtils.getInstance().getString(realMacAddressKey, "");
            if (ObjectUtils.isEmpty(cachedMac) && !realMacFetched) {
                cachedMac = DeviceUtils.getMacAddress();
                realMacFetched = true;
                if (ObjectUtils.isNotEmpty(cachedMac)) {
                    SPUtils.getInstance().put(realMacAddressKey, cachedMac);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            reportError("获取MAC地址异常");
        }
        return cachedMac;
    }

    public static String getRequestSalt() {
        return SPUtils.getInstance().getString(requestSaltKey, HeaderSignInterceptor.SIGN_KEY);
    }

    /**
     * Copies the first line of the external file into macAddress and marks the write as
     * successful, so getDeviceId will not rewrite the file. It does nothing without
     * READ_EXTERNAL_STORAGE, mounted storage, or an existing file.
     */
    public static void readMacFromFile() {
        if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            if (SDCardUtils.isSDCardEnableByEnvironment()) {
                try {
                    String macFilePath = StringUtils.getString(R.string.mac_address_file_path);
                    // The path string resource is appended directly to the storage root, so it
                    // must begin with a separator.
                    File file = new File(Environment.getExternalStorageDirectory() + macFilePath);
                    if (!file.exists()) return;
                    FileReader fr = new FileReader(file);
                    BufferedReader br = new BufferedReader(fr);
                    String deviceId;
                    try {
                        deviceId = br.readLine();
                    } finally {
                        br.close();
                    }
                    setMacAddress(deviceId);
                    setWriteSuccess(true);
                    LogUtils.eTag("HeaderUtils", "文件读取成功：" + deviceId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Builds a UUID from two hashes. The high 64 bits come from the hash of a 15-character string:
     * "35" plus the last digit of the length of each of 13 Build fields. The low 64 bits come from
     * the hash of the serial. For example, a Build.BOARD of "msm8998" has 7 characters and
     * contributes the digit 7. The same Build values always give the same id, but different
     * devices can produce the same digits.
     */
    public static String buildPseudoDeviceId() {
        //We make this look like a valid IMEI

        String m_szDevIDShort = "35" +

                (Build.BOARD.length() % 10) +
                (Build.BRAND.length() % 10) +
                (Build.CPU_ABI.length() % 10) +

                (Build.DEVICE.length() % 10) +
                (Build.DISPLAY.length() % 10) +
                (Build.HOST.length() % 10) +

                (Build.ID.length() % 10) +
                (Build.MANUFACTURER.length() % 10) +
                (Build.MODEL.length() % 10) +

                (Build.PRODUCT.length() % 10) +
                (Build.TAGS.length() % 10) +
                (Build.TYPE.length() % 10) +

                (Build.USER.length() % 10); //13 digits

        // If reading SERIAL by reflection fails, the literal "serial" is hashed instead, so the
        // low half is the same on every such device.
        String serial = "serial";
        try {
            serial = Build.class.getField("SERIAL").get(null).toString();
        } catch (Exception e) {

        }

        //使用硬件信息拼凑出来的UUID
        String uniquePsuedoID = new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();

        LogUtils.d("Build.BOARD : " + Build.BOARD + " -- " +
                "Build.BRAND : " + Build.BRAND + " --" +
                "Build.CPU_ABI : " + Build.CPU_ABI + " - " +
                "Build.DEVICE :" + Build.DEVICE + " -- " +
                "Build.DISPLAY ：" + Build.DISPLAY + " -- " +
                "Build.HOST ：" + Build.HOST + " -- " +
                "Build.ID : " + Build.ID + " -- " +
                "Build.MANUFACTURER : " + Build.MANUFACTURER + " -- " +
                "Build.MODEL : " + Build.MODEL + " -- " +
                "Build.PRODUCT : " + Build.PRODUCT + " -- " +
                "Build.TAGS : " + Build.TAGS + " -- " +
                "Build.TYPE : " + Build.TYPE + " -" +
                "Build.USER : " + Build.USER);

        LogUtils.d("getUniquePsuedoID", "m_szDevIDShort: " + m_szDevIDShort + "-- serial : " + serial + " -- uniquePsuedoID:" + uniquePsuedoID);
        return uniquePsuedoID;

    }

    /**
     * Reads the http.agent system property once and caches it. If the property is null, it is read
     * again on each call.
     */
    public static String getUserAgent() {
        if (null == userAgent) userAgent = System.getProperty("http.agent");
        LogUtils.d("获得UserAgent：" + userAgent);
        return userAgent;
    }

    private static boolean isWriteSuccess() {
        return SPUtils.getInstance().getBoolean(writeSuccessKey, false);
    }

    public static String getAndroidId() {
        String androidId = SPUtils.getInstance().getString(androidIdKey, "");
        if (StringUtils.isEmpty((CharSequence) androidId)) {
            androidId = DeviceUtils.getAndroidID();
            SPUtils.getInstance().put(androidIdKey, androidId);
        }
        return androidId;
    }

    /******************---- Getter and Setter ----*********************/
    public static long getDiffTime() {
        // Returns the in-memory value once it is set; otherwise the stored value, or 0 if nothing
        // was stored.
        return diffTimeCache == null ? SPUtils.getInstance().getLong(diffTimeKey, 0L) : diffTimeCache;
    }

    public static void setDiffTime(Long diffTime) {
        // Null or unchanged values are skipped, so repeating the same value does not rewrite
        // preferences. The first non-null value after startup is always written, because
        // diffTimeCache starts out null.
        if (diffTime == null || diffTime.equals(diffTimeCache)) {
            LogUtils.d("时间差值没变化");
            return;
        }
        diffTimeCache = diffTime;
        SPUtils.getInstance().put(diffTimeKey, diffTime.longValue());
    }

    /********************************************************************************************/

    private static void reportError(String message) {
        try {
            // Every report uses the same first text, and the caller's message goes in the second.
            // Any failure while reporting is only logged.
            ActionLog actionLog = new ActionLog(Utils.getApp(), "UUID 为NULL",
                    message);
            ErrorReporter.report(Utils.getApp(), actionLog);
        } catch (Exception e) {
            LogUtils.e(Log.getStackTraceString(e));
        }
    }

    public static void setOaid(String oaid) {
        LogUtils.d("setOAID：" + oaid);
        if (!StringUtils.isEmpty((CharSequence) oaid)) {
            // Writes only when the key is absent or the value differs. Empty or null input is
            // ignored and leaves any stored OAID in place.
            if (!SPUtils.getInstance().contains(oaidKey) || !oaid.equals(getOaid())) {
                SPUtils.getInstance().put(oaidKey, oaid);
            }
        }
    }

    public static void setRequestSalt(String salt) {
        // The stored salt is the MD5 of the input, not the input itself, and getRequestSalt
        // returns this hash.
        String md5Salt = SecureUtil.nativeMd5(salt);
        SPUtils.getInstance().put(requestSaltKey, md5Salt);
    }

    /******************---- 内部文件的读取和写入 ----*********************/
    private static void writeMacToFile(String deviceId) {
        // Requires WRITE_EXTERNAL_STORAGE and mounted storage; without them nothing is written and
        // writeSuccess is left unchanged.
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                String macFilePath = StringUtils.getString(R.string.mac_address_file_path);
                File file = new File(Environment.getExternalStorageDirectory() + macFilePath);
                if (file.exists()) {
                    try {
                        file.delete();
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                FileWriter writer = null;
                try {
                    writer = new FileWriter(file);
                    writer.write(deviceId);
                    writer.close();
                    // writeSuccess becomes true only after both the write and the close succeed.
                    // An IOException leaves the flag as it was.
                    setWriteSuccess(true);
                    LogUtils.eTag("HeaderUtils", "写入SD卡：：" + deviceId);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (writer != null) {
                        try {
                            writer.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
}
