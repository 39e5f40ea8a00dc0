/*
 * Holds the player tuning values as public fields, filled either by initDefaultOption or from JSON
 * by PlayerOptionManager. Field names are matched directly when JSON is parsed, so renaming a
 * field changes which JSON key fills it. AliPlayerAdapter.seekTo reads accurate to choose its seek
 * mode.
 */
package com.melvabex.joke.baselibrary.widget.video.player;

import java.io.Serializable;

public class PlayerOption implements Serializable{
    public int preloadCount;
    public int maxPreloadMemorySizeMB;

    public int networkTimeout;
    public int networkRetryCount;

    public int maxBufferDuration;
    public int highBufferDuration;
    public int startBufferDuration;

    public int maxSizeMB;
    public int maxDurationS;

    /**
     * True selects frame-accurate seeks in AliPlayerAdapter.seekTo, except within 1000 of the end,
     * where a key-frame seek is always used.
     */
    public boolean accurate;
    public boolean enableHardwareDecoder;

    /**
     * The constructor sets no values, so these defaults apply only when this method runs, as
     * PlayerOptionManager.getOption does when no option is loaded.
     */
    public void initDefaultOption(){
        setPreloadCount(1);
        setMaxPreloadMemorySizeMB(100);

        setNetworkTimeout(15000);
        setNetworkRetryCount(2);

        setMaxBufferDuration(50000);
        setHighBufferDuration(3000);
        setStartBufferDuration(500);

        setMaxSizeMB(500);
        setMaxDurationS(2400);

        setAccurate(true);
        setEnableHardwareDecoder(true);
    }

    public void setAccurate(boolean accurate) {
        this.accurate = accurate;
    }

    public void setEnableHardwareDecoder(boolean enableHardwareDecoder) {
        this.enableHardwareDecoder = enableHardwareDecoder;
    }

    public void setHighBufferDuration(int highBufferDuration) {
        this.highBufferDuration = highBufferDuration;
    }

    public void setMaxBufferDuration(int maxBufferDuration) {
        this.maxBufferDuration = maxBufferDuration;
    }

    public void setMaxDurationS(int maxDurationS) {
        this.maxDurationS = maxDurationS;
    }

    public void setMaxPreloadMemorySizeMB(int maxPreloadMemorySizeMB) {
        this.maxPreloadMemorySizeMB = maxPreloadMemorySizeMB;
    }

    public void setMaxSizeMB(int maxSizeMB) {
        this.maxSizeMB = maxSizeMB;
    }

    public void setNetworkRetryCount(int networkRetryCount) {
        this.networkRetryCount = networkRetryCount;
    }

    public void setNetworkTimeout(int networkTimeout) {
        this.networkTimeout = networkTimeout;
    }

    public void setPreloadCount(int preloadCount) {
        this.preloadCount = preloadCount;
    }

    public void setStartBufferDuration(int startBufferDuration) {
        this.startBufferDuration = startBufferDuration;
    }

    /**
     * Prints all eleven fields under the label "AliPlayerOption", for logging.
     */
    @Override
    public String toString() {
        return "AliPlayerOption{" +
                "preloadCount=" + preloadCount +
                ", maxPreloadMemorySizeMB=" + maxPreloadMemorySizeMB +
                ", networkTimeout=" + networkTimeout +
                ", networkRetryCount=" + networkRetryCount +
                ", maxBufferDuration=" + maxBufferDuration +
                ", highBufferDuration=" + highBufferDuration +
                ", startBufferDuration=" + startBufferDuration +
                ", maxSizeMB=" + maxSizeMB +
                ", maxDurationS=" + maxDurationS +
                ", accurate=" + accurate +
                ", enableHardwareDecoder=" + enableHardwareDecoder +
                '}';
    }
}
