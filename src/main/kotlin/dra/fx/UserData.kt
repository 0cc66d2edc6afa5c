package dra.fx

/**
 * What toggleClass keeps in a node's userData: the observed predicate, keyed by
 * ("dra.fx.ObservableKt.toggleClass", className).
 */
typealias UserData = MutableMap<Pair<String, Any>, Any>
