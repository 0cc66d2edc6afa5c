package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.dsl.workcell.PalletPatternType
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellPallet4PointPosition
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.enableWhen
import dra.fx.actionFx
import dra.fx.launchDefault
import dra.fx.touchArm
import dra.logger.Tag
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import java.util.UUID
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.value.ChangeListener
import javafx.collections.FXCollections
import javafx.collections.ObservableMap
import tornadofx.disableWhen
import tornadofx.enableWhen

class WorkcellBasic4PointPalletEditView : WorkcellPalletPositionEditView<WorkcellPallet4PointPosition>() {
    internal val coordinate = SimpleObjectProperty<String>()

    /** OffsetCoordinate struct */
    internal val offsetCoordinate = SimpleObjectProperty<String>()

    /** OffSet Place Position */
    internal val placeOffsetX = SimpleStringProperty()
    internal val placeOffsetY = SimpleStringProperty()
    internal val placeOffsetZ = SimpleStringProperty()

    /** Basic Param */
    internal val rows = SimpleStringProperty()
    internal val cols = SimpleStringProperty()
    internal val stacks = SimpleStringProperty()
    internal val thickness = SimpleStringProperty()

    internal val gripperId = SimpleObjectProperty<UUID>()
    internal val palletPatternType = SimpleObjectProperty<PalletPatternType>()

    internal val modifiedPositions: ObservableMap<Int, PosePoint> = FXCollections.observableHashMap()

    /** Visibility */
    internal val isTestMode = SimpleBooleanProperty()
    /**
     * Tracks gripperId, so clearing the gripper to null disables the set-gripper button below.
     */
    internal val hasSelectedGripper: BooleanBinding = gripperId.isNotNull

    internal val pose1 = PoseModel()
    internal val pose2 = PoseModel()
    internal val pose3 = PoseModel()
    internal val pose4 = PoseModel()

    /** Approach (Attract), 가져오기 */
    private val approachPose = PoseModel()
    /** 좌표값 연산값 */
    internal val advancedApproachDistance = PoseModel()
    internal val advancedRetractDistance = PoseModel()

    /** 좌표계가 바뀌면 접근 포즈를 다시 계산 */
    private val coordinateListener = ChangeListener<String> { _, _, _ ->
        launchDefault {
            getPalletPosition().map { setApproachPose(it.position) }
        }
    }

    override fun onUndock() {
        super.onUndock()
        // Removed here because onDock adds it again each time; without this, every dock would
        // stack another listener and run the recompute once more for each one.
        coordinate.removeListener(coordinateListener)
    }

    override fun onDock() {
        super.onDock()
        rows.value = palletPosition.rows
        cols.value = palletPosition.cols
        stacks.value = palletPosition.stack
        thickness.value = palletPosition.thickness

        gripperId.value = palletPosition.gripperId
        palletPatternType.value = palletPosition.palletType

        coordinate.value = palletPosition.coordinate
        offsetCoordinate.value = palletPosition.offsetCoordinate

        // Only X/Y/Z of the approach distance are stored, so the three orientation entries are
        // always filled with "0".
        advancedApproachDistance.setValuesString(
            listOf(
                palletPosition.advApproachDistance.x,
                palletPosition.advApproachDistance.y,
                palletPosition.advApproachDistance.z,
                "0",
                "0",
                "0"
            )
        )

        advancedRetractDistance.setValuesString(
            listOf(
                palletPosition.advRetractDistance.x,
                palletPosition.advRetractDistance.y,
                palletPosition.advRetractDistance.z,
                "0",
                "0",
                "0"
            )
        )

        // offsetPosition must hold at least three entries, read as X, Y, Z.
        placeOffsetX.value = palletPosition.offsetPosition[0].toString()
        placeOffsetY.value = palletPosition.offsetPosition[1].toString()
        placeOffsetZ.value = palletPosition.offsetPosition[2].toString()

        // Cleared first so entries from an earlier dock cannot survive next to the current
        // position's poses.
        modifiedPositions.clear()
        modifiedPositions.putAll(palletPosition.modifiedPoseMap)
        // Test mode is inferred from stored modified poses; while set, it disables the approach,
        // retract and place offset panes.
        isTestMode.set(modifiedPositions.isNotEmpty())

        pose1.setValuesString(palletPosition.pose1.toList())
        pose2.setValuesString(palletPosition.pose2.toList())
        pose3.setValuesString(palletPosition.pose3.toList())
        pose4.setValuesString(palletPosition.pose4.toList())

        // Runs on the default dispatcher so the transform does not block docking.
        launchDefault {
            getPalletPosition().map { setApproachPose(it.position) }
        }

        fxSetGripperBtn.enableWhen(hasSelectedGripper)
        fxSetGripperBtn.touchArm()
        fxSetGripperBtn.actionFx { onSetHiddenGripperClicked(it) }

        fxApproachPane.disableWhen(isTestMode).run {
            fxApproachReset.touchArm()
            // Reset zeroes all six entries, orientation included.
            fxApproachReset.actionFx { advancedApproachDistance.setValuesString(List(6) { "0" }) }
            fxAdvApproachX.bind(advancedApproachDistance.x)
            fxAdvApproachX.applyDecimalPlaceField()
            fxApproachXSymbol.text = Millimeter.symbol
            fxAdvApproachY.bind(advancedApproachDistance.y)
            fxAdvApproachY.applyDecimalPlaceField()
            fxApproachYSymbol.text = Millimeter.symbol
            fxAdvApproachZ.bind(advancedApproachDistance.z)
            fxAdvApproachZ.applyDecimalPlaceField()
            fxApproachZSymbol.text = Millimeter.symbol
        }

        fxRetractPane.disableWhen(isTestMode).run {
            fxRetractReset.touchArm()
            fxRetractReset.actionFx { advancedRetractDistance.setValuesString(List(6) { "0" }) }
            fxAdvRetractX.bind(advancedRetractDistance.x)
            fxAdvRetractX.applyDecimalPlaceField()
            fxRetractXSymbol.text = Millimeter.symbol
            fxAdvRetractY.bind(advancedRetractDistance.y)
            fxAdvRetractY.applyDecimalPlaceField()
            fxRetractYSymbol.text = Millimeter.symbol
            fxAdvRetractZ.bind(advancedRetractDistance.z)
            fxAdvRetractZ.applyDecimalPlaceField()
            fxRetractZSymbol.text = Millimeter.symbol
        }

        fxPlaceOffsetPane.disableWhen(isTestMode).run {
            // Each field is also enabled only outside test mode, on top of the pane-level disable.
            fxPlaceOffsetX.enableWhen(isTestMode.not())
            fxPlaceOffsetX.bind(placeOffsetX)
            fxPlaceOffsetX.applyDecimalPlaceField()
            fxPlaceOffsetXSymbol.text = Millimeter.symbol

            fxPlaceOffsetY.enableWhen(isTestMode.not())
            fxPlaceOffsetY.bind(placeOffsetY)
            fxPlaceOffsetY.applyDecimalPlaceField()
            fxPlaceOffsetYSymbol.text = Millimeter.symbol

            fxPlaceOffsetZ.enableWhen(isTestMode.not())
            fxPlaceOffsetZ.bind(placeOffsetZ)
            fxPlaceOffsetZ.applyDecimalPlaceField()
            fxPlaceOffsetZSymbol.text = Millimeter.symbol
        }

        // Added last, so setting coordinate from the stored position above does not fire it; the
        // first recompute is already launched above.
        coordinate.addListener(coordinateListener)
    }

    /** 접근 거리만큼 변환한 위치로 approachPose 를 채움 */
    internal suspend fun setApproachPose(position: List<Float>) {
        val transPosition = getTransPosition(position, advancedApproachDistance.toFloatList())
        // Three decimals, e.g. 12.34567 becomes "12.346".
        val transPose = transPosition.map { "%.3f".format(it) }
        // An empty result is logged as an error; otherwise it must hold at least six values,
        // mapped in order to x, y, z, a, b, c.
        if (transPose.isNotEmpty()) {
            approachPose.x.value = transPose[0]
            approachPose.y.value = transPose[1]
            approachPose.z.value = transPose[2]
            approachPose.a.value = transPose[3]
            approachPose.b.value = transPose[4]
            approachPose.c.value = transPose[5]
        } else logger.error(Tag.PACKET.Error, "attract trans position error")
    }
}
