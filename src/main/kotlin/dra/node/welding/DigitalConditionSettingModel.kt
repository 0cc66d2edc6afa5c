/*
 * Holds one digital welding condition: its name, several lists of welding options, the move speed
 * minimum, maximum and value as text, and a user description.
 */
package dra.node.welding

import dra.dsl.workcell.static_.peripherals.welding.WeldingOptions

/**
 * Every field defaults to empty, so a no-argument instance is valid; equality and hashCode follow
 * list contents, which can change after construction.
 */
data class DigitalConditionSettingModel(
    val conditionName:String = "",
    var weldingMode:MutableList<WeldingOptions> = mutableListOf(),
    var weldingCondition:MutableList<WeldingOptions> = mutableListOf(),
    var testSignal:MutableList<WeldingOptions> = mutableListOf(),
    val moveSpeedMin:String ="",
    val moveSpeedMax:String ="",
    val moveSpeedValue:String ="",
    val weldingOptions:MutableList<WeldingOptions> = mutableListOf(),
    var userDescription:String = ""

)
