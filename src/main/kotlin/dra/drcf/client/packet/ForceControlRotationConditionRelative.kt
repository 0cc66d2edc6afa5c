/*
 * Packet 1413 holds the same selectors and min/max bounds as 1412, plus a six-float baseAxis.
 */
package dra.drcf.client.packet

@dra.drcf.client.Packet(1413)
data class ForceControlRotationConditionRelative(
    val moveBase: Short,
    val refBase: Short,
    val tcpAxis: Short,
    val minimumCondition: Float,
    val maximumCondition: Float,
    @dra.drcf.client.Size(6)
    val baseAxis: List<Float>
) : dra.drcf.client.DrcfPacket
