/*
 * Packet 1412 carrying minimum and maximum rotation condition bounds for one tcp axis.
 */
package dra.drcf.client.packet

@dra.drcf.client.Packet(1412)
data class ForceControlRotationConditionAbsolute(
    val moveBase: Short,
    val refBase: Short,
    val tcpAxis: Short,
    val minimumCondition: Float,
    val maximumCondition: Float
) : dra.drcf.client.DrcfPacket
