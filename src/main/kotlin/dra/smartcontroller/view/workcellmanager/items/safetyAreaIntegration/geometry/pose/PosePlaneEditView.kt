/*
 * Edits one plane made of a start pose and an end pose. It creates two PoseXYEditView children
 * that share this view's accordion and coordinate property, and puts both of their panes in that
 * accordion. Binding, validation, observation and conversion are passed to the children, start
 * first and then end. The delete button calls the supplied onRemove callback with this plane's
 * key.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.pose

import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.WorkcellCoordinate
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.Plane
import dra.engine.communicator.CockpitDynamicPoseSetHandler
import dra.fx.actionFx
import javafx.beans.property.Property
import javafx.beans.property.SimpleStringProperty
import javafx.beans.value.ObservableValue
import javafx.scene.Parent
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.Label
import java.util.UUID
import tornadofx.Fragment
import tornadofx.bind
import tornadofx.find
import tornadofx.get

class PosePlaneEditView : Fragment() {

    companion object {
        const val KEY = "dra-pose-plane-edit-view-key"
    }

    override val root: Parent by fxml2("/fxml/workcellmanager/safetyAreaIntegration/geometry/pose/posePlaneEditView.fxml")
    val key: UUID by param()
    val onRemove: (UUID) -> Unit by param()
    val coordinate by param<Property<WorkcellCoordinate>>()
    private val popupView: PopupView by inject(scope)
    private val fxDelete: Button by fxid()
    private val fxLabel: Label by fxid()
    private val fxAccordion: Accordion by fxid()
    val start: PoseXYEditView
    val end: PoseXYEditView
    private val label = SimpleStringProperty()

    init {
        // Both children get the same accordion and coordinate property, so they work against one
        // shared coordinate.
        start = find(PoseXYEditView::class, scope, mapOf(PoseXYEditView::accordion to fxAccordion, PoseXYEditView::coordinate to coordinate))
        end = find(PoseXYEditView::class, scope, mapOf(PoseXYEditView::accordion to fxAccordion, PoseXYEditView::coordinate to coordinate))
        // Tag the root node so the owning view can identify this plane by its key
        root.properties[KEY] = key
        fxDelete.actionFx { onRemove(key) }
        fxLabel.bind(label)

        // The start pane is added first, so it appears above the end pane.
        fxAccordion.panes.add(start.root)
        fxAccordion.panes.add(end.root)
    }

    /**
     * Each child gets its own localized title and the matching pose from the plane.
     */
    fun bindData(label: String, plane: Plane) {
        this.label.value = label
        start.bindData(messages["W_TP_00790_01"], plane.startPose)
        end.bindData(messages["W_TP_00236_01"], plane.endPose)
    }

    /**
     * Start's observables come first, then end's, so a caller can watch every field of the plane.
     */
    fun observables(): List<ObservableValue<*>> = start.observables() + end.observables()

    fun changeLabel(label: String) {
        this.label.value = label
    }

    /**
     * Builds a new Plane from the children's current values, not from the plane given to bindData.
     */
    fun toPlane(): Plane {
        return Plane(start.toPosePoint(), end.toPosePoint())
    }

    /**
     * Stops at the first refusal, so end is not checked when start fails. Returns true only when
     * both children accept.
     */
    suspend fun onBeforeSave(isNew: Boolean, plane: Plane): Boolean {
        if (!this.start.onBeforeSave(isNew, plane.startPose)) return false
        if (!this.end.onBeforeSave(isNew, plane.endPose)) return false
        return true
    }

    /**
     * The rows always come in this order: delete button, start pose, end pose.
     */
    fun cockpitRows(): List<CockpitDynamicPoseSetHandler.Row> = listOf(
        CockpitDynamicPoseSetHandler.Row.Delete(fxDelete),
        start.toCockpitRowsPose(),
        end.toCockpitRowsPose()
    )
}
