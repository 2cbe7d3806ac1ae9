/*
 * Loads the Clojure namespace ao-games.server.transport: the static initializer fills the
 * constants through __init0, pushes namespace thread bindings, runs load and pops the bindings.
 * load switches to the namespace and runs its setup function, plus a second function inside a
 * transaction unless the namespace is clojure.core. It then binds serialize, get-input-stream and
 * deserialize to fresh instances of their function classes, each after attaching source metadata
 * that records one parameter named data.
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
import clojure.lang.Var;

import java.util.Arrays;

public class transport__init {
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__2;
   public static Var const__3;
   public static AFn const__11;
   public static Var const__12;
   public static AFn const__15;
   public static Var const__16;
   public static AFn const__19;

   /**
    * Reads only fields assigned by __init0, so it must run after it, as the static initializer
    * arranges.
    */
   public static void load() {
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         ((IFn)(new transport$loading__7456__auto____6145())).invoke();
         // With the symbols from __init0 the namespace differs from clojure.core, so the
         // transaction runs.
         if(!((Symbol)const__1).equals(const__2)) {
            LockingTransaction.runInTransaction(new transport$fn__6147());
         }

         // Metadata is attached before each root is bound, so the arglists and source position are
         // present once the function is reachable.
         const__3.setMeta((IPersistentMap)const__11);
         const__3.bindRoot(new transport$serialize());
         const__12.setMeta((IPersistentMap)const__15);
         const__12.bindRoot(new transport$get_input_stream());
         const__16.setMeta((IPersistentMap)const__19);
         const__16.bindRoot(new transport$deserialize());
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }

   }

   static {
      __init0();
      // The bindings pushed here are popped in the finally block even if load throws.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvanor.server.transport__init").getClassLoader());

      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }

   /**
    * Each metadata map records a single arity [data] together with the source :line, :column and
    * :file.
    */
   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      const__1 = (AFn)Symbol.intern((String)null, "ao-games.server.transport");
      const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__3 = (Var)RT.var("ao-games.server.transport", "serialize");
      const__11 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "data")))), RT.keyword((String)null, "line"), Integer.valueOf(5), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvanor/server/transport.clj"});
      const__12 = (Var)RT.var("ao-games.server.transport", "get-input-stream");
      const__15 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "data")))), RT.keyword((String)null, "line"), Integer.valueOf(12), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvanor/server/transport.clj"});
      const__16 = (Var)RT.var("ao-games.server.transport", "deserialize");
      const__19 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "data")))), RT.keyword((String)null, "line"), Integer.valueOf(17), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvanor/server/transport.clj"});
   }

   /**
    * Rethrows the original Throwable unchanged, checked ones included. The RuntimeException return
    * type only lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast performs no runtime check, so checked exceptions leave load without being
      // wrapped.
      throw (T)thrown;
   }
}
