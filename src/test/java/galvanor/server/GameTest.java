/*
 * Plays whole games through ao-games.server.core/-main, which takes its options from the env var,
 * and checks the text it prints. play rebinds env's root to the option map, swaps System.out for
 * an in-memory stream during the run, and restores it in a finally, so output is captured even
 * when -main throws. Robot players take their columns from comma-separated move lists, while a
 * remote player is served on a port. Each test uses its own ui-port, and the remote test connects
 * a socket that never replies to exercise the timeout path.
 */
package galvanor.server;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.Keyword;
import clojure.lang.RT;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class GameTest {
    static {
        RT.classForName("galvanor.server.core__init");
    }

    static Keyword k(String name) {
        return Keyword.intern(name);
    }

    /** Runs -main with the options and gives what it printed. */
    static String play(Object... options) {
        // bindRoot replaces env for every thread, not just this one, so games run at the same time
        // would see each other's options.
        RT.var("ao-games.server.env", "env").bindRoot(RT.map(options));
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush pushes each println into the buffer, so all output is in place when System.out
        // is restored.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            RT.var("ao-games.server.core", "-main").invoke();
        } finally {
            System.setOut(stdout);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    static boolean ends(String printed, String result) {
        // A result line directly followed by the exiting status shows how the run ended, e.g.
        // "Player One won!\nGame status: exiting\n".
        return printed.contains(result + "\nGame status: exiting\n");
    }

    @Test
    void fourInAColumnWins() {
        // Player one drops four pieces in column 3 while player two uses column 4 three times, so
        // player one's fourth move wins vertically.
        String printed = play(k("ui-port"), "47390", k("player-one-type"), "robot", k("player-one-moves"), "3,3,3,3",
                k("player-two-type"), "robot", k("player-two-moves"), "4,4,4");
        assertTrue(printed.contains("Game status: game over\n") && ends(printed, "Player One won!"), printed);
    }

    @Test
    void aColumnOffTheBoardLoses() {
        // Player one's second move, column 9, is off the board; the error line names that column,
        // and the other player, named Bob here, wins.
        String printed = play(k("ui-port"), "47391", k("player-one-type"), "robot", k("player-one-moves"), "3,9",
                k("player-two-type"), "robot", k("player-two-moves"), "4,4", k("player-two-name"), "Bob");
        assertTrue(printed.contains("Game status: game over due to error\n")
                && ends(printed, "Player One made an error: invalid move 9\nBob won!"), printed);
    }

    @Test
    void aBadOptionStopsWhatStartedSoTheNextGamePlays() {
        // A move list containing x fails parsing with NumberFormatException, and the next game on
        // new ports must still finish.
        assertThrows(NumberFormatException.class, () -> play(k("ui-port"), "47395", k("player-one-type"), "robot", k("player-one-moves"), "x"));
        String printed = play(k("ui-port"), "47396", k("player-one-type"), "robot", k("player-one-moves"), "3,3,3,3",
                k("player-two-type"), "robot", k("player-two-moves"), "4,4,4");
        assertTrue(ends(printed, "Player One won!"), printed);
    }

    @Test
    void aFullBoardWithoutFourIsTied() {
        // The twenty-one moves on each side fill all 42 cells, and the test expects them to end
        // tied.
        String printed = play(k("ui-port"), "47392", k("player-one-type"), "robot",
                k("player-one-moves"), "4,6,1,5,1,5,1,0,5,1,4,3,6,0,6,2,4,4,2,3,3", k("player-two-type"), "robot",
                k("player-two-moves"), "3,0,4,5,1,0,6,1,5,0,6,2,6,4,5,0,2,2,2,3,3");
        assertTrue(printed.contains("Game status: game over tied\n") && printed.contains("The game is tied."), printed);
    }

    @Test
    void aRemotePlayerThatNeverAnswersLoses() throws Exception {
        // The game runs on another thread because play returns only when -main does; player one is
        // remote on port 47394 with a 300 ms turn limit.
        CompletableFuture<String> game = CompletableFuture.supplyAsync(() -> play(k("ui-port"), "47393", k("player-one-port"), "47394",
                k("max-turn-time"), "300", k("player-two-type"), "random"));
        Socket client = null;
        // Retries the connection up to 100 times, 100 ms apart, while the server is not yet
        // listening.
        for (int i = 0; client == null && i < 100; i++) {
            try {
                client = new Socket("localhost", 47394);
            } catch (java.io.IOException notYet) {
                Thread.sleep(100);
            }
        }
        try (Socket connected = client) {
            // The server first sends the board as one JSON line; the client reads it and never
            // answers, so the 300 ms limit runs out.
            String board = new BufferedReader(new InputStreamReader(connected.getInputStream(), StandardCharsets.UTF_8)).readLine();
            assertTrue(board.startsWith("{\"board\":[[0,0,0,0,0,0,0]"), board);
            // Waits at most 20 s for the game to finish.
            String printed = game.get(20, TimeUnit.SECONDS);
            assertTrue(ends(printed, "Player One made an error: timeout\nPlayer Two won!"), printed);
        }
    }
}
