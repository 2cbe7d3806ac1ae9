/*
 * Runs ao-games.server.http-server against a fresh state on port 47380 and checks the page at /
 * and the server-sent event stream at /api/game-state. Before each test, a new atom from
 * build-state is bound as the state var's root, and start-server returns a function; after each
 * test, that function is passed to stop-server. The stream test reads events line by line, changes
 * the state through the state namespace, and polls ui-clients-connected to see the server count
 * the client in and out.
 */
package galvanor.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HttpServerTest {
    static {
        RT.classForName("galvanor.server.http_server__init");
    }

    Atom state;
    IFn server;

    static Keyword k(String name) {
        return Keyword.intern(name);
    }

    static Object call(String name, Object... args) {
        return RT.var("ao-games.server.state", name).applyTo(RT.seq(args));
    }

    @BeforeEach
    void startServer() {
        // ui-port is given as a string, and build-state turns it into the port number.
        state = new Atom(call("build-state", RT.map(k("ui-port"), "47380")));
        RT.var("ao-games.server.state", "state").bindRoot(state);
        server = (IFn) RT.var("ao-games.server.http-server", "start-server").invoke();
    }

    @AfterEach
    void stopServer() {
        RT.var("ao-games.server.http-server", "stop-server").invoke(server);
    }

    static HttpURLConnection open(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:47380" + path).openConnection();
        // A 5 s read timeout makes a stalled stream fail the test instead of hanging.
        connection.setReadTimeout(5000);
        return connection;
    }

    /**
     * Each event here is one data line followed by a blank line, and the second read checks that
     * the blank line is there.
     */
    static String nextEvent(BufferedReader events) throws Exception {
        String line = events.readLine();
        assertEquals("", events.readLine());
        return line;
    }

    @Test
    void theRootServesThePage() throws Exception {
        HttpURLConnection page = open("/");
        assertEquals(200, page.getResponseCode());
        assertTrue(page.getContentType().startsWith("text/html"), page.getContentType());
        assertTrue(new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("new EventSource(\"/api/game-state\")"));
    }

    @Test
    void theGameStateStreamsUntilTheClientGoes() throws Exception {
        HttpURLConnection stream = open("/api/game-state");
        assertEquals("text/event-stream", stream.getContentType());
        BufferedReader events = new BufferedReader(new InputStreamReader(stream.getInputStream(), StandardCharsets.UTF_8));
        String first = nextEvent(events);
        // The first event carries the starting state: empty board rows and status initializing.
        assertTrue(first.startsWith("data: {") && first.contains("\"board\":[[0,0,0,0,0,0,0],") && first.contains("\"status\":\"initializing\""), first);
        // Polls up to 50 times, 100 ms apart, because the first event may arrive before the server
        // has counted the client.
        for (int i = 0; i < 50 && (Long) call("ui-clients-connected", state.deref()) == 0; i++) {
            Thread.sleep(100);
        }
        assertEquals(1L, call("ui-clients-connected", state.deref()));
        call("update-status", state, k("running"));
        // Skips events sent before update-status until one reports running.
        while (!nextEvent(events).contains("\"status\":\"running\"")) {
            // events sent before the status changed
        }
        stream.disconnect();
        // Each poll also changes player one's time, giving the server a new state to send to the
        // closed connection while the test waits for the count to reach 0.
        for (int i = 0; i < 50 && (Long) call("ui-clients-connected", state.deref()) > 0; i++) {
            Thread.sleep(100);
            call("set-state", state, RT.vector(k("player-one"), k("time")), (long) i);
        }
        assertEquals(0L, call("ui-clients-connected", state.deref()));
    }
}
