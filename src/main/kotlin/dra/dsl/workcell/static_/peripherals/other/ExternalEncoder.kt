package dra.dsl.workcell.static_.peripherals.other

import dra.drcf.client.packet.ABPhaseMode
import dra.drcf.client.packet.APolarity
import dra.drcf.client.packet.BPolarity
import dra.drcf.client.packet.EncoderCh
import dra.drcf.client.packet.InverseMode
import dra.drcf.client.packet.SPhaseMode
import dra.drcf.client.packet.SPolarity
import dra.drcf.client.packet.ZPhaseMode
import dra.drcf.client.packet.ZPolarity
import dra.dsl.workcell.WorkcellItem
import java.util.UUID

/**
 * An encoder on one of the controller's encoder channels, with its phase modes and pulse
 * polarities. sPhaseMode is null for items stored before it existed; readers take that as
 * ENCODER_COUNT_CLEAR.
 */
data class ExternalEncoder(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "",
    val comment: String = "",
    override val enable: Boolean = false,
    val channel: EncoderCh = EncoderCh.CH0,
    val abPhaseMode: ABPhaseMode = ABPhaseMode.NOT_USED,
    val aPulsePolarity: APolarity = APolarity.NORMAL,
    val bPulsePolarity: BPolarity = BPolarity.NORMAL,
    val zPhaseMode: ZPhaseMode = ZPhaseMode.NOT_USED,
    val zPulsePolarity: ZPolarity = ZPolarity.NORMAL,
    val sPhaseMode: SPhaseMode? = SPhaseMode.NOT_USED,
    val sPulsePolarity: SPolarity = SPolarity.NORMAL,
    val inverseMode: InverseMode = InverseMode.DEFAULT,
    val aPulseCnt: Int = 0
) : WorkcellItem() {
    /**
     * The encoder input an item reads this encoder through: its channel.
     */
    val fbpChannel: EncoderCh
        get() = channel
}
