/*
 * Packet data for packet type 214 holding friction results as eleven lists, each annotated
 * @Size(6): measures, error info, four positive-speed and four negative-speed factor lists, and
 * temperature information.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 214)
data class FrictionRes(
    @Size(6)
    val frictionMeasure: List<Short>,
    @Size(6)
    val errorInfo: List<Float>,
    @Size(6)
    val positiveSpeedFactor1: List<Float>,
    @Size(6)
    val positiveSpeedFactor2: List<Float>,
    @Size(6)
    val positiveSpeedFactor3: List<Float>,
    @Size(6)
    val positiveSpeedFactor4: List<Float>,
    @Size(6)
    val negativeSpeedFactor1: List<Float>,
    @Size(6)
    val negativeSpeedFactor2: List<Float>,
    @Size(6)
    val negativeSpeedFactor3: List<Float>,
    @Size(6)
    val negativeSpeedFactor4: List<Float>,
    @Size(6)
    val temperatureInformation: List<Float>
) : DrcfPacket
