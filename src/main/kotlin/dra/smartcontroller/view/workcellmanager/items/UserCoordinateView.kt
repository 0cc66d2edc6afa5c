/*
 * Edits and manages a user coordinate workcell item: it shows the coordinate type, reference
 * frame, ID and six pose values, and drives the controller client when the item is enabled,
 * disabled or deleted. In init, each pose text field is bound to a string property and given
 * bounds; onDock then fills those properties from parameter.item inside a loading wrapper.
 * Disabling is vetoed by onBeforeEnable while any workcell item's pallet position refers to this
 * coordinate ID; otherwise onEnable adds or deletes the coordinate on the client. simulateZone
 * places the user axis in the simulator, converting base-referenced poses to world first.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.template
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.CoordinateType
import dra.drcf.client.packet.MonitoringType
import dra.dsl.workcell.HasCoordinate
import dra.dsl.workcell.HasPalletPosition
import dra.dsl.workcell.WorkcellCoordinate
import dra.dsl.workcell.static_.robot.robot.UserCoordinate
import dra.engine.HelpRepository
import dra.engine.IoController
import dra.engine.helpPopup
import dra.engine.unit.extensions.Degree
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.extenstion.userCoordinateId
import dra.fx.fx
import dra.logger.Tag
import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemWithSimulatorView
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import javafx.scene.text.Text
import tornadofx.get

class UserCoordinateView :
        BaseWorkcellItemWithSimulatorView<UserCoordinate>() {

    override val root: Parent by fxml2("/fxml/workcellmanager/item/userCoordinatesView.fxml")
    private val contentsRoot: AnchorPane by fxid()
    override val simulatorPane: Parent by fxid()


    // basic info
    internal val coordinatesTypeLabel: Label by fxid()
    internal val baseCoordinatesLabel: TextField by fxid()

    internal val loading: LoadingView by inject()

    // controller
    private val io: IoController by inject()

    /**
     * These string properties are the single source for the six pose fields: onDock writes them
     * and the bound UnitFields display them.
     */
    internal val poseXProperty = SimpleStringProperty("")
    internal val poseYProperty = SimpleStringProperty("")
    internal val poseZProperty = SimpleStringProperty("")
    internal val poseAProperty = SimpleStringProperty("")
    internal val poseBProperty = SimpleStringProperty("")
    internal val poseCProperty = SimpleStringProperty("")

    // position
    private val poseX: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val poseY: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val poseZ: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)

    private val poseXSymbol: Text by fxid()
    private val poseYSymbol: Text by fxid()
    private val poseZSymbol: Text by fxid()
    // orientation
    private val poseA: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val poseB: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val poseC: UnitField<Degree, TextField> by fxidUnitTextField(Degree)

    internal val userId: Label by fxid()
    private val userIdHelp: Button by fxid()

    private val popupView: PopupView by inject()

    init {
        poseX.run {
            bind(poseXProperty)
            // Position fields accept three decimal places within plus or minus 99999.999 mm.
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        poseY.run {
            bind(poseYProperty)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        poseZ.run {
            bind(poseZProperty)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }

        poseXSymbol.text = Millimeter.symbol
        poseYSymbol.text = Millimeter.symbol
        poseZSymbol.text = Millimeter.symbol

        poseA.run {
            bind(poseAProperty)
            // Orientation fields use the same three-decimal format but are limited to plus or
            // minus 360 degrees.
            applyThreeDecimalPlaceField(SimpleObjectProperty(-360.0), SimpleObjectProperty(360.0))
        }
        poseB.run {
            bind(poseBProperty)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-360.0), SimpleObjectProperty(360.0))
        }
        poseC.run {
            bind(poseCProperty)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-360.0), SimpleObjectProperty(360.0))
        }

        val helpText = messages["W_TP_01939_01"]
        // The help popup is anchored to contentsRoot and linked to the coordinates ID help entry.
        userIdHelp.helpPopup(contentsRoot, helpText, HelpRepository.wcm("Coordinates ID Number"))
    }

    override fun onDock() {
        super.onDock()

        fx {
            loading {
                // The simulator zone is redrawn before the labels and pose properties are
                // refreshed, all inside the same loading block.
                find<WorkCellSimulatorView>().redrawZone() //단순 렌더링

                coordinatesTypeLabel.text                       = CoordinateType.User(parameter.item.coordinateId).name
                baseCoordinatesLabel.text                       = parameter.item.reference.message

                poseXProperty.value                                 = parameter.item.userCoordinate.x
                poseYProperty.value                                 = parameter.item.userCoordinate.y
                poseZProperty.value                                 = parameter.item.userCoordinate.z
                poseAProperty.value                                 = parameter.item.userCoordinate.a
                poseBProperty.value                                 = parameter.item.userCoordinate.b
                poseCProperty.value                                 = parameter.item.userCoordinate.c
                // An ID of -1 shows a message text instead of the number; any other ID is shown as
                // its decimal value.
                userId.text         = if (parameter.item.coordinateId == (-1).toShort()) messages["W_TP_01954_01"] else parameter.item.coordinateId.toString()
            }
        }
    }

    /**
     * Returning false cancels the enable change; enabling always passes, so only disabling is
     * checked here.
     */
    override suspend fun onBeforeEnable(item: UserCoordinate, enable: Boolean, isPopup: Boolean): Boolean {
        if (enable) {
            return true
        }

        // Every workcell item is scanned, but only those with a pallet position that carries a
        // coordinate can block the change.
        val items = io.engine.workCellManager.all()
        val usedCoordinates = items.filterIsInstance<HasPalletPosition>()
                .filter {
                    it.palletPosition is HasCoordinate
                }.filter {
                    val coordinate = it.palletPosition as HasCoordinate
                    // The docked item's coordinateId is compared, so a pallet whose coordinate has
                    // user ID 101 blocks disabling coordinate 101 but not 102.
                    coordinate.coordinateType.userCoordinateId.toShort() == parameter.item.coordinateId
                }

        if (usedCoordinates.isEmpty()) {
            return true
        }

        val title = messages["W_TP_02111_01"]
        val message = template.get("MSG_WORKCELL_VAL_176")
        val inner = usedCoordinates.map { it.name }

        // The alert lists the names of the blocking items, and false is then returned so the item
        // stays enabled.
        popupView.customListItemAlertPopup(title, message, inner)

        return false
    }

    override suspend fun onEnable(item: UserCoordinate, enable: Boolean, isPopup: Boolean): Boolean {
        if (enable) {
            io.engine.client.apply {
                // Adding sends the reference frame's packet code, the pose as floats and the
                // coordinate ID, so the client registers the pose under that ID.
                addUserCoordinate(item.reference.packetCode,
                                  item.userCoordinate.taskPoseFloatList(),
                                  item.coordinateId)
            }
        } else {
            io.engine.client.apply {
                // On disable, the coordinate is deleted first and then force monitoring based on
                // that user coordinate is stopped for the same ID.
                deleteUserCoordinate(item.coordinateId)
                sendRequestMonitoringForceBasedOnUserCoords(MonitoringType.STOP.packetCode, item.coordinateId)
            }
        }

        // Both branches report success without checking the client calls.
        return true
    }

    //여기서 ID 삭제 명령을 보내자
    override fun onDelete() {
        // Deleting sends the same delete and stop-monitoring pair as disabling, run inside an fx
        // block after the base class handles the delete.
        super.onDelete()

        // 일단 ID 하나 주고 삭제
        fx {
            io.engine.client.apply {
                deleteUserCoordinate(parameter.item.coordinateId)
                sendRequestMonitoringForceBasedOnUserCoords(MonitoringType.STOP.packetCode, parameter.item.coordinateId)
            }
        }

    }

    override fun simulateZone() {
        fx {
            // The previous user axis is hidden first, so a failed transform below leaves no axis
            // shown rather than a stale one.
            WorkCellSimulator.hideUserAxis()

            // A pose referenced to WORLD already matches the simulator frame and is passed through
            // as doubles.
            if(parameter.item.reference == WorkcellCoordinate.WORLD) {
                WorkCellSimulator.setUserCoord(parameter.item.userCoordinate.taskPoseDoubleList().toDoubleArray())
            } else {
                // Base 좌표는 TP -> DRCF Transform 후에 시뮬레이터 좌표로 넣어줘야 한다.
                io.engine.client.transformTaskPose(parameter.item.userCoordinate.taskPoseFloatList(),
                                                   CoordinateType.BASE, CoordinateType.WORLD)?.let {
                    // The transformed pose goes through fixTaskPose before it is logged and handed
                    // to the simulator.
                    val userToWorld = it.fixTaskPose()
                    logger.debug(Tag.UI.Common, "User to World offset = $userToWorld")
                    WorkCellSimulator.setUserCoord(userToWorld.toDoubleArray())
                }
            }
        }
    }
}
