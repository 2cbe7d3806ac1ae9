/*
 * Prints a game's progress to standard output by watching the shared state atom. start-ui, run as
 * mount's start, adds a watch under :text-ui with log-state-changes as the watcher. That watcher
 * walks state-change-table, a sequence of key-path and logger pairs, and calls each logger whose
 * path changed with the new map. stop-ui, run as mount's stop, removes the watch through the same
 * key. The loggers print player status lines, each new move followed by the board, and, for a
 * status in final-states, the final board and the result.
 */
package galvanor.server;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** (ns ao-games.server.text-ui (:require [ao-games.server.state :as state] [mount.core])) */
final class text_ui$loading__7456__auto____4612 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");

    public Object invoke() {
        // Keeps Compiler.LOADER bound to this class's loader while the state namespace's class is
        // loaded and mount is required. The binding is popped in finally, even on failure.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            refer.invoke(Symbol.intern("clojure.core"));
            RT.classForName("galvanor.server.state__init");
            return require.invoke(Symbol.intern("mount.core"));
        } finally {
            Var.popThreadBindings();
        }
    }
}

/** Adds the namespace to *loaded-libs*. */
final class text_ui$fn__4614 extends AFunction {
    static final Var loadedLibs = RT.var("clojure.core", "*loaded-libs*");
    static final Var conj = RT.var("clojure.core", "conj");

    public Object invoke() {
        // Must run inside a transaction, because commute on the *loaded-libs* ref requires one.
        return ((Ref) loadedLibs.get()).commute((IFn) conj.getRawRoot(), RT.list(Symbol.intern("ao-games.server.text-ui")));
    }
}

/** Prints the current player's name and last move as it is held. */
final class text_ui$log_last_move extends AFunction {
    static final Var getCurrentPlayerName = RT.var("ao-games.server.state", "get-current-player-name");
    static final Var getPlayerMoves = RT.var("ao-games.server.state", "get-player-moves");
    static final Var getCurrentPlayer = RT.var("ao-games.server.state", "get-current-player");

    public Object invoke(Object state) {
        // peek on the moves vector gives the last move logged. With no moves it is nil and prints
        // as nil.
        Object moves = getPlayerMoves.invoke(state, getCurrentPlayer.invoke(state));
        System.out.println(getCurrentPlayerName.invoke(state) + ": " + RT.printString(RT.peek(moves)));
        return null;
    }
}

final class text_ui$format_time extends AFunction {
    public Object invoke(Object millis) {
        // Divides by 1000.0 to keep the fraction, so 1234 ms prints as "1.234 s". String.format
        // uses the default locale, so the decimal mark may be a comma.
        return String.format("%.3f s", RT.longCast(millis) / 1000.0);
    }
}

/** X for 1, O for 2, a dot for an empty cell. */
final class text_ui$format_sym extends AFunction {
    static final Var formatSym = RT.var("ao-games.server.text-ui", "format-sym");

    public Object invoke(Object sym) {
        long piece = RT.longCast(sym);
        // Compares as a long, so any integer 1 gives X. 0 and every other number give a dot.
        return piece == 1 ? "X" : piece == 2 ? "O" : ".";
    }

    /** Prints the board, a row a line, through format-sym. */
    static void printBoard(Object board) {
        // Cells in a row are joined by single spaces, with no separator before the first cell; a
        // row [0 1 2] prints ". X O".
        for (ISeq rows = RT.seq(board); rows != null; rows = rows.next()) {
            StringBuilder line = new StringBuilder();
            for (ISeq cells = RT.seq(rows.first()); cells != null; cells = cells.next()) {
                line.append(line.length() == 0 ? "" : " ").append(formatSym.invoke(cells.first()));
            }
            System.out.println(line);
        }
    }
}

/** Both players' times and the tie-breaker's winner. */
final class text_ui$print_tie_info extends AFunction {
    static final Var getPlayerName = RT.var("ao-games.server.state", "get-player-name");
    static final Var playerTimer = RT.var("ao-games.server.state", "player-timer");
    static final Var tieBreakerWinner = RT.var("ao-games.server.state", "tie-breaker-winner");
    static final Var formatTime = RT.var("ao-games.server.text-ui", "format-time");

    public Object invoke(Object state) {
        Keyword one = Keyword.intern("player-one");
        Keyword two = Keyword.intern("player-two");
        // With 4200 ms against 3900 ms this yields player two's key; with equal times it is nil
        // and the even message is printed.
        Object winner = tieBreakerWinner.invoke(state);
        System.out.println("The game is tied. " + getPlayerName.invoke(state, one) + " took " + formatTime.invoke(playerTimer.invoke(state, one))
                + ", " + getPlayerName.invoke(state, two) + " took " + formatTime.invoke(playerTimer.invoke(state, two)) + ".");
        System.out.println(winner == null ? "The tie-breaker is even." : "Tie-breaker winner: " + getPlayerName.invoke(state, winner));
        return null;
    }
}

/** The erring player (the one who did not win) and its last move. */
final class text_ui$print_error extends AFunction {
    static final Var getPlayerName = RT.var("ao-games.server.state", "get-player-name");
    static final Var getPlayerMoves = RT.var("ao-games.server.state", "get-player-moves");
    static final Var getGameResult = RT.var("ao-games.server.state", "get-game-result");

    public Object invoke(Object state) {
        // The erring player is the one who did not win: a :player-one-won-due-to-error result
        // blames player two, and every other result blames player one.
        Keyword player = Keyword.intern(getGameResult.invoke(state) == Keyword.intern("player-one-won-due-to-error") ? "player-two" : "player-one");
        // Reads :move from the last logged move map. A keyword prints by its bare name; any other
        // value prints as "invalid move " plus its printed form, so 9 gives "invalid move 9".
        Object move = RT.get(RT.peek(getPlayerMoves.invoke(state, player)), Keyword.intern("move"));
        System.out.println(getPlayerName.invoke(state, player) + " made an error: "
                + (move instanceof Keyword ? ((Keyword) move).getName() : "invalid move " + RT.printString(move)));
        return null;
    }
}

final class text_ui$print_winner_info extends AFunction {
    static final Var getPlayerName = RT.var("ao-games.server.state", "get-player-name");
    static final Var getGameResult = RT.var("ao-games.server.state", "get-game-result");

    public Object invoke(Object state) {
        // The winner comes from the result's name: any name starting with player-one means player
        // one, and every other name means player two. The result must be a keyword, or the cast
        // throws.
        Keyword player = Keyword.intern(((Keyword) getGameResult.invoke(state)).getName().startsWith("player-one") ? "player-one" : "player-two");
        System.out.println(getPlayerName.invoke(state, player) + " won!");
        return null;
    }
}

/** The result: the tie, the error and its winner, or the winner. */
final class text_ui$log_winner extends AFunction {
    static final Var getGameResult = RT.var("ao-games.server.state", "get-game-result");
    static final Var printTieInfo = RT.var("ao-games.server.text-ui", "print-tie-info");
    static final Var printError = RT.var("ao-games.server.text-ui", "print-error");
    static final Var printWinnerInfo = RT.var("ao-games.server.text-ui", "print-winner-info");

    public Object invoke(Object state) {
        Object result = getGameResult.invoke(state);
        // A tie prints only the times and the tie-breaker line, then returns early.
        if (result == Keyword.intern("tied")) {
            return printTieInfo.invoke(state);
        }
        // An error win prints the erring move first, then falls through to the winner line.
        if (result == Keyword.intern("player-one-won-due-to-error") || result == Keyword.intern("player-two-won-due-to-error")) {
            printError.invoke(state);
        }
        return printWinnerInfo.invoke(state);
    }
}

final class text_ui$get_player_status_message extends AFunction {
    static final Var getPlayerName = RT.var("ao-games.server.state", "get-player-name");
    static final Var getPlayerStatus = RT.var("ao-games.server.state", "get-player-status");

    public Object invoke(Object state, Object player) {
        // Hyphens in the status keyword become spaces, so :disconnected gives "Player One is
        // disconnected". The status must be a keyword.
        return getPlayerName.invoke(state, player) + " is " + ((Keyword) getPlayerStatus.invoke(state, player)).getName().replace('-', ' ');
    }
}

/** The player's last move (nothing when its moves were emptied), then the board. */
final class text_ui$log_player_move extends AFunction {
    static final Var getPlayerName = RT.var("ao-games.server.state", "get-player-name");
    static final Var getPlayerMoves = RT.var("ao-games.server.state", "get-player-moves");
    static final Var getBoard = RT.var("ao-games.server.state", "get-board");
    static final Var formatTime = RT.var("ao-games.server.text-ui", "format-time");

    public Object invoke(Object state, Object player) {
        Object last = RT.peek(getPlayerMoves.invoke(state, player));
        // Nothing to report, for example after initialize-game clears the moves, so neither the
        // line nor the board is printed.
        if (last == null) {
            return null;
        }
        Object move = RT.get(last, Keyword.intern("move"));
        // A numeric move prints as a column, for example "Player One played column 3 in 1.234 s",
        // using the move's :elapsed milliseconds.
        System.out.println(getPlayerName.invoke(state, player) + " played "
                + (move instanceof Keyword ? ((Keyword) move).getName() : "column " + RT.printString(move))
                + " in " + formatTime.invoke(RT.get(last, Keyword.intern("elapsed"))));
        text_ui$format_sym.printBoard(getBoard.invoke(state));
        return null;
    }
}

/** The final board and the result. */
final class text_ui$log_final_state extends AFunction {
    static final Var getBoard = RT.var("ao-games.server.state", "get-board");
    static final Var logWinner = RT.var("ao-games.server.text-ui", "log-winner");

    public Object invoke(Object state) {
        text_ui$format_sym.printBoard(getBoard.invoke(state));
        return logWinner.invoke(state);
    }
}

final class text_ui$log_status extends AFunction {
    static final Var getStatus = RT.var("ao-games.server.state", "get-status");
    static final Var finalStates = RT.var("ao-games.server.text-ui", "final-states");
    static final Var logFinalState = RT.var("ao-games.server.text-ui", "log-final-state");

    public Object invoke(Object state) {
        Object status = getStatus.invoke(state);
        // For example, :waiting-for-clients prints "Game status: waiting for clients".
        System.out.println("Game status: " + ((Keyword) status).getName().replace('-', ' '));
        // Only a status found in final-states also prints the final board and the result.
        return RT.contains(finalStates.getRawRoot(), status) == Boolean.TRUE ? logFinalState.invoke(state) : null;
    }
}

final class text_ui$log_player_one_status extends AFunction {
    static final Var getPlayerStatusMessage = RT.var("ao-games.server.text-ui", "get-player-status-message");

    public Object invoke(Object state) {
        System.out.println(getPlayerStatusMessage.invoke(state, Keyword.intern("player-one")));
        return null;
    }
}

final class text_ui$log_player_one_moves extends AFunction {
    static final Var logPlayerMove = RT.var("ao-games.server.text-ui", "log-player-move");

    public Object invoke(Object state) {
        return logPlayerMove.invoke(state, Keyword.intern("player-one"));
    }
}

final class text_ui$log_player_two_status extends AFunction {
    static final Var getPlayerStatusMessage = RT.var("ao-games.server.text-ui", "get-player-status-message");

    public Object invoke(Object state) {
        System.out.println(getPlayerStatusMessage.invoke(state, Keyword.intern("player-two")));
        return null;
    }
}

final class text_ui$log_player_two_moves extends AFunction {
    static final Var logPlayerMove = RT.var("ao-games.server.text-ui", "log-player-move");

    public Object invoke(Object state) {
        return logPlayerMove.invoke(state, Keyword.intern("player-two"));
    }
}

/** The state watcher: calls the logger of each key path in state-change-table that changed. */
final class text_ui$log_state_changes extends AFunction {
    static final Var stateChangeTable = RT.var("ao-games.server.text-ui", "state-change-table");
    static final Var changed = RT.var("ao-games.server.state", "changed?");

    public Object invoke(Object key, Object ref, Object oldState, Object newState) {
        // Every entry is checked on each swap, so a swap that changes several paths calls several
        // loggers, in the table's order and each with the new map only.
        for (ISeq entries = RT.seq(stateChangeTable.getRawRoot()); entries != null; entries = entries.next()) {
            Object entry = entries.first();
            if (RT.booleanCast(changed.invoke(RT.nth(entry, 0), oldState, newState))) {
                ((IFn) RT.nth(entry, 1)).invoke(newState);
            }
        }
        return null;
    }
}

final class text_ui$start_ui extends AFunction {
    static final Var state = RT.var("ao-games.server.state", "state");
    static final Var logStateChanges = RT.var("ao-games.server.text-ui", "log-state-changes");

    public Object invoke() {
        // Added without add-watcher's single-path filter, because log-state-changes checks each
        // table path itself. The :text-ui key must match the one stop-ui removes.
        return ((Atom) state.getRawRoot()).addWatch(Keyword.intern("text-ui"), logStateChanges);
    }
}

final class text_ui$stop_ui extends AFunction {
    static final Var state = RT.var("ao-games.server.state", "state");
    static final Var removeWatcher = RT.var("ao-games.server.state", "remove-watcher");

    public Object invoke() {
        // Removes the watch by the same :text-ui key that start-ui added.
        return removeWatcher.invoke(state.getRawRoot(), Keyword.intern("text-ui"));
    }
}

/** Defines text-ui once as mount's placeholder. */
final class text_ui$fn__4665 extends AFunction {
    static final Var textUi = RT.var("ao-games.server.text-ui", "text-ui");
    static final Var derefableState = RT.var("mount.core", "->DerefableState");

    public Object invoke() {
        // The root is bound only when the var has none, so a later load leaves the existing value
        // in place.
        if (!textUi.hasRoot()) {
            textUi.bindRoot(derefableState.invoke("#'ao-games.server.text-ui/text-ui"));
        }
        return null;
    }
}

/** :start (start-ui) */
final class text_ui$fn__4668 extends AFunction {
    static final Var startUi = RT.var("ao-games.server.text-ui", "start-ui");

    public Object invoke() {
        return startUi.invoke();
    }
}

/** :stop (stop-ui) */
final class text_ui$fn__4670 extends AFunction {
    static final Var stopUi = RT.var("ao-games.server.text-ui", "stop-ui");

    public Object invoke() {
        return stopUi.invoke();
    }
}

/** Defines text-ui once as mount's current state. */
final class text_ui$fn__4672 extends AFunction {
    static final Var textUi = RT.var("ao-games.server.text-ui", "text-ui");
    static final Var currentState = RT.var("mount.core", "current-state");

    public Object invoke() {
        // Uses the same guard: mount's current-state for text-ui is bound only when the var has no
        // root yet.
        if (!textUi.hasRoot()) {
            textUi.bindRoot(currentState.invoke("#'ao-games.server.text-ui/text-ui"));
        }
        return null;
    }
}
