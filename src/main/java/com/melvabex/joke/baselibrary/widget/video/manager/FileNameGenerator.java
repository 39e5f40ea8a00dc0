package com.melvabex.joke.baselibrary.widget.video.manager;

import com.blankj.utilcode.util.ObjectUtils;
import com.danikula.videocache.file.Md5FileNameGenerator;
import com.melvabex.joke.baselibrary.utils.image.UrlSigner;

/**
 * 视频缓存文件名设置
 */
public class FileNameGenerator extends Md5FileNameGenerator {

    @Override
    public String generate(String url) {
        // When ObjectUtils.isEmpty(url) holds, the url is returned unchanged. Otherwise it goes through cleanUrl
        // before the base naming.
        if (ObjectUtils.isEmpty(url))return url;
        String u = UrlSigner.getInstance().cleanUrl(url);
        return super.generate(u);
    }
}
