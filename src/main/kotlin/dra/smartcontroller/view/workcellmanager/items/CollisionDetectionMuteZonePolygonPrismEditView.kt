/*
 * Edits a collision-detection mute zone shaped as a polygon prism. An upper and a lower Z come
 * from two plane poses, and the X/Y points live in rows kept in `planesPoint`. `onDock` loads the
 * item and builds one row per stored point through `makeModel`, with at least three rows. Rows
 * report edits by toggling the shared `changeCheck` and report additions and removals through
 * `planesCount`; both are dependencies of the `newItem` binding, so any row change rebuilds the
 * result. A removal renumbers the rows through `redrawPlanes`. `onUndock` clears the rows and the
 * count so the next dock starts from an empty list. `onBeforeSave` checks the values in a fixed
 * order.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZonePolygonPrism
import dra.engine.LanguageType
import dra.engine.communicator.RobotInfoController
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.actionFx
import dra.fx.disable
import dra.fx.image.ImageCache
import dra.fx.set
import dra.fx.touchArm
import dra.node.common.TaskCoordinate
import dra.node.common.taskCoordinateConverter
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemWithSimulatorEditView
import dra.smartcontroller.view.workcellmanager.components.workcellToTaskCoordinate
import dra.smartcontroller.view.workcellmanager.extension.addTransformTaskPoseListener
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import dra.smartcontroller.view.workcellmanager.items.model.SafetyIoItem
import dra.smartcontroller.view.workcellmanager.items.model.SensitivityModel

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.value.ChangeListener
import javafx.geometry.Point2D
import javafx.scene.Parent
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.Slider
import javafx.scene.control.TextField
import javafx.scene.control.TitledPane
import javafx.scene.image.ImageView
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.StackPane
import javafx.scene.text.Text

import tornadofx.FX
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.find
import tornadofx.get
import tornadofx.nonNullObjectBinding

/**
 * Edit screen of a collision-detection mute zone shaped as a polygon prism: upper and lower Z
 * (plane 0 poses 1 and 2), at least three X/Y points of the polygon, the collision sensitivity
 * and the synchronising safety input. Modelled on the protected-zone polygon prism and the
 * mute-zone cylinder editors.
 */
class CollisionDetectionMuteZonePolygonPrismEditView : BaseWorkcellItemWithSimulatorEditView<CollisionDetectionMuteZonePolygonPrism>() {

    /**
     * The `fxid` delegates below resolve against the nodes of this FXML, so their names must match
     * its fx:ids.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/item/collisionDetectionPolygonPrismEditView.fxml")

    internal val robotInfo: RobotInfoController by inject()
    internal val popupView: PopupView by inject()

    private val infoImage: StackPane by fxid()
    override val simulatorPane: Parent by fxid()
    private val coordinate: ComboBox<TaskCoordinate> by fxid()
    private val inProperty: AnchorPane by fxid()
    internal val viewAccordion: Accordion by fxid()
    /**
     * Accordion panes for the upper (pose 1) and lower (pose 2) plane.
     */
    internal val plane0pose1pane: TitledPane by fxid()
    internal val plane0pose2pane: TitledPane by fxid()

    private val sensitivityUse: CheckBox by fxid()
    internal val sensitivitySlider: Slider by fxid()
    private val sensitivityStart: Label by fxid()
    private val sensitivityEnd: Label by fxid()
    internal val sensitivityField: TextField by fxid()

    private val btnPlane0Pose1GetPose: Button by fxid()
    private val btnPlane0Pose1Reset: Button by fxid()
    private val plane0pose1ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane0pose1ZSymbol: Text by fxid()

    private val btnPlane0Pose2GetPose: Button by fxid()
    private val btnPlane0Pose2Reset: Button by fxid()
    private val plane0pose2ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane0pose2ZSymbol: Text by fxid()
    /**
     * The accordion where `makeModel` adds one `TitledPane` per polygon point.
     */
    private val subPlansArea: Accordion by fxid()
    private val btnAddPoint: Button by fxid()

    private val safetyIoCb: ComboBox<SafetyIoItem.SafetyIoInputItemType> by fxid()

    /**
     * Keeps the sensitivity text as loaded in `onDock`.
     */
    internal val oldSensitivity = SimpleStringProperty("1")
    /**
     * The arguments are the use flag (off), the range labels "1.0" and "100.0", and the value "1".
     */
    internal val sensitivity = SensitivityModel(
            SimpleBooleanProperty(false), SimpleStringProperty("1.0"), SimpleStringProperty("100.0"), SimpleStringProperty("1"))

    // Upper (pose 1) and lower (pose 2) plane; only their Z is kept.
    internal val plane0pose1 = PoseModel(
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
    internal val plane0pose2 = PoseModel(
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
    /**
     * Only the act of toggling matters here, not the value. Each flip fires the `newItem` binding
     * even when the count of rows stays the same.
     */
    private val changeCheck = SimpleBooleanProperty(false)
    /**
     * Mirrors `planesPoint.size` after each `makeModel` call, so adding or removing a row rebuilds
     * `newItem`.
     */
    private val planesCount = SimpleIntegerProperty(0)
    // The polygon points, keyed by their position; only X and Y are kept.
    internal val planesPoint = arrayListOf<Pair<Int, Pair<CollisionDetectionMuteZonePolygonPrismEditRowView, PoseModel>>>().asObservable()

    // The packet value of the selected safety input, copied into the item's safetyIo.
    internal val safetyIoProperty = SimpleIntegerProperty(0)
    internal val safetyIoSelectedItem = SimpleObjectProperty<SafetyIoItem.SafetyIoInputItemType>(SafetyIoItem.SafetyIoInputItemType.NOT_USED)
    /**
     * Added in `onDock` and removed in `onUndock`, so each dock registers it exactly once.
     */
    private val safetyIoItemChangeListener = SafetyIoInputTypeListener<SafetyIoItem.SafetyIoInputItemType>(this)

    init {
        // Picks the language type that matches the FX locale, and `first` throws if none does. For
        // example, language "en" loads info_polygon_prism_en.png.
        val currentLanguage = LanguageType.values().first { it.language == FX.locale.language }
        infoImage.children.setAll(ImageView(ImageCache.loadImage(
                "/static/images/info/wcm/info_polygon_prism_${currentLanguage.language}.png")).apply {
            // The image is scaled to 440 px wide with its aspect ratio kept.
            fitWidth = 440.0
            isPickOnBounds = true
            isPreserveRatio = true
        })

        coordinate.items = TaskCoordinate.values().toList().asObservable()
        coordinate.converter = taskCoordinateConverter
        // Bound to the shared workspace coordinate, so the `set` in `onDock` updates this
        // selection too.
        coordinate.bind(workspaceController.workspaceTaskCoordinate)
        coordinate.applySidePopup(messages["W_TP_00158_01"])
        coordinate.addTransformTaskPoseListener(PlanePoseListSupplier(this), this)

        sensitivityUse.selectedProperty().bindBidirectional(sensitivity.isUse)
        sensitivityStart.textProperty().bindBidirectional(sensitivity.startValue)
        sensitivityEnd.textProperty().bindBidirectional(sensitivity.endValue)
        sensitivityField.textProperty().bindBidirectional(sensitivity.value)
        // The slider writes its whole value into the field, and numeric text moves the slider.
        sensitivitySlider.valueProperty().addListener(ChangeListener<Number> { _, _, newValue ->
            if (newValue != null) sensitivityField.text = newValue.toInt().toString()
        })
        sensitivityField.textProperty().addListener(ChangeListener<String> { _, _, newValue ->
            newValue?.toDoubleOrNull()?.let { sensitivitySlider.value = it }
        })
        // The sensitivity field accepts whole numbers from 1 to 100 only.
        sensitivityField.applyPositiveIntegerOnlyField(min = SimpleObjectProperty(1.0), max = SimpleObjectProperty(100.0))
        // While sensitivity use is off, both the field and the slider are disabled.
        sensitivityField.disableProperty().bind(sensitivity.isUse.not())
        sensitivitySlider.disableProperty().bind(sensitivity.isUse.not())

        // A reset button is disabled only while all six pose fields are empty, even though only Z
        // has a field here.
        btnPlane0Pose1Reset.disableProperty().bind(plane0pose1.x.isEmpty.and(plane0pose1.y.isEmpty).and(plane0pose1.z.isEmpty)
                .and(plane0pose1.a.isEmpty).and(plane0pose1.b.isEmpty).and(plane0pose1.c.isEmpty))
        plane0pose1ZField.bind(plane0pose1.z)
        // Z is limited to ±99999.999 with three decimal places.
        plane0pose1ZField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        plane0pose1ZSymbol.text = Millimeter.symbol

        btnPlane0Pose2Reset.disableProperty().bind(plane0pose2.x.isEmpty.and(plane0pose2.y.isEmpty).and(plane0pose2.z.isEmpty)
                .and(plane0pose2.a.isEmpty).and(plane0pose2.b.isEmpty).and(plane0pose2.c.isEmpty))
        plane0pose2ZField.bind(plane0pose2.z)
        plane0pose2ZField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        plane0pose2ZSymbol.text = Millimeter.symbol

        inProperty.disable(true)

        btnPlane0Pose1GetPose.touchArm()
        // Each click builds a new handler object around this view.
        btnPlane0Pose1GetPose.actionFx { FetchPlane0Pose1Handler(this).handle() }
        btnPlane0Pose1Reset.touchArm()
        btnPlane0Pose1Reset.actionFx { ResetPlane0Pose1Handler(this).handle() }
        btnPlane0Pose2GetPose.touchArm()
        btnPlane0Pose2GetPose.actionFx { FetchPlane0Pose2Handler(this).handle() }
        btnPlane0Pose2Reset.touchArm()
        btnPlane0Pose2Reset.actionFx { ResetPlane0Pose2Handler(this).handle() }
        btnAddPoint.touchArm()
        btnAddPoint.actionFx { AddPlanePointHandler(this).handle() }

        safetyIoCb.applySidePopup(messages["W_TP_00694_01"])
        safetyIoCb.items = SafetyIoItem.comboBoxItems
        safetyIoCb.bind(safetyIoSelectedItem)
        // The converter controls how each safety-input type is shown in the combo box.
        safetyIoCb.converter = SafetyIoItem.safetyIoInputTypeConverter
    }

    override fun onDock() {
        super.onDock()
        // The workspace change flag is cleared before the stored item is loaded.
        workspaceController.isChange.set(false)
        workspaceController.workspaceTaskCoordinate.set(workcellToTaskCoordinate(parameter.item.coordinate))

        sensitivity.isUse.value = parameter.item.sensitivityUse
        sensitivity.value.value = parameter.item.sensitivityValue
        oldSensitivity.value = parameter.item.sensitivityValue
        // The slider moves only when the stored text parses; otherwise it keeps its previous
        // value.
        parameter.item.sensitivityValue.toDoubleOrNull()?.let { sensitivitySlider.value = it }

        // Only Z is loaded for the two planes.
        plane0pose1.z.value = parameter.item.plane0pose1.z
        plane0pose2.z.value = parameter.item.plane0pose2.z

        // The rows are rebuilt from the item; a polygon has at least three points.
        subPlansArea.panes.clear()
        // `planesPoint` is emptied first because `makeModel` inserts at index `key`, which must
        // not exceed the list size.
        planesPoint.clear()
        // Each stored pair's own key is dropped, and the points are renumbered from 0 in order.
        val points = parameter.item.planesPoint.map { it.second }
        (0 until maxOf(3, points.size)).forEach { index ->
            val point = points.getOrNull(index) ?: PosePoint()
            makeModel(index, PoseModel(
                    SimpleStringProperty(point.x), SimpleStringProperty(point.y), SimpleStringProperty(point.z),
                    SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")))
        }

        // Attached before the initial selection is set, so the listener also sees that first
        // value.
        safetyIoSelectedItem.addListener(safetyIoItemChangeListener)
        safetyIoProperty.value = parameter.item.safetyIo
        if (parameter.item.safetyIoName.isNotEmpty()) {
            // With a stored name, selects the type whose packet value equals `safetyIo`; `first`
            // throws if none matches. Otherwise the first item is selected.
            safetyIoSelectedItem.value = SafetyIoItem.SafetyIoInputItemType.values().first { it.packetValue == parameter.item.safetyIo }
        } else safetyIoCb.selectionModel.select(0)

        // Row edits reach the item through changeCheck, additions and removals through planesCount.
        // DockBindingFunction builds the item, redraws the zone and marks the workspace changed.
        newItem.bind(nonNullObjectBinding(sensitivity.isUse, sensitivity.value, plane0pose1.z, plane0pose2.z,
                changeCheck, planesCount, safetyIoProperty, workspaceController.workspaceTaskCoordinate) {
            // `changeCheck` is handed to the builder along with the other dependencies.
            DockBindingFunction(this@CollisionDetectionMuteZonePolygonPrismEditView).invoke(changeCheck)
        })
    }

    override fun onUndock() {
        super.onUndock()
        // Clearing the panes, the list and the count lets the next `onDock` rebuild the rows from
        // scratch.
        safetyIoSelectedItem.removeListener(safetyIoItemChangeListener)
        subPlansArea.panes.clear()
        planesPoint.clear()
        planesCount.set(0)
    }

    /** Adds the row of point [key] (appended to planesPoint when [isNew]) and shows its pane. */
    internal fun makeModel(key: Int, poseModel: PoseModel, isNew: Boolean = true) {
        val rowView = find<CollisionDetectionMuteZonePolygonPrismEditRowView>(
                CollisionDetectionMuteZonePolygonPrismEditRowView::changeCheck set changeCheck,
                CollisionDetectionMuteZonePolygonPrismEditRowView::index set key,
                CollisionDetectionMuteZonePolygonPrismEditRowView::pose set poseModel,
                CollisionDetectionMuteZonePolygonPrismEditRowView::subPlansArea set subPlansArea,
                CollisionDetectionMuteZonePolygonPrismEditRowView::onDeleteMe set { index: Int ->
                    planesPoint.removeAt(index)
                    changeCheck.set(!changeCheck.value)
                    redrawPlanes()
                })
        // `isNew` is false when `redrawPlanes` calls this, because the entries already exist; only
        // the pane is rebuilt then.
        if (isNew) planesPoint.add(key, Pair(key, Pair(rowView, poseModel)))
        // `planesCount` is updated on every call, including redraws, so it ends equal to the final
        // list size.
        planesCount.set(planesPoint.size)
        // The row view's root must be a `TitledPane` for this cast to succeed.
        subPlansArea.panes.add(rowView.root as TitledPane)
    }

    /** Renumbers the points after a removal and rebuilds their rows. */
    private fun redrawPlanes() {
        // Keeps each row's objects but renumbers the keys. For example, keys 0,1,2,3 with 1
        // removed become 0,1,2.
        planesPoint.setAll(planesPoint.mapIndexed { index, plane -> Pair(index, plane.second) })
        subPlansArea.panes.clear()
        // Rebuilds each pane with its new index and existing pose model, so typed values survive
        // the redraw.
        planesPoint.forEach { makeModel(it.first, it.second.second, false) }
    }

    /**
     * Checks in order: upper Z, lower Z, X and Y of each point, consecutive duplicate points,
     * the sensitivity range, then upper Z above lower Z. The first failure warns and blocks the save.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: CollisionDetectionMuteZonePolygonPrism): Boolean {
        // Both Z values are parsed before anything else, so a missing Z is reported ahead of any
        // point error.
        val upperZ = item.plane0pose1.z.toDoubleOrNull()
        val lowerZ = item.plane0pose2.z.toDoubleOrNull()
        if (upperZ == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Upper Z"))
            return false
        }
        if (lowerZ == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Lower Z"))
            return false
        }
        // Only neighbouring points are compared; `lastPoint` holds the previous point of the loop.
        var lastPoint: Point2D? = null
        item.planesPoint.forEachIndexed { index, (_, point) ->
            val x = point.x.toDoubleOrNull()
            val y = point.y.toDoubleOrNull()
            if (x == null) {
                popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Plane${index + 1}: Point X"))
                return false
            }
            if (y == null) {
                popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Plane${index + 1}: Point Y"))
                return false
            }
            val nowPoint = Point2D(x, y)
            // Points closer than 0.0001 count as duplicates; for example, (10,20) followed by
            // (10,20.00005) is rejected.
            if (lastPoint != null && lastPoint!!.distance(nowPoint) < 0.0001) {
                // `index` is zero-based, so index 2 names "Plane2" and "Plane3", the two clashing
                // points in one-based numbering.
                popupView.warningMessage(template.get("MSG_WORKCELL_VAL_046", "Plane$index: Point", "Plane${index + 1}: Point"))
                return false
            }
            lastPoint = nowPoint
        }
        val sensitivityValue = item.sensitivityValue.toDoubleOrNull()
        // Accepts any value from 0 through 100, both ends included.
        if (sensitivityValue == null || sensitivityValue < 0.0 || sensitivityValue > 100.0) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_029"))
            return false
        }
        // Equal values are rejected too; for example, an upper and a lower Z of 100 both fail.
        if (lowerZ >= upperZ) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_035"))
            return false
        }
        return true
    }
}
