package dra.smartcontroller.view.task

import com.google.gson.JsonObject
import dra.common.template
import dra.common.view.PopupView
import dra.dsl.TypedJsonConverter
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.static_.robot.robot.UserCoordinate
import dra.engine.Order
import dra.engine.database.jooq.tables.pojos.WorkCellItem
import dra.node.PoseType
import dra.node.common.PoseWithType
import dra.smartcontroller.view.setup.RobotUpdate
import kotlinx.coroutines.delay
import org.jooq.DSLContext
import tornadofx.Controller
import tornadofx.inject

class TaskImportExportController : Controller() {
    val popupView: PopupView by inject()
    private val io: IoController by inject()
    private val license: License by inject()
    private val workcellViewController: WorkcellViewController by inject()
    private val weldingController: WeldingViewController by inject()

    fun coordiIDDuplicated(all: List<WorkcellItem>, ctx: DSLContext, workCellItem: WorkCellItem): Boolean {
        // Stored JSON that cannot be parsed is reported as not duplicated rather than failing the
        // check.
        val item = try { TypedJsonConverter.fromJson(TypedJsonConverter.gson.fromJson(workCellItem.workCellItem, JsonObject::class.java)) as WorkcellItem } catch (e: Exception) {
            return false
        }
        if (item is UserCoordinate) {
            // Only items whose main category in the engine's work-cell map is Robot are searched,
            // so items missing from that map are never counted. A duplicate is another enabled
            // UserCoordinate with the same coordinateId but a different id.
            all.groupBy { io.engine.workCellManager.map[it]?.category?.mainCategory }.filter { it.key == WorkcellMainCategory.Robot }.values.firstOrNull()?.filterIsInstance<UserCoordinate>()?.firstOrNull { i -> i.coordinateId == item.coordinateId && i.enable && i.id != item.id }?.apply { return true }
            return false
        }else {
            return false
        }
    }

    fun getPoseValueForDisplay(poseValue: String) : String {
        val pose = TypedJsonConverter.gson.fromJson(poseValue, PoseWithType::class.java)
        var strPoseVariableType = "posx"

        // Every pose type other than JOINT is shown as posx.
        if (pose.type == PoseType.JOINT) {
            strPoseVariableType = "posj"
        }
        return strPoseVariableType + "("+pose.pose1+", "+pose.pose2+", "+pose.pose3+", "+pose.pose4+", "+pose.pose5+", "+pose.pose6+")"
    }

    // Asks the other clients whether the item is being edited and polls for a reply
    // five times at 50 ms intervals; true means it is already opened elsewhere.
    suspend fun wciOpenStatusCheck(item: WorkcellItem): Boolean {
        // Cleared before the request so a reply left from an earlier check is not taken as this
        // answer.
        RobotUpdate.robotInfo.WCIOpendIP.value = null
        io.engine.client.sendMessagingAll("${Order.WCI_EDIT_REQ.ordinal}#${io.engine.client.auththenticationKey}#${item.id}")
        // Checks run at about 0, 50, 100, 150 and 200 ms, so a reply arriving later than that is
        // missed and false returns after about 250 ms.
        for(i in 1..5) {
            if (RobotUpdate.robotInfo.WCIOpendIP.value != null) {
                popupView.warningMessage(template.get("MSG_WORKCELL_VAL_182"))
                RobotUpdate.robotInfo.WCIOpendIP.value = null
                return true
            }
            delay(50)
        }
        return false
    }

    // Same as wciOpenStatusCheck, but for the item's task.
    suspend fun wciTaskOpenStatusCheck(item: WorkcellItem): Boolean {
        // A reply is detected by the task name becoming non-empty, so both fields are reset first
        // and again after a hit.
        RobotUpdate.robotInfo.WCIOpendTaskName.value = ""
        RobotUpdate.robotInfo.WCIOpendTaskId.value = null
        io.engine.client.sendMessagingAll("${Order.WCI_EDIT_TASK_REQ.ordinal}#${io.engine.client.auththenticationKey}#${item.id}")
        for(i in 1..5) {
            if (RobotUpdate.robotInfo.WCIOpendTaskName.value != "") {
                popupView.warningMessage(template.get("MSG_WORKCELL_VAL_183"))
                RobotUpdate.robotInfo.WCIOpendTaskName.value = ""
                RobotUpdate.robotInfo.WCIOpendTaskId.value = null
                return true
            }
            delay(50)
        }
        return false
    }
}
