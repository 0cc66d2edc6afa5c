/*
 * Edits a cuboid tool-orientation zone made of two corner points, a direction vector and an angle,
 * all held as strings. onDock copies the stored item into these string properties, and init binds
 * them to the text fields. As a result, typed values, robot read-outs and resets all pass through
 * the same properties. A binding over ten of the properties rebuilds newItem on every change.
 * onBeforeSave then checks that item before it is stored and stops at the first bad value with a
 * warning.
 */
package dra.smartcontroller.view.workcellmanager.items

import org.funktionale.either.Disjunction
import dra.smartcontroller.view.workcellmanager.extension.EmptyCheckType
import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZoneCuboid
import dra.engine.ImageInformationPopup.ImgPopupSize
import dra.engine.IoController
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
import dra.fx.touchArm
import dra.node.common.TaskCoordinate
import dra.node.common.taskCoordinateConverter
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemWithSimulatorEditView
import dra.smartcontroller.view.workcellmanager.components.workcellToTaskCoordinate
import dra.smartcontroller.view.workcellmanager.extension.addTransformTaskPoseListener
import dra.smartcontroller.view.workcellmanager.items.model.DirectionModel
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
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
import kotlin.math.abs
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.get
import tornadofx.nonNullObjectBinding
import tornadofx.FX

@Deprecated("안전영역 통합 / 수정화면은 제공하지 않는다.")
class ToolOrientationLimitedZoneCuboidEditView : BaseWorkcellItemWithSimulatorEditView<ToolOrientationLimitedZoneCuboid>() {
    /**
     * Each fxid field below is looked up by its own name as a node id in this FXML layout, so
     * renaming a field needs the same id changed in the FXML.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/item/toolOrientationLimitedCuboidEditView.fxml")
    internal val robotInfo: RobotInfoController by inject()
    private val io: IoController by inject()
    private val popupView: PopupView by inject()
    private val infoImage: StackPane by fxid()
    override val simulatorPane: Parent by fxid()
    private val coordinate: ComboBox<TaskCoordinate> by fxid()
    private val contentPane: AnchorPane by fxid()
    private val inProperty: AnchorPane by fxid()
    internal val viewAccordion: Accordion by fxid()
    internal val pose1pane: TitledPane by fxid()
    internal val pose2pane: TitledPane by fxid()

    internal val axisAreaAccordion: Accordion by fxid()
    internal val axisArea: TitledPane by fxid()
    private val btnInfoDirection: Button by fxid()
    private val btnGetAxis: Button by fxid()
    private val directionXField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val directionXSymbol: Text by fxid()
    private val directionYField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val directionYSymbol: Text by fxid()
    private val directionZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val directionZSymbol: Text by fxid()
    private val btnInfoAngle: Button by fxid()
    private val angleField: UnitField<Degree, TextField> by fxidUnitTextField(Degree)

    private val btnPose1GetPose: Button by fxid()
    private val btnPose1Reset: Button by fxid()
    private val pose1XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose1XSymbol: Text by fxid()
    private val pose1YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose1YSymbol: Text by fxid()
    private val pose1ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose1ZSymbol: Text by fxid()

    private val btnPose2GetPose: Button by fxid()
    private val btnPose2Reset: Button by fxid()
    private val pose2XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose2XSymbol: Text by fxid()
    private val pose2YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose2YSymbol: Text by fxid()
    private val pose2ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose2ZSymbol: Text by fxid()

    /**
     * Defaults of (0, 0, 1) and 90 hold only until onDock overwrites them with the item's values.
     */
    internal val direction = DirectionModel(
            x = SimpleStringProperty("0.00"),
            y = SimpleStringProperty("0.00"),
            z = SimpleStringProperty("1.00")
    )
    internal val angle = SimpleStringProperty("90.00")

    /**
     * Pose models start empty. In this class a, b and c are only ever set to empty strings by the
     * reset buttons, yet they still count toward enabling those buttons.
     */
    internal val pose1 = PoseModel(
            x = SimpleStringProperty(""),
            y = SimpleStringProperty(""),
            z = SimpleStringProperty(""),
            a = SimpleStringProperty(""),
            b = SimpleStringProperty(""),
            c = SimpleStringProperty("")

    )

    internal val pose2 = PoseModel(
            x = SimpleStringProperty(""),
            y = SimpleStringProperty(""),
            z = SimpleStringProperty(""),
            a = SimpleStringProperty(""),
            b = SimpleStringProperty(""),
            c = SimpleStringProperty("")

    )

    /**
     * Loads the item into the string properties and then ties newItem to them. The values are
     * copied before the binding is made, so the binding's first value already reflects the stored
     * item.
     */
    override fun onDock() {
        super.onDock()

        // The changed flag is cleared before loading, so opening the page alone does not count as
        // an edit.
        workspaceController.isChange.set(false)
        // The coordinate combo box is bound to this property in init, so this also selects the
        // item's coordinate there. The get-pose buttons read poses in that coordinate.
        workspaceController.workspaceTaskCoordinate.set(workcellToTaskCoordinate(parameter.item.coordinate))

        direction.x.value = parameter.item.direction.x
        direction.y.value = parameter.item.direction.y
        direction.z.value = parameter.item.direction.z

        angle.value = parameter.item.angle

        // Only x, y and z of each pose are loaded; a, b and c keep whatever the models already
        // hold.
        pose1.x.value = parameter.item.pose1.x
        pose1.y.value = parameter.item.pose1.y
        pose1.z.value = parameter.item.pose1.z

        pose2.x.value = parameter.item.pose2.x
        pose2.y.value = parameter.item.pose2.y
        pose2.z.value = parameter.item.pose2.z

        // newItem is rebuilt whenever any of these ten strings changes, with the chosen coordinate;
        // the zone is redrawn in the 3D view and the page marked changed. Pose a, b and c are not
        // dependencies and are not taken.
        newItem.bind(
                nonNullObjectBinding(direction.x,
                        direction.y,
                        direction.z,
                        angle,
                        pose1.x,
                        pose1.y,
                        pose1.z,
                        pose2.x,
                        pose2.y,
                        pose2.z
                ) {
                    Disjunction.right(ToolOrientationLimitedZoneCuboidEditViewOnDock(this@ToolOrientationLimitedZoneCuboidEditView)(SimpleStringProperty()).get() as ToolOrientationLimitedZoneCuboid)
                }
        )
    }

    override suspend fun onBeforeSave(isNew: Boolean, item: ToolOrientationLimitedZoneCuboid): Boolean {
        val x1: Double? = item.pose1.x.toDoubleOrNull()
        val y1: Double? = item.pose1.y.toDoubleOrNull()
        val z1: Double? = item.pose1.z.toDoubleOrNull()
        val x2: Double? = item.pose2.x.toDoubleOrNull()
        val y2: Double? = item.pose2.y.toDoubleOrNull()
        val z2: Double? = item.pose2.z.toDoubleOrNull()
        val directionX: Double? = item.direction.x.toDoubleOrNull()
        val directionY: Double? = item.direction.y.toDoubleOrNull()
        val directionZ: Double? = item.direction.z.toDoubleOrNull()
        val angleData: Double? = item.angle.toDoubleOrNull()

        // A missing value is reported by field name. The label is passed into the
        // MSG_WORKCELL_VAL_037 template.
        if (x1 == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Point1 X"))
            return false
        }

        if (y1 == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Point1 Y"))
            return false
        }

        if (z1 == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Point1 Z"))
            return false
        }

        if (x2 == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Point2 X"))
            return false
        }

        if (y2 == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Point2 Y"))
            return false
        }

        if (z2 == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Point2 Z"))
            return false
        }

        if (directionX == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Direction X"))
            return false
        }

        if (directionY == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Direction Y"))
            return false
        }

        if (directionZ == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Direction Z"))
            return false
        }

        if (angleData == null) {
            // The angle's label comes from the localized messages rather than a fixed English
            // name.
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", messages["W_TP_00054_01"]))
            return false
        }

        // Both ends are excluded. For example, 0.5 and 179.9 pass, while 0 and 180 are rejected
        // even though the angle field allows them.
        if (angleData <= 0.0 || angleData >= 180.0) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_041"))
            return false
        }

        // JavaFX Point3D.normalize returns (0, 0, 0) for a zero-length vector and a unit vector
        // otherwise. This test therefore rejects only an all-zero direction. For example, (0, 0,
        // 0) fails, but (0, 0, 0.00001) normalizes to length 1 and passes.
        if (Point3D(directionX, directionY, directionZ).normalize().magnitude() < 0.0001) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_042"))
            return false
        }

        // The two corners must differ on every axis, so the box has depth in x, y and z. For
        // example, x1 = 100 and x2 = 100.00005 differ by less than 0.0001 and are rejected.
        if (abs(x1 - x2) < 0.0001) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_033", "X"))
            return false
        }

        if (abs(y1 - y2) < 0.0001) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_033", "Y"))
            return false
        }

        if (abs(z1 - z2) < 0.0001) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_033", "Z"))
            return false
        }

        return true
    }

    init {
        // Any image from an earlier build of this view is removed before the one for the current
        // language is added.
        infoImage.children.clear()

        // Info image matching the current UI language
        val currentLanguage = LanguageType.values().first { it.language == FX.locale.language }

        // This when is an expression over the enum, so a new LanguageType value will not compile
        // until it gets an image path here.
        val imgPath = when(currentLanguage) {
            LanguageType.ENGLISH -> "/static/images/info/wcm/info_cuboid_en.png"
            LanguageType.KOREAN -> "/static/images/info/wcm/info_cuboid_ko.png"
            LanguageType.DUTCH -> "/static/images/info/wcm/info_cuboid_nl.png"
            LanguageType.ITALIAN -> "/static/images/info/wcm/info_cuboid_it.png"
            LanguageType.CHINESE -> "/static/images/info/wcm/info_cuboid_zh.png"
            LanguageType.GERMAN -> "/static/images/info/wcm/info_cuboid_de.png"
            LanguageType.FRENCH -> "/static/images/info/wcm/info_cuboid_fr.png"
            LanguageType.SPANISH -> "/static/images/info/wcm/info_cuboid_es.png"
            LanguageType.JAPANESE -> "/static/images/info/wcm/info_cuboid_ja.png"
            LanguageType.CZECH -> "/static/images/info/wcm/info_cuboid_cs.png"
            LanguageType.POLISH -> "/static/images/info/wcm/info_cuboid_pl.png"
            LanguageType.HUNGARIAN -> "/static/images/info/wcm/info_cuboid_hu.png"
        }

        // Picking on bounds lets clicks on transparent areas of the image still hit it. Preserving
        // the ratio keeps the picture undistorted when it is resized.
        val imageView = ImageView(ImageCache.loadImage(imgPath)).apply {
            isPickOnBounds = true
            isPreserveRatio = true
        }

        infoImage.children.add(imageView)

        coordinate.run {
            // Every TaskCoordinate value is offered. The selection stays bound to
            // workspaceTaskCoordinate, which is shared with the workspace controller.
            items = TaskCoordinate.values().toList().asObservable()
            converter = taskCoordinateConverter
            bind(workspaceController.workspaceTaskCoordinate)
            val label = messages["W_TP_00158_01"]

            applySidePopup(label)
            // Passes a lambda, so the pose list is rebuilt on each call. Only x, y and z of pose1
            // and pose2 are named, matching the fields this view shows.
            addTransformTaskPoseListener(
                    { listOf(pose1 to listOf(EmptyCheckType.X, EmptyCheckType.Y, EmptyCheckType.Z), pose2 to listOf(EmptyCheckType.X, EmptyCheckType.Y, EmptyCheckType.Z)) },
                    this@ToolOrientationLimitedZoneCuboidEditView
            )
        }

        // Direction components are held to three decimals within ±99999.999 and labeled with the
        // millimetre symbol.
        directionXField.run {
            bind(direction.x)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        directionXSymbol.text = Millimeter.symbol

        directionYField.run {
            bind(direction.y)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        directionYSymbol.text = Millimeter.symbol

        directionZField.run {
            bind(direction.z)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        directionZSymbol.text = Millimeter.symbol

        angleField.run {
            bind(angle)
            // The field accepts 0 to 180, but onBeforeSave also rejects the two endpoints.
            applyDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(180.0))
        }

        // The reset button is disabled only while all six pose strings are empty. It becomes
        // enabled as soon as any one of them holds text.
        btnPose1Reset.disableProperty().bind(
                pose1.x.isEmpty()
                        .and(
                                pose1.y.isEmpty()
                        ).and(
                                pose1.z.isEmpty()
                        ).and(
                                pose1.a.isEmpty()
                        ).and(
                                pose1.b.isEmpty()
                        ).and(
                                pose1.c.isEmpty()
                        )
        )

        pose1XField.run {
            bind(pose1.x)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        pose1XSymbol.text = Millimeter.symbol

        pose1YField.run {
            bind(pose1.y)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        pose1YSymbol.text = Millimeter.symbol

        pose1ZField.run {
            bind(pose1.z)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        pose1ZSymbol.text = Millimeter.symbol

        btnPose2Reset.disableProperty().bind(
                pose2.x.isEmpty()
                        .and(
                                pose2.y.isEmpty()
                        ).and(
                                pose2.z.isEmpty()
                        ).and(
                                pose2.a.isEmpty()
                        ).and(
                                pose2.b.isEmpty()
                        ).and(
                                pose2.c.isEmpty()
                        )
        )

        pose2XField.run {
            bind(pose2.x)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        pose2XSymbol.text = Millimeter.symbol

        pose2YField.run {
            bind(pose2.y)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        pose2YSymbol.text = Millimeter.symbol

        pose2ZField.run {
            bind(pose2.z)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        pose2ZSymbol.text = Millimeter.symbol

        btnInfoDirection.imagePopup(contentPane, ImgPopupSize.WCM_PROPERTY, 10, 100, "/static/images/info/wcm/info_jog_direction.jpg")

        // Fills the direction vector from the robot's axis info and opens the axis pane so the new
        // values are visible. When getAxisInfo returns null, nothing changes.
        btnGetAxis.actionFx {
            val axisInfo = robotInfo.getAxisInfo()
            axisInfo?.let { position ->
                axisAreaAccordion.expandedPaneProperty().set(axisArea)
                axisArea.isExpanded = true

                // Each value is parsed and written back with Kotlin's default Double text. For
                // example, "12.5" stays "12.5", and a non-numeric q1 becomes "0.0" instead of
                // being left as typed.
                direction.x.value = "${position.q1.toDoubleOrNull() ?: 0.0}"
                direction.y.value = "${position.q2.toDoubleOrNull() ?: 0.0}"
                direction.z.value = "${position.q3.toDoubleOrNull() ?: 0.0}"
            }
        }

        btnInfoAngle.imagePopup(contentPane, ImgPopupSize.WCM_PROPERTY, 10, 210, "/static/images/info/wcm/info_jog_angle.jpg")

        // The inProperty pane is put into its disabled state as soon as the view is built.
        inProperty.disable(true)

        btnPose1GetPose.touchArm()
        // Reads the robot pose in the coordinate currently chosen in the combo box. Only x, y and
        // z are copied, and unparsable parts become "0.0". Writing the strings rebuilds newItem
        // through the binding made in onDock.
        btnPose1GetPose.actionFx {
            val poseInfo = robotInfo.getPoseInfo(coordinate.value)
            pose1.x.value = "${poseInfo.x.toDoubleOrNull() ?: 0.0}"
            pose1.y.value = "${poseInfo.y.toDoubleOrNull() ?: 0.0}"
            pose1.z.value = "${poseInfo.z.toDoubleOrNull() ?: 0.0}"
        }

        btnPose1Reset.touchArm()
        // Clears all six strings. The reset button's binding then disables it, and a later save
        // stops with the Point1 X warning until new values are entered.
        btnPose1Reset.actionFx {
            pose1.x.value = ""
            pose1.y.value = ""
            pose1.z.value = ""
            pose1.a.value = ""
            pose1.b.value = ""
            pose1.c.value = ""
        }

        btnPose2GetPose.touchArm()
        // Same read as for point 1, stored into pose2 in the combo box's coordinate.
        btnPose2GetPose.actionFx {
            val poseInfo = robotInfo.getPoseInfo(coordinate.value)
            pose2.x.value = "${poseInfo.x.toDoubleOrNull() ?: 0.0}"
            pose2.y.value = "${poseInfo.y.toDoubleOrNull() ?: 0.0}"
            pose2.z.value = "${poseInfo.z.toDoubleOrNull() ?: 0.0}"
        }

        btnPose2Reset.touchArm()
        // Clears all six pose2 strings, which disables this button until any of them is filled
        // again.
        btnPose2Reset.actionFx {
            pose2.x.value = ""
            pose2.y.value = ""
            pose2.z.value = ""
            pose2.a.value = ""
            pose2.b.value = ""
            pose2.c.value = ""
        }
    }
}
