/*
 * Loads the ao-games.server.env namespace, whose only dependency is environ.core, and records it
 * as loaded.
 */
package galvanor.server;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** (ns ao-games.server.env (:require [environ.core :as environ])) */
final class env$loading__7456__auto____6076 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");

    public Object invoke() {
        // Binds Compiler.LOADER to this class's loader while environ.core loads; the pop in
        // finally restores the previous binding even if the require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            refer.invoke(Symbol.intern("clojure.core"));
            return require.invoke(Symbol.intern("environ.core"));
        } finally {
            Var.popThreadBindings();
        }
    }
}

/** Adds the namespace to *loaded-libs*. */
final class env$fn__6143 extends AFunction {
    static final Var loadedLibs = RT.var("clojure.core", "*loaded-libs*");
    static final Var conj = RT.var("clojure.core", "conj");

    public Object invoke() {
        // Ref.commute throws outside a transaction, so callers must run this inside one.
        return ((Ref) loadedLibs.get()).commute((IFn) conj.getRawRoot(), RT.list(Symbol.intern("ao-games.server.env")));
    }
}
