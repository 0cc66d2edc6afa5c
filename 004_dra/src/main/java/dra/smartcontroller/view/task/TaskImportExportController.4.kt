package dra.smartcontroller.view.task

import com.google.gson.JsonObject
import dra.drcf.client.packet.EncoderCh
import dra.dsl.TypedJsonConverter
import dra.dsl.workcell.HasModBusRtu
import dra.dsl.workcell.HasModBusTcp
import dra.dsl.workcell.HasPortSet
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellPort
import dra.dsl.workcell.isDuplicateEncoderChannel
import dra.dsl.workcell.static_.peripherals.conveyor.ConveyorTracker
import dra.dsl.workcell.static_.peripherals.other.ExternalEncoder
import dra.engine.database.jooq.tables.pojos.WorkCellItem
import dra.smartcontroller.view.setup.RobotUpdate
import dra.wci.model.model.SafetySetting
import tornadofx.Controller

class TaskImportExportController : Controller() {
    var hasDuplicatedChannel: Boolean = false

    // Checks an item (duplicated encoder channels, empty conveyor fields) and enables it.
    // Returns false when the item can't be used.
    suspend fun sendPackets(item: WorkcellItem, workCellItemList: List<WorkCellItem>): Boolean {

        val manager = io.engine.workCellManager

        var result = true
        var isDuplicated = false

        if (item is ExternalEncoder && manager.isDuplicateEncoderChannel(item)) {
            // This flag is only ever set here, never cleared, so it stays true for later items.
            hasDuplicatedChannel = true
            isDuplicated = true
        }
        RobotUpdate.robotInfo.isSafetySettingError.set(false)
        if (item is ExternalEncoder) {
            val isUseEncoderItem = manager.all().asSequence()
                .filter { it.enable }
                .filter { it is ConveyorTracker && it.encoderChannel == item.encoderChannel }
                .any()
        }
        if (item is ConveyorTracker) {
            // Проверка незаполненных полей конвейера
            val isConveyorHasEmptyField = if (item.encoderChannel != EncoderCh.UNKNOWN) {
                // Each of the six coordinates must parse as a Float: "1.5" passes, "" or "abc"
                // rejects the conveyor.
                item.count.isNullOrEmpty() || item.speed.isNullOrEmpty() ||
                        item.coordinates.x.toFloatOrNull() == null ||
                        item.coordinates.y.toFloatOrNull() == null ||
                        item.coordinates.z.toFloatOrNull() == null ||
                        item.coordinates.a.toFloatOrNull() == null ||
                        item.coordinates.b.toFloatOrNull() == null ||
                        item.coordinates.c.toFloatOrNull() == null
            } else {
                // A conveyor with an UNKNOWN encoder channel is always treated as incomplete and
                // rejected.
                true
            }
            if (isConveyorHasEmptyField) {
                return false
            }
            // Если есть на эту шт Enc-ю
            var hasEncoderItem =
                manager.all().any { it is ExternalEncoder && it.encoderChannel == item.encoderChannel }
            if (!hasEncoderItem) {
                // Если нет выбранной шт-ы Enc-и
                hasEncoderItem = workCellItemList.count {
                    it.id == item.encoderItem
                } > 0
            }
            if (!hasEncoderItem) {
                return false
            }
            // Если канал Enc-и выбранной шт-ы Enc-и уже занять
            workCellItemList.filter { it.id == item.encoderItem }.getOrNull(0)?.let {
                // The referenced row's JSON is decoded back into a workcell item; the cast throws
                // ClassCastException if it is not an ExternalEncoder.
                val usedEncoder = TypedJsonConverter.fromJson(
                    TypedJsonConverter.gson.fromJson(
                        it.workCellItem,
                        JsonObject::class.java
                    )
                ) as WorkcellItem as ExternalEncoder
                if (manager.isDuplicateEncoderChannel(usedEncoder)) {
                    return false
                }
            }
        }
        if (item is HasPortSet) {
            // Если один из вводов не введён, и он включен.
            for (input in item.portSet.inputPorts) {
                if (input.port is WorkcellPort.Modbus) {
                    if ((input.port as WorkcellPort.Modbus).port == -1 && input.enable) {
                    }
                }
            }
            // Если один из выводов не введён.
            for (output in item.portSet.outputPorts) {
                if (output.port is WorkcellPort.Modbus) {
                    if ((output.port as WorkcellPort.Modbus).port == -1) {
                    }
                }
            }
        }

        // После всех проверок.
        if (!isDuplicated) {
            // Duplicated encoders are never enabled.
            when (item) {
                is SafetySetting -> if (!onEnable(item, true, workCellItemList)) result = false

                is HasModBusRtu,
                is HasModBusTcp,
                -> if (!onEnable(item, true, workCellItemList)) {
                    // When a Modbus item fails to enable, onToggleEnable gets its current enable
                    // flag before reporting failure.
                    onToggleEnable(item, item.enable)
                    return false
                }

                else -> onEnable(item, true, workCellItemList)
            }
        }

        if (!result && item is SafetySetting) {
        }

        // The safety error flag is cleared again after the enable attempts.
        RobotUpdate.robotInfo.isSafetySettingError.set(false)
        // A duplicated encoder channel makes the result false even after every other check passes;
        // the SafetySetting result does not change the return value.
        return !isDuplicated
    }

}
