/*
 * Base editor for a geometry item's coordinate frame. Subclasses supply the FXML layout, cockpit
 * rows and a copy function. This class links a coordinate combo box to the shared coordinate
 * property. bindData loads the item's frame into that property, observables exposes it to callers,
 * and toCoordinate reads it back.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration

import dra.common.combobox.applySidePopup
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.WorkcellCoordinate
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.Geometry
import dra.engine.communicator.CockpitDynamicPoseSetHandler
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ObservableValue
import javafx.scene.Parent
import javafx.scene.control.ComboBox
import javafx.scene.layout.StackPane
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.get

abstract class GeometryTypeEditView<T : Geometry>(fxml: String) : PropertyEditView<T>() {
    override val root: Parent by fxml2(fxml)
    val popupView by inject<PopupView>()
    protected val fxInfoImage: StackPane by fxid()
    protected val fxCoordinate by fxid<ComboBox<WorkcellCoordinate>>()
    val coordinate = SimpleObjectProperty<WorkcellCoordinate>()

    abstract fun cockpitRows(): List<CockpitDynamicPoseSetHandler.Row>

    abstract fun copy(item: T): T

    /**
     * Runs at construction, so the fxid lookups must resolve from the FXML first; the box lists
     * every WorkcellCoordinate value and is bound to coordinate.
     */
    init {
        with(fxCoordinate) {
            items = WorkcellCoordinate.values().asList().asObservable()
            bind(coordinate)
            converter = coordinateConverter
            applySidePopup(messages["W_TP_00158_01"])
        }
    }

    /**
     * isNew is ignored here; only the coordinate is loaded, and the assignment must stay between
     * the pause and resume calls.
     */
    override fun bindData(item: T, isNew: Boolean) {
        fxCoordinate.pauseTransformTaskPoseListener()
        coordinate.value = item.coordinate
        fxCoordinate.resumeTransformTaskPoseListener()
    }

    override fun observables(): List<ObservableValue<*>> {
        return listOf(coordinate)
    }

    /**
     * Returns whatever the combo box or bindData last wrote into coordinate.
     */
    fun toCoordinate(): WorkcellCoordinate = coordinate.value
}
