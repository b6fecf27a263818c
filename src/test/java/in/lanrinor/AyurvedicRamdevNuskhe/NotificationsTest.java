/*
 * Robolectric tests of ServerCommunication.INSTANCE.getServerData fetching the notifications over
 * HTTP from a NotificationServer that serves stubs/notifications.json. The listener records each
 * body and counts each error. Each test points the fetch at a server through the
 * notifications.origin system property, then polls until a callback arrives. tearDown stops the
 * server and clears the property, so no test inherits the last one's origin.
 */
package in.lanrinor.AyurvedicRamdevNuskhe;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import notifications.NotificationServer;

import static org.junit.Assert.assertEquals;

/** ServerCommunication's fetch of the notifications, against the stand-in server on loopback. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private NotificationServer server;
    private final List<String> bodies = new ArrayList<>();
    private int errors;
    /**
     * noNetwork does nothing, so a no-network outcome counts as neither a body nor an error.
     */
    private final ServerCommunication.OkuTaskListener listener = new ServerCommunication.OkuTaskListener() {
        @Override
        public void onPostExecute(String output) {
            bodies.add(output);
        }

        @Override
        public void onError() {
            errors++;
        }

        @Override
        public void noNetwork() {
        }
    };

    @Before
    public void setUp() throws Exception {
        server = new NotificationServer(0, "stubs/notifications.json");
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("notifications.origin");
    }

    /**
     * Polls up to 40 rounds of 50 ms (about 2 s), running AppHost.idle in each round so that
     * callbacks can run. Without cancel, the loop stops at the first body or error. With cancel,
     * it waits all 40 rounds, so a callback that arrives late would still be counted.
     */
    private void fetch(String origin, boolean cancel) throws Exception {
        System.setProperty("notifications.origin", origin);
        ServerCommunication.INSTANCE.getServerData(RuntimeEnvironment.getApplication(), "notifications", "notifications", null, listener);
        if (cancel) {
            ServerCommunication.INSTANCE.cancelRequests("notifications");
        }
        for (int i = 0; i < 40 && (cancel || bodies.isEmpty() && errors == 0); i++) {
            Thread.sleep(50);
            AppHost.idle();
        }
    }

    @Test
    public void fetchHandsTheServersBodyToTheListener() throws Exception {
        fetch(server.getOrigin(), false);
        assertEquals(0, errors);
        assertEquals(1, bodies.size());
        JSONObject body = new JSONObject(bodies.get(0));
        // The served file is expected to hold three notifications, the second with id n2.
        assertEquals(3, body.getJSONArray("notifications").length());
        assertEquals("n2", body.getJSONArray("notifications").getJSONObject(1).getString("id"));
    }

    @Test
    public void serverErrorCallsOnError() throws Exception {
        // A path the server has no body for is expected to give exactly one onError call and no
        // body.
        fetch(server.getOrigin() + "/missing", false);
        assertEquals(1, errors);
        assertEquals(0, bodies.size());
    }

    @Test
    public void unreachableServerCallsOnError() throws Exception {
        String origin = server.getOrigin();
        // With the server stopped, the saved origin points at nothing, so the connection fails;
        // tearDown then calls stop a second time.
        server.stop();
        fetch(origin, false);
        assertEquals(1, errors);
        assertEquals(0, bodies.size());
    }

    @Test
    public void cancelledRequestCallsNeither() throws Exception {
        fetch(server.getOrigin(), true);
        assertEquals(0, errors);
        assertEquals(0, bodies.size());
    }
}
