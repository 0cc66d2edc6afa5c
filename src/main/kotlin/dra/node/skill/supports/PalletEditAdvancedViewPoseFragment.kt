/*
 * Edits a six-value pose (x, y, z in millimetres, plus a, b, c) and exposes the parsed result as
 * newItem. Each edit updates a string property, and newItem is rebuilt from all six whenever any
 * of them changes. The get-pose button fills the fields from getPose, the reset button clears
 * them, and the move button drives a linear move only while it is held. Get-pose and move both
 * read the coordinate given to setCoordinate at the moment of the click.
 */
package dra.node.skill.supports

import dra.common.textfield.applyOneDecimalPlaceField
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
import javafx.beans.binding.ObjectBinding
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

/**
 * The name argument is shown only as the pane's label text.
 */
class PalletEditAdvancedViewPoseFragment(name: String) : BaseFragment(),
        PalletEditViewPoseFragmentInterface {
    override val root: TitledPane by fxml2("/fxml/common/skillComponent/comp_Wcm_Pattern_Pallet_Pose.fxml")

    private val io: IoController by inject()
    private val robotInfo: RobotInfoController by inject()
    private val loadingView: LoadingView by inject()
    private val motionController: MotionController by inject()
    private val heartBeatTransition: HoldToRun by inject()
    private val fxName: Label by fxid()
    internal val fxGetPose: Button by fxid()
    private val fxMoveTo: Button by fxid()
    internal val fxReset: Button by fxid()

    /**
     * Holds the string passed to setCoordinate. It is null until that call.
     */
    internal val coordinate = SimpleObjectProperty<String>()


    private val fxX: UnitField<Millimeter, TextField> by fxidUnitTextField(this, Millimeter)
    private val fxY: UnitField<Millimeter, TextField> by fxidUnitTextField(this, Millimeter)
    private val fxZ: UnitField<Millimeter, TextField> by fxidUnitTextField(this, Millimeter)
    private val fxXSymbol: Text by fxid()
    private val fxYSymbol: Text by fxid()
    private val fxZSymbol: Text by fxid()
    private val fxA: TextField by fxid()
    private val fxB: TextField by fxid()
    private val fxC: TextField by fxid()

    /**
     * x, y and z are separate properties that the unit fields bind to in init. a, b and c use the
     * plain text fields' own text properties directly.
     */
    private val x = SimpleStringProperty("0.0")
    private val y = SimpleStringProperty("0.0")
    private val z = SimpleStringProperty("0.0")
    private val aText = fxA.textProperty()
    private val bText = fxB.textProperty()
    private val cText = fxC.textProperty()

    /**
     * Returns null unless all six strings parse as doubles. For example, an empty b field gives
     * null, which disables the move button. The six properties listed after the lambda are what
     * trigger recomputation.
     */
    override val newItem: ObjectBinding<PosePoint?> = Bindings.createObjectBinding({
        val xd = x.value.toDoubleOrNull() ?: return@createObjectBinding null
        val yd = y.value.toDoubleOrNull() ?: return@createObjectBinding null
        val zd = z.value.toDoubleOrNull() ?: return@createObjectBinding null
        val ad = aText.value.toDoubleOrNull() ?: return@createObjectBinding null
        val bd = bText.value.toDoubleOrNull() ?: return@createObjectBinding null
        val cd = cText.value.toDoubleOrNull() ?: return@createObjectBinding null

        PosePoint(
                x = xd.twoDecimalPlace(),
                y = yd.twoDecimalPlace(),
                z = zd.twoDecimalPlace(),
                a = ad.twoDecimalPlace(),
                b = bd.twoDecimalPlace(),
                c = cd.twoDecimalPlace()
        )
    },x,y,z,aText,bText,cText)

    /**
     * A null pose writes an empty string to all six properties. That makes newItem null and leaves
     * no text, so both the move and reset buttons become disabled.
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

        listOf(fxA, fxB, fxC).forEach {
            it.applyOneDecimalPlaceField()
        }

        with(fxX) {
            bind(x)
            applyDecimalPlaceField()
        }
        with(fxY) {
            bind(y)
            applyDecimalPlaceField()
        }
        with(fxZ) {
            bind(z)
            applyDecimalPlaceField()
        }

        fxXSymbol.text = Millimeter.symbol
        fxYSymbol.text = Millimeter.symbol
        fxZSymbol.text = Millimeter.symbol

        fxGetPose.actionFx {
            val pose = getPose(coordinate.value).map { it.toDouble().toString() }
            setPosePoint(PosePoint(pose[0], pose[1], pose[2], pose[3], pose[4], pose[5]))
            root.isExpanded = true
        }

        fxMoveTo.enableWhen(newItem.isNotNull)

        // Hold-to-run: the robot moves while the button is pressed and stops on release or exit
        fxMoveTo.addEventFilter(TouchEvent.ANY) { touchEventToMouseEvent(it, fxMoveTo) }
        fxMoveTo.setOnMousePressed {
            // Mouse events that JavaFX synthesizes from touch are ignored here. Touch input
            // arrives through the event filter above instead, so one touch press is not handled
            // twice.
            if (it.isSynthesized) return@setOnMousePressed
            val posePoint = newItem.value ?: return@setOnMousePressed
            // The values are sent in x, y, z, a, b, c order as floats, converted from the rounded
            // strings in newItem.
            val positions = listOf(
                posePoint.x.toFloat(),
                posePoint.y.toFloat(),
                posePoint.z.toFloat(),
                posePoint.a.toFloat(),
                posePoint.b.toFloat(),
                posePoint.c.toFloat())
            motionController.moveL(
                    positions,
                    coordinate.value.toCoordinateType()
            )
            // The hold-to-run heartbeat starts only after the move command has been issued.
            heartBeatTransition.update(HoldToRun.Msg.Start)
        }

        fxMoveTo.setOnMouseReleased {
            heartBeatTransition.update(HoldToRun.Msg.Stop)
            motionController.stopSlow()
        }

        // Exiting the button stops the move just as a release does. So a finger slid off the
        // button ends the motion even if it is never lifted.
        fxMoveTo.setOnMouseExited {
            heartBeatTransition.update(HoldToRun.Msg.Stop)
            motionController.stopSlow()
        }


        // Builds one flag per property that is true when its text is non-empty. Together they
        // decide whether reset is enabled.
        val bindings = listOf(
            x,y,z,aText,bText,cText
        ).map { they->they.booleanBinding { it.isNullOrEmpty().not() } }
        fxReset.enableWhen(bindings.hasTrue())
        fxReset.touchArm()
        fxReset.actionFx{
            setPosePoint(null)
        }
    }


}
