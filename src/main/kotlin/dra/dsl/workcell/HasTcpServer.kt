/*
 * Marks a TCP server item; its connection data comes from IpSettingComponent.
 */
package dra.dsl.workcell

interface HasTcpServer : IpSettingComponent
