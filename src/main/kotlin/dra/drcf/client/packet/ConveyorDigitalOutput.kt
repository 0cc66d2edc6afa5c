/*
 * Pairs a Byte channel number with a Short status and implements no DrcfPacket.
 */
package dra.drcf.client.packet

data class ConveyorDigitalOutput(
  val channelNum: Byte,
  val channelStatus: Short
)
