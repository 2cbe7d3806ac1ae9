/*
 * Encodes the rules of a four-in-a-row game on a board held as a vector of 6 row vectors of 7
 * cells, where 0 is empty, 1 is player-one and 2 is player-two, and row 0 is the top. Win
 * detection pulls lines out of the board through four getters: 6 rows, 7 columns, 12 rising and 12
 * descending diagonals. won? feeds each line to contains-winner?, which reduces it with
 * update-status-for-piece, and returns the first piece it finds. Moves are columns: valid-move?
 * checks the top cell, and update-board-for-move writes the player's number into the lowest empty
 * cell of that column.
 */
package galvanor.server;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

/** (ns ao-games.server.board) */
final class board$loading__7456__auto____46 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");

    public Object invoke() {
        // Binds Compiler.LOADER to this class's loader for the duration of the call, so code
        // loaded by refer resolves through it.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            return refer.invoke(Symbol.intern("clojure.core"));
        } finally {
            // Popping in finally undoes the binding even when refer throws, keeping this thread's
            // binding stack balanced.
            Var.popThreadBindings();
        }
    }
}

/** Adds the namespace to *loaded-libs*. */
final class board$fn__963 extends AFunction {
    static final Var loadedLibs = RT.var("clojure.core", "*loaded-libs*");
    static final Var conj = RT.var("clojure.core", "conj");

    public Object invoke() {
        // Ref.commute throws when no transaction is running, so this must be invoked inside one;
        // conj adds the namespace symbol to the set of loaded libs.
        return ((Ref) loadedLibs.get()).commute((IFn) conj.getRawRoot(), RT.list(Symbol.intern("ao-games.server.board")));
    }
}

/** 6 rows of 7 cells, each 0, 1 or 2. */
final class board$valid_board_QMARK_ extends AFunction {
    public Object invoke(Object board) {
        // Only a persistent vector of exactly 6 passes; a list or a seq with the same contents is
        // rejected, as is nil.
        if (!(board instanceof IPersistentVector) || RT.count(board) != 6) {
            return false;
        }
        for (ISeq rows = RT.seq(board); rows != null; rows = rows.next()) {
            Object row = rows.first();
            // Each row must itself be a persistent vector of exactly 7 cells.
            if (!(row instanceof IPersistentVector) || RT.count(row) != 7) {
                return false;
            }
            for (ISeq cells = RT.seq(row); cells != null; cells = cells.next()) {
                Object cell = cells.first();
                // The integer check comes first, so longCast only sees integer types; 1.0 or "1"
                // fails, as do -1 and 3.
                if (!Util.isInteger(cell) || RT.longCast(cell) < 0 || RT.longCast(cell) > 2) {
                    return false;
                }
            }
        }
        return true;
    }
}

final class board$valid_player_QMARK_ extends AFunction {
    static final Keyword playerOne = Keyword.intern("player-one");
    static final Keyword playerTwo = Keyword.intern("player-two");

    public Object invoke(Object player) {
        // Keywords are interned, so the identity test is enough; only the two player keywords
        // pass, and the string "player-one" does not.
        return player == playerOne || player == playerTwo;
    }
}

/** The player after the state's current one. */
final class board$alternate_player extends AFunction {
    static final Keyword currentPlayer = Keyword.intern("current-player");
    static final Keyword playerOne = Keyword.intern("player-one");
    static final Keyword playerTwo = Keyword.intern("player-two");

    public Object invoke(Object state) {
        // Any other value, including a state without :current-player, yields :player-one.
        return RT.get(state, currentPlayer) == playerOne ? playerTwo : playerOne;
    }
}

/** Reducer over a row: counts equal pieces in a run and records a non-empty piece that runs to four. */
final class board$update_status_for_piece extends AFunction {
    static final Keyword piece = Keyword.intern("piece");
    static final Keyword count = Keyword.intern("count");
    static final Keyword winner = Keyword.intern("winner");

    public Object invoke(Object status, Object newPiece) {
        // Once a winner is recorded, the remaining cells pass through unchanged, so the first run
        // of four is the one reported.
        if (RT.get(status, winner) != null) {
            return status;
        }
        // A cell equal to the previous piece extends the run, anything else restarts it at 1; for
        // the row [0 1 1 1 1 2 0] the counts go 1, 1, 2, 3, 4, and the 4 on piece 1 records winner
        // 1.
        long run = Util.equiv(newPiece, RT.get(status, piece)) ? RT.longCast(RT.get(status, count)) + 1 : 1;
        IPersistentMap next = RT.map(piece, newPiece, count, run);
        // Runs of empty cells can reach four but never record a winner, because piece 0 is
        // excluded.
        return run >= 4 && !Util.equiv(newPiece, 0L) ? next.assoc(winner, newPiece) : next;
    }
}

/** The piece that stands four in a row in row, or nil. */
final class board$contains_winner_QMARK_ extends AFunction {
    static final Var reduce = RT.var("clojure.core", "reduce");
    static final Var updateStatusForPiece = RT.var("ao-games.server.board", "update-status-for-piece");
    static final Keyword winner = Keyword.intern("winner");
    /**
     * Starting at piece 0, count 0 makes a leading empty cell count as a run of 1, the same as a
     * leading 1 or 2.
     */
    static final Object start = RT.map(Keyword.intern("piece"), 0L, Keyword.intern("count"), 0L);

    public Object invoke(Object row) {
        // Lines shorter than four cells, such as the one-cell diagonals, can never produce a
        // winner here.
        return RT.get(reduce.invoke(updateStatusForPiece.getRawRoot(), start, row), winner);
    }
}

final class board$get_horizontal_row extends AFunction {
    public Object invoke(Object board, Object index) {
        // The index selects a row counted from the top; an index outside 0-5 makes nth throw.
        return RT.nth(board, RT.intCast(index));
    }
}

final class board$get_vertical_row extends AFunction {
    public Object invoke(Object board, Object index) {
        IPersistentVector column = PersistentVector.EMPTY;
        for (ISeq rows = RT.seq(board); rows != null; rows = rows.next()) {
            // Takes the cell at the index from each row in order, so the column runs top to
            // bottom; every row must have that index or nth throws.
            column = column.cons(RT.nth(rows.first(), RT.intCast(index)));
        }
        return column;
    }
}

/** The cell at column x, row y. */
final class board$get_value extends AFunction {
    /**
     * values calls through this var, so it uses whatever get-value is currently bound to.
     */
    static final Var getValue = RT.var("ao-games.server.board", "get-value");

    public Object invoke(Object board, Object x, Object y) {
        // y selects the row and x the column, the reverse of the argument order; get-value(board,
        // 3, 5) reads the bottom cell of column 3.
        return RT.nth(RT.nth(board, RT.intCast(y)), RT.intCast(x));
    }

    /** The values of the [x y] cells, through get-value. */
    static Object values(Object board, Object cells) {
        // The values come out in the same order as the cells given.
        IPersistentVector row = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(cells); s != null; s = s.next()) {
            row = row.cons(getValue.invoke(board, RT.nth(s.first(), 0), RT.nth(s.first(), 1)));
        }
        return row;
    }
}

/** [x y] cells from the start, going up and right while on the board. */
final class board$build_rising_row_indexes extends AFunction {
    public Object invoke(Object x, Object y) {
        IPersistentVector cells = PersistentVector.EMPTY;
        // Column grows and row shrinks together until either leaves the board; from (0, 3) this
        // gives [0 3] [1 2] [2 1] [3 0], four cells.
        for (long col = RT.longCast(x), row = RT.longCast(y); col < 7 && row >= 0; col++, row--) {
            cells = cells.cons(RT.vector(col, row));
        }
        return cells;
    }
}

/** [x y] cells from the start, going down and right while on the board. */
final class board$build_descending_row_indexes extends AFunction {
    public Object invoke(Object x, Object y) {
        IPersistentVector cells = PersistentVector.EMPTY;
        // Both coordinates grow until column 7 or row 6 is reached; from (0, 2) this gives [0 2]
        // [1 3] [2 4] [3 5].
        for (long col = RT.longCast(x), row = RT.longCast(y); col < 7 && row < 6; col++, row++) {
            cells = cells.cons(RT.vector(col, row));
        }
        return cells;
    }
}

/** Rising diagonal 0-11: 0-5 start on the left column, 6-11 on the bottom row. */
final class board$get_rising_row extends AFunction {
    static final Var buildIndexes = RT.var("ao-games.server.board", "build-rising-row-indexes");

    public Object invoke(Object board, Object index) {
        long i = RT.longCast(index);
        // Index 2 starts at (0, 2) and covers 3 cells; index 6 starts at (1, 5) and reaches (6, 0)
        // in 6 cells; index 11 starts at (6, 5) and is a single cell.
        return board$get_value.values(board, i < 6 ? buildIndexes.invoke(0L, i) : buildIndexes.invoke(i - 5, 5L));
    }
}

/** Descending diagonal 0-11: 0-5 start on the left column, 6-11 on the top row. */
final class board$get_descending_row extends AFunction {
    static final Var buildIndexes = RT.var("ao-games.server.board", "build-descending-row-indexes");

    public Object invoke(Object board, Object index) {
        long i = RT.longCast(index);
        // Index 0 starts at (0, 0) and runs to (5, 5); index 6 starts at (1, 0) and runs to (6,
        // 5); index 11 starts at (6, 0) alone.
        return board$get_value.values(board, i < 6 ? buildIndexes.invoke(0L, i) : buildIndexes.invoke(i - 5, 0L));
    }
}

/** The first winning piece among rows 0 to row-count - 1, or nil. */
final class board$check_rows extends AFunction {
    static final Var containsWinner = RT.var("ao-games.server.board", "contains-winner?");

    public Object invoke(Object board, Object getRowFn, Object rowCount) {
        // Lines are tried in index order, and the first that holds a winner ends the search;
        // rowCount must match how many indexes getRowFn accepts.
        for (long i = 0; i < RT.longCast(rowCount); i++) {
            Object winner = containsWinner.invoke(((IFn) getRowFn).invoke(board, i));
            if (winner != null) {
                return winner;
            }
        }
        return null;
    }
}

final class board$player_symbol extends AFunction {
    static final Object symbols = RT.map(Keyword.intern("player-one"), 1L, Keyword.intern("player-two"), 2L);

    public Object invoke(Object player) {
        // Maps :player-one to 1 and :player-two to 2; any other value gives nil.
        return RT.get(symbols, player);
    }
}

/** A column 0-6 whose top cell is empty. */
final class board$valid_move_QMARK_ extends AFunction {
    static final Var getValue = RT.var("ao-games.server.board", "get-value");

    public Object invoke(Object board, Object move) {
        // Short-circuit order keeps get-value in range: 7, -1 and non-integers such as 3.0 are
        // rejected before the board is read. A column is open when its top cell in row 0 is 0.
        return Util.isInteger(move) && Numbers.gte(move, 0L) && Numbers.lt(move, 7L)
                && Util.equiv(getValue.invoke(board, move, 0L), 0L);
    }
}

final class board$valid_moves extends AFunction {
    static final Var validMove = RT.var("ao-games.server.board", "valid-move?");

    public Object invoke(Object board) {
        IPersistentVector moves = PersistentVector.EMPTY;
        // Tries columns in ascending order, so with columns 0 and 6 full the result is [1 2 3 4
        // 5].
        for (long column = 0; column < 7; column++) {
            if (RT.booleanCast(validMove.invoke(board, column))) {
                moves = moves.cons(column);
            }
        }
        return moves;
    }
}

final class board$invalid_move_QMARK_ extends AFunction {
    static final Var validMove = RT.var("ao-games.server.board", "valid-move?");

    public Object invoke(Object board, Object move) {
        return !RT.booleanCast(validMove.invoke(board, move));
    }
}

/** The winning piece, or nil. */
final class board$won_QMARK_ extends AFunction {
    static final Var checkRows = RT.var("ao-games.server.board", "check-rows");
    static final Var[] rowFns = {
        RT.var("ao-games.server.board", "get-horizontal-row"), RT.var("ao-games.server.board", "get-vertical-row"),
        RT.var("ao-games.server.board", "get-rising-row"), RT.var("ao-games.server.board", "get-descending-row")};
    /**
     * Each count is the number of indexes the getter at the same position accepts: 6 rows, 7
     * columns and 12 of each diagonal.
     */
    static final long[] rowCounts = {6, 7, 12, 12};

    public Object invoke(Object board) {
        // Horizontal lines are checked first, then vertical, rising and descending; the first
        // piece found is returned.
        for (int i = 0; i < rowFns.length; i++) {
            Object winner = checkRows.invoke(board, rowFns[i].getRawRoot(), rowCounts[i]);
            if (winner != null) {
                return winner;
            }
        }
        return null;
    }
}

/** A full board without a winner. */
final class board$tied_QMARK_ extends AFunction {
    static final Var validMoves = RT.var("ao-games.server.board", "valid-moves");
    static final Var won = RT.var("ao-games.server.board", "won?");

    public Object invoke(Object board) {
        // An empty valid-moves means no column accepts a piece; a full board that also holds a
        // four counts as won, not tied.
        return RT.count(validMoves.invoke(board)) == 0 && won.invoke(board) == null;
    }
}

/** The lowest empty row of the column, or nil. */
final class board$last_empty_row extends AFunction {
    static final Var getValue = RT.var("ao-games.server.board", "get-value");

    public Object invoke(Object board, Object column) {
        // Scans from the bottom row 5 upward; in a column with rows 5 and 4 filled this returns 3,
        // and it returns nil when row 0 is filled too.
        for (long row = 5; row >= 0; row--) {
            if (Util.equiv(getValue.invoke(board, column, row), 0L)) {
                return row;
            }
        }
        return null;
    }
}

/** Drops the player's piece into the move's column. */
final class board$update_board_for_move extends AFunction {
    static final Var validBoard = RT.var("ao-games.server.board", "valid-board?");
    static final Var validPlayer = RT.var("ao-games.server.board", "valid-player?");
    static final Var lastEmptyRow = RT.var("ao-games.server.board", "last-empty-row");
    static final Var playerSymbol = RT.var("ao-games.server.board", "player-symbol");
    static final Var assocIn = RT.var("clojure.core", "assoc-in");

    public Object invoke(Object board, Object move, Object player) {
        // Both assertions run before anything else, so a bad board or player raises
        // AssertionError, an Error rather than an Exception. The move column is not checked here;
        // in the game flow, handle-move passes on only moves that valid-move? accepted.
        if (!RT.booleanCast(validBoard.invoke(board))) {
            throw new AssertionError("Assert failed: (valid-board? board)");
        }
        if (!RT.booleanCast(validPlayer.invoke(player))) {
            throw new AssertionError("Assert failed: (valid-player? player)");
        }
        // The assoc-in path is [row column]; on an empty board, move 3 by player-one sets row 5,
        // column 3 to 1.
        return assocIn.invoke(board, RT.vector(lastEmptyRow.invoke(board, move), move), playerSymbol.invoke(player));
    }
}
