/*
 * Lets the user view and edit one named pallet pose (X, Y and Z in millimetres, plus A, B and C),
 * fill it from the robot's current pose, clear it, and drive the robot to it while the Move button
 * is held. Six string properties hold the field text and feed the `newItem` binding.
 * `setPosePoint` and the Get Pose button write those properties. The Move button reads `newItem`.
 * `coordinate` is read by both Get Pose and Move, so `setCoordinate` should run before either is
 * used.
 */
package dra.node.skill.supports

import dra.common.oneDecimalPlace
import dra.common.textfield.applyOneDecimalPlaceField
import dra.common.threeDecimalPlace
import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.PosePoint
import dra.engine.IoController
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.motion.MotionController
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.extenstion.toCoordinateType
import dra.fx.actionFx
import dra.fx.hasTrue
import dra.fx.view.BaseFragment
import javafx.beans.binding.Bindings
import javafx.beans.binding.ObjectBinding
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.property.StringProperty
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.control.TitledPane
import javafx.scene.text.Text
import tornadofx.booleanBinding
import tornadofx.enableWhen

class PalletLineEditViewPoseFragment(name: String) : BaseFragment(), PalletEditViewPoseFragmentInterface {
    override val root: TitledPane by fxml2("/fxml/common/skillComponent/comp_Wcm_Pattern_Pallet_Pose.fxml")

    private val robotInfo by inject<RobotInfoController>()
    private val io by inject<IoController>()
    private val loadingView by inject<LoadingView>()
    private val motionController by inject<MotionController>()
    private val heartBeatTransition by inject<HoldToRun>()

    // Pose
    private val fxName by fxid<Label>()
    private val fxMoveTo by fxid<Button>()
    val fxGetPose by fxid<Button>()
    val fxReset by fxid<Button>()
    /**
     * Holds the value passed to `setCoordinate`. It is passed to `getPose` and converted by
     * `toCoordinateType` for `moveL`.
     */
    internal val coordinate = SimpleObjectProperty<String>()
    private val fxX by fxidUnitTextField(Millimeter)
    private val fxY by fxidUnitTextField(Millimeter)
    private val fxZ by fxidUnitTextField(Millimeter)
    private val fxXSymbol by fxid<Text>()
    private val fxYSymbol by fxid<Text>()
    private val fxZSymbol by fxid<Text>()
    private val fxA by fxid<TextField>()
    private val fxB by fxid<TextField>()
    private val fxC by fxid<TextField>()
    /**
     * X, Y and Z start as "0.0". A, B and C take whatever text their fields already hold.
     */
    private val x = SimpleStringProperty(0.0.toString())
    private val y = SimpleStringProperty(0.0.toString())
    private val z = SimpleStringProperty(0.0.toString())
    private val aText = fxA.textProperty()
    private val bText = fxB.textProperty()
    private val cText = fxC.textProperty()

    // Null until all six fields hold a number
    override val newItem: ObjectBinding<PosePoint?> = Bindings.createObjectBinding<PosePoint?>({
        val tempX = x.value.toDoubleOrNull() ?: return@createObjectBinding null
        val tempY = y.value.toDoubleOrNull() ?: return@createObjectBinding null
        val tempZ = z.value.toDoubleOrNull() ?: return@createObjectBinding null
        val tempA = aText.value.toDoubleOrNull() ?: return@createObjectBinding null
        val tempB = bText.value.toDoubleOrNull() ?: return@createObjectBinding null
        val tempC = cText.value.toDoubleOrNull() ?: return@createObjectBinding null

        PosePoint(
            x = tempX.threeDecimalPlace(),
            y = tempY.threeDecimalPlace(),
            z = tempZ.threeDecimalPlace(),
            a = tempA.oneDecimalPlace(),
            b = tempB.oneDecimalPlace(),
            c = tempC.oneDecimalPlace()
        )
    }, x, y, z, aText, bText, cText)

    init {
        fxName.text = name
        // The A, B and C fields go through `applyOneDecimalPlaceField`. The X, Y and Z unit fields
        // are bound first and then go through `applyDecimalPlaceField`.
        listOf(fxA, fxB, fxC).forEach { it.applyOneDecimalPlaceField() }

        fxX.bind(x)
        fxX.applyDecimalPlaceField()

        fxY.bind(y)
        fxY.applyDecimalPlaceField()

        fxZ.bind(z)
        fxZ.applyDecimalPlaceField()

        fxXSymbol.text = Millimeter.symbol
        fxYSymbol.text = Millimeter.symbol
        fxZSymbol.text = Millimeter.symbol

        fxGetPose.actionFx {
            val toDouble =
                getPose(coordinate.value).map { it.toDouble().toString() }
            setPosePoint(
                PosePoint(
                    toDouble[0],
                    toDouble[1],
                    toDouble[2],
                    toDouble[3],
                    toDouble[4],
                    toDouble[5]
                )
            )

            // Expands the pane so the captured values are visible.
            root.isExpanded = true
        }
        fxMoveTo.enableWhen(newItem.isNotNull)
        // Hold to run: moves while pressed, stops on release or when the pointer leaves
        fxMoveTo.setOnMousePressed {
            // If any field is not a number, `newItem` is null, so nothing is sent and no Start
            // message follows.
            newItem.value?.let {
                motionController.moveL(
                    listOf(
                        it.x,
                        it.y,
                        it.z,
                        it.a,
                        it.b,
                        it.c,
                    ).map { it.toFloat() },
                    coordinate.value.toCoordinateType()
                )
                // Start is sent only after `moveL` has been issued for the six values as floats.
                heartBeatTransition.update(HoldToRun.Msg.Start)
            }
        }
        fxMoveTo.setOnMouseReleased {
            heartBeatTransition.update(HoldToRun.Msg.Stop)
            motionController.stopSlow()
        }
        // Both releasing the button and leaving it send Stop and then `stopSlow`, so dragging off
        // a held button also halts the motion.
        fxMoveTo.setOnMouseExited {
            heartBeatTransition.update(HoldToRun.Msg.Stop)
            motionController.stopSlow()
        }

        // Reset is enabled while any field has text
        fxReset.enableWhen(
            listOf(x, y, z, aText, bText, cText).map { it.booleanBinding { it?.isNotEmpty() == true } }
                .hasTrue()
        )
        fxReset.actionFx {
            // Clearing all six fields makes `newItem` null, which disables Move.
            setPosePoint(null)
        }
    }


    /**
     * Writes each field in turn, from a pose or as "" for null. `newItem` recomputes after each
     * assignment, so listeners can see partly updated poses before the last line runs.
     */
    override fun setPosePoint(posePoint: PosePoint?){
        x.value = posePoint?.x ?: ""
        y.value = posePoint?.y ?: ""
        z.value = posePoint?.z ?: ""
        aText.value = posePoint?.a ?: ""
        bText.value = posePoint?.b ?: ""
        cText.value = posePoint?.c ?: ""
    }

    override fun setCoordinate(coordinate: String) {
        this.coordinate.value = coordinate
    }
}
