/*
 * Single top-level reference to the moveSpeedTarget property of AnalogConditionSettingModel.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

val moveSpeedTargetRef = AnalogConditionSettingModel::moveSpeedTarget
