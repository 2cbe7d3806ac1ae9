;; Stand-in for the environ library (environ.core), which no reachable registry serves. env is a
;; map of the environment variables and Java system properties, keys lower-cased with _ and .
;; turned into - and keywordized (PLAYER_ONE_TYPE and -Dplayer.one.type both give
;; :player-one-type); system properties win.
(ns environ.core
  (:require [clojure.string :as str]))

(defn- keywordize [k]
  (keyword (str/replace (str/lower-case k) #"[_.]" "-")))

(defn- read-map [m]
  (into {} (for [[k v] m] [(keywordize k) v])))

(def env
  (merge (read-map (System/getenv)) (read-map (System/getProperties))))
