/*
 * Holds an unbound property reference to AnalogConditionSettingModel's wfSpeedMax, usable with any
 * model instance.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

val wfSpeedMaxProperty = AnalogConditionSettingModel::wfSpeedMax
