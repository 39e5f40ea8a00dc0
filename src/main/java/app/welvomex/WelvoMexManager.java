/*
 * Counts how long the app is used each day while UserServiceManager reports a teen mode, and
 * blocks use at night or past a daily limit. A one-second RxJava timer drives onTick, which adds a
 * second to a counter stored in SPUtils and then checks both limits. Hitting either limit disposes
 * the timer, opens a blocking activity and sets limitReached. After that, checkAndStart does
 * nothing until reset or enableOverride clears the flag. The counter and a stored day-start
 * timestamp are reset whenever that timestamp is not today.
 */
package app.welvomex;

import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.AppUtils;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.welvomex.AntiAddictionActivity;
import com.melvabex.joke.welvomex.SixtyMinuteTeenLimitActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class WelvoMexManager {
    private static WelvoMexManager instance;
    private String useTimeKey = "teenagerUseTime";
    private String todayStartKey = "todayCurrentTimeMillis";
    private int useTime;
    private Disposable timer;
    private int limitSeconds;
    private boolean limitReached;
    private boolean manualOverride;

    private WelvoMexManager() {
        // The config period is in minutes and the counter is in seconds, so a period of 60 gives a
        // limit of 3600 ticks.
        limitSeconds = ConfigRouter.getConfig().getTeen_model_period() * 60;
    }

    /**
     * Creates the single instance lazily, so the limit is read from config once per process.
     */
    public static WelvoMexManager getInstance() {
        if (instance == null) {
            synchronized (WelvoMexManager.class) {
                if (instance == null) {
                    instance = new WelvoMexManager();
                }
            }
        }
        return instance;
    }

    private void startTimer() {
        try {
            // Ticks once per second and is observed on AndroidSchedulers.mainThread(). If subscribing throws, timer stays
            // null and the next checkAndStart tries again.
            this.timer = Observable.interval(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new TimerTickConsumer(this));
        } catch (Exception e) {
            this.timer = null;
            LogUtils.e(Log.getStackTraceString(e));
        }
    }

    private int currentHour() {
        String hourStr = TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("HH", Locale.getDefault()));
        LogUtils.d("hourStr:" + hourStr);
        // A value of -1 marks an unreadable hour; checkNightTime treats it as daytime, and
        // resetIfNewDay then keeps the override.
        int hour = -1;
        try {
            hour = Integer.parseInt(hourStr);
        } catch (Exception e) {
            LogUtils.e(Log.getStackTraceString(e));
        }
        return hour;
    }

    private long getTodayStartMillis() {
        return SPUtils.getInstance().getLong(todayStartKey, 0L);
    }

    private int getSavedUseTime() {
        return SPUtils.getInstance().getInt(useTimeKey, 0);
    }

    private boolean resetIfNewDay() {
        if (!TimeUtils.isToday(getTodayStartMillis())) {
            // On a new day the override is cleared only from 06:00 on, so a day change seen just
            // after midnight leaves it set.
            if (currentHour() > 5){
                setManualOverride(false);
            }
            LogUtils.d("不是今天");
            saveTodayStart();
            resetUseTime();
            return true;
        } else {
            return false;
        }
    }

    private boolean checkLimits() {
        return checkNightTime() || checkUsageLimit();
    }

    private void resetUseTime() {
        useTime = 0;
        SPUtils.getInstance().put(useTimeKey, 0);
    }

    private void saveTodayStart() {
        SPUtils.getInstance().put(todayStartKey, System.currentTimeMillis());
    }

    final void onTick() {
        // A new day zeroes the counter and skips this tick without checking the limits.
        if (resetIfNewDay()) {
            return;
        }
        useTime++;
        LogUtils.d("setUseTime:" + useTime);
        SPUtils.getInstance().put(useTimeKey, useTime);
        // The result is ignored because a limit hit here has already stopped the timer and opened
        // the blocking screen.
        checkLimits();

    }

    private void restore() {
        // Reloads the stored count so that time used before a restart still counts; for example,
        // 1800 saved seconds leave 1800 more under a 3600 limit. A new timer starts only if
        // neither limit is hit.
        resetIfNewDay();
        useTime = getSavedUseTime();
        if (checkLimits()) {
            return;
        }
        stopTimer();
        startTimer();
    }

    private boolean checkNightTime() {
        int hour = currentHour();
        if (hour == -1) {
            return false;
        }
        // Hours outside 6..21 count as night
        boolean isNight = hour <= 21 && hour >= 06 ? false : true;
        // A daytime check cancels any override, so an override granted at night lapses at the
        // first check made during the day.
        if (!isNight && manualOverride) {
            setManualOverride(false);
        }
        // Night blocking is skipped while the override is set, but checkLimits still goes on to
        // apply the usage limit.
        if (isNight && !manualOverride) {
            stopTimer();
            AntiAddictionActivity.start(ActivityUtils.getTopActivity());
            limitReached = true;
            return true;
        }
        return false;
    }

    private boolean checkUsageLimit() {
        if (useTime >= limitSeconds) {
            stopTimer();
            SixtyMinuteTeenLimitActivity.start(ActivityUtils.getTopActivity());
            limitReached = true;
            return true;
        }
        return false;
    }

    public void reset() {
        resetUseTime();
        // Clearing limitReached lets checkAndStart proceed, and restore then reloads the zeroed
        // count from storage.
        limitReached = false;
        checkAndStart();
    }

    public void enableOverride() {
        limitReached = false;
        // Because the override is set before checkAndStart, the restarted timer's night check
        // passes even during night hours.
        setManualOverride(true);
        checkAndStart();
    }

    public void stopTimer() {
        if (this.timer != null && !this.timer.isDisposed()) {
            this.timer.dispose();
        }
    }

    public void checkAndStart() {
        // Once a limit is hit, only reset or enableOverride can re-arm the timer.
        if (limitReached) {
            return;
        }
        if (!UserServiceManager.getInstance().hasTeen()) {
            stopTimer();
            return;
        }
        // While the app is in the background the timer is left as it is, neither stopped nor
        // started.
        if (!AppUtils.isAppForeground()){
            return;
        }
        // A running timer is reused, so repeated calls do not stack up intervals.
        if (this.timer == null || this.timer.isDisposed()) {
            restore();
        }
    }

    public void setManualOverride(boolean manual) {
        this.manualOverride = manual;
    }
}
