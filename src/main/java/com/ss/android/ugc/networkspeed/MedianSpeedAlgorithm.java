/*
 * Picks a weighted median speed: records are sorted by speed, and the speed of the first record at
 * which the running weight reaches half the total is returned; getSpeed just calls calculate.
 */
package com.ss.android.ugc.networkspeed;

import java.util.Arrays;
import java.util.Queue;

public class MedianSpeedAlgorithm implements NetworkSpeedManager.SpeedAlgorithm {
    private double lastSpeed = NetworkSpeedManager.INVALID_SPEED;
    public MedianSpeedAlgorithm(){}
    @Override
    public double calculate(Queue<SpeedRecord> records, SpeedRecord[] buffer) {
        //若缓冲区内数据不足，直接返回
        if(records.size() < 1) {
            return NetworkSpeedManager.INVALID_SPEED;
        }
        double result = -1;
        records.toArray(buffer);
        // Sorting uses SpeedRecord.compareTo, so only speed orders the records, and only the
        // filled part of the buffer is sorted.
        Arrays.sort(buffer, 0, records.size());
        double totalWeight = 0;
        for(int i = 0; i < records.size(); i++) {
            totalWeight += buffer[i].weight;
        }
        double midWeight = totalWeight / 2.0;
        // Example: speeds 1, 2, 3 with weights 1, 1, 4 give a half of 3, which drops to 2, 1, then
        // -3, so speed 3 is returned.
        for(int i = 0; i < records.size(); i++) {
            midWeight -= buffer[i].weight;
            if(midWeight <= 0) {
                result = buffer[i].speed;
                break;
            }
        }
        // A negative speed in the chosen record ends here as IllegalArgumentException instead of
        // being returned.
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
