/*
 * Runs the match loop as the mount state game, whose :start calls run-games on a future thread.
 * run-games repeats while launch-game? holds: wait-for-clients polls every 100 ms, run-game
 * handles one timed move at a time while running? holds, then the game is reset or marked
 * :exiting. Each move goes from get-timed-player-move to handle-move. A valid move is applied in a
 * single apply-changes and then checked for a win and then a tie. An invalid move is logged and
 * ends the game in favour of the other player. Every function reads the shared state var by deref
 * and changes it only through the state namespace's functions.
 */
package galvanor.server;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

/** (ns ao-games.server.game (:require [ao-games.server.board] [ao-games.server.player.state] [ao-games.server.state] [ao-games.server.util] [mount.core])) */
final class game$loading__7456__auto____4675 extends AFunction {
    /**
     * The board, player state, state and util namespaces load through their init classes before
     * mount.core is required; the pop in finally restores the loader binding even if a load fails.
     */
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            refer.invoke(Symbol.intern("clojure.core"));
            RT.classForName("galvanor.server.board__init");
            RT.classForName("galvanor.server.player.state__init");
            RT.classForName("galvanor.server.state__init");
            RT.classForName("galvanor.server.util__init");
            return require.invoke(Symbol.intern("mount.core"));
        } finally {
            Var.popThreadBindings();
        }
    }
}

/** Adds the namespace to *loaded-libs*. */
final class game$fn__5675 extends AFunction {
    static final Var loadedLibs = RT.var("clojure.core", "*loaded-libs*");
    static final Var conj = RT.var("clojure.core", "conj");

    public Object invoke() {
        // Ref.commute throws outside a transaction, so this must be invoked inside one.
        return ((Ref) loadedLibs.get()).commute((IFn) conj.getRawRoot(), RT.list(Symbol.intern("ao-games.server.game")));
    }
}

/** The current player erred: the other player wins due to error. */
final class game$handle_player_error extends AFunction {
    static final Var state = RT.var("ao-games.server.state", "state");
    static final Var getCurrentPlayer = RT.var("ao-games.server.state", "get-current-player");
    static final Var setGameResult = RT.var("ao-games.server.state", "set-game-result");

    public Object invoke() {
        // The erring player is whoever is current when this runs, so it must be called before the
        // current player changes.
        Object current = getCurrentPlayer.invoke(((IDeref) state.getRawRoot()).deref());
        // Any current value other than :player-one, including nil, counts as player-two erring and
        // gives player-one the win.
        return setGameResult.invoke(state.getRawRoot(), Keyword.intern(current == Keyword.intern("player-one")
                ? "player-two-won-due-to-error" : "player-one-won-due-to-error"));
    }
}

final class game$handle_game_over_due_to_error extends AFunction {
    static final Var state = RT.var("ao-games.server.state", "state");
    static final Var handlePlayerError = RT.var("ao-games.server.game", "handle-player-error");
    static final Var updateStatus = RT.var("ao-games.server.state", "update-status");

    public Object invoke() {
        // Sets the result before the status, so the status change that ends the game comes after
        // the winner is recorded.
        handlePlayerError.invoke();
        return updateStatus.invoke(state.getRawRoot(), Keyword.intern("game-over-due-to-error"));
    }
}

/** winner is the winning piece, 1 or 2. */
final class game$handle_game_over extends AFunction {
    static final Var state = RT.var("ao-games.server.state", "state");
    static final Var setGameResult = RT.var("ao-games.server.state", "set-game-result");
    static final Var updateStatus = RT.var("ao-games.server.state", "update-status");

    public Object invoke(Object winner) {
        // Piece 1 gives :player-one-won; any other piece is read as player-two's 2.
        setGameResult.invoke(state.getRawRoot(), Keyword.intern(RT.longCast(winner) == 1 ? "player-one-won" : "player-two-won"));
        return updateStatus.invoke(state.getRawRoot(), Keyword.intern("game-over"));
    }
}

final class game$check_for_tie_game extends AFunction {
    static final Var state = RT.var("ao-games.server.state", "state");
    static final Var getBoard = RT.var("ao-games.server.state", "get-board");
    static final Var tied = RT.var("ao-games.server.board", "tied?");
    static final Var setGameResult = RT.var("ao-games.server.state", "set-game-result");
    static final Var updateStatus = RT.var("ao-games.server.state", "update-status");

    public Object invoke() {
        if (!RT.booleanCast(tied.invoke(getBoard.invoke(((IDeref) state.getRawRoot()).deref())))) {
            // When the board is not tied, status stays as it is and run-game keeps looping.
            return null;
        }
        setGameResult.invoke(state.getRawRoot(), Keyword.intern("tied"));
        return updateStatus.invoke(state.getRawRoot(), Keyword.intern("game-over-tied"));
    }
}

final class game$check_for_game_over extends AFunction {
    static final Var state = RT.var("ao-games.server.state", "state");
    static final Var getBoard = RT.var("ao-games.server.state", "get-board");
    static final Var won = RT.var("ao-games.server.board", "won?");
    static final Var handleGameOver = RT.var("ao-games.server.game", "handle-game-over");
    static final Var checkForTieGame = RT.var("ao-games.server.game", "check-for-tie-game");

    public Object invoke() {
        Object winner = won.invoke(getBoard.invoke(((IDeref) state.getRawRoot()).deref()));
        // A win is checked before a tie, so the move that fills the board with a four is reported
        // as a win.
        return winner != null ? handleGameOver.invoke(winner) : checkForTieGame.invoke();
    }
}

/** {[player :time] total} with the move's elapsed time added. */
final class game$updates_for_timers extends AFunction {
    static final Var playerTimerKey = RT.var("ao-games.server.state", "player-timer-key");
    static final Var playerTimer = RT.var("ao-games.server.state", "player-timer");

    public Object invoke(Object state, Object move, Object player) {
        // The elapsed time is added to the player's stored total: a timer of 1200 ms and a move
        // taking 350 ms give 1550 under the player's timer key.
        return RT.map(playerTimerKey.invoke(player), Numbers.add(playerTimer.invoke(state, player), RT.get(move, Keyword.intern("elapsed"))));
    }
}

/** In one change: the board, the move in the player's moves, the next player and the player's time. */
final class game$apply_valid_move extends AFunction {
    static final Var state = RT.var("ao-games.server.state", "state");
    static final Var getCurrentPlayer = RT.var("ao-games.server.state", "get-current-player");
    static final Var getBoard = RT.var("ao-games.server.state", "get-board");
    static final Var getPlayerMoves = RT.var("ao-games.server.state", "get-player-moves");
    static final Var applyChanges = RT.var("ao-games.server.state", "apply-changes");
    static final Var updateBoardForMove = RT.var("ao-games.server.board", "update-board-for-move");
    static final Var alternatePlayer = RT.var("ao-games.server.board", "alternate-player");
    static final Var updatesForTimers = RT.var("ao-games.server.game", "updates-for-timers");

    public Object invoke(Object move) {
        // Everything below is derived from this single snapshot, so the board, the moves, the next
        // player and the timer all describe the same turn.
        Object current = ((IDeref) state.getRawRoot()).deref();
        Object player = getCurrentPlayer.invoke(current);
        // All keys are path vectors like the timer key, so apply-changes receives one map of paths
        // to new values. The whole move map, :elapsed included, is appended to the player's moves.
        IPersistentMap changes = ((IPersistentMap) updatesForTimers.invoke(current, move, player))
                .assoc(RT.vector(Keyword.intern("board")), updateBoardForMove.invoke(getBoard.invoke(current), RT.get(move, Keyword.intern("move")), player))
                .assoc(RT.vector(player, Keyword.intern("moves")), RT.conj((IPersistentCollection) getPlayerMoves.invoke(current, player), move))
                .assoc(RT.vector(Keyword.intern("current-player")), alternatePlayer.invoke(current));
        // One call writes all four changes at once; a failing board assertion above stops it
        // before anything is written.
        return applyChanges.invoke(state.getRawRoot(), changes);
    }
}

final class game$handle_valid_move extends AFunction {
    static final Var applyValidMove = RT.var("ao-games.server.game", "apply-valid-move");
    static final Var checkForGameOver = RT.var("ao-games.server.game", "check-for-game-over");

    public Object invoke(Object move) {
        // The move is applied first, so the game-over check reads the board that already holds it.
        applyValidMove.invoke(move);
        return checkForGameOver.invoke();
    }
}

final class game$valid_move_QMARK_ extends AFunction {
    static final Var state = RT.var("ao-games.server.state", "state");
    static final Var getBoard = RT.var("ao-games.server.state", "get-board");
    static final Var validMove = RT.var("ao-games.server.board", "valid-move?");

    public Object invoke(Object move) {
        // The argument is the timed move map; for the :error keyword, get of :move is nil, which
        // valid-move? rejects, so a failed fetch ends up on the error path.
        return validMove.invoke(getBoard.invoke(((IDeref) state.getRawRoot()).deref()), RT.get(move, Keyword.intern("move")));
    }
}

final class game$log_move extends AFunction {
    static final Var state = RT.var("ao-games.server.state", "state");
    static final Var logMove = RT.var("ao-games.server.state", "log-move");

    public Object invoke(Object move) {
        // Within this code it is called only for moves that fail validation.
        return logMove.invoke(state.getRawRoot(), move);
    }
}

/** The current player's move within the max turn time (:timeout, or :error when it fails), then the rest of the min turn time. */
final class game$get_timed_player_move extends AFunction {
    static final Var state = RT.var("ao-games.server.state", "state");
    static final Var getMaxTurnTime = RT.var("ao-games.server.state", "get-max-turn-time");
    static final Var getMinTurnTime = RT.var("ao-games.server.state", "get-min-turn-time");
    static final Var execAndWait = RT.var("ao-games.server.util", "exec-and-wait");
    static final Var getNextMove = RT.var("ao-games.server.player.state", "get-next-move");

    public Object invoke() {
        Object current = ((IDeref) state.getRawRoot()).deref();
        // Wall-clock start of the turn, taken before the player is asked.
        long start = System.currentTimeMillis();
        Object move;
        try {
            // Only Exceptions become :error; an Error thrown while waiting still propagates out of
            // the loop.
            move = execAndWait.invoke(getMaxTurnTime.invoke(current), getNextMove);
        } catch (Exception e) {
            move = Keyword.intern("error");
        }
        // Measured before the padding sleep, so timers record the player's own time: with a 500 ms
        // minimum and a move in 120 ms, elapsed is 120 and the thread sleeps 380 ms.
        long elapsed = System.currentTimeMillis() - start;
        long rest = RT.longCast(getMinTurnTime.invoke(current)) - elapsed;
        // A move slower than the minimum turn time gets no extra wait.
        if (rest > 0) {
            sleep(rest);
        }
        return RT.map(Keyword.intern("move"), move, Keyword.intern("elapsed"), elapsed);
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Rethrows the InterruptedException unwrapped without declaring it, so an interrupt
            // ends the calling loop.
            throw Util.sneakyThrow(e);
        }
    }
}

final class game$handle_move extends AFunction {
    static final Var validMove = RT.var("ao-games.server.game", "valid-move?");
    static final Var handleValidMove = RT.var("ao-games.server.game", "handle-valid-move");
    static final Var logMove = RT.var("ao-games.server.game", "log-move");
    static final Var handleGameOverDueToError = RT.var("ao-games.server.game", "handle-game-over-due-to-error");

    public Object invoke(Object move) {
        // Only valid moves change the board; anything else, including :error, ends the game with
        // the other player as winner.
        if (RT.booleanCast(validMove.invoke(move))) {
            return handleValidMove.invoke(move);
        }
        logMove.invoke(move);
        return handleGameOverDueToError.invoke();
    }
}

/** A new game when restarting after game over; else :exiting. */
final class game$reset_game_if_appropriate extends AFunction {
    static final Var state = RT.var("ao-games.server.state", "state");
    static final Var restartAfterGameOver = RT.var("ao-games.server.state", "restart-after-game-over?");
    static final Var initializeGame = RT.var("ao-games.server.state", "initialize-game");
    static final Var updateStatus = RT.var("ao-games.server.state", "update-status");

    public Object invoke() {
        // Either way the status changes, and run-games then checks launch-game? again to decide
        // whether another game starts.
        return RT.booleanCast(restartAfterGameOver.invoke(((IDeref) state.getRawRoot()).deref()))
                ? initializeGame.invoke(state.getRawRoot()) : updateStatus.invoke(state.getRawRoot(), Keyword.intern("exiting"));
    }
}

/** :disconnecting-players, then waits until no player is connected. */
final class game$disconnect_players extends AFunction {
    static final Var state = RT.var("ao-games.server.state", "state");
    static final Var updateStatus = RT.var("ao-games.server.state", "update-status");
    static final Var disconnectingPlayers = RT.var("ao-games.server.state", "disconnecting-players?");

    public Object invoke() {
        // The status is set before polling so that the players can see they should disconnect; the
        // loop then re-reads the state every 100 ms with no time limit.
        updateStatus.invoke(state.getRawRoot(), Keyword.intern("disconnecting-players"));
        while (RT.booleanCast(disconnectingPlayers.invoke(((IDeref) state.getRawRoot()).deref()))) {
            game$get_timed_player_move.sleep(100);
        }
        return null;
    }
}

/** :running, then a move at a time while running. */
final class game$run_game extends AFunction {
    static final Var state = RT.var("ao-games.server.state", "state");
    static final Var updateStatus = RT.var("ao-games.server.state", "update-status");
    static final Var running = RT.var("ao-games.server.state", "running?");
    static final Var handleMove = RT.var("ao-games.server.game", "handle-move");
    static final Var getTimedPlayerMove = RT.var("ao-games.server.game", "get-timed-player-move");

    public Object invoke() {
        // Status becomes :running before the first check, so running? sees it at once; the
        // game-over handlers change it to end the loop.
        updateStatus.invoke(state.getRawRoot(), Keyword.intern("running"));
        while (RT.booleanCast(running.invoke(((IDeref) state.getRawRoot()).deref()))) {
            // One full turn per pass: fetch the timed move, then handle it, before the state is
            // read again.
            handleMove.invoke(getTimedPlayerMove.invoke());
        }
        return null;
    }
}

/** :waiting-for-clients until the clients are ready. */
final class game$wait_for_clients extends AFunction {
    static final Var state = RT.var("ao-games.server.state", "state");
    static final Var updateStatus = RT.var("ao-games.server.state", "update-status");
    static final Var clientsReady = RT.var("ao-games.server.state", "clients-ready?");

    public Object invoke() {
        // Polls every 100 ms with no time limit until clients-ready? holds on a fresh snapshot.
        updateStatus.invoke(state.getRawRoot(), Keyword.intern("waiting-for-clients"));
        while (!RT.booleanCast(clientsReady.invoke(((IDeref) state.getRawRoot()).deref()))) {
            game$get_timed_player_move.sleep(100);
        }
        return null;
    }
}

/** Plays games while one may be launched, then disconnects the players. */
final class game$run_games extends AFunction {
    static final Var state = RT.var("ao-games.server.state", "state");
    static final Var launchGame = RT.var("ao-games.server.state", "launch-game?");
    static final Var waitForClients = RT.var("ao-games.server.game", "wait-for-clients");
    static final Var runGame = RT.var("ao-games.server.game", "run-game");
    static final Var resetGameIfAppropriate = RT.var("ao-games.server.game", "reset-game-if-appropriate");
    static final Var disconnectPlayers = RT.var("ao-games.server.game", "disconnect-players");

    public Object invoke() {
        // Launch is checked before each game, so if launch-game? fails at once the players are
        // disconnected without playing.
        while (RT.booleanCast(launchGame.invoke(((IDeref) state.getRawRoot()).deref()))) {
            waitForClients.invoke();
            runGame.invoke();
            resetGameIfAppropriate.invoke();
        }
        // Runs after the last game, and its nil becomes the future's value.
        return disconnectPlayers.invoke();
    }
}

/** Defines game once as mount's placeholder. */
final class game$fn__5699 extends AFunction {
    static final Var game = RT.var("ao-games.server.game", "game");
    static final Var derefableState = RT.var("mount.core", "->DerefableState");

    public Object invoke() {
        // The hasRoot guard keeps a reload of the namespace from replacing a game that is already
        // defined.
        if (!game.hasRoot()) {
            game.bindRoot(derefableState.invoke("#'ao-games.server.game/game"));
        }
        return null;
    }
}

/** :start (future (run-games)) */
final class game$fn__5702 extends AFunction {
    static final Var futureCall = RT.var("clojure.core", "future-call");
    static final Var runGames = RT.var("ao-games.server.game", "run-games");

    public Object invoke() {
        // Passes the var, so the current run-games binding is used; future-call returns at once
        // and the games run on another thread.
        return futureCall.invoke(runGames);
    }
}

/** Defines game once as mount's current state. */
final class game$fn__5704 extends AFunction {
    static final Var game = RT.var("ao-games.server.game", "game");
    static final Var currentState = RT.var("mount.core", "current-state");

    public Object invoke() {
        // Like the placeholder above, it binds only when game has no root yet.
        if (!game.hasRoot()) {
            game.bindRoot(currentState.invoke("#'ao-games.server.game/game"));
        }
        return null;
    }
}
