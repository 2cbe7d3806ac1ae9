/*
 * Tests ao-games.server.state: building the state map from option maps, getters with their
 * defaults and parsing, named watchers, readiness rules, the tie-breaker, resetting for a new
 * game, and the mount lifecycle of the state var. Most tests build their own atom with
 * build-state, pass it to the mutating functions, and read the result with deref. The static block
 * sets the player.one.type system property before loading the namespace, and the first test
 * expects env to show it as player-one-type robot.
 */
package galvanor.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class StateTest {
    static {
        System.setProperty("player.one.type", "robot");
        RT.classForName("galvanor.server.state__init");
    }

    static Keyword k(String name) {
        return Keyword.intern(name);
    }

    static Object call(String name, Object... args) {
        return RT.var("ao-games.server.state", name).applyTo(RT.seq(args));
    }

    static Atom atom(Object... options) {
        // Options come as key-value pairs, e.g. atom(k("ui-port"), "9000") builds from {:ui-port
        // "9000"}.
        return new Atom(call("build-state", RT.map(options)));
    }

    @Test
    void mountStartsTheStateFromEnvAndStopPutsThePlaceholderBack() {
        Var env = RT.var("ao-games.server.env", "env");
        assertEquals("robot", RT.get(env.getRawRoot(), k("player-one-type")));
        // Replacing env before mount.core/start makes the started state come from this map alone.
        env.bindRoot(RT.map(k("ui-port"), "9000"));
        RT.var("mount.core", "start").invoke();
        Object state = RT.var("ao-games.server.state", "state").getRawRoot();
        // The started atom's value equals what build-state gives for the same options, and the
        // port string comes back as 9000L.
        assertEquals(call("build-state", RT.map(k("ui-port"), "9000")), ((Atom) state).deref());
        assertEquals(9000L, call("get-ui-port", ((Atom) state).deref()));
        RT.var("mount.core", "stop").invoke();
        // After stop, the var holds mount's DerefableState again instead of an atom.
        assertInstanceOf(RT.classForName("mount.core.DerefableState"), RT.var("ao-games.server.state", "state").getRawRoot());
    }

    @Test
    void gettersGiveDefaultsAndParseOptions() {
        Object defaults = atom().deref();
        Object given = atom(k("player-one-port"), "4000", k("player-two-port"), "4001", k("ui-port"), "9090",
                k("min-turn-time"), "10", k("max-turn-time"), "200", k("restart-after-game-over"), "true",
                k("wait-for-a-ui-client"), "true", k("player-one-type"), "robot", k("player-one-moves"), "3,3, 4",
                k("player-two-name"), "Bob").deref();
        // Defaults: ports 1337 and 1338 for the players and 8080 for the UI, turn times from 0 to
        // 5000 ms, both flags off, and the generic second-player name.
        assertEquals(RT.vector(1337L, 1338L, 8080L, 0L, 5000L, false, false, "Player Two"),
                RT.vector(call("get-server-port", defaults, k("player-one")), call("get-server-port", defaults, k("player-two")),
                        call("get-ui-port", defaults), call("get-min-turn-time", defaults), call("get-max-turn-time", defaults),
                        call("restart-after-game-over?", defaults), call("wait-for-a-ui-client", defaults),
                        call("get-player-name", defaults, k("player-two"))));
        // Every string option is parsed: numbers become longs and "true" becomes true.
        assertEquals(RT.vector(4000L, 4001L, 9090L, 10L, 200L, true, true, "Bob"),
                RT.vector(call("get-server-port", given, k("player-one")), call("get-server-port", given, k("player-two")),
                        call("get-ui-port", given), call("get-min-turn-time", given), call("get-max-turn-time", given),
                        call("restart-after-game-over?", given), call("wait-for-a-ui-client", given),
                        call("get-player-name", given, k("player-two"))));
        // The move list "3,3, 4" tolerates the space after a comma; a player with no type given is
        // remote with no moves.
        assertEquals(RT.map(k("type"), k("robot"), k("moves"), RT.vector(3L, 3L, 4L)), call("get-player-config", given, k("player-one")));
        assertEquals(RT.map(k("type"), k("remote"), k("moves"), RT.vector()), call("get-player-config", given, k("player-two")));
    }

    @Test
    void watchersFireOnlyOnTheirChange() {
        Atom state = atom();
        List<Object> seen = new ArrayList<>();
        AFunction watcher = new AFunction() {
            public Object invoke(Object key, Object ref, Object oldState, Object newState) {
                return seen.add(key);
            }
        };
        // The time watcher fires on a change under [:player-one :time], and the status watcher
        // only when the status becomes running; each passes its key as the first argument.
        call("add-watcher", state, "time", RT.vector(k("player-one"), k("time")), watcher);
        call("on-status-change-to", state, "running", k("running"), watcher);
        // Neither watcher fires here: the status changes but not to running, and the time path is
        // untouched.
        call("update-status", state, k("waiting-for-clients"));
        call("set-state", state, RT.vector(k("player-one"), k("time")), 5L);
        call("update-status", state, k("running"));
        // Once the time watcher is removed, the change to 7 adds nothing, so seen holds exactly
        // "time" then "running".
        call("remove-watcher", state, "time");
        call("set-state", state, RT.vector(k("player-one"), k("time")), 7L);
        assertEquals(List.of("time", "running"), seen);
    }

    @Test
    void clientsReadyWaitsForAUiClientOnlyWhenAsked() {
        // Maps each path to its value, so apply-changes sets both players' status to ready in one
        // step.
        Object bothReady = RT.map(RT.vector(k("player-one"), k("status")), k("ready"), RT.vector(k("player-two"), k("status")), k("ready"));
        Atom free = atom();
        call("set-state", free, RT.vector(k("player-one"), k("status")), k("ready"));
        assertEquals(false, call("clients-ready?", free.deref()));
        call("apply-changes", free, bothReady);
        assertEquals(true, call("clients-ready?", free.deref()));
        Atom waiting = atom(k("wait-for-a-ui-client"), "true");
        call("apply-changes", waiting, bothReady);
        // With wait-for-a-ui-client set, two ready players are not enough until a UI client is
        // connected, and disconnecting that client makes clients-ready? false again.
        assertEquals(false, call("clients-ready?", waiting.deref()));
        call("ui-client-connected", waiting, "browser");
        assertEquals(true, call("clients-ready?", waiting.deref()));
        call("ui-client-disconnected", waiting, "browser");
        assertEquals(false, call("clients-ready?", waiting.deref()));
    }

    @Test
    void tieBreakerWinnerHasLessTime() {
        Atom state = atom();
        // With both times still at their starting value there is no tie-breaker winner.
        assertNull(call("tie-breaker-winner", state.deref()));
        call("set-state", state, RT.vector(k("player-one"), k("time")), 30L);
        call("set-state", state, RT.vector(k("player-two"), k("time")), 20L);
        // Player two used 20 against player one's 30, so the lower time wins.
        assertEquals(k("player-two"), call("tie-breaker-winner", state.deref()));
    }

    @Test
    void initializeGameKeepsPlayersStatusAndUiClients() {
        Atom state = atom();
        Object fresh = state.deref();
        call("ui-client-connected", state, "browser");
        call("set-state", state, RT.vector(k("player-one"), k("status")), k("ready"));
        call("log-move", state, RT.map(k("move"), 3L, k("elapsed"), 12L));
        call("apply-changes", state, RT.map(RT.vector(k("board"), 0L), RT.vector(1L), RT.vector(k("player-one"), k("time")), 12L,
                RT.vector(k("current-player")), k("player-two"), RT.vector(k("game-result")), k("player-one-won"),
                RT.vector(k("status")), k("game-over")));
        // The expected map is the fresh state plus the UI client and player one's ready status, so
        // board, time, moves, current player, result and status all return to their fresh values.
        call("initialize-game", state);
        assertEquals(RT.assoc(RT.assoc(fresh, k("ui-clients"), RT.set("browser")), k("player-one"),
                RT.map(k("status"), k("ready"), k("moves"), RT.vector(), k("time"), 0L)), state.deref());
    }

    @Test
    void disconnectingPlayersUntilBothAreDisconnected() {
        Atom state = atom();
        call("set-state", state, RT.vector(k("player-two"), k("status")), k("ready"));
        // Before the status is disconnecting-players, the answer is false even with a ready
        // player.
        assertEquals(false, call("disconnecting-players?", state.deref()));
        call("update-status", state, k("disconnecting-players"));
        assertEquals(true, call("disconnecting-players?", state.deref()));
        call("set-state", state, RT.vector(k("player-two"), k("status")), k("disconnected"));
        // Turning player two disconnected makes the answer false even though the status is still
        // disconnecting-players.
        assertEquals(false, call("disconnecting-players?", state.deref()));
    }
}
