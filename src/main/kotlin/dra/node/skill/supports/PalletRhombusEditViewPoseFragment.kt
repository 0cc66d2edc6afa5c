/*
 * Shows one editable pallet pose, X, Y and Z in millimetres plus A, B and C rotations, in an FXML
 * titled pane, and lets the user capture, clear or jog to it. The six string properties feed
 * newItem, which parses them into a PosePoint or yields null when any value does not parse. The
 * Move button is enabled only while newItem is non-null. Pressing it sends a linear move in the
 * frame held by coordinate and starts the hold-to-run heartbeat, and releasing or leaving the
 * button stops both. Capture and move both read the frame last given to setCoordinate.
 */
package dra.node.skill.supports

import dra.common.textfield.applyOneDecimalPlaceField
import dra.common.threeDecimalPlace
import dra.common.oneDecimalPlace
import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.PosePoint
import dra.engine.IoController
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.HoldToRun.Msg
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
import javafx.beans.binding.Bindings
import javafx.beans.binding.ObjectBinding
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.control.TitledPane
import javafx.scene.text.Text
import tornadofx.booleanBinding
import tornadofx.enableWhen

class PalletRhombusEditViewPoseFragment(
        name: String
) : BaseFragment(), PalletEditViewPoseFragmentInterface {
    override val root: TitledPane by fxml2(
            "/fxml/common/skillComponent/comp_Wcm_Pattern_Pallet_Pose.fxml")
    private val robotInfo: RobotInfoController by inject()
    private val heartBeatTransition: HoldToRun by inject()
    private val io: IoController by inject()
    private val loadingView: LoadingView by inject()
    private val motionController: MotionController by inject()

    private val fxName: Label by fxid()
    private val fxMoveTo: Button by fxid()
    val fxGetPose: Button by fxid()
    val fxReset: Button by fxid()

    /**
     * Holds the coordinate frame name; it is null until setCoordinate is called.
     */
    internal val coordinate = SimpleObjectProperty<String>()

    private val fxX: UnitField<Millimeter, TextField> by fxidUnitTextField(
            Millimeter)
    private val fxY: UnitField<Millimeter, TextField> by fxidUnitTextField(
            Millimeter)
    private val fxZ: UnitField<Millimeter, TextField> by fxidUnitTextField(
            Millimeter)
    private val fxXSymbol: Text by fxid()
    private val fxYSymbol: Text by fxid()
    private val fxZSymbol: Text by fxid()
    private val fxA: TextField by fxid()
    private val fxB: TextField by fxid()
    private val fxC: TextField by fxid()
    /**
     * Position values sit in separate properties bound to the unit fields, while rotations use the
     * A, B and C text properties directly.
     */
    private val x = SimpleStringProperty("0.0")
    private val y = SimpleStringProperty("0.0")
    private val z = SimpleStringProperty("0.0")
    private val rotationA = fxA.textProperty()
    private val rotationB = fxB.textProperty()
    private val rotationC = fxC.textProperty()

    /**
     * Lists all six properties as dependencies, so any edit recomputes the pose. One unparsable or
     * empty field, such as Y set to "abc", makes the whole binding null, which disables Move.
     * Position values are rounded with threeDecimalPlace and rotations with oneDecimalPlace.
     */
    override val newItem: ObjectBinding<PosePoint?> = Bindings.createObjectBinding(
            {
                val xx = x.value.toDoubleOrNull() ?: return@createObjectBinding null
                val yy = y.value.toDoubleOrNull() ?: return@createObjectBinding null
                val zz = z.value.toDoubleOrNull() ?: return@createObjectBinding null
                val aa = rotationA.value.toDoubleOrNull() ?: return@createObjectBinding null
                val bb = rotationB.value.toDoubleOrNull() ?: return@createObjectBinding null
                val cc = rotationC.value.toDoubleOrNull() ?: return@createObjectBinding null
                PosePoint(
                        xx.threeDecimalPlace(),
                        yy.threeDecimalPlace(),
                        zz.threeDecimalPlace(),
                        aa.oneDecimalPlace(),
                        bb.oneDecimalPlace(),
                        cc.oneDecimalPlace()
                )
            }, x, y, z, rotationA, rotationB, rotationC
    )

    /**
     * Runs before the second init block further down, because Kotlin executes initializers in
     * declaration order.
     */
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
            // Takes the first six values of the fetched pose in order as X, Y, Z, A, B and C, then
            // expands the pane so the filled fields are visible.
            getPose(coordinate.value).map { it.toString() }.let { pose ->
                setPosePoint(PosePoint(pose[0], pose[1], pose[2], pose[3], pose[4], pose[5]))
            }.also { root.isExpanded = true }
        }

        fxMoveTo.enableWhen(newItem.isNotNull)
        fxMoveTo.setOnMousePressed {
            // Re-reads newItem at press time, so nothing is sent when the pose does not parse.
            val pose = newItem.value ?: return@setOnMousePressed
            motionController.moveL(
                        listOf(pose.x.toFloat(), pose.y.toFloat(), pose.z.toFloat(),
                                pose.a.toFloat(), pose.b.toFloat(), pose.c.toFloat()),
                        coordinate.value.toCoordinateType()
                )
            // Starts the heartbeat only after moveL has been issued; the move continues only while
            // the button is held.
            heartBeatTransition.update(Msg.Start)
        }
        fxMoveTo.setOnMouseReleased {
            heartBeatTransition.update(Msg.Stop)
            motionController.stopSlow()
        }
        // Stops on exit as well as release, so dragging the pointer off the pressed button still
        // halts the robot.
        fxMoveTo.setOnMouseExited {
            heartBeatTransition.update(Msg.Stop)
            motionController.stopSlow()
        }
    }

    /**
     * A null argument clears all six fields to empty strings, which turns newItem to null.
     */
    override fun setPosePoint(posePoint: PosePoint?) {
        x.value = posePoint?.x ?: ""
        y.value = posePoint?.y ?: ""
        z.value = posePoint?.z ?: ""
        rotationA.value = posePoint?.a ?: ""
        rotationB.value = posePoint?.b ?: ""
        rotationC.value = posePoint?.c ?: ""
    }

    override fun setCoordinate(coordinate: String) {
        this.coordinate.value = coordinate
    }

    init {
        // Each binding is true when its field holds text, so Reset is enabled while any field is
        // non-empty.
        val emptyFields = listOf(
                x, y, z,
                rotationA, rotationB, rotationC
        ).map { it.booleanBinding { !it.isNullOrEmpty() } }

        fxReset.enableWhen(emptyFields.hasTrue())
        fxReset.actionFx {
            setPosePoint(null)
        }
    }
}
