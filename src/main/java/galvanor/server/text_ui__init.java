/*
 * Loads the Clojure namespace ao-games.server.text-ui into the runtime. The static initializer
 * fills the constant fields through __init0 and then __init1, pushes namespace thread bindings,
 * runs load, and pops the bindings again. load switches to the namespace and runs its setup
 * functions. It then gives each namespace Var its source metadata and its root value: two keyword
 * sets, a series of logging and printing functions, a table pairing state paths with logging
 * functions, and start and stop functions. It ends with a mount registration step that branches on
 * mount's running-noop? check for the text-ui state.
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

/**
 * Holds every Var, keyword and literal that load needs as a public static field, so each is built
 * once during class initialization and then read directly.
 */
public class text_ui__init {
   /**
    * From const__3 onward, each Var field is followed by an AFn field holding the metadata map
    * that load attaches to that Var, for example const__9 for const__3 and const__16 for
    * const__14; const__1 and const__2 are the namespace symbols compared in load.
    */
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__2;
   public static Var const__3;
   public static AFn const__9;
   public static AFn const__13;
   public static Var const__14;
   public static AFn const__16;
   public static AFn const__22;
   public static Var const__23;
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
   public static Var const__76;
   public static AFn const__79;
   public static Var const__80;
   public static AFn const__83;
   public static Var const__84;
   public static AFn const__86;
   /**
    * The bare :status keyword, used as a key in the option map handed to mount-it.
    */
   public static Keyword const__87;
   /**
    * The one-element vector [:status]; together with const__90 through const__95 these are the key
    * paths that become the first element of each state-change-table entry.
    */
   public static AFn const__88;
   public static AFn const__90;
   public static AFn const__92;
   public static AFn const__94;
   public static AFn const__95;
   public static Var const__96;
   public static AFn const__99;
   public static Var const__100;
   public static AFn const__103;
   public static Var const__104;
   public static AFn const__107;
   /**
    * const__108 through const__111 are clojure.core/not, mount.core/running-noop?,
    * mount.core/mount-it and the text-ui Var, all read only by the mount step at the end of load.
    */
   public static Var const__108;
   public static Var const__109;
   public static Var const__110;
   public static Var const__111;
   public static Keyword const__112;
   /**
    * Typed as Object because it is only placed as a value under :order in the mount-it option map.
    */
   public static Object const__113;
   public static Keyword const__114;
   public static AFn const__116;
   public static Keyword const__117;

   /**
    * Must run after __init0 and __init1, because every field it reads stays null until they have
    * assigned it.
    */
   public static void load() {
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         ((IFn)(new text_ui$loading__7456__auto____4612())).invoke();
         // Symbol equality compares namespace and name, so the transaction is skipped only when
         // the target namespace is clojure.core itself; with the symbols set by __init0 the test
         // is true and the transaction runs.
         if(!((Symbol)const__1).equals(const__2)) {
            // runInTransaction executes the function inside a Clojure ref transaction, so any ref
            // changes it makes are applied as one unit.
            LockingTransaction.runInTransaction(new text_ui$fn__4614());
         }

         // Each Var gets its metadata before its root is bound, and this pattern repeats for every
         // Var below; the map holds the :line, :column and :file source position and, for
         // functions, an :arglists entry.
         const__3.setMeta((IPersistentMap)const__9);
         // final-states becomes the set of :game-over, :game-over-tied and
         // :game-over-due-to-error; a Clojure set called as a function returns the member or nil,
         // so it can also serve as a membership test.
         const__3.bindRoot(const__13);
         const__14.setMeta((IPersistentMap)const__16);
         // game-results becomes a set of five outcome keywords: :player-one-won, :player-two-won,
         // their two -due-to-error variants, and :tied.
         const__14.bindRoot(const__22);
         const__23.setMeta((IPersistentMap)const__27);
         // Each function Var is bound to a fresh instance of its own function class; the metadata
         // records its single arity, here [state], and [millis] for format-time and [sym] for
         // format-sym below.
         const__23.bindRoot(new text_ui$log_last_move());
         const__28.setMeta((IPersistentMap)const__31);
         const__28.bindRoot(new text_ui$format_time());
         const__32.setMeta((IPersistentMap)const__35);
         const__32.bindRoot(new text_ui$format_sym());
         const__36.setMeta((IPersistentMap)const__39);
         const__36.bindRoot(new text_ui$print_tie_info());
         const__40.setMeta((IPersistentMap)const__43);
         const__40.bindRoot(new text_ui$print_error());
         const__44.setMeta((IPersistentMap)const__47);
         const__44.bindRoot(new text_ui$print_winner_info());
         const__48.setMeta((IPersistentMap)const__51);
         const__48.bindRoot(new text_ui$log_winner());
         const__52.setMeta((IPersistentMap)const__55);
         // get-player-status-message and log-player-move are the two functions in this group whose
         // arity takes two parameters, [state player].
         const__52.bindRoot(new text_ui$get_player_status_message());
         const__56.setMeta((IPersistentMap)const__59);
         const__56.bindRoot(new text_ui$log_player_move());
         const__60.setMeta((IPersistentMap)const__63);
         const__60.bindRoot(new text_ui$log_final_state());
         const__64.setMeta((IPersistentMap)const__67);
         const__64.bindRoot(new text_ui$log_status());
         const__68.setMeta((IPersistentMap)const__71);
         const__68.bindRoot(new text_ui$log_player_one_status());
         const__72.setMeta((IPersistentMap)const__75);
         const__72.bindRoot(new text_ui$log_player_one_moves());
         const__76.setMeta((IPersistentMap)const__79);
         const__76.bindRoot(new text_ui$log_player_two_status());
         const__80.setMeta((IPersistentMap)const__83);
         const__80.bindRoot(new text_ui$log_player_two_moves());
         const__84.setMeta((IPersistentMap)const__86);
         // state-change-table is a vector of five [path function] pairs, e.g. [[:player-one
         // :moves] log-player-one-moves]. getRawRoot stores the function objects current at this
         // moment, not the Vars, so log-status and the four player loggers must be bound above
         // first, and rebinding them later leaves the table unchanged.
         const__84.bindRoot(Tuple.create(Tuple.create(const__88, const__64.getRawRoot()), Tuple.create(const__90, const__68.getRawRoot()), Tuple.create(const__92, const__72.getRawRoot()), Tuple.create(const__94, const__76.getRawRoot()), Tuple.create(const__95, const__80.getRawRoot())));
         const__96.setMeta((IPersistentMap)const__99);
         // Its metadata lists four parameters, [_ _ old-state new-state], the same shape as the
         // key, reference, old and new arguments that add-watch passes to a watch function.
         const__96.bindRoot(new text_ui$log_state_changes());
         const__100.setMeta((IPersistentMap)const__103);
         // start-ui and stop-ui each have one arity with no parameters, as recorded in const__103
         // and const__107.
         const__100.bindRoot(new text_ui$start_ui());
         const__104.setMeta((IPersistentMap)const__107);
         const__104.bindRoot(new text_ui$stop_ui());
         // Register the text-ui mount state unless it is already running
         Object notRunningNoop = ((IFn)const__108.getRawRoot()).invoke(((IFn)const__109.getRawRoot()).invoke("#'ao-games.server.text-ui/text-ui"));
         // Mirrors Clojure truthiness, where only null and Boolean.FALSE are false.
         if(notRunningNoop != null && notRunningNoop != Boolean.FALSE) {
            ((IFn)(new text_ui$fn__4665())).invoke();
            ((IFn)const__110.getRawRoot()).invoke(const__111, "#'ao-games.server.text-ui/text-ui", RT.mapUniqueKeys(new Object[]{const__112, const__113, const__114, new text_ui$fn__4668(), const__87, const__116, const__117, new text_ui$fn__4670()}));
         } else {
            ((IFn)(new text_ui$fn__4672())).invoke();
         }
      } catch (Throwable thrown) {
         // rethrow passes the original Throwable through unchanged, checked exceptions included,
         // instead of wrapping it.
         throw rethrow(thrown);
      }

   }

   static {
      // __init0 must finish before __init1, and both before load, since load reads constants from
      // each of them.
      __init0();
      __init1();
      // pushNSandLoader pushes thread bindings tied to this class's loader; the finally block pops
      // them whether load returns or throws, keeping the binding stack balanced.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvanor.server.text_ui__init").getClassLoader());

      try {
         // A non-Error thrown here leaves class initialization wrapped in
         // ExceptionInInitializerError, and the class is then unusable for the rest of the run.
         load();
      } finally {
         Var.popThreadBindings();
      }

   }

   /**
    * Fills const__0 through const__99; RT.var returns the Var for a namespace and name, interning
    * it when it does not yet exist, so later lookups of the same name get the same Var.
    */
   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      const__1 = (AFn)Symbol.intern((String)null, "ao-games.server.text-ui");
      const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__3 = (Var)RT.var("ao-games.server.text-ui", "final-states");
      const__9 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "line"), Integer.valueOf(7), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvanor/server/text_ui.clj"});
      // PersistentHashSet.create builds the set from the array elements, so the iteration order of
      // the set is not the order written here.
      const__13 = (AFn)PersistentHashSet.create(new Object[]{RT.keyword((String)null, "game-over-tied"), RT.keyword((String)null, "game-over-due-to-error"), RT.keyword((String)null, "game-over")});
      const__14 = (Var)RT.var("ao-games.server.text-ui", "game-results");
      const__16 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "line"), Integer.valueOf(11), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvanor/server/text_ui.clj"});
      const__22 = (AFn)PersistentHashSet.create(new Object[]{RT.keyword((String)null, "player-two-won-due-to-error"), RT.keyword((String)null, "tied"), RT.keyword((String)null, "player-one-won"), RT.keyword((String)null, "player-two-won"), RT.keyword((String)null, "player-one-won-due-to-error")});
      const__23 = (Var)RT.var("ao-games.server.text-ui", "log-last-move");
      // :arglists holds a list with one parameter vector per arity; a single vector, here [state],
      // means log-last-move has exactly one arity of one parameter.
      const__27 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "state")))), RT.keyword((String)null, "line"), Integer.valueOf(17), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvanor/server/text_ui.clj"});
      const__28 = (Var)RT.var("ao-games.server.text-ui", "format-time");
      const__31 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "millis")))), RT.keyword((String)null, "line"), Integer.valueOf(22), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvanor/server/text_ui.clj"});
      const__32 = (Var)RT.var("ao-games.server.text-ui", "format-sym");
      const__35 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "sym")))), RT.keyword((String)null, "line"), Integer.valueOf(25), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvanor/server/text_ui.clj"});
      const__36 = (Var)RT.var("ao-games.server.text-ui", "print-tie-info");
      const__39 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "state")))), RT.keyword((String)null, "line"), Integer.valueOf(31), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvanor/server/text_ui.clj"});
      const__40 = (Var)RT.var("ao-games.server.text-ui", "print-error");
      const__43 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "state")))), RT.keyword((String)null, "line"), Integer.valueOf(37), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvanor/server/text_ui.clj"});
      const__44 = (Var)RT.var("ao-games.server.text-ui", "print-winner-info");
      const__47 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "state")))), RT.keyword((String)null, "line"), Integer.valueOf(45), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvanor/server/text_ui.clj"});
      const__48 = (Var)RT.var("ao-games.server.text-ui", "log-winner");
      const__51 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "state")))), RT.keyword((String)null, "line"), Integer.valueOf(50), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvanor/server/text_ui.clj"});
      const__52 = (Var)RT.var("ao-games.server.text-ui", "get-player-status-message");
      const__55 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "state"), Symbol.intern((String)null, "player")))), RT.keyword((String)null, "line"), Integer.valueOf(55), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvanor/server/text_ui.clj"});
      const__56 = (Var)RT.var("ao-games.server.text-ui", "log-player-move");
      const__59 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "state"), Symbol.intern((String)null, "player")))), RT.keyword((String)null, "line"), Integer.valueOf(59), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvanor/server/text_ui.clj"});
      const__60 = (Var)RT.var("ao-games.server.text-ui", "log-final-state");
      const__63 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "state")))), RT.keyword((String)null, "line"), Integer.valueOf(64), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvanor/server/text_ui.clj"});
      const__64 = (Var)RT.var("ao-games.server.text-ui", "log-status");
      const__67 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "state")))), RT.keyword((String)null, "line"), Integer.valueOf(70), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvanor/server/text_ui.clj"});
      const__68 = (Var)RT.var("ao-games.server.text-ui", "log-player-one-status");
      const__71 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "state")))), RT.keyword((String)null, "line"), Integer.valueOf(77), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvanor/server/text_ui.clj"});
      const__72 = (Var)RT.var("ao-games.server.text-ui", "log-player-one-moves");
      const__75 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "state")))), RT.keyword((String)null, "line"), Integer.valueOf(80), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvanor/server/text_ui.clj"});
      const__76 = (Var)RT.var("ao-games.server.text-ui", "log-player-two-status");
      const__79 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "state")))), RT.keyword((String)null, "line"), Integer.valueOf(83), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvanor/server/text_ui.clj"});
      const__80 = (Var)RT.var("ao-games.server.text-ui", "log-player-two-moves");
      const__83 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "state")))), RT.keyword((String)null, "line"), Integer.valueOf(86), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvanor/server/text_ui.clj"});
      const__84 = (Var)RT.var("ao-games.server.text-ui", "state-change-table");
      const__86 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "line"), Integer.valueOf(89), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvanor/server/text_ui.clj"});
      // Distinct from const__88, which wraps the same keyword in a one-element vector for use as a
      // path.
      const__87 = (Keyword)RT.keyword((String)null, "status");
      const__88 = (AFn)Tuple.create(RT.keyword((String)null, "status"));
      const__90 = (AFn)Tuple.create(RT.keyword((String)null, "player-one"), RT.keyword((String)null, "status"));
      const__92 = (AFn)Tuple.create(RT.keyword((String)null, "player-one"), RT.keyword((String)null, "moves"));
      const__94 = (AFn)Tuple.create(RT.keyword((String)null, "player-two"), RT.keyword((String)null, "status"));
      const__95 = (AFn)Tuple.create(RT.keyword((String)null, "player-two"), RT.keyword((String)null, "moves"));
      const__96 = (Var)RT.var("ao-games.server.text-ui", "log-state-changes");
      // Both leading parameters share the name _, so only old-state and new-state are named in the
      // recorded arity.
      const__99 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "_"), Symbol.intern((String)null, "_"), Symbol.intern((String)null, "old-state"), Symbol.intern((String)null, "new-state")))), RT.keyword((String)null, "line"), Integer.valueOf(95), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvanor/server/text_ui.clj"});
   }

   /**
    * Sets the constants from const__100 onward, the last of which load needs for the mount
    * registration.
    */
   public static void __init1() {
      const__100 = (Var)RT.var("ao-games.server.text-ui", "start-ui");
      // Tuple.create() with no arguments yields an empty vector, so start-ui's recorded arity
      // takes no parameters.
      const__103 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword((String)null, "line"), Integer.valueOf(101), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvanor/server/text_ui.clj"});
      const__104 = (Var)RT.var("ao-games.server.text-ui", "stop-ui");
      const__107 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword((String)null, "line"), Integer.valueOf(104), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvanor/server/text_ui.clj"});
      const__108 = (Var)RT.var("clojure.core", "not");
      const__109 = (Var)RT.var("mount.core", "running-noop?");
      const__110 = (Var)RT.var("mount.core", "mount-it");
      const__111 = (Var)RT.var("ao-games.server.text-ui", "text-ui");
      const__112 = (Keyword)RT.keyword((String)null, "order");
      // Autoboxed to a Long holding 3.
      const__113 = 3L;
      const__114 = (Keyword)RT.keyword((String)null, "start");
      // The one-element set #{:stopped}, placed under the :status key in the mount-it option map.
      const__116 = (AFn)PersistentHashSet.create(new Object[]{RT.keyword((String)null, "stopped")});
      const__117 = (Keyword)RT.keyword((String)null, "stop");
   }

   /**
    * Declared to return RuntimeException only so callers can write throw rethrow(...); it never
    * returns. The unchecked cast to T lets a checked exception leave load without a throws clause.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is erased at runtime, so this cast performs no check and the exact Throwable object
      // passes through unchanged.
      throw (T)thrown;
   }
}
