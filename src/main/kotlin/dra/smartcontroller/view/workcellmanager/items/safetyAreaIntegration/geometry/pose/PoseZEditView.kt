/*
 * Edits a workcell pose in a JavaFX titled pane where only Z has an input field. X, Y, A, B and C
 * are still kept as string properties: they are loaded by bindData or changeData, or filled from
 * the robot's current pose, and toPosePoint returns them unchanged. The Get Pose and Reset buttons
 * first expand this pane in the shared accordion, then overwrite or clear all six values. Reset is
 * enabled only while Z is non-blank. onBeforeSave stops a save whose Z does not parse as a number.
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

/**
 * Pose editor that only exposes the Z component for editing.
 */
class PoseZEditView : Fragment(), PoseEditView {
    override val root: TitledPane by fxml2("/fxml/workcellmanager/safetyAreaIntegration/geometry/pose/poseZEditView.fxml")
    override val popupView: PopupView by inject()
    private val workspaceController: WorkspaceController by inject()
    private val robotInfo: RobotInfoController by inject()

    /**
     * Both are supplied by whoever opens the fragment: the accordion this pane belongs to, and the
     * coordinate frame that the robot pose is read in.
     */
    val accordion: Accordion by param()
    val coordinate: Property<WorkcellCoordinate> by param()

    private val fxLabel: Label by fxid()
    private val fxGetPose: Button by fxid()
    private val fxReset: Button by fxid()
    private val fxFieldZ: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxFieldZUnit: Text by fxid()

    private val label = SimpleStringProperty("")
    val x = SimpleStringProperty("")
    val y = SimpleStringProperty("")
    val z = SimpleStringProperty("")
    val a = SimpleStringProperty("")
    val b = SimpleStringProperty("")
    val c = SimpleStringProperty("")

    init {
        with(fxLabel) { bind(label) }

        with(fxGetPose) {
            touchArm()
            actionFx {
                accordion.expandedPane = root
                getPose(robotInfo.getCoordinatePose(coordinate.value))
            }
        }
        with(fxReset) {
            touchArm()
            actionFx {
                accordion.expandedPane = root
                reset()
            }
        }
        with(fxFieldZ) {
            bind(z)
            applyDecimalPlaceField(POSE_MIN, POSE_MAX)
        }
        fxFieldZUnit.text = Millimeter.symbol
    }

    /**
     * The binding is recomputed whenever z changes: "" or "  " gives false, and "0" gives true.
     */
    private val enableReset: BooleanBinding = z.booleanBinding {
        listOf(z).map { it.value }.filterNot { it.isNullOrBlank() }.any()
    }

    /**
     * Unlike changeData, this also sets the header label, which onBeforeSave reuses in its
     * warning.
     */
    override fun bindData(label: String, item: PosePoint) {
        this.label.value = label

        x.value = item.x
        y.value = item.y
        z.value = item.z
        a.value = item.a
        b.value = item.b
        c.value = item.c
    }

    override fun changeData(item: PosePoint) {
        x.value = item.x
        y.value = item.y
        z.value = item.z
        a.value = item.a
        b.value = item.b
        c.value = item.c
    }

    /**
     * Only Z is returned, so observers of this editor are told about Z edits alone and not about
     * the hidden components.
     */
    override fun observables(): List<ObservableValue<*>> = listOf(z)

    override fun toPosePoint() = PosePoint(x.value, y.value, z.value, a.value, b.value, c.value)

    override val poseButton get() = fxGetPose

    override fun resetButton() = fxReset

    /**
     * This checks the field's current text, whereas onBeforeSave checks the z of the PosePoint
     * passed to it.
     */
    override fun isValid() = z.value.isDouble()

    override fun onDock() {
        super.onDock()
        // The reset button follows enableReset from here on.
        fxReset.enableWhen(enableReset)
    }

    /**
     * The list is read by position as x, y, z, a, b, c, so it must hold at least six values or
     * indexing throws. For example, 12.5 becomes "12.5".
     */
    private fun getPose(pose: List<Double>) {
        val poseToString = pose.map { it.toString() }
        x.value = poseToString[0]
        y.value = poseToString[1]
        z.value = poseToString[2]
        a.value = poseToString[3]
        b.value = poseToString[4]
        c.value = poseToString[5]
    }

    /**
     * All six components are cleared, including the ones the user cannot see.
     */
    private fun reset() {
        x.value = ""
        y.value = ""
        z.value = ""
        a.value = ""
        b.value = ""
        c.value = ""
    }

    override suspend fun onBeforeSave(isNew: Boolean, pose: PosePoint): Boolean {
        val zValue = pose.z.toDoubleOrNull()
        zValue ?: run {
            // The label and axis are inserted into the message template, so label "P1" gives "P1
            // Z".
            val s = template["MSG_WORKCELL_VAL_037", "${label.value} Z"]
            popupView.warningMessage(s)
            return false
        }
        return true
    }
}
