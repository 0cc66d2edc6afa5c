/*
 * Immutable data record in which every field except type defaults to an empty string or false.
 */
package dra.wci.model.model

data class DoosanTurningCenterOutputInput(
    val name: String = "",
    val enable: Boolean = false,
    val actionName: String = "",
    val type: DoosanTurningCenterDataType
) {
}
