/*
 * Holds an unbound property reference to AnalogConditionSettingModel's wfSpeedTarget, usable with
 * any model instance.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

val wfSpeedTargetProperty = AnalogConditionSettingModel::wfSpeedTarget
