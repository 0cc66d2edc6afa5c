/*
 * Holds an unbound property reference to AnalogConditionSettingModel's wfSpeedEnd, usable with any
 * model instance.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

val wfSpeedEndProperty = AnalogConditionSettingModel::wfSpeedEnd
