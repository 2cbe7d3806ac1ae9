/*
 * Gives the namespace ao-games.server.transport its setup and three functions. serialize turns a
 * value into a transit JSON string through an in-memory byte buffer, get-input-stream wraps a
 * string's UTF-8 bytes in a stream, and deserialize feeds that stream to a transit reader to get
 * the value back. The transit vars these functions call are bound only once cognitect.transit is
 * loaded, which the loading function requires; the second function records the namespace as
 * loaded. deserialize reaches get-input-stream through its var, so rebinding that var changes the
 * input it reads.
 */
package galvanor.server;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** (ns ao-games.server.transport (:require [cognitect.transit :as transit])) */
final class transport$loading__7456__auto____6145 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");

    public Object invoke() {
        // Binds Compiler.LOADER to this class's loader while the require runs, so transit loads
        // through it; the finally pops the binding even if require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            refer.invoke(Symbol.intern("clojure.core"));
            return require.invoke(Symbol.intern("cognitect.transit"));
        } finally {
            Var.popThreadBindings();
        }
    }
}

/** Adds the namespace to *loaded-libs*. */
final class transport$fn__6147 extends AFunction {
    static final Var loadedLibs = RT.var("clojure.core", "*loaded-libs*");
    static final Var conj = RT.var("clojure.core", "conj");

    public Object invoke() {
        // commute applies conj to the ref's current set with the namespace symbol, and conj on a
        // set ignores a symbol already present.
        return ((Ref) loadedLibs.get()).commute((IFn) conj.getRawRoot(), RT.list(Symbol.intern("ao-games.server.transport")));
    }
}

/** Writes data as verbose transit JSON: a map with string keys comes out as plain JSON. */
final class transport$serialize extends AFunction {
    static final Var writer = RT.var("cognitect.transit", "writer");
    static final Var write = RT.var("cognitect.transit", "write");
    static final Keyword jsonVerbose = Keyword.intern("json-verbose");

    public Object invoke(Object data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The writer writes straight into the buffer, and json-verbose writes maps as JSON objects
        // without transit's key caching.
        write.invoke(writer.invoke(out, jsonVerbose), data);
        // The whole buffer is decoded as UTF-8, the same encoding get-input-stream uses when
        // reading back.
        return out.toString(StandardCharsets.UTF_8);
    }
}

/** A stream of the string's UTF-8 bytes. */
final class transport$get_input_stream extends AFunction {
    public Object invoke(Object data) {
        // Casts to String, so a non-string argument throws ClassCastException and null throws
        // NullPointerException at getBytes.
        return new ByteArrayInputStream(((String) data).getBytes(StandardCharsets.UTF_8));
    }
}

/** Reads transit JSON. */
final class transport$deserialize extends AFunction {
    static final Var reader = RT.var("cognitect.transit", "reader");
    static final Var read = RT.var("cognitect.transit", "read");
    static final Var getInputStream = RT.var("ao-games.server.transport", "get-input-stream");
    static final Keyword json = Keyword.intern("json");

    public Object invoke(Object data) {
        // Reads with plain :json, which also accepts verbose output, so serialize's strings
        // round-trip.
        return read.invoke(reader.invoke(getInputStream.invoke(data), json));
    }
}
