/*
 * Estimates throughput from all queued records at once: it adds up their weights and cost times
 * and returns the weight total times eight divided by the total cost in seconds, and getSpeed just
 * calls calculate.
 */
package com.ss.android.ugc.networkspeed;

import java.util.Queue;

public class AverageSpeedAlgorithm implements NetworkSpeedManager.SpeedAlgorithm{
    private double lastSpeed = NetworkSpeedManager.INVALID_SPEED;
    public AverageSpeedAlgorithm() {}
    @Override
    public double calculate(Queue<SpeedRecord> records, SpeedRecord[] buffer) {
        //若缓冲区内数据不足，直接返回
        if(records.size() < 1) {
            return NetworkSpeedManager.INVALID_SPEED;
        }

        // toArray fills the caller's buffer, and the loop reads only the first records.size()
        // slots, so older entries past them are ignored.
        records.toArray(buffer);
        int totalBits = 0;
        long costTimeMillis= 0;
        // Example: weights 1000 and 3000 with costs 400 and 600 ms give 4000 * 8 / (1000 / 1000.0)
        // = 32000.
        for(int i = 0; i < records.size(); i++) {
            totalBits = (int) (totalBits + buffer[i].weight);
            costTimeMillis += buffer[i].costTime;
        }
        //直接按照加权平均数算速度；
        double result = totalBits * 8.0 / (costTimeMillis/1000.0);
        if (result < 0)
            throw new IllegalArgumentException();
        lastSpeed = result;
        return result;
    }
    @Override
    public double getSpeed(Queue<SpeedRecord> records, SpeedRecord[] buffer) {
        return calculate(records, buffer);
    }
}
