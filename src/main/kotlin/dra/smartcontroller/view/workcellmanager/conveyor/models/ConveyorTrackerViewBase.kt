package dra.smartcontroller.view.workcellmanager.conveyor.models

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.peripherals.conveyor.ConveyorTracker
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import dra.smartcontroller.view.workcellmanager.conveyor.controllers.ConveyorController
import javafx.scene.Parent

/**
 * A base class for all [ConveyorTracker] views.
 * @param fxmlPath The path to the FXML file representing the view of [ConveyorTracker]s
 * @param editable Indicates whether this user interface provides access to editing the details of the individual
 * controls.
 */
abstract class ConveyorTrackerViewBase(fxmlPath: String, private val editable: Boolean) :
    BaseWorkcellItemView<ConveyorTracker>() {
    /**
     * The layout is loaded from the FXML path each subclass passes to the constructor, so every
     * subclass chooses its own file.
     */
    override val root: Parent by fxml2(fxmlPath)

    /**
     * TornadoFX resolves injected components per scope, so these instances are shared with other
     * views in the same scope.
     */
    protected val ui: UiController by inject()
    protected val popupView: PopupView by inject()
    val loading: LoadingView by inject()
    private val conveyorController : ConveyorController by inject()

}
