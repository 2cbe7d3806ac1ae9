/*
 * Checks what ao-games.server.text-ui prints as the shared state changes. Each test binds a new
 * atom, with player two named Bob, as the state var's root, starts the UI, and only then redirects
 * System.out into a buffer; afterwards stdout is restored before stop-ui runs. printed returns and
 * clears what was written, so each assertion sees only the output since the last call. The tests
 * drive the UI through apply-changes and initialize-game.
 */
package galvanor.server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import clojure.lang.Atom;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TextUiTest {
    static {
        RT.classForName("galvanor.server.text_ui__init");
    }

    final PrintStream stdout = System.out;
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    Atom state;

    static Keyword k(String name) {
        return Keyword.intern(name);
    }

    static Object call(String name, Object... args) {
        return RT.var("ao-games.server.state", name).applyTo(RT.seq(args));
    }

    @BeforeEach
    void startUi() {
        state = new Atom(call("build-state", RT.map(k("player-two-name"), "Bob")));
        RT.var("ao-games.server.state", "state").bindRoot(state);
        RT.var("ao-games.server.text-ui", "start-ui").invoke();
        // The redirect comes after start-ui, so anything start-ui prints is not captured.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
    }

    @AfterEach
    void stopUi() {
        System.setOut(stdout);
        RT.var("ao-games.server.text-ui", "stop-ui").invoke();
    }

    String printed() {
        String text = out.toString(StandardCharsets.UTF_8);
        out.reset();
        return text;
    }

    void gameOver(Object status, Object result, long timeOne, long timeTwo) {
        // Logs a first move of column 9 for player one and sets both times, then clears that
        // output, so only the result and status change below is checked.
        call("apply-changes", state, RT.map(RT.vector(k("player-one"), k("moves")), RT.vector(RT.map(k("move"), 9L, k("elapsed"), 1L)),
                RT.vector(k("player-one"), k("time")), timeOne, RT.vector(k("player-two"), k("time")), timeTwo));
        printed();
        call("apply-changes", state, RT.map(RT.vector(k("game-result")), result, RT.vector(k("status")), status));
    }

    @Test
    void aMovePrintsThePlayerColumnTimeAndBoard() {
        // Putting a 2 at row 5, column 3 and logging Bob's move prints his line, with 1250 ms
        // shown as 1.250 s, and then the board, where 2 is drawn as O.
        call("apply-changes", state, RT.map(RT.vector(k("board"), 5L, 3L), 2L,
                RT.vector(k("player-two"), k("moves")), RT.vector(RT.map(k("move"), 3L, k("elapsed"), 1250L))));
        String empty = ". . . . . . .\n";
        assertEquals("Bob played column 3 in 1.250 s\n" + empty.repeat(5) + ". . . O . . .\n", printed());
        call("initialize-game", state);
        // Resetting for a new game prints nothing.
        assertEquals("", printed());
    }

    @Test
    void eachResultPrintsItsOwnLines() {
        gameOver(k("game-over"), k("player-two-won"), 0, 0);
        // Only the last printed line is checked.
        assertEquals("Bob won!", printed().lines().reduce((a, b) -> b).get());
        gameOver(k("game-over-due-to-error"), k("player-two-won-due-to-error"), 0, 0);
        // Splitting on the empty-row text leaves what follows the board's sixth row at index 6:
        // the error naming player one's logged move 9, then the winner.
        assertEquals("Player One made an error: invalid move 9\nBob won!\n", printed().split(". . . . . . .\n")[6]);
        gameOver(k("game-over-tied"), k("tied"), 2500, 1500);
        // A tie prints both times, 2500 and 1500 ms as 2.500 s and 1.500 s, and names the player
        // with the lower time.
        assertEquals("The game is tied. Player One took 2.500 s, Bob took 1.500 s.\nTie-breaker winner: Bob\n",
                printed().split(". . . . . . .\n")[6]);
    }
}
