/*
 * Loads the ao-games.server.board namespace into the Clojure runtime when this class is
 * initialized. The static block first fills the static fields through __init0 with interned vars,
 * symbols and metadata maps. It then pushes a namespace and loader binding, runs load, and pops
 * that binding even if load throws. load switches the current namespace with clojure.core/in-ns
 * and runs the namespace's loading function, then gives each of twenty-one vars a new function
 * object as its root, together with its metadata. The fields are shared state between __init0 and
 * load, so __init0 must run first or load would dereference nulls.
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

public class board__init {
    /**
     * Holds the clojure.core/in-ns var, which load calls with const__1 to make
     * ao-games.server.board the current namespace.
     */
    public static Var const__0;
    /**
     * Unqualified symbol naming the namespace; typed as AFn here but cast back to Symbol for the
     * equality test in load.
     */
    public static AFn const__1;
    /**
     * The clojure.core symbol, read only by the equality test in load.
     */
    public static AFn const__2;
    /**
     * Each function var is paired with the metadata map in the AFn field three indexes higher (12
     * with 15, 16 with 19, up to 88 with 91); this first var is the exception and pairs with
     * const__11.
     */
    public static Var const__3;
    public static AFn const__11;
    public static AFn const__15;
    public static Var const__12;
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
    public static Var const__76;
    public static AFn const__79;
    public static Var const__80;
    public static AFn const__83;
    public static Var const__84;
    public static AFn const__87;
    public static Var const__88;
    public static AFn const__91;
    
    static {
        // __init0 must come before load, because load reads every static field and they are null
        // until __init0 assigns them.
        __init0();
        // Pushes thread bindings for the current namespace and for this class's loader, so the
        // in-ns call inside load changes only this thread's binding of the namespace instead of
        // trying to set its root.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvanor.server.board__init").getClassLoader());
        try {
            load();
        } finally {
            // Pops the bindings pushed above, restoring the caller's current namespace; being in
            // finally, a failing load cannot leave the extra binding on this thread's stack.
            Var.popThreadBindings();
        }
    }
    
    public static void load() {
        // in-ns runs first, so the current namespace is ao-games.server.board while the loading
        // function and the transaction below execute.
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((IFn)new galvanor.server.board$loading__7456__auto____46()).invoke();
            // The transaction is skipped only when this namespace is clojure.core itself; const__1
            // and const__2 name different symbols, so here the branch is always taken, and
            // runInTransaction retries the function if the transaction conflicts.
            if (!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction(new board$fn__963());
            }
            // Bind each namespace var to its function and attach its metadata.
            Var validBoard = const__3;
            validBoard.setMeta((IPersistentMap)const__11);
            // bindRoot changes the value seen by every thread that has no binding of its own;
            // because load builds a new function object each time, running load again replaces
            // every root.
            validBoard.bindRoot(new galvanor.server.board$valid_board_QMARK_());
            Var validPlayer = const__12;
            validPlayer.setMeta((IPersistentMap)const__15);
            // valid-player? takes a single player argument, per the arglist in const__15.
            validPlayer.bindRoot(new galvanor.server.board$valid_player_QMARK_());
            Var alternatePlayer = const__16;
            alternatePlayer.setMeta((IPersistentMap)const__19);
            alternatePlayer.bindRoot(new galvanor.server.board$alternate_player());
            Var updateStatusForPiece = const__20;
            updateStatusForPiece.setMeta((IPersistentMap)const__23);
            updateStatusForPiece.bindRoot(new galvanor.server.board$update_status_for_piece());
            Var containsWinner = const__24;
            containsWinner.setMeta((IPersistentMap)const__27);
            containsWinner.bindRoot(new galvanor.server.board$contains_winner_QMARK_());
            Var getHorizontalRow = const__28;
            getHorizontalRow.setMeta((IPersistentMap)const__31);
            // get-horizontal-row, get-vertical-row, get-rising-row and get-descending-row all
            // share the arglist [board index], as their metadata maps show.
            getHorizontalRow.bindRoot(new galvanor.server.board$get_horizontal_row());
            Var getVerticalRow = const__32;
            getVerticalRow.setMeta((IPersistentMap)const__35);
            getVerticalRow.bindRoot(new galvanor.server.board$get_vertical_row());
            Var getValue = const__36;
            getValue.setMeta((IPersistentMap)const__39);
            // get-value is the only var here taking board, x and y together.
            getValue.bindRoot(new galvanor.server.board$get_value());
            Var buildRisingRowIndexes = const__40;
            buildRisingRowIndexes.setMeta((IPersistentMap)const__43);
            // Both index builders take only x and y and no board, as their arglists show.
            buildRisingRowIndexes.bindRoot(new galvanor.server.board$build_rising_row_indexes());
            Var buildDescendingRowIndexes = const__44;
            buildDescendingRowIndexes.setMeta((IPersistentMap)const__47);
            buildDescendingRowIndexes.bindRoot(new galvanor.server.board$build_descending_row_indexes());
            Var getRisingRow = const__48;
            getRisingRow.setMeta((IPersistentMap)const__51);
            getRisingRow.bindRoot(new galvanor.server.board$get_rising_row());
            Var getDescendingRow = const__52;
            getDescendingRow.setMeta((IPersistentMap)const__55);
            getDescendingRow.bindRoot(new galvanor.server.board$get_descending_row());
            Var checkRows = const__56;
            checkRows.setMeta((IPersistentMap)const__59);
            // check-rows is recorded with three parameters, board, get-row-fn and row-count, so
            // its second argument is a function supplied by the caller.
            checkRows.bindRoot(new galvanor.server.board$check_rows());
            Var playerSymbol = const__60;
            playerSymbol.setMeta((IPersistentMap)const__63);
            playerSymbol.bindRoot(new galvanor.server.board$player_symbol());
            Var validMove = const__64;
            validMove.setMeta((IPersistentMap)const__67);
            validMove.bindRoot(new galvanor.server.board$valid_move_QMARK_());
            Var validMoves = const__68;
            validMoves.setMeta((IPersistentMap)const__71);
            validMoves.bindRoot(new galvanor.server.board$valid_moves());
            Var invalidMove = const__72;
            invalidMove.setMeta((IPersistentMap)const__75);
            invalidMove.bindRoot(new galvanor.server.board$invalid_move_QMARK_());
            Var won = const__76;
            won.setMeta((IPersistentMap)const__79);
            won.bindRoot(new galvanor.server.board$won_QMARK_());
            Var tied = const__80;
            tied.setMeta((IPersistentMap)const__83);
            tied.bindRoot(new galvanor.server.board$tied_QMARK_());
            Var lastEmptyRow = const__84;
            lastEmptyRow.setMeta((IPersistentMap)const__87);
            lastEmptyRow.bindRoot(new galvanor.server.board$last_empty_row());
            Var updateBoardForMove = const__88;
            updateBoardForMove.setMeta((IPersistentMap)const__91);
            // The last binding; if any earlier bindRoot or setMeta throws, this one and all those
            // after the failure stay unbound.
            updateBoardForMove.bindRoot(new galvanor.server.board$update_board_for_move());
        } catch (Throwable t) {
            // sneakyThrow rethrows the original Throwable, checked or not, without wrapping it, so
            // the static block fails and the JVM reports the class initialization failure to
            // whoever first touched this class.
            throw Util.sneakyThrow(t);
        }
    }
    
    /**
     * RT.var finds or creates each var, so after this method every var exists in its namespace but
     * has no root until load binds it.
     */
    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        // Passing null as the namespace makes the symbol unqualified, so it compares equal only to
        // another unqualified symbol with the same name.
        const__1 = (AFn)Symbol.intern((String)null, "ao-games.server.board");
        const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        const__3 = (Var)RT.var("ao-games.server.board", "valid-board?");
        // Each metadata map holds the same keys in the same order (arglists, line, column, file);
        // arglists is a list of vectors, one per arity, and every function here has a single
        // arity.
        const__11 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "board")) })), RT.keyword(null, "line"), 6, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvanor/server/board.clj");
        const__12 = (Var)RT.var("ao-games.server.board", "valid-player?");
        const__15 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "player")) })), RT.keyword(null, "line"), 14, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvanor/server/board.clj");
        const__16 = (Var)RT.var("ao-games.server.board", "alternate-player");
        const__19 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "state")) })), RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvanor/server/board.clj");
        const__20 = (Var)RT.var("ao-games.server.board", "update-status-for-piece");
        const__23 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "status"), Symbol.intern((String)null, "piece")) })), RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvanor/server/board.clj");
        const__24 = (Var)RT.var("ao-games.server.board", "contains-winner?");
        const__27 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "row")) })), RT.keyword(null, "line"), 32, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvanor/server/board.clj");
        const__28 = (Var)RT.var("ao-games.server.board", "get-horizontal-row");
        const__31 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "board"), Symbol.intern((String)null, "index")) })), RT.keyword(null, "line"), 37, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvanor/server/board.clj");
        const__32 = (Var)RT.var("ao-games.server.board", "get-vertical-row");
        const__35 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "board"), Symbol.intern((String)null, "index")) })), RT.keyword(null, "line"), 40, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvanor/server/board.clj");
        const__36 = (Var)RT.var("ao-games.server.board", "get-value");
        const__39 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "board"), Symbol.intern((String)null, "x"), Symbol.intern((String)null, "y")) })), RT.keyword(null, "line"), 47, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvanor/server/board.clj");
        const__40 = (Var)RT.var("ao-games.server.board", "build-rising-row-indexes");
        const__43 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "x"), Symbol.intern((String)null, "y")) })), RT.keyword(null, "line"), 50, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvanor/server/board.clj");
        const__44 = (Var)RT.var("ao-games.server.board", "build-descending-row-indexes");
        const__47 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "x"), Symbol.intern((String)null, "y")) })), RT.keyword(null, "line"), 53, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvanor/server/board.clj");
        const__48 = (Var)RT.var("ao-games.server.board", "get-rising-row");
        const__51 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "board"), Symbol.intern((String)null, "index")) })), RT.keyword(null, "line"), 56, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvanor/server/board.clj");
        const__52 = (Var)RT.var("ao-games.server.board", "get-descending-row");
        const__55 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "board"), Symbol.intern((String)null, "index")) })), RT.keyword(null, "line"), 65, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvanor/server/board.clj");
        const__56 = (Var)RT.var("ao-games.server.board", "check-rows");
        // Line numbers rise from 6 to 117 across these maps in the same order as the bindings in
        // load, matching each definition's position in the source file.
        const__59 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "board"), Symbol.intern((String)null, "get-row-fn"), Symbol.intern((String)null, "row-count")) })), RT.keyword(null, "line"), 74, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvanor/server/board.clj");
        const__60 = (Var)RT.var("ao-games.server.board", "player-symbol");
        const__63 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "player")) })), RT.keyword(null, "line"), 77, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvanor/server/board.clj");
        const__64 = (Var)RT.var("ao-games.server.board", "valid-move?");
        const__67 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "board"), Symbol.intern((String)null, "move")) })), RT.keyword(null, "line"), 82, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvanor/server/board.clj");
        const__68 = (Var)RT.var("ao-games.server.board", "valid-moves");
        const__71 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "board")) })), RT.keyword(null, "line"), 88, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvanor/server/board.clj");
        const__72 = (Var)RT.var("ao-games.server.board", "invalid-move?");
        const__75 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "board"), Symbol.intern((String)null, "move")) })), RT.keyword(null, "line"), 92, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvanor/server/board.clj");
        const__76 = (Var)RT.var("ao-games.server.board", "won?");
        const__79 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "board")) })), RT.keyword(null, "line"), 95, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvanor/server/board.clj");
        const__80 = (Var)RT.var("ao-games.server.board", "tied?");
        const__83 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "board")) })), RT.keyword(null, "line"), 101, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvanor/server/board.clj");
        const__84 = (Var)RT.var("ao-games.server.board", "last-empty-row");
        const__87 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "board"), Symbol.intern((String)null, "column")) })), RT.keyword(null, "line"), 105, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvanor/server/board.clj");
        const__88 = (Var)RT.var("ao-games.server.board", "update-board-for-move");
        // update-board-for-move takes board, move and player, the widest arglist in this namespace
        // besides check-rows and get-value.
        const__91 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "board"), Symbol.intern((String)null, "move"), Symbol.intern((String)null, "player")) })), RT.keyword(null, "line"), 117, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvanor/server/board.clj");
    }
}
