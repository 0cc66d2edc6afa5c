package dra.dsl.workcell

import dra.drcf.client.packet.NormalIoInput
import dra.drcf.client.packet.NormalIoOutput

/**
 * Functions of the sixteen normal input and sixteen normal output ports, each NOT_USED by default.
 * A slot is null when the stored function name matched no known function.
 */
data class NormalIoInit(
    // io input
    val inputFunction1: NormalIoInput? = NormalIoInput.NOT_USED,
    val inputFunction2: NormalIoInput? = NormalIoInput.NOT_USED,
    val inputFunction3: NormalIoInput? = NormalIoInput.NOT_USED,
    val inputFunction4: NormalIoInput? = NormalIoInput.NOT_USED,
    val inputFunction5: NormalIoInput? = NormalIoInput.NOT_USED,
    val inputFunction6: NormalIoInput? = NormalIoInput.NOT_USED,
    val inputFunction7: NormalIoInput? = NormalIoInput.NOT_USED,
    val inputFunction8: NormalIoInput? = NormalIoInput.NOT_USED,
    val inputFunction9: NormalIoInput? = NormalIoInput.NOT_USED,
    val inputFunction10: NormalIoInput? = NormalIoInput.NOT_USED,
    val inputFunction11: NormalIoInput? = NormalIoInput.NOT_USED,
    val inputFunction12: NormalIoInput? = NormalIoInput.NOT_USED,
    val inputFunction13: NormalIoInput? = NormalIoInput.NOT_USED,
    val inputFunction14: NormalIoInput? = NormalIoInput.NOT_USED,
    val inputFunction15: NormalIoInput? = NormalIoInput.NOT_USED,
    val inputFunction16: NormalIoInput? = NormalIoInput.NOT_USED,

    // io output
    val outputFunction1: NormalIoOutput? = NormalIoOutput.NOT_USED,
    val outputFunction2: NormalIoOutput? = NormalIoOutput.NOT_USED,
    val outputFunction3: NormalIoOutput? = NormalIoOutput.NOT_USED,
    val outputFunction4: NormalIoOutput? = NormalIoOutput.NOT_USED,
    val outputFunction5: NormalIoOutput? = NormalIoOutput.NOT_USED,
    val outputFunction6: NormalIoOutput? = NormalIoOutput.NOT_USED,
    val outputFunction7: NormalIoOutput? = NormalIoOutput.NOT_USED,
    val outputFunction8: NormalIoOutput? = NormalIoOutput.NOT_USED,
    val outputFunction9: NormalIoOutput? = NormalIoOutput.NOT_USED,
    val outputFunction10: NormalIoOutput? = NormalIoOutput.NOT_USED,
    val outputFunction11: NormalIoOutput? = NormalIoOutput.NOT_USED,
    val outputFunction12: NormalIoOutput? = NormalIoOutput.NOT_USED,
    val outputFunction13: NormalIoOutput? = NormalIoOutput.NOT_USED,
    val outputFunction14: NormalIoOutput? = NormalIoOutput.NOT_USED,
    val outputFunction15: NormalIoOutput? = NormalIoOutput.NOT_USED,
    val outputFunction16: NormalIoOutput? = NormalIoOutput.NOT_USED
)
