/*
 * Edits a polygon-prism protected zone made of two Z heights that bound the prism and an ordered
 * list of XY points, each shown as an editable row in an accordion. Each point lives in
 * planesPoint as its position paired with its row view and pose model. makeModel inserts rows, and
 * redrawPlanes renumbers and rebuilds them after a deletion. onDock loads the item into these
 * models and binds newItem, so the item is rebuilt whenever a Z field, the point count or the
 * shared changeCheck flag changes. onBeforeSave then checks that every value parses, that
 * neighbouring points differ and that the lower Z is below the upper Z.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.RobotState
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.static_.robot.protectedZone.ProtectedZonePolygonPrism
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
import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import dra.smartcontroller.view.workcellmanager.extension.EmptyCheckType
import dra.smartcontroller.view.workcellmanager.extension.addTransformTaskPoseListener
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel

import org.funktionale.either.Disjunction
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.geometry.Point2D
import javafx.scene.Parent
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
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
 * The item being edited comes from parameter.item on docking, and the edited result is published
 * through the inherited newItem property.
 */
@Deprecated("안전영역 통합 / 수정화면은 제공하지 않는다.")
class ProtectedZonePolygonPrismEditView: BaseWorkcellItemWithSimulatorEditView<ProtectedZonePolygonPrism>() {

    override val root: Parent by fxml2("/fxml/workcellmanager/item/protectedZonePolygonPrismEditView.fxml")

    internal val robotInfo: RobotInfoController by inject()
    internal val popupView: PopupView by inject()

    private val infoImage: StackPane by fxid()
    override val simulatorPane: Parent by fxid()
    /**
     * Lists every TaskCoordinate and is tied to the workspace-wide task coordinate, so the
     * selection here and the workspace setting move together.
     */
    private val coordinate: ComboBox<TaskCoordinate> by fxid()
    private val inProperty: AnchorPane by fxid()
    internal val viewAccordion: Accordion by fxid()
    internal val plane0pose1pane: TitledPane by fxid()
    internal val plane0pose2pane: TitledPane by fxid()

    private val btnPlane0Pose1GetPose: Button by fxid()
    private val btnPlane0Pose1Reset: Button by fxid()
    /**
     * Z height of the first plane pose, shown in millimetres and bound to plane0pose1.z;
     * onBeforeSave reports this value as Upper Z.
     */
    private val plane0pose1ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane0pose1ZSymbol: Text by fxid()

    private val btnPlane0Pose2GetPose: Button by fxid()
    private val btnPlane0Pose2Reset: Button by fxid()
    private val plane0pose2ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane0pose2ZSymbol: Text by fxid()
    private val subPlansArea: Accordion by fxid()
    private val btnAddPoint: Button by fxid()

    // 맨 아래, 위 Plane
    internal val plane0pose1 = PoseModel(
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
    )
    /**
     * Second plane pose: only its z string is loaded, reset or validated here, and onBeforeSave
     * treats it as Lower Z.
     */
    internal val plane0pose2 = PoseModel(
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
    )
    /**
     * The value of this flag means nothing on its own. It is flipped to force newItem to rebuild,
     * and the same property is handed to every row view.
     */
    private val changeCheck = SimpleBooleanProperty(false)
    /**
     * Set to planesPoint.size after every makeModel call; the add button uses it as the position
     * of the next row, so new points go to the end.
     */
    private val planesCount = SimpleIntegerProperty(0)
    // 각 포인트를 가지는 Plane들
    internal val planesPoint = arrayListOf<Pair<Int, Pair<ProtectedZonePolygonPrismEditRowView, PoseModel>>>().asObservable()

    init {
        infoImage.children.clear()
        // first throws NoSuchElementException when no LanguageType matches the FX locale's
        // language, so the locale must be one of the listed languages.
        val currentLanguage = LanguageType.values().first { it.language == FX.locale.language }
        val imageUrl = when (currentLanguage) {
            LanguageType.KOREAN -> "/static/images/info/wcm/info_polygon_prism_ko.png"
            LanguageType.ENGLISH -> "/static/images/info/wcm/info_polygon_prism_en.png"
            LanguageType.GERMAN -> "/static/images/info/wcm/info_polygon_prism_de.png"
            LanguageType.POLISH -> "/static/images/info/wcm/info_polygon_prism_pl.png"
            LanguageType.FRENCH -> "/static/images/info/wcm/info_polygon_prism_fr.png"
            LanguageType.ITALIAN -> "/static/images/info/wcm/info_polygon_prism_it.png"
            LanguageType.CHINESE -> "/static/images/info/wcm/info_polygon_prism_zh.png"
            LanguageType.DUTCH -> "/static/images/info/wcm/info_polygon_prism_nl.png"
            LanguageType.CZECH -> "/static/images/info/wcm/info_polygon_prism_cs.png"
            LanguageType.HUNGARIAN -> "/static/images/info/wcm/info_polygon_prism_hu.png"
            LanguageType.JAPANESE -> "/static/images/info/wcm/info_polygon_prism_ja.png"
            LanguageType.SPANISH -> "/static/images/info/wcm/info_polygon_prism_es.png"
        }
        // The width is fixed at 440 with the ratio preserved, so the height follows the image's
        // aspect.
        val icon = ImageView(ImageCache.loadImage(imageUrl))
        icon.fitWidth = 440.0
        icon.isPickOnBounds = true
        icon.isPreserveRatio = true
        infoImage.children.add(icon)

        val view = this
        // coordinate 처리
        coordinate.items = TaskCoordinate.values().toList().asObservable()
        coordinate.converter = taskCoordinateConverter
        coordinate.bind(workspaceController.workspaceTaskCoordinate)
        val coordinateText = messages["W_TP_00158_01"]
        coordinate.applySidePopup(coordinateText)
        // Passes a lambda rather than a fixed list, so planesPoint is read whenever the lambda
        // runs and rows added later are included. The two plane poses are checked for an empty Z
        // only, and point rows for empty X and Y.
        coordinate.addTransformTaskPoseListener({
            listOf(plane0pose1 to listOf(EmptyCheckType.Z), plane0pose2 to listOf(EmptyCheckType.Z)) + planesPoint.map { it.second.second to listOf(EmptyCheckType.X, EmptyCheckType.Y) }
        }, view)

        // Plane Point
        btnPlane0Pose1Reset.disableProperty()
                .bind(
                        plane0pose1.x.isEmpty
                                .and(plane0pose1.y.isEmpty)
                                .and(plane0pose1.z.isEmpty)
                                .and(plane0pose1.a.isEmpty)
                                .and(plane0pose1.b.isEmpty)
                                .and(plane0pose1.c.isEmpty)
                )
        // The binding above keeps Reset disabled only while all six pose fields are empty, even
        // though Reset itself clears only z.
        plane0pose1ZField.bind(plane0pose1.z)
        // Input is limited to three decimals between -99999.999 and 99999.999 mm; through the
        // binding, the entered text lands in plane0pose1.z.
        plane0pose1ZField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        plane0pose1ZSymbol.text = Millimeter.symbol

        btnPlane0Pose2Reset.disableProperty()
                .bind(
                        plane0pose2.x.isEmpty
                                .and(plane0pose2.y.isEmpty)
                                .and(plane0pose2.z.isEmpty)
                                .and(plane0pose2.a.isEmpty)
                                .and(plane0pose2.b.isEmpty)
                                .and(plane0pose2.c.isEmpty)
                )
        plane0pose2ZField.bind(plane0pose2.z)
        plane0pose2ZField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        plane0pose2ZSymbol.text = Millimeter.symbol

        // other points
        redrawPlanes()

        // redrawPlanes above runs while planesPoint is still empty, so it only clears the
        // accordion; the point rows are created later in onDock.
        inProperty.disable(true)

        btnPlane0Pose1GetPose.touchArm()
        btnPlane0Pose1GetPose.actionFx {
            // While the robot is in safety stop, pose capture is refused with an alert.
            if (robotInfo.robotStatus.value == RobotState.SAFETY_STOP) {
                popupView.errorMessage(template.get("ALERT_ERROR_STOP"))
                return@actionFx
            }
            // The handler is built for this view and invoked with the action event; capture is
            // reached only when the robot is not in safety stop.
            Plane0Pose1ValueHandler(this@ProtectedZonePolygonPrismEditView)(it)
        }

        btnPlane0Pose1Reset.touchArm()
        btnPlane0Pose1Reset.actionFx {
            // Clears only z; x, y and the angles keep their values, so Reset stays enabled if any
            // of them was filled.
            plane0pose1.z.value = ""
        }

        btnPlane0Pose2GetPose.touchArm()
        btnPlane0Pose2GetPose.actionFx {
            if (robotInfo.robotStatus.value == RobotState.SAFETY_STOP) {
                popupView.errorMessage(template.get("ALERT_ERROR_STOP"))
                return@actionFx
            }
            Plane0Pose2ValueHandler(this@ProtectedZonePolygonPrismEditView)(it)
        }

        btnPlane0Pose2Reset.touchArm()
        btnPlane0Pose2Reset.actionFx {
            plane0pose2.z.value = ""
        }

        btnAddPoint.touchArm()
        btnAddPoint.actionFx {
            // 1. 생성
            // 2. planesPoint 변경
            val id = planesCount.get()
            // Appends a fresh empty row: id equals the current size, so the insert inside
            // makeModel lands at the end of the list.
            makeModel(id, PoseModel(
                    SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
                    SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
            ))
        }
    }

    /**
     * isChange is reset on every dock, before the item's values are loaded into the fields.
     */
    override fun onDock() {
        super.onDock()
        workspaceController.isChange.set(false)
        workspaceController.workspaceTaskCoordinate.set(workcellToTaskCoordinate(parameter.item.coordinate))
        plane0pose1.z.value = parameter.item.plane0pose1.z
        plane0pose2.z.value = parameter.item.plane0pose2.z

        // Three empty rows are always created first, so the editor shows at least three points
        // even when the item has fewer.
        subPlansArea.panes.clear()
        planesPoint.clear()
        (0..2).forEach { index ->
            makeModel(index, PoseModel(
                    SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
                    SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
            ))
        }
        // Indexes 0 to 2 fill the pre-made rows, and higher indexes are inserted at their own
        // index. An index above the current row count makes the list insert throw, so points must
        // arrive in ascending order without gaps. For example, points 0 to 4 fill rows 0, 1 and 2,
        // then insert 3 at size 3 and 4 at size 4.
        parameter.item.planesPoint.forEach { (index: Int, model: PosePoint) ->
            if (index < 3) {
                planesPoint[index].second.second.x.set(model.x)
                planesPoint[index].second.second.y.set(model.y)
                planesPoint[index].second.second.z.set(model.z)
            }
            else {
                makeModel(index, PoseModel(
                        SimpleStringProperty(model.x), SimpleStringProperty(model.y), SimpleStringProperty(model.z),
                        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
                ))
            }
        }

        // Point X/Y fields are not dependencies of this binding. Their edits reach newItem only
        // when changeCheck flips or planesCount changes.
        newItem.bind(
                nonNullObjectBinding(plane0pose1.z, plane0pose2.z, changeCheck, planesCount) {
                    // The item is built by ProtectedZonePolygonPrismEditViewOnDock2 from this view
                    // and is always wrapped as the right side of the Disjunction.
                    Disjunction.right(ProtectedZonePolygonPrismEditViewOnDock2(this@ProtectedZonePolygonPrismEditView)(SimpleStringProperty()).get())
                }
        )
    }

    /**
     * Clears the rows, the models and the count, so the next dock rebuilds from scratch instead of
     * appending to stale rows.
     */
    override fun onUndock() {
        super.onUndock()

        subPlansArea.panes.clear()
        planesPoint.clear()
        planesCount.set(0)
    }

    /**
     * key is both the stored index and the insert position. When isNew is false, the pose must
     * already be in planesPoint, and only a row view and its accordion pane are made.
     */
    internal fun makeModel(key: Int, poseModel: PoseModel, isNew: Boolean = true) {
        val uiComponent = find<ProtectedZonePolygonPrismEditRowView>(
                ProtectedZonePolygonPrismEditRowView::changeCheck set changeCheck,
                ProtectedZonePolygonPrismEditRowView::index set key,
                ProtectedZonePolygonPrismEditRowView::pose set poseModel,
                ProtectedZonePolygonPrismEditRowView::subPlanesArea set subPlansArea,
                ProtectedZonePolygonPrismEditRowView::onDeleteMe set { index: Int ->
                    planesPoint.removeAt(index)
                    // After removing the entry at the row's index, changeCheck is flipped so
                    // newItem rebuilds. redrawPlanes then renumbers the remaining rows and
                    // refreshes planesCount.
                    changeCheck.set(!changeCheck.value)
                    redrawPlanes()
                }
        )
        if (isNew) {
            planesPoint.add(key, Pair(key, Pair(uiComponent, poseModel)))
        }
        // Updated even when isNew is false, so a redraw after a deletion also brings the count
        // back in line with the list.
        planesCount.set(planesPoint.size)
        subPlansArea.panes.add(uiComponent.root as TitledPane)
    }

    /**
     * Renumbers the entries so each stored index equals its list position, then rebuilds every row
     * view and pane from the kept pose models. For example, deleting the entry at 1 from indexes
     * 0,1,2,3 leaves 0,2,3, which becomes 0,1,2.
     */
    private fun redrawPlanes() {
        val tempPoint = arrayListOf<Pair<Int, Pair<ProtectedZonePolygonPrismEditRowView, PoseModel>>>().apply {
            planesPoint.forEachIndexed { index, plane ->
                this.add(index, Pair(index, plane.second))
            }
        }
        // setAll replaces the whole list at once with the renumbered pairs, keeping each existing
        // pose model.
        planesPoint.setAll(tempPoint)

        subPlansArea.panes.clear()
        planesPoint.forEach { plane ->
            makeModel(plane.first, plane.second.second, false)
        }
    }

    /**
     * Takes the Z values from the item being saved but the points from the live planesPoint rows.
     * Returns false after showing the first problem found.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: ProtectedZonePolygonPrism): Boolean {
        val plane0pose1z = item.plane0pose1.z.toDoubleOrNull()
        val plane0pose2z = item.plane0pose2.z.toDoubleOrNull()

        if (plane0pose1z == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", *arrayOf("Upper Z")))
            return false
        }

        if (plane0pose2z == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", *arrayOf("Lower Z")))
            return false
        }

        // Holds the previous point. It is always set at index 0 before any later index reads it.
        var lastDot: Point2D? = null
        planesPoint.forEachIndexed { index, plane ->
            val x = plane.second.second.x.get().toDoubleOrNull()
            val y = plane.second.second.y.get().toDoubleOrNull()

            if (x == null) {
                popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", *arrayOf("Plane${index + 1}: Point X")))
                return false
            }
            if (y == null) {
                popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", *arrayOf("Plane${index + 1}: Point Y")))
                return false
            }

            when (index) {
                0 -> {
                    lastDot = Point2D(x, y)
                }
                else -> {
                    val nowPoint = Point2D(x, y)
                    // Only neighbouring points are compared, with a 0.0001 tolerance, and the last
                    // point is never compared with the first. For example, (10, 20) followed by
                    // (10, 20.00005) is rejected. For index 2, the message names Plane2 and
                    // Plane3, which are 1-based labels.
                    if (lastDot!!.distance(nowPoint) < 0.0001 ) {
                        // 중복된 좌표가 있습니다.
                        popupView.warningMessage(template.get(
                                "MSG_WORKCELL_VAL_046",
                                *arrayOf("Plane$index: Point", "Plane${index + 1}: Point")
                        ))
                        return false
                    }
                    lastDot = nowPoint
                }
            }
        }
        // Equal heights are rejected as well. Upper 100 with lower 100 fails, while upper 100 with
        // lower 99.9 passes; this is checked only after every point is valid.
        if (plane0pose2z >= plane0pose1z) {
            // Upper Z 값은 Lower Z 값보다 커야 합니다.
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_035"))
            return false
        }
        // Reached only when both Z values parse, every point parses, no neighbouring points
        // coincide and lower Z is strictly below upper Z.
        return true
    }
}
