/*
 * Immutable signal entry; enable defaults to false, strings empty.
 */
package dra.wci.model.model

data class SimpleSignal(
    val name: String = "",
    val portNumber: String = "",
    val action: String = "",
    val enable: Boolean = false

)
