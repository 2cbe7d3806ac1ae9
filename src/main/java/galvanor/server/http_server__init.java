/*
 * Loads the Clojure namespace ao-games.server.http-server. __init0 fills the static fields with
 * Vars, keywords, route patterns and metadata maps, and load binds the namespace's Vars in source
 * order. Unlike plain function Vars, three roots are values computed during load: api-config,
 * derived from ring's api-defaults; api-routes, built with Compojure; and api, which wraps
 * api-routes in middleware. api reads the roots of api-routes and api-config as it is built, so
 * those two must be bound first, and rebinding them later does not change api. The block ends by
 * registering the "server" state with mount, including a stop function.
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

import clout.core.CompiledRoute;

import java.util.Arrays;
import java.util.regex.Pattern;

public class http_server__init {
    /**
     * clojure.core/in-ns, invoked in load with const__1 to switch into
     * ao-games.server.http-server.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__14;
    public static Var const__15;
    public static Var const__16;
    public static AFn const__19;
    public static Var const__20;
    public static AFn const__23;
    public static Var const__24;
    public static AFn const__27;
    public static Var const__28;
    public static AFn const__30;
    public static Var const__31;
    public static Var const__32;
    /**
     * Precompiled route for the "/api" context, built in __init0 so the pattern is compiled once.
     */
    public static Object const__33;
    public static Var const__34;
    public static Var const__35;
    public static Keyword const__36;
    /**
     * Precompiled route matching exactly "/".
     */
    public static Object const__37;
    public static Var const__38;
    public static Var const__39;
    public static Var const__40;
    public static AFn const__42;
    public static Var const__43;
    public static Var const__44;
    public static Var const__45;
    public static Var const__46;
    public static AFn const__48;
    public static Var const__49;
    public static AFn const__52;
    public static Var const__53;
    public static AFn const__56;
    public static Var const__57;
    public static Var const__58;
    public static Var const__59;
    public static Var const__60;
    public static Keyword const__61;
    public static Object const__62;
    public static Keyword const__63;
    public static Keyword const__64;
    public static AFn const__66;
    public static Keyword const__67;

    static {
        __init0();
        // Pushes namespace and loader bindings on this thread so in-ns inside load does not change
        // the global current namespace.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvanor.server.http_server__init").getClassLoader());
        try {
            load();
        } finally {
            // Always pops what was pushed above, even if load throws.
            Var.popThreadBindings();
        }
    }

    /**
     * Throws any Throwable, checked or not, without wrapping; the return type only allows the
     * "throw rethrow(t)" form.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) new http_server$loading__7456__auto____1364()).invoke();
            // const__1 differs from clojure.core, so this transactional step always runs for this
            // namespace.
            if (!((Symbol) const__1).equals(const__2)) {
                LockingTransaction.runInTransaction(new http_server$fn__4573());
            }

            const__3.setMeta((IPersistentMap) const__11);
            const__3.bindRoot(new http_server$serialize());
            // api-config: ring api-defaults with static resources served from "public"
            const__12.setMeta((IPersistentMap) const__14);
            // Evaluates (assoc-in api-defaults [:static :resources] "public"): the result is the
            // defaults map with its static resource root set to "public". The persistent
            // api-defaults map itself is left unchanged.
            const__12.bindRoot(((IFn) const__15.getRawRoot()).invoke(const__16.getRawRoot(), const__19, "public"));
            const__20.setMeta((IPersistentMap) const__23);
            const__20.bindRoot(new http_server$channel_notifier());
            const__24.setMeta((IPersistentMap) const__27);
            const__24.bindRoot(new http_server$game_state_handler());
            const__28.setMeta((IPersistentMap) const__30);
            // Order matters because Compojure's routes tries each handler in turn and returns the
            // first non-nil response. Paths under /api go to the context, then static resources at
            // "/", then GET "/". Anything else gets a not-found response carrying the
            // public/index.html resource.
            const__28.bindRoot(((IFn) const__31.getRawRoot())
                    .invoke(((IFn) const__32.getRawRoot()).invoke(const__33, new http_server$fn__4591()),
                    ((IFn) const__34.getRawRoot()).invoke("/"),
                    ((IFn) const__35.getRawRoot()).invoke(const__36, const__37, new http_server$fn__4597()),
                    ((IFn) const__38.getRawRoot()).invoke(((IFn) const__39.getRawRoot()).invoke("public/index.html"))));
            // api: routes wrapped with logging, JSON body/response and the defaults from api-config
            const__40.setMeta((IPersistentMap) const__42);
            // Nesting gives (wrap-defaults (wrap-json-response (wrap-json-body (wrap-with-logger
            // api-routes) {:keywords? true})) api-config). Requests therefore pass through
            // defaults, then the JSON response and body middleware, then the logger, before
            // reaching the routes.
            const__40.bindRoot(((IFn) const__43.getRawRoot())
                    .invoke(((IFn) const__44.getRawRoot())
                    .invoke(((IFn) const__45.getRawRoot())
                    .invoke(((IFn) const__46.getRawRoot()).invoke(const__28.getRawRoot()), const__48)),
                    const__12.getRawRoot()));
            const__49.setMeta((IPersistentMap) const__52);
            const__49.bindRoot(new http_server$start_server());
            const__53.setMeta((IPersistentMap) const__56);
            const__53.bindRoot(new http_server$stop_server());

            // mount state "server": registered unless mount treats it as a running no-op
            Object notRunningNoop = ((IFn) const__57.getRawRoot())
                    .invoke(((IFn) const__58.getRawRoot()).invoke("#'ao-games.server.http-server/server"));
            // Truthy unless running-noop? returned true. In that case only the else function runs
            // and mount-it is skipped.
            if (notRunningNoop != null && notRunningNoop != Boolean.FALSE) {
                ((IFn) new http_server$fn__4602()).invoke();
                ((IFn) const__59.getRawRoot())
                        .invoke(const__60, "#'ao-games.server.http-server/server",
                        RT.mapUniqueKeys(const__61, const__62, const__63, new http_server$fn__4605(), const__64,
                        const__66, const__67, new http_server$fn__4607()));
            } else {
                ((IFn) new http_server$fn__4609()).invoke();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Builds values only. RT.var interns each Var, so the same Var objects are later bound by
     * load.
     */
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "ao-games.server.http-server");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("ao-games.server.http-server", "serialize");
        const__11 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "data"))})),
                RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvanor/server/http_server.clj");
        const__12 = (Var) RT.var("ao-games.server.http-server", "api-config");
        const__14 = (AFn) RT.map(RT.keyword(null, "line"), 28, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvanor/server/http_server.clj");
        const__15 = (Var) RT.var("clojure.core", "assoc-in");
        const__16 = (Var) RT.var("ring.middleware.defaults", "api-defaults");
        const__19 = (AFn) Tuple.create(RT.keyword(null, "static"), RT.keyword(null, "resources"));
        const__20 = (Var) RT.var("ao-games.server.http-server", "channel-notifier");
        const__23 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "channel"))})),
                RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvanor/server/http_server.clj");
        const__24 = (Var) RT.var("ao-games.server.http-server", "game-state-handler");
        const__27 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "req"))})),
                RT.keyword(null, "line"), 35, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvanor/server/http_server.clj");
        const__28 = (Var) RT.var("ao-games.server.http-server", "api-routes");
        const__30 = (AFn) RT.map(RT.keyword(null, "line"), 46, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvanor/server/http_server.clj");
        const__31 = (Var) RT.var("compojure.core", "routes");
        const__32 = (Var) RT.var("compojure.core", "make-context");
        // The regex matches "/api" and "/api/..." but not "/apix". The remainder is captured as
        // :__path-info; for "/api/state", :__path-info is "/state". absolute? false means the
        // route does not treat the path as an absolute URL.
        const__33 = CompiledRoute.create(RT.map(RT.keyword(null, "source"), "/api:__path-info",
                RT.keyword(null, "keys"), Tuple.create(RT.keyword(null, "__path-info")), RT.keyword(null, "re"),
                Pattern.compile("/api(|/.*)"), RT.keyword(null, "absolute?"), Boolean.FALSE));
        const__34 = (Var) RT.var("compojure.route", "resources");
        const__35 = (Var) RT.var("compojure.core", "make-route");
        const__36 = (Keyword) RT.keyword(null, "get");
        // Empty keys: the exact "/" pattern captures no parameters.
        const__37 = CompiledRoute.create(RT.map(RT.keyword(null, "absolute?"), Boolean.FALSE, RT.keyword(null, "keys"),
                Tuple.create(), RT.keyword(null, "re"), Pattern.compile("/"), RT.keyword(null, "source"), "/"));
        const__38 = (Var) RT.var("compojure.route", "not-found");
        const__39 = (Var) RT.var("clojure.java.io", "resource");
        const__40 = (Var) RT.var("ao-games.server.http-server", "api");
        const__42 = (AFn) RT.map(RT.keyword(null, "line"), 57, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvanor/server/http_server.clj");
        const__43 = (Var) RT.var("ring.middleware.defaults", "wrap-defaults");
        const__44 = (Var) RT.var("ring.middleware.json", "wrap-json-response");
        const__45 = (Var) RT.var("ring.middleware.json", "wrap-json-body");
        const__46 = (Var) RT.var("ring.logger", "wrap-with-logger");
        // Options for wrap-json-body; :keywords? true turns JSON object keys into keywords in the
        // parsed body.
        const__48 = (AFn) RT.map(RT.keyword(null, "keywords?"), Boolean.TRUE);
        const__49 = (Var) RT.var("ao-games.server.http-server", "start-server");
        const__52 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 64,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvanor/server/http_server.clj");
        const__53 = (Var) RT.var("ao-games.server.http-server", "stop-server");
        const__56 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "server"))})),
                RT.keyword(null, "line"), 69, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvanor/server/http_server.clj");
        const__57 = (Var) RT.var("clojure.core", "not");
        const__58 = (Var) RT.var("mount.core", "running-noop?");
        const__59 = (Var) RT.var("mount.core", "mount-it");
        const__60 = (Var) RT.var("ao-games.server.http-server", "server");
        const__61 = (Keyword) RT.keyword(null, "order");
        // :order for the server state, paired with the :start, :status and :stop entries in load.
        const__62 = 2L;
        const__63 = (Keyword) RT.keyword(null, "start");
        const__64 = (Keyword) RT.keyword(null, "status");
        const__66 = (AFn) PersistentHashSet.create(RT.keyword(null, "stopped"));
        // Only this namespace's mount options carry a :stop entry; the game state's map has
        // :order, :start and :status alone.
        const__67 = (Keyword) RT.keyword(null, "stop");
    }

}
