/*
 * Creates, starts and stops the two game players as mount states. player-one and player-two each
 * get a :start function that reads the player's config (:type and :moves) from the shared state
 * and calls start-player, and a :stop function that passes the started Player to stop-player.
 * start-player builds the Player, registers a watcher that disconnects it when the status becomes
 * :disconnecting-players, and connects it in a future; stop-player removes that watcher and
 * disconnects. current-player and get-next-move pick the Player whose turn it is and ask it for a
 * move.
 */
package galvanor.server.player;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** (ns ao-games.server.player.state (:require [ao-games.server.state] [ao-games.server.player] [ao-games.server.player.random] ... [mount.core])) */
final class state$loading__7456__auto____4677 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            refer.invoke(Symbol.intern("clojure.core"));
            RT.classForName("galvanor.server.state__init");
            RT.classForName("galvanor.server.player__init");
            RT.classForName("galvanor.server.player.random__init");
            RT.classForName("galvanor.server.player.robot__init");
            RT.classForName("galvanor.server.player.remote__init");
            return require.invoke(Symbol.intern("mount.core"));
        } finally {
            Var.popThreadBindings();
        }
    }
}

/** Adds the namespace to *loaded-libs*. */
final class state$fn__5640 extends AFunction {
    static final Var loadedLibs = RT.var("clojure.core", "*loaded-libs*");
    static final Var conj = RT.var("clojure.core", "conj");

    public Object invoke() {
        return ((Ref) loadedLibs.get()).commute((IFn) conj.getRawRoot(), RT.list(Symbol.intern("ao-games.server.player.state")));
    }
}

/** A player of the type: :robot, :random or :remote. */
final class state$build_player extends AFunction {
    static final Var makeRobotPlayer = RT.var("ao-games.server.player.robot", "make-robot-player");
    static final Var randomPlayer = RT.var("ao-games.server.player.random", "->RandomPlayer");
    static final Var makeRemotePlayer = RT.var("ao-games.server.player.remote", "make-remote-player");

    public Object invoke(Object player, Object type, Object moves) {
        // Keywords are interned, so identity comparison matches the config's :robot, :random or
        // :remote. Only the robot uses moves; the random and remote players ignore them.
        if (type == Keyword.intern("robot")) {
            return makeRobotPlayer.invoke(player, moves);
        } else if (type == Keyword.intern("random")) {
            return randomPlayer.invoke(player);
        } else if (type == Keyword.intern("remote")) {
            return makeRemotePlayer.invoke(player);
        }
        // A nil or unknown type, such as :human, throws here, so starting that player fails.
        throw new IllegalArgumentException("No matching clause: " + type);
    }
}

/** Builds the player, disconnects it once the status turns :disconnecting-players, connects it in a future. */
final class state$start_player extends AFunction {
    static final Var buildPlayer = RT.var("ao-games.server.player.state", "build-player");
    static final Var onStatusChangeTo = RT.var("ao-games.server.state", "on-status-change-to");
    static final Var state = RT.var("ao-games.server.state", "state");
    static final Var connect = RT.var("ao-games.server.player", "connect");
    static final Var disconnect = RT.var("ao-games.server.player", "disconnect");
    static final Var futureCall = RT.var("clojure.core", "future-call");

    public Object invoke(Object player, Object type, Object moves) {
        Object instance = buildPlayer.invoke(player, type, moves);
        // The watcher is keyed by the Player instance itself. stop-player later removes it with
        // the same value, so the two must stay in step.
        onStatusChangeTo.invoke(state.getRawRoot(), instance, Keyword.intern("disconnecting-players"), new AFunction() {
            public Object invoke(Object key, Object ref, Object oldState, Object newState) {
                // Watch functions receive the key, the ref, the old state and the new state; all
                // four are ignored, and only the captured instance is disconnected.
                return disconnect.invoke(instance);
            }
        });
        // connect can block, as when a remote player waits for its client, so it runs on a future
        // thread and start-player returns without waiting. The future itself is not kept.
        futureCall.invoke(new AFunction() {
            public Object invoke() {
                return connect.invoke(instance);
            }
        });
        // The instance is returned so the :start functions below can hand it back as the player's
        // value.
        return instance;
    }
}

/**
 * Undoes start-player. The watcher is removed before disconnecting, so a later
 * :disconnecting-players status cannot call disconnect on this player a second time.
 */
final class state$stop_player extends AFunction {
    static final Var removeWatcher = RT.var("ao-games.server.state", "remove-watcher");
    static final Var state = RT.var("ao-games.server.state", "state");
    static final Var disconnect = RT.var("ao-games.server.player", "disconnect");

    public Object invoke(Object player) {
        removeWatcher.invoke(state.getRawRoot(), player);
        return disconnect.invoke(player);
    }
}

/** Defines player-one once as mount's placeholder. */
final class state$fn__5650 extends AFunction {
    static final Var playerOne = RT.var("ao-games.server.player.state", "player-one");
    static final Var derefableState = RT.var("mount.core", "->DerefableState");

    public Object invoke() {
        if (!playerOne.hasRoot()) {
            // The root is bound only if none exists, so whichever of this and the current-state
            // binding below runs first fixes player-one's value.
            playerOne.bindRoot(derefableState.invoke("#'ao-games.server.player.state/player-one"));
        }
        return null;
    }
}

/** :start player one with its config. */
final class state$fn__5653 extends AFunction {
    static final Var state = RT.var("ao-games.server.state", "state");
    static final Var getPlayerConfig = RT.var("ao-games.server.state", "get-player-config");
    static final Var startPlayer = RT.var("ao-games.server.player.state", "start-player");

    public Object invoke() {
        // Config example: {:type :robot :moves [3 4]} starts a robot that plays 3 and then 4.
        Object config = getPlayerConfig.invoke(((IDeref) state.getRawRoot()).deref(), Keyword.intern("player-one"));
        return startPlayer.invoke(Keyword.intern("player-one"), RT.get(config, Keyword.intern("type")), RT.get(config, Keyword.intern("moves")));
    }
}

/** :stop player one. */
final class state$fn__5655 extends AFunction {
    static final Var stopPlayer = RT.var("ao-games.server.player.state", "stop-player");
    static final Var playerOne = RT.var("ao-games.server.player.state", "player-one");

    public Object invoke() {
        // Reads the var's current root, which must hold the Player that start-player returned;
        // that value is used both as the watcher key and as the Player to disconnect.
        return stopPlayer.invoke(playerOne.getRawRoot());
    }
}

/** Defines player-one once as mount's current state. */
final class state$fn__5657 extends AFunction {
    static final Var playerOne = RT.var("ao-games.server.player.state", "player-one");
    static final Var currentState = RT.var("mount.core", "current-state");

    public Object invoke() {
        if (!playerOne.hasRoot()) {
            playerOne.bindRoot(currentState.invoke("#'ao-games.server.player.state/player-one"));
        }
        return null;
    }
}

/** Defines player-two once as mount's placeholder. */
final class state$fn__5660 extends AFunction {
    static final Var playerTwo = RT.var("ao-games.server.player.state", "player-two");
    static final Var derefableState = RT.var("mount.core", "->DerefableState");

    public Object invoke() {
        if (!playerTwo.hasRoot()) {
            playerTwo.bindRoot(derefableState.invoke("#'ao-games.server.player.state/player-two"));
        }
        return null;
    }
}

/** :start player two with its config. */
final class state$fn__5663 extends AFunction {
    static final Var state = RT.var("ao-games.server.state", "state");
    static final Var getPlayerConfig = RT.var("ao-games.server.state", "get-player-config");
    static final Var startPlayer = RT.var("ao-games.server.player.state", "start-player");

    public Object invoke() {
        Object config = getPlayerConfig.invoke(((IDeref) state.getRawRoot()).deref(), Keyword.intern("player-two"));
        // Works like player one's start, using the :player-two config and key.
        return startPlayer.invoke(Keyword.intern("player-two"), RT.get(config, Keyword.intern("type")), RT.get(config, Keyword.intern("moves")));
    }
}

/** :stop player two. */
final class state$fn__5665 extends AFunction {
    static final Var stopPlayer = RT.var("ao-games.server.player.state", "stop-player");
    static final Var playerTwo = RT.var("ao-games.server.player.state", "player-two");

    public Object invoke() {
        return stopPlayer.invoke(playerTwo.getRawRoot());
    }
}

/** Defines player-two once as mount's current state. */
final class state$fn__5667 extends AFunction {
    static final Var playerTwo = RT.var("ao-games.server.player.state", "player-two");
    static final Var currentState = RT.var("mount.core", "current-state");

    public Object invoke() {
        if (!playerTwo.hasRoot()) {
            playerTwo.bindRoot(currentState.invoke("#'ao-games.server.player.state/player-two"));
        }
        return null;
    }
}

/** The Player whose turn it is. */
final class state$current_player extends AFunction {
    static final Var state = RT.var("ao-games.server.state", "state");
    static final Var getCurrentPlayer = RT.var("ao-games.server.state", "get-current-player");
    static final Var playerOne = RT.var("ao-games.server.player.state", "player-one");
    static final Var playerTwo = RT.var("ao-games.server.player.state", "player-two");

    public Object invoke() {
        // Any turn value other than :player-one, including nil, selects player-two.
        return getCurrentPlayer.invoke(((IDeref) state.getRawRoot()).deref()) == Keyword.intern("player-one")
                ? playerOne.getRawRoot() : playerTwo.getRawRoot();
    }
}

final class state$get_next_move extends AFunction {
    static final Var currentPlayer = RT.var("ao-games.server.player.state", "current-player");
    static final Var getMove = RT.var("ao-games.server.player", "get-move");

    public Object invoke() {
        // Blocks for as long as the current player's get_move does, for example until a remote
        // client answers.
        return getMove.invoke(currentPlayer.invoke());
    }
}
