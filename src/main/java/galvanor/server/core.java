/*
 * Starts the application: main loads the ao-games.server.core namespace through its init class and
 * applies -main to the command-line arguments. -main starts every mount state, derefs the game
 * state, and stops the states in a finally, so they are stopped whether the game ends or fails.
 * main's own finally shuts down Clojure's agent thread pools, which also run futures.
 */
package galvanor.server;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The start: loads ao-games.server.core, applies -main to the arguments, then shuts the agents down. */
public class core {
    public static void main(String[] args) {
        // Loading the init class runs the namespace's loading code, which also loads game,
        // http-server and text-ui, so their mount states exist before -main runs.
        RT.classForName("galvanor.server.core__init");
        try {
            RT.var("ao-games.server.core", "-main").applyTo(RT.seq(args));
        } finally {
            // Runs even when -main throws, so the pool threads used by futures do not keep the JVM
            // alive afterwards.
            RT.var("clojure.core", "shutdown-agents").invoke();
        }
    }
}

/** (ns ao-games.server.core (:require [ao-games.server.game] [ao-games.server.http-server] [ao-games.server.text-ui] [mount.core])) */
final class core$loading__7456__auto____1025 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");

    public Object invoke() {
        // Binds Compiler.LOADER to this class's loader while the namespaces below load; the pop in
        // finally undoes it even when a load fails.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            refer.invoke(Symbol.intern("clojure.core"));
            RT.classForName("galvanor.server.game__init");
            RT.classForName("galvanor.server.http_server__init");
            RT.classForName("galvanor.server.text_ui__init");
            return require.invoke(Symbol.intern("mount.core"));
        } finally {
            Var.popThreadBindings();
        }
    }
}

/** Adds the namespace to *loaded-libs*. */
final class core$fn__6073 extends AFunction {
    static final Var loadedLibs = RT.var("clojure.core", "*loaded-libs*");
    static final Var conj = RT.var("clojure.core", "conj");

    public Object invoke() {
        return ((Ref) loadedLibs.get()).commute((IFn) conj.getRawRoot(), RT.list(Symbol.intern("ao-games.server.core")));
    }
}

/** Starts mount, waits for the game, stops mount (also when the start or the game fails). */
final class core$_main extends RestFn {
    static final Var start = RT.var("mount.core", "start");
    static final Var stop = RT.var("mount.core", "stop");
    static final Var game = RT.var("ao-games.server.game", "game");

    /**
     * No required arguments, so every argument passed lands in the rest seq given to doInvoke.
     */
    public int getRequiredArity() {
        return 0;
    }

    protected Object doInvoke(Object args) {
        try {
            // Derefs what mount has bound to game; with the future from game's :start in place,
            // this waits for the game loop to return before the finally stops the states.
            start.invoke();
            ((IDeref) game.getRawRoot()).deref();
        } finally {
            stop.invoke();
        }
        return null;
    }
}
