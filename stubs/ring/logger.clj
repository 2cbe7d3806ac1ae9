;; Stand-in for ring-logger (ring.logger), which no reachable registry serves. It holds only
;; wrap-with-logger, which logs one line per request (method, uri, status) to standard error, so
;; that the text UI's standard output stays its own.
(ns ring.logger
  (:require [clojure.string :as str]))

(defn wrap-with-logger [handler]
  (fn [request]
    (let [response (handler request)]
      (binding [*out* *err*]
        (println (str/upper-case (name (:request-method request))) (:uri request) (:status response)))
      response)))
