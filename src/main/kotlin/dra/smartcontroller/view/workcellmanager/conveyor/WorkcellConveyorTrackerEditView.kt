/*
 * Provides the edit screen for a conveyor tracker item, with its layout loaded from an FXML file.
 * The interface, coordinates and speed panes act as tabs: each gets a click handler built with
 * this view, shows a status circle bound to its area model's check flag, and the coordinates and
 * speed tabs unlock one after the other. Docking clears the workspace's conveyor-tracker flag and
 * loads the item, and undocking unbinds newItem and resets the tab content to InterfaceView.
 * onBeforeSave validates the item's fields, shows a popup and blocks the save on the first hard
 * failure, then replaces the controller's current-job properties.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import dra.common.Regexp
import dra.common.template
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.peripherals.conveyor.ConveyorTracker
import dra.engine.IoController
import dra.fx.fx
import dra.fx.view.BaseUiComponent
import dra.fx.view.Container
import dra.fx.view.fxContainer
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import dra.smartcontroller.view.workcellmanager.conveyor.controllers.ConveyorController
import dra.smartcontroller.view.workcellmanager.conveyor.models.CoordinateAreaViewModel
import dra.smartcontroller.view.workcellmanager.conveyor.models.InterfaceAreaViewModel
import dra.smartcontroller.view.workcellmanager.conveyor.models.SpeedAreaViewModel
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.input.MouseEvent
import javafx.scene.layout.AnchorPane
import javafx.scene.shape.Circle
import tornadofx.find

class WorkcellConveyorTrackerEditView : BaseWorkcellItemEditView<ConveyorTracker>() {
    override val root by fxml2<Parent>("/fxml/workcellmanager/WcmConveyorTrackerEditView.fxml")
    private val popupView: PopupView by inject()
    internal val loading: LoadingView by inject()
    internal val conveyorController: ConveyorController by inject()
    internal val interfaceModel: InterfaceAreaViewModel by inject()
    internal val coordinateModel: CoordinateAreaViewModel by inject()
    internal val speedModel: SpeedAreaViewModel by inject()

    /**
     * Each fxid delegate looks up the node whose fx:id in the FXML matches the property name, so
     * renaming one of these also means renaming it in the FXML.
     */
    internal val interfaceJob by fxid<AnchorPane>()
    internal val coordinatesJob by fxid<AnchorPane>()
    internal val speedJob by fxid<AnchorPane>()
    private val interfaceArea by fxid<AnchorPane>()
    private val coordinatesArea by fxid<AnchorPane>()
    private val speedArea by fxid<AnchorPane>()
    private val anchorInterfaceStatus by fxid<Circle>()
    private val anchoCoordinatesStatus by fxid<Circle>()
    private val anchorSpeedStatus by fxid<Circle>()

    /**
     * Holds the content of the selected tab, which onUndock resets to InterfaceView.
     */
    internal val anchorPaneTabContent: Container<Parent> by fxContainer()
    internal val engineController: IoController by inject()

    init {
        interfaceJob.onMouseClicked = ConveyorTrackerMouseHandler<MouseEvent>(this)

        coordinatesJob.onMouseClicked = CoordinatesClickHandler(this)

        speedJob.onMouseClicked = SpeedClickHandler(this)

        anchorInterfaceStatus.visibleProperty().bind(interfaceModel.checkInterfaceValues)
        anchoCoordinatesStatus.visibleProperty().bind(coordinateModel.checkCoordinateValues)
        anchorSpeedStatus.visibleProperty().bind(speedModel.checkSpeedValues)

        // The coordinates tab is enabled when the interface tab check is true or the encoder
        // selection property is true, and stays disabled only when both are false.
        coordinatesJob.disableProperty().bind(interfaceModel.checkInterfaceValuesForTab.or(interfaceModel.selectionEncoderItemProperty).not())
        // The status circle's visibility is bound to checkCoordinateValues, so the speed tab in
        // effect follows that single flag.
        speedJob.disableProperty().bind(anchoCoordinatesStatus.visibleProperty().and(coordinateModel.checkCoordinateValues).not())
    }

    /**
     * Takes "on" off all three tab panes before adding it to the given pane, so at most one of
     * them is highlighted at a time.
     */
    internal fun onStyleMake(anchor: AnchorPane) {
        interfaceJob.styleClass.remove("on")
        coordinatesJob.styleClass.remove("on")
        speedJob.styleClass.remove("on")
        anchor.run { styleClass.add("on") }
    }

    override fun onDock() {
        super.onDock()
        fx {
            workspaceController.conveyorTrackerSetFlag.set(false)
            loadDocked()
        }
    }

    /**
     * Unbinding newItem before the content swap keeps it from following further changes once the
     * view has left the screen.
     */
    override fun onUndock() {
        super.onUndock()
        newItem.unbind()
        fx{
            anchorPaneTabContent.replace(find<InterfaceView>(scope))
        }
    }

    override suspend fun willUndock(nextUiComponent: BaseUiComponent?): Boolean {
        return false
    }

    /**
     * Checks run in order and the first hard failure returns false, which stops the save. Only the
     * name check, the mute-time check and the speed-area checks block; the count and nominal-speed
     * checks only warn.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: ConveyorTracker): Boolean {
        workspaceController.conveyorTrackerSetFlag.set(false)
        if (!Regexp.CONVEYOR_TRACKER_NAME.matches(item.name)) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_147"])
            return false
        }

        //Check triggering mute time
        if (interfaceModel.checkInterfaceValues.value) {
            val triggeringMuteTime = item.triggeringMuteTime
            // Both ends of the range are allowed, so 0 and 9,999,999 pass while 10,000,000 is
            // rejected. This is the only failure that also clears the isChange flag.
            if (triggeringMuteTime == null || (triggeringMuteTime < 0 || triggeringMuteTime > 9_999_999)) {
                popupView.errorMessage(template["MSG_WORKCELL_VAL_129"])
                workspaceController.isChange.set(false)
                return false
            }
        }

        //Check speed filter, min distance, max distance, watch window, out-tracking distance, count and nominal speed
        if (speedModel.checkSpeedValues.value) {
            //Check speed filter
            val filterSize = item.filter
            // The filter size must lie between 10 and 1000 inclusive, and a null value is
            // rejected.
            if (filterSize==null || ((filterSize < 10 || filterSize > 1000))) {
                popupView.errorMessage(template["MSG_WORKCELL_VAL_142"])
                return false
            }
            val minDistance = item.minDistance
            if (minDistance == null || minDistance < 0) {
                popupView.errorMessage(template["MSG_WORKCELL_VAL_131"])
                return false
            }
            val maxDistance = item.maxDistance
            if (maxDistance == null || maxDistance <= 0) {
                popupView.errorMessage(template["MSG_WORKCELL_VAL_133"])
                return false
            }
            // Requires maxDistance to be at least minDistance. For example, min 100 with max 50 is
            // rejected.
            if (maxDistance - minDistance < 0) {
                popupView.errorMessage(template["MSG_WORKCELL_VAL_132"])
                return false
            }
            val watchDistance = item.watchWindow
            if (watchDistance == null || watchDistance <= 0) {
                popupView.errorMessage(template["MSG_WORKCELL_VAL_134"])
                return false
            }
            // The watch window must be strictly shorter than the span. With min 100 and max 600
            // the span is 500, so 499 passes and 500 fails.
            if ((minDistance < 0 && maxDistance < 0) || watchDistance >= maxDistance - minDistance) {
                popupView.errorMessage(template["MSG_WORKCELL_VAL_135"])
                return false
            }
            val outTrackingDistance = item.outDistance
            if (outTrackingDistance == null || outTrackingDistance <= 0) {
                popupView.errorMessage(template["MSG_WORKCELL_VAL_136"])
                return false
            }
            // The out-tracking distance uses the same span rule as the watch window.
            if ((minDistance < 0 && maxDistance < 0) || outTrackingDistance >= maxDistance - minDistance) {
                popupView.errorMessage(template["MSG_WORKCELL_VAL_137"])
                return false
            }
            if (coordinateModel.checkCoordinateValues.value) {
                val countDistance = item.count?.let { if (it.isNullOrEmpty()) 0.0 else { it.toDouble() } }
                if (countDistance == null || countDistance < 5000) {
                    popupView.warningMessage(template["MSG_WORKCELL_VAL_130"])
                }
            }

            //Check nominal speed
            val nominalSpeed = item.speed
            // A speed outside 10 to 500 only shows a warning, so the save continues.
            if (nominalSpeed == null || ((nominalSpeed.toDouble() < 10 || nominalSpeed.toDouble() > 500))) {
                popupView.warningMessage(template["MSG_WORKCELL_VAL_143"])

            }
        }

        // The three current-job properties are replaced with new, empty properties just before the
        // save is allowed.
        conveyorController.run {
            interfaceCurrentJob = SimpleObjectProperty()
            coordinatesCurrentJob = SimpleObjectProperty()
            speedCurrentJob = SimpleObjectProperty()
        }
        return true
    }
}
