/*
 * Holds one speed sample with its weight, cost time and elapsed-realtime timestamp, ordered by
 * speed alone so the median algorithm can sort samples.
 */
package com.ss.android.ugc.networkspeed;

public class SpeedRecord implements Comparable<SpeedRecord> {
    /**
     * Static and global: turning it off skips the check for every record constructed afterwards.
     */
    public static boolean VALIDATE_ARGS = true;//是否校验构造参数

    double speed;//speed in bit per second
    double weight;
    long costTime;
    long currentTime;//SystemClock.elapsedRealtime()


    public SpeedRecord(double speed, double weight,long time,long currentTime) {
        this.speed = speed;
        this.weight = weight;
        costTime = time;
        this.currentTime=currentTime;
        // The check runs after all fields are set so toString can report them in the exception;
        // only the constructor validates, the package-private setters do not.
        if (VALIDATE_ARGS) {
            if (this.speed < 0 || this.weight < 0) {
                throw new IllegalArgumentException(toString());
            }
        }
    }
    void setSpeed(double mSpeed) {
        this.speed = mSpeed;
    }
    void setWeight(double mWeight) {
        this.weight = mWeight;
    }

    public double getSpeed() {
        return speed;
    }

    public double getWeight() {
        return weight;
    }

    @Override
    public String toString() {
        return "SpeedRecord{" + "mSpeed=" + speed + ", mWeight=" + weight + ", mCostTime=" + costTime + ", currentTime=" + currentTime + '}';
    }

    public long getCostTime() {
        return costTime;
    }

    /**
     * 获取记录时，当前手机时间SystemClock.elapsedRealtime()
     */
    public long getCurrentTime() {
        return currentTime;
    }

    void setCostTime(long mCostTime) {
        this.costTime = mCostTime;
    }

    void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    @Override
    public int compareTo(SpeedRecord o) {
        // Only speed decides order, so two records with equal speed compare as 0 whatever their
        // weights.
        return this.speed==o.speed ? 0 : this.speed<o.speed ? -1 : 1;
    }
}
