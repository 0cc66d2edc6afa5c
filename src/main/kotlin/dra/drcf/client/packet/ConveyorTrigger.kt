/*
 * Plain value holder for channelNum, channelType and muteTime that implements no packet interface.
 */
package dra.drcf.client.packet

data class ConveyorTrigger(
    val channelNum: Short,
    val channelType: Short,
    val muteTime: Float
)
