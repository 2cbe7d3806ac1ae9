/*
 * Serves the game to browsers with http-kit: start-server runs the handler held in api on the UI
 * port read from state, and mount's server state holds what run-server returns. GET
 * /api/game-state opens a long-lived channel. Its open handler sends event-stream headers, adds a
 * watcher on the shared state keyed by the channel, pushes the current state and records a UI
 * client, and its close handler removes both. Each state change passes through serialize and is
 * sent as one server-sent event.
 */
package galvanor.server;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** (ns ao-games.server.http-server (:require [ao-games.server.state] [compojure.core] [compojure.route] ...)) */
final class http_server$loading__7456__auto____1364 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            refer.invoke(Symbol.intern("clojure.core"));
            // state loads through its init class, then each library is required in the listed
            // order; the pop in finally restores the loader binding even if a require fails.
            RT.classForName("galvanor.server.state__init");
            for (String lib : new String[] {"cheshire.core", "clojure.java.io", "compojure.core", "compojure.route", "mount.core",
                    "org.httpkit.server", "ring.logger", "ring.middleware.defaults", "ring.middleware.json"}) {
                require.invoke(Symbol.intern(lib));
            }
            return null;
        } finally {
            Var.popThreadBindings();
        }
    }
}

/** Adds the namespace to *loaded-libs*. */
final class http_server$fn__4573 extends AFunction {
    static final Var loadedLibs = RT.var("clojure.core", "*loaded-libs*");
    static final Var conj = RT.var("clojure.core", "conj");

    public Object invoke() {
        // Ref.commute throws outside a transaction, so this must be invoked inside one.
        return ((Ref) loadedLibs.get()).commute((IFn) conj.getRawRoot(), RT.list(Symbol.intern("ao-games.server.http-server")));
    }
}

/** The state a browser needs, as JSON: board, status, current player, result and each player. */
final class http_server$serialize extends AFunction {
    static final Var generateString = RT.var("cheshire.core", "generate-string");
    static final Var getPlayerName = RT.var("ao-games.server.state", "get-player-name");

    public Object invoke(Object data) {
        // Index 0 holds player-one and index 1 holds player-two, matching the keys in the map
        // below.
        Object[] players = new Object[2];
        for (int i = 0; i < 2; i++) {
            Keyword name = Keyword.intern(i == 0 ? "player-one" : "player-two");
            Object player = RT.get(data, name);
            // Player fields absent from data become nil, so they appear as null in the JSON.
            players[i] = RT.map(Keyword.intern("name"), getPlayerName.invoke(data, name), Keyword.intern("status"),
                    RT.get(player, Keyword.intern("status")), Keyword.intern("time"), RT.get(player, Keyword.intern("time")),
                    Keyword.intern("moves"), RT.get(player, Keyword.intern("moves")));
        }
        // Only the listed keys go out, so the rest of the state never reaches the browser.
        return generateString.invoke(RT.map(Keyword.intern("board"), RT.get(data, Keyword.intern("board")),
                Keyword.intern("status"), RT.get(data, Keyword.intern("status")),
                Keyword.intern("current-player"), RT.get(data, Keyword.intern("current-player")),
                Keyword.intern("game-result"), RT.get(data, Keyword.intern("game-result")),
                Keyword.intern("player-one"), players[0], Keyword.intern("player-two"), players[1]));
    }
}

/** A state watcher that sends each new state to the channel as a server-sent event. */
final class http_server$channel_notifier extends AFunction {
    static final Var send = RT.var("org.httpkit.server", "send!");
    static final Var serialize = RT.var("ao-games.server.http-server", "serialize");

    public Object invoke(Object channel) {
        return new AFunction() {
            public Object invoke(Object key, Object ref, Object oldState, Object newState) {
                // The watcher takes key, ref, old and new state but sends only the new one. The
                // data: prefix and the blank line frame one server-sent event, and false keeps the
                // channel open after the send.
                return send.invoke(channel, "data: " + serialize.invoke(newState) + "\n\n", false);
            }
        };
    }
}

/** GET /api/game-state: an event stream of the state while the client is counted as a UI client. */
final class http_server$game_state_handler extends AFunction {
    static final Var asChannel = RT.var("org.httpkit.server", "as-channel");
    static final Var send = RT.var("org.httpkit.server", "send!");
    static final Var state = RT.var("ao-games.server.state", "state");
    static final Var channelNotifier = RT.var("ao-games.server.http-server", "channel-notifier");
    static final Var uiClientConnected = RT.var("ao-games.server.state", "ui-client-connected");
    static final Var uiClientDisconnected = RT.var("ao-games.server.state", "ui-client-disconnected");
    static final Var addWatcher = RT.var("ao-games.server.state", "add-watcher");
    static final Var removeWatcher = RT.var("ao-games.server.state", "remove-watcher");
    static final Object headers = RT.map(Keyword.intern("status"), 200L, Keyword.intern("headers"),
            RT.map("Content-Type", "text/event-stream", "Cache-Control", "no-cache"));

    public Object invoke(Object req) {
        return asChannel.invoke(req, RT.map(Keyword.intern("on-open"), new AFunction() {
            public Object invoke(Object channel) {
                IFn notify = (IFn) channelNotifier.invoke(channel);
                // The first send of a map carries the status and headers that open the event
                // stream, before any event is sent.
                send.invoke(channel, headers, false);
                // The channel is the watcher key, which on-close passes to remove-watcher to
                // unregister the same watcher.
                addWatcher.invoke(state.getRawRoot(), channel, RT.vector(), notify);
                // Pushes the current state at once, so a new client does not wait for the next
                // change; old state is nil because there is none.
                notify.invoke(channel, state.getRawRoot(), null, ((IDeref) state.getRawRoot()).deref());
                return uiClientConnected.invoke(state.getRawRoot(), channel);
            }
        }, Keyword.intern("on-close"), new AFunction() {
            public Object invoke(Object channel, Object status) {
                // Removes the watcher before counting the client as gone, so no further sends are
                // attempted on the closed channel.
                removeWatcher.invoke(state.getRawRoot(), channel);
                return uiClientDisconnected.invoke(state.getRawRoot(), channel);
            }
        }));
    }
}

/** The /api context: (GET "/game-state" req (game-state-handler req)). */
final class http_server$fn__4591 extends AFunction {
    static final Var routes = RT.var("compojure.core", "routes");
    static final Var makeRoute = RT.var("compojure.core", "make-route");
    static final Var routeCompile = RT.var("clout.core", "route-compile");
    static final Var gameStateHandler = RT.var("ao-games.server.http-server", "game-state-handler");

    public Object invoke(Object request) {
        // Compiles the /game-state pattern and matches only GET requests on it, handing them to
        // game-state-handler through its var.
        return routes.invoke(makeRoute.invoke(Keyword.intern("get"), routeCompile.invoke("/game-state"), gameStateHandler));
    }
}

/** GET / serves the page. */
final class http_server$fn__4597 extends AFunction {
    static final Var resource = RT.var("clojure.java.io", "resource");

    public Object invoke(Object request) {
        // Returns the classpath URL of the page, or nil when there is no such resource.
        return resource.invoke("public/index.html");
    }
}

final class http_server$start_server extends AFunction {
    static final Var runServer = RT.var("org.httpkit.server", "run-server");
    static final Var api = RT.var("ao-games.server.http-server", "api");
    static final Var state = RT.var("ao-games.server.state", "state");
    static final Var getUiPort = RT.var("ao-games.server.state", "get-ui-port");

    public Object invoke() {
        // The port is read from the state at start time; run-server returns a no-argument function
        // that stops the server.
        return runServer.invoke(api.getRawRoot(), RT.map(Keyword.intern("port"), getUiPort.invoke(((IDeref) state.getRawRoot()).deref())));
    }
}

final class http_server$stop_server extends AFunction {
    public Object invoke(Object server) {
        // Calls the stop function that run-server returned.
        return ((IFn) server).invoke();
    }
}

/** Defines server once as mount's placeholder. */
final class http_server$fn__4602 extends AFunction {
    static final Var server = RT.var("ao-games.server.http-server", "server");
    static final Var derefableState = RT.var("mount.core", "->DerefableState");

    public Object invoke() {
        // The hasRoot guard keeps a namespace reload from replacing a server state that already
        // exists.
        if (!server.hasRoot()) {
            server.bindRoot(derefableState.invoke("#'ao-games.server.http-server/server"));
        }
        return null;
    }
}

/** :start (start-server) */
final class http_server$fn__4605 extends AFunction {
    static final Var startServer = RT.var("ao-games.server.http-server", "start-server");

    public Object invoke() {
        // The value returned here, the stop function, is what mount holds for server.
        return startServer.invoke();
    }
}

/** :stop (stop-server server) */
final class http_server$fn__4607 extends AFunction {
    static final Var stopServer = RT.var("ao-games.server.http-server", "stop-server");
    static final Var server = RT.var("ao-games.server.http-server", "server");

    public Object invoke() {
        // Passes the server var's current root, which stop-server calls as a no-argument function.
        return stopServer.invoke(server.getRawRoot());
    }
}

/** Defines server once as mount's current state. */
final class http_server$fn__4609 extends AFunction {
    static final Var server = RT.var("ao-games.server.http-server", "server");
    static final Var currentState = RT.var("mount.core", "current-state");

    public Object invoke() {
        // Binds only when server has no root yet, like the placeholder above.
        if (!server.hasRoot()) {
            server.bindRoot(currentState.invoke("#'ao-games.server.http-server/server"));
        }
        return null;
    }
}
