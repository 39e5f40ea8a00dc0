/*
 * Builds the option list passed to the IJK player as GSYVideoPlayer VideoOptionModel objects.
 * parseOptionJson parses a JSON string of remote options into optionItems. The first getOptions
 * call on an empty list then adds two default options followed by each remote item. The built list
 * is cached, so parseOptionJson and setMaxBufferSize change the result only if called before it is
 * first built.
 */
package com.melvabex.joke.baselibrary.widget.video.manager;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：IJK参数管理器
 */
public class IjkOptionManager {

    private List<IjkPlayerOption> optionItems;
    private List<VideoOptionModel> options;
    private int maxBufferSize;
    private boolean enabled;

    private static IjkOptionManager instance;



    private IjkOptionManager() {}

    public static IjkOptionManager getInstance() {
        if (null == instance) {
            synchronized (IjkOptionManager.class) {
                if (null == instance) {
                    instance = new IjkOptionManager();
                }
            }

        }
        return instance;
    }

    //添加远程配置参数
    private void addRemoteOptions() {

        // A null or empty remote list leaves only the defaults, and null items are skipped.
        if(ObjectUtils.isEmpty(optionItems)) return;
        for (IjkPlayerOption item : optionItems) {
            if (ObjectUtils.isEmpty(item)) continue;
            LogUtils.d(item.toString());
            // A valueType of 1 sends valueInt; any other value sends valueString.
            if (item.valueType == 1) {
                options.add(new VideoOptionModel(item.category, item.name, item.valueInt));
            } else {
                options.add(new VideoOptionModel(item.category, item.name, item.valueString));
            }
        }
    }

    /**
     * 添加默认参数
     */
    private void addDefaultOptions() {
        options.add(new VideoOptionModel(4, "max-buffer-size", getMaxBufferSize()));
        options.add(new VideoOptionModel(4, "soundtouch", 1));
        addRemoteOptions();
    }

    /**
     * 默认500k
     */
    public int getMaxBufferSize() {
        LogUtils.d("option", new Object[]{"getMaxBufferSize:" + maxBufferSize});
        // Zero or negative means unset and falls back to 512000 (500 × 1024).
        return maxBufferSize > 0 ? maxBufferSize : 512000;
    }

    /**
     * 获取ijk player参数列表
     */
    public List<VideoOptionModel> getOptions() {
        // Rebuilds only when the list is null or empty. The same list object is returned each
        // time, so changes a caller makes to it persist.
        if (ObjectUtils.isEmpty(options)) {
            this.options = new ArrayList<>();
            addDefaultOptions();//自己组装的默认参数
        }

        return options;
    }

    public void setMaxBufferSize(int maxBufferSize) {
        LogUtils.d("setMaxBufferSize:" + maxBufferSize);
        this.maxBufferSize = maxBufferSize;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 解析ijk播放参数
     *
     * @param ijkOptionStr
     */
    public void parseOptionJson(String ijkOptionStr) {
        LogUtils.d("ijkOptionStr:" + ijkOptionStr);
        try {
            Type dataType = new VideoListTypeToken(this).getType();
            // If parsing throws, optionItems keeps its previous value.
            optionItems = new Gson().fromJson(ijkOptionStr, dataType);
        } catch (Exception e) {
            LogUtils.e(Log.getStackTraceString(e));
        }
    }

}
