/*
 * Loads the remote-player Clojure namespace when the class initializes. __init0 first interns
 * eight vars and builds a metadata map for each. load then switches into the namespace, runs its
 * setup functions, and for each var attaches the metadata and binds its root to a function object,
 * in source order. All shared state lives in these static fields, which load reads, so __init0
 * must run before load. Any failure escapes load unwrapped and aborts class initialization.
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

public class remote__init {
	
	public static Var inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
	public static AFn nsSymbol = ((AFn)Symbol.intern(null, "ao-games.server.player.remote"));
	public static AFn clojureCoreSymbol = ((AFn)Symbol.intern(null, "clojure.core"));
	/**
	 * Each Var and Meta pair stays null until __init0 fills it. load dereferences them, so calling
	 * load before __init0 would throw NullPointerException.
	 */
	public static Var formatPlayerSymbolVar = null;
	public static AFn formatPlayerSymbolMeta = null;
	public static Var encodeMessageVar = null;
	public static AFn encodeMessageMeta = null;
	public static Var decodeResponseVar = null;
	public static AFn decodeResponseMeta = null;
	public static Var writeMessageVar = null;
	public static AFn writeMessageMeta = null;
	public static Var writeGameStateVar = null;
	public static AFn writeGameStateMeta = null;
	public static Var readResponseVar = null;
	public static AFn readResponseMeta = null;
	public static Var waitForConnectionVar = null;
	public static AFn waitForConnectionMeta = null;
	public static Var makeRemotePlayerVar = null;
	public static AFn makeRemotePlayerMeta = null;
	
	static {
		__init0();
        // Pushes thread bindings for the current namespace and this class's loader. in-ns in load
        // can only set the namespace while such a binding exists.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvanor.server.player.remote__init").getClassLoader());
        try
        {
            load();
        }
        finally
        {
            // Runs even when load throws, so the bindings pushed above never stay on the
            // initializing thread.
            Var.popThreadBindings();
        }
    }
	
	public static void load() {
		try {
			((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
			((IFn)(new remote$loading__7456__auto____5379())).invoke();
			// nsSymbol never equals clojure.core here, so the transaction always runs.
			// LockingTransaction may retry its body if it conflicts with another transaction.
			if(!((Symbol)nsSymbol).equals(clojureCoreSymbol))
				LockingTransaction.runInTransaction(new remote$fn__5558());
			// In each pair setMeta comes before bindRoot, so a var already carries its arglists
			// and source-position metadata when it first gets a callable root. Until bindRoot
			// runs, calls through the var fail as unbound.
			formatPlayerSymbolVar.setMeta((IPersistentMap)formatPlayerSymbolMeta);
			formatPlayerSymbolVar.bindRoot(new remote$format_player_symbol());
			encodeMessageVar.setMeta((IPersistentMap)encodeMessageMeta);
			encodeMessageVar.bindRoot(new remote$encode_message());
			decodeResponseVar.setMeta((IPersistentMap)decodeResponseMeta);
			decodeResponseVar.bindRoot(new remote$decode_response());
			writeMessageVar.setMeta((IPersistentMap)writeMessageMeta);
			writeMessageVar.bindRoot(new remote$write_message());
			writeGameStateVar.setMeta((IPersistentMap)writeGameStateMeta);
			writeGameStateVar.bindRoot(new remote$write_game_state());
			readResponseVar.setMeta((IPersistentMap)readResponseMeta);
			readResponseVar.bindRoot(new remote$read_response());
			waitForConnectionVar.setMeta((IPersistentMap)waitForConnectionMeta);
			waitForConnectionVar.bindRoot(new remote$wait_for_connection());
			((IFn)(new remote$fn__5569())).invoke();
			makeRemotePlayerVar.setMeta((IPersistentMap)makeRemotePlayerMeta);
			makeRemotePlayerVar.bindRoot(new remote$make_remote_player());
		} catch(Throwable throwable) {
			// The original throwable is rethrown without wrapping. From the static block the JVM
			// then wraps it in ExceptionInInitializerError unless it is already an Error, and the
			// class stays uninitialized.
			throw sneakyThrow(throwable);
		}
	}
	public static void __init0() {
		// RT.var interns the var and creates the namespace if it does not exist yet, so this works
		// before load has switched into that namespace.
		formatPlayerSymbolVar = ((Var)(RT.var("ao-games.server.player.remote", "format-player-symbol")));
		// The arglists entry is a list of one vector, [sym], which declares a single one-argument
		// arity. The :file entry is the source path recorded for the var.
		formatPlayerSymbolMeta = ((AFn)RT.map(
			RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[] {
				Tuple.create(Symbol.intern(null, "sym"))
			})),
			RT.keyword(null, "line"),
			Integer.valueOf(12),
			RT.keyword(null, "column"),
			Integer.valueOf(1),
			RT.keyword(null, "file"),
			"galvanor/server/player/remote.clj"));
		encodeMessageVar = ((Var)(RT.var("ao-games.server.player.remote", "encode-message")));
		encodeMessageMeta = ((AFn)RT.map(
			RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[] {
				Tuple.create(Symbol.intern(null, "message"))
			})),
			RT.keyword(null, "line"),
			Integer.valueOf(15),
			RT.keyword(null, "column"),
			Integer.valueOf(1),
			RT.keyword(null, "file"),
			"galvanor/server/player/remote.clj"));
		decodeResponseVar = ((Var)(RT.var("ao-games.server.player.remote", "decode-response")));
		decodeResponseMeta = ((AFn)RT.map(
			RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[] {
				Tuple.create(Symbol.intern(null, "msg"))
			})),
			RT.keyword(null, "line"),
			Integer.valueOf(20),
			RT.keyword(null, "column"),
			Integer.valueOf(1),
			RT.keyword(null, "file"),
			"galvanor/server/player/remote.clj"));
		writeMessageVar = ((Var)(RT.var("ao-games.server.player.remote", "write-message")));
		// Example: this arglists list holds one vector, [writer message], so (:arglists (meta
		// #'write-message)) reports a single two-argument arity.
		writeMessageMeta = ((AFn)RT.map(
			RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[] {
				Tuple.create(Symbol.intern(null, "writer"), Symbol.intern(null, "message"))
			})),
			RT.keyword(null, "line"),
			Integer.valueOf(23),
			RT.keyword(null, "column"),
			Integer.valueOf(1),
			RT.keyword(null, "file"),
			"galvanor/server/player/remote.clj"));
		writeGameStateVar = ((Var)(RT.var("ao-games.server.player.remote", "write-game-state")));
		writeGameStateMeta = ((AFn)RT.map(
			RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[] {
				Tuple.create(Symbol.intern(null, "player"), Symbol.intern(null, "internal-state"))
			})),
			RT.keyword(null, "line"),
			Integer.valueOf(28),
			RT.keyword(null, "column"),
			Integer.valueOf(1),
			RT.keyword(null, "file"),
			"galvanor/server/player/remote.clj"));
		readResponseVar = ((Var)(RT.var("ao-games.server.player.remote", "read-response")));
		readResponseMeta = ((AFn)RT.map(
			RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[] {
				Tuple.create(Symbol.intern(null, "internal-state"))
			})),
			RT.keyword(null, "line"),
			Integer.valueOf(34),
			RT.keyword(null, "column"),
			Integer.valueOf(1),
			RT.keyword(null, "file"),
			"galvanor/server/player/remote.clj"));
		waitForConnectionVar = ((Var)(RT.var("ao-games.server.player.remote", "wait-for-connection")));
		waitForConnectionMeta = ((AFn)RT.map(
				RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[] {
					Tuple.create(Symbol.intern(null, "internal-state"), Symbol.intern(null, "player"))
				})),
				RT.keyword(null, "line"),
				Integer.valueOf(38),
				RT.keyword(null, "column"),
				Integer.valueOf(1),
				RT.keyword(null, "file"),
				"galvanor/server/player/remote.clj"));
		makeRemotePlayerVar = ((Var)(RT.var("ao-games.server.player.remote", "make-remote-player")));
		// make-remote-player declares one arity taking player. Its var is the last one load binds.
		makeRemotePlayerMeta = ((AFn)RT.map(
			RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[] {
				Tuple.create(Symbol.intern(null, "player"))
			})),
			RT.keyword(null, "line"),
			Integer.valueOf(62),
			RT.keyword(null, "column"),
			Integer.valueOf(1),
			RT.keyword(null, "file"),
			"galvanor/server/player/remote.clj"));
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		// The declared RuntimeException return type only lets callers write throw
		// sneakyThrow(...). The value is never actually returned, because this line always throws.
		throw (T) throwable;
	}
}
