/*
 * Runs the Diamond component inside this activity's frame layout, then starts MainActivity on top
 * of itself for a result as soon as the layout is about to draw, passing on the launch extras.
 * While the activity lives, a 10-second interval adds to a stored run-time counter. FlagEvents
 * posted on EventBus by DiamondBroadcastReceiver switch between two paths: a background interval
 * that adds to a stored background time and may pause Diamond, and a foreground path that
 * broadcasts that time and resumes Diamond. onCreate registers the receiver and EventBus, and
 * onDestroy releases them and both intervals.
 */
package com.melvabex.joke.streamapp.diamond;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Process;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.melvabex.diamond.core.Diamond;
import com.melvabex.joke.componentservice.event.FlagEvent;
import com.melvabex.joke.streamapp.R;
import com.melvabex.joke.streamapp.main.MainActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DiamondActivity extends AppCompatActivity{

    String TAG = DiamondActivity.class.getSimpleName();

    public static final String  LAST_BG_TIME_KEY = "sp_key_last_bg_time";
    public static final String  LAST_DIAMOND_RUN_TIME_KEY = "sp_key_last_diamond_run_time";
    /**
     * 10,000 ms, used both as the tick period and as the amount added per tick, so both stored
     * times count milliseconds in steps of 10,000.
     */
    public static final int HEARTBEAT_INTERVAL = 1000*10;

    public FrameLayout frameLayout;
    /**
     * Set by the first onResume; any later onResume finishes the activity, so coming back to it
     * after MainActivity closes without result 1 also closes it.
     */
    private boolean hasResumed;
    private boolean pauseFlag;

    DiamondBroadcastReceiver diamondReceiver;
    DiamondBroadcastReceiver spareReceiver;

    Disposable bgTimeDisposable;
    Disposable runTimeDisposable;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.d(TAG, "DiamondActivity onActivityResult, requestCode:"+requestCode+", resultCode:"+resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the MainActivity launch made by DiamondPreDrawListener; only a result
        // of 1 from it finishes this activity and kills its whole process.
        if(requestCode==1 && resultCode==1){
            finish();
            Process.killProcess(Process.myPid());
        }
    }

    @Subscribe
    public void onAppStateChangeEvent(FlagEvent flagEvent){
        // true means the app went to the background. The value comes from the receiver's extra,
        // and a missing extra counts as false. Each true starts a new background interval, which
        // uploadLastBackgroundTime disposes on the next false before it reads the total.
        if(flagEvent.flag){
            LogUtils.d(TAG, "应用切换到后台");
            bgTimeDisposable = Observable.interval(HEARTBEAT_INTERVAL, TimeUnit.MILLISECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new DiamondBgTimeConsumer(this));
        }else{
            uploadLastBackgroundTime();
            Diamond.getInstance(this, frameLayout).resume();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // A saved state means the system recreated the activity; it finishes at once, so Diamond
        // init, the intervals, the receiver and EventBus are not set up in this path.
        if(savedInstanceState != null){
            super.onCreate(savedInstanceState);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diamond);
        frameLayout = findViewById(R.id.frame_layout);

        // Diamond is initialised before MainActivity starts, so it runs in the layout underneath
        // it.
        Diamond.getInstance(this, frameLayout).init();

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        LogUtils.d("testYOYO", "携带的参数 bundle :" + bundle);
        if (bundle != null) {
            Set<String> keySet = bundle.keySet();
            if (keySet != null) {
                for (String key : keySet) {
                    LogUtils.d("testYOYO", "携带的参数 key：" + key + " -- value: " + intent.getStringExtra(key));
                }
            }
        }

        LogUtils.d(TAG, "DiamondActivity onCreate,  id："+android.os.Process.myPid());


        Intent mainActivityIntent = new Intent(this, MainActivity.class);
        if (bundle != null) {
            mainActivityIntent.putExtras(bundle);
        }
        // Deferred to the first pre-draw so the frame layout is in the view tree before
        // MainActivity covers it.
        frameLayout.getViewTreeObserver().addOnPreDrawListener(new DiamondPreDrawListener(this, mainActivityIntent));

        // Each tick adds 10,000 to the stored run time; for example, three ticks from a stored 0
        // leave 30,000.
        runTimeDisposable = Observable.interval(HEARTBEAT_INTERVAL, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DiamondRunTimeConsumer(this));

        diamondReceiver = new DiamondBroadcastReceiver();
        registerReceiver(diamondReceiver, new IntentFilter("diamond_broadcastreceiver_action"));

        EventBus.getDefault().register(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover the saved-state path in onCreate, which returns before the
        // receiver and intervals are created.
        EventBus.getDefault().unregister(this);
        if (diamondReceiver != null) {
            unregisterReceiver(diamondReceiver);
        }
        if (bgTimeDisposable != null && !bgTimeDisposable.isDisposed()) {
            bgTimeDisposable.dispose();
        }
        if (runTimeDisposable != null && !runTimeDisposable.isDisposed()) {
            runTimeDisposable.dispose();
        }
    }


    @Override
    protected void onResume() {
        if (hasResumed) {
            super.onResume();
            finish();
            return;
        }
        hasResumed = true;
        LogUtils.d(TAG, "DiamondActivity onResume");
        super.onResume();
    }

    /**
     * Pauses only when the stored threshold is positive and nowTime exceeds it. For example, a
     * threshold of 60,000 and a nowTime of 70,000 pause Diamond, while an unset key (SPUtils
     * default -1) never does. It is called on every background tick, so pause repeats on each tick
     * past the threshold.
     */
    void tryPauseDiamond(long nowTime){
        int lastPauseTime = SPUtils.getInstance().getInt("sp_key_last_pause_time");
        if(lastPauseTime>0 && nowTime>lastPauseTime){
            LogUtils.d(TAG, "tryPauseDiamond 暂停Diamond");
            Diamond.getInstance(DiamondActivity.this, frameLayout).pause();
        }
    }


    /**
     * Disposes the background interval first, so no tick can add to the value after it is read. A
     * positive total is broadcast to DiamondMainBroadcastReceiver as type 1 and then reset to 0;
     * for example, three ticks send 30,000 and the next background period counts from zero.
     */
    private void uploadLastBackgroundTime(){
        LogUtils.d(TAG, "尝试上传最后一次的后台时间");
        if(bgTimeDisposable!=null && !bgTimeDisposable.isDisposed()){
            bgTimeDisposable.dispose();
        }
        long lastBgTime = SPUtils.getInstance().getLong(LAST_BG_TIME_KEY);
        if (lastBgTime > 0){
            Intent intent = new Intent("diamond_main_broadcastreceiver_action");
            intent.putExtra(DiamondMainBroadcastReceiver.ACTION_TYPE_KEY, DiamondMainBroadcastReceiver.TYPE_BG_TIME);
            intent.putExtra(DiamondMainBroadcastReceiver.BG_TIME_EXTRA_KEY, lastBgTime);
            sendBroadcast(intent);
            SPUtils.getInstance().put(LAST_BG_TIME_KEY, 0L);
        }
    }


    /**
     * context must be an Activity because of the cast used for the fade transition; a non-null
     * bundle is copied into the intent as extras.
     */
    public static void launch(Context context, Bundle bundle){
        Intent intent = new Intent(context, DiamondActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public static void launch(Context context){
        launch(context,  null);
    }

}
