/*
 * Loads the ao-games.server.core namespace when the class is initialized, in the same order as the
 * other init classes. __init0 fills the fields, then a namespace and loader binding is pushed,
 * load runs, and the binding is popped in finally. load switches the current namespace, runs its
 * loading function and the transaction, then binds -main to a new function object.
 */
package galvanor.server;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class core__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;
    
    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvanor.server.core__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }
    
    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((IFn)new galvanor.server.core$loading__7456__auto____1025()).invoke();
            // Always taken here, since ao-games.server.core is not clojure.core.
            if (!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction(new core$fn__6073());
            }
            Var main = const__3;
            main.setMeta((IPersistentMap)const__11);
            // Binding -main last means a failure in the loading function or the transaction leaves
            // -main unbound.
            main.bindRoot(new galvanor.server.core$_main());
        } catch (Throwable t) {
            throw Util.sneakyThrow(t);
        }
    }
    
    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern((String)null, "ao-games.server.core");
        const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        const__3 = (Var)RT.var("ao-games.server.core", "-main");
        // The arglist [& args] records -main as variadic, so it accepts any number of arguments.
        const__11 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "&"), Symbol.intern((String)null, "args")) })), RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvanor/server/core.clj");
    }
}
