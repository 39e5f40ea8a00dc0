/*
 * Runs requests through ApiServiceManager.request against the test server and captures what its
 * NetCallback receives. The tests cover success data, a server failure code, an unreachable server
 * and the signature-error path. On a signature error, the request salt is expected to be dropped
 * before the caller hears of it, and the app config is then fetched again to bring a new salt.
 */
package com.melvabex.joke.componentservice.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.blankj.utilcode.util.SPUtils;
import com.melvabex.configmodule.config.ConfigManager;
import com.melvabex.joke.baselibrary.base.ApiResult;
import com.melvabex.joke.componentservice.db.table.JokeCategory;
import com.melvabex.joke.testmodule.ServerTestBase;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The HTTP layer every job uses, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceManagerTest extends ServerTestBase {
    /**
     * Sends the request and blocks until either callback fires. Both outcomes go into one
     * reference, so the caller casts to ApiError or to the data type for the branch it expects. A
     * success delivering null would never end the wait.
     */
    private <W> Object call(io.reactivex.Observable<com.melvabex.joke.baselibrary.base.ApiResult<W>> request)
            throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        ApiServiceManager.getInstance().request(request, new ApiServiceManager.NetCallback<W>() {
            @Override
            public void onFailed(ApiError apiError) {
                result.set(apiError);
            }

            @Override
            public void onSucceed(W w) {
                result.set(w);
            }
        });
        await(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void requestDeliversTheServersData() throws Exception {
        Object result = call(ApiServiceManager.getInstance().getArticleApi().getJokeTypes());
        @SuppressWarnings("unchecked")
        List<JokeCategory> categories = (List<JokeCategory>) result;
        assertFalse(categories.isEmpty());
        assertNotNull(categories.get(0).getDesc());
    }

    @Test
    public void failedResultReachesOnFailedWithTheServersCode() throws Exception {
        // The server answers an unknown user id with a failed result whose message code comes
        // through as the ApiError code.
        ApiError error = (ApiError) call(ApiServiceManager.getInstance().getMyApi().getUserInfo("no-such-user"));
        assertEquals("NOT_FOUND", error.getCode());
    }

    @Test
    public void unreachableServerIsReportedAsAConnectionFailure() throws Exception {
        // With the server down, the request fails at connection level instead of returning a
        // result.
        server.stop();
        ApiError error = (ApiError) call(ApiServiceManager.getInstance().getArticleApi().getJokeTypes());
        // A connection failure is reported with code "-1" and the fixed message checked below, not
        // with a server code.
        assertEquals("-1", error.getCode());
        assertEquals("网络连接失败", error.getMessage());
    }

    @Test
    public void signErrorDropsTheSaltFailsThenTheConfigBringsItAgain() throws Exception {
        // A known non-default salt, so the test can see it being replaced.
        HeaderUtils.setRequestSalt("stale");
        // The server stand-in checks no signature, so its refusal is handed in as the reply.
        ApiResult<Object> refused = new ApiResult<>();
        refused.setMessageCode(ApiError.SIGN_ERROR_CODE);
        AtomicReference<Object> failed = new AtomicReference<>();
        // Observable.just hands the refused result straight to request, as if the server had
        // replied with it.
        ApiServiceManager.getInstance().request(Observable.just(refused), new ApiServiceManager.NetCallback<Object>() {
            @Override
            public void onFailed(ApiError apiError) {
                // Records the code together with the salt as it stands at the moment onFailed
                // runs.
                failed.set(apiError.getCode() + " " + HeaderUtils.getRequestSalt());
            }

            @Override
            public void onSucceed(Object o) {
            }
        });
        // When the caller hears of it, the salt is already dropped; the config fetched again brings one.
        await(() -> failed.get() != null);
        // At callback time the salt already equals SIGN_KEY, which shows the stale salt is reset
        // to that key before the caller is told.
        assertEquals(ApiError.SIGN_ERROR_CODE + " " + HeaderSignInterceptor.SIGN_KEY, failed.get());
        // The signature error also shows a toast.
        assertEquals("非法请求", ShadowToast.getTextOfLatestToast());
        // ConfigManager stores a last-update time once a config fetch completes, which marks that
        // the re-fetch has happened.
        await(() -> SPUtils.getInstance().getLong(ConfigManager.lastUpdateTimeKey) > 0);
        // The fetched config brought a salt other than the SIGN_KEY fallback.
        assertNotEquals(HeaderSignInterceptor.SIGN_KEY, HeaderUtils.getRequestSalt());
    }
}
