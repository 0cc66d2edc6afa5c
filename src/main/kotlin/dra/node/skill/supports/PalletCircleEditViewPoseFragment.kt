/*
 * Edits one pallet pose as six text values and turns them into a PosePoint whenever all six parse
 * as numbers. The operator can also fill the values from the robot or jog the robot to them. The
 * x, y and z properties and the A, B, C field texts feed newItem, and setPosePoint writes all six
 * at once. Get Pose and Move To both read coordinate.value, which starts unset until setCoordinate
 * is called. Move To runs a linear move only while held: it starts the hold-to-run heartbeat on
 * press and stops both the heartbeat and the motion on release or exit.
 */
package dra.node.skill.supports

import dra.common.textfield.applyOneDecimalPlaceField
import dra.common.threeDecimalPlace
import dra.common.twoDecimalPlace
import dra.common.view.LoadingView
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
import dra.fx.touchArm
import dra.fx.touchEventToMouseEvent
import dra.fx.view.BaseFragment
import javafx.beans.binding.Bindings
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.control.TitledPane
import javafx.scene.input.TouchEvent
import javafx.scene.text.Text
import tornadofx.booleanBinding
import tornadofx.enableWhen
import java.util.concurrent.Callable

class PalletCircleEditViewPoseFragment(name: String) : BaseFragment(), PalletEditViewPoseFragmentInterface {
    override val root by fxml2<TitledPane>("/fxml/common/skillComponent/comp_Wcm_Pattern_Pallet_Pose.fxml")
    private val io: IoController by inject()
    private val robotInfo: RobotInfoController by inject()
    private val motionController: MotionController by inject()
    private val heartBeatTransition: HoldToRun by inject()

    private val loadingView: LoadingView by inject()


    private val fxName: Label by fxid()
    internal val fxGetPose: Button by fxid()
    private val fxMoveTo: Button by fxid()
    internal val fxReset: Button by fxid()
    /**
     * Frame name passed to getPose and, through toCoordinateType, to moveL; the shown code sets it
     * only in setCoordinate.
     */
    internal val coordinate = SimpleObjectProperty<String>()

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
     * Translational values kept as text and linked to the unit fields through bind, so newItem
     * reads these properties rather than the fields.
     */
    private val x = SimpleStringProperty("0.0")
    private val y = SimpleStringProperty("0.0")
    private val z = SimpleStringProperty("0.0")
    /**
     * The rotations use the fields' own text properties, so typing in A, B or C changes newItem
     * directly.
     */
    private val a = fxA.textProperty()
    private val b = fxB.textProperty()
    private val c = fxC.textProperty()
    /**
     * Recomputed on any change to the six dependencies; it is null if any value is empty or not a
     * number. For example, after Reset all six are "", so newItem becomes null and Move To is
     * disabled. Otherwise x, y and z are rounded to three places and a, b and c to two.
     */
    override val newItem = Bindings.createObjectBinding(Callable {
        val dx = x.value.toDoubleOrNull() ?: return@Callable null
        val dy = y.value.toDoubleOrNull() ?: return@Callable null
        val dz = z.value.toDoubleOrNull() ?: return@Callable null
        val da = a.value.toDoubleOrNull() ?: return@Callable null
        val db = b.value.toDoubleOrNull() ?: return@Callable null
        val dc = c.value.toDoubleOrNull() ?: return@Callable null

        PosePoint(
            x = dx.threeDecimalPlace(),
            y = dy.threeDecimalPlace(),
            z = dz.threeDecimalPlace(),
            a = da.twoDecimalPlace(),
            b = db.twoDecimalPlace(),
            c = dc.twoDecimalPlace()
        )
    }, x, y, z, a, b, c)

    init {
        fxName.text = name
        listOf(fxA, fxB, fxC).forEach {
            it.applyOneDecimalPlaceField()
        }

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
            val pose = getPose(coordinate.value).map { it.toDouble().toString() }
            setPosePoint(
                PosePoint(
                    x = pose[0],
                    y = pose[1],
                    z = pose[2],
                    a = pose[3],
                    b = pose[4],
                    c = pose[5]
                )
            )
            // Expands the pane so the freshly loaded values are visible.
            root.isExpanded = true
        }

        fxMoveTo.enableWhen(newItem.isNotNull)

        // Touch input is forwarded as mouse events so the hold-to-run handlers below fire
        fxMoveTo.addEventFilter(TouchEvent.ANY) {
            touchEventToMouseEvent(it, fxMoveTo)
        }

        fxMoveTo.setOnMousePressed {
            // Mouse presses that JavaFX synthesizes from touch are skipped, so a touch starts
            // motion only through the events forwarded by the filter above and not a second time.
            if(!it.isSynthesized) {
                // Guards against a null pose even though the button is disabled in that case.
                val value = newItem.value ?: return@setOnMousePressed
                val position: List<Float> =
                    listOf(value.x.toFloat(), value.y.toFloat(), value.z.toFloat(), value.a.toFloat(), value.b.toFloat(), value.c.toFloat())
                // The move is issued before the heartbeat starts.
                motionController.moveL(position, coordinate.value.toCoordinateType())
                heartBeatTransition.update(HoldToRun.Msg.Start)
            }
        }

        fxMoveTo.setOnMouseReleased {
            heartBeatTransition.update(HoldToRun.Msg.Stop)
            motionController.stopSlow()
        }

        // Leaving the button while it is held stops motion just as a release does.
        fxMoveTo.setOnMouseExited {
            heartBeatTransition.update(HoldToRun.Msg.Stop)
            motionController.stopSlow()
        }

        // Reset stays enabled while at least one of the six values is non-empty; clearing them all
        // disables it again.
        val bindings = listOf(x, y, z, a, b , c).map {
            it.booleanBinding { it.isNullOrEmpty().not() }
        }

        fxReset.enableWhen(bindings.hasTrue())

        fxReset.touchArm()
        fxReset.actionFx {
            setPosePoint(null)
        }
    }

    /**
     * Passing null clears all six values to empty strings, which makes newItem null.
     */
    override fun setPosePoint(posePoint: PosePoint?) {
        x.value = posePoint?.x ?: ""
        y.value = posePoint?.y ?: ""
        z.value = posePoint?.z ?: ""
        a.value = posePoint?.a ?: ""
        b.value = posePoint?.b ?: ""
        c.value = posePoint?.c ?: ""
    }

    override fun setCoordinate(coordinate: String) {
        this.coordinate.value = coordinate
    }
}
