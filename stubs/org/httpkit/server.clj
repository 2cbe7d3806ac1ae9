;; Stand-in for http-kit's server (org.httpkit.server), which no reachable registry serves. It
;; holds only what this project calls (run-server, as-channel, send!) and hands the HTTP work to
;; the JDK's com.sun.net.httpserver. A channel's response is streamed: each send! is flushed at
;; once, and a write that fails closes the channel and calls its :on-close.
(ns org.httpkit.server
  (:require [clojure.java.io :as io]
            [clojure.string :as str])
  (:import [com.sun.net.httpserver HttpExchange HttpHandler HttpServer]
           [java.io File IOException InputStream OutputStream]
           [java.net InetSocketAddress]
           [java.util.concurrent Executors ExecutorService]))

(deftype Channel [^HttpExchange exchange callbacks state])

(defn- request-map [^HttpExchange exchange]
  (let [uri (.getRequestURI exchange)
        local (.getLocalAddress exchange)]
    {:server-port (.getPort local)
     :server-name (.getHostString local)
     :remote-addr (.getHostString (.getRemoteAddress exchange))
     :uri (.getRawPath uri)
     :query-string (.getRawQuery uri)
     :scheme :http
     :request-method (keyword (str/lower-case (.getRequestMethod exchange)))
     :headers (into {} (for [[k vs] (.getRequestHeaders exchange)] [(str/lower-case k) (str/join "," vs)]))
     :body (.getRequestBody exchange)
     ::exchange exchange}))

(defn- write-body [^OutputStream out body]
  (cond
    (nil? body) nil
    (string? body) (.write out (.getBytes ^String body "UTF-8"))
    (bytes? body) (.write out ^bytes body)
    (instance? InputStream body) (with-open [in ^InputStream body] (io/copy in out))
    (instance? File body) (io/copy body out)
    (seq? body) (doseq [part body] (write-body out part))
    :else (write-body out (str body))))

(defn- send-headers [^HttpExchange exchange {:keys [status headers]} length]
  (doseq [[k v] headers, value (if (coll? v) v [v])]
    (.add (.getResponseHeaders exchange) (name k) (str value)))
  (.sendResponseHeaders exchange (or status 200) length))

(defn- respond [^HttpExchange exchange {:keys [body] :as response}]
  (let [data (cond (string? body) (.getBytes ^String body "UTF-8") (bytes? body) body)]
    ;; a length of 0 asks for a chunked body, -1 for none
    (send-headers exchange response (cond (and data (pos? (alength ^bytes data))) (alength ^bytes data)
                                          (or data (nil? body)) -1
                                          :else 0))
    (with-open [out (.getResponseBody exchange)]
      (write-body out (or data body)))))

(defn- close [^Channel channel]
  (when (:open? (first (swap-vals! (.state channel) assoc :open? false)))
    (try (.close ^HttpExchange (.exchange channel)) (catch Exception _))
    (when-let [on-close (:on-close (.callbacks channel))]
      (on-close channel :closed))))

(defn as-channel [request {:keys [on-open on-close]}]
  {:body (->Channel (::exchange request) {:on-open on-open :on-close on-close} (atom {:open? true}))})

(defn send! [^Channel channel data close?]
  (let [sent (locking channel
               (when (:open? @(.state channel))
                 (try
                   (let [^HttpExchange exchange (.exchange channel)]
                     (when-not (:started? @(.state channel))
                       (send-headers exchange (if (map? data) data {:status 200}) 0)
                       (swap! (.state channel) assoc :started? true))
                     (doto (.getResponseBody exchange)
                       (write-body (if (map? data) (:body data) data))
                       (.flush))
                     true)
                   (catch IOException _ false))))]
    (when (or (false? sent) close?)
      (close channel))
    (boolean sent)))

(defn- handle [handler ^HttpExchange exchange]
  (try
    (let [response (handler (request-map exchange))
          body (:body response)]
      (if (instance? Channel body)
        (when-let [on-open (:on-open (.callbacks ^Channel body))]
          (on-open body))
        (respond exchange (or response {:status 404}))))
    (catch Throwable t
      (binding [*out* *err*] (println "Request failed:" t))
      (try (respond exchange {:status 500 :body "Internal Server Error"}) (catch Exception _)))))

(defn run-server [handler {:keys [port]}]
  (let [server (HttpServer/create (InetSocketAddress. (int port)) 0)
        ^ExecutorService executor (Executors/newCachedThreadPool)]
    (.createContext server "/" (reify HttpHandler (handle [_ exchange] (handle handler exchange))))
    (.setExecutor server executor)
    (.start server)
    (fn stop-server [& _]
      (.stop server 0)
      (.shutdownNow executor))))
