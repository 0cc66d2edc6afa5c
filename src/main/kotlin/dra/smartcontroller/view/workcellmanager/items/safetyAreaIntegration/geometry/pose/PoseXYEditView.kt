/*
 * A TornadoFX fragment for editing a pose point in which only X and Y get millimetre input fields,
 * while Z, A, B and C are kept as string properties and carried through unchanged. Values enter
 * through bindData or changeData, edits in the fields flow into x and y through their bindings,
 * and toPosePoint gathers all six strings back. The get-pose button fills all six from the robot's
 * reported pose for the current coordinate, and the reset button blanks them; both first expand
 * this pane in the shared accordion. onBeforeSave warns and rejects the save when X or Y does not
 * parse as a number.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.pose

import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellCoordinate
import dra.engine.communicator.RobotInfoController
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.actionFx
import dra.fx.touchArm
import dra.smartcontroller.view.workcellmanager.items.controller.WorkspaceController
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.POSE_MAX
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.POSE_MIN

import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import javafx.beans.property.SimpleStringProperty
import javafx.beans.value.ObservableValue
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.control.TitledPane
import javafx.scene.text.Text

import tornadofx.Fragment
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.isDouble

open class PoseXYEditView(fxml:String = "/fxml/workcellmanager/safetyAreaIntegration/geometry/pose/poseXYEditView.fxml"): Fragment() , PoseEditView{

    override val root: TitledPane by fxml2(fxml)

    override val popupView: PopupView by inject()

    protected val workspaceController: WorkspaceController by inject()

    protected val robotInfo: RobotInfoController by inject()

    /**
     * Supplied as fragment parameters; coordinate.value is read on each get-pose click, so it uses
     * whichever coordinate is set at that moment.
     */
    open val accordion: Accordion by param()
    val coordinate: Property<WorkcellCoordinate> by param()

    protected val fxLabel: Label by fxid()
    protected val fxGetPose: Button by fxid()
    protected val fxReset: Button by fxid()

    override val poseButton: Button
        get() = fxGetPose

    override fun resetButton(): Button = fxReset

    protected val fxFieldX: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    protected val fxFieldXUnit: Text by fxid()
    protected val fxFieldY: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    protected val fxFieldYUnit: Text by fxid()

    /**
     * Set by bindData, shown through the binding to fxLabel, and used as the prefix of the save
     * warnings, e.g. "Point 1 : X".
     */
    protected val label = SimpleStringProperty("")
    /**
     * Values are kept as text, with an empty string meaning unset; z, a, b and c have no field
     * here but still round-trip through toPosePoint.
     */
    val x = SimpleStringProperty("")
    val y = SimpleStringProperty("")
    val z = SimpleStringProperty("")
    val a = SimpleStringProperty("")
    val b = SimpleStringProperty("")
    val c = SimpleStringProperty("")

    init{
        fxLabel.apply {
            bind(label)
        }
        fxGetPose.apply{
            touchArm()
            actionFx {
                accordion.expandedPane = this@PoseXYEditView.root
                getPose(robotInfo.getCoordinatePose(coordinate.value))
            }
        }
        fxReset.apply {
            touchArm()
            actionFx {
                accordion.expandedPane = this@PoseXYEditView.root
                reset()
            }
        }
        fxFieldX.apply{
            bind(x)
            applyDecimalPlaceField(POSE_MIN, POSE_MAX)
        }
        fxFieldXUnit.text = Millimeter.symbol
        fxFieldY.apply{
            bind(y)
            applyDecimalPlaceField(POSE_MIN, POSE_MAX)
        }
        fxFieldYUnit.text = Millimeter.symbol
    }

    override fun bindData(label: String, item: PosePoint) {
        this.label.value = label
        x.value = item.x
        y.value = item.y
        z.value = item.z
        a.value = item.a
        b.value = item.b
        c.value = item.c
    }

    /**
     * Unlike bindData, this leaves the label unchanged.
     */
    override fun changeData(item: PosePoint){
        x.value = item.x
        y.value = item.y
        z.value = item.z
        a.value = item.a
        b.value = item.b
        c.value = item.c
    }

    /**
     * Lists all six properties, so a watcher also sees changes made by getPose or reset to the
     * axes without fields.
     */
    override fun observables(): List<ObservableValue<*>>{
        return listOf(x,y,z,a,b,c)
    }

    override fun toPosePoint(): PosePoint {
        return PosePoint(x.value, y.value, z.value, a.value, b.value, c.value)
    }

    /**
     * Checks only X and Y, so blank Z to C still count as valid; x = "12.5" with y = "" gives
     * false.
     */
    override fun isValid(): Boolean{
        if( !x.value.isDouble() ) return false
        if( !y.value.isDouble() ) return false
        return true
    }

    /**
     * Expects at least six values in x, y, z, a, b, c order; a shorter list throws at the first
     * missing index. A value of 100.0 becomes "100.0".
     */
    protected open fun getPose(pose: List<Double>){
        val poseToString = pose.map { it.toString() }
        x.value = poseToString[0]
        y.value = poseToString[1]
        z.value= poseToString[2]
        a.value = poseToString[3]
        b.value = poseToString[4]
        c.value = poseToString[5]
    }
    protected open fun reset(){
        x.value = ""
        y.value = ""
        z.value= ""
        a.value = ""
        b.value = ""
        c.value = ""
    }

    override fun onDock() {
        super.onDock()
        // enableReset is initialised after the init block, but onDock runs only once construction
        // is complete, so it is ready here.
        fxReset.enableWhen(enableReset)
    }

    // Reset is enabled while X or Y holds a non-blank value
    protected open val enableReset: BooleanBinding = x.booleanBinding(y){
        // Only x and y are dependencies, so changes to z through c do not re-evaluate this
        // binding.
        listOf(x,y).asSequence().map{it.value}.filterNot{it.isNullOrBlank()}.any()
    }

    /**
     * Validates the pose passed in, not this view's properties; X is checked first, so at most one
     * warning is shown per call.
     */
    override suspend fun onBeforeSave(isNew: Boolean, pose: PosePoint): Boolean{
        val x = pose.x.toDoubleOrNull()
        val y = pose.y.toDoubleOrNull()
        x ?: run{
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", label.value+" : X"))
            return false
        }
        y ?: run{
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", label.value+" : Y"))
            return false
        }
        return true
    }
}
