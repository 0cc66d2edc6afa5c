/*
 * Edits a polygon prism item: a direction, an angle, an upper Z, a lower Z and a list of X/Y
 * points. onDock copies the stored item into observable properties, builds one row view per point
 * in subPlansArea, and binds newItem to onDockBinding over those properties. Every row view gets
 * this view's changeCheck flag and a delete callback, which removes the entry, renumbers the
 * remaining entries and rebuilds their panes. onBeforeSave checks every value before a save, and
 * onUndock clears the rows so the next dock starts from the stored item.
 */
package dra.smartcontroller.view.workcellmanager.items

import tornadofx.get
import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZonePolygonPrism
import dra.engine.ImageInformationPopup
import dra.engine.LanguageType
import dra.engine.communicator.RobotInfoController
import dra.engine.imagePopup
import dra.engine.unit.extensions.Degree
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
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
import dra.smartcontroller.view.workcellmanager.items.model.DirectionModel
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.geometry.Point2D
import javafx.geometry.Point3D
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
import tornadofx.nonNullObjectBinding

/**
 * The item's stored fields are a coordinate, a direction, an angle, two Z levels (plane0pose1 as
 * upper, plane0pose2 as lower) and indexed points, each point shown as its own TitledPane row.
 */
@Deprecated("안전영역 통합 / 수정화면은 제공하지 않는다.")
class ToolOrientationLimitedZonePolygonPrismEditView : BaseWorkcellItemWithSimulatorEditView<ToolOrientationLimitedZonePolygonPrism>() {
    // ============================================================================================ Injections
    internal val robotInfo by inject<RobotInfoController>()
    internal val popupView by inject<PopupView>()

    // ============================================================================================ View
    override val root by fxml2<Parent>("/fxml/workcellmanager/item/toolOrientationLimitedPolygonPrismEditView.fxml")
    private val infoImage by fxid<StackPane>()

    /*
     *   3D Simulator가 추가 될 부분
     */

    /*
     *   Parameter
     */

    override val simulatorPane by fxid<Parent>()

    private val coordinate by fxid<ComboBox<TaskCoordinate>>()

    private val contentPane by fxid<AnchorPane>()
    private val inProperty by fxid<AnchorPane>()
    /**
     * The reset buttons switch its expanded pane to plane0pose1pane or plane0pose2pane, so the
     * pose being cleared is in view.
     */
    internal val viewAccordion by fxid<Accordion>()

    //다각기둥
    internal val plane0pose1pane by fxid<TitledPane>()
    internal val plane0pose2pane by fxid<TitledPane>()

    internal val axisAreaAccordion by fxid<Accordion>()
    internal val axisArea by fxid<TitledPane>()

    private val btnInfoDirection by fxid<Button>()
    private val btnGetAxis by fxid<Button>()

    private val directionXField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val directionXSymbol by fxid<Text>()
    private val directionYField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val directionYSymbol by fxid<Text>()
    private val directionZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val directionZSymbol by fxid<Text>()

    private val btnInfoAngle by fxid<Button>()
    private val angleField: UnitField<Degree, TextField> by fxidUnitTextField(Degree)

    //다각기둥
    private val btnPlane0Pose1GetPose by fxid<Button>()
    private val btnPlane0Pose1Reset by fxid<Button>()
    private val plane0pose1ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane0pose1ZSymbol by fxid<Text>()

    private val btnPlane0Pose2GetPose by fxid<Button>()
    private val btnPlane0Pose2Reset by fxid<Button>()
    private val plane0pose2ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane0pose2ZSymbol by fxid<Text>()
    /**
     * Holds one TitledPane per planesPoint entry, in list order. makeModel appends to it and
     * redrawPlanes rebuilds it, so pane order and list order have to change together.
     */
    private val subPlansArea by fxid<Accordion>()

    private val btnAddPoint by fxid<Button>()

    /*
     *   Parameter
     */
    internal val direction = DirectionModel(
        SimpleStringProperty("0.00"),
        SimpleStringProperty("0.00"),
        SimpleStringProperty("1.00")
    )
    /**
     * Starts at 90 and is replaced by the item's value in onDock. The field accepts 0 to 180, but
     * onBeforeSave rejects both ends.
     */
    internal val angle = SimpleStringProperty("90.00")

    /**
     * Of its six properties, onDock loads only z, and onBeforeSave reads that value as Upper Z.
     */
    internal val plane0pose1 = PoseModel(
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty("")
    )
    /**
     * Loaded the same way as plane0pose1. Its z is the Lower Z, which must stay below the upper
     * one.
     */
    internal val plane0pose2 = PoseModel(
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty("")
    )

    /**
     * The code flips this value instead of setting it, so each flip counts as a change and newItem
     * is recomputed. The true or false value has no meaning of its own. Every row view receives
     * this same property.
     */
    private val changeCheck = SimpleBooleanProperty(false)
    /**
     * makeModel sets it to planesPoint.size, so adding a row recomputes newItem. After a removal,
     * it is updated when redrawPlanes re-adds the remaining rows.
     */
    private val planesCount = SimpleIntegerProperty(0)//SubPlanview Count
    /**
     * Each entry is (index, (row view, pose)). After redrawPlanes, the index equals the entry's
     * list position, which the delete callback's removeAt depends on.
     */
    internal val planesPoint = mutableListOf<Pair<Int, Pair<ToolOrientationLimitedZonePolygonPrismEditRowView, PoseModel>>>().asObservable()


    /**
     * 사용자가 처음 진입하면 데이터 세팅
     */
    override fun onDock() {
        super.onDock()
        workspaceController.isChange.set(false)
        // The coordinate combo box is bound to this property in init, so it shows the item's
        // coordinate.
        workspaceController.workspaceTaskCoordinate.set(workcellToTaskCoordinate(parameter.item.coordinate))
        direction.x.value = parameter.item.direction.x
        direction.y.value = parameter.item.direction.y
        direction.z.value = parameter.item.direction.z
        angle.value = parameter.item.angle

        //다각기둥
        plane0pose1.z.value = parameter.item.plane0pose1.z
        plane0pose2.z.value = parameter.item.plane0pose2.z
        // Old panes and entries are removed first because makeModel only appends.
        subPlansArea.panes.clear()
        planesPoint.clear()
        // Three empty rows are always created, so indices 0 to 2 exist before the stored points
        // are applied. An item with fewer stored points still shows three rows.
        for (point in 0..2) {
            makeModel(point, PoseModel(
                SimpleStringProperty(""),
                SimpleStringProperty(""),
                SimpleStringProperty(""),
                SimpleStringProperty(""),
                SimpleStringProperty(""),
                SimpleStringProperty("")
            ))
        }
        // A stored point with index below 3 fills the x, y and z of its preset row. A higher index
        // gets a new row. makeModel inserts with add(key, …), so those indices must arrive in
        // ascending order from 3 with no gaps. For example, stored indices 0 to 4 fill rows 0 to 2
        // and append rows 3 and 4.
        parameter.item.planesPoint.forEach { i ->
            if (i.first < 3) {
                planesPoint[i.first].second.second.x.set(i.second.x)
                planesPoint[i.first].second.second.y.set(i.second.y)
                planesPoint[i.first].second.second.z.set(i.second.z)

            } else {
                val poseModel = PoseModel(
                    SimpleStringProperty(i.second.x),
                    SimpleStringProperty(i.second.y),
                    SimpleStringProperty(i.second.z),
                    SimpleStringProperty(""),
                    SimpleStringProperty(""),
                    SimpleStringProperty("")
                )
                makeModel(i.first, poseModel)
            }
        }
        // onDockBinding recomputes newItem whenever a listed property changes. Per-point x and y
        // are not listed, so point edits are only picked up when changeCheck or planesCount
        // changes.
        newItem.bind(nonNullObjectBinding(
            direction.x,
            direction.y,
            direction.z,
            angle,
            plane0pose1.z,
            plane0pose2.z,
            changeCheck,
            planesCount
        ) {
            return@nonNullObjectBinding onDockBinding()
        })
    }

    /**
     * Undock할 때 실행되는 Function
     * 사용자가 작업을 마치고 본 생성 View를 종료하기 직전 (다른 Item을 선택했거나, View가 destroy 될 때)
     * 모든 자원을 Reset시키기 위해 사용
     */
    override fun onUndock() {
        super.onUndock()
        // Clearing here stops rows from this item carrying into the next onDock. planesCount is
        // reset by hand because clearing the list does not update it.
        subPlansArea.panes.clear()
        planesPoint.clear()
        planesCount.set(0)
    }

    //다각기둥
    internal fun makeModel(
        key: Int,
        value: PoseModel,
        isNew: Boolean = true
    ) {

        // Each row view gets the shared changeCheck, its index, its pose, the shared accordion and
        // a delete callback. The callback removes the entry at the position it is given, flips
        // changeCheck so newItem is recomputed, and then redrawPlanes renumbers the remaining
        // entries.
        val rowView =
            find<ToolOrientationLimitedZonePolygonPrismEditRowView>(
                ToolOrientationLimitedZonePolygonPrismEditRowView::changeCheck set changeCheck,
                ToolOrientationLimitedZonePolygonPrismEditRowView::index set key,
                ToolOrientationLimitedZonePolygonPrismEditRowView::pose set value,
                ToolOrientationLimitedZonePolygonPrismEditRowView::subPlansArea set subPlansArea,
                ToolOrientationLimitedZonePolygonPrismEditRowView::onDeleteMe set { r: Int ->
                    planesPoint.removeAt(r)
                    changeCheck.set(!changeCheck.value)
                    redrawPlanes()
                }
            )
        // isNew is false when redrawPlanes re-adds an entry that is already in planesPoint. The
        // pane is still created and appended in either case.
        if (isNew)
            // Inserts at position key, so key must lie between 0 and the current size.
            planesPoint.add(key, Pair(key, Pair(rowView, value)))
        planesCount.set(planesPoint.size)
        subPlansArea.panes.add(rowView.root as TitledPane)
    }

    private fun redrawPlanes() {
        // Keys are rewritten to list positions. For example, after entry 1 is deleted from keys 0,
        // 1, 2, 3, the remaining 0, 2, 3 become 0, 1, 2. makeModel then runs again for each entry,
        // so every row gets its new index.
        val tempPoint = mutableListOf<Pair<Int, Pair<ToolOrientationLimitedZonePolygonPrismEditRowView, PoseModel>>>()
        planesPoint.forEachIndexed {idx, point ->
            tempPoint.add(idx, Pair(idx, point.second))
        }
        // setAll replaces the whole list in one change.
        planesPoint.setAll(tempPoint)
        subPlansArea.panes.clear()
        planesPoint.forEach { i ->
            makeModel(i.first, i.second.second, false)
        }
    }

    /**
     * 데이터를 저장하기 전에 호출되는 Function
     * 문제가 있으면 사용자에게 popup을 열어서 알릴 것
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: ToolOrientationLimitedZonePolygonPrism): Boolean {

        // These checks read the item passed in. Only the point checks below read planesPoint from
        // the view.
        val upperZ = item.plane0pose1.z.toDoubleOrNull()
        val lowerZ = item.plane0pose2.z.toDoubleOrNull()

        val directionX = item.direction.x.toDoubleOrNull()
        val directionY = item.direction.y.toDoubleOrNull()
        val directionZ = item.direction.z.toDoubleOrNull()

        // A blank or non-numeric value becomes null here. The chain below reports the first null
        // value by name and returns false.
        val angleData = item.angle.toDoubleOrNull()

        //[MSG_WORKCELL_VAL_037] {0} 값을 입력해주십시오.
        if (upperZ == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Upper Z"))
            return false
        } else if (lowerZ == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Lower Z"))
            return false
        } else if (directionX == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Direction X"))
            return false
        } else if (directionY == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Direction Y"))
            return false
        } else if (directionZ == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Direction Z"))
            return false
        } else if (angleData == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", messages["W_TP_00054_01"]))
            return false

            //[MSG_WORKCELL_VAL_041] 각도 입력값이 0 ~ 180 범위 밖입니다.
        } else if (angleData <= 0.0 || angleData >= 180.0) {
            // Both ends are excluded: 0 and 180 fail, while 0.01 and 179.99 pass.
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_041"))
            return false

            //[MSG_WORKCELL_VAL_042] Direction 값이 0,0,0 이면 안됩니다.
        } else {
            // Point3D.normalize returns a unit vector for any non-zero direction and a zero vector
            // for (0,0,0). The magnitude test therefore fails only when all three components are
            // zero, so (0, 0, 0.001) passes.
            val direction = Point3D(directionX, directionY, directionZ)

            //Normalizie
            if (direction.normalize().magnitude() < 0.0001) {
                //[MSG_WORKCELL_VAL_042] Direction 값이 0,0,0 이면 안됩니다.
                popupView.warningMessage(template.get("MSG_WORKCELL_VAL_042"))
                return false
            }

            //PlanePointCheck
            var before: Point2D? = null
            // forEachIndexed is inline, so return false inside it ends onBeforeSave itself. Only x
            // and y are checked here, not z. Labels are 1-based, so index 0 is reported as Plane1.
            planesPoint.forEachIndexed { idx, point ->
                val x = point.second.second.x.get().toDoubleOrNull()
                val y = point.second.second.y.get().toDoubleOrNull()
                when {
                    x == null -> {
                        popupView.warningMessage(
                            template.get(
                                "MSG_WORKCELL_VAL_037",
                                "Plane" + (idx+1) + ": Point X"
                            )
                        )
                        return false
                    }
                    y == null -> {
                        popupView.warningMessage(
                            template.get(
                                "MSG_WORKCELL_VAL_037",
                                "Plane" + (idx+1) + ": Point Y"
                            )
                        )
                        return false
                    }
                    else -> {
                        val point2D = if (idx == 0) {
                            Point2D(x, y)
                        } else {
                            val now2D = Point2D(x, y)
                            // before always holds the previous point because index 0 sets it
                            // first. Neighbouring points closer than 0.0001 are rejected, for
                            // example (10, 5) followed by (10, 5.00005). The message names the
                            // previous point as Plane idx and the current one as Plane idx+1. The
                            // last point is not compared with the first.
                            if (before!!.distance(now2D) < 0.0001) {
                                //[MSG_WORKCELL_VAL_046] 이웃한 두 점이 겹치는 경우
                                popupView.warningMessage(
                                    template.get(
                                        "MSG_WORKCELL_VAL_046",
                                        "Plane" + idx + ": Point",
                                        "Plane" + (idx+1) + ": Point"
                                    )
                                )
                                return false
                            }
                            now2D
                        }
                        before = point2D
                    }
                }

            }
            // Equal values also fail: upper 100 with lower 100 is rejected, and lower 99.9 passes.
            if (lowerZ >= upperZ) {
                //[MSG_WORKCELL_VAL_035] 다각기둥 영역 값이 잘못됐습니다. 윗면은 아래면 보다 높아야 합니다.
                popupView.warningMessage(template.get("MSG_WORKCELL_VAL_035"))
                return false
            } else {
                return true
            }
        }
    }

    init {
        infoImage.children.clear()

        // first throws if the locale's language has no LanguageType entry, and the when throws for
        // any language it does not list. Only these twelve languages get an info image.
        val currentLanguage = LanguageType.values().first { it.language == FX.locale.language }
        val image = when (currentLanguage.language) {
            "en" -> "/static/images/info/wcm/info_polygon_prism_en.png"
            "ko" -> "/static/images/info/wcm/info_polygon_prism_ko.png"
            "nl" -> "/static/images/info/wcm/info_polygon_prism_nl.png"
            "it" -> "/static/images/info/wcm/info_polygon_prism_it.png"
            "zh" -> "/static/images/info/wcm/info_polygon_prism_zh.png"
            "de" -> "/static/images/info/wcm/info_polygon_prism_de.png"
            "fr" -> "/static/images/info/wcm/info_polygon_prism_fr.png"
            "es" -> "/static/images/info/wcm/info_polygon_prism_es.png"
            "ja" -> "/static/images/info/wcm/info_polygon_prism_ja.png"
            "cs" -> "/static/images/info/wcm/info_polygon_prism_cs.png"
            "pl" -> "/static/images/info/wcm/info_polygon_prism_pl.png"
            "hu" -> "/static/images/info/wcm/info_polygon_prism_hu.png"
            else -> throw NoWhenBranchMatchedException()
        }
        // The image is scaled to 440 wide with its aspect ratio kept. Pick-on-bounds lets the
        // whole image rectangle, including transparent pixels, receive mouse events.
        infoImage.children += ImageView(ImageCache.loadImage(image)).apply {
            fitWidth = 440.0
            isPickOnBounds = true
            isPreserveRatio = true
        }


        // Offers every TaskCoordinate. bind ties the selection to workspaceTaskCoordinate, which
        // onDock sets from the item.
        coordinate.items = TaskCoordinate.values().toList().asObservable()
        coordinate.converter = taskCoordinateConverter
        coordinate.bind(workspaceController.workspaceTaskCoordinate)

        coordinate.applySidePopup(messages["W_TP_00158_01"])
        coordinate.addTransformTaskPoseListener(PlanePoseListProvider(this, this), this)
        //방향
        directionXField.bind(direction.x)
        // Each direction component is limited to ±99999.999 with three decimals.
        directionXField.applyThreeDecimalPlaceField(
            SimpleObjectProperty(-99999.999),
            SimpleObjectProperty(99999.999)
        )
        directionXSymbol.text = Millimeter.symbol

        directionYField.bind(direction.y)
        directionYField.applyThreeDecimalPlaceField(
            SimpleObjectProperty(-99999.999),
            SimpleObjectProperty(99999.999)
        )
        directionYSymbol.text = Millimeter.symbol

        directionZField.bind(direction.z)
        directionZField.applyThreeDecimalPlaceField(
            SimpleObjectProperty(-99999.999),
            SimpleObjectProperty(99999.999)
        )
        directionZSymbol.text = Millimeter.symbol

        //각도
        angleField.bind(angle)
        // The field accepts 0 to 180, and the stricter 0 < angle < 180 rule is applied when
        // saving.
        angleField.applyDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(180.0))

        //다각기둥
        btnPlane0Pose1Reset.disableProperty().bind(
            plane0pose1.x.isEmpty.and(
                plane0pose1.y.isEmpty
            ).and(plane0pose1.z.isEmpty).and(plane0pose1.a.isEmpty).and(plane0pose1.b.isEmpty).and(
                plane0pose1.c.isEmpty
            )
        )
        // The reset button above stays disabled only while all six properties of plane0pose1 are
        // empty. Upper Z is entered here within ±99999.999.
        plane0pose1ZField.bind(plane0pose1.z)
        plane0pose1ZField.applyThreeDecimalPlaceField(
            SimpleObjectProperty(-99999.999),
            SimpleObjectProperty(99999.999)
        )
        plane0pose1ZSymbol.text = Millimeter.symbol

        btnPlane0Pose2Reset.disableProperty().bind(
            plane0pose2.x.isEmpty.and(
                plane0pose2.y.isEmpty
            ).and(plane0pose2.z.isEmpty).and(plane0pose2.a.isEmpty).and(plane0pose2.b.isEmpty).and(
                plane0pose2.c.isEmpty
            )
        )

        // Lower Z uses the same limits as upper Z, and its reset button follows the same all-empty
        // rule.
        plane0pose2ZField.bind(plane0pose2.z)
        plane0pose2ZField.applyThreeDecimalPlaceField(
            SimpleObjectProperty(-99999.999),
            SimpleObjectProperty(99999.999)
        )
        plane0pose2ZSymbol.text = Millimeter.symbol

        // planesPoint is still empty during construction, so this call only clears subPlansArea.
        // onDock creates the rows.
        redrawPlanes()
        inProperty.disable(true)
        btnInfoDirection.imagePopup(
            contentPane,
            ImageInformationPopup.ImgPopupSize.WCM_PROPERTY,
            10,
            100,
            "/static/images/info/wcm/info_jog_direction.jpg"
        )
        btnGetAxis.actionFx { DirectionFromMatrixHandler(this)(it) }

        btnInfoAngle.imagePopup(
            contentPane,
            ImageInformationPopup.ImgPopupSize.WCM_PROPERTY,
            10,
            210,
            "/static/images/info/wcm/info_jog_angle.jpg"
        )
        btnPlane0Pose1GetPose.touchArm()
        btnPlane0Pose1GetPose.actionFx { Plane0Pose1FromWorkspaceHandler(this)(it) }
        btnPlane0Pose1Reset.touchArm()
        // plane0pose1pane is expanded first so the pose being reset is visible.
        btnPlane0Pose1Reset.actionFx { viewAccordion.expandedPane = plane0pose1pane; plane0pose1.reset() }

        btnPlane0Pose2GetPose.touchArm()
        btnPlane0Pose2GetPose.actionFx { Plane0Pose2FromWorkspaceHandler(this)(it) }
        btnPlane0Pose2Reset.touchArm()
        // Same order as the upper reset: expand plane0pose2pane, then clear plane0pose2.
        btnPlane0Pose2Reset.actionFx { viewAccordion.expandedPane = plane0pose2pane; plane0pose2.reset() }
        btnAddPoint.touchArm()
        btnAddPoint.actionFx { handleAddPlane(it) }
    }

}
