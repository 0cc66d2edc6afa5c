/*
 * Marks an EtherNet/IP item, declaring its CommunicationData directly, not through
 * IpSettingComponent.
 */
package dra.dsl.workcell

interface HasEtherNetIp {
    val data: CommunicationData
}
