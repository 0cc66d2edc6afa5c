/*
 * Holds the function assigned to each of 16 input and 16 output I/O slots as JavaFX object
 * properties, each starting at NOT_USED. initData fills the properties from the robot controller's
 * global I/O list, while normalIoInitInitialize parses repository rows the same way but returns a
 * new NormalIoInit and leaves the properties untouched. Going the other way, inputList and
 * outputList turn the slots into packet codes, modelOutputList returns the output constants, and
 * normalIoDbInputData turns all 32 slots into configuration rows. In every direction, list
 * position i stands for slot i + 1.
 */
package dra.smartcontroller.view.workcellmanager.items.model

import dra.drcf.client.packet.NormalIoInput
import dra.drcf.client.packet.NormalIoOutput
import dra.drcf.client.packet.NormalIoType
import dra.dsl.workcell.NormalIoInit
import dra.engine.communicator.RobotInfoController
import dra.engine.database.jooq.tables.pojos.NormalIoConfig
import dra.engine.repository.NormalIoRepository
import javafx.beans.property.SimpleObjectProperty
import tornadofx.find

/**
 * Each slot property can be bound by a view, so writes from initData reach any bound control at
 * once. The constructor defaults mean a new model reports NOT_USED for every slot until initData
 * or a caller sets them.
 */
class NormalIoModel(
    val inputFunction1: SimpleObjectProperty<NormalIoInput> = SimpleObjectProperty(NormalIoInput.NOT_USED),
    val inputFunction2: SimpleObjectProperty<NormalIoInput> = SimpleObjectProperty(NormalIoInput.NOT_USED),
    val inputFunction3: SimpleObjectProperty<NormalIoInput> = SimpleObjectProperty(NormalIoInput.NOT_USED),
    val inputFunction4: SimpleObjectProperty<NormalIoInput> = SimpleObjectProperty(NormalIoInput.NOT_USED),
    val inputFunction5: SimpleObjectProperty<NormalIoInput> = SimpleObjectProperty(NormalIoInput.NOT_USED),
    val inputFunction6: SimpleObjectProperty<NormalIoInput> = SimpleObjectProperty(NormalIoInput.NOT_USED),
    val inputFunction7: SimpleObjectProperty<NormalIoInput> = SimpleObjectProperty(NormalIoInput.NOT_USED),
    val inputFunction8: SimpleObjectProperty<NormalIoInput> = SimpleObjectProperty(NormalIoInput.NOT_USED),
    val inputFunction9: SimpleObjectProperty<NormalIoInput> = SimpleObjectProperty(NormalIoInput.NOT_USED),
    val inputFunction10: SimpleObjectProperty<NormalIoInput> = SimpleObjectProperty(NormalIoInput.NOT_USED),
    val inputFunction11: SimpleObjectProperty<NormalIoInput> = SimpleObjectProperty(NormalIoInput.NOT_USED),
    val inputFunction12: SimpleObjectProperty<NormalIoInput> = SimpleObjectProperty(NormalIoInput.NOT_USED),
    val inputFunction13: SimpleObjectProperty<NormalIoInput> = SimpleObjectProperty(NormalIoInput.NOT_USED),
    val inputFunction14: SimpleObjectProperty<NormalIoInput> = SimpleObjectProperty(NormalIoInput.NOT_USED),
    val inputFunction15: SimpleObjectProperty<NormalIoInput> = SimpleObjectProperty(NormalIoInput.NOT_USED),
    val inputFunction16: SimpleObjectProperty<NormalIoInput> = SimpleObjectProperty(NormalIoInput.NOT_USED),
    val outputFunction1: SimpleObjectProperty<NormalIoOutput> = SimpleObjectProperty(NormalIoOutput.NOT_USED),
    val outputFunction2: SimpleObjectProperty<NormalIoOutput> = SimpleObjectProperty(NormalIoOutput.NOT_USED),
    val outputFunction3: SimpleObjectProperty<NormalIoOutput> = SimpleObjectProperty(NormalIoOutput.NOT_USED),
    val outputFunction4: SimpleObjectProperty<NormalIoOutput> = SimpleObjectProperty(NormalIoOutput.NOT_USED),
    val outputFunction5: SimpleObjectProperty<NormalIoOutput> = SimpleObjectProperty(NormalIoOutput.NOT_USED),
    val outputFunction6: SimpleObjectProperty<NormalIoOutput> = SimpleObjectProperty(NormalIoOutput.NOT_USED),
    val outputFunction7: SimpleObjectProperty<NormalIoOutput> = SimpleObjectProperty(NormalIoOutput.NOT_USED),
    val outputFunction8: SimpleObjectProperty<NormalIoOutput> = SimpleObjectProperty(NormalIoOutput.NOT_USED),
    val outputFunction9: SimpleObjectProperty<NormalIoOutput> = SimpleObjectProperty(NormalIoOutput.NOT_USED),
    val outputFunction10: SimpleObjectProperty<NormalIoOutput> = SimpleObjectProperty(NormalIoOutput.NOT_USED),
    val outputFunction11: SimpleObjectProperty<NormalIoOutput> = SimpleObjectProperty(NormalIoOutput.NOT_USED),
    val outputFunction12: SimpleObjectProperty<NormalIoOutput> = SimpleObjectProperty(NormalIoOutput.NOT_USED),
    val outputFunction13: SimpleObjectProperty<NormalIoOutput> = SimpleObjectProperty(NormalIoOutput.NOT_USED),
    val outputFunction14: SimpleObjectProperty<NormalIoOutput> = SimpleObjectProperty(NormalIoOutput.NOT_USED),
    val outputFunction15: SimpleObjectProperty<NormalIoOutput> = SimpleObjectProperty(NormalIoOutput.NOT_USED),
    val outputFunction16: SimpleObjectProperty<NormalIoOutput> = SimpleObjectProperty(NormalIoOutput.NOT_USED)
) {
    // Returns one packet code per input slot in slot order, so index 0 is slot 1 and the list
    // always has 16 entries. Every slot must hold a non-null constant here, because packetCode is
    // read straight from each property value.
    fun inputList(): List<Short> = listOf(
        inputFunction1.value.packetCode,
        inputFunction2.value.packetCode,
        inputFunction3.value.packetCode,
        inputFunction4.value.packetCode,
        inputFunction5.value.packetCode,
        inputFunction6.value.packetCode,
        inputFunction7.value.packetCode,
        inputFunction8.value.packetCode,
        inputFunction9.value.packetCode,
        inputFunction10.value.packetCode,
        inputFunction11.value.packetCode,
        inputFunction12.value.packetCode,
        inputFunction13.value.packetCode,
        inputFunction14.value.packetCode,
        inputFunction15.value.packetCode,
        inputFunction16.value.packetCode
    )

    // Same as inputList but for the 16 output slots, again with index 0 for slot 1 and a non-null
    // value needed in each slot.
    fun outputList(): List<Short> = listOf(
        outputFunction1.value.packetCode,
        outputFunction2.value.packetCode,
        outputFunction3.value.packetCode,
        outputFunction4.value.packetCode,
        outputFunction5.value.packetCode,
        outputFunction6.value.packetCode,
        outputFunction7.value.packetCode,
        outputFunction8.value.packetCode,
        outputFunction9.value.packetCode,
        outputFunction10.value.packetCode,
        outputFunction11.value.packetCode,
        outputFunction12.value.packetCode,
        outputFunction13.value.packetCode,
        outputFunction14.value.packetCode,
        outputFunction15.value.packetCode,
        outputFunction16.value.packetCode
    )

    // Returns the output constants themselves rather than their packet codes, keeping the same
    // slot order as outputList.
    fun modelOutputList(): List<NormalIoOutput> = listOf(
        outputFunction1.value,
        outputFunction2.value,
        outputFunction3.value,
        outputFunction4.value,
        outputFunction5.value,
        outputFunction6.value,
        outputFunction7.value,
        outputFunction8.value,
        outputFunction9.value,
        outputFunction10.value,
        outputFunction11.value,
        outputFunction12.value,
        outputFunction13.value,
        outputFunction14.value,
        outputFunction15.value,
        outputFunction16.value
    )

    // Rebuilds every slot from the controller's current global list. Rows are split by type into
    // two lists in the order they arrive, and the position within each list decides the slot; no
    // slot number is read from the row. There must be at least 16 rows of each type, or the
    // indexing below throws IndexOutOfBoundsException, and rows past the sixteenth of a type are
    // ignored.
    fun initData() {
        val inputData = ArrayList<NormalIoInput?>()
        val outputData = ArrayList<NormalIoOutput?>()

        // find resolves the controller through TornadoFX, and the cast throws ClassCastException
        // for any element that is not a NormalIoConfig. The index from forEachIndexed is unused,
        // so list order alone carries the slot.
        find<RobotInfoController>().globalNormalIOVal.value.forEachIndexed { _, normalIoConfig ->
            (normalIoConfig as NormalIoConfig).run {
                // Rows whose type matches neither the INPUT nor the OUTPUT packet code fall
                // through the when and are skipped, so they take up no slot.
                when (type) {
                    NormalIoType.INPUT.packetCode.toInt() -> {
                        // The stored function name is matched against enum constant names. A name
                        // that matches nothing still adds null, which keeps later rows in their
                        // slots; for example, input rows named A, unknown, B give [A, null, B], so
                        // slot 3 gets B.
                        inputData.add(NormalIoInput.values().firstOrNull { it.name == function })
                    }
                    NormalIoType.OUTPUT.packetCode.toInt() -> {
                        outputData.add(NormalIoOutput.values().firstOrNull { it.name == function })
                    }
                }
            }
        }

        // Each assignment fires the property's listeners, so bound views update slot by slot. A
        // null from an unmatched name is stored as is.
        inputFunction1.value = inputData[0]
        inputFunction2.value = inputData[1]
        inputFunction3.value = inputData[2]
        inputFunction4.value = inputData[3]
        inputFunction5.value = inputData[4]
        inputFunction6.value = inputData[5]
        inputFunction7.value = inputData[6]
        inputFunction8.value = inputData[7]
        inputFunction9.value = inputData[8]
        inputFunction10.value = inputData[9]
        inputFunction11.value = inputData[10]
        inputFunction12.value = inputData[11]
        inputFunction13.value = inputData[12]
        inputFunction14.value = inputData[13]
        inputFunction15.value = inputData[14]
        inputFunction16.value = inputData[15]

        outputFunction1.value = outputData[0]
        outputFunction2.value = outputData[1]
        outputFunction3.value = outputData[2]
        outputFunction4.value = outputData[3]
        outputFunction5.value = outputData[4]
        outputFunction6.value = outputData[5]
        outputFunction7.value = outputData[6]
        outputFunction8.value = outputData[7]
        outputFunction9.value = outputData[8]
        outputFunction10.value = outputData[9]
        outputFunction11.value = outputData[10]
        outputFunction12.value = outputData[11]
        outputFunction13.value = outputData[12]
        outputFunction14.value = outputData[13]
        outputFunction15.value = outputData[14]
        outputFunction16.value = outputData[15]
    }

    // Builds 32 rows, first the inputs and then the outputs, each in ascending slot order. The
    // first argument is 1 for inputs and 2 for outputs, and the second is the slot number.
    // initData and normalIoInitInitialize keep only rows whose type equals the INPUT or OUTPUT
    // packet code, and they take slots from row order, so saved rows read back into the same slots
    // only if the store returns them in this order and those codes are 1 and 2.
    fun normalIoDbInputData(): List<NormalIoConfig> {
        val data = ArrayList<NormalIoConfig>()

        // The enum constant's name is what gets saved, which is what the readers match on later. A
        // slot left null would fail here when its name is read.
        data.add(NormalIoConfig(1, 1, inputFunction1.value.name))
        data.add(NormalIoConfig(1, 2, inputFunction2.value.name))
        data.add(NormalIoConfig(1, 3, inputFunction3.value.name))
        data.add(NormalIoConfig(1, 4, inputFunction4.value.name))
        data.add(NormalIoConfig(1, 5, inputFunction5.value.name))
        data.add(NormalIoConfig(1, 6, inputFunction6.value.name))
        data.add(NormalIoConfig(1, 7, inputFunction7.value.name))
        data.add(NormalIoConfig(1, 8, inputFunction8.value.name))
        data.add(NormalIoConfig(1, 9, inputFunction9.value.name))
        data.add(NormalIoConfig(1, 10, inputFunction10.value.name))
        data.add(NormalIoConfig(1, 11, inputFunction11.value.name))
        data.add(NormalIoConfig(1, 12, inputFunction12.value.name))
        data.add(NormalIoConfig(1, 13, inputFunction13.value.name))
        data.add(NormalIoConfig(1, 14, inputFunction14.value.name))
        data.add(NormalIoConfig(1, 15, inputFunction15.value.name))
        data.add(NormalIoConfig(1, 16, inputFunction16.value.name))

        // Output rows follow all 16 input rows and use 2 as their first argument.
        data.add(NormalIoConfig(2, 1, outputFunction1.value.name))
        data.add(NormalIoConfig(2, 2, outputFunction2.value.name))
        data.add(NormalIoConfig(2, 3, outputFunction3.value.name))
        data.add(NormalIoConfig(2, 4, outputFunction4.value.name))
        data.add(NormalIoConfig(2, 5, outputFunction5.value.name))
        data.add(NormalIoConfig(2, 6, outputFunction6.value.name))
        data.add(NormalIoConfig(2, 7, outputFunction7.value.name))
        data.add(NormalIoConfig(2, 8, outputFunction8.value.name))
        data.add(NormalIoConfig(2, 9, outputFunction9.value.name))
        data.add(NormalIoConfig(2, 10, outputFunction10.value.name))
        data.add(NormalIoConfig(2, 11, outputFunction11.value.name))
        data.add(NormalIoConfig(2, 12, outputFunction12.value.name))
        data.add(NormalIoConfig(2, 13, outputFunction13.value.name))
        data.add(NormalIoConfig(2, 14, outputFunction14.value.name))
        data.add(NormalIoConfig(2, 15, outputFunction15.value.name))
        data.add(NormalIoConfig(2, 16, outputFunction16.value.name))

        return data
    }

    // Parses NormalIoRepository.normalIoConfig() with the same rules as initData: split by type,
    // keep arrival order, and store null for names that match no constant. It returns a fresh
    // NormalIoInit and does not touch the model's properties. The same rule applies, at least 16
    // rows of each type.
    fun normalIoInitInitialize(): NormalIoInit {
        val inputData = ArrayList<NormalIoInput?>()
        val outputData = ArrayList<NormalIoOutput?>()

        // Reading straight from the repository means this result reflects what is stored, not any
        // edits still held in the properties or in the controller's global list.
        NormalIoRepository.normalIoConfig().forEachIndexed { _, normalIoConfig ->
            (normalIoConfig as NormalIoConfig).run {
                when (type) {
                    NormalIoType.INPUT.packetCode.toInt() -> {
                        inputData.add(NormalIoInput.values().firstOrNull { it.name == function })
                    }
                    NormalIoType.OUTPUT.packetCode.toInt() -> {
                        outputData.add(NormalIoOutput.values().firstOrNull { it.name == function })
                    }
                }
            }
        }

        // Position i of each list becomes parameter i + 1, so slot 1 is inputData[0]. Unmatched
        // names reach NormalIoInit as null.
        return NormalIoInit(
            inputFunction1 = inputData[0],
            inputFunction2 = inputData[1],
            inputFunction3 = inputData[2],
            inputFunction4 = inputData[3],
            inputFunction5 = inputData[4],
            inputFunction6 = inputData[5],
            inputFunction7 = inputData[6],
            inputFunction8 = inputData[7],
            inputFunction9 = inputData[8],
            inputFunction10 = inputData[9],
            inputFunction11 = inputData[10],
            inputFunction12 = inputData[11],
            inputFunction13 = inputData[12],
            inputFunction14 = inputData[13],
            inputFunction15 = inputData[14],
            inputFunction16 = inputData[15],
            outputFunction1 = outputData[0],
            outputFunction2 = outputData[1],
            outputFunction3 = outputData[2],
            outputFunction4 = outputData[3],
            outputFunction5 = outputData[4],
            outputFunction6 = outputData[5],
            outputFunction7 = outputData[6],
            outputFunction8 = outputData[7],
            outputFunction9 = outputData[8],
            outputFunction10 = outputData[9],
            outputFunction11 = outputData[10],
            outputFunction12 = outputData[11],
            outputFunction13 = outputData[12],
            outputFunction14 = outputData[13],
            outputFunction15 = outputData[14],
            outputFunction16 = outputData[15]
        )
    }
}
