/*
 * Defines a scripted player that returns a fixed list of columns in order and, once they run out,
 * the first entry of the board's valid moves. Loading refers clojure.core and loads the board,
 * player and state namespaces that its vars point into. make-robot-player turns the given moves
 * into a seq held in an atom, and each get_move consumes one entry from it. connect and disconnect
 * only set the player's status in the shared state.
 */
package galvanor.server.player;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.Compiler;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** (ns ao-games.server.player.robot (:require [ao-games.server.board] [ao-games.server.player] [ao-games.server.state])) */
final class robot$loading__7456__auto____5591 extends AFunction {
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
final class robot$fn__5593 extends AFunction {
    static final Var loadedLibs = RT.var("clojure.core", "*loaded-libs*");
    static final Var conj = RT.var("clojure.core", "conj");

    public Object invoke() {
        return ((Ref) loadedLibs.get()).commute((IFn) conj.getRawRoot(), RT.list(Symbol.intern("ao-games.server.player.robot")));
    }
}

/** (deftype RobotPlayer [player moves] Player ...): defines ->RobotPlayer. */
final class robot$fn__5596 extends AFunction {
    static final Var make = RT.var("ao-games.server.player.robot", "->RobotPlayer");

    public Object invoke() {
        make.bindRoot(new AFunction() {
            public Object invoke(Object player, Object moves) {
                return new RobotPlayer(player, moves);
            }
        });
        return null;
    }
}

/** A robot that plays the given columns. */
final class robot$make_robot_player extends AFunction {
    static final Var make = RT.var("ao-games.server.player.robot", "->RobotPlayer");

    public Object invoke(Object player, Object moves) {
        // RT.seq turns an empty or nil move list into nil, so such a robot goes straight to the
        // valid-moves fallback.
        return make.invoke(player, new Atom(RT.seq(moves)));
    }
}

/** Plays its moves in order (an atom of those left), then the lowest valid column. */
final class RobotPlayer implements Player {
    static final Var state = RT.var("ao-games.server.state", "state");
    static final Var setState = RT.var("ao-games.server.state", "set-state");
    static final Var getBoard = RT.var("ao-games.server.state", "get-board");
    static final Var validMoves = RT.var("ao-games.server.board", "valid-moves");
    static final Var next = RT.var("clojure.core", "next");

    final Object player;
    /**
     * An atom holding the seq of moves not yet played, or nil when none are left.
     */
    final Object moves;

    RobotPlayer(Object player, Object moves) {
        this.player = player;
        this.moves = moves;
    }

    public Object connect() {
        return setState.invoke(state.getRawRoot(), RT.vector(player, Keyword.intern("status")), Keyword.intern("ready"));
    }

    public Object get_move() {
        // Example: with moves [3 4] the atom holds (3 4). The first call returns 3 and leaves (4),
        // the second returns 4 and leaves nil, and later calls take their move from the board.
        Object left = ((Atom) moves).deref();
        if (left != null) {
            ((Atom) moves).swap((IFn) next.getRawRoot());
            return RT.first(left);
        }
        return RT.first(validMoves.invoke(getBoard.invoke(((IDeref) state.getRawRoot()).deref())));
    }

    public Object disconnect() {
        return setState.invoke(state.getRawRoot(), RT.vector(player, Keyword.intern("status")), Keyword.intern("disconnected"));
    }
}
