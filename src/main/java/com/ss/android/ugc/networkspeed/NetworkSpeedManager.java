/*
 * Keeps a bounded queue of recent speed samples behind one static lock and turns them into a speed
 * through a pluggable SpeedAlgorithm, with the median one as default and fallback. addRecord
 * queues a sample, evicting the oldest and keeping it for reuse when full, then clears the cached
 * speed and calls every listener. getSpeed2 recomputes and caches only when the cache holds
 * INVALID_SPEED and alone swaps in the fallback speed, while calculateSpeed computes afresh on
 * each call without touching the cache.
 */
package com.ss.android.ugc.networkspeed;

import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 用来维护网络测速的queue的manager，同时对外提供测速能力
 */
public class NetworkSpeedManager {
    public static final String TAG = "NetworkSpeedManager";
    public static final double INVALID_SPEED = -1;
    public static final double MIN_VALID_SPEED = 0.001;//bps
    public static final int MIN_CAPACITY = 1;//最小record队列长度
    /**
     * Read only by the constructor, so changing it after the singleton exists does not resize that
     * queue; setRecordCapacity resizes an existing instance.
     */
    public static int recordCapacity = 10;//record队列长度
    private static volatile NetworkSpeedManager instance;
    /**
     * Static, so every instance, not only the singleton, shares this one lock.
     */
    private static final Lock lock = new ReentrantLock();
    /**
     * INVALID_SPEED here means not yet computed; notifyListeners resets it and getSpeed2 fills it.
     */
    private volatile double cachedSpeed = INVALID_SPEED;
    private double fallbackSpeed = INVALID_SPEED;
    private Queue<SpeedRecord> records;
    private SpeedRecord[] recordBuffer;//数据转移区域

    /**
     * Holds the record most recently evicted from the full queue, so the next addRecord refills it
     * instead of allocating.
     */
    public SpeedRecord lastRecord;
    //change listener
    private final List<OnSpeedChangeListener> listeners = new ArrayList<>();

    //两种策略，默认中位数
    public interface SpeedAlgorithm {
        double calculate(Queue<SpeedRecord> records, SpeedRecord[] recordBuffer) throws Exception;
        double getSpeed(Queue<SpeedRecord> records, SpeedRecord[] recordBuffer);
    }
    private SpeedAlgorithm defaultAlgorithm;
    private SpeedAlgorithm algorithm;

    public static int getSpeedInKbps() {
        // Example: 80000 from getSpeed2 becomes 80000 / 8 / 1000 = 10; the int cast drops any
        // fraction, and the fallback speed may already have replaced a missing value.
        double result = getInstance().getSpeed2();
        if (result == INVALID_SPEED)
            return (int) INVALID_SPEED;
        return (int) (result / 8 / 1000);
    }

    public NetworkSpeedManager() {
        records = new ArrayBlockingQueue<>(recordCapacity);
        recordBuffer = new SpeedRecord[recordCapacity];
        defaultAlgorithm = new MedianSpeedAlgorithm();
        algorithm = defaultAlgorithm;
    }

    public static NetworkSpeedManager getInstance() {
        if(instance == null) {
            synchronized (NetworkSpeedManager.class) {
                // The second null check inside the monitor keeps two racing threads from each
                // building an instance, and volatile publishes the finished object.
                if(instance == null) {
                    instance = new NetworkSpeedManager();
                }
            }
        }
        return instance;
    }

    /**
     * 在有测速回调或timeout的时候被调用, 会自动替换最旧的一条记录
     * @param speed
     * @param weight
     * @param cost
     */
    public void addRecord(double speed, double weight, long cost) {
        lock.lock();
        try {
            //复用被挤出队列的记录对象，避免频繁创建对象
            SpeedRecord record;
            // Reused records go through the setters, which skip the negative-value check that the
            // SpeedRecord constructor applies.
            if(lastRecord!=null){
                record = lastRecord;
                lastRecord = null;
                record.setSpeed(speed);
                record.setWeight(weight);
                record.setCostTime(cost);
                record.setCurrentTime(SystemClock.elapsedRealtime());
            }else{
                record = new SpeedRecord(speed, weight, cost,SystemClock.elapsedRealtime());
            }
            boolean success = records.offer(record);
            // offer fails only when the queue is full; the oldest record is then removed into
            // lastRecord before the new one is queued.
            if (!success) {
                lastRecord = records.poll();
                records.offer(record);
            }
        } finally {
            //对外发出调用，通知更改了
            notifyListeners();
            lock.unlock();
        }
    }

    public void addSpeedChangeListener(OnSpeedChangeListener listener) {
        if(listener == null) return;
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public double getSpeed2() {
        double speed;
        speed = cachedSpeed;
        // The unlocked read returns a cached value without locking; the second read under the lock
        // keeps two threads from both computing.
        if (speed == INVALID_SPEED) {
            lock.lock();
            try {
                speed = cachedSpeed;
                if (speed == INVALID_SPEED) {
                    speed = algorithm.getSpeed(records, recordBuffer);
                    // The default median algorithm is tried only when a replaced algorithm reports
                    // INVALID_SPEED; exceptions from either propagate to the caller.
                    if (speed == INVALID_SPEED && defaultAlgorithm != algorithm) {
                        speed = defaultAlgorithm.getSpeed(records, recordBuffer);
                    }
                    // An INVALID_SPEED result is stored too, which leaves the cache empty so the
                    // next call recomputes.
                    cachedSpeed = speed;
                }
            } finally {
                lock.unlock();
            }
        }
        //速度无效时使用备用速度
        if (speed <= MIN_VALID_SPEED && fallbackSpeed > MIN_VALID_SPEED) {
            speed = fallbackSpeed;
        }
        return speed;
    }

    /**
     * 当记录的数据更新的时候需要通知影响到的上下文重置预测算法
     * 这里当记录数据更新后需要通知上下文重新计算速度
     */
    public interface OnSpeedChangeListener {
        void onChange();
    }

    public SpeedRecord[] getRecords() {
        lock.lock();
        SpeedRecord[] toRet = null;
        try {
            if(records != null) {
                toRet = new SpeedRecord[records.size()];
                int index = 0;
                Iterator<SpeedRecord> it = records.iterator();
                while(it.hasNext()) {
                    SpeedRecord temp = it.next();
                    // Each record is copied through the constructor, so callers cannot change
                    // queued objects, and the copy runs the constructor's validation again.
                    toRet[index] = new SpeedRecord(temp.speed, temp.weight, temp.costTime,temp.currentTime);
                    index++;
                }
            }
        }finally {
            lock.unlock();
        }
        return toRet;
    }

    public void notifyListeners() {
        // Cleared before the callbacks so a listener that calls getSpeed2 gets a recomputed value.
        cachedSpeed = INVALID_SPEED;
        synchronized (listeners) {
            for(OnSpeedChangeListener listener : listeners) {
                listener.onChange();
            }
        }
    }

    public void removeSpeedChangeListener(OnSpeedChangeListener listener) {
        if(listener == null) return;
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public void setFallbackSpeed(double fallbackSpeed) {
        this.fallbackSpeed = fallbackSpeed;
    }

    //对外暴露的接口，会根据当前策略对外提供经过计算后的网络速度
    public double calculateSpeed(){
        double result=INVALID_SPEED;
        lock.lock();
        try {
            try {
                // A failure of the chosen algorithm is logged and leaves result at INVALID_SPEED,
                // which sends control to the default algorithm.
                result = algorithm.calculate(records, recordBuffer);
            } catch (Throwable e) {
                Log.e("calculateSpeed", "error.", e);
            }
            //当前方法测不准，使用默认算法来算速度
            if (INVALID_SPEED == result) {
                if (defaultAlgorithm != algorithm) {
                    result = defaultAlgorithm.calculate(records, recordBuffer);
                }
            }
        }catch (Throwable e){
            // A failure of the default algorithm is logged here and INVALID_SPEED is returned;
            // this method neither reads nor sets cachedSpeed nor applies the fallback speed.
            Log.d("calculateSpeed", "error.", e);
        }finally {
            lock.unlock();
        }
        return result;
    }

    public void setRecordCapacity(int capacity) {
        if(capacity < MIN_CAPACITY) return;
        // Compares against the current record count, read before taking the lock, so a request
        // equal to that count leaves the queue as it is.
        if(capacity != records.size()) {
            lock.lock();
            try {
                Queue<SpeedRecord> newRecords = new ArrayBlockingQueue<SpeedRecord>(capacity);
                // addAll throws when the old records outnumber the new capacity; the catch then
                // keeps the old queue and buffer, because both assignments come after this call.
                newRecords.addAll(records);
                recordBuffer = new SpeedRecord[capacity];
                records = newRecords;
            } catch(Exception e) {
                e.printStackTrace();
            } finally {
                lock.unlock();
            }
        }
    }

    public void setAlgorithm(SpeedAlgorithm algorithm) {
        // Not locked and does not reset cachedSpeed, so getSpeed2 keeps returning the previous
        // cached value until the next notifyListeners.
        this.algorithm = algorithm;
    }
}
