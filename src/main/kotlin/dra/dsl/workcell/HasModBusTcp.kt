/*
 * Marks a Modbus TCP item; its connection data comes from IpSettingComponent.
 */
package dra.dsl.workcell

interface HasModBusTcp : IpSettingComponent
