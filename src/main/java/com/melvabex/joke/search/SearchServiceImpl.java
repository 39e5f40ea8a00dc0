/*
 * Implements SearchService with the application context from Utils: it inflates the search layout
 * and reads the show-search switches from resources and remote config.
 */
package com.melvabex.joke.search;

import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.componentservice.module.search.SearchService;

 /**
 * Description:搜索服务的实现类
 */
public class SearchServiceImpl implements SearchService {


    @Override
    public View getSearchView() {
        // Inflated with a null parent, so the root element's layout_ attributes are ignored until
        // the caller adds the view to a parent.
        return LayoutInflater.from(Utils.getApp()).inflate(R.layout.search_view,null);
    }


    /**
     * 读取本地资源中的搜索显示开关
     * @return 是否显示搜索
     */
    @Override
    public boolean localShowSearchView() {
        return Utils.getApp().getResources().getBoolean(R.bool.show_search_view);
    }

    /**
     * 搜索view所有入口的总的开关
     * @return 本地开关与服务端热词开关同时打开时为true
     */
    @Override
    public boolean showSearchView() {
        // Both the local resource flag and the config hot-word switch must be true, and because
        // the local flag is checked first, config is not read when that flag is false.
        return Utils.getApp().getResources().getBoolean(R.bool.show_search_view) && ConfigRouter.getConfig().isHotWordOpen();
    }
}
