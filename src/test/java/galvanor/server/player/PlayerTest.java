/*
 * JUnit tests drive the player code through Clojure vars rather than Java types. Each test builds
 * a fresh state atom, binds it as the server's root state, and starts a player of one kind for
 * player-one. It then polls the player's status, edits the board through set-state, and checks the
 * moves that get-move returns. The remote tests reach the player over a real socket on port 47311,
 * so every test ends by calling stop-player.
 */
package galvanor.server.player;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.Atom;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PlayerTest {
    static {
        // Loading this class with initialization runs its static initializer before any var below
        // is looked up.
        RT.classForName("galvanor.server.player.state__init");
    }

    static final Keyword one = Keyword.intern("player-one");
    static final Var startPlayer = RT.var("ao-games.server.player.state", "start-player");
    static final Var stopPlayer = RT.var("ao-games.server.player.state", "stop-player");
    static final Var getMove = RT.var("ao-games.server.player", "get-move");
    Atom state;

    static Keyword k(String name) {
        return Keyword.intern(name);
    }

    @BeforeEach
    void newState() {
        // The port goes in as a string; the remote tests connect to this same number.
        state = new Atom(RT.var("ao-games.server.state", "build-state").invoke(RT.map(k("player-one-port"), "47311")));
        RT.var("ao-games.server.state", "state").bindRoot(state);
    }

    Object status() {
        return RT.var("ao-games.server.state", "get-player-status").invoke(state.deref(), one);
    }

    void awaitStatus(Object expected) throws InterruptedException {
        // Polls up to 100 times, 50 ms apart, so about 5 seconds. The identity check works because
        // keywords are interned; the assertion then reports the last status seen.
        for (int i = 0; i < 100 && status() != expected; i++) {
            Thread.sleep(50);
        }
        assertEquals(expected, status());
    }

    void fillColumn(long column) {
        // Setting all six rows, 0 to 5, to 1 fills the column, so it is no longer a valid move.
        for (long row = 0; row < 6; row++) {
            RT.var("ao-games.server.state", "set-state").invoke(state, RT.vector(k("board"), row, column), 1L);
        }
    }

    @Test
    void aRobotPlaysItsMovesThenTheLowestValidColumn() throws Exception {
        Object robot = startPlayer.invoke(one, k("robot"), RT.vector(4L, 9L));
        awaitStatus(k("ready"));
        fillColumn(0);
        // The robot plays its scripted 4 and 9 first. Column 0 is full, so its third move is 1,
        // the lowest column still open.
        assertEquals(RT.vector(4L, 9L, 1L), RT.vector(getMove.invoke(robot), getMove.invoke(robot), getMove.invoke(robot)));
        stopPlayer.invoke(robot);
        assertEquals(k("disconnected"), status());
    }

    @Test
    void aRandomPlayerPlaysOnlyValidColumns() throws Exception {
        Object random = startPlayer.invoke(one, k("random"), RT.vector());
        awaitStatus(k("ready"));
        // Columns 0 to 5 are filled, which leaves 6 as the only valid column, so all 20 random
        // moves must be 6.
        for (long column = 0; column < 6; column++) {
            fillColumn(column);
        }
        for (int i = 0; i < 20; i++) {
            assertEquals(6L, getMove.invoke(random));
        }
        stopPlayer.invoke(random);
    }

    @Test
    void aRemotePlayerSendsTheBoardAndReturnsTheClientsColumn() throws Exception {
        Object remote = startPlayer.invoke(one, k("remote"), RT.vector());
        awaitStatus(k("waiting-for-connection"));
        try (Socket client = new Socket("127.0.0.1", 47311)) {
            awaitStatus(k("ready"));
            BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
            PrintWriter out = new PrintWriter(client.getOutputStream(), true, StandardCharsets.UTF_8);
            fillColumn(2);
            // get-move waits for the client's reply, so it runs on another thread while this
            // thread reads the board line and answers.
            CompletableFuture<Object> move = CompletableFuture.supplyAsync(() -> getMove.invoke(remote));
            String line = in.readLine();
            assertTrue(line.startsWith("{\"board\":[[0,0,1,0,0,0,0],"), line);
            assertTrue(line.endsWith("\"player\":1}"), line);
            out.println("{\"move\":5}");
            assertEquals(5L, move.get(5, TimeUnit.SECONDS));
            RT.var("ao-games.server.state", "update-status").invoke(state, k("disconnecting-players"));
            assertEquals(k("disconnected"), status());
            // A read of -1 shows the server closed its end of the socket after the
            // disconnecting-players status.
            assertEquals(-1, in.read());
        }
        stopPlayer.invoke(remote);
    }

    @Test
    void aRemotePlayerWhoseClientNeverCameStops() throws Exception {
        Object remote = startPlayer.invoke(one, k("remote"), RT.vector());
        awaitStatus(k("waiting-for-connection"));
        // stop-player must return within 5 seconds even though no client ever connected.
        assertTimeoutPreemptively(Duration.ofSeconds(5), () -> stopPlayer.invoke(remote));
        assertEquals(k("disconnected"), status());
        assertTrue(awaitPortFree(47311));
    }

    /**
     * Returns true on the first successful bind, which shows the port is free. It gives up and
     * returns false after 100 tries 50 ms apart.
     */
    static boolean awaitPortFree(int port) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            try (java.net.ServerSocket again = new java.net.ServerSocket(port)) {
                return true;
            } catch (java.io.IOException bindFailed) {
                Thread.sleep(50);
            }
        }
        return false;
    }
}
