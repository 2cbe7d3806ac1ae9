/*
 * Loads the player-state Clojure namespace when the class initializes and registers two mount
 * states, player-one and player-two. Field initializers resolve the clojure.core and mount.core
 * vars and build each state's option values, and __init0 then interns the five function vars and
 * their metadata. load switches into the namespace and binds build-player, start-player and
 * stop-player. It then registers each player state with mount-it unless running-noop? reports it,
 * and finally binds current-player and get-next-move. Bindings pushed by the static block are
 * popped in finally.
 */
package galvanor.server.player;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class state__init {

	public static Var inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
	public static AFn nsSymbol = ((AFn)Symbol.intern(null, "ao-games.server.player.state"));
	public static AFn clojureCoreSymbol = ((AFn)Symbol.intern(null, "clojure.core"));
	public static Var buildPlayerVar = null;
	public static AFn buildPlayerMeta = null;
	public static Var startPlayerVar = null;
	public static AFn startPlayerMeta = null;
	public static Var stopPlayerVar = null;
	public static AFn stopPlayerMeta = null;
	/**
	 * Java runs static initializers in textual order, so these inline fields are set before the
	 * static block calls __init0 and load.
	 */
	public static Var notVar = ((Var)(RT.var("clojure.core", "not")));
	public static Var runningNoopVar = ((Var)(RT.var("mount.core", "running-noop?")));
	public static Var mountItVar = ((Var)(RT.var("mount.core", "mount-it")));
	public static Var playerOneVar = ((Var)(RT.var("ao-games.server.player.state", "player-one")));
	public static Keyword orderKeyword = ((Keyword)RT.keyword(null, "order"));
	/**
	 * Used as player-one's :order. Its value 4, against player-two's 5, places player-one first
	 * when mount orders its states.
	 */
	public static Object playerOneOrder = Long.valueOf(4L);
	public static Keyword startKeyword = ((Keyword)RT.keyword(null, "start"));
	public static Keyword statusKeyword = ((Keyword)RT.keyword(null, "status"));
	/**
	 * Initial :status for player-one: a set holding only :stopped. player-two gets its own equal
	 * set in stoppedSetTwo.
	 */
	public static AFn stoppedSet = ((AFn)PersistentHashSet.create(new Object[] {
        RT.keyword(null, "stopped")
    }));
	public static Keyword stopKeyword = ((Keyword)RT.keyword(null, "stop"));
	public static Var playerTwoVar = ((Var)(RT.var("ao-games.server.player.state", "player-two")));
	public static Object playerTwoOrder = Long.valueOf(5L);
	public static AFn stoppedSetTwo = ((AFn)PersistentHashSet.create(new Object[] {
        RT.keyword(null, "stopped")
    }));
	public static Var currentPlayerVar = null;
	public static AFn currentPlayerMeta = null;
	public static Var getNextMoveVar = null;
	public static AFn getNextMoveMeta = null;
	
	static {
        __init0();
        // Supplies the thread binding that in-ns in load needs to change the current namespace.
        // The finally below pops it again.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvanor.server.player.state__init").getClassLoader());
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
			((IFn)(new state$loading__7456__auto____4677())).invoke();
			// nsSymbol is fixed and differs from clojure.core, so this transaction always runs.
			if(!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
				LockingTransaction.runInTransaction(new state$fn__5640());
			}
			// The three lifecycle functions are bound before either player state is registered, so
			// their roots exist by the time mount-it runs.
			Var buildPlayer = buildPlayerVar;
			buildPlayer.setMeta((IPersistentMap)buildPlayerMeta);
			buildPlayer.bindRoot(new state$build_player());
			Var startPlayer = startPlayerVar;
			startPlayer.setMeta((IPersistentMap)startPlayerMeta);
			startPlayer.bindRoot(new state$start_player());
			Var stopPlayer = stopPlayerVar;
			stopPlayer.setMeta((IPersistentMap)stopPlayerMeta);
			stopPlayer.bindRoot(new state$stop_player());
			// Mount the player states unless mount is in noop mode for them
			Object playerOneMountable = ((IFn)(notVar.getRawRoot())).invoke(((IFn)(runningNoopVar.getRawRoot())).invoke("#'ao-games.server.player.state/player-one"));
			// This follows Clojure truthiness: only null and Boolean.FALSE count as false.
			// Example: if running-noop? returns true for player-one, not yields false, and the
			// else branch runs state$fn__5657 instead of mount-it.
			if(playerOneMountable != null && playerOneMountable != Boolean.FALSE) {
				((IFn)(new state$fn__5650())).invoke();
				((IFn)(mountItVar.getRawRoot())).invoke(
					playerOneVar,
					"#'ao-games.server.player.state/player-one",
	                RT.mapUniqueKeys(
	                        orderKeyword, playerOneOrder,
	                        startKeyword, new state$fn__5653(),
	                        statusKeyword, stoppedSet,
	                        stopKeyword, new state$fn__5655()
	                        ));
			} else
			{
            	((IFn)(new state$fn__5657())).invoke();
			}
			Var playerOne = playerOneVar;
			// Same check for player-two under its own name string. That string must match the one
			// given to mount-it below, or the two calls would not address the same state.
			Object playerTwoMountable = ((IFn)(notVar.getRawRoot())).invoke(((IFn)(runningNoopVar.getRawRoot())).invoke("#'ao-games.server.player.state/player-two"));
			// Registers player-two with :order 5, its own :start and :stop functions and its own
			// :stopped status set. When mount reports noop, state$fn__5667 runs instead.
			if(playerTwoMountable != null && playerTwoMountable != Boolean.FALSE) {
				((IFn)(new state$fn__5660())).invoke();
				((IFn)(mountItVar.getRawRoot())).invoke(
					playerTwoVar,
					"#'ao-games.server.player.state/player-two",
	                RT.mapUniqueKeys(
	                        orderKeyword, playerTwoOrder,
	                        startKeyword, new state$fn__5663(),
	                        statusKeyword, stoppedSetTwo,
	                        stopKeyword, new state$fn__5665()
	                        ));
			} else
			{
            	((IFn)(new state$fn__5667())).invoke();
			}
			Var playerTwo = playerTwoVar;
			// current-player and get-next-move are bound only after both player states are
			// handled. Both declare a single zero-argument arity.
			Var currentPlayer = currentPlayerVar;
			currentPlayer.setMeta((IPersistentMap)currentPlayerMeta);
			currentPlayer.bindRoot(new state$current_player());
			Var getNextMove = getNextMoveVar;
			getNextMove.setMeta((IPersistentMap)getNextMoveMeta);
			getNextMove.bindRoot(new state$get_next_move());
		} catch(Throwable throwable) {
			// Rethrows the failure unchanged, which aborts class initialization. The finally in
			// the static block still pops the bindings.
			throw sneakyThrow(throwable);
		}
	}
	public static void __init0() {
		// RT.var interns the var and creates the namespace if needed, so these lookups work before
		// load switches into it.
		buildPlayerVar = ((Var)(RT.var("ao-games.server.player.state", "build-player")));
		// build-player and start-player share the arglist [player type moves]; stop-player takes
		// only [player].
		buildPlayerMeta = ((AFn)RT.map(
			RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[] {
                Tuple.create(Symbol.intern(null, "player"), Symbol.intern(null, "type"), Symbol.intern(null, "moves"))
			})),
			RT.keyword(null, "line"),
			Integer.valueOf(10),
			RT.keyword(null, "column"),
			Integer.valueOf(1),
			RT.keyword(null, "file"),
			"galvanor/server/player/state.clj"));
		startPlayerVar = ((Var)(RT.var("ao-games.server.player.state", "start-player")));
		startPlayerMeta = ((AFn)RT.map(
			RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[] {
                Tuple.create(Symbol.intern(null, "player"), Symbol.intern(null, "type"), Symbol.intern(null, "moves"))
			})),
			RT.keyword(null, "line"),
			Integer.valueOf(17),
			RT.keyword(null, "column"),
			Integer.valueOf(1),
			RT.keyword(null, "file"),
			"galvanor/server/player/state.clj"));
		stopPlayerVar = ((Var)(RT.var("ao-games.server.player.state", "stop-player")));
		stopPlayerMeta = ((AFn)RT.map(
			RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[] {
                Tuple.create(Symbol.intern(null, "player"))
			})),
			RT.keyword(null, "line"),
			Integer.valueOf(30),
			RT.keyword(null, "column"),
			Integer.valueOf(1),
			RT.keyword(null, "file"),
			"galvanor/server/player/state.clj"));
		currentPlayerVar = ((Var)(RT.var("ao-games.server.player.state", "current-player")));
		// Tuple.create() yields an empty vector, so the arglists list holds [] and the function
		// takes no arguments.
		currentPlayerMeta = ((AFn)RT.map(
			RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[] {
                Tuple.create()
			})),
			RT.keyword(null, "line"),
			Integer.valueOf(38),
			RT.keyword(null, "column"),
			Integer.valueOf(1),
			RT.keyword(null, "file"),
			"galvanor/server/player/state.clj"));
		getNextMoveVar = ((Var)(RT.var("ao-games.server.player.state", "get-next-move")));
		getNextMoveMeta = ((AFn)RT.map(
			RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[] {
                Tuple.create()
			})),
			RT.keyword(null, "line"),
			Integer.valueOf(43),
			RT.keyword(null, "column"),
			Integer.valueOf(1),
			RT.keyword(null, "file"),
			"galvanor/server/player/state.clj"));
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		// The cast is unchecked under erasure, so the throwable leaves exactly as it was caught.
		throw (T) throwable;
	}
}
