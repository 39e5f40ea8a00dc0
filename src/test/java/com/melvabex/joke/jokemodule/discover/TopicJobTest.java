/*
 * Exercises the topic detail screen for topic type id "1". It opens the screen through the
 * navigator or through TopicDetailActivity.start, then checks the title, the list and the follow
 * button for three cases: a user who already follows, a user who does not, and a guest.
 * openTopicOne is the shared entry point and hands back the page once its list holds three items.
 * serverFollows reads the stub server's relation map to confirm what a follow or unfollow changed
 * on the server.
 */
package com.melvabex.joke.jokemodule.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.melvabex.joke.componentservice.http.model.TopicDetail;
import com.melvabex.joke.componentservice.module.joke.JokeNavigator;
import com.melvabex.joke.jokemodule.JokeServerCallTestBase;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.login.login.view.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A topic opened through the joke route: its header and posts; a user follows and unfollows it, a guest is asked to log in. */
@RunWith(RobolectricTestRunner.class)
public class TopicJobTest extends JokeServerCallTestBase {

    /**
     * Opens topic "1" from a fresh host activity and returns the page only after its list reaches
     * three items, so callers can read the views without racing the load.
     */
    private TopicDetailActivity openTopicOne() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertTrue(JokeNavigator.openTopicByTypeId(host, "1"));
        TopicDetailActivity topic = openStarted();
        // The header and the topic's two posts.
        waitFor(() -> count(topic, R.id.rv_list) == 3);
        return topic;
    }

    @Test
    public void topicShowsItsHeaderAndPosts() throws Exception {
        logIn("13800000003");
        TopicDetailActivity topic = openTopicOne();
        assertEquals(3, count(topic, R.id.rv_list));
        assertEquals("今日沙雕", ((TextView) topic.findViewById(R.id.tv_topic_title)).getText().toString());
        // The seeded user follows this topic: both follow buttons say so.
        TextView barButton = (TextView) topic.findViewById(R.id.tv_attention_btn);
        assertEquals("已关注", barButton.getText().toString());
        assertTrue(barButton.isSelected());
    }

    /**
     * Reads the stub server's private api field, then the rel map on whatever object that field
     * holds, and looks for the key "tfollow|" + user id + "|" + topic id. For user 10001 and topic
     * 1, that key is tfollow|10001|1. If either field is renamed, getDeclaredField throws
     * NoSuchFieldException and the test fails.
     */
    private boolean serverFollows(String userId, String topicId) throws Exception {
        java.lang.reflect.Field api = server.StubServer.class.getDeclaredField("api");
        api.setAccessible(true);
        Object backend = api.get(server);
        java.lang.reflect.Field rel = backend.getClass().getDeclaredField("rel");
        rel.setAccessible(true);
        return ((java.util.Map<?, ?>) rel.get(backend)).containsKey("tfollow|" + userId + "|" + topicId);
    }

    @Test
    public void userFollowsThenUnfollowsTheTopic() throws Exception {
        // This account starts out not following topic 1, so the button first reads 关注, and the
        // server checks use user id 10001.
        logIn("13800000001");
        TopicDetailActivity topic = openTopicOne();
        TextView barButton = (TextView) topic.findViewById(R.id.tv_attention_btn);
        assertEquals("关注", barButton.getText().toString());
        click(barButton);
        waitFor(barButton::isSelected);
        assertEquals("已关注", barButton.getText().toString());
        assertTrue(serverFollows("10001", "1"));

        pause();
        click(barButton);
        // Unfollowing goes through a confirm dialog, so the test waits for a dialog with an OK
        // button before tapping it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        waitFor(() -> !barButton.isSelected());
        assertEquals("关注", barButton.getText().toString());
        assertFalse(serverFollows("10001", "1"));
    }

    @Test
    public void guestFollowingIsSentToLogin() throws Exception {
        // No logIn call is made, so the page is opened as a guest.
        TopicDetailActivity topic = openTopicOne();
        TextView barButton = (TextView) topic.findViewById(R.id.tv_attention_btn);
        assertEquals("关注", barButton.getText().toString());
        pause();
        click(barButton);
        // The tap must start the login screen instead of following. The label still reading 关注
        // afterwards shows the button did not change.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("关注", barButton.getText().toString());
    }

    @Test
    public void topicOpensThroughItsStart() throws Exception {
        // Only the topic type id is set, and that is enough for start to load the same header and
        // two posts as the navigator route.
        TopicDetail one = new TopicDetail();
        one.setTopicTypeId("1");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TopicDetailActivity.start(host, one);
        TopicDetailActivity topic = openStarted();
        waitFor(() -> count(topic, R.id.rv_list) == 3);
        assertEquals(3, count(topic, R.id.rv_list));
        assertEquals("今日沙雕", ((TextView) topic.findViewById(R.id.tv_topic_title)).getText().toString());
    }
}
