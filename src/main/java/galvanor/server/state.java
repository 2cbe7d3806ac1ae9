/*
 * Holds one game's server state as a map in a Clojure atom and gives the rest of the server small
 * functions over it. build-state makes the initial map from env, and mount's start function wraps
 * it in a new atom bound to the state var. The writers take the atom and change it in a single
 * swap each: update-status, set-game-result, set-state, apply-changes, log-move, initialize-game
 * and the UI client pair. The readers take the map value and turn string options into numbers,
 * names and player configs, with defaults. add-watcher and on-status-change-to let other code
 * react only when a chosen key path changes.
 */
package galvanor.server;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

/** (ns ao-games.server.state (:require [ao-games.server.env :refer [env]] [mount.core :refer [defstate]])) */
final class state$loading__7456__auto____1289 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");

    /**
     * Pushes a thread binding of Compiler.LOADER to this class's loader while clojure.core is
     * referred, the env namespace class is loaded and mount is required. The pop in finally undoes
     * it even if one of them throws, which keeps the thread's binding stack balanced.
     */
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            refer.invoke(Symbol.intern("clojure.core"));
            RT.classForName("galvanor.server.env__init");
            return require.invoke(Symbol.intern("mount.core"));
        } finally {
            Var.popThreadBindings();
        }
    }
}

/** Adds the namespace to *loaded-libs*. */
final class state$fn__1291 extends AFunction {
    static final Var loadedLibs = RT.var("clojure.core", "*loaded-libs*");
    static final Var conj = RT.var("clojure.core", "conj");

    public Object invoke() {
        // commute must run inside a dosync transaction. RT.list passes the namespace symbol as
        // conj's one extra argument, so the symbol is added to the set.
        return ((Ref) loadedLibs.get()).commute((IFn) conj.getRawRoot(), RT.list(Symbol.intern("ao-games.server.state")));
    }
}

/**
 * Builds the fresh game map: the given options, status :initializing, the current starting-board,
 * :player-one to move, no result, both players from the shared template and an empty set of UI
 * clients.
 */
final class state$build_state extends AFunction {
    static final Var startingBoard = RT.var("ao-games.server.state", "starting-board");
    /**
     * Template for both player entries: :disconnected, no moves and a time of 0. It is a
     * persistent map, so a change to one entry never shows in the other.
     */
    static final Object player = RT.map(Keyword.intern("status"), Keyword.intern("disconnected"),
            Keyword.intern("moves"), PersistentVector.EMPTY, Keyword.intern("time"), 0L);

    public Object invoke(Object options) {
        return RT.map(Keyword.intern("options"), options, Keyword.intern("status"), Keyword.intern("initializing"),
                Keyword.intern("board"), startingBoard.getRawRoot(), Keyword.intern("current-player"), Keyword.intern("player-one"),
                Keyword.intern("game-result"), null, Keyword.intern("player-one"), player, Keyword.intern("player-two"), player,
                Keyword.intern("ui-clients"), PersistentHashSet.EMPTY);
    }
}

/**
 * Path to a player's accumulated time, used with get-in by player-timer; for example :player-one
 * gives [:player-one :time].
 */
final class state$player_timer_key extends AFunction {
    public Object invoke(Object player) {
        return RT.vector(player, Keyword.intern("time"));
    }
}

/** The player's total time, ms. */
final class state$player_timer extends AFunction {
    static final Var getIn = RT.var("clojure.core", "get-in");
    static final Var playerTimerKey = RT.var("ao-games.server.state", "player-timer-key");

    public Object invoke(Object state, Object player) {
        return getIn.invoke(state, playerTimerKey.invoke(player));
    }
}

/** The player with less total time; nil when equal. */
final class state$tie_breaker_winner extends AFunction {
    static final Var playerTimer = RT.var("ao-games.server.state", "player-timer");
    static final Keyword playerOne = Keyword.intern("player-one");
    static final Keyword playerTwo = Keyword.intern("player-two");

    public Object invoke(Object state) {
        Object one = playerTimer.invoke(state, playerOne);
        Object two = playerTimer.invoke(state, playerTwo);
        // Numbers.lt compares any numeric types. With times 4200 and 3900 the first test fails and
        // the second gives :player-two, while the 0 and 0 of a fresh game give nil.
        return Numbers.lt(one, two) ? playerOne : Numbers.lt(two, one) ? playerTwo : null;
    }
}

/**
 * Compares the values at key-path by Clojure equality, so [:status] on two maps both at :running
 * gives false even when other keys differ. A path missing in both maps compares nil to nil and
 * counts as unchanged.
 */
final class state$changed_QMARK_ extends AFunction {
    static final Var getIn = RT.var("clojure.core", "get-in");

    public Object invoke(Object keyPath, Object map1, Object map2) {
        return !Util.equiv(getIn.invoke(map1, keyPath), getIn.invoke(map2, keyPath));
    }
}

final class state$update_status extends AFunction {
    static final Var assoc = RT.var("clojure.core", "assoc");

    public Object invoke(Object state, Object status) {
        // Returns the new map; watches registered through on-status-change-to see this change.
        return ((Atom) state).swap((IFn) assoc.getRawRoot(), Keyword.intern("status"), status);
    }
}

final class state$set_game_result extends AFunction {
    static final Var assoc = RT.var("clojure.core", "assoc");

    public Object invoke(Object state, Object result) {
        // text-ui's log-winner reads this value as :tied, as a won-due-to-error keyword, or as a
        // keyword whose name starts with a player key.
        return ((Atom) state).swap((IFn) assoc.getRawRoot(), Keyword.intern("game-result"), result);
    }
}

final class state$set_state extends AFunction {
    static final Var assocIn = RT.var("clojure.core", "assoc-in");

    public Object invoke(Object state, Object path, Object value) {
        // Sets one nested value, for example path [:player-one :status] with :ready. assoc-in
        // creates any maps missing along the path.
        return ((Atom) state).swap((IFn) assocIn.getRawRoot(), path, value);
    }
}

/** Applies {path value} updates in one swap. */
final class state$apply_changes extends AFunction {
    static final Var reduceKv = RT.var("clojure.core", "reduce-kv");
    static final Var assocIn = RT.var("clojure.core", "assoc-in");

    /**
     * Each key of updates is a path and each value is its new value. reduce-kv folds them with
     * assoc-in over the current map inside one swap function, so watchers see a single change
     * rather than one per path. The function is pure, so a swap retry under contention only
     * repeats the fold.
     */
    public Object invoke(Object state, Object updates) {
        return ((Atom) state).swap(new AFunction() {
            public Object invoke(Object current, Object changes) {
                return reduceKv.invoke(assocIn.getRawRoot(), current, changes);
            }
        }, updates);
    }
}

/** Adds the move to the current player's moves. */
final class state$log_move extends AFunction {
    static final Var updateIn = RT.var("clojure.core", "update-in");
    static final Var conj = RT.var("clojure.core", "conj");

    public Object invoke(Object state, Object move) {
        return ((Atom) state).swap(new AFunction() {
            public Object invoke(Object current) {
                // The player is read from the same map being updated, so the move goes to whoever
                // is current at the moment the swap applies, even if :current-player changed just
                // before.
                return updateIn.invoke(current, RT.vector(RT.get(current, Keyword.intern("current-player")), Keyword.intern("moves")),
                        conj.getRawRoot(), move);
            }
        });
    }
}

/** A new game: players' status and UI clients stay. */
final class state$initialize_game extends AFunction {
    static final Var startingBoard = RT.var("ao-games.server.state", "starting-board");
    static final Keyword[] players = {Keyword.intern("player-one"), Keyword.intern("player-two")};

    public Object invoke(Object state) {
        return ((Atom) state).swap(new AFunction() {
            public Object invoke(Object current) {
                // Resets board, turn, result and status on the existing map rather than rebuilding
                // it, so :options, :ui-clients and each player's :status keep their values.
                IPersistentMap game = ((IPersistentMap) current).assoc(Keyword.intern("board"), startingBoard.getRawRoot())
                        .assoc(Keyword.intern("current-player"), players[0]).assoc(Keyword.intern("game-result"), null)
                        .assoc(Keyword.intern("status"), Keyword.intern("initializing"));
                // Clears moves and time for both players. Each player entry must already be a map,
                // as build-state makes it, because valAt's result is cast and assoc'ed.
                for (Keyword player : players) {
                    game = game.assoc(player, ((IPersistentMap) game.valAt(player)).assoc(Keyword.intern("moves"), PersistentVector.EMPTY)
                            .assoc(Keyword.intern("time"), 0L));
                }
                return game;
            }
        });
    }
}

final class state$exiting_QMARK_ extends AFunction {
    public Object invoke(Object state) {
        Object status = RT.get(state, Keyword.intern("status"));
        // True for :exiting and for :disconnecting-players. Keywords are interned, so the ==
        // comparison matches equality here.
        return status == Keyword.intern("exiting") || status == Keyword.intern("disconnecting-players");
    }
}

final class state$launch_game_QMARK_ extends AFunction {
    static final Var exiting = RT.var("ao-games.server.state", "exiting?");

    public Object invoke(Object state) {
        // The reverse of exiting?: any other status, nil included, allows a launch.
        return !RT.booleanCast(exiting.invoke(state));
    }
}

final class state$running_QMARK_ extends AFunction {
    public Object invoke(Object state) {
        // Only :running counts; :initializing, :waiting-for-clients and the rest give false.
        return RT.get(state, Keyword.intern("status")) == Keyword.intern("running");
    }
}

final class state$get_board extends AFunction {
    public Object invoke(Object state) {
        return RT.get(state, Keyword.intern("board"));
    }
}

final class state$get_status extends AFunction {
    public Object invoke(Object state) {
        return RT.get(state, Keyword.intern("status"));
    }
}

final class state$get_game_result extends AFunction {
    public Object invoke(Object state) {
        return RT.get(state, Keyword.intern("game-result"));
    }
}

/** The :min-turn-time option, ms (0). */
final class state$get_min_turn_time extends AFunction {
    public Object invoke(Object state) {
        Object value = RT.get(RT.get(state, Keyword.intern("options")), Keyword.intern("min-turn-time"));
        // Accepts a number or a string, because the value is read back through toString and
        // trimmed; " 250 " gives 250. Text that is not numeric throws NumberFormatException.
        return value == null ? 0L : Long.valueOf(value.toString().trim());
    }
}

/** The :max-turn-time option, ms (5000). */
final class state$get_max_turn_time extends AFunction {
    public Object invoke(Object state) {
        Object value = RT.get(RT.get(state, Keyword.intern("options")), Keyword.intern("max-turn-time"));
        // Parses the same way as get-min-turn-time, but gives 5000 when the option is absent.
        return value == null ? 5000L : Long.valueOf(value.toString().trim());
    }
}

final class state$get_current_player extends AFunction {
    public Object invoke(Object state) {
        return RT.get(state, Keyword.intern("current-player"));
    }
}

final class state$player_ready_QMARK_ extends AFunction {
    public Object invoke(Object state, Object player) {
        // Reads the nested :status of the given player key. Any other status, or a missing player
        // entry, gives false.
        return RT.get(RT.get(state, player), Keyword.intern("status")) == Keyword.intern("ready");
    }
}

final class state$player_one_ready_QMARK_ extends AFunction {
    static final Var playerReady = RT.var("ao-games.server.state", "player-ready?");

    public Object invoke(Object state) {
        return playerReady.invoke(state, Keyword.intern("player-one"));
    }
}

final class state$player_two_ready_QMARK_ extends AFunction {
    static final Var playerReady = RT.var("ao-games.server.state", "player-ready?");

    public Object invoke(Object state) {
        return playerReady.invoke(state, Keyword.intern("player-two"));
    }
}

final class state$get_player_moves extends AFunction {
    public Object invoke(Object state, Object player) {
        // Returns the player's moves vector in logging order, so peek on it yields the most recent
        // move.
        return RT.get(RT.get(state, player), Keyword.intern("moves"));
    }
}

final class state$get_player_one_moves extends AFunction {
    static final Var getPlayerMoves = RT.var("ao-games.server.state", "get-player-moves");

    public Object invoke(Object state) {
        return getPlayerMoves.invoke(state, Keyword.intern("player-one"));
    }
}

final class state$get_player_two_moves extends AFunction {
    static final Var getPlayerMoves = RT.var("ao-games.server.state", "get-player-moves");

    public Object invoke(Object state) {
        return getPlayerMoves.invoke(state, Keyword.intern("player-two"));
    }
}

final class state$get_player_one_status extends AFunction {
    public Object invoke(Object state) {
        return RT.get(RT.get(state, Keyword.intern("player-one")), Keyword.intern("status"));
    }
}

final class state$get_player_two_status extends AFunction {
    public Object invoke(Object state) {
        return RT.get(RT.get(state, Keyword.intern("player-two")), Keyword.intern("status"));
    }
}

final class state$get_player_status extends AFunction {
    public Object invoke(Object state, Object player) {
        return RT.get(RT.get(state, player), Keyword.intern("status"));
    }
}

final class state$get_default_player_name extends AFunction {
    public Object invoke(Object player) {
        // Any key other than :player-one, nil included, gets "Player Two".
        return player == Keyword.intern("player-one") ? "Player One" : "Player Two";
    }
}

/** The :player-one-name / :player-two-name option, or the default name. */
final class state$get_player_name extends AFunction {
    static final Var getDefaultPlayerName = RT.var("ao-games.server.state", "get-default-player-name");

    public Object invoke(Object state, Object player) {
        // The option key is built from the player keyword's name, so :player-two looks up
        // :player-two-name. player must be a keyword, or the cast throws.
        Object name = RT.get(RT.get(state, Keyword.intern("options")), Keyword.intern(((Keyword) player).getName() + "-name"));
        return name == null ? getDefaultPlayerName.invoke(player) : name;
    }
}

final class state$get_current_player_name extends AFunction {
    static final Var getPlayerName = RT.var("ao-games.server.state", "get-player-name");
    static final Var getCurrentPlayer = RT.var("ao-games.server.state", "get-current-player");

    public Object invoke(Object state) {
        return getPlayerName.invoke(state, getCurrentPlayer.invoke(state));
    }
}

/** {:type kw :moves [column ...]} from the :player-one-type and :player-one-moves options ("3,3,4"). */
final class state$get_player_config extends AFunction {
    public Object invoke(Object state, Object player) {
        Object options = RT.get(state, Keyword.intern("options"));
        Object type = RT.get(options, Keyword.intern(((Keyword) player).getName() + "-type"));
        Object moves = RT.get(options, Keyword.intern(((Keyword) player).getName() + "-moves"));
        PersistentVector columns = PersistentVector.EMPTY;
        // The moves text is split on commas and each part is trimmed before Long.valueOf. "3,,4 "
        // gives [3 4], an absent option gives [], and a part that is not numeric throws
        // NumberFormatException.
        for (String column : moves == null ? new String[0] : moves.toString().split(",")) {
            if (!column.isBlank()) {
                columns = columns.cons(Long.valueOf(column.trim()));
            }
        }
        // Without a type option the player is :remote. A given value is trimmed and made a
        // keyword, so " remote " also gives :remote.
        return RT.map(Keyword.intern("type"), Keyword.intern(type == null ? "remote" : type.toString().trim()),
                Keyword.intern("moves"), columns);
    }
}

final class state$player_port_key extends AFunction {
    public Object invoke(Object player) {
        // For example :player-one gives :player-one-port.
        return Keyword.intern(((Keyword) player).getName() + "-port");
    }
}

/** The port the player's remote client connects to (1337 / 1338). */
final class state$get_server_port extends AFunction {
    static final Var playerPortKey = RT.var("ao-games.server.state", "player-port-key");

    public Object invoke(Object state, Object player) {
        Object value = RT.get(RT.get(state, Keyword.intern("options")), playerPortKey.invoke(player));
        // A set option is parsed like the turn times. Otherwise :player-one gets 1337 and every
        // other key gets 1338.
        return value != null ? Long.valueOf(value.toString().trim()) : player == Keyword.intern("player-one") ? 1337L : 1338L;
    }
}

/** The :ui-port option (8080). */
final class state$get_ui_port extends AFunction {
    public Object invoke(Object state) {
        Object value = RT.get(RT.get(state, Keyword.intern("options")), Keyword.intern("ui-port"));
        // Parsed like the turn times; gives 8080 when absent.
        return value == null ? 8080L : Long.valueOf(value.toString().trim());
    }
}

final class state$ui_clients_connected extends AFunction {
    public Object invoke(Object state) {
        // RT.count of a missing set is 0, so the result is always a long of 0 or more.
        return (long) RT.count(RT.get(state, Keyword.intern("ui-clients")));
    }
}

final class state$ui_clients_connected_QMARK_ extends AFunction {
    static final Var uiClientsConnected = RT.var("ao-games.server.state", "ui-clients-connected");

    public Object invoke(Object state) {
        return RT.longCast(uiClientsConnected.invoke(state)) > 0;
    }
}

final class state$ui_client_connected extends AFunction {
    static final Var update = RT.var("clojure.core", "update");
    static final Var conj = RT.var("clojure.core", "conj");

    public Object invoke(Object state, Object client) {
        // update calls conj on the client set with the client as its one extra argument. Adding a
        // client that is already present leaves the set unchanged.
        return ((Atom) state).swap((IFn) update.getRawRoot(), Keyword.intern("ui-clients"), conj.getRawRoot(), RT.list(client));
    }
}

final class state$ui_client_disconnected extends AFunction {
    static final Var update = RT.var("clojure.core", "update");
    static final Var disj = RT.var("clojure.core", "disj");

    public Object invoke(Object state, Object client) {
        // disj drops the client; a client that is not present leaves the set as it was.
        return ((Atom) state).swap((IFn) update.getRawRoot(), Keyword.intern("ui-clients"), disj.getRawRoot(), RT.list(client));
    }
}

/** The :wait-for-a-ui-client option ("true"; false). */
final class state$wait_for_a_ui_client extends AFunction {
    public Object invoke(Object state) {
        // Only the exact string "true" enables waiting; a boolean true or "TRUE" gives false.
        return "true".equals(RT.get(RT.get(state, Keyword.intern("options")), Keyword.intern("wait-for-a-ui-client")));
    }
}

final class state$ui_clients_ready_QMARK_ extends AFunction {
    static final Var waitForAUiClient = RT.var("ao-games.server.state", "wait-for-a-ui-client");
    static final Var uiClientsConnected = RT.var("ao-games.server.state", "ui-clients-connected?");

    public Object invoke(Object state) {
        // Ready when waiting is off, or when at least one UI client is in the set.
        return !RT.booleanCast(waitForAUiClient.invoke(state)) || RT.booleanCast(uiClientsConnected.invoke(state));
    }
}

/** The UI and both players are ready. */
final class state$clients_ready_QMARK_ extends AFunction {
    static final Var uiClientsReady = RT.var("ao-games.server.state", "ui-clients-ready?");
    static final Var playerOneReady = RT.var("ao-games.server.state", "player-one-ready?");
    static final Var playerTwoReady = RT.var("ao-games.server.state", "player-two-ready?");

    public Object invoke(Object state) {
        // && stops at the first false, so player readiness is only read once the UI condition
        // holds.
        return RT.booleanCast(uiClientsReady.invoke(state)) && RT.booleanCast(playerOneReady.invoke(state))
                && RT.booleanCast(playerTwoReady.invoke(state));
    }
}

final class state$player_connected_QMARK_ extends AFunction {
    static final Var getPlayerStatus = RT.var("ao-games.server.state", "get-player-status");

    public Object invoke(Object state, Object player) {
        // Any status other than :disconnected counts as connected, including nil for a missing
        // player entry.
        return getPlayerStatus.invoke(state, player) != Keyword.intern("disconnected");
    }
}

/** Status :disconnecting-players while a player is still connected. */
final class state$disconnecting_players_QMARK_ extends AFunction {
    static final Var playerConnected = RT.var("ao-games.server.state", "player-connected?");

    public Object invoke(Object state) {
        // Stays true while the server is disconnecting and at least one player has not yet reached
        // :disconnected. Once both players have, it turns false.
        return RT.get(state, Keyword.intern("status")) == Keyword.intern("disconnecting-players")
                && (RT.booleanCast(playerConnected.invoke(state, Keyword.intern("player-one")))
                || RT.booleanCast(playerConnected.invoke(state, Keyword.intern("player-two"))));
    }
}

final class state$waiting_for_clients_QMARK_ extends AFunction {
    public Object invoke(Object state) {
        return RT.get(state, Keyword.intern("status")) == Keyword.intern("waiting-for-clients");
    }
}

/** Watches the state atom, calling the 4-argument watcher only when key-path changed. */
final class state$add_watcher extends AFunction {
    static final Var changed = RT.var("ao-games.server.state", "changed?");

    public Object invoke(Object state, Object id, Object keyPath, Object watcher) {
        // The watch key is id, so a second call with the same id replaces the earlier watch.
        // remove-watcher takes that same id.
        return ((Atom) state).addWatch(id, new AFunction() {
            public Object invoke(Object key, Object ref, Object oldState, Object newState) {
                // The filter runs on every swap, including swaps that leave the whole map equal.
                // The wrapped watcher gets the original four arguments only when the value at
                // key-path differs.
                return RT.booleanCast(changed.invoke(keyPath, oldState, newState))
                        ? ((IFn) watcher).invoke(key, ref, oldState, newState) : null;
            }
        });
    }
}

/** Calls the watcher only when the status becomes status-flag. */
final class state$on_status_change_to extends AFunction {
    static final Var addWatcher = RT.var("ao-games.server.state", "add-watcher");

    public Object invoke(Object state, Object id, Object statusFlag, Object watcher) {
        // Two filters apply in turn: add-watcher passes only swaps where :status changed, and this
        // one passes only those whose new status is statusFlag. Setting the same status twice in a
        // row therefore fires once.
        return addWatcher.invoke(state, id, RT.vector(Keyword.intern("status")), new AFunction() {
            public Object invoke(Object key, Object ref, Object oldState, Object newState) {
                return RT.get(newState, Keyword.intern("status")) == statusFlag
                        ? ((IFn) watcher).invoke(key, ref, oldState, newState) : null;
            }
        });
    }
}

final class state$remove_watcher extends AFunction {
    public Object invoke(Object state, Object id) {
        return ((Atom) state).removeWatch(id);
    }
}

/** The :restart-after-game-over option ("true"; false). */
final class state$restart_after_game_over_QMARK_ extends AFunction {
    public Object invoke(Object state) {
        // Follows the same rule as wait-for-a-ui-client: only the string "true" turns restarting
        // on.
        return "true".equals(RT.get(RT.get(state, Keyword.intern("options")), Keyword.intern("restart-after-game-over")));
    }
}

/** Defines the state var once as mount's placeholder. */
final class state$fn__1356 extends AFunction {
    static final Var state = RT.var("ao-games.server.state", "state");
    static final Var derefableState = RT.var("mount.core", "->DerefableState");

    public Object invoke() {
        // The root is bound only when the var has none, so a later load of the namespace leaves an
        // existing value in place.
        if (!state.hasRoot()) {
            state.bindRoot(derefableState.invoke("#'ao-games.server.state/state"));
        }
        return null;
    }
}

/** :start (atom (build-state env)) */
final class state$fn__1359 extends AFunction {
    static final Var buildState = RT.var("ao-games.server.state", "build-state");
    static final Var env = RT.var("ao-games.server.env", "env");

    public Object invoke() {
        // Reads env's value when start runs, so options set before mount starts reach build-state.
        // Each start makes a new atom.
        return new Atom(buildState.invoke(env.get()));
    }
}

/** Defines the state var once as mount's current state. */
final class state$fn__1361 extends AFunction {
    static final Var state = RT.var("ao-games.server.state", "state");
    static final Var currentState = RT.var("mount.core", "current-state");

    public Object invoke() {
        // Uses the same guard as the placeholder step: mount's current-state is bound only when
        // the var has no root yet.
        if (!state.hasRoot()) {
            state.bindRoot(currentState.invoke("#'ao-games.server.state/state"));
        }
        return null;
    }
}
