/*
 * Keeps the tool-setting screen's three selections (tool centre position, tool weight and tool
 * shape) in step with the workcell items and with the robot client. updateToolSettingItems fills
 * the three observable lists from the workcell manager. Changing a selection property drives
 * tcpPose or toolWeightInfo through change listeners and flips the matching enable binding. Each
 * set method sends the chosen name to the client, waits for an AlarmLog within the configured
 * timeout, clears the selection on an alarm it does not accept, and stores the resulting item id
 * in RobotCurrentWorkcellItemRepository. prevent compares those stored ids with the names
 * robotInfo reports, then either reselects the stored item or resets it with warning popups.
 */
package dra.smartcontroller.view.toolsetting

import dra.common.template
import dra.common.view.PopupView
import dra.drcf.client.packet.AlarmLog
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.HasToolWeight
import dra.dsl.workcell.IsToolShape
import dra.dsl.workcell.WorkcellMainCategory
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.repository.RobotCurrentWorkcellItemRepository
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.logger.Tag
import dra.logger.logger
import dra.smartcontroller.view.jog.JogPose
import dra.smartcontroller.view.setup.RobotUpdate
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleObjectProperty
import javafx.collections.ObservableList
import tornadofx.Controller
import tornadofx.asObservable
import tornadofx.booleanBinding
import tornadofx.onChange
import java.util.UUID

class ToolSettingController : Controller() {
    private val io: IoController by inject()
    private val robotInfo: RobotInfoController by inject()
    private val popupView: PopupView by inject()

    /**
     * Candidates for the TCP selection. These are replaced wholesale by updateToolSettingItems.
     */
    val tcpWorkcellItems: ObservableList<HasToolCenterPosition> = arrayListOf<HasToolCenterPosition>().asObservable()
    val tcpWorkcellItem: SimpleObjectProperty<HasToolCenterPosition> =
        SimpleObjectProperty<HasToolCenterPosition>().apply {
            // The listener reads tcpPose when it fires, not at construction. So tcpPose being
            // declared further down does not matter once the controller is built.
            onChange {
                if (it != null) {
                    tcpPose.setTaskValues(
                        it.toolCenterPosition.position.x,
                        it.toolCenterPosition.position.y,
                        it.toolCenterPosition.position.z,
                        it.toolCenterPosition.position.a,
                        it.toolCenterPosition.position.b,
                        it.toolCenterPosition.position.c
                    )
                } else {
                    // A null selection comes from resetTcp, from a set that was not accepted, or
                    // from prevent's reset path. In each case the shown pose falls back to all
                    // zeros.
                    tcpPose.resetAllToZero()
                }
            }
        }
   
    
    /**
     * This is true only while a TCP item is selected. Clearing the selection turns it off again.
     */
    val enableSetTcp: BooleanBinding = tcpWorkcellItem.booleanBinding { it != null }

    /**
     * The pose starts disabled and zeroed, so nothing but zeros is shown until a TCP item is
     * selected.
     */
    val tcpPose = JogPose().apply {
        disableAll()
        resetAllToZero()
    }

    val toolWeightWorkcellItems: ObservableList<HasToolWeight> = arrayListOf<HasToolWeight>().asObservable()
    val toolWeightWorkcellItem: SimpleObjectProperty<HasToolWeight> =
        SimpleObjectProperty<HasToolWeight>().apply {
            onChange {
                if(it != null) {
                    toolWeightInfo.setValues(
                        it.toolWeight.weight,
                        it.toolWeight.centerOfGravity.cx,
                        it.toolWeight.centerOfGravity.cy,
                        it.toolWeight.centerOfGravity.cz
                    )
                } else {
                    // ToolWeightInfo.setValues is called with no arguments here, relying on its
                    // own defaults to clear the weight and centre-of-gravity fields.
                    toolWeightInfo.setValues()
                }
            }
        }
   
    val enableSetToolWeight: BooleanBinding = toolWeightWorkcellItem.booleanBinding { it != null }

    val toolWeightInfo = ToolWeightInfo().apply {
        disableAll()
    }
    val toolShapeWorkcellItems: ObservableList<IsToolShape> = arrayListOf<IsToolShape>().asObservable()
    /**
     * Unlike the other two selections, this one has no change listener. It only feeds
     * enableSetToolShape and setToolShape.
     */
    val toolShapeWorkcellItem: SimpleObjectProperty<IsToolShape> = SimpleObjectProperty()

    val enableSetToolShape: BooleanBinding = toolShapeWorkcellItem.booleanBinding { it != null }

    /**
     * The method rebuilds all three lists from a single all() snapshot, so they reflect the same
     * moment. Items whose enable flag is false never appear in any list.
     */
    suspend fun updateToolSettingItems() {
        val workcells = io.engine.workCellManager.all()
        // Items are grouped by the main category found through workCellManager.map. An item with
        // no map entry lands under a null key and so can never count as a Robot item.
        val workcellMap = workcells.groupBy { io.engine.workCellManager.map[it]?.category?.mainCategory }
        val toolCenterPositionWorkcellItemList = arrayListOf<HasToolCenterPosition>()
        val toolWeightWorkcellItemList = arrayListOf<HasToolWeight>()
        val toolShapeWorkcellItemList = arrayListOf<IsToolShape>()
        
        // TCP and tool-shape candidates come from every enabled item implementing the interface,
        // whatever its category.
        toolCenterPositionWorkcellItemList.addAll(workcells.filter { it is HasToolCenterPosition && it.enable }.map { it as HasToolCenterPosition })
        // Tool weights are limited to the Robot group. For example, an enabled HasToolWeight item
        // under another category is left out. With no Robot group at all, the list ends up empty
        // rather than null.
        toolWeightWorkcellItemList.addAll(workcellMap.filterKeys { it == WorkcellMainCategory.Robot }.values.firstOrNull()?.filter { it is HasToolWeight && it.enable }?.map { it as HasToolWeight } ?: emptyList())
        toolShapeWorkcellItemList.addAll(workcells.filter { it is IsToolShape && it.enable }.map { it as IsToolShape })

        // setAll replaces the contents in one change, so list observers see the swap rather than
        // item-by-item updates.
        tcpWorkcellItems.setAll(toolCenterPositionWorkcellItemList)
        toolWeightWorkcellItems.setAll(toolWeightWorkcellItemList)
        toolShapeWorkcellItems.setAll(toolShapeWorkcellItemList)
    }

    /**
     * Does nothing when no TCP item is selected. The whole exchange runs inside
     * RobotUpdate.loading.
     */
    suspend fun setTcp() {
        RobotUpdate.loading {
            tcpWorkcellItem.value?.let {
                val client = io.engine.client
                client.sendSetTcpCoordinateName(it.name)

                try {
                    // The client waits up to setToolTCPandWeightMilliseconds for an AlarmLog. The
                    // value is converted to Long because receive takes it in that form.
                    val receiveResult = client.receive(
                        configuration[SmartController.setToolTCPandWeightMilliseconds].toLong(),
                        *arrayOf(AlarmLog::class)
                    )

                    // An AlarmLog with log number 1110 leaves the selection in place. Any other
                    // log number sends a reset and clears the selection, which also zeroes tcpPose
                    // through the listener.
                    if(receiveResult is AlarmLog && receiveResult.logNo != 1110L) {
                        client.sendResetTcpCoordinate()
                        tcpWorkcellItem.value = null
                    }

                    // The lookup uses the selection as it stands after the alarm check. If the
                    // selection was cleared, the name is null, nothing matches, and a null id is
                    // stored.
                    val workcellItemId = io.engine.workCellManager.all().firstOrNull { it.name == tcpWorkcellItem.value?.name }

                    RobotCurrentWorkcellItemRepository.updateTcp(workcellItemId?.id)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    /**
     * Clearing the property zeroes tcpPose and disables enableSetTcp through the listener and
     * binding above.
     */
    suspend fun resetTcp() {
        io.engine.client.sendResetTcpCoordinate()
        tcpWorkcellItem.value = null
    }

    suspend fun setToolWeight() {
        RobotUpdate.loading {
            toolWeightWorkcellItem.value?.let {
                val client = io.engine.client
                client.sendSetToolInfoName(it.name)

                try {
                    val receiveResult = client.receive(
                        configuration[SmartController.setToolTCPandWeightMilliseconds].toLong(),
                        *arrayOf(AlarmLog::class)
                    )

                    // The weight follows the same flow as setTcp, but two log numbers, 1111 and
                    // 3210, leave the selection in place.
                    if(receiveResult is AlarmLog && receiveResult.logNo != 1111L && receiveResult.logNo != 3210L) {
                        client.sendResetToolInfo()
                        toolWeightWorkcellItem.value = null
                    }

                    val workcellItemId = io.engine.workCellManager.all().firstOrNull { it.name == toolWeightWorkcellItem.value?.name }

                    RobotCurrentWorkcellItemRepository.updateToolWeight(workcellItemId?.id)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    suspend fun resetToolWeight() {
        io.engine.client.sendResetToolInfo()
        // Clearing the property makes toolWeightInfo fall back to its defaults through the
        // listener.
        toolWeightWorkcellItem.value = null
    }

    /**
     * The shape follows the same send, receive and store flow as setTcp, without a surrounding
     * try.
     */
    suspend fun setToolShape() {
        RobotUpdate.loading {
            toolShapeWorkcellItem.value?.let {
                val client = io.engine.client
                client.sendSetToolShapeName(it.name)

                val receiveResult = client.receive(
                    configuration[SmartController.setToolTCPandWeightMilliseconds].toLong(),
                    *arrayOf(AlarmLog::class)
                )

                // Here the selection is undone whenever receive returns anything at all, not only
                // for particular log numbers.
                if(receiveResult != null){
                    client.sendResetToolShape()
                    toolShapeWorkcellItem.value = null
                }

                // A cleared selection gives a null name and so stores a null shape id.
                val workcellItemId = io.engine.workCellManager.all().firstOrNull { it.name == toolShapeWorkcellItem.value?.name }

                RobotCurrentWorkcellItemRepository.updateToolShape(workcellItemId?.id)
            }
        }
    }

    suspend fun resetToolShape() {
        io.engine.client.sendResetToolShape()
        toolShapeWorkcellItem.value = null
    }

    /**
     * This runs three independent checks, for TCP, then weight, then shape. Each compares the id
     * stored in the repository with the name robotInfo reports. A match reselects the stored item;
     * any mismatch resets that tool setting and shows warnings.
     */
    suspend fun prevent(){
        // Each wrapper resets first and then shows a closing warning. A failed check therefore
        // shows its own specific warning followed by this one.
        val resetTcpWithAlert = suspend {
            resetTcp()
            popupView.warningMessage(template["MSG_JOG_VAL_004"])
        }

        val resetToolWeightWithAlert = suspend {
            resetToolWeight()
            popupView.warningMessage(template["MSG_JOG_VAL_008"])
        }

        val resetToolShapeWithAlert = suspend {
            resetToolShape()
            popupView.warningMessage(template["MSG_JOG_VAL_012"])
        }

        logger.info(Tag.UI.Common, "tcp and ToolWeight prevent...")

        //region TCP - reselect + prevent 처리
        val currentTcpUuid: UUID? = RobotCurrentWorkcellItemRepository.robotCurrentTcp()

        logger.info(Tag.UI.Common, "TCP - reselect + prevent 처리")

        if (currentTcpUuid != null) {
            // A null result means the stored id no longer resolves to a workcell item in
            // workCellManager.
            val currentTcpWorkcellItem = io.engine.workCellManager.one(currentTcpUuid)

            if (currentTcpWorkcellItem == null) {
                popupView.warningMessage(template["MSG_JOG_VAL_002"]) // DB 삭제 경고
                resetTcpWithAlert()
            }
            else {
                logger.warn(Tag.UI.Popup, "DRCF TCP = ${robotInfo.currentTcpInfo.value}, TP TCP = ${currentTcpWorkcellItem.name}")

                // The match is by name only. Reselecting sets the property, which fills tcpPose
                // through its listener.
                if(robotInfo.currentTcpInfo.value == currentTcpWorkcellItem.name){
                    // The cast throws if the stored item does not implement HasToolCenterPosition.
                    tcpWorkcellItem.value = currentTcpWorkcellItem as HasToolCenterPosition
                }
                else {
                    popupView.warningMessage(template["MSG_JOG_VAL_001"])
                    resetTcpWithAlert()
                }
            }
        }
        else if(robotInfo.currentTcpInfo.value.isNullOrEmpty().not()) {
            // No TCP id is stored, yet robotInfo reports a non-empty TCP name. When both are
            // empty, nothing happens.
            popupView.warningMessage(template["MSG_JOG_VAL_003"])
            resetTcpWithAlert()
        }
        //endregion


        //region TOOL WEIGHT - reselect + prevent 처리
        val lastRegisteredDatabaseWeight: UUID? = RobotCurrentWorkcellItemRepository.robotCurrentToolWeight()

        logger.info(Tag.UI.Common, "Tool Weight - reselect + prevent 처리")

        if (lastRegisteredDatabaseWeight == null) {
            // Without a stored weight id, a reset happens only if the robot reports a tool name.
            if (robotInfo.currentToolInfo.value.isNullOrEmpty().not()) {
                popupView.warningMessage(template["MSG_JOG_VAL_007"]) // ToolWeight 있지만 DB정보 없음 경고
                resetToolWeightWithAlert()
            }
        } else {
            val registeredDatabaseWeight = io.engine.workCellManager.one(lastRegisteredDatabaseWeight)

            if (registeredDatabaseWeight == null) {
                popupView.warningMessage(template["MSG_JOG_VAL_006"])
                resetToolWeightWithAlert()
            }
            else {
                // An item is reselected only when its name equals the robot's current tool name
                // exactly. A null reported name never matches.
                if(registeredDatabaseWeight.name == robotInfo.currentToolInfo.value){
                    toolWeightWorkcellItem.value = registeredDatabaseWeight as HasToolWeight
                }
                else {
                    popupView.warningMessage(template["MSG_JOG_VAL_005"])
                    resetToolWeightWithAlert()
                }
            }
        }
        //endregion


        //region TOOL SHAPE - reselect + prevent 처리
        val lastRegisteredDatabaseToolShape: UUID? = RobotCurrentWorkcellItemRepository.robotCurrentToolShape()

        logger.info(Tag.UI.Common, "Tool Shape - reselect + prevent 처리")

        // The shape check mirrors the weight check, using robotInfo.currentToolShapeInfo.
        if (lastRegisteredDatabaseToolShape == null) {
            if (robotInfo.currentToolShapeInfo.value.isNullOrEmpty().not()) {
                popupView.warningMessage(template["MSG_JOG_VAL_011"]) // ToolShape 있지만 DB정보 없음 경고
                resetToolShapeWithAlert()
            }
        } else {
            val registeredDatabaseToolShape = io.engine.workCellManager.one(lastRegisteredDatabaseToolShape)

            if (registeredDatabaseToolShape == null) {
                popupView.warningMessage(template["MSG_JOG_VAL_010"])
                resetToolShapeWithAlert()
            }
            else {
                if(registeredDatabaseToolShape.name == robotInfo.currentToolShapeInfo.value){
                    // Setting the shape property only updates enableSetToolShape, since no
                    // listener is attached to it.
                    toolShapeWorkcellItem.value = registeredDatabaseToolShape as IsToolShape
                }
                else {
                    popupView.warningMessage(template["MSG_JOG_VAL_009"])
                    resetToolShapeWithAlert()
                }
            }
        }
        //endregion

        logger.info(Tag.UI.Common, "tcp and ToolWeight prevent end")
    }
}
