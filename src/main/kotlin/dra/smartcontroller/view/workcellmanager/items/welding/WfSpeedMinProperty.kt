/*
 * Holds an unbound property reference to AnalogConditionSettingModel's wfSpeedMin, usable with any
 * model instance.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

val wfSpeedMinProperty = AnalogConditionSettingModel::wfSpeedMin
