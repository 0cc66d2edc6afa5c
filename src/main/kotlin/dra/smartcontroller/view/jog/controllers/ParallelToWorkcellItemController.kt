/*
 * Offers the enabled peripheral workcell items that have a pallet position, copies the poses of
 * the chosen item's pallet into up to four JogPose points, and starts or stops align-axis and
 * parallel-axis jogs built from those points. jogInit fills workcellItems and keeps the selection
 * only if it is still listed. Changing workcellItem binds or clears the points through its change
 * listener. The start methods read the points' task poses when called and pass them to
 * MotionController. The parallel jog also drives HeartBeatTransition, sending Start after the move
 * request and Stop before the slow stop.
 */
package dra.smartcontroller.view.jog.controllers

import dra.drcf.client.packet.CoordinateType
import dra.drcf.client.packet.JogToolAxis
import dra.dsl.workcell.HasPalletPosition
import dra.dsl.workcell.WorkcellBasicPalletPosition
import dra.dsl.workcell.WorkcellBasicPalletPositionAdvanced
import dra.dsl.workcell.WorkcellCirclePalletPosition
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellLinePalletPosition
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.WorkcellPallet4PointPosition
import dra.dsl.workcell.WorkcellPalletPosition
import dra.dsl.workcell.WorkcellRhombusPalletPosition
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.motion.AlignAxis
import dra.engine.communicator.motion.MotionController
import dra.engine.communicator.motion.ParallelAxis
import dra.smartcontroller.view.jog.JogPose
import javafx.beans.property.SimpleObjectProperty
import javafx.collections.ObservableList
import tornadofx.Controller
import tornadofx.asObservable
import tornadofx.onChange

class ParallelToWorkcellItemController : Controller() {

    private val io: IoController by inject()
    private val robotInfo: RobotInfoController by inject()
    private val motionController: MotionController by inject()
    private val heartBeatTransition: HeartBeatTransition by inject()

    /**
     * Items offered for selection; jogInit replaces the whole content with setAll rather than
     * adding to it.
     */
    val workcellItems: ObservableList<HasPalletPosition> = mutableListOf<HasPalletPosition>().asObservable()
    /**
     * Selected item; a non-null value copies its pallet poses into the points, and null clears all
     * four points.
     */
    val workcellItem: SimpleObjectProperty<HasPalletPosition?> = SimpleObjectProperty<HasPalletPosition?>().apply {
        onChange {
            if (it != null) {
                bindPoints(it.palletPosition)
            } else {
                resetPoints()
            }
        }
    }
    /**
     * Each of the four points starts with disableAll applied, and its task values are filled in by
     * bindPoints.
     */
    val point1: JogPose = JogPose().apply {
        disableAll()
    }
    val point2: JogPose = JogPose().apply {
        disableAll()
    }
    val point3: JogPose = JogPose().apply {
        disableAll()
    }
    val point4: JogPose = JogPose().apply {
        disableAll()
    }

    fun jogInit(workcells: List<WorkcellItem>) {
        // Items are grouped by the main category of their type in workCellManager; an item with no
        // type there falls under a null key and is dropped by the Peripherals filter below.
        val workcellMap = workcells.groupBy {
            val type = io.engine.workCellManager.map[it]
            type?.category?.mainCategory
        }

        val parallelToTargetWorkcellItemList = mutableListOf<HasPalletPosition>()
        // Enabled peripheral items that have a pallet position, line pallets excluded
        workcellMap.filter { it.key == WorkcellMainCategory.Peripherals }.values.firstOrNull()?.let {
            // The cast in the following map cannot fail, because this filter has already checked
            // that each item is a HasPalletPosition.
            parallelToTargetWorkcellItemList.addAll(it.filter {
                it is HasPalletPosition && it.enable && it.palletPosition !is WorkcellLinePalletPosition
            }.map { it as HasPalletPosition})
        }

        // Points are cleared before the list is replaced. Setting the property to the same item it
        // already holds raises no change event, so the points are rebound here.
        resetPoints()
        workcellItems.setAll(parallelToTargetWorkcellItemList)
        val prevItem = workcellItem.value
        // If nothing was selected, prevItem is null, the list holds no null, and the else branch
        // runs, setting null again without a change event.
        if (parallelToTargetWorkcellItemList.contains(prevItem)) {
            workcellItem.value = prevItem
            prevItem?.let { bindPoints(it.palletPosition) }
        } else {
            workcellItem.value = null
        }
    }

    /**
     * Copies poses by pallet type: basic, rhombus and advanced basic pallets fill points 1 to 3,
     * line pallets fill points 1 and 2, and four-point pallets fill all four. Any other type
     * leaves the points untouched.
     */
    private fun bindPoints(palletPosition: WorkcellPalletPosition) {
        if (palletPosition is WorkcellBasicPalletPosition) {
            point1.setTaskValues(palletPosition.pose1)
            point2.setTaskValues(palletPosition.pose2)
            point3.setTaskValues(palletPosition.pose3)
        } else if (palletPosition is WorkcellLinePalletPosition) {
            point1.setTaskValues(palletPosition.pose1)
            point2.setTaskValues(palletPosition.pose2)
        } else if (palletPosition is WorkcellRhombusPalletPosition) {
            point1.setTaskValues(palletPosition.pose1)
            point2.setTaskValues(palletPosition.pose2)
            point3.setTaskValues(palletPosition.pose3)
        } else if (palletPosition is WorkcellCirclePalletPosition) {
            throw NotImplementedError()
        } else if (palletPosition is WorkcellPallet4PointPosition) {
            point1.setTaskValues(palletPosition.pose1)
            point2.setTaskValues(palletPosition.pose2)
            point3.setTaskValues(palletPosition.pose3)
            point4.setTaskValues(palletPosition.pose4)
        } else if (palletPosition is WorkcellBasicPalletPositionAdvanced) {
            point1.setTaskValues(palletPosition.pose1)
            point2.setTaskValues(palletPosition.pose2)
            point3.setTaskValues(palletPosition.pose3)
        }
    }

    /**
     * Clears all four points, whatever pallet type was bound before.
     */
    fun resetPoints() {
        point1.resetAllToNull()
        point2.resetAllToNull()
        point3.resetAllToNull()
        point4.resetAllToNull()
    }

    /**
     * Builds the align motion along the tool Z axis from points 1 to 3 as positions A to C and
     * point 4 as position D, so all four points must already hold task values.
     */
    fun alignAxisStart() {
        val jogTarget = JogToolAxis.Z_AXIS
        val positionA = point1.taskPoseFloatList()
        val positionB = point2.taskPoseFloatList()
        val positionC = point3.taskPoseFloatList()
        val alignTarget = point4.taskPoseFloatList()

        val motion = AlignAxis(
            jogTarget = jogTarget,
            positionD = alignTarget,
            positionA = positionA,
            positionB = positionB,
            positionC = positionC
        )

        motionController.moveAlignAxis(motion)
    }

    fun alignAxisStop() {
        motionController.stopSlow()
    }

    /**
     * Builds the parallel motion along the tool Z axis in the BASE coordinate system from points 1
     * to 3, then starts the heartbeat once the move has been requested.
     */
    fun parallelAxisStart() {
        val jogTarget = JogToolAxis.Z_AXIS
        val jogBase = CoordinateType.BASE
        val positionA = point1.taskPoseFloatList()
        val positionB = point2.taskPoseFloatList()
        val positionC = point3.taskPoseFloatList()

        val motion = ParallelAxis(
            jogTarget = jogTarget,
            coordinateType = jogBase,
            positionA = positionA,
            positionB = positionB,
            positionC = positionC
        )

        motionController.moveParallelAxis(motion)
        heartBeatTransition.update(HeartBeatTransition.Msg.Start)
    }

    /**
     * Stops the heartbeat before requesting the slow stop, the reverse of the order used in
     * parallelAxisStart.
     */
    fun parallelAxisStop() {
        heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
        motionController.stopSlow()
    }
}
