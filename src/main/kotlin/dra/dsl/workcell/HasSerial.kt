/*
 * Marks a serial item; its connection data comes from SerialSettingComponent.
 */
package dra.dsl.workcell

interface HasSerial : SerialSettingComponent
