/*
 * Loads the Clojure namespace ao-games.server.state into the runtime. The static block first
 * interns every var the namespace defines or calls, and builds each var's metadata map and the
 * literal starting board; it then runs load() under a pushed namespace and class-loader binding.
 * load() switches into the namespace and runs its setup functions. For each definition it attaches
 * the metadata and then binds a new function object as the var's root, so code that calls through
 * the var reaches that function. Last, it asks mount.core whether the state var is a running no-op
 * and, if not, registers it through mount-it with an :order of 1, a start function and a :stopped
 * status.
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
 * All state lives in public static fields that are assigned once, when the JVM initializes this
 * class, because the static block ends by calling load(); there are no instances.
 */
public class state__init {
    /**
     * Root of clojure.core/in-ns. load() invokes it with ns_symbol so that the thread's current
     * namespace is ao-games.server.state while the body runs.
     */
    public static Var in_ns_var;
    /**
     * The unqualified symbol ao-games.server.state. load() compares it with core_symbol
     * (clojure.core); both are fixed in the static block and differ, so the transaction step in
     * load() always runs.
     */
    public static AFn ns_symbol;
    public static AFn core_symbol;
    /**
     * The var for starting-board, its source-position metadata and its literal value: a tuple of
     * six vectors, each holding seven 0L longs, so 6 × 7 = 42 zero cells.
     */
    public static Var starting_board_var;
    public static AFn starting_board_metadata;
    public static AFn starting_board_value;
    /**
     * Every definition from here down has two fields. The Var field is resolved in the static
     * block, and the AFn field holds a metadata map that load() attaches with setMeta before
     * bindRoot. The maps carry :line, :column and :file, and function vars also carry :arglists.
     */
    public static Var build_state_var;
    public static AFn build_state_metadata;
    public static Var player_timer_key_var;
    public static AFn player_timer_key_metadata;
    public static Var player_timer_var;
    public static AFn player_timer_metadata;
    public static Var tie_breaker_winner_var;
    public static AFn tie_breaker_winner_metadata;
    public static Var changed__QMARK__var;
    public static AFn changed__QMARK__metadata;
    public static Var update_status_var;
    public static AFn update_status_metadata;
    public static Var set_game_result_var;
    public static AFn set_game_result_metadata;
    public static Var set_state_var;
    public static AFn set_state_metadata;
    public static Var apply_changes_var;
    public static AFn apply_changes_metadata;
    public static Var log_move_var;
    public static AFn log_move_metadata;
    public static Var initialize_game_var;
    public static AFn initialize_game_metadata;
    public static Var exiting__QMARK__var;
    public static AFn exiting__QMARK__metadata;
    public static Var launch_game__QMARK__var;
    public static AFn launch_game__QMARK__metadata;
    public static Var running__QMARK__var;
    public static AFn running__QMARK__metadata;
    public static Var get_board_var;
    public static AFn get_board_metadata;
    public static Var get_status_var;
    public static AFn get_status_metadata;
    public static Var get_game_result_var;
    public static AFn get_game_result_metadata;
    public static Var get_min_turn_time_var;
    public static AFn get_min_turn_time_metadata;
    public static Var get_max_turn_time_var;
    public static AFn get_max_turn_time_metadata;
    public static Var get_current_player_var;
    public static AFn get_current_player_metadata;
    public static Var player_ready__QMARK__var;
    public static AFn player_ready__QMARK__metadata;
    public static Var player_one_ready__QMARK__var;
    public static AFn player_one_ready__QMARK__metadata;
    public static Var player_two_ready__QMARK__var;
    public static AFn player_two_ready__QMARK__metadata;
    public static Var get_player_moves_var;
    public static AFn get_player_moves_metadata;
    public static Var get_player_one_moves_var;
    public static AFn get_player_one_moves_metadata;
    public static Var get_player_two_moves_var;
    public static AFn get_player_two_moves_metadata;
    public static Var get_player_one_status_var;
    public static AFn get_player_one_status_metadata;
    public static Var get_player_two_status_var;
    public static AFn get_player_two_status_metadata;
    public static Var get_player_status_var;
    public static AFn get_player_status_metadata;
    public static Var get_default_player_name_var;
    public static AFn get_default_player_name_metadata;
    public static Var get_player_name_var;
    public static AFn get_player_name_metadata;
    public static Var get_current_player_name_var;
    public static AFn get_current_player_name_metadata;
    public static Var get_player_config_var;
    public static AFn get_player_config_metadata;
    /**
     * The metadata for player-port-key is the only map that also holds :private true, which marks
     * that var as private to its namespace.
     */
    public static Var player_port_key_var;
    public static AFn player_port_key_metadata;
    public static Var get_server_port_var;
    public static AFn get_server_port_metadata;
    public static Var get_ui_port_var;
    public static AFn get_ui_port_metadata;
    public static Var ui_clients_connected_var;
    public static AFn ui_clients_connected_metadata;
    public static Var ui_clients_connected__QMARK__var;
    public static AFn ui_clients_connected__QMARK__metadata;
    public static Var ui_client_connected_var;
    public static AFn ui_client_connected_metadata;
    public static Var ui_client_disconnected_var;
    public static AFn ui_client_disconnected_metadata;
    public static Var wait_for_a_ui_client_var;
    public static AFn wait_for_a_ui_client_metadata;
    public static Var ui_clients_ready__QMARK__var;
    public static AFn ui_clients_ready__QMARK__metadata;
    public static Var clients_ready__QMARK__var;
    public static AFn clients_ready__QMARK__metadata;
    public static Var player_connected__QMARK__var;
    public static AFn player_connected__QMARK__metadata;
    public static Var disconnecting_players__QMARK__var;
    public static AFn disconnecting_players__QMARK__metadata;
    public static Var waiting_for_clients__QMARK__var;
    public static AFn waiting_for_clients__QMARK__metadata;
    /**
     * The watcher vars take their arguments as follows: add-watcher takes state, id, key-path and
     * watcher; on-status-change-to takes state, id, status-flag and watcher; remove-watcher takes
     * only state and id.
     */
    public static Var add_watcher_var;
    public static AFn add_watcher_metadata;
    public static Var on_status_change_to_var;
    public static AFn on_status_change_to_metadata;
    public static Var remove_watcher_var;
    public static AFn remove_watcher_metadata;
    public static Var restart_after_game_over__QMARK__var;
    public static AFn restart_after_game_over__QMARK__metadata;
    /**
     * These vars are used only by the mount step at the end of load(): clojure.core/not,
     * mount.core/running-noop?, mount.core/mount-it, and the state var that is handed to mount-it.
     */
    public static Var not__var;
    public static Var running_noop__QMARK__var;
    public static Var mount_it_var;
    public static Var state_var;
    /**
     * The pieces of the option map passed to mount-it: :order maps to the boxed long 1, :start
     * maps to a function object created in load(), and :status maps to the one-element set
     * #{:stopped}.
     */
    public static Keyword order_keyword;
    public static Object order_value;
    public static Keyword start_keyword;
    public static Keyword status_keyword;
    public static AFn stopped_status_set;
    
    /**
     * Throws the given Throwable unchanged, without wrapping it or declaring it. T is erased, so
     * the cast is unchecked, and a checked exception can escape load() even though load() declares
     * none. The RuntimeException return type exists only so that callers can write throw
     * rethrow(t); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
    
    /**
     * Runs the namespace body in a fixed order: switch namespace, run setup, define every var,
     * then mount. It reads every static field, so it relies on the static block having assigned
     * them all first. It is public, and calling it again would rebind each var root to new
     * function instances.
     */
    public static void load() {
        // The in-ns call sets the thread-bound *ns* that pushNSandLoader set up in the static
        // block, so this switch is undone when that binding is popped. Any failure in the try,
        // including a checked exception, goes out unchanged through rethrow, and vars bound before
        // the failure keep their new roots.
        try {
            ((IFn)state__init.in_ns_var.getRawRoot()).invoke(state__init.ns_symbol);
            ((IFn)new state$loading__7456__auto____1289()).invoke();
            // Runs fn__1291 inside a LockingTransaction, Clojure's STM transaction, so any ref
            // changes it makes commit together or retry together. The symbol check would skip this
            // step only when the namespace is clojure.core.
            if (!((Symbol)state__init.ns_symbol).equals(state__init.core_symbol)) {
                LockingTransaction.runInTransaction(new state$fn__1291());
            }
            // The metadata is attached before the root is bound. setMeta replaces the var's
            // metadata map instead of merging into it, so earlier metadata on the var is not kept.
            state__init.starting_board_var.setMeta((IPersistentMap)state__init.starting_board_metadata);
            // The root of starting-board is the immutable 6 × 7 grid of zeros built once in the
            // static block. Every reader of the var gets that same instance, and since it cannot
            // be mutated, sharing it is safe.
            state__init.starting_board_var.bindRoot(state__init.starting_board_value);
            state__init.build_state_var.setMeta((IPersistentMap)state__init.build_state_metadata);
            // build-state takes one options argument. Until this bindRoot runs, the var interned
            // in the static block is unbound, and invoking an unbound var throws
            // IllegalStateException. Any call to it from fn__1291 or the loading helper, which
            // both run earlier, would therefore fail.
            state__init.build_state_var.bindRoot(new state$build_state());
            state__init.player_timer_key_var.setMeta((IPersistentMap)state__init.player_timer_key_metadata);
            // player-timer-key takes only a player, while player-timer takes state and player.
            // Both roots are in place before the mount step at the end of load(), which is the
            // first point where a start function could call them.
            state__init.player_timer_key_var.bindRoot(new state$player_timer_key());
            state__init.player_timer_var.setMeta((IPersistentMap)state__init.player_timer_metadata);
            state__init.player_timer_var.bindRoot(new state$player_timer());
            state__init.tie_breaker_winner_var.setMeta((IPersistentMap)state__init.tie_breaker_winner_metadata);
            // tie-breaker-winner takes a single state argument. Each bindRoot here installs a new
            // function instance, so code that calls through the var sees the function bound most
            // recently.
            state__init.tie_breaker_winner_var.bindRoot(new state$tie_breaker_winner());
            state__init.changed__QMARK__var.setMeta((IPersistentMap)state__init.changed__QMARK__metadata);
            // changed? takes a key-path and two maps, map-1 and map-2. The :arglists metadata only
            // documents this; Clojure does not check it when the function is called.
            state__init.changed__QMARK__var.bindRoot(new state$changed_QMARK_());
            state__init.update_status_var.setMeta((IPersistentMap)state__init.update_status_metadata);
            // update-status (state, status), set-game-result (state, result), set-state (state,
            // path, value) and apply-changes (state, updates) all take the state as their first
            // argument, as recorded in their arglists.
            state__init.update_status_var.bindRoot(new state$update_status());
            state__init.set_game_result_var.setMeta((IPersistentMap)state__init.set_game_result_metadata);
            state__init.set_game_result_var.bindRoot(new state$set_game_result());
            state__init.set_state_var.setMeta((IPersistentMap)state__init.set_state_metadata);
            state__init.set_state_var.bindRoot(new state$set_state());
            state__init.apply_changes_var.setMeta((IPersistentMap)state__init.apply_changes_metadata);
            state__init.apply_changes_var.bindRoot(new state$apply_changes());
            state__init.log_move_var.setMeta((IPersistentMap)state__init.log_move_metadata);
            // log-move takes state and move. It is bound after the setters above, but the order
            // among these bindings matters only if a function is invoked while load() is still
            // running.
            state__init.log_move_var.bindRoot(new state$log_move());
            state__init.initialize_game_var.setMeta((IPersistentMap)state__init.initialize_game_metadata);
            // initialize-game takes only state. Like the other definitions, its var was interned
            // when the class was initialized, so other code can hold a reference to the Var before
            // this root exists.
            state__init.initialize_game_var.bindRoot(new state$initialize_game());
            state__init.exiting__QMARK__var.setMeta((IPersistentMap)state__init.exiting__QMARK__metadata);
            // Names ending in ? are held in fields with __QMARK__ in place of the question mark,
            // because ? is not allowed in a Java identifier. The var name given to RT.var in the
            // static block keeps the ?.
            state__init.exiting__QMARK__var.bindRoot(new state$exiting_QMARK_());
            state__init.launch_game__QMARK__var.setMeta((IPersistentMap)state__init.launch_game__QMARK__metadata);
            state__init.launch_game__QMARK__var.bindRoot(new state$launch_game_QMARK_());
            state__init.running__QMARK__var.setMeta((IPersistentMap)state__init.running__QMARK__metadata);
            state__init.running__QMARK__var.bindRoot(new state$running_QMARK_());
            state__init.get_board_var.setMeta((IPersistentMap)state__init.get_board_metadata);
            // The getters from get-board through get-current-player each take a single state
            // argument, per their arglists.
            state__init.get_board_var.bindRoot(new state$get_board());
            state__init.get_status_var.setMeta((IPersistentMap)state__init.get_status_metadata);
            state__init.get_status_var.bindRoot(new state$get_status());
            state__init.get_game_result_var.setMeta((IPersistentMap)state__init.get_game_result_metadata);
            state__init.get_game_result_var.bindRoot(new state$get_game_result());
            state__init.get_min_turn_time_var.setMeta((IPersistentMap)state__init.get_min_turn_time_metadata);
            state__init.get_min_turn_time_var.bindRoot(new state$get_min_turn_time());
            state__init.get_max_turn_time_var.setMeta((IPersistentMap)state__init.get_max_turn_time_metadata);
            state__init.get_max_turn_time_var.bindRoot(new state$get_max_turn_time());
            state__init.get_current_player_var.setMeta((IPersistentMap)state__init.get_current_player_metadata);
            state__init.get_current_player_var.bindRoot(new state$get_current_player());
            state__init.player_ready__QMARK__var.setMeta((IPersistentMap)state__init.player_ready__QMARK__metadata);
            // player-ready? takes state and a player. player-one-ready? and player-two-ready? take
            // only state, so the player is fixed in each of them rather than passed in.
            state__init.player_ready__QMARK__var.bindRoot(new state$player_ready_QMARK_());
            state__init.player_one_ready__QMARK__var.setMeta((IPersistentMap)state__init.player_one_ready__QMARK__metadata);
            state__init.player_one_ready__QMARK__var.bindRoot(new state$player_one_ready_QMARK_());
            state__init.player_two_ready__QMARK__var.setMeta((IPersistentMap)state__init.player_two_ready__QMARK__metadata);
            state__init.player_two_ready__QMARK__var.bindRoot(new state$player_two_ready_QMARK_());
            state__init.get_player_moves_var.setMeta((IPersistentMap)state__init.get_player_moves_metadata);
            // get-player-moves takes state and a player, while the one and two variants take only
            // state; the status getters below follow the same split.
            state__init.get_player_moves_var.bindRoot(new state$get_player_moves());
            state__init.get_player_one_moves_var.setMeta((IPersistentMap)state__init.get_player_one_moves_metadata);
            state__init.get_player_one_moves_var.bindRoot(new state$get_player_one_moves());
            state__init.get_player_two_moves_var.setMeta((IPersistentMap)state__init.get_player_two_moves_metadata);
            state__init.get_player_two_moves_var.bindRoot(new state$get_player_two_moves());
            state__init.get_player_one_status_var.setMeta((IPersistentMap)state__init.get_player_one_status_metadata);
            state__init.get_player_one_status_var.bindRoot(new state$get_player_one_status());
            state__init.get_player_two_status_var.setMeta((IPersistentMap)state__init.get_player_two_status_metadata);
            state__init.get_player_two_status_var.bindRoot(new state$get_player_two_status());
            state__init.get_player_status_var.setMeta((IPersistentMap)state__init.get_player_status_metadata);
            state__init.get_player_status_var.bindRoot(new state$get_player_status());
            state__init.get_default_player_name_var.setMeta((IPersistentMap)state__init.get_default_player_name_metadata);
            // get-default-player-name is the one getter here whose only argument is a player, with
            // no state. get-player-name and get-player-config take state and player, and
            // get-current-player-name takes only state.
            state__init.get_default_player_name_var.bindRoot(new state$get_default_player_name());
            state__init.get_player_name_var.setMeta((IPersistentMap)state__init.get_player_name_metadata);
            state__init.get_player_name_var.bindRoot(new state$get_player_name());
            state__init.get_current_player_name_var.setMeta((IPersistentMap)state__init.get_current_player_name_metadata);
            state__init.get_current_player_name_var.bindRoot(new state$get_current_player_name());
            state__init.get_player_config_var.setMeta((IPersistentMap)state__init.get_player_config_metadata);
            state__init.get_player_config_var.bindRoot(new state$get_player_config());
            state__init.player_port_key_var.setMeta((IPersistentMap)state__init.player_port_key_metadata);
            // The root is bound the same way as for public vars. Privacy comes only from the
            // :private entry in the metadata attached just before.
            state__init.player_port_key_var.bindRoot(new state$player_port_key());
            state__init.get_server_port_var.setMeta((IPersistentMap)state__init.get_server_port_metadata);
            // get-server-port takes state and a player, but get-ui-port takes only state, so the
            // UI port is not looked up per player.
            state__init.get_server_port_var.bindRoot(new state$get_server_port());
            state__init.get_ui_port_var.setMeta((IPersistentMap)state__init.get_ui_port_metadata);
            state__init.get_ui_port_var.bindRoot(new state$get_ui_port());
            state__init.ui_clients_connected_var.setMeta((IPersistentMap)state__init.ui_clients_connected_metadata);
            // ui-clients-connected and ui-clients-connected? take state. ui-client-connected and
            // ui-client-disconnected take state and a client.
            state__init.ui_clients_connected_var.bindRoot(new state$ui_clients_connected());
            state__init.ui_clients_connected__QMARK__var.setMeta((IPersistentMap)state__init.ui_clients_connected__QMARK__metadata);
            state__init.ui_clients_connected__QMARK__var.bindRoot(new state$ui_clients_connected_QMARK_());
            state__init.ui_client_connected_var.setMeta((IPersistentMap)state__init.ui_client_connected_metadata);
            state__init.ui_client_connected_var.bindRoot(new state$ui_client_connected());
            state__init.ui_client_disconnected_var.setMeta((IPersistentMap)state__init.ui_client_disconnected_metadata);
            state__init.ui_client_disconnected_var.bindRoot(new state$ui_client_disconnected());
            state__init.wait_for_a_ui_client_var.setMeta((IPersistentMap)state__init.wait_for_a_ui_client_metadata);
            // wait-for-a-ui-client, ui-clients-ready? and clients-ready? each take only state.
            state__init.wait_for_a_ui_client_var.bindRoot(new state$wait_for_a_ui_client());
            state__init.ui_clients_ready__QMARK__var.setMeta((IPersistentMap)state__init.ui_clients_ready__QMARK__metadata);
            state__init.ui_clients_ready__QMARK__var.bindRoot(new state$ui_clients_ready_QMARK_());
            state__init.clients_ready__QMARK__var.setMeta((IPersistentMap)state__init.clients_ready__QMARK__metadata);
            state__init.clients_ready__QMARK__var.bindRoot(new state$clients_ready_QMARK_());
            state__init.player_connected__QMARK__var.setMeta((IPersistentMap)state__init.player_connected__QMARK__metadata);
            // player-connected? takes state and a player. disconnecting-players? and
            // waiting-for-clients? take only state.
            state__init.player_connected__QMARK__var.bindRoot(new state$player_connected_QMARK_());
            state__init.disconnecting_players__QMARK__var.setMeta((IPersistentMap)state__init.disconnecting_players__QMARK__metadata);
            state__init.disconnecting_players__QMARK__var.bindRoot(new state$disconnecting_players_QMARK_());
            state__init.waiting_for_clients__QMARK__var.setMeta((IPersistentMap)state__init.waiting_for_clients__QMARK__metadata);
            state__init.waiting_for_clients__QMARK__var.bindRoot(new state$waiting_for_clients_QMARK_());
            state__init.add_watcher_var.setMeta((IPersistentMap)state__init.add_watcher_metadata);
            // The watcher functions are bound here. The ids passed to add-watcher and
            // on-status-change-to are the same kind of argument that remove-watcher receives.
            state__init.add_watcher_var.bindRoot(new state$add_watcher());
            state__init.on_status_change_to_var.setMeta((IPersistentMap)state__init.on_status_change_to_metadata);
            state__init.on_status_change_to_var.bindRoot(new state$on_status_change_to());
            state__init.remove_watcher_var.setMeta((IPersistentMap)state__init.remove_watcher_metadata);
            state__init.remove_watcher_var.bindRoot(new state$remove_watcher());
            state__init.restart_after_game_over__QMARK__var.setMeta((IPersistentMap)state__init.restart_after_game_over__QMARK__metadata);
            // This is the last definition. The mount step after it is the first point where every
            // function var of this namespace has a root.
            state__init.restart_after_game_over__QMARK__var.bindRoot(new state$restart_after_game_over_QMARK_());
            // Mount the state component unless mount reports it as a running no-op
            final Object notRunningNoop = ((IFn)state__init.not__var.getRawRoot()).invoke((((IFn)state__init.running_noop__QMARK__var.getRawRoot()).invoke("#'ao-games.server.state/state")));
            // This follows Clojure truthiness: anything except null and Boolean.FALSE counts as
            // true. If running-noop? returns true, not yields FALSE and only fn__1361 runs. If it
            // returns false, fn__1356 runs and then mount-it registers the state var with the
            // option map.
            if (notRunningNoop != null && notRunningNoop != Boolean.FALSE) {
                ((IFn)new state$fn__1356()).invoke();
                ((IFn)state__init.mount_it_var.getRawRoot()).invoke(state__init.state_var, "#'ao-games.server.state/state", RT.mapUniqueKeys(state__init.order_keyword, state__init.order_value, state__init.start_keyword, new state$fn__1359(), state__init.status_keyword, state__init.stopped_status_set));
            }
            else {
                ((IFn)new state$fn__1361()).invoke();
            }
        }
        catch (Throwable t) {
            // This line always throws, because rethrow never returns. Writing throw here tells the
            // Java compiler that load() ends on this path.
            throw rethrow(t);
        }
    }
    
    static {
        // RT.var interns the var, creating the namespace if it is missing. It therefore yields a
        // Var object even before any namespace body has run.
        in_ns_var = (Var)RT.var("clojure.core", "in-ns");
        // Symbol.intern with a null namespace gives an unqualified symbol, which in-ns needs as
        // the name of a namespace.
        ns_symbol = (AFn)Symbol.intern((String)null, "ao-games.server.state");
        core_symbol = (AFn)Symbol.intern((String)null, "clojure.core");
        starting_board_var = (Var)RT.var("ao-games.server.state", "starting-board");
        // This map holds source position only; starting-board has no :arglists because it is a
        // value, not a function.
        starting_board_metadata = (AFn)RT.map(RT.keyword((String)null, "line"), (Object)6, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        // Tuple.create with six arguments builds a six-element persistent vector, and each element
        // is a seven-element vector of 0L. For example, indexing the outer vector at 5 and then
        // the inner one at 6 reaches the last of the 42 cells.
        starting_board_value = (AFn)Tuple.create((Object)RT.vector((Object)0L, (Object)0L, (Object)0L, (Object)0L, (Object)0L, (Object)0L, (Object)0L), (Object)RT.vector((Object)0L, (Object)0L, (Object)0L, (Object)0L, (Object)0L, (Object)0L, (Object)0L), (Object)RT.vector((Object)0L, (Object)0L, (Object)0L, (Object)0L, (Object)0L, (Object)0L, (Object)0L), (Object)RT.vector((Object)0L, (Object)0L, (Object)0L, (Object)0L, (Object)0L, (Object)0L, (Object)0L), (Object)RT.vector((Object)0L, (Object)0L, (Object)0L, (Object)0L, (Object)0L, (Object)0L, (Object)0L), (Object)RT.vector((Object)0L, (Object)0L, (Object)0L, (Object)0L, (Object)0L, (Object)0L, (Object)0L));
        build_state_var = (Var)RT.var("ao-games.server.state", "build-state");
        // The :arglists value is a list with one vector per arity. build-state has a single arity,
        // taking options.
        build_state_metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "options"))})), RT.keyword((String)null, "line"), (Object)13, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        player_timer_key_var = (Var)RT.var("ao-games.server.state", "player-timer-key");
        player_timer_key_metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "player"))})), RT.keyword((String)null, "line"), (Object)22, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        player_timer_var = (Var)RT.var("ao-games.server.state", "player-timer");
        player_timer_metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"), (Object)Symbol.intern((String)null, "player"))})), RT.keyword((String)null, "line"), (Object)27, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        tie_breaker_winner_var = (Var)RT.var("ao-games.server.state", "tie-breaker-winner");
        tie_breaker_winner_metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"))})), RT.keyword((String)null, "line"), (Object)30, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        changed__QMARK__var = (Var)RT.var("ao-games.server.state", "changed?");
        // changed? is the only definition with three parameters that does not take state first;
        // its arguments are key-path, map-1 and map-2.
        changed__QMARK__metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "key-path"), (Object)Symbol.intern((String)null, "map-1"), (Object)Symbol.intern((String)null, "map-2"))})), RT.keyword((String)null, "line"), (Object)36, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        update_status_var = (Var)RT.var("ao-games.server.state", "update-status");
        update_status_metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"), (Object)Symbol.intern((String)null, "status"))})), RT.keyword((String)null, "line"), (Object)39, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        set_game_result_var = (Var)RT.var("ao-games.server.state", "set-game-result");
        set_game_result_metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"), (Object)Symbol.intern((String)null, "result"))})), RT.keyword((String)null, "line"), (Object)42, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        set_state_var = (Var)RT.var("ao-games.server.state", "set-state");
        // set-state's single arity takes state, path and value.
        set_state_metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"), (Object)Symbol.intern((String)null, "path"), (Object)Symbol.intern((String)null, "value"))})), RT.keyword((String)null, "line"), (Object)45, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        apply_changes_var = (Var)RT.var("ao-games.server.state", "apply-changes");
        apply_changes_metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"), (Object)Symbol.intern((String)null, "updates"))})), RT.keyword((String)null, "line"), (Object)48, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        log_move_var = (Var)RT.var("ao-games.server.state", "log-move");
        log_move_metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"), (Object)Symbol.intern((String)null, "move"))})), RT.keyword((String)null, "line"), (Object)51, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        initialize_game_var = (Var)RT.var("ao-games.server.state", "initialize-game");
        initialize_game_metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"))})), RT.keyword((String)null, "line"), (Object)55, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        exiting__QMARK__var = (Var)RT.var("ao-games.server.state", "exiting?");
        exiting__QMARK__metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"))})), RT.keyword((String)null, "line"), (Object)67, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        launch_game__QMARK__var = (Var)RT.var("ao-games.server.state", "launch-game?");
        launch_game__QMARK__metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"))})), RT.keyword((String)null, "line"), (Object)70, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        running__QMARK__var = (Var)RT.var("ao-games.server.state", "running?");
        running__QMARK__metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"))})), RT.keyword((String)null, "line"), (Object)73, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        get_board_var = (Var)RT.var("ao-games.server.state", "get-board");
        get_board_metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"))})), RT.keyword((String)null, "line"), (Object)76, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        get_status_var = (Var)RT.var("ao-games.server.state", "get-status");
        get_status_metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"))})), RT.keyword((String)null, "line"), (Object)79, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        get_game_result_var = (Var)RT.var("ao-games.server.state", "get-game-result");
        get_game_result_metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"))})), RT.keyword((String)null, "line"), (Object)82, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        get_min_turn_time_var = (Var)RT.var("ao-games.server.state", "get-min-turn-time");
        get_min_turn_time_metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"))})), RT.keyword((String)null, "line"), (Object)85, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        get_max_turn_time_var = (Var)RT.var("ao-games.server.state", "get-max-turn-time");
        get_max_turn_time_metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"))})), RT.keyword((String)null, "line"), (Object)88, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        get_current_player_var = (Var)RT.var("ao-games.server.state", "get-current-player");
        get_current_player_metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"))})), RT.keyword((String)null, "line"), (Object)91, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        player_ready__QMARK__var = (Var)RT.var("ao-games.server.state", "player-ready?");
        player_ready__QMARK__metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"), (Object)Symbol.intern((String)null, "player"))})), RT.keyword((String)null, "line"), (Object)94, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        player_one_ready__QMARK__var = (Var)RT.var("ao-games.server.state", "player-one-ready?");
        player_one_ready__QMARK__metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"))})), RT.keyword((String)null, "line"), (Object)97, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        player_two_ready__QMARK__var = (Var)RT.var("ao-games.server.state", "player-two-ready?");
        player_two_ready__QMARK__metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"))})), RT.keyword((String)null, "line"), (Object)100, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        get_player_moves_var = (Var)RT.var("ao-games.server.state", "get-player-moves");
        get_player_moves_metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"), (Object)Symbol.intern((String)null, "player"))})), RT.keyword((String)null, "line"), (Object)103, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        get_player_one_moves_var = (Var)RT.var("ao-games.server.state", "get-player-one-moves");
        get_player_one_moves_metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"))})), RT.keyword((String)null, "line"), (Object)106, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        get_player_two_moves_var = (Var)RT.var("ao-games.server.state", "get-player-two-moves");
        get_player_two_moves_metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"))})), RT.keyword((String)null, "line"), (Object)109, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        get_player_one_status_var = (Var)RT.var("ao-games.server.state", "get-player-one-status");
        get_player_one_status_metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"))})), RT.keyword((String)null, "line"), (Object)112, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        get_player_two_status_var = (Var)RT.var("ao-games.server.state", "get-player-two-status");
        get_player_two_status_metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"))})), RT.keyword((String)null, "line"), (Object)115, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        get_player_status_var = (Var)RT.var("ao-games.server.state", "get-player-status");
        get_player_status_metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"), (Object)Symbol.intern((String)null, "player"))})), RT.keyword((String)null, "line"), (Object)118, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        get_default_player_name_var = (Var)RT.var("ao-games.server.state", "get-default-player-name");
        get_default_player_name_metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "player"))})), RT.keyword((String)null, "line"), (Object)121, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        get_player_name_var = (Var)RT.var("ao-games.server.state", "get-player-name");
        get_player_name_metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"), (Object)Symbol.intern((String)null, "player"))})), RT.keyword((String)null, "line"), (Object)127, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        get_current_player_name_var = (Var)RT.var("ao-games.server.state", "get-current-player-name");
        get_current_player_name_metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"))})), RT.keyword((String)null, "line"), (Object)130, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        get_player_config_var = (Var)RT.var("ao-games.server.state", "get-player-config");
        get_player_config_metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"), (Object)Symbol.intern((String)null, "player"))})), RT.keyword((String)null, "line"), (Object)133, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        player_port_key_var = (Var)RT.var("ao-games.server.state", "player-port-key");
        // Unlike every other metadata map here, this one starts with :private true, ahead of
        // :arglists.
        player_port_key_metadata = (AFn)RT.map(RT.keyword((String)null, "private"), (Object)Boolean.TRUE, RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "player"))})), RT.keyword((String)null, "line"), (Object)136, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        get_server_port_var = (Var)RT.var("ao-games.server.state", "get-server-port");
        get_server_port_metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"), (Object)Symbol.intern((String)null, "player"))})), RT.keyword((String)null, "line"), (Object)141, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        get_ui_port_var = (Var)RT.var("ao-games.server.state", "get-ui-port");
        get_ui_port_metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"))})), RT.keyword((String)null, "line"), (Object)145, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        ui_clients_connected_var = (Var)RT.var("ao-games.server.state", "ui-clients-connected");
        ui_clients_connected_metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"))})), RT.keyword((String)null, "line"), (Object)148, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        ui_clients_connected__QMARK__var = (Var)RT.var("ao-games.server.state", "ui-clients-connected?");
        ui_clients_connected__QMARK__metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"))})), RT.keyword((String)null, "line"), (Object)153, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        ui_client_connected_var = (Var)RT.var("ao-games.server.state", "ui-client-connected");
        ui_client_connected_metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"), (Object)Symbol.intern((String)null, "client"))})), RT.keyword((String)null, "line"), (Object)156, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        ui_client_disconnected_var = (Var)RT.var("ao-games.server.state", "ui-client-disconnected");
        ui_client_disconnected_metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"), (Object)Symbol.intern((String)null, "client"))})), RT.keyword((String)null, "line"), (Object)159, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        wait_for_a_ui_client_var = (Var)RT.var("ao-games.server.state", "wait-for-a-ui-client");
        wait_for_a_ui_client_metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"))})), RT.keyword((String)null, "line"), (Object)162, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        ui_clients_ready__QMARK__var = (Var)RT.var("ao-games.server.state", "ui-clients-ready?");
        ui_clients_ready__QMARK__metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"))})), RT.keyword((String)null, "line"), (Object)165, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        clients_ready__QMARK__var = (Var)RT.var("ao-games.server.state", "clients-ready?");
        clients_ready__QMARK__metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"))})), RT.keyword((String)null, "line"), (Object)170, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        player_connected__QMARK__var = (Var)RT.var("ao-games.server.state", "player-connected?");
        player_connected__QMARK__metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"), (Object)Symbol.intern((String)null, "player"))})), RT.keyword((String)null, "line"), (Object)176, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        disconnecting_players__QMARK__var = (Var)RT.var("ao-games.server.state", "disconnecting-players?");
        disconnecting_players__QMARK__metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"))})), RT.keyword((String)null, "line"), (Object)179, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        waiting_for_clients__QMARK__var = (Var)RT.var("ao-games.server.state", "waiting-for-clients?");
        waiting_for_clients__QMARK__metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"))})), RT.keyword((String)null, "line"), (Object)185, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        add_watcher_var = (Var)RT.var("ao-games.server.state", "add-watcher");
        // add-watcher's arity has four parameters: state, id, key-path and watcher.
        add_watcher_metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"), (Object)Symbol.intern((String)null, "id"), (Object)Symbol.intern((String)null, "key-path"), (Object)Symbol.intern((String)null, "watcher"))})), RT.keyword((String)null, "line"), (Object)188, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        on_status_change_to_var = (Var)RT.var("ao-games.server.state", "on-status-change-to");
        // on-status-change-to mirrors add-watcher but takes a status-flag where add-watcher takes
        // a key-path.
        on_status_change_to_metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"), (Object)Symbol.intern((String)null, "id"), (Object)Symbol.intern((String)null, "status-flag"), (Object)Symbol.intern((String)null, "watcher"))})), RT.keyword((String)null, "line"), (Object)194, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        remove_watcher_var = (Var)RT.var("ao-games.server.state", "remove-watcher");
        // remove-watcher's arity has only state and id.
        remove_watcher_metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"), (Object)Symbol.intern((String)null, "id"))})), RT.keyword((String)null, "line"), (Object)200, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        restart_after_game_over__QMARK__var = (Var)RT.var("ao-games.server.state", "restart-after-game-over?");
        restart_after_game_over__QMARK__metadata = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "state"))})), RT.keyword((String)null, "line"), (Object)203, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvanor/server/state.clj");
        // clojure.core/not is resolved here so that load() can negate the result of running-noop?.
        not__var = (Var)RT.var("clojure.core", "not");
        // These two lines only intern the mount.core names; load() reads their roots in its final
        // step.
        running_noop__QMARK__var = (Var)RT.var("mount.core", "running-noop?");
        mount_it_var = (Var)RT.var("mount.core", "mount-it");
        // The state var is interned here, but load() does not bind it directly; it passes the Var
        // object itself to mount-it.
        state_var = (Var)RT.var("ao-games.server.state", "state");
        order_keyword = (Keyword)RT.keyword((String)null, "order");
        // A boxed Long 1, used as the :order entry given to mount-it.
        order_value = 1L;
        start_keyword = (Keyword)RT.keyword((String)null, "start");
        status_keyword = (Keyword)RT.keyword((String)null, "status");
        // The one-element set #{:stopped}, given to mount-it as :status.
        stopped_status_set = (AFn)PersistentHashSet.create((Object)RT.keyword((String)null, "stopped"));
        // Pushes thread bindings for the current namespace and this class's loader before load()
        // runs, so the in-ns call inside load() changes only this thread's binding.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvanor.server.state__init").getClassLoader());
        try {
            // load() is called last because it reads every field assigned above; calling it
            // earlier would find those fields still null.
            load();
        }
        finally {
            // Pops the bindings pushed above, even when load() throws, so the thread's previous
            // *ns* is restored.
            Var.popThreadBindings();
        }
    }
}
