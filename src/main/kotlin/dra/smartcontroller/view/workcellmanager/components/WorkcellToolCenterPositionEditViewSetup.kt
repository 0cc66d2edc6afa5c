/*
 * Binds the controls of the tool center position edit view to the view's properties and actions,
 * all from one suspend setup call that takes the view as receiver. The offset fields get bound
 * values, numeric limits and unit labels, and the info buttons get help popups. A checkbox bound
 * both ways to useAutoCalculation and a two-button toggle group bound to isReferencePose choose
 * between two calculation paths. btnAutoCalculationPose and the gripper controls are enabled by
 * opposite isReferencePose conditions, so at most one path can be used at a time.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.combobox.applySidePopup
import dra.dsl.workcell.workcellItemToNameConverter
import dra.engine.HelpRepository
import dra.engine.helpPopup
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.disableProperty
import dra.fx.actionFx
import dra.fx.bind
import dra.fx.touchArm
import dra.fx.value
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.layout.Pane
import kotlinx.coroutines.CoroutineScope
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.hide
import tornadofx.onChange

/**
 * [WorkcellToolCenterPositionEditView]의 UI 설정을 담당하는 클래스.
 */
internal class WorkcellToolCenterPositionEditViewSetup(
    private val view: WorkcellToolCenterPositionEditView,
) {
    /**
     * Declared as a CoroutineScope extension so that scope is a receiver for the calls below; the
     * with block lets the view's controls and properties be used by bare name.
     */
    suspend fun CoroutineScope.setup() =
        with(view) {
            // 도움말 설정.
            btnPositionInfo.helpPopup(contentPane as Pane, messages["W_TP_02796_01"], HelpRepository.wcm("Offset"))
            btnAutoCalculationInfo.helpPopup(contentPane as Pane, messages["W_TP_00066_01"], HelpRepository.wcm("Auto Calculation"))

            // 위치값 관련 폼 설정.
            with(fxPositionX) {
                bind(x)
                // X, Y and Z accept three decimals between -9999.999 and 9999.999, while the A, B
                // and C fields below call applyDecimalPlaceField with no bounds.
                applyThreeDecimalPlaceField(SimpleObjectProperty(-9999.999), SimpleObjectProperty(9999.999))
            }
            // Only the linear axes get the millimetre symbol; no unit label is set for A, B or C
            // here.
            fxPositionXSymbol.text = Millimeter.symbol
            with(fxPositionY) {
                bind(y)
                applyThreeDecimalPlaceField(SimpleObjectProperty(-9999.999), SimpleObjectProperty(9999.999))
            }
            fxPositionYSymbol.text = Millimeter.symbol
            with(fxPositionZ) {
                bind(z)
                applyThreeDecimalPlaceField(SimpleObjectProperty(-9999.999), SimpleObjectProperty(9999.999))
            }
            fxPositionZSymbol.text = Millimeter.symbol
            with(fxPositionA) {
                bind(a)
                applyDecimalPlaceField()
            }
            with(fxPositionB) {
                bind(b)
                applyDecimalPlaceField()
            }
            with(fxPositionC) {
                bind(c)
                applyDecimalPlaceField()
            }

            // Reference EE라디오버튼 처리.
            if (notHasReferenceEE) fxReferenceEEBox.hide()

            // 동작 설정.
            autoCalculationCb
                .selectedProperty()
                .bindBidirectional(useAutoCalculation)
            // Both radio buttons are disabled whenever auto calculation is off. The pose button is
            // given the value true and the gripper button false, and the group is bound to
            // isReferencePose, so isReferencePose true matches the pose button.
            group.let { toggle ->
                with(btnReferencePose) {
                    disableProperty().bind(!useAutoCalculation)
                    value = true
                    toggleGroup = toggle
                }
                with(btnReferenceGripper) {
                    disableProperty().bind(!useAutoCalculation)
                    value = false
                    toggleGroup = toggle
                }
                toggle.bind(isReferencePose)
            }

            // Reference PoseModel 관련 폼 설정.
            initializePose(
                pose1,
                pose1TitledPane,
                btnPose1GetPose,
                btnPose1MoveTo,
                btnPose1Reset,
                pose1XField,
                pose1XSymbol,
                pose1YField,
                pose1YSymbol,
                pose1ZField,
                pose1ZSymbol,
                pose1AField,
                pose1BField,
                pose1CField,
            )
            // Poses 2 to 4 repeat the same call with their own model, pane, buttons and fields;
            // passing one pose's control into another's call would tie it to the wrong model.
            initializePose(
                pose2,
                pose2TitledPane,
                btnPose2GetPose,
                btnPose2MoveTo,
                btnPose2Reset,
                pose2XField,
                pose2XSymbol,
                pose2YField,
                pose2YSymbol,
                pose2ZField,
                pose2ZSymbol,
                pose2AField,
                pose2BField,
                pose2CField,
            )
            initializePose(
                pose3,
                pose3TitledPane,
                btnPose3GetPose,
                btnPose3MoveTo,
                btnPose3Reset,
                pose3XField,
                pose3XSymbol,
                pose3YField,
                pose3YSymbol,
                pose3ZField,
                pose3ZSymbol,
                pose3AField,
                pose3BField,
                pose3CField,
            )
            initializePose(
                pose4,
                pose4TitledPane,
                btnPose4GetPose,
                btnPose4MoveTo,
                btnPose4Reset,
                pose4XField,
                pose4XSymbol,
                pose4YField,
                pose4YSymbol,
                pose4ZField,
                pose4ZSymbol,
                pose4AField,
                pose4BField,
                pose4CField,
            )
            with(btnAutoCalculationPose) {
                // Enabled only when auto calculation is on and the pose toggle is selected; for
                // example, useAutoCalculation true with isReferencePose false leaves the button
                // disabled.
                disableProperty().bind(useAutoCalculation.not().or(isReferencePose.not()))
                touchArm()
                // The action's argument is passed to sendTcpInfo together with the view.
                actionFx { sendTcpInfo(it, view) }
            }
            // Runs TcpInfoUpdater on every change of the robot's tcp info.
            robotInfo.tcpInfo.onChange { TcpInfoUpdater(view)(it) }

            // Autocalculation by Tcp 설정.
            with(gripperCb) {
                // The condition here is the opposite of btnAutoCalculationPose's: these controls
                // are enabled only when auto calculation is on and the gripper toggle is selected.
                disableProperty().bind(useAutoCalculation.not().or(isReferencePose))
                // The list shows tcpItems, and the selection is bound to tcpItem, which also gates
                // btnAutoCalculationGripper below.
                items.bind(tcpItems)
                bind(tcpItem)
                converter = workcellItemToNameConverter
                applySidePopup(messages["W_TP_00643_01"])
            }
            with(rotateAngleField) {
                disableProperty().bind(useAutoCalculation.not().or(isReferencePose))
                bind(rotateAngle)
                // The rotation angle is limited to the range -180 to 180.
                applyDecimalPlaceField(SimpleObjectProperty(-180.0), SimpleObjectProperty(180.0))
            }
            with(btnAutoCalculationGripper) {
                // The gripper calculation also needs tcpItem to be non-null, so it stays disabled
                // until a TCP is chosen in gripperCb.
                enableWhen(useAutoCalculation.and(isReferencePose.not()).and(tcpItem.isNotNull))
                touchArm()
                actionFx { applyReferenceTcpPosition(it, view) }
            }
        }
}
