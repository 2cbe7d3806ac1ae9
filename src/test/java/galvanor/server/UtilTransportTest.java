/*
 * Exercises exec-and-wait and the time-limited macro from ao-games.server.util, and the JSON round
 * trip in ao-games.server.transport. sleeper sleeps for its first argument in milliseconds and
 * returns its second, or nil when interrupted, so the sleep length set against the limit decides
 * whether a wait ends in time.
 */
package galvanor.server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import org.junit.jupiter.api.Test;

class UtilTransportTest {
    static {
        RT.classForName("galvanor.server.util__init");
        RT.classForName("galvanor.server.transport__init");
    }

    static final Var execAndWait = RT.var("ao-games.server.util", "exec-and-wait");
    static final Var eval = RT.var("clojure.core", "eval");
    static final Var readString = RT.var("clojure.core", "read-string");

    static AFunction sleeper = new AFunction() {
        public Object invoke(Object ms, Object value) {
            try {
                Thread.sleep((Long) ms);
            } catch (InterruptedException e) {
                return null;
            }
            return value;
        }
    };

    @Test
    void execAndWaitGivesTheValueInTimeAndTimeoutWhenOver() {
        // A 10 ms sleep within a 1000 ms limit returns its value, while a 2000 ms sleep under a 50
        // ms limit gives :timeout.
        assertEquals("done", execAndWait.invoke(1000L, sleeper, 10L, "done"));
        assertEquals(Keyword.intern("timeout"), execAndWait.invoke(50L, sleeper, 2000L, "late"));
    }

    @Test
    void timeLimitedGivesItsErrorOnTimeout() {
        // The macro form is read and evaluated at run time, so it expands here: (+ 1 2) finishes
        // in time and gives 3, while the 2 s sleep yields the error value :too-slow.
        assertEquals(3L, eval.invoke(readString.invoke("(ao-games.server.util/time-limited 1000 :too-slow (+ 1 2))")));
        assertEquals(Keyword.intern("too-slow"),
                eval.invoke(readString.invoke("(ao-games.server.util/time-limited 50 :too-slow (do (Thread/sleep 2000) 3))")));
    }

    @Test
    void transportRoundTripsPlainJson() {
        Object data = RT.map("board", RT.vector(RT.vector(0L, 1L), RT.vector(2L, 0L)), "player", 1L);
        String json = (String) RT.var("ao-games.server.transport", "serialize").invoke(data);
        // Verbose output writes the string-keyed map as a plain JSON object, with keys in the
        // map's insertion order.
        assertEquals("{\"board\":[[0,1],[2,0]],\"player\":1}", json);
        // Reading it back gives an equal map, with the numbers as longs.
        assertEquals(data, RT.var("ao-games.server.transport", "deserialize").invoke(json));
    }
}
