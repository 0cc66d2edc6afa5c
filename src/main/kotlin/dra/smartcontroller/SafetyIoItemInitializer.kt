/*
 * Reads the stored safety I/O configuration and looks at each of its eight output functions. Any
 * output holding one of three status functions has that function moved onto two normal I/O ports,
 * and the safety output is set to NOT_USED. The rewritten record is saved, and a SafetyIo item is
 * built from the same input and output values. That item keeps the passed item's id, name, enable
 * flag and speed reduction ratio, and is handed to SafetyIoItemUpdateBlock inside fx.
 */
package dra.smartcontroller

import dra.drcf.client.packet.SafetyIoOutput
import dra.dsl.workcell.SafetyIoInit
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.robot.robot.SafetyIo
import dra.engine.database.jooq.tables.pojos.NormalIoConfig
import dra.engine.database.jooq.tables.pojos.SafetyIoConfig
import dra.engine.repository.NormalIoRepository
import dra.engine.repository.SafetyRepository
import dra.fx.fx

/**
 * Because it implements the function type, this object can be passed anywhere a (WorkcellItem) ->
 * Unit handler is expected.
 */
internal object SafetyIoItemInitializer : (WorkcellItem) -> Unit {
    override fun invoke(safetyIoItem: WorkcellItem) {

        val movedOutput = listOf(
            SafetyIoOutput.TASK_OPERATING,
            SafetyIoOutput.ROBOT_IN_MOTION,
            SafetyIoOutput.SS1_2_DECELERATION_STATUS
        )

        val convertFunc = ConvertSafetyIoToNormalIo

        val safetyRecord = SafetyRepository.safetyIoConfig()

        val newOutput = mutableListOf(
            safetyRecord.outputFunction1,
            safetyRecord.outputFunction2,
            safetyRecord.outputFunction3,
            safetyRecord.outputFunction4,
            safetyRecord.outputFunction5,
            safetyRecord.outputFunction6,
            safetyRecord.outputFunction7,
            safetyRecord.outputFunction8
        )

        // Index i maps to normal ports 2i+1 and 2i+2, both given the converted function name; for
        // example outputFunction3 (i = 2) goes to ports 5 and 6.
        newOutput.forEachIndexed { i, v ->
            if (movedOutput.contains(v)) {
                // SafetyIO Output 기능을 일반 I/O 포트 두 개로 옮기고 해당 Safety 출력은 사용 안 함으로 바꿈
                NormalIoRepository.updateNormalIoConfigPort(
                    NormalIoConfig(2, (2 * (i + 1)) - 1, convertFunc(v).name)
                )
                NormalIoRepository.updateNormalIoConfigPort(
                    NormalIoConfig(2, 2 * (i + 1), convertFunc(v).name)
                )

                // Overwriting by index keeps the list at eight entries, so newOutput[0] to
                // newOutput[7] below stay valid.
                newOutput[i] = SafetyIoOutput.NOT_USED
            }
        }

        // Inputs are copied unchanged; only the outputs can differ from the stored record.
        val record = SafetyIoConfig(
            safetyRecord.id,
            safetyRecord.inputFunction1,
            safetyRecord.inputFunction2,
            safetyRecord.inputFunction3,
            safetyRecord.inputFunction4,
            safetyRecord.inputFunction5,
            safetyRecord.inputFunction6,
            safetyRecord.inputFunction7,
            safetyRecord.inputFunction8,
            newOutput[0],
            newOutput[1],
            newOutput[2],
            newOutput[3],
            newOutput[4],
            newOutput[5],
            newOutput[6],
            newOutput[7],
        )

        SafetyRepository.updateSafetyIoConfig(record)

        // The passed item must be a SafetyIo, and this cast runs only after both repositories have
        // been written.
        val updatedSafetyIoItem = SafetyIo(
            safetyIoItem.id,
            safetyIoItem.name,
            safetyIoItem.enable,
            SafetyIoInit(
                safetyRecord.inputFunction1,
                safetyRecord.inputFunction2,
                safetyRecord.inputFunction3,
                safetyRecord.inputFunction4,
                safetyRecord.inputFunction5,
                safetyRecord.inputFunction6,
                safetyRecord.inputFunction7,
                safetyRecord.inputFunction8,
                newOutput[0],
                newOutput[1],
                newOutput[2],
                newOutput[3],
                newOutput[4],
                newOutput[5],
                newOutput[6],
                newOutput[7]
            ),
            (safetyIoItem as SafetyIo).speedReductionRatio
        )

        fx { SafetyIoItemUpdateBlock(updatedSafetyIoItem) }
    }
}
