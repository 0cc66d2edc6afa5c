/*
 * Sealed set of per-protocol connection settings, so an exhaustive `when` over CommunicationData
 * must handle all five variants. Each variant carries its own port list: the DIO variant uses
 * DioPortMetaData, and the other four use PortMetaInfo.
 */
package dra.dsl.workcell

import dra.dsl.TypedJson

sealed class CommunicationData:TypedJson(){
    /**
     * ip is a list of addresses that all share one port number.
     */
    data class IpTypeData(
            val ip: List<String>,
            val port: Int,
            val slaveId: Int = -1,
            val portData: List<PortMetaInfo>
    ):CommunicationData()

    /**
     * Only the serial settings allow a null portType, and baudRate is kept as text.
     */
    data class SerialTypeData(
            val portType: String?,
            val baudRate: String,
            val byteSize: Int,
            val parityBit: ParityBitType,
            val stopBit: Int,
            val slaveId: Int=-1,
            val portData: List<PortMetaInfo>
    ):CommunicationData()

    data class DioTypeData(
            val portData: List<DioPortMetaData>
    ):CommunicationData()

    data class EthernetIpTypeData(
            val portData: List<PortMetaInfo>
    ):CommunicationData()

    data class FocasTypeData(
            val portData: List<PortMetaInfo>
    ):CommunicationData()
}
