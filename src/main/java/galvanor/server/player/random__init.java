/*
 * Loads a Clojure namespace when the class initializes. The static block pushes namespace and
 * class-loader bindings, switches into the namespace named by nsSymbol, and runs its setup
 * functions in order. It pops the bindings again even when loading fails.
 */
package galvanor.server.player;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public class random__init {
	
	public static Var inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
	public static AFn nsSymbol = ((AFn)Symbol.intern(null, "ao-games.server.player.random"));
	public static AFn clojureCoreSymbol = ((AFn)Symbol.intern(null, "clojure.core"));
	
	static {
	        __init0();
	        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvanor.server.player.random__init").getClassLoader());
	        try
	        {
	            load();
	        }
	        finally
	        {
	            Var.popThreadBindings();
	        }
	    }
	
	public static void load() {
		try {
			((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
			((IFn)(new random$loading__7456__auto____5619())).invoke();
			// nsSymbol is a fixed name other than clojure.core, so this branch always runs the
			// transaction.
			if(!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
				LockingTransaction.runInTransaction(new random$fn__5621());
			}
			((IFn)(new random$fn__5624())).invoke();
		} catch(Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}
	public static void __init0() {
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		// The cast to T is erased at runtime, so a checked exception leaves as itself, unwrapped.
		throw (T) throwable;
	}
}
