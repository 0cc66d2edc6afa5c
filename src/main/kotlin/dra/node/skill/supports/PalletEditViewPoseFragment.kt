/*
 * A collapsible panel for editing one pallet pose, made of three millimetre position fields and
 * three angle fields. Their texts feed `newItem`, which yields a `PosePoint` only while all six
 * parse as numbers. The get-pose button fills the fields from the robot's pose in the current
 * coordinate. The move button drives the robot toward the entered pose only while it is held down,
 * with a hold-to-run heartbeat running meanwhile. Callers should set the coordinate before either
 * button is used, since both read it.
 */
package dra.node.skill.supports

import dra.common.oneDecimalPlace
import dra.common.textfield.applyOneDecimalPlaceField
import dra.common.threeDecimalPlace
import dra.common.view.fxml2
import dra.dsl.workcell.PosePoint
import dra.engine.IoController
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.motion.MotionController
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.extenstion.toCoordinateType
import dra.fx.actionFx
import dra.fx.hasTrue
import dra.fx.view.BaseFragment
import dra.common.view.LoadingView
import javafx.beans.binding.Bindings
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.control.TitledPane
import javafx.scene.text.Text
import tornadofx.booleanBinding
import tornadofx.enableWhen

class PalletEditViewPoseFragment(name: String) : BaseFragment(), PalletEditViewPoseFragmentInterface {

    override val root: TitledPane by fxml2("/fxml/common/skillComponent/comp_Wcm_Pattern_Pallet_Pose.fxml")
    private val robotInfo: RobotInfoController by inject()
    private val io: IoController by inject()
    private val loadingView: LoadingView by inject()
    private val motionController: MotionController by inject()
    private val heartBeatTransition: HoldToRun by inject()

    private val fxName: Label by fxid()
    private val fxMoveTo: Button by fxid()
    val fxGetPose: Button by fxid()
    val fxReset: Button by fxid()

    /**
     * Holds null until `setCoordinate` is called, and both the get-pose and move actions read it.
     */
    val coordinate = SimpleObjectProperty<String>()

    private val fxX: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxY: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxZ: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)

    private val fxXSymbol: Text by fxid()
    private val fxYSymbol: Text by fxid()
    private val fxZSymbol: Text by fxid()

    private val fxA: TextField by fxid()
    private val fxB: TextField by fxid()
    private val fxC: TextField by fxid()

    /**
     * These back the X/Y/Z unit fields through `bind`, while the A/B/C values are read straight
     * from their text fields' own properties.
     */
    private val x = SimpleStringProperty("0.0")
    private val y = SimpleStringProperty("0.0")
    private val z = SimpleStringProperty("0.0")
    private val aText = fxA.textProperty()
    private val bText = fxB.textProperty()
    private val cText = fxC.textProperty()

    /**
     * Recomputes whenever any of the six texts changes and gives null if any text is empty or not
     * a number, which disables the move button. Positions are formatted to three decimal places
     * and angles to one.
     */
    override val newItem = Bindings.createObjectBinding({
        val x = x.value.toDoubleOrNull() ?: return@createObjectBinding null
        val y = y.value.toDoubleOrNull() ?: return@createObjectBinding null
        val z = z.value.toDoubleOrNull() ?: return@createObjectBinding null
        val a = aText.value.toDoubleOrNull() ?: return@createObjectBinding null
        val b = bText.value.toDoubleOrNull() ?: return@createObjectBinding null
        val c = cText.value.toDoubleOrNull() ?: return@createObjectBinding null
        PosePoint(x.threeDecimalPlace(), y.threeDecimalPlace(), z.threeDecimalPlace(), a.oneDecimalPlace(), b.oneDecimalPlace(), c.oneDecimalPlace())
    }, x, y, z, aText, bText, cText)!!

    /**
     * Passing null sets all six texts to empty, so `newItem` turns null and the reset button
     * disables itself.
     */
    override fun setPosePoint(posePoint: PosePoint?) {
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

    init {
        fxName.text = name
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
            // Expects at least six values in x, y, z, a, b, c order, each normalised through
            // Double before it is shown.
            val pose = getPose(coordinate.value).map { it.toDouble().toString() }
            setPosePoint(PosePoint(pose[0], pose[1], pose[2], pose[3], pose[4], pose[5]))
            root.isExpanded = true
        }

        fxMoveTo.enableWhen(newItem.isNotNull)
        // Inside `run`, x to c resolve to the pose's string members, not the fragment's
        // properties. Motion and the heartbeat start only on press, and nothing happens while
        // `newItem` is null.
        fxMoveTo.setOnMousePressed {
            newItem.value?.run {
                val position = listOf(x.toFloat(), y.toFloat(), z.toFloat(), a.toFloat(), b.toFloat(), c.toFloat())
                motionController.moveL(position, coordinate.value.toCoordinateType())
                heartBeatTransition.update(HoldToRun.Msg.Start)
            }
        }

        // Releasing the button stops the heartbeat and then slows the motion to a stop.
        fxMoveTo.setOnMouseReleased {
            heartBeatTransition.update(HoldToRun.Msg.Stop)
            motionController.stopSlow()
        }

        // Leaving the button while holding it also stops motion, so dragging off the button cannot
        // keep the robot moving.
        fxMoveTo.setOnMouseExited {
            heartBeatTransition.update(HoldToRun.Msg.Stop)
            motionController.stopSlow()
        }

        // Enabled while at least one of the six fields has any text.
        fxReset.enableWhen(
            listOf(x, y, z, aText, bText, cText).map {
                it.booleanBinding { text -> text.isNullOrEmpty().not() }
            }.hasTrue()
        )

        fxReset.actionFx {
            setPosePoint(null)
        }
    }
}
