/*
 * Loads the player namespace: it refers clojure.core under this class's loader, records the
 * namespace in the loaded-libs set, gives the Player var an empty map as its root once, and builds
 * the three functions that forward to a Player's connect, get_move and disconnect. Each forwarder
 * casts its argument to the Player interface and calls the matching method. The random, robot and
 * remote players are reached through these forwarders only by way of that interface.
 */
package galvanor.server;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Symbol;
import clojure.lang.Var;

import galvanor.server.player.Player;

/** (ns ao-games.server.player) */
final class player$loading__7456__auto____4679 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");

    public Object invoke() {
        // Binding Compiler.LOADER to this class's loader makes classes loaded during refer resolve
        // through it. The finally pop keeps the binding from lasting past the call.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            return refer.invoke(Symbol.intern("clojure.core"));
        } finally {
            Var.popThreadBindings();
        }
    }
}

/** Adds the namespace to *loaded-libs*. */
final class player$fn__4681 extends AFunction {
    static final Var loadedLibs = RT.var("clojure.core", "*loaded-libs*");
    static final Var conj = RT.var("clojure.core", "conj");

    public Object invoke() {
        return ((Ref) loadedLibs.get()).commute((IFn) conj.getRawRoot(), RT.list(Symbol.intern("ao-games.server.player")));
    }
}

/** (defonce Player {}) */
final class player$fn__4689 extends AFunction {
    static final Var player = RT.var("ao-games.server.player", "Player");

    public Object invoke() {
        // Binding only when no root exists keeps a reload from replacing a Player value that is
        // already set.
        if (!player.hasRoot()) {
            player.bindRoot(PersistentArrayMap.EMPTY);
        }
        return null;
    }
}

/** Builds disconnect: calls the Player's disconnect. */
final class player$fn__4692 extends AFunction {
    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object player) {
                // A non-Player argument fails here with ClassCastException before any method runs.
                return ((Player) player).disconnect();
            }
        };
    }
}

/** Builds get-move: calls the Player's get_move. */
final class player$fn__4703 extends AFunction {
    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object player) {
                return ((Player) player).get_move();
            }
        };
    }
}

/** Builds connect: calls the Player's connect. */
final class player$fn__4714 extends AFunction {
    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object player) {
                return ((Player) player).connect();
            }
        };
    }
}
