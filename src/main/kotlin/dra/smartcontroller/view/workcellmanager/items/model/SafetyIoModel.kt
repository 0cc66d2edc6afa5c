/*
 * Holds one safety I/O setup of eight input and eight output function slots as JavaFX properties,
 * each starting at NOT_USED, so a view can bind to them. inputList, outputList and item read the
 * slot values at call time and copy them into a list or a SafetyIoInit, so later edits don't reach
 * an earlier result. safetyIoInitInitialize ignores these properties and builds a SafetyIoInit
 * from SafetyRepository's stored config instead.
 */
package dra.smartcontroller.view.workcellmanager.items.model

import dra.drcf.client.packet.SafetyIoInput
import dra.drcf.client.packet.SafetyIoOutput
import dra.dsl.workcell.SafetyIoInit
import dra.engine.repository.SafetyRepository
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty

/**
 * The properties are public vals, so callers change a slot by setting its value rather than
 * swapping the property object, which keeps any bindings on it alive.
 */
class SafetyIoModel(
    val id: SimpleIntegerProperty = SimpleIntegerProperty(1),
    val inputFunction1: SimpleObjectProperty<SafetyIoInput> = SimpleObjectProperty(SafetyIoInput.NOT_USED),
    val inputFunction2: SimpleObjectProperty<SafetyIoInput> = SimpleObjectProperty(SafetyIoInput.NOT_USED),
    val inputFunction3: SimpleObjectProperty<SafetyIoInput> = SimpleObjectProperty(SafetyIoInput.NOT_USED),
    val inputFunction4: SimpleObjectProperty<SafetyIoInput> = SimpleObjectProperty(SafetyIoInput.NOT_USED),
    val inputFunction5: SimpleObjectProperty<SafetyIoInput> = SimpleObjectProperty(SafetyIoInput.NOT_USED),
    val inputFunction6: SimpleObjectProperty<SafetyIoInput> = SimpleObjectProperty(SafetyIoInput.NOT_USED),
    val inputFunction7: SimpleObjectProperty<SafetyIoInput> = SimpleObjectProperty(SafetyIoInput.NOT_USED),
    val inputFunction8: SimpleObjectProperty<SafetyIoInput> = SimpleObjectProperty(SafetyIoInput.NOT_USED),
    val outputFunction1: SimpleObjectProperty<SafetyIoOutput> = SimpleObjectProperty(SafetyIoOutput.NOT_USED),
    val outputFunction2: SimpleObjectProperty<SafetyIoOutput> = SimpleObjectProperty(SafetyIoOutput.NOT_USED),
    val outputFunction3: SimpleObjectProperty<SafetyIoOutput> = SimpleObjectProperty(SafetyIoOutput.NOT_USED),
    val outputFunction4: SimpleObjectProperty<SafetyIoOutput> = SimpleObjectProperty(SafetyIoOutput.NOT_USED),
    val outputFunction5: SimpleObjectProperty<SafetyIoOutput> = SimpleObjectProperty(SafetyIoOutput.NOT_USED),
    val outputFunction6: SimpleObjectProperty<SafetyIoOutput> = SimpleObjectProperty(SafetyIoOutput.NOT_USED),
    val outputFunction7: SimpleObjectProperty<SafetyIoOutput> = SimpleObjectProperty(SafetyIoOutput.NOT_USED),
    val outputFunction8: SimpleObjectProperty<SafetyIoOutput> = SimpleObjectProperty(SafetyIoOutput.NOT_USED)
) {
    // Index 0 holds slot 1, so if inputFunction3 is set, its value lands at index 2.
    fun inputList() = listOf(
        inputFunction1.value,
        inputFunction2.value,
        inputFunction3.value,
        inputFunction4.value,
        inputFunction5.value,
        inputFunction6.value,
        inputFunction7.value,
        inputFunction8.value
    )

    // Built the same way as inputList, with outputFunction1 at index 0.
    fun outputList() = listOf(
        outputFunction1.value,
        outputFunction2.value,
        outputFunction3.value,
        outputFunction4.value,
        outputFunction5.value,
        outputFunction6.value,
        outputFunction7.value,
        outputFunction8.value
    )

    // The result reflects what the repository holds, not edits made through this model's
    // properties.
    fun safetyIoInitInitialize(): SafetyIoInit {
        // The repository is read on every call, and nothing is cached here.
        val ioConfig = SafetyRepository.safetyIoConfig()
        // SafetyIoInit takes its arguments by position, so swapping two lines here would silently
        // move a function to another slot.
        return SafetyIoInit(
            ioConfig.inputFunction1,
            ioConfig.inputFunction2,
            ioConfig.inputFunction3,
            ioConfig.inputFunction4,
            ioConfig.inputFunction5,
            ioConfig.inputFunction6,
            ioConfig.inputFunction7,
            ioConfig.inputFunction8,
            ioConfig.outputFunction1,
            ioConfig.outputFunction2,
            ioConfig.outputFunction3,
            ioConfig.outputFunction4,
            ioConfig.outputFunction5,
            ioConfig.outputFunction6,
            ioConfig.outputFunction7,
            ioConfig.outputFunction8
        )
    }

    /** The sixteen slots as they stand now, in SafetyIoInit's order (inputs 1 to 8, then outputs 1 to 8). */
    val item: SafetyIoInit
        get() = SafetyIoInit(
            inputFunction1.value, inputFunction2.value, inputFunction3.value, inputFunction4.value,
            inputFunction5.value, inputFunction6.value, inputFunction7.value, inputFunction8.value,
            outputFunction1.value, outputFunction2.value, outputFunction3.value, outputFunction4.value,
            outputFunction5.value, outputFunction6.value, outputFunction7.value, outputFunction8.value
        )
}
