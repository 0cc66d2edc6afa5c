/*
 * Holds one digital welding condition setting as an immutable value: a name, WeldingOptions lists,
 * move speed bounds and value, and a description.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.WeldingOptions

/**
 * All fields default to empty, so it can be built with no arguments; speeds stay strings, and
 * nothing checks the value against min and max.
 */
data class DigitalConditionSettingModel(
    val conditionName: String = "",
    val weldingMode: List<WeldingOptions> = ArrayList<WeldingOptions>(),
    val weldingCondition: List<WeldingOptions> = ArrayList<WeldingOptions>(),
    val testSignal: List<WeldingOptions> = ArrayList<WeldingOptions>(),
    val moveSpeedMin: String = "",
    val moveSpeedMax: String = "",
    val moveSpeedValue: String = "",
    val weldingOptions: List<WeldingOptions> = ArrayList<WeldingOptions>(),
    val userDescription: String = ""
)
