/*
 * Enum with two constants that tag the type of a DoosanTurningCenterOutputInput.
 */
package dra.wci.model.model

enum class DoosanTurningCenterDataType {Input, Ouput }
