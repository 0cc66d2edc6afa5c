package dra.smartcontroller.view.task

import com.google.gson.JsonObject
import dra.dsl.TypedJsonConverter
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.HasWeldingMachine
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.static_.peripherals.conveyor.ConveyorTracker
import dra.dsl.workcell.static_.peripherals.other.ExternalEncoder
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.dsl.workcell.static_.peripherals.welding.WeavingCondition
import dra.dsl.workcell.static_.peripherals.welding.WeldingCondition
import dra.dsl.workcell.static_.robot.robot.UserCoordinate
import dra.engine.database.jooq.tables.pojos.WorkCellItem
import org.jooq.DSLContext
import tornadofx.Controller

class TaskImportExportController : Controller() {
    // Checks whether adding the given workcell item would exceed the limit for its type.
    fun isLimitOver(all: List<WorkcellItem>, ctx: DSLContext, workCellItem: WorkCellItem): Boolean {

        val json = workCellItem.workCellItem

        val item: WorkcellItem = try {
            TypedJsonConverter.fromJson(TypedJsonConverter.gson.fromJson(json, JsonObject::class.java)) as WorkcellItem
        } catch (e: Exception) {
            // Bad JSON, or JSON that is not a WorkcellItem, is reported as within the limit.
            return false
        }

        // ex) json 타입이 원하는 타입이 아닌 경우 fail을 반환함

        if (item is ExternalEncoder) {
            // Only enabled items count: with two enabled encoders present, a third is refused.
            if (all.filter{ it.enable }.count { it is ExternalEncoder } >= 2) {
                return true
            }
        } else if (item is ConveyorTracker) {
            if (all.filter{ it.enable }.count { it is ConveyorTracker } >= 10) {
                return true
            }
        }

        // This chain is separate from the one above, so one item can meet both checks.
        if (item is HasToolCenterPosition) {
            if (all.filter{ it.enable }.count { it is HasToolCenterPosition } >= 50) {
                return true
            }
        } else if (item is UserCoordinate) {
            // Among items the work cell manager maps to the Robot main category, an enabled
            // UserCoordinate with the same coordinateId and a different id means the coordinate
            // already exists, so no limit applies. Items absent from the map fall under a null key
            // and are ignored.
            all.asSequence()
                .groupBy { getIo().engine.workCellManager.map[it]?.category?.mainCategory }
                .filter { it.key == WorkcellMainCategory.Robot }
                .values
                .firstOrNull()
                ?.find {
                    it is UserCoordinate && it.coordinateId == item.coordinateId && it.enable && it.id != item.id
                }
                ?.let {
                    return false
                }

            if (all.filter{ it.enable }.count { it is UserCoordinate } >= 100) {
                return true
            }
        } else if (item is SmartVisionCamera) {
            // Disabled items count here too, so any existing camera blocks another.
            if (all.any { it is SmartVisionCamera }) {
                return true
            }
        } else if (item is WeldingCondition) {
            if (all.any { it is WeldingCondition }) {
                return true
            }
        } else if (item is WeavingCondition) {
            if (all.any { it is WeavingCondition }) {
                return true
            }
        } else if (item is HasWeldingMachine) {
            if (all.filter{ it.enable }.count { it is HasWeldingMachine } >= 1) {
                return true
            }
        }

        return false
    }
}
