/*
 * Pairs one register group with its list of information strings and a lastIndex value.
 */
package dra.smartcontroller.view.status.monitoring.models

data class EtherNetGroupJson(
    val group: EtherNetGroup,
    val information: List<String>,
    val lastIndex: Int
)
