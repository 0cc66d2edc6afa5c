/*
 * Shows one safety-area workcell item in a two-tab screen, one tab for geometry and one for
 * parameters, with subclasses filling in the property controls. On every dock it fills in the
 * header labels, resets both tabs to the top with geometry selected, and calls bindData. It then
 * clears and rebuilds every property pane and hides an advanced section when its builder added
 * nothing. Last, it shows only this item's zone in the simulator. Enabling the item is passed to
 * ClientManager.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration

import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.Geometry
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyAreaWorkcellItem
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.ClientManager
import dra.fx.fx
import dra.logger.Tag
import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemWithSimulatorView
import javafx.scene.Parent
import javafx.scene.control.Accordion
import javafx.scene.control.Label
import javafx.scene.control.ScrollPane
import javafx.scene.control.Tab
import javafx.scene.control.TabPane
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.VBox
import tornadofx.clear
import tornadofx.get
import tornadofx.hide
import tornadofx.show

/**
 * T must be both a SafetyAreaWorkcellItem and a Geometry, so subclasses can use the item both as a
 * workcell entry and as a shape.
 */
abstract class SafetyAreaIntegrationContainerTabView<T> : BaseWorkcellItemWithSimulatorView<T>()
    where T : SafetyAreaWorkcellItem, T: Geometry {

    override val root: Parent by fxml2("/fxml/workcellmanager/safetyAreaIntegration/safetyAreaIntegrationContainerTabView.fxml")

    protected val io: IoController by inject()
    protected val loading: LoadingView by inject()
    protected val ui: UiController by inject()
    protected val robotInfo: RobotInfoController by inject()

    private val fxTabPane: TabPane by fxid()

    private val fxGeometry: Tab by fxid()
    private val fxParameter: Tab by fxid()

    private val fxGeometryArea : ScrollPane by fxid()
    override val simulatorPane: Parent by fxid()

    private val fxWorkspaceName : Label by fxid()
    private val fxGeometryType : Label by fxid()
    private val fxGeometryPropertyPane: VBox by fxid()
    protected val fxGeometryTypePane: AnchorPane by fxid()
    private val fxAdvancedPane: AnchorPane by fxid()
    private val fxAdvancedPropertyAccordion: Accordion by fxid()
    private val fxAdvancedPropertyPane: AnchorPane by fxid()

    private val fxParameterArea: ScrollPane by fxid()
    private val fxParameterPropertyPane: VBox by fxid()
    private val fxParameterAdvancedPane : AnchorPane by fxid()
    private val fxParameterAdvancedPropertyAccordion: Accordion by fxid()
    private val fxParameterAdvancedPropertyPane : VBox by fxid()

    private val fxWorkspaceName2 : Label by fxid()
    private val fxGeometryType2 : Label by fxid()

    init {
        // bind label property
        fxWorkspaceName2.textProperty().bind(fxWorkspaceName.textProperty())
        fxGeometryType2.textProperty().bind(fxGeometryType.textProperty())
    }

    override fun onDock() {
        super.onDock()

        fxWorkspaceName.text = (parameter.item as SafetyAreaWorkcellItem).name
        fxGeometryType.text = messages[parameter.type.nameCode]

        // Scroll positions and the selected tab are reset on each dock, so re-docking for another
        // item does not keep the last view's position.
        fxGeometryArea.vvalue = 0.0
        fxParameterArea.vvalue = 0.0
        fxTabPane.selectionModel.select(fxGeometry)

        // bindData runs before the panes are rebuilt, so a subclass can prepare state that its
        // builders then read.
        bindData()

        logger.info(Tag.UI.ScreenUpdate, "PropertyPane clear....")
        // Panes are cleared before the builders run; without this, docking again would append a
        // second set of controls.
        fxGeometryPropertyPane.clear()
        fxGeometryTypePane.clear()
        fxAdvancedPropertyPane.clear()

        fxParameterPropertyPane.clear()
        fxParameterAdvancedPropertyPane.clear()

        logger.info(Tag.UI.ScreenUpdate, "PropertyPane done")
        buildGeometryPropertyPane(fxGeometryPropertyPane)
        buildGeometryAdvancedPropertyPane(fxAdvancedPropertyPane)
        // The advanced section is shown only if the builder added at least one child to its pane.
        if (fxAdvancedPropertyPane.children.isEmpty()) {
            fxAdvancedPane.hide()
        } else {
            fxAdvancedPane.show()
        }

        buildParameterPropertyPane(fxParameterPropertyPane)
        buildParameterAdvancedPropertyPane(fxParameterAdvancedPropertyPane)
        if (fxParameterAdvancedPropertyPane.children.isEmpty()) {
            fxParameterAdvancedPane.hide()
        } else {
            fxParameterAdvancedPane.show()
        }

        // All zones are hidden first, so after simulateZone and redrawZone only this item's zone
        // is drawn.
        WorkCellSimulator.hideAllZones()
        fx {
            simulateZone()
            val view = find<WorkCellSimulatorView>()
            view.redrawZone()
        }
    }

    /**
     * Gets the already-cleared geometry pane and must add the controls for this geometry type.
     */
    abstract fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent)

    private fun buildGeometryAdvancedPropertyPane(fxGeometryAdvancedPropertyPane: Parent) {
    }


    abstract fun buildParameterPropertyPane(fxParameterPropertyPane: Parent)

    /**
     * If an override adds nothing, onDock hides the parameter advanced section.
     */
    open fun buildParameterAdvancedPropertyPane(fxParameterAdvancedPropertyPane: Parent) {
    }

    open fun bindData() {
        /* ignore */
    }

    /**
     * The result is whatever buildSafetyAreaIntegration returns for this item and flag; isPopup is
     * not used.
     */
    override suspend fun onEnable(item: T, enable: Boolean, isPopup: Boolean): Boolean {

        return ClientManager.buildSafetyAreaIntegration(
            item = item as SafetyAreaWorkcellItem,
            enable = enable
        )
    }
}
