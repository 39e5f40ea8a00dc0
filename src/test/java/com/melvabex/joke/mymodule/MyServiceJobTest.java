/*
 * Robolectric tests of the service other modules call: whether a feedback reply is new, and
 * fetching a user's info. answer turns a callback API into a plain return. It passes in a
 * NetCallback that stores either the data or the ApiError in one shared reference, waits until
 * either arrives, and fails the test on an error.
 */
package com.melvabex.joke.mymodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.my.MyServiceManager;
import com.melvabex.joke.mymodule.data.engine.DataEngineFactory;
import com.melvabex.joke.mymodule.data.engine.MyDataEngine;
import com.melvabex.joke.mymodule.view.FeedBackListActivity;
import com.melvabex.joke.streamapp.main.MainTabAdapter;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The my-service other modules call: new feedback replies, user info. */
@RunWith(RobolectricTestRunner.class)
public class MyServiceJobTest extends MyModuleTestBase {

    private <T> T answer(java.util.function.Consumer<ApiServiceManager.NetCallback<T>> call) throws Exception {
        // Typed Object so one reference can hold either a T or an ApiError. A success delivered as
        // null leaves it empty, and the wait goes on.
        AtomicReference<Object> result = new AtomicReference<>();
        call.accept(new ApiServiceManager.NetCallback<T>() {
            @Override
            public void onSucceed(T data) {
                result.set(data);
            }

            @Override
            public void onFailed(ApiError error) {
                result.set(error);
            }
        });
        waitFor(() -> result.get() != null);
        if (result.get() instanceof ApiError) throw new AssertionError(((ApiError) result.get()).getMessage());
        @SuppressWarnings("unchecked") T data = (T) result.get();
        return data;
    }

    @Test
    public void aNewFeedbackReplyIsAnnouncedAndOpensTheList() throws Exception {
        logIn("13800000001");
        openTab(MainTabAdapter.TAB_MINE);
        // Before any feedback the answer is false. Sending feedback through the data engine
        // answers true, and after that a new reply is reported.
        assertFalse(this.<Boolean>answer(cb -> MyServiceManager.getInstance().hasNewReply(cb)));
        assertTrue(this.<Boolean>answer(cb -> DataEngineFactory.getInstance().createEngine(MyDataEngine.class)
                .feedBack("闪退", new ArrayList<>(), cb)));

        // This overload takes no callback, so its outcome shows only as a dialog.
        MyServiceManager.getInstance().hasNewReply();
        // The main screen's own prompts are shown already; the reply's dialog is the one to confirm.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_ok));
        assertEquals(FeedBackListActivity.class, openStarted().getClass());
    }

    @Test
    public void userInfoComesFromTheServer() throws Exception {
        com.melvabex.joke.componentservice.http.model.UserInfo info =
                answer(cb -> MyServiceManager.getInstance().getUserInfo("10002", cb));
        assertEquals("搞笑日常", info.user.getNickName());
    }
}
