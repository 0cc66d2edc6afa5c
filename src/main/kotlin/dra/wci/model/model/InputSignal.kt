/*
 * Data record for a named input signal, where enable is the only mutable field and defaults to
 * true.
 */
package dra.wci.model.model

data class InputSignal(
    val name: String,
    val action: String,
    var enable: Boolean = true,
)
