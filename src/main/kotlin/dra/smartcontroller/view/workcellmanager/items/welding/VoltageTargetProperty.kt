/*
 * Holds an unbound property reference to AnalogConditionSettingModel's voltageTarget, usable with
 * any model instance.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

val voltageTargetProperty = AnalogConditionSettingModel::voltageTarget
