/*
 * Loads the Clojure namespace ao-games.server.game when this class is initialised. __init0 first
 * fills the static fields with resolved Vars, symbols, keywords and metadata maps. load then makes
 * the namespace current and runs its loading step, binds each function Var to a new function
 * object with its metadata, and finally hands the "game" state to mount. The two methods share
 * these static fields, so __init0 must run before load. The static block keeps that order and
 * wraps load in a pushed namespace and class-loader binding, which it pops even when load throws.
 */
package galvanor.server;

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

public class game__init {
    /**
     * clojure.core/in-ns, invoked first in load with const__1 so that later definitions land in
     * the ao-games.server.game namespace.
     */
    public static Var const__0;
    public static AFn const__1;
    /**
     * Compared with const__1 in load to decide whether the transactional setup step runs.
     */
    public static AFn const__2;
    /**
     * From here to const__75 the fields come in pairs: a Var of the namespace, then the metadata
     * map that load attaches to it with setMeta just before bindRoot.
     */
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__15;
    public static Var const__16;
    public static AFn const__19;
    public static Var const__20;
    public static AFn const__23;
    public static Var const__24;
    public static AFn const__27;
    public static Var const__28;
    public static AFn const__31;
    public static Var const__32;
    public static AFn const__35;
    public static Var const__36;
    public static AFn const__39;
    public static Var const__40;
    public static AFn const__43;
    public static Var const__44;
    public static AFn const__47;
    public static Var const__48;
    public static AFn const__51;
    public static Var const__52;
    public static AFn const__55;
    public static Var const__56;
    public static AFn const__59;
    public static Var const__60;
    public static AFn const__63;
    public static Var const__64;
    public static AFn const__67;
    public static Var const__68;
    public static AFn const__71;
    public static Var const__72;
    public static AFn const__75;
    /**
     * The next four Vars are used only by the mount registration at the end of load:
     * clojure.core/not, mount.core/running-noop?, mount.core/mount-it and the game Var itself.
     */
    public static Var const__76;
    public static Var const__77;
    public static Var const__78;
    public static Var const__79;
    /**
     * Keys and values of the options map given to mount-it: :order paired with 6, :start paired
     * with a function object, and :status paired with the set #{:stopped}.
     */
    public static Keyword const__80;
    public static Object const__81;
    public static Keyword const__82;
    public static Keyword const__83;
    public static AFn const__85;

    static {
        // Must come before load, because load reads every field set here and would fail on a null
        // field.
        __init0();
        // Pushes thread bindings for the current namespace and loader, so the in-ns call inside
        // load changes a thread-local binding rather than the global one.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvanor.server.game__init").getClassLoader());
        try {
            load();
        } finally {
            // Runs whether load returns or throws, so the bindings pushed above never stay on the
            // initialising thread.
            Var.popThreadBindings();
        }
    }

    /**
     * The unchecked cast lets any Throwable, including checked exceptions, leave load unwrapped
     * and undeclared. The RuntimeException return type only lets callers write "throw rethrow(t)"
     * so the catch block reads as terminating.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) new game$loading__7456__auto____4675()).invoke();
            // const__1 is ao-games.server.game, not clojure.core, so this branch always runs here.
            // runInTransaction executes the function object inside an STM transaction.
            if (!((Symbol) const__1).equals(const__2)) {
                LockingTransaction.runInTransaction(new game$fn__5675());
            }

            // setMeta replaces the Var's whole metadata map, so only the arglists, line, column
            // and file entries remain. Each Var then gets a fresh function instance as its root,
            // bound in the order the definitions appear.
            const__3.setMeta((IPersistentMap) const__11);
            const__3.bindRoot(new game$handle_player_error());
            const__12.setMeta((IPersistentMap) const__15);
            const__12.bindRoot(new game$handle_game_over_due_to_error());
            const__16.setMeta((IPersistentMap) const__19);
            const__16.bindRoot(new game$handle_game_over());
            const__20.setMeta((IPersistentMap) const__23);
            const__20.bindRoot(new game$check_for_tie_game());
            const__24.setMeta((IPersistentMap) const__27);
            const__24.bindRoot(new game$check_for_game_over());
            const__28.setMeta((IPersistentMap) const__31);
            const__28.bindRoot(new game$updates_for_timers());
            const__32.setMeta((IPersistentMap) const__35);
            const__32.bindRoot(new game$apply_valid_move());
            const__36.setMeta((IPersistentMap) const__39);
            const__36.bindRoot(new game$handle_valid_move());
            const__40.setMeta((IPersistentMap) const__43);
            const__40.bindRoot(new game$valid_move_QMARK_());
            const__44.setMeta((IPersistentMap) const__47);
            const__44.bindRoot(new game$log_move());
            const__48.setMeta((IPersistentMap) const__51);
            const__48.bindRoot(new game$get_timed_player_move());
            const__52.setMeta((IPersistentMap) const__55);
            const__52.bindRoot(new game$handle_move());
            const__56.setMeta((IPersistentMap) const__59);
            const__56.bindRoot(new game$reset_game_if_appropriate());
            const__60.setMeta((IPersistentMap) const__63);
            const__60.bindRoot(new game$disconnect_players());
            const__64.setMeta((IPersistentMap) const__67);
            const__64.bindRoot(new game$run_game());
            const__68.setMeta((IPersistentMap) const__71);
            const__68.bindRoot(new game$wait_for_clients());
            const__72.setMeta((IPersistentMap) const__75);
            const__72.bindRoot(new game$run_games());

            // mount state "game": registered unless mount treats it as a running no-op
            Object notRunningNoop = ((IFn) const__76.getRawRoot())
                    .invoke(((IFn) const__77.getRawRoot()).invoke("#'ao-games.server.game/game"));
            // Clojure truthiness: only null and Boolean.FALSE count as false. If running-noop?
            // returns true, (not ...) yields FALSE, so the else branch runs and mount-it is never
            // called. Any other result registers the state.
            if (notRunningNoop != null && notRunningNoop != Boolean.FALSE) {
                ((IFn) new game$fn__5699()).invoke();
                ((IFn) const__78.getRawRoot())
                        .invoke(const__79, "#'ao-games.server.game/game",
                        RT.mapUniqueKeys(const__80, const__81, const__82, new game$fn__5702(), const__83, const__85));
            } else {
                ((IFn) new game$fn__5704()).invoke();
            }
        } catch (Throwable t) {
            // Rethrows the original Throwable unchanged, so the class initialiser fails with the
            // real cause.
            throw rethrow(t);
        }
    }

    /**
     * Only builds values and binds nothing. RT.var interns each Var, creating it in its namespace
     * if it does not exist yet, so later lookups by name find the same Var object.
     */
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "ao-games.server.game");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("ao-games.server.game", "handle-player-error");
        const__11 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 8,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvanor/server/game.clj");
        const__12 = (Var) RT.var("ao-games.server.game", "handle-game-over-due-to-error");
        const__15 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 13,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvanor/server/game.clj");
        const__16 = (Var) RT.var("ao-games.server.game", "handle-game-over");
        // Arglists ([winner]): the function bound to handle-game-over takes one argument.
        const__19 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "winner"))})),
                RT.keyword(null, "line"), 19, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvanor/server/game.clj");
        const__20 = (Var) RT.var("ao-games.server.game", "check-for-tie-game");
        const__23 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 25,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvanor/server/game.clj");
        const__24 = (Var) RT.var("ao-games.server.game", "check-for-game-over");
        const__27 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 30,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvanor/server/game.clj");
        const__28 = (Var) RT.var("ao-games.server.game", "updates-for-timers");
        // Arglists ([state move player]): the Var takes three arguments, the most of any function
        // in this namespace.
        const__31 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "state"),
                Symbol.intern(null, "move"), Symbol.intern(null, "player"))})), RT.keyword(null, "line"), 37,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvanor/server/game.clj");
        const__32 = (Var) RT.var("ao-games.server.game", "apply-valid-move");
        const__35 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "move"))})),
                RT.keyword(null, "line"), 41, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvanor/server/game.clj");
        const__36 = (Var) RT.var("ao-games.server.game", "handle-valid-move");
        const__39 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "move"))})),
                RT.keyword(null, "line"), 48, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvanor/server/game.clj");
        const__40 = (Var) RT.var("ao-games.server.game", "valid-move?");
        const__43 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "move"))})),
                RT.keyword(null, "line"), 52, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvanor/server/game.clj");
        const__44 = (Var) RT.var("ao-games.server.game", "log-move");
        const__47 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "move"))})),
                RT.keyword(null, "line"), 59, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvanor/server/game.clj");
        const__48 = (Var) RT.var("ao-games.server.game", "get-timed-player-move");
        const__51 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 62,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvanor/server/game.clj");
        const__52 = (Var) RT.var("ao-games.server.game", "handle-move");
        const__55 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "move"))})),
                RT.keyword(null, "line"), 69, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvanor/server/game.clj");
        const__56 = (Var) RT.var("ao-games.server.game", "reset-game-if-appropriate");
        const__59 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 75,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvanor/server/game.clj");
        const__60 = (Var) RT.var("ao-games.server.game", "disconnect-players");
        const__63 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 80,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvanor/server/game.clj");
        const__64 = (Var) RT.var("ao-games.server.game", "run-game");
        const__67 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 84,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvanor/server/game.clj");
        const__68 = (Var) RT.var("ao-games.server.game", "wait-for-clients");
        const__71 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 90,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvanor/server/game.clj");
        const__72 = (Var) RT.var("ao-games.server.game", "run-games");
        const__75 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 94,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvanor/server/game.clj");
        const__76 = (Var) RT.var("clojure.core", "not");
        const__77 = (Var) RT.var("mount.core", "running-noop?");
        const__78 = (Var) RT.var("mount.core", "mount-it");
        const__79 = (Var) RT.var("ao-games.server.game", "game");
        const__80 = (Keyword) RT.keyword(null, "order");
        // Boxed as a Long to serve as the :order value for the game state; the http-server state
        // uses 2.
        const__81 = 6L;
        const__82 = (Keyword) RT.keyword(null, "start");
        const__83 = (Keyword) RT.keyword(null, "status");
        // A one-element persistent set holding :stopped, used as the state's :status in the mount
        // options.
        const__85 = (AFn) PersistentHashSet.create(RT.keyword(null, "stopped"));
    }

}
