/*
 * Long-press handler for ListView or GridView items. popupListListener may veto; otherwise the
 * adapter view, item view and position are stored on the popup and it is shown at popup.rawX/rawY.
 */
package com.melvabex.joke.baselibrary.utils;

import android.view.View;
import android.widget.AdapterView;

/**
 * <p>复制Activity界面列表View，可以是 ListView 或者  GridView</p>
 * <p>
 * 该类用于响应条目的长按，启动复制操作
 */
class PopupItemLongClickListener implements AdapterView.OnItemLongClickListener
{
    final CopyReportPopup  popup;

    PopupItemLongClickListener(CopyReportPopup popup)
    {
        this.popup = popup;
    }


    // ListView 和 GridView 的长按监听器
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
    {
        // 在有上下文菜单的条件下，需要另作判断
        if (null != popup.popupListListener)
        {
            // Returning false leaves the long press unconsumed, so other handlers such as a
            // context menu can take it.
            if (!popup.popupListListener.showPopupList(parent, view, position))
            {
                return false;
            }
        }
        // The dismiss and menu-click listeners read these fields, so they are set before the
        // window opens.
        popup.adapterView = parent;
        popup.contextView = view;
        popup.contextPosition = position;
        popup.showWindow(popup.rawX, popup.rawY);

        return true;
    }

}
