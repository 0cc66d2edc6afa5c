/*
 * Shows and edits a polygon-prism collision detection mute zone. On dock it copies the item's
 * coordinate, sensitivity, two Z heights, safety IO and plane points into observable properties
 * and per-point row views, then refreshes the simulator and draws the zone. The init block binds
 * the Z text fields and labels to those properties once, so onDock only has to set values.
 * planesPoint and subPlansArea are filled together by makeModel and emptied together on dock and
 * undock. Enabling is handed to ClientManager.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.ClientManager
import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZonePolygonPrism
import dra.engine.IoController
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.fx
import dra.fx.set
import dra.node.common.taskCoordinateConverter
import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemWithSimulatorView
import dra.smartcontroller.view.workcellmanager.components.workcellToTaskCoordinate
import dra.smartcontroller.view.workcellmanager.extension.buildSingleSetCollisionDetectionMuteZone
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import dra.smartcontroller.view.workcellmanager.items.model.SafetyIoItem
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleStringProperty
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.VBox
import javafx.scene.text.Text
import tornadofx.asObservable
import tornadofx.clear

class CollisionDetectionMuteZonePolygonPrismView: BaseWorkcellItemWithSimulatorView<CollisionDetectionMuteZonePolygonPrism>() {

	override val root: Parent by fxml2("/fxml/workcellmanager/item/collisionDetectionPolygonPrismView.fxml")
	private val io: IoController by inject()
	private val loading: LoadingView by inject()

	override val simulatorPane: Parent by fxid()

	private val coordinate : Label by fxid()
	private val sensitivityLb by fxid<Label>()

	private val plane0pose1ZField by fxidUnitTextField<Millimeter, TextField>(Millimeter)
	private val plane0pose1ZSymbol : Text by fxid()

	private val plane0pose2ZField by fxidUnitTextField<Millimeter, TextField>(Millimeter)
	private val plane0pose2ZSymbol : Text by fxid()

	private val subPlansArea : VBox by fxid()
	private val safetyIoLb by fxid<Label>()
	/**
	 * Only the z property of these two models is bound and filled here; the other five properties
	 * stay empty strings.
	 */
	private val plane0pose1: PoseModel = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
	private val plane0pose2 : PoseModel  = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))

	private val sensitivityUse =  SimpleBooleanProperty(false)
	private val sensitivityValue = SimpleStringProperty("0.0")

	private val planesCount = SimpleIntegerProperty(0)
	/**
	 * Each entry holds a point index, the row view for that point and the pose model the row
	 * edits. add(key, …) in makeModel keeps list position equal to the index only while indices
	 * arrive in order.
	 */
	private val planesPoint : ObservableList<Pair<Int, Pair<CollisionDetectionMuteZonePolygonPrismRowView, PoseModel>>> = ArrayList<Pair<Int,Pair<CollisionDetectionMuteZonePolygonPrismRowView, PoseModel>>>().asObservable()
	private val safetyIoProperty = SimpleIntegerProperty(0)
	private val safetyIoSelectedItem = SimpleStringProperty("")

	override fun onDock() {
		super.onDock()
		fx {
			loading {
				val item = parameter.item
				workspaceController.workspaceTaskCoordinate.set(workcellToTaskCoordinate(item.coordinate))
				coordinate.textProperty().set(taskCoordinateConverter.toString(workspaceController.workspaceTaskCoordinate.value))
				sensitivityUse.value = item.sensitivityUse
				sensitivityValue.value = item.sensitivityValue

				// When sensitivity is off, the label shows "0" whatever value the item stores.
				if(!sensitivityUse.value) {
					sensitivityValue.value = "0"
				}

				plane0pose1.z.value = item.plane0pose1.z
				plane0pose2.z.value = item.plane0pose2.z

				safetyIoProperty.value = item.safetyIo
				// first throws if no SafetyIoInputItemType has a packetValue equal to
				// item.safetyIo, and the rest of this block is then skipped.
				val element = SafetyIoItem.SafetyIoInputItemType.values().first {
					it.packetValue == item.safetyIo
				}
				safetyIoSelectedItem.value = element.toString()

				// Rows from an earlier dock are removed first, so docking again does not duplicate
				// them.
				subPlansArea.clear()
				planesPoint.clear()

				// The first three points always have rows; further points get rows as they come
				for(i in 0..2) {
					makeModel(i, PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")))
				}

				// Indices 0 to 2 fill x, y and z of the rows built above; any higher index builds
				// a new row. For points with indices 0, 1, 2 and 3, three rows are filled and a
				// fourth is added.
				for (pair in item.planesPoint) {
					if (pair.first < 3) {
						planesPoint[pair.first].second.second.x.set(pair.second.x)
						planesPoint[pair.first].second.second.y.set(pair.second.y)
						planesPoint[pair.first].second.second.z.set(pair.second.z)
					} else {
						val poseModel = PoseModel(
							SimpleStringProperty(pair.second.x),
							SimpleStringProperty(pair.second.y),
							SimpleStringProperty(pair.second.z),
							SimpleStringProperty(""),
							SimpleStringProperty(""),
							SimpleStringProperty("")
						)
						// Inserts at position pair.first, so indices above 2 must arrive in
						// ascending order with no gaps. With three rows, index 3 is accepted but
						// index 5 is out of range.
						makeModel(pair.first, poseModel)
					}
				}

				// Every zone is hidden and the simulator view redrawn before simulateZone runs for
				// this item.
				WorkCellSimulator.hideAllZones()
				val view = find(WorkCellSimulatorView::class)
				view.redrawZone()

				simulateZone()
			}
		}
	}

	override fun onUndock() {
		super.onUndock()
		subPlansArea.clear()
		planesPoint.clear()
		// Resetting the count along with both lists lets the next dock start from zero rows.
		planesCount.set(0)
	}

	/**
	 * Gets a row view with its index and pose set. It inserts the entry at position key, sets
	 * planesCount to the new list size and appends the view to the VBox. The VBox order matches
	 * the list only for ascending keys.
	 */
	private  fun makeModel(key : Int, poseModel : PoseModel) {
		val uiComponent = find<CollisionDetectionMuteZonePolygonPrismRowView>(
			CollisionDetectionMuteZonePolygonPrismRowView::index set key,
			CollisionDetectionMuteZonePolygonPrismRowView::pose set poseModel
		)

		planesPoint.add(key, Pair(key, Pair(uiComponent, poseModel)))
		planesCount.set(planesPoint.size)
		subPlansArea.add(uiComponent)
	}
	override suspend fun onEnable(item: CollisionDetectionMuteZonePolygonPrism, enable: Boolean, isPopup: Boolean): Boolean {
		// The boolean from the ClientManager call is returned as is. isPopup is not used.
		return ClientManager.buildSingleSetCollisionDetectionMuteZone(item, enable)
	}

	/**
	 * Bindings are set once, at construction, on properties that live as long as the view, so
	 * onDock can refill them without rebinding.
	 */
	init {
		this.plane0pose1ZField.bind(plane0pose1.z, true)
		this.plane0pose1ZSymbol.text = Millimeter.symbol
		this.plane0pose2ZField.bind(plane0pose2.z, true)
		this.plane0pose2ZSymbol.text = Millimeter.symbol
		this.sensitivityLb.textProperty().bindBidirectional(sensitivityValue)
		this.safetyIoLb.textProperty().bindBidirectional(safetyIoSelectedItem)
	}
}
