/*
 * Fills the external encoder view's observable fields from the ExternalEncoder held as its
 * parameter item, so the form shows the stored settings.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.drcf.client.packet.SPhaseMode
import dra.dsl.workcell.static_.peripherals.other.ExternalEncoder

/** Copies the encoder item's settings into the view; a missing S-phase mode falls back to count clear. */
internal fun ExternalEncoderView.loadEncoderSettings() {
    // Each line casts parameter.item to ExternalEncoder, so an item of another type throws
    // ClassCastException here, before any field is set.
    channel.value = (parameter.item as ExternalEncoder).channel
    abPhaseMode.value = (parameter.item as ExternalEncoder).abPhaseMode
    aPhasePolarity.value = (parameter.item as ExternalEncoder).aPulsePolarity
    bPhasePolarity.value = (parameter.item as ExternalEncoder).bPulsePolarity
    zPhaseMode.value = (parameter.item as ExternalEncoder).zPhaseMode
    zPhasePolarity.value = (parameter.item as ExternalEncoder).zPulsePolarity
    // The count field holds text, so the number is converted with toString; for example, 1024
    // becomes "1024".
    aPulseCount.value = (parameter.item as ExternalEncoder).aPulseCnt.toString()
    sPhaseMode.value = (parameter.item as ExternalEncoder).sPhaseMode
    if (null == sPhaseMode.value) {
        sPhaseMode.value = SPhaseMode.ENCODER_COUNT_CLEAR
    }
    sPhasePolarity.value = (parameter.item as ExternalEncoder).sPulsePolarity
    inverseMode.value = (parameter.item as ExternalEncoder).inverseMode
}
