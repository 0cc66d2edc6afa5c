/*
 * Marks a Modbus RTU item; its connection data comes from SerialSettingComponent.
 */
package dra.dsl.workcell

interface HasModBusRtu: SerialSettingComponent
