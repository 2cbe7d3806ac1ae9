/*
 * Defines a player that picks its move at random from the board's valid columns. Loading refers
 * clojure.core and first loads the board, player and state namespaces, because RandomPlayer reads
 * its board and writes its status through their vars. The function bound to ->RandomPlayer wraps a
 * player key in a RandomPlayer. connect and disconnect only record :ready or :disconnected under
 * that key in the shared state, and get_move reads the current board on each call.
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

/** (ns ao-games.server.player.random (:require [ao-games.server.board] [ao-games.server.player] [ao-games.server.state])) */
final class random$loading__7456__auto____5619 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            refer.invoke(Symbol.intern("clojure.core"));
            RT.classForName("galvanor.server.board__init");
            RT.classForName("galvanor.server.player__init");
            RT.classForName("galvanor.server.state__init");
            return null;
        } finally {
            Var.popThreadBindings();
        }
    }
}

/** Adds the namespace to *loaded-libs*. */
final class random$fn__5621 extends AFunction {
    static final Var loadedLibs = RT.var("clojure.core", "*loaded-libs*");
    static final Var conj = RT.var("clojure.core", "conj");

    public Object invoke() {
        return ((Ref) loadedLibs.get()).commute((IFn) conj.getRawRoot(), RT.list(Symbol.intern("ao-games.server.player.random")));
    }
}

/** (deftype RandomPlayer [player] Player ...): defines ->RandomPlayer. */
final class random$fn__5624 extends AFunction {
    static final Var make = RT.var("ao-games.server.player.random", "->RandomPlayer");

    public Object invoke() {
        // Binding the root here is what makes ->RandomPlayer callable; build-player in the player
        // state namespace calls it with only the player key.
        make.bindRoot(new AFunction() {
            public Object invoke(Object player) {
                return new RandomPlayer(player);
            }
        });
        return null;
    }
}

/** Plays a random valid column. */
final class RandomPlayer implements Player {
    static final Var state = RT.var("ao-games.server.state", "state");
    static final Var setState = RT.var("ao-games.server.state", "set-state");
    static final Var getBoard = RT.var("ao-games.server.state", "get-board");
    static final Var validMoves = RT.var("ao-games.server.board", "valid-moves");
    static final Var randNth = RT.var("clojure.core", "rand-nth");

    /**
     * The key, such as :player-one, under which this player's status is stored in the shared state
     * at the path [player :status].
     */
    final Object player;

    RandomPlayer(Object player) {
        this.player = player;
    }

    public Object connect() {
        return setState.invoke(state.getRawRoot(), RT.vector(player, Keyword.intern("status")), Keyword.intern("ready"));
    }

    public Object get_move() {
        // The state var's root is dereferenced on every call, so the move reflects the board at
        // that moment, not the board at construction.
        return randNth.invoke(validMoves.invoke(getBoard.invoke(((IDeref) state.getRawRoot()).deref())));
    }

    public Object disconnect() {
        return setState.invoke(state.getRawRoot(), RT.vector(player, Keyword.intern("status")), Keyword.intern("disconnected"));
    }
}
