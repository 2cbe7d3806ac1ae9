/*
 * Runs a player whose moves come from a client over a TCP socket, with one JSON line per message.
 * make-remote-player gives each RemotePlayer an atom map that later holds :server-socket, :socket,
 * :reader, :writer and :closed. connect runs wait-for-connection, which listens on the port the
 * shared state gives this player and blocks until one client connects. get_move sends the board
 * and the player's number through write-game-state, then blocks in read-response for the reply
 * line. disconnect and wait-for-connection coordinate through the atom, so a socket opened after
 * disconnect is still closed.
 */
package galvanor.server.player;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.Compiler;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** (ns ao-games.server.player.remote (:require [ao-games.server.board] [ao-games.server.player] [ao-games.server.state] [ao-games.server.transport])) */
final class remote$loading__7456__auto____5379 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            refer.invoke(Symbol.intern("clojure.core"));
            RT.classForName("galvanor.server.board__init");
            RT.classForName("galvanor.server.player__init");
            RT.classForName("galvanor.server.state__init");
            RT.classForName("galvanor.server.transport__init");
            return null;
        } finally {
            Var.popThreadBindings();
        }
    }
}

/** Adds the namespace to *loaded-libs*. */
final class remote$fn__5558 extends AFunction {
    static final Var loadedLibs = RT.var("clojure.core", "*loaded-libs*");
    static final Var conj = RT.var("clojure.core", "conj");

    public Object invoke() {
        return ((Ref) loadedLibs.get()).commute((IFn) conj.getRawRoot(), RT.list(Symbol.intern("ao-games.server.player.remote")));
    }
}

/** The "player" value of a message: the player's piece as a number. */
final class remote$format_player_symbol extends AFunction {
    /**
     * RT.longCast converts the value to a long, so the message carries a plain integer.
     */
    public Object invoke(Object sym) {
        return RT.longCast(sym);
    }
}

/** One line of transport JSON. */
final class remote$encode_message extends AFunction {
    static final Var serialize = RT.var("ao-games.server.transport", "serialize");

    public Object invoke(Object message) {
        // The trailing newline frames each message as one line, which lets readers that use
        // readLine, as read-response does, split messages apart.
        return serialize.invoke(message) + "\n";
    }
}

/** The column of a client's {"move" n} line. */
final class remote$decode_response extends AFunction {
    static final Var deserialize = RT.var("ao-games.server.transport", "deserialize");

    public Object invoke(Object msg) {
        // The reply is looked up by the string key "move", not by a keyword; a reply without that
        // key yields nil.
        return RT.get(deserialize.invoke(msg), "move");
    }
}

/**
 * Writes one encoded line and flushes at once, so the message leaves the buffer before get_move
 * blocks reading the reply. An IOException is rethrown unchecked through sneakyThrow.
 */
final class remote$write_message extends AFunction {
    static final Var encodeMessage = RT.var("ao-games.server.player.remote", "encode-message");

    public Object invoke(Object writer, Object message) {
        try {
            ((BufferedWriter) writer).write((String) encodeMessage.invoke(message));
            ((BufferedWriter) writer).flush();
        } catch (java.io.IOException e) {
            throw Util.sneakyThrow(e);
        }
        return null;
    }
}

/** Sends {"board" [[...]], "player" 1} to the player's client. */
final class remote$write_game_state extends AFunction {
    static final Var state = RT.var("ao-games.server.state", "state");
    static final Var getBoard = RT.var("ao-games.server.state", "get-board");
    static final Var playerSymbol = RT.var("ao-games.server.board", "player-symbol");
    static final Var formatPlayerSymbol = RT.var("ao-games.server.player.remote", "format-player-symbol");
    static final Var writeMessage = RT.var("ao-games.server.player.remote", "write-message");

    public Object invoke(Object player, Object internalState) {
        // Precondition: wait-for-connection must already have stored :writer in the atom;
        // otherwise the writer is null and the write throws NullPointerException. The piece number
        // comes from player-symbol applied to the player key, passed through format-player-symbol.
        return writeMessage.invoke(RT.get(((Atom) internalState).deref(), Keyword.intern("writer")),
                RT.map("board", getBoard.invoke(((IDeref) state.getRawRoot()).deref()),
                        "player", formatPlayerSymbol.invoke(playerSymbol.invoke(player))));
    }
}

/** Reads the client's answer: its column. */
final class remote$read_response extends AFunction {
    static final Var decodeResponse = RT.var("ao-games.server.player.remote", "decode-response");

    public Object invoke(Object internalState) {
        try {
            // readLine blocks until the client sends a full line, and the :reader must already
            // have been stored by wait-for-connection. The line is handed to decode-response
            // unchanged.
            return decodeResponse.invoke(((BufferedReader) RT.get(((Atom) internalState).deref(), Keyword.intern("reader"))).readLine());
        } catch (java.io.IOException e) {
            throw Util.sneakyThrow(e);
        }
    }
}

/** Listens on the player's port (:waiting-for-connection), accepts one client, then :ready. */
final class remote$wait_for_connection extends AFunction {
    static final Var state = RT.var("ao-games.server.state", "state");
    static final Var setState = RT.var("ao-games.server.state", "set-state");
    static final Var getServerPort = RT.var("ao-games.server.state", "get-server-port");
    static final Var assoc = RT.var("clojure.core", "assoc");

    public Object invoke(Object internalState, Object player) {
        try {
            // The port is looked up in the shared state for this player key. Binding fails with an
            // IOException, for instance when the port is in use, and that exception is rethrown
            // unchecked below.
            ServerSocket server = new ServerSocket(RT.intCast(getServerPort.invoke(((IDeref) state.getRawRoot()).deref(), player)));
            // disconnect marks the internal state :closed; whichever of the two comes second closes the socket
            if (RT.get(((Atom) internalState).swap((IFn) assoc.getRawRoot(), Keyword.intern("server-socket"), server),
                    Keyword.intern("closed")) != null) {
                // disconnect has already run, so nothing would close this socket later. The
                // player's status is left as disconnect set it.
                server.close();
                return null;
            }
            setState.invoke(state.getRawRoot(), RT.vector(player, Keyword.intern("status")), Keyword.intern("waiting-for-connection"));
            // accept blocks until one client connects. If disconnect closes the server socket in
            // the meantime, accept throws a SocketException, which is rethrown below. Only this
            // single client is taken, and the listening socket stays open until disconnect.
            Socket socket = server.accept();
            ((Atom) internalState).swap((IFn) assoc.getRawRoot(), Keyword.intern("socket"), socket, RT.list(
                    Keyword.intern("reader"), new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)),
                    Keyword.intern("writer"), new BufferedWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8))));
            // The reader and writer are stored before :ready is set, so code that starts asking
            // for moves on :ready finds them in the atom.
            return setState.invoke(state.getRawRoot(), RT.vector(player, Keyword.intern("status")), Keyword.intern("ready"));
        } catch (java.io.IOException e) {
            throw Util.sneakyThrow(e);
        }
    }
}

/** (deftype RemotePlayer [player internal-state] Player ...): defines ->RemotePlayer. */
final class remote$fn__5569 extends AFunction {
    static final Var make = RT.var("ao-games.server.player.remote", "->RemotePlayer");

    public Object invoke() {
        make.bindRoot(new AFunction() {
            public Object invoke(Object player, Object internalState) {
                return new RemotePlayer(player, internalState);
            }
        });
        return null;
    }
}

/** A player whose moves come from a client on its port. */
final class remote$make_remote_player extends AFunction {
    static final Var make = RT.var("ao-games.server.player.remote", "->RemotePlayer");

    public Object invoke(Object player) {
        // A fresh atom for each player keeps each remote player's sockets and flags separate.
        return make.invoke(player, new Atom(RT.map()));
    }
}

/**
 * Holds the player key and the internal-state atom that it shares with wait-for-connection,
 * write-game-state and read-response.
 */
final class RemotePlayer implements Player {
    static final Var state = RT.var("ao-games.server.state", "state");
    static final Var setState = RT.var("ao-games.server.state", "set-state");
    static final Var waitForConnection = RT.var("ao-games.server.player.remote", "wait-for-connection");
    static final Var writeGameState = RT.var("ao-games.server.player.remote", "write-game-state");
    static final Var readResponse = RT.var("ao-games.server.player.remote", "read-response");
    static final Var assoc = RT.var("clojure.core", "assoc");

    final Object player;
    final Object internalState;

    RemotePlayer(Object player, Object internalState) {
        this.player = player;
        this.internalState = internalState;
    }

    public Object connect() {
        // Blocks until a client connects, which is why start-player runs connect inside a future.
        return waitForConnection.invoke(internalState, player);
    }

    public Object get_move() {
        // The state is written before the reply is read; in the other order, the player would wait
        // for a reply to a board it never sent.
        writeGameState.invoke(player, internalState);
        return readResponse.invoke(internalState);
    }

    public Object disconnect() {
        // :closed is set and the sockets are read in one swap, so the map used below is the same
        // map that a later wait-for-connection sees as closed.
        Object sockets = ((Atom) internalState).swap((IFn) assoc.getRawRoot(), Keyword.intern("closed"), true);
        // The client socket is closed before the listening socket. A missing entry is nil and is
        // skipped, so disconnecting before any connection closes only what exists.
        for (String key : Arrays.asList("socket", "server-socket")) {
            try {
                Closeable socket = (Closeable) RT.get(sockets, Keyword.intern(key));
                if (socket != null) {
                    socket.close();
                }
            } catch (java.io.IOException e) {
                // already closed
            }
        }
        // The :disconnected status is set even when a close failed.
        return setState.invoke(state.getRawRoot(), RT.vector(player, Keyword.intern("status")), Keyword.intern("disconnected"));
    }
}
