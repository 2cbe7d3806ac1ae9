/*
 * Exercises the ao-games.server.board functions through their vars, on boards of six rows and
 * seven columns written as strings of digits, where 0 is an empty cell and 1 and 2 are the two
 * players' pieces. Loading board__init in the static block binds the namespace's vars before any
 * test calls them. The tests cover four in a row in each direction, ties on a full board,
 * rejecting out-of-range or non-integer columns, pieces landing in the lowest empty row, and
 * AssertionError on bad input.
 */
package galvanor.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.math.BigInteger;

import org.junit.jupiter.api.Test;

class BoardTest {
    static {
        RT.classForName("galvanor.server.board__init");
    }

    static Object call(String name, Object... args) {
        // applyTo spreads the varargs array as the function's arguments, so call("won?", b) is
        // (won? b).
        return RT.var("ao-games.server.board", name).applyTo(RT.seq(args));
    }

    /** Rows from top to bottom, one digit a cell. */
    static IPersistentVector board(String... rows) {
        IPersistentVector board = PersistentVector.EMPTY;
        for (String row : rows) {
            IPersistentVector cells = PersistentVector.EMPTY;
            for (char c : row.toCharArray()) {
                // c - '0' turns a digit character into its Long value, e.g. '2' becomes 2L,
                // matching the longs the board functions produce.
                cells = cells.cons((long) (c - '0'));
            }
            // Rows are appended in order, so the first string is row 0, the top row.
            board = board.cons(cells);
        }
        return board;
    }

    static final IPersistentVector empty = board("0000000", "0000000", "0000000", "0000000", "0000000", "0000000");

    @Test
    void fourInARowWinsInEachDirection() {
        // Four 1s across the bottom row in columns 1 to 4 win for player 1; won? returns the
        // winning piece value, not a boolean.
        assertEquals(1L, call("won?", board("0000000", "0000000", "0000000", "0000000", "0000000", "0111102")));
        assertEquals(2L, call("won?", board("0000000", "0000000", "0000020", "0000020", "0000020", "0000020")));
        assertEquals(1L, call("won?", board("0000000", "0000000", "0000001", "0000010", "0000100", "0001000")));
        // descending, starting one cell inside its diagonal
        assertEquals(2L, call("won?", board("0000000", "0020000", "0002000", "0000200", "0000020", "0000000")));
        // Three 1s in the bottom row end at a 2, and the rising diagonal through columns 5 and 6
        // would need that same cell, so there is no winner and won? gives nil.
        assertNull(call("won?", board("0000000", "0000000", "0000000", "0000001", "0000010", "0111200")));
    }

    @Test
    void aFullBoardWithoutFourIsTied() {
        // Pairs alternate in each row and the pattern flips every row, so no line of four matches
        // and no cell is 0.
        Object full = board("1122112", "2211221", "1122112", "2211221", "1122112", "2211221");
        assertNull(call("won?", full));
        assertEquals(true, call("tied?", full));
        // An empty board has no winner but is not tied, so tied? needs a full board.
        assertEquals(false, call("tied?", empty));
    }

    @Test
    void invalidMoves() {
        Object board = board("1000000", "2000000", "1000000", "2000000", "1000000", "2000000");
        // Column 0 is filled to the top row, so even an in-range index is refused.
        assertEquals(true, call("invalid-move?", board, 0L));
        // Columns run from 0 to 6, so 7 and -1 are out of range.
        assertEquals(true, call("invalid-move?", board, 7L));
        assertEquals(true, call("invalid-move?", board, -1L));
        // A string column and a BigInteger beyond long range are both refused rather than coerced.
        assertEquals(true, call("invalid-move?", board, "3"));
        assertEquals(true, call("invalid-move?", board, new BigInteger("99999999999999999999")));
        // valid-moves lists the open columns in ascending order.
        assertEquals(RT.vector(1L, 2L, 3L, 4L, 5L, 6L), call("valid-moves", board));
    }

    @Test
    void aPieceDropsToTheLowestEmptyRow() {
        Object once = call("update-board-for-move", empty, 3L, Keyword.intern("player-one"));
        Object twice = call("update-board-for-move", once, 3L, Keyword.intern("player-two"));
        // The second piece stacks on the first in column 3, so row 5 holds 1 and row 4 holds 2.
        assertEquals(board("0000000", "0000000", "0000000", "0000000", "0002000", "0001000"), twice);
    }

    @Test
    void updateBoardForMoveRefusesAnInvalidBoardOrPlayer() {
        // A two-row board, an unknown player keyword, and a cell holding 3 are each rejected with
        // AssertionError.
        assertThrows(AssertionError.class,
                () -> call("update-board-for-move", board("0000000", "0000000"), 3L, Keyword.intern("player-one")));
        assertThrows(AssertionError.class, () -> call("update-board-for-move", empty, 3L, Keyword.intern("player-three")));
        assertThrows(AssertionError.class,
                () -> call("update-board-for-move", board("0000000", "0000000", "0000000", "0000000", "0000000", "0003000"), 3L,
                        Keyword.intern("player-one")));
    }
}
