/*
 * Marks a TCP client item; its connection data comes from IpSettingComponent.
 */
package dra.dsl.workcell

interface HasTcpClient : IpSettingComponent
