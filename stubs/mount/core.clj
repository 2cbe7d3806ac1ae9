;; Stand-in for the mount library (mount.core), which no reachable registry serves. It holds only
;; what this project calls: states register with mount-it, start runs them in :order and binds each
;; var to its value, stop runs their :stop in reverse order and puts the placeholder back.
(ns mount.core)

(defonce ^:private states (atom {}))

(deftype DerefableState [name]
  clojure.lang.IDeref
  (deref [_] (get-in @states [name :value])))

(defn current-state [name]
  (let [state (get @states name)]
    (if (:started? state) (:value state) (->DerefableState name))))

(defn running-noop? [name]
  (boolean (get-in @states [name :started?])))

(defn mount-it [state-var name state]
  (swap! states update name merge (assoc state :var state-var)))

(defn start []
  (doall
   (for [[name {:keys [var start started?]}] (sort-by (comp :order val) @states)
         :when (not started?)]
     (let [value (start)]
       (alter-var-root var (constantly value))
       (swap! states update name assoc :value value :started? true)
       name))))

(defn stop []
  (doall
   (for [[name {:keys [var stop started?]}] (reverse (sort-by (comp :order val) @states))
         :when started?]
     (do
       (when stop (stop))
       (alter-var-root var (constantly (->DerefableState name)))
       (swap! states update name assoc :value nil :started? false)
       name))))
