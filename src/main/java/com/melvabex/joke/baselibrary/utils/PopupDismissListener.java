/*
 * Forwards a popup dismissal to the CopyReportPopup's popupListListener, when one is set, with the
 * context view and position stored when the popup was opened.
 */
package com.melvabex.joke.baselibrary.utils;

import android.widget.PopupWindow;

/**
 * 该类用于在弹窗关闭时通知回调
 */
class PopupDismissListener implements PopupWindow.OnDismissListener
{
    final CopyReportPopup  popup;

    PopupDismissListener(CopyReportPopup popup)
    {
        this.popup = popup;
    }

    @Override
    public void onDismiss()
    {
        if (null != popup.popupListListener)
        {
            popup.popupListListener.onDissMiss(popup.contextView, popup.contextPosition, popup.contextPosition);
        }
    }

}
