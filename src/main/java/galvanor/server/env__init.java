/*
 * Loads the ao-games.server.env namespace on class initialization: __init0 resolves the vars, a
 * namespace and loader binding is pushed around load, and load binds the var env to a map computed
 * once at load time. The value is taken from environ.core/env through clojure.core/merge, so it
 * depends on that var having a root before this class loads.
 */
package galvanor.server;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;


public class env__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__9;
    public static Var const__10;
    public static Var const__11;
    
    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvanor.server.env__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }
    
    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((IFn)new galvanor.server.env$loading__7456__auto____6076()).invoke();
            if (!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction(new env$fn__6143());
            }
            // env is a copy of environ's env merged into an empty map.
            Var env = const__3;
            env.setMeta((IPersistentMap)const__9);
            // getRawRoot reads each var's root, ignoring thread bindings; merge of an empty map
            // with nil yields an empty map, and later changes to environ's root are not seen
            // because the result is computed once here.
            env.bindRoot(((IFn)const__10.getRawRoot()).invoke(PersistentArrayMap.EMPTY, const__11.getRawRoot()));
        } catch (Throwable t) {
            throw Util.sneakyThrow(t);
        }
    }
    
    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern((String)null, "ao-games.server.env");
        const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        const__3 = (Var)RT.var("ao-games.server.env", "env");
        // No arglists key is present, because env is bound to a map value rather than a function.
        const__9 = (AFn)RT.map(RT.keyword(null, "line"), 4, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvanor/server/env.clj");
        const__10 = (Var)RT.var("clojure.core", "merge");
        // The only var read from another library; it is resolved here and dereferenced inside
        // load.
        const__11 = (Var)RT.var("environ.core", "env");
    }
}
