/*
 * Loads the robot-player Clojure namespace when the class initializes. __init0 interns the
 * make-robot-player var and its metadata, and the static block pushes namespace and loader
 * bindings. load switches namespace, runs three setup functions, then attaches the metadata and
 * binds the var's root. The bindings are popped in finally whether or not load succeeds.
 */
package galvanor.server.player;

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

public class robot__init {

	public static Var inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
	public static AFn nsSymbol = ((AFn)Symbol.intern(null, "ao-games.server.player.robot"));
	public static AFn clojureCoreSymbol = ((AFn)Symbol.intern(null, "clojure.core"));
	public static Var makeRobotPlayerVar = null;
	public static AFn makeRobotPlayerMeta = null;
	
	static {
	        __init0();
	        // Without this binding, the in-ns call at the start of load could not change the
	        // current namespace.
	        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvanor.server.player.robot__init").getClassLoader());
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
			((IFn)(new robot$loading__7456__auto____5591())).invoke();
			// Always true, because nsSymbol names a namespace other than clojure.core.
			if(!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
				LockingTransaction.runInTransaction(new robot$fn__5593());
			}
			((IFn)(new robot$fn__5596())).invoke();
			// Metadata first, root second. The arglists here declare one arity, [player moves].
			makeRobotPlayerVar.setMeta((IPersistentMap)makeRobotPlayerMeta);
			makeRobotPlayerVar.bindRoot(new robot$make_robot_player());
		} catch(Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}
	public static void __init0() {
		makeRobotPlayerVar = ((Var)(RT.var("ao-games.server.player.robot", "make-robot-player")));
		makeRobotPlayerMeta = ((AFn)RT.map(
			RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[] {
				Tuple.create(Symbol.intern(null, "player"), Symbol.intern(null, "moves"))
			})),
			RT.keyword(null, "line"),
			Integer.valueOf(19),
			RT.keyword(null, "column"),
			Integer.valueOf(1),
			RT.keyword(null, "file"),
			"galvanor/server/player/robot.clj"));
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		// Erasure makes the cast unchecked, so any checked exception passes through unwrapped.
		throw (T) throwable;
	}
}
