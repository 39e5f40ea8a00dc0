/*
 * Each menu entry gets its own instance holding its index. A click reports the stored context
 * view, position and this index, then dismisses the popup. With no listener set, a click does
 * nothing, not even dismissal.
 */
package com.melvabex.joke.baselibrary.utils;

import android.view.View;

/**
 * 该类用于响应弹出菜单项的点击，回调后关闭弹窗
 */
class PopupListClickListener implements View.OnClickListener
{
    final CopyReportPopup  popup;
    final int    position;

    PopupListClickListener(CopyReportPopup popup, int position)
    {
        this.popup = popup;
        this.position = position;
    }

    @Override
    public void onClick(View v)
    {
        if (null != popup.popupListListener)
        {
            popup.popupListListener.onPopupListClick(popup.contextView, popup.contextPosition, position);
            popup.dismissPopup();
        }
    }
}
