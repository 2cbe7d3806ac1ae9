/*
 * Loads the utility Clojure namespace when the class initializes. __init0 interns exec-and-wait
 * and time-limited with their metadata. load switches into the namespace, runs its setup
 * functions, binds both roots, and marks time-limited as a macro. The static block pops its
 * namespace and loader bindings in finally, whether or not load throws.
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

public class util__init {
	
	public static Var inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
	public static AFn nsSymbol = ((AFn)Symbol.intern(null, "ao-games.server.util"));
	public static AFn clojureCoreSymbol = ((AFn)Symbol.intern(null, "clojure.core"));
	public static Var execAndWaitVar = null;
	public static AFn execAndWaitMeta = null;
	public static Var timeLimitedVar = null;
	public static AFn timeLimitedMeta = null;
	
	static {
	        __init0();
	        // Provides the thread binding that lets in-ns in load change the current namespace.
	        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvanor.server.util__init").getClassLoader());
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
			((IFn)(new util$loading__7456__auto____4725())).invoke();
			// Always true, since nsSymbol names a namespace other than clojure.core.
			if(!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
				LockingTransaction.runInTransaction(new util$fn__5374());
			}
			execAndWaitVar.setMeta((IPersistentMap)execAndWaitMeta);
			execAndWaitVar.bindRoot(new util$exec_and_wait());
			timeLimitedVar.setMeta((IPersistentMap)timeLimitedMeta);
			timeLimitedVar.bindRoot(new util$time_limited());
			// setMacro adds :macro true to the var's metadata, so it must follow setMeta, which
			// replaces that whole map. In the opposite order the flag would be dropped and
			// time-limited would be treated as a plain function.
			timeLimitedVar.setMacro();
		} catch(Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}
	public static void __init0() {
		execAndWaitVar = ((Var)(RT.var("ao-games.server.util", "exec-and-wait")));
		// Arglists [time-to-wait f & args] give one arity with two fixed parameters and a variadic
		// rest. Example: a call with three values puts the third in args as a one-element
		// sequence.
		execAndWaitMeta = ((AFn)RT.map(
			RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[] {
				Tuple.create(Symbol.intern(null, "time-to-wait"), Symbol.intern(null, "f"), Symbol.intern(null, "&"), Symbol.intern(null, "args"))
			})),
			RT.keyword(null, "line"),
			Integer.valueOf(4),
			RT.keyword(null, "column"),
			Integer.valueOf(1),
			RT.keyword(null, "file"),
		    "galvanor/server/util.clj"));
		timeLimitedVar = ((Var)(RT.var("ao-games.server.util", "time-limited")));
		// time-limited lists [ms error & body]; body collects every form after the first two.
		timeLimitedMeta = ((AFn)RT.map(
			RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[] {
							Tuple.create(Symbol.intern(null, "ms"), Symbol.intern(null, "error"), Symbol.intern(null, "&"), Symbol.intern(null, "body"))
				})),
			RT.keyword(null, "line"),
			Integer.valueOf(12),
			RT.keyword(null, "column"),
			Integer.valueOf(1),
			RT.keyword(null, "file"),
		    "galvanor/server/util.clj"));
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
