/*
 * Sets up ao-games.server.util and bounds how long work may run. exec-and-wait runs a function
 * with its arguments on a future and waits up to a given number of milliseconds. The time-limited
 * macro expands a body into a call to exec-and-wait that turns the :timeout sentinel into an error
 * value the caller chooses. The first two functions refer clojure.core and record the namespace as
 * loaded. Because :timeout is the sentinel, a body that itself returns :timeout looks the same as
 * one that ran out of time.
 */
package galvanor.server;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

/** (ns ao-games.server.util) */
final class util$loading__7456__auto____4725 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Symbol clojureCore = Symbol.intern("clojure.core");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            return refer.invoke(clojureCore);
        } finally {
            Var.popThreadBindings();
        }
    }
}

/** Adds the namespace to *loaded-libs*. */
final class util$fn__5374 extends AFunction {
    static final Var loadedLibs = RT.var("clojure.core", "*loaded-libs*");
    static final Var conj = RT.var("clojure.core", "conj");

    public Object invoke() {
        return ((Ref) loadedLibs.get()).commute((IFn) conj.getRawRoot(), RT.list(Symbol.intern("ao-games.server.util")));
    }
}

/** Runs (apply f args) in a future; its value, or :timeout (cancelling it) after time-to-wait ms. */
final class util$exec_and_wait extends RestFn {
    static final Var futureCall = RT.var("clojure.core", "future-call");
    static final Var deref = RT.var("clojure.core", "deref");
    static final Var futureCancel = RT.var("clojure.core", "future-cancel");
    static final Var apply = RT.var("clojure.core", "apply");
    static final Keyword timeout = Keyword.intern("timeout");

    public int getRequiredArity() {
        // Only time-to-wait and f are fixed arguments, and anything after them is gathered into
        // args.
        return 2;
    }

    protected Object doInvoke(Object timeToWait, Object f, Object args) {
        // The thunk closes over f and args and runs on another thread through future-call, so this
        // thread only waits.
        Object future = futureCall.invoke(new AFunction() {
            public Object invoke() {
                return apply.invoke(f, args);
            }
        });
        // deref with a timeout returns the :timeout keyword when the future has not finished
        // within timeToWait ms; an exception thrown by f surfaces here, wrapped by deref.
        Object value = deref.invoke(future, timeToWait, timeout);
        if (Util.equiv(value, timeout)) {
            // Cancelling interrupts the worker thread. A body that ignores interruption keeps
            // running, but its result is never read.
            futureCancel.invoke(future);
        }
        return value;
    }
}

/** Macro: (time-limited ms error & body) gives body's value, or error when it outruns ms. */
final class util$time_limited extends RestFn {
    static final Symbol let = Symbol.intern("clojure.core", "let");
    static final Symbol fn = Symbol.intern("clojure.core", "fn");
    static final Symbol if_ = Symbol.intern("if");
    static final Symbol equals = Symbol.intern("clojure.core", "=");
    static final Symbol execAndWait = Symbol.intern("ao-games.server.util", "exec-and-wait");
    static final Keyword timeout = Keyword.intern("timeout");

    public int getRequiredArity() {
        // The first two required arguments are the macro's &form and &env, followed by ms and
        // error; the body forms are the rest.
        return 4;
    }

    protected Object doInvoke(Object form, Object env, Object ms, Object error, Object body) {
        // A fresh symbol for each expansion keeps the let binding from capturing a name used in
        // body, e.g. result__4821__auto__.
        Symbol result = Symbol.intern("result__" + RT.nextID() + "__auto__");
        // Wraps the body in (fn [] ...) so exec-and-wait can call it with no arguments; an empty
        // body gives a fn that returns nil.
        Object thunk = RT.listStar(fn, PersistentVector.EMPTY, (ISeq) body);
        // Expands to (let [r (exec-and-wait ms (fn [] body))] (if (= r :timeout) error r)), so
        // error is evaluated only on timeout.
        return RT.list(let, RT.vector(result, RT.list(execAndWait, ms, thunk)),
                RT.list(if_, RT.list(equals, result, timeout), error, result));
    }
}
