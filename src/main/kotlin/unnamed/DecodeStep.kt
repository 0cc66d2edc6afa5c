/*
 * States of Decoder: awaiting a group header, or awaiting its body.
 */
package unnamed

sealed class DecodeStep {
    object HeaderStep : DecodeStep()
    data class BodyStep(val header: PacketGroupHeader) : DecodeStep()
}
