/*
 * Long-press handler for a single view. It asks popupListListener, passing the view as both parent
 * and item with position 0, then stores the view and shows the popup at rawX/rawY.
 */
package com.melvabex.joke.baselibrary.utils;

import android.view.View;

/**
 * 该类用于响应View的长按，启动复制操作
 */
class PopupLongClickListener implements View.OnLongClickListener
{
    final CopyReportPopup  popup;

    PopupLongClickListener(CopyReportPopup popup)
    {
        this.popup = popup;
    }

    @Override
    public boolean onLongClick(View v)
    {
        if (null != popup.popupListListener)
        {
            if (!popup.popupListListener.showPopupList( v, v, 0))
            {
                // False leaves the long press unconsumed for other handlers.
                return false;
            }
        }
        popup.contextView = v;
        popup.contextPosition = 0;
        popup.showWindow(popup.rawX, popup.rawY);

        return true;
    }

}
