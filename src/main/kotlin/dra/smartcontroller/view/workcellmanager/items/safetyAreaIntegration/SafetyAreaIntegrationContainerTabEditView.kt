/*
 * Provides an abstract editor for a safety-area workcell item that is also a geometry, with one
 * tab for geometry and one for parameters. Each time the view is docked, onDock resets the labels,
 * scroll positions and selected tab, then clears the property panes and refills them through
 * subclass hooks. Advanced sections that stay empty are hidden. It then wires up the cockpit pose
 * listener and calls onBind last. From then on, newItem follows a binding that rebuilds the item
 * whenever its inputs change.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration

import tornadofx.get
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.Geometry
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyAreaWorkcellItem
import dra.engine.IoController
import dra.engine.communicator.CockpitController
import dra.engine.communicator.CockpitDynamicPoseSetHandler
import dra.engine.communicator.CockpitPoseMsg
import dra.engine.communicator.RobotInfoController
import dra.fx.fx
import dra.logger.Tag
import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemWithSimulatorEditView

import javafx.beans.value.ObservableValue
import javafx.scene.Parent
import javafx.scene.control.Accordion
import javafx.scene.control.Label
import javafx.scene.control.ScrollPane
import javafx.scene.control.Tab
import javafx.scene.control.TabPane
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.VBox

import org.funktionale.either.Disjunction

import tornadofx.clear
import tornadofx.hide
import tornadofx.nonNullObjectBinding
import tornadofx.show

/**
 * Subclasses supply the geometry type view and the pane builders. They may override the optional
 * hooks, which default to doing nothing.
 */
abstract class SafetyAreaIntegrationContainerTabEditView<T> : BaseWorkcellItemWithSimulatorEditView<T>()
		where T: SafetyAreaWorkcellItem, T: Geometry {

	override val root: Parent by fxml2("/fxml/workcellmanager/safetyAreaIntegration/safetyAreaIntegrationContainerTabView.fxml")

	protected val io: IoController by inject()
	protected val loading: LoadingView by inject()
	protected val ui: UiController by inject()
	protected val robotInfo: RobotInfoController by inject()
	protected val cockpit: CockpitController by inject()
	protected val popupView: PopupView by inject()

	private val fxTabPane: TabPane by fxid()
	private val fxGeometry: Tab by fxid()
	private val fxParameter: Tab by fxid()

	private val fxGeometryArea: ScrollPane by fxid()
	protected override val simulatorPane: Parent by fxid()
	private val fxWorkspaceName: Label by fxid()
	private val fxGeometryType: Label by fxid()
	private val fxGeometryPropertyPane: VBox by fxid()
	protected val fxGeometryTypePane: AnchorPane by fxid()

	private val fxAdvancedPane: AnchorPane by fxid()
	private val fxAdvancedPropertyAccordion: Accordion by fxid()
	private val fxAdvancedPropertyPane: AnchorPane by fxid()

	private val fxParameterArea: ScrollPane by fxid()

	private val fxParameterPropertyPane: VBox by fxid()

	private val fxParameterAdvancedPane: AnchorPane by fxid()
	private val fxParameterAdvancedPropertyAccordion: Accordion by fxid()
	private val fxParameterAdvancedPropertyPane: VBox by fxid()


	private val fxWorkspaceName2: Label by fxid()
	private val fxGeometryType2: Label by fxid()

	/**
	 * Keeps the same function instance so that onUndock removes exactly the listener that onDock
	 * registered.
	 */
	private var cockpitDynamicPoseSetHandler = CockpitDynamicPoseSetHandler()
	private var cockpitHandler: (CockpitPoseMsg<*>) -> Unit = this::onCockpitPoseMsg

	/**
	 * Binds the parameter tab's labels to the geometry tab's labels, so that onDock only has to
	 * set the geometry tab's labels.
	 */
	init {
		fxWorkspaceName2.textProperty().bind(fxWorkspaceName.textProperty())
		fxGeometryType2.textProperty().bind(fxGeometryType.textProperty())
	}

	override fun onDock() {
		super.onDock()
		fxWorkspaceName.text = this.parameter.item.name
		// Shows the localized text looked up from the type's nameCode in the messages bundle.
		fxGeometryType.text = this.messages[this.parameter.type.nameCode]

		// Scrolls both tabs back to the top and reselects the geometry tab, so each docking starts
		// from the same state.
		fxGeometryArea.vvalue = 0.0
		fxParameterArea.vvalue = 0.0

		fxTabPane.selectionModel.select(fxGeometry)

		// Runs before the panes are rebuilt, so subclasses can prepare data that the builders
		// read.
		bindData()

		logger.info(Tag.UI.ScreenUpdate, "PropertyPane clear....")
		// Clears every pane first, because the builders add children and docking again would
		// otherwise leave old controls in place.
		fxGeometryPropertyPane.clear()
		fxGeometryTypePane.clear()
		fxAdvancedPropertyPane.clear()
		fxParameterPropertyPane.clear()
		fxParameterAdvancedPropertyPane.clear()
		logger.info(Tag.UI.ScreenUpdate, "PropertyPane done")
		buildGeometryPropertyPane(fxGeometryPropertyPane)
		buildGeometryAdvancedPropertyPane(fxAdvancedPropertyPane)
		// If the builder added nothing, as with the default no-op, the whole advanced section is
		// hidden.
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

		// Marks the freshly loaded item as unchanged. Each later recompute of the binding in
		// onBind sets this flag back to true.
		workspaceController.isChange.set(false)

		val geometryTypeEditView = geometryTypeEditView()
		// Resets the pose handler for the current cockpit type using the rows of the geometry type
		// view. onBind repeats this reset.
		cockpitDynamicPoseSetHandler.reset(cockpit.type, geometryTypeEditView.cockpitRows())
		cockpit.replaceListener(cockpitHandler)

		onBind()
	}

	override fun onUndock() {
		super.onUndock()
		cockpit.removeListener(cockpitHandler)
	}

	/**
	 * With the default empty list, the binding depends only on the task coordinate.
	 */
	open fun observables(): List<ObservableValue<*>> = listOf()

	// Rebuilds the new item (and redraws the zones) whenever the task coordinate or any observable changes
	protected fun onBind() {
		// Recomputes whenever workspaceTaskCoordinate or any value from observables() changes. The
		// list is spread into varargs.
		newItem.bind(nonNullObjectBinding(workspaceController.workspaceTaskCoordinate, *observables().toTypedArray()) {
			try {
				WorkCellSimulator.hideAllZones()
				// The zones are hidden at once, and the zone simulation and redraw are handed to
				// fx to run afterwards.
				fx { simulateZone() ; find<WorkCellSimulatorView>().redrawZone() }
				workspaceController.isChange.set(true)
				// Right carries the rebuilt item, while Left carries the exception message, or
				// fixed text when the message is null.
				Disjunction.right(buildNewItem())
			} catch (e: Exception) {
				logger.error("exception bind data: ", e)
				Disjunction.left(e.message ?: "exception bind data")
			}
		})
		cockpitDynamicPoseSetHandler.reset(cockpit.type, geometryTypeEditView().cockpitRows())
	}

	open fun bindData() { }
	abstract fun geometryTypeEditView(): GeometryTypeEditView<T>

	abstract fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent)
	open fun buildGeometryAdvancedPropertyPane(fxGeometryAdvancedPropertyPane: Parent) {}

	abstract fun buildParameterPropertyPane(fxParameterPropertyPane: Parent)
	open fun buildParameterAdvancedPropertyPane(fxParameterAdvancedPropertyPane: Parent) {}

	/**
	 * By default, returns the edited item unchanged.
	 */
	open fun buildNewItem(): T {
		return this.parameter.item
	}

	/**
	 * Passes each cockpit message to the pose handler, which is invoked as a function.
	 */
	private fun onCockpitPoseMsg(msg: CockpitPoseMsg<*>) {
		cockpitDynamicPoseSetHandler(msg)
	}

}
