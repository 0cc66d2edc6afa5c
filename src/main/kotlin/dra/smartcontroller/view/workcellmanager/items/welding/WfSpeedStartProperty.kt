/*
 * Holds an unbound property reference to AnalogConditionSettingModel's wfSpeedStart, usable with
 * any model instance.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

val wfSpeedStartProperty = AnalogConditionSettingModel::wfSpeedStart
