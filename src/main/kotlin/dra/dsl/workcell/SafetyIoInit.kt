/*
 * Holds which safety I/O function is assigned to each of eight input and eight output channels,
 * each defaulting to NOT_USED, so an instance built with no arguments leaves every channel
 * unassigned.
 */
package dra.dsl.workcell

import dra.drcf.client.packet.SafetyIoInput
import dra.drcf.client.packet.SafetyIoOutput

/**
 * Parameters run inputs 1 to 8 and then outputs 1 to 8, so positional arguments fill inputs first.
 * Named arguments or copy change one channel: SafetyIoInit(outputFunction3 = x) leaves the other
 * fifteen at NOT_USED.
 */
data class SafetyIoInit(
    // io input
    val inputFunction1: SafetyIoInput = SafetyIoInput.NOT_USED,
    val inputFunction2: SafetyIoInput = SafetyIoInput.NOT_USED,
    val inputFunction3: SafetyIoInput = SafetyIoInput.NOT_USED,
    val inputFunction4: SafetyIoInput = SafetyIoInput.NOT_USED,
    val inputFunction5: SafetyIoInput = SafetyIoInput.NOT_USED,
    val inputFunction6: SafetyIoInput = SafetyIoInput.NOT_USED,
    val inputFunction7: SafetyIoInput = SafetyIoInput.NOT_USED,
    val inputFunction8: SafetyIoInput = SafetyIoInput.NOT_USED,

    // io output
    val outputFunction1: SafetyIoOutput = SafetyIoOutput.NOT_USED,
    val outputFunction2: SafetyIoOutput = SafetyIoOutput.NOT_USED,
    val outputFunction3: SafetyIoOutput = SafetyIoOutput.NOT_USED,
    val outputFunction4: SafetyIoOutput = SafetyIoOutput.NOT_USED,
    val outputFunction5: SafetyIoOutput = SafetyIoOutput.NOT_USED,
    val outputFunction6: SafetyIoOutput = SafetyIoOutput.NOT_USED,
    val outputFunction7: SafetyIoOutput = SafetyIoOutput.NOT_USED,
    val outputFunction8: SafetyIoOutput = SafetyIoOutput.NOT_USED
)
