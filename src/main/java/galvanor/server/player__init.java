/*
 * Defines a Player protocol with connect, get-move and disconnect methods, each taking only this,
 * when the class is loaded. The static block first fills the static fields with vars, keywords,
 * symbols and metadata maps through __init0, then binds the namespace and class loader and runs
 * load. load switches to the player namespace, sets the protocol's doc string, checks the three
 * signatures, merges the full protocol description into the Player var, interns one var per method
 * and finally resets the protocol's method dispatch. The static fields are the state the two
 * phases share, so load depends on __init0 having run first.
 */
package galvanor.server;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Holds the values load needs as static fields; the class is never instantiated and does its work
 * once, in its static initializer.
 */
public class player__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Object playerClass;
    public static Var alterMetaVar;
    public static Var playerVar;
    public static Var assocVar;
    public static Keyword docKeyword;
    public static Var assertSameProtocolVar;
    /**
     * Signature list passed to assert-same-protocol; each entry is a method symbol carrying its
     * doc and arglists metadata.
     */
    public static ISeq methodSigs;
    public static Var alterVarRootVar;
    public static Var mergeVar;
    public static AFn protocolMap;
    public static Keyword sigsKeyword;
    public static AFn sigsMap;
    public static Keyword varKeyword;
    public static Keyword methodMapKeyword;
    public static AFn methodMap;
    public static Keyword methodBuildersKeyword;
    public static Var internVar;
    public static Var nsVar;
    public static Var withMetaVar;
    /**
     * Each method has a symbol carrying doc and arglists metadata and a signature map; load merges
     * the map with {:protocol Player} and uses the result as the metadata of the var it interns
     * under that symbol.
     */
    public static AFn disconnectSymbol;
    public static AFn disconnectSigMap;
    public static Keyword protocolKeyword;
    public static AFn getMoveSymbol;
    public static AFn getMoveSigMap;
    public static AFn connectSymbol;
    public static AFn connectSigMap;
    public static Var resetMethodsVar;
    
    public static void load() {
	try
	{
	    ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
	    ((IFn) new player$loading__7456__auto____4679()).invoke();
	    // Runs only when the namespace is not clojure.core, and then as one STM transaction
	    // through LockingTransaction.
	    if(((Symbol) nsSymbol).equals(clojureCoreSymbol) == false)
		LockingTransaction.runInTransaction(new player$fn__4681());
	    ((IFn) new player$fn__4689()).invoke();
	    ((IFn) alterMetaVar.getRawRoot()).invoke(playerVar, assocVar.getRawRoot(), docKeyword, "A simple protocol representing a player.");
	    ((IFn) assertSameProtocolVar).invoke(playerVar, methodSigs);
	    ((IFn) alterVarRootVar.getRawRoot()).invoke(playerVar, mergeVar.getRawRoot(), ((IFn) assocVar.getRawRoot()).invoke(protocolMap, sigsKeyword, sigsMap, varKeyword, playerVar, methodMapKeyword, methodMap, methodBuildersKeyword, RT.map(((IFn) internVar.getRawRoot()).invoke(nsVar.get(), ((IFn) withMetaVar.getRawRoot()).invoke(disconnectSymbol, ((IFn) mergeVar.getRawRoot()).invoke(disconnectSigMap, RT.mapUniqueKeys(protocolKeyword, playerVar)))), new player$fn__4692(), ((IFn) internVar.getRawRoot()).invoke(nsVar.get(), ((IFn) withMetaVar.getRawRoot()).invoke(getMoveSymbol, ((IFn) mergeVar.getRawRoot()).invoke(getMoveSigMap, RT.mapUniqueKeys(protocolKeyword, playerVar)))), new player$fn__4703(), ((IFn) internVar.getRawRoot()).invoke(nsVar.get(), ((IFn) withMetaVar.getRawRoot()).invoke(connectSymbol, ((IFn) mergeVar.getRawRoot()).invoke(connectSigMap, RT.mapUniqueKeys(protocolKeyword, playerVar)))), new player$fn__4714())));
	    ((IFn) resetMethodsVar.getRawRoot()).invoke(playerVar.getRawRoot());
	}
	catch (Throwable thrown)
	{
	    // rethrow throws the original throwable itself. The throw here only ends the block for
	    // the Java compiler and never runs.
	    throw rethrow(thrown);
	}
    }
    
    /**
     * Runs once when the class initializes; an exception from load escapes as an
     * ExceptionInInitializerError and the class cannot be used afterwards.
     */
    static
    {
	// Fills the fields before load reads them; swapping these two steps would leave load
	// dereferencing nulls.
	__init0();
	// Pushes thread bindings that include this class's loader, so code run during load resolves
	// classes through the same loader as this class.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvanor.server.player__init").getClassLoader());
	try
	{
	    load();
	}
	finally
	{
	    // Pops the bindings pushed above even when load throws, so a failed load leaves no stale
	    // bindings on the thread.
	    Var.popThreadBindings();
	}
    }
    
    /**
     * Builds constants only and changes no var's value; RT.var looks up or creates each var by
     * namespace and name.
     */
    public static void __init0() {
	inNsVar= (Var) RT.var("clojure.core", "in-ns");
	nsSymbol= (AFn) Symbol.intern(null, "ao-games.server.player");
	clojureCoreSymbol= (AFn) Symbol.intern(null, "clojure.core");
	playerClass= RT.classForName("galvanor.server.player.Player");
	alterMetaVar= (Var) RT.var("clojure.core", "alter-meta!");
	playerVar= (Var) RT.var("ao-games.server.player", "Player");
	assocVar= (Var) RT.var("clojure.core", "assoc");
	docKeyword= (Keyword) RT.keyword((String) null, "doc");
	assertSameProtocolVar= (Var) RT.var("clojure.core", "assert-same-protocol");
	// Order is connect, get-move, disconnect; every method has the single arglist [this].
	methodSigs= (ISeq) PersistentList.create(Arrays.asList(new Object[] { ((IObj) Symbol.intern(null, "connect")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), "Run any necessary initialization.", RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })))), ((IObj) Symbol.intern(null, "get-move")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), "Get the next move for the player.", RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })))), ((IObj) Symbol.intern(null, "disconnect")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), "Shutdown the client connection.", RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })))) }));
	alterVarRootVar= (Var) RT.var("clojure.core", "alter-var-root");
	mergeVar= (Var) RT.var("clojure.core", "merge");
	// :on holds the interface as a symbol and :on-interface the loaded class, so this line throws
	// if that class cannot be loaded.
	protocolMap= (AFn) RT.map(RT.keyword((String) null, "on"), Symbol.intern(null, "galvanor.server.player.Player"), RT.keyword((String) null, "on-interface"), RT.classForName("galvanor.server.player.Player"), RT.keyword((String) null, "doc"), "A simple protocol representing a player.");
	sigsKeyword= (Keyword) RT.keyword((String) null, "sigs");
	// Keyed by method keyword; each value repeats the method symbol with its metadata, plus its
	// arglists and doc.
	sigsMap= (AFn) RT.map(RT.keyword((String) null, "connect"), RT.map(RT.keyword((String) null, "name"), ((IObj) Symbol.intern(null, "connect")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), "Run any necessary initialization.", RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })))), RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })), RT.keyword((String) null, "doc"), "Run any necessary initialization."), RT.keyword((String) null, "get-move"), RT.map(RT.keyword((String) null, "name"), ((IObj) Symbol.intern(null, "get-move")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), "Get the next move for the player.", RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })))), RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })), RT.keyword((String) null, "doc"), "Get the next move for the player."), RT.keyword((String) null, "disconnect"), RT.map(RT.keyword((String) null, "name"), ((IObj) Symbol.intern(null, "disconnect")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), "Shutdown the client connection.", RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })))), RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })), RT.keyword((String) null, "doc"), "Shutdown the client connection."));
	varKeyword= (Keyword) RT.keyword((String) null, "var");
	methodMapKeyword= (Keyword) RT.keyword((String) null, "method-map");
	// Maps each of the three method keywords to itself.
	methodMap= (AFn) RT.map(RT.keyword((String) null, "connect"), RT.keyword((String) null, "connect"), RT.keyword((String) null, "get-move"), RT.keyword((String) null, "get-move"), RT.keyword((String) null, "disconnect"), RT.keyword((String) null, "disconnect"));
	methodBuildersKeyword= (Keyword) RT.keyword((String) null, "method-builders");
	internVar= (Var) RT.var("clojure.core", "intern");
	// Read with get in load, so it yields the thread-bound namespace set by in-ns rather than the
	// root value.
	nsVar= (Var) RT.var("clojure.core", "*ns*");
	withMetaVar= (Var) RT.var("clojure.core", "with-meta");
	disconnectSymbol= (AFn) ((IObj) Symbol.intern(null, "disconnect")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), "Shutdown the client connection.", RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) }))));
	disconnectSigMap= (AFn) RT.map(RT.keyword((String) null, "name"), ((IObj) Symbol.intern(null, "disconnect")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), "Shutdown the client connection.", RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })))), RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })), RT.keyword((String) null, "doc"), "Shutdown the client connection.");
	protocolKeyword= (Keyword) RT.keyword((String) null, "protocol");
	getMoveSymbol= (AFn) ((IObj) Symbol.intern(null, "get-move")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), "Get the next move for the player.", RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) }))));
	getMoveSigMap= (AFn) RT.map(RT.keyword((String) null, "name"), ((IObj) Symbol.intern(null, "get-move")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), "Get the next move for the player.", RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })))), RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })), RT.keyword((String) null, "doc"), "Get the next move for the player.");
	connectSymbol= (AFn) ((IObj) Symbol.intern(null, "connect")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), "Run any necessary initialization.", RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) }))));
	connectSigMap= (AFn) RT.map(RT.keyword((String) null, "name"), ((IObj) Symbol.intern(null, "connect")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), "Run any necessary initialization.", RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })))), RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })), RT.keyword((String) null, "doc"), "Run any necessary initialization.");
	// Called last in load to rebuild dispatch for the protocol value it is given.
	resetMethodsVar= (Var) RT.var("clojure.core", "-reset-methods");
    }
    
    // Rethrows any throwable unchecked, so checked exceptions pass through load() undeclared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	// The cast to T is erased, so no type check happens and the given throwable, checked or
	// unchecked, leaves unchanged.
	throw (T) thrown;
    }
}
