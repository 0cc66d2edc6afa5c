/*
 * Provides an editing form for a polyhedral operating space: an upper and a lower Z height, one
 * base plane given by two XY points, and any number of extra planes, each shown as a
 * PolyhedronEditRowView holding two point models. Each input is bound to a PoseModel string
 * property, where an empty string means unset; Get Pose buttons fill fields from the robot's
 * current pose, and Reset buttons clear them. onDock copies the stored item into these models and
 * rebuilds the extra-plane rows, then binds newItem so it is rebuilt whenever a watched property
 * changes. Adding or deleting a row flips changeCheck and calls redrawPlanes, which renumbers
 * planesPoint and rebuilds the row area. onBeforeSave checks the item before it is stored.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.static_.robot.operationSpace.OperatingSpacePolyhedron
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
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemWithSimulatorEditView
import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import dra.smartcontroller.view.workcellmanager.components.workcellToTaskCoordinate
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
import javafx.scene.control.TextField
import javafx.scene.control.TitledPane
import javafx.scene.image.ImageView
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.StackPane
import javafx.scene.layout.VBox
import javafx.scene.text.Text

import tornadofx.FX
import tornadofx.asObservable
import tornadofx.clear
import tornadofx.nonNullObjectBinding

@Deprecated("안전영역 통합 / 수정화면은 제공하지 않는다.")
class OperatingSpacePolyhedronEditView : BaseWorkcellItemWithSimulatorEditView<OperatingSpacePolyhedron>() {
    /**
     * The fxid and fxidUnitTextField delegates below look up their nodes in this loaded FXML, so
     * each property name must match an fx:id in that file.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/item/operatingSpacePolyhedronEditView.fxml")

    /**
     * Source of the live robot pose used by every Get Pose button.
     */
    internal val robotInfo: RobotInfoController by inject()
    internal val popupView: PopupView by inject()
    private val infoImage: StackPane by fxid()
    override val simulatorPane: Parent by fxid()
    /**
     * Disabled at the end of init, so the controls it contains start out unusable.
     */
    private val inProperty: AnchorPane by fxid()

    internal val view0Accordion: Accordion by fxid()
    internal val plane0pose1pane: TitledPane by fxid()
    internal val plane0pose2pane: TitledPane by fxid()

    internal val view1Accordion: Accordion by fxid()
    internal val plane1pose1pane: TitledPane by fxid()
    internal val plane1pose2pane: TitledPane by fxid()

    private val btnPlane0Pose1GetPose: Button by fxid()
    private val btnPlane0Pose1Reset: Button by fxid()
    /**
     * The two plane0 poses use only their Z component; onBeforeSave calls them Upper Z and Lower
     * Z.
     */
    private val plane0pose1ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane0pose1ZSymbol: Text by fxid()

    private val btnPlane0Pose2GetPose: Button by fxid()
    private val btnPlane0Pose2Reset: Button by fxid()
    private val plane0pose2ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane0pose2ZSymbol: Text by fxid()

    private val btnPlane1Pose1GetPose: Button by fxid()
    private val btnPlane1Pose1Reset: Button by fxid()
    /**
     * The plane1 poses use only X and Y, which are the two endpoints of the base plane in
     * onBeforeSave.
     */
    private val plane1pose1XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane1pose1XSymbol: Text by fxid()
    private val plane1pose1YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane1pose1YSymbol: Text by fxid()

    private val btnPlane1Pose2GetPose: Button by fxid()
    private val btnPlane1Pose2Reset: Button by fxid()
    private val plane1pose2XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane1pose2XSymbol: Text by fxid()
    private val plane1pose2YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane1pose2YSymbol: Text by fxid()

    private val subPlansArea: VBox by fxid()
    private val btnAddPoint: Button by fxid()

    /**
     * PoseModel wraps six string properties: x, y, z, a, b and c. Only the components that have a
     * field are ever loaded or read, but the Reset buttons clear all six.
     */
    internal val plane0pose1 = PoseModel(
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""))

    internal val plane0pose2 = PoseModel(
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""))

    internal val plane1pose1 = PoseModel(
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""))

    internal val plane1pose2 = PoseModel(
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""))

    /**
     * The value itself is never read. Only its flipping matters: it is a dependency of the newItem
     * binding, so toggling it forces a rebuild after rows are added or deleted. It is also handed
     * to each row.
     */
    private val changeCheck = SimpleBooleanProperty(false)

    /**
     * Mirrors planesPoint.size and is a dependency of the newItem binding. onUndock resets it to
     * 0.
     */
    private val planesCount = SimpleIntegerProperty(0)

    /**
     * Each entry holds (index, row view, point1 model, point2 model). After redrawPlanes, each
     * entry's index equals its position in the list. onDeleteMe removes entries by that index, so
     * the two must stay in step.
     */
    internal val planesPoint = arrayListOf<Pair<Int, Triple<PolyhedronEditRowView, PoseModel, PoseModel>>>().asObservable()

    init {
        infoImage.children.clear()
        // first() throws if no LanguageType has the current locale's language. The when must cover
        // every enum value because it is used as an expression.
        val image = when (LanguageType.values().first { it.language == FX.locale.language }) {
            LanguageType.KOREAN -> "/static/images/info/wcm/info_polyhedron_ko.png"
            LanguageType.ENGLISH -> "/static/images/info/wcm/info_polyhedron_en.png"
            LanguageType.ITALIAN -> "/static/images/info/wcm/info_polyhedron_it.png"
            LanguageType.FRENCH -> "/static/images/info/wcm/info_polyhedron_fr.png"
            LanguageType.GERMAN -> "/static/images/info/wcm/info_polyhedron_de.png"
            LanguageType.SPANISH -> "/static/images/info/wcm/info_polyhedron_es.png"
            LanguageType.JAPANESE -> "/static/images/info/wcm/info_polyhedron_ja.png"
            LanguageType.CHINESE -> "/static/images/info/wcm/info_polyhedron_zh.png"
            LanguageType.CZECH -> "/static/images/info/wcm/info_polyhedron_cs.png"
            LanguageType.POLISH -> "/static/images/info/wcm/info_polyhedron_pl.png"
            LanguageType.HUNGARIAN -> "/static/images/info/wcm/info_polyhedron_hu.png"
            LanguageType.DUTCH -> "/static/images/info/wcm/info_polyhedron_nl.png"
        }
        // isPickOnBounds makes clicks on transparent parts of the image still reach the ImageView.
        infoImage.children += ImageView(ImageCache.loadImage(image)).apply {
            isPickOnBounds = true
            isPreserveRatio = true
        }

        // The Reset button is enabled as soon as any of the six components is non-empty, and
        // disabled only when all six are empty.
        btnPlane0Pose1Reset.disableProperty().bind(
            plane0pose1.x.isEmpty
                .and(plane0pose1.y.isEmpty)
                .and(plane0pose1.z.isEmpty)
                .and(plane0pose1.a.isEmpty)
                .and(plane0pose1.b.isEmpty)
                .and(plane0pose1.c.isEmpty)
        )
        plane0pose1ZField.bind(plane0pose1.z)
        // This limits the field to three decimal places within ±99999.999 mm. The same limits are
        // applied to every field in this form.
        plane0pose1ZField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        plane0pose1ZSymbol.text = Millimeter.symbol

        btnPlane0Pose2Reset.disableProperty().bind(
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

        btnPlane1Pose1Reset.disableProperty().bind(
            plane1pose1.x.isEmpty
                .and(plane1pose1.y.isEmpty)
                .and(plane1pose1.z.isEmpty)
                .and(plane1pose1.a.isEmpty)
                .and(plane1pose1.b.isEmpty)
                .and(plane1pose1.c.isEmpty)
        )
        plane1pose1XField.bind(plane1pose1.x)
        plane1pose1XField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        plane1pose1XSymbol.text = Millimeter.symbol
        plane1pose1YField.bind(plane1pose1.y)
        plane1pose1YField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        plane1pose1YSymbol.text = Millimeter.symbol

        btnPlane1Pose2Reset.disableProperty().bind(
            plane1pose2.x.isEmpty
                .and(plane1pose2.y.isEmpty)
                .and(plane1pose2.z.isEmpty)
                .and(plane1pose2.a.isEmpty)
                .and(plane1pose2.b.isEmpty)
                .and(plane1pose2.c.isEmpty)
        )
        plane1pose2XField.bind(plane1pose2.x)
        plane1pose2XField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        plane1pose2XSymbol.text = Millimeter.symbol
        plane1pose2YField.bind(plane1pose2.y)
        plane1pose2YField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        plane1pose2YSymbol.text = Millimeter.symbol

        // planesPoint is still empty here, so this only clears subPlansArea.
        redrawPlanes()

        inProperty.disable(true)

        btnPlane0Pose1GetPose.touchArm()
        btnPlane0Pose1GetPose.actionFx {
            // The current task coordinate is converted to a workcell coordinate and passed to
            // getCoordinatePose. Index 2 of the returned pose is Z, so only z is overwritten, and
            // x and y keep their values.
            plane0pose1.z.value = robotInfo.getCoordinatePose(taskToWorkcellCoordinate(workspaceController.workspaceTaskCoordinate.value))[2].toString()
        }

        btnPlane0Pose1Reset.touchArm()
        btnPlane0Pose1Reset.actionFx {
            plane0pose1.x.value = ""
            plane0pose1.y.value = ""
            plane0pose1.z.value = ""
            plane0pose1.a.value = ""
            plane0pose1.b.value = ""
            plane0pose1.c.value = ""
        }

        btnPlane0Pose2GetPose.touchArm()
        btnPlane0Pose2GetPose.actionFx {
            plane0pose2.z.value = robotInfo.getCoordinatePose(taskToWorkcellCoordinate(workspaceController.workspaceTaskCoordinate.value))[2].toString()
        }

        btnPlane0Pose2Reset.touchArm()
        btnPlane0Pose2Reset.actionFx {
            plane0pose2.x.value = ""
            plane0pose2.y.value = ""
            plane0pose2.z.value = ""
            plane0pose2.a.value = ""
            plane0pose2.b.value = ""
            plane0pose2.c.value = ""
        }

        btnPlane1Pose1GetPose.touchArm()
        btnPlane1Pose1GetPose.actionFx {
            // Indices 0 and 1 of the pose are X and Y. The other components of plane1pose1 are
            // left unchanged.
            val pose = robotInfo.getCoordinatePose(taskToWorkcellCoordinate(workspaceController.workspaceTaskCoordinate.value))
            plane1pose1.x.value = pose[0].toString()
            plane1pose1.y.value = pose[1].toString()
        }

        btnPlane1Pose1Reset.touchArm()
        btnPlane1Pose1Reset.actionFx {
            plane1pose1.x.value = ""
            plane1pose1.y.value = ""
            plane1pose1.z.value = ""
            plane1pose1.a.value = ""
            plane1pose1.b.value = ""
            plane1pose1.c.value = ""
        }

        btnPlane1Pose2GetPose.touchArm()
        btnPlane1Pose2GetPose.actionFx {
            val pose = robotInfo.getCoordinatePose(taskToWorkcellCoordinate(workspaceController.workspaceTaskCoordinate.value))
            plane1pose2.x.value = pose[0].toString()
            plane1pose2.y.value = pose[1].toString()
        }

        btnPlane1Pose2Reset.touchArm()
        btnPlane1Pose2Reset.actionFx {
            plane1pose2.x.value = ""
            plane1pose2.y.value = ""
            plane1pose2.z.value = ""
            plane1pose2.a.value = ""
            plane1pose2.b.value = ""
            plane1pose2.c.value = ""
        }

        btnAddPoint.touchArm()
        btnAddPoint.actionFx {
            // A new plane starts with both points empty, so onBeforeSave rejects it until X and Y
            // are filled in for both points.
            val pose1 = PoseModel(
                SimpleStringProperty(""),
                SimpleStringProperty(""),
                SimpleStringProperty(""),
                SimpleStringProperty(""),
                SimpleStringProperty(""),
                SimpleStringProperty(""))
            val pose2 = PoseModel(
                SimpleStringProperty(""),
                SimpleStringProperty(""),
                SimpleStringProperty(""),
                SimpleStringProperty(""),
                SimpleStringProperty(""),
                SimpleStringProperty(""))

            // Passing the current size as the key makes add(key, …) in makeModel append at the
            // end. For example, with 2 rows the new row gets key 2.
            makeModel(planesPoint.size, pose1, pose2)

            // The flip makes the newItem binding recompute. redrawPlanes then renumbers the
            // entries and rebuilds the visible rows.
            changeCheck.set(!changeCheck.value)
            redrawPlanes()
        }
    }

    /**
     * The order of steps matters. The item's values are loaded and its rows rebuilt before newItem
     * is bound, so the first value the binding computes already reflects the stored item.
     */
    override fun onDock() {
        super.onDock()
        workspaceController.isChange.set(false)

        // The item's coordinate is converted back to a task coordinate and stored. The Get Pose
        // buttons later convert this same value to a workcell coordinate.
        workspaceController.workspaceTaskCoordinate.set(workcellToTaskCoordinate(parameter.item.coordinate))

        // Only the components that have an input field are loaded. The a, b and c components of
        // these four models are not set here.
        plane0pose1.z.value = parameter.item.plane0pose1.z
        plane0pose2.z.value = parameter.item.plane0pose2.z
        plane1pose1.x.value = parameter.item.plane1pose1.x
        plane1pose1.y.value = parameter.item.plane1pose1.y
        plane1pose2.x.value = parameter.item.plane1pose2.x
        plane1pose2.y.value = parameter.item.plane1pose2.y

        // Both are cleared before rebuilding, so docking a second time does not duplicate rows.
        subPlansArea.clear()
        planesPoint.clear()
        parameter.item.planesPoint.forEach { planePoint ->
            val key = planePoint.first.toInt()
            // Only x, y and z come from the stored point. The a, b and c components start empty.
            val pose1Model = PoseModel(SimpleStringProperty(planePoint.second.first.x), SimpleStringProperty(planePoint.second.first.y), SimpleStringProperty(planePoint.second.first.z), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
            val pose2Model = PoseModel(SimpleStringProperty(planePoint.second.second.x), SimpleStringProperty(planePoint.second.second.y), SimpleStringProperty(planePoint.second.second.z), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))

            makeModel(key, pose1Model, pose2Model)
        }

        // The item is rebuilt when any of the six edited values, changeCheck or planesCount
        // changes. A change that touches none of these leaves newItem unchanged.
        newItem.bind(nonNullObjectBinding(plane0pose1.z, plane0pose2.z, plane1pose1.x, plane1pose1.y, plane1pose2.x, plane1pose2.y, changeCheck, planesCount) {
            // The value is always wrapped as the right side of the Disjunction. The polyhedron
            // itself is built by OperatingSpacePolyhedronBinding from this view's current state.
            Disjunction.right(OperatingSpacePolyhedronBinding(this@OperatingSpacePolyhedronEditView)(SimpleStringProperty()).get())
        })
    }

    /**
     * The row views, the list and the count are reset so the next onDock starts from an empty set
     * of extra planes.
     */
    override fun onUndock() {
        super.onUndock()

        subPlansArea.clear()
        planesPoint.clear()
        planesCount.set(0)
    }

    /**
     * Creates a row view wired to the shared changeCheck and to a delete callback, and adds it to
     * subPlansArea. With isNew true, the entry is also inserted into planesPoint at index key.
     * redrawPlanes passes isNew false because its entries are already in the list.
     */
    internal fun makeModel(key: Int, pose1Model: PoseModel, pose2Model: PoseModel, isNew: Boolean = true) {
        val params = arrayOf<Pair<*, Any?>>(
            PolyhedronEditRowView::changeCheck set changeCheck,
            PolyhedronEditRowView::index set key,
            PolyhedronEditRowView::pose1 set pose1Model,
            PolyhedronEditRowView::pose2 set pose2Model,
            PolyhedronEditRowView::onDeleteMe set { it: Int ->
                planesPoint.removeAt(it)
                changeCheck.set(!changeCheck.value)
                redrawPlanes()
            })

        val uiComponent = find<PolyhedronEditRowView>(*params)
        if (isNew) {
            // The planesCount update just below is what triggers the newItem binding when a row is
            // added.
            planesPoint.add(key, Pair(key, Triple(uiComponent, pose1Model, pose2Model)))
        }
        planesCount.set(planesPoint.size)
        subPlansArea.add(uiComponent)
    }

    /**
     * Renumbers every entry to its list position while keeping its point models, then rebuilds all
     * visible rows. For example, if the row at index 1 of entries 0, 1, 2 is deleted, the
     * remaining entries become 0 and 1, and the former third row is now shown and deleted as index
     * 1.
     */
    private fun redrawPlanes() {
        val tempPoint = arrayListOf<Pair<Int, Triple<PolyhedronEditRowView, PoseModel, PoseModel>>>()

        planesPoint.forEachIndexed { idx, pair ->
            tempPoint.add(idx, idx to pair.second)
        }
        // setAll replaces the contents in one step, keeping the same observable list instance.
        planesPoint.setAll(tempPoint)

        subPlansArea.clear()
        // Each rebuilt row gets the renumbered index and the same PoseModel objects, so values
        // already typed in are kept.
        planesPoint.forEach { planePoint ->
            makeModel(planePoint.first, planePoint.second.second, planePoint.second.third, false)
        }
    }

    /**
     * Returns false after showing a warning for the first failed check, and true only when all
     * checks pass. The checks run in this order: base-plane fields must parse, the base plane must
     * have length, every extra row must parse and have length, lower Z must be below upper Z, and
     * lower Z must not be positive.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: OperatingSpacePolyhedron): Boolean {
        // These values are read from the item passed in. The extra planes further down are read
        // from the live row models in planesPoint instead.
        val upperZ = item.plane0pose1.z.toDoubleOrNull()
        val lowerZ = item.plane0pose2.z.toDoubleOrNull()
        val plane1point1X = item.plane1pose1.x.toDoubleOrNull()
        val plane1point1Y = item.plane1pose1.y.toDoubleOrNull()
        val plane1point2X = item.plane1pose2.x.toDoubleOrNull()
        val plane1point2Y = item.plane1pose2.y.toDoubleOrNull()

        // Each branch returns, so after this block all six values are non-null. That lets them be
        // passed to Point2D without further checks.
        when {
            upperZ == null -> {
                popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Upper Z"])
                return false
            }

            lowerZ == null -> {
                popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Lower Z"])
                return false
            }

            plane1point1X == null -> {
                popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Plane1: Point1 X"])
                return false
            }

            plane1point1Y == null -> {
                popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Plane1: Point1 Y"])
                return false
            }

            plane1point2X == null -> {
                popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Plane1: Point2 X"])
                return false
            }

            plane1point2Y == null -> {
                popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Plane1: Point2 Y"])
                return false
            }
        }

        val start = Point2D(plane1point1X, plane1point1Y)
        val end   = Point2D(plane1point2X, plane1point2Y)

        // 평면의 길이가 0.0 인경우 포인트 오류처리
        if(start.distance(end) < 0.0001){
            popupView.warningMessage(template["MSG_WORKCELL_VAL_046", "Plane1: Point1", "Plane1: Point2"])
            return false
        }

        // Extra rows are labelled from Plane2 onward, because the base plane is Plane1. The row at
        // idx 0 is reported as Plane2, idx 1 as Plane3, and so on.
        planesPoint.forEachIndexed { idx, planePoint ->
            var startX  = planePoint.second.second.x.get().toDoubleOrNull()
            var startY  = planePoint.second.second.y.get().toDoubleOrNull()
            var endX  = planePoint.second.third.x.get().toDoubleOrNull()
            var endY  = planePoint.second.third.y.get().toDoubleOrNull()

            // As with the base plane, each null branch returns, so the four values are non-null
            // once past this block.
            when {
                startX == null -> {
                    popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Plane${idx + 2}: Point1 X"])
                    return false
                }

                startY == null -> {
                    popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Plane${idx + 2}: Point1 Y"])
                    return false
                }

                endX == null -> {
                    popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Plane${idx + 2}: Point2 X"])
                    return false
                }

                endY == null -> {
                    popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Plane${idx + 2}: Point2 Y"])
                    return false
                }
            }

            val startSub = Point2D(startX, startY)
            val endSub   = Point2D(endX, endY)

            // 추가 평면의 길이가 0.0 인경우 포인트 오류처리
            if(startSub.distance(endSub) < 0.0001){
                popupView.warningMessage(template["MSG_WORKCELL_VAL_046", "Plane${idx + 2}: Point1", "Plane${idx + 2}: Point2"])
                return false
            }
        }

        // Equal heights are rejected too. For example, upper 100 with lower 100 fails, while upper
        // 100 with lower 99.999 passes.
        if (lowerZ >= upperZ) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_035"])
            return false
        }

        // A lower Z of exactly 0 is allowed, and any positive value is rejected. For example, -50
        // passes and 10 fails.
        if (lowerZ > 0) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_040"])
            return false
        }

        // Returned only after every plane and both heights have passed.
        return true
    }
}
