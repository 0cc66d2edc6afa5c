/*
 * Edits a tool-orientation-limited cylinder zone. The form keeps a direction vector, an angle and
 * four partial poses as string properties. onDock fills these from the item being edited and binds
 * them into newItem, so every edit rebuilds the candidate item. Buttons can copy values from the
 * robot's current TCP pose, but only while the robot is in manual safety mode. Changing the task
 * coordinate transforms the poses. Before saving, onBeforeSave checks the item's numbers in a
 * fixed order and stops at the first bad one with a warning.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.extension.EmptyCheckType
import dra.dsl.workcell.PosePoint
import org.funktionale.either.Disjunction
import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZoneCylinder
import dra.engine.ImageInformationPopup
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
import tornadofx.get
import tornadofx.nonNullObjectBinding

@Deprecated("안전영역 통합 / 수정화면은 제공하지 않는다.")
class ToolOrientationLimitedZoneCylinderEditView :
    BaseWorkcellItemWithSimulatorEditView<ToolOrientationLimitedZoneCylinder>() {
    /**
     * Each fxid-bound field below is looked up by its property name in this FXML layout, so
     * renaming a field needs the matching fx:id changed too.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/item/toolOrientationLimitedCylinderEditView.fxml")

    /**
     * Supplies both the safety mode that gates every get-pose button and the live TCP pose those
     * buttons copy from.
     */
    internal val robotInfo: RobotInfoController by inject()
    private val io: IoController by inject()
    /**
     * Shows the warning for whichever check in onBeforeSave fails first.
     */
    private val popupView: PopupView by inject()

    private val infoImage: StackPane by fxid()
    override val simulatorPane: Parent by fxid()

    private val coordinate: ComboBox<TaskCoordinate> by fxid()

    private val contentPane : AnchorPane by fxid()

    /**
     * init disables this pane, and nothing in this class enables it again.
     */
    private val inProperty : AnchorPane by fxid()

    internal val viewAccordion: Accordion by fxid()

    internal val pose1pane: TitledPane by fxid()
    internal val pose2pane: TitledPane by fxid()
    internal val pose3pane: TitledPane by fxid()
    internal val pose4pane: TitledPane by fxid()

    internal val axisAreaAccordion: Accordion by fxid()
    internal val axisArea: TitledPane by fxid()

    private val btnInfoDirection: Button by fxid()
    private val btnGetAxis: Button by fxid()

    /**
     * Each direction component is limited in init to three decimals between -99999.999 and
     * 99999.999.
     */
    private val directionXField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val directionXSymbol: Text by fxid()

    private val directionYField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val directionYSymbol: Text by fxid()

    private val directionZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val directionZSymbol: Text by fxid()

    private val btnInfoAngle: Button by fxid()
    /**
     * init lets this field accept 0 to 180, but onBeforeSave rejects both ends, so a save passes
     * only with a value strictly between them.
     */
    private val angleField: UnitField<Degree, TextField> by fxidUnitTextField(Degree)

    private val btnPose1GetPose : Button by fxid()
    private val btnPose1Reset : Button by fxid()

    /**
     * Only the Z of pose 1 is editable, and onBeforeSave reads it as the cylinder's upper Z.
     */
    private val pose1ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose1ZSymbol: Text by fxid()

    private val btnPose2GetPose : Button by fxid()
    private val btnPose2Reset : Button by fxid()

    /**
     * Only the Z of pose 2 is editable, and onBeforeSave reads it as the lower Z, which must be
     * below pose 1's Z.
     */
    private val pose2ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose2ZSymbol: Text by fxid()

    private val btnPose3GetPose : Button by fxid()
    private val btnPose3Reset : Button by fxid()

    /**
     * Pose 3 exposes X and Y only, which onBeforeSave uses as the cylinder origin in the plane.
     */
    private val pose3XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose3XSymbol: Text by fxid()

    private val pose3YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose3YSymbol: Text by fxid()

    private val btnPose4GetPose : Button by fxid()
    private val btnPose4Reset : Button by fxid()

    /**
     * Pose 4 exposes X and Y only; its planar distance from pose 3 is the radius checked in
     * onBeforeSave.
     */
    private val pose4XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose4XSymbol: Text by fxid()

    private val pose4YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose4YSymbol: Text by fxid()

    /** Poses are taken from the robot only while it is in manual (teaching) mode. */
    private val mode: Boolean get() = robotInfo.safetyMode.value == dra.drcf.client.packet.SafetyModeType.MANUAL

    /**
     * Starts as the vector (0, 0, 1) until onDock copies in the item's direction.
     */
    internal val direction = DirectionModel(
        SimpleStringProperty("0.00"),
        SimpleStringProperty("0.00"),
        SimpleStringProperty("1.00")
    )
    /**
     * Starts at 90 degrees, inside the open range from 0 to 180 that onBeforeSave requires.
     */
    internal val angle = SimpleStringProperty("90.00")
    /**
     * All six components start empty. This view edits and saves only z here, yet the Reset binding
     * watches all six.
     */
    internal val pose1 = PoseModel(
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty("")
    )
    internal val pose2 = PoseModel(
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty("")
    )
    /**
     * Only x and y of this pose are used. Its other four components stay as loaded or empty.
     */
    internal val pose3 = PoseModel(
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty("")
    )
    internal val pose4 = PoseModel(
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty("")
    )

    /**
     * init wires every field, button and listener once. onDock then loads values into the
     * properties these bindings already watch.
     */
    init {
        // Cleared first so the view holds only the one image added below.
        infoImage.children.clear()
        // Info image localized to the current UI language
        val currentLanguage = LanguageType.values().firstOrNull { it.language == FX.locale.language }
        // If FX.locale matches no LanguageType, currentLanguage is null, and that case, like any
        // unlisted language, gets the English image.
        infoImage.children.add(
            ImageView(
                ImageCache.loadImage(
                    when (currentLanguage) {
                        LanguageType.KOREAN -> "/static/images/info/wcm/info_cylinder_ko.png"
                        LanguageType.CHINESE -> "/static/images/info/wcm/info_cylinder_zh.png"
                        LanguageType.JAPANESE -> "/static/images/info/wcm/info_cylinder_ja.png"
                        LanguageType.DUTCH -> "/static/images/info/wcm/info_cylinder_nl.png"
                        LanguageType.FRENCH -> "/static/images/info/wcm/info_cylinder_fr.png"
                        LanguageType.SPANISH -> "/static/images/info/wcm/info_cylinder_es.png"
                        LanguageType.ITALIAN -> "/static/images/info/wcm/info_cylinder_it.png"
                        LanguageType.GERMAN -> "/static/images/info/wcm/info_cylinder_de.png"
                        LanguageType.CZECH -> "/static/images/info/wcm/info_cylinder_cs.png"
                        LanguageType.POLISH -> "/static/images/info/wcm/info_cylinder_pl.png"
                        LanguageType.HUNGARIAN -> "/static/images/info/wcm/info_cylinder_hu.png"
                        else -> "/static/images/info/wcm/info_cylinder_en.png"
                    }
                )
            ).apply {
                // Scaled to 440 px wide with the aspect ratio kept, so the height follows the
                // image.
                fitWidth = 440.0
                isPickOnBounds = true
                isPreserveRatio = true
            }
        )

        // Inside coordinate.apply, this refers to the combo box, so the view is captured here for
        // the listener.
        val thisView = this
        // The listener is given each pose paired with the components this view edits: Z for poses
        // 1 and 2, and X and Y for poses 3 and 4.
        coordinate.apply {
            // Offers every TaskCoordinate value and binds the selection to the workspace
            // controller's coordinate, which onDock sets from the item.
            items = TaskCoordinate.values().toList().asObservable()
            converter = taskCoordinateConverter
            bind(workspaceController.workspaceTaskCoordinate)
            applySidePopup(messages["W_TP_00158_01"])
            // Every change of the task coordinate transforms the poses into the new coordinate.
            addTransformTaskPoseListener({ listOf(pose1 to listOf(EmptyCheckType.Z), pose2 to listOf(EmptyCheckType.Z), pose3 to listOf(EmptyCheckType.X, EmptyCheckType.Y), pose4 to listOf(EmptyCheckType.X, EmptyCheckType.Y)) }, thisView)
        }

        // Two-way link to direction.x, so typing here updates the model and the get-axis button
        // updates the field.
        directionXField.apply {
            bind(direction.x)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        directionXSymbol.text = Millimeter.symbol

        directionYField.apply {
            bind(direction.y)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        directionYSymbol.text = Millimeter.symbol

        directionZField.apply {
            bind(direction.z)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        directionZSymbol.text = Millimeter.symbol

        // Bound to angle, which is one of the ten properties newItem depends on.
        angleField.apply {
            bind(angle)
            applyDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(180.0))
        }

        // Reset stays disabled only while all six components are empty strings. One non-empty
        // component enables it, whether or not this view shows that component.
        btnPose1Reset.disableProperty().bind(
            pose1.x.isEmpty
                .and(pose1.y.isEmpty)
                .and(pose1.z.isEmpty)
                .and(pose1.a.isEmpty)
                .and(pose1.b.isEmpty)
                .and(pose1.c.isEmpty))

        pose1ZField.apply {
            bind(pose1.z)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        pose1ZSymbol.text = Millimeter.symbol

        btnPose2Reset.disableProperty().bind(
            pose2.x.isEmpty
                .and(pose2.y.isEmpty)
                .and(pose2.z.isEmpty)
                .and(pose2.a.isEmpty)
                .and(pose2.b.isEmpty)
                .and(pose2.c.isEmpty))

        pose2ZField.apply {
            bind(pose2.z)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        pose2ZSymbol.text = Millimeter.symbol

        btnPose3Reset.disableProperty().bind(
            pose3.x.isEmpty
                .and(pose3.y.isEmpty)
                .and(pose3.z.isEmpty)
                .and(pose3.a.isEmpty)
                .and(pose3.b.isEmpty)
                .and(pose3.c.isEmpty))

        pose3XField.apply {
            bind(pose3.x)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        pose3XSymbol.text = Millimeter.symbol
        pose3YField.apply {
            bind(pose3.y)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        pose3YSymbol.text = Millimeter.symbol

        btnPose4Reset.disableProperty().bind(
            pose4.x.isEmpty
                .and(pose4.y.isEmpty)
                .and(pose4.z.isEmpty)
                .and(pose4.a.isEmpty)
                .and(pose4.b.isEmpty)
                .and(pose4.c.isEmpty))

        pose4XField.apply {
            bind(pose4.x)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        pose4XSymbol.text = Millimeter.symbol
        pose4YField.apply {
            bind(pose4.y)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        pose4YSymbol.text = Millimeter.symbol

        // Stays disabled for the life of the view, because neither init nor onDock enables it.
        inProperty.disable(true)

        btnInfoDirection.imagePopup(contentPane, ImageInformationPopup.ImgPopupSize.WCM_PROPERTY, 10, 100, "/static/images/info/wcm/info_jog_direction.jpg")

        // Copies the TCP pose's x, y and z into the direction, each passed through
        // Millimeter.valueOf and transform and stored as text. Outside manual mode the click does
        // nothing and shows no message.
        btnGetAxis.actionFx{
            if (mode) {
                val pose = robotInfo.tcpPose.value
                direction.x.value =
                    Millimeter.transform(Millimeter.valueOf(pose.x)).value.toString()
                direction.y.value =
                    Millimeter.transform(Millimeter.valueOf(pose.y)).value.toString()
                direction.z.value =
                    Millimeter.transform(Millimeter.valueOf(pose.z)).value.toString()
            }
        }

        btnInfoAngle.imagePopup(contentPane, ImageInformationPopup.ImgPopupSize.WCM_PROPERTY, 10, 210, "/static/images/info/wcm/info_jog_angle.jpg")

        btnPose1GetPose.touchArm()
        // Copies only the TCP z into pose 1. Its x, y and rotation are left as they were.
        btnPose1GetPose.actionFx{
            if (mode) {
                val pose = robotInfo.tcpPose.value
                pose1.z.value =
                    Millimeter.transform(Millimeter.valueOf(pose.z)).value.toString()
            }
        }

        btnPose1Reset.touchArm()
        btnPose1Reset.actionFx{
            // The whole pose is cleared, not just the Z
            // shown in this view.
            pose1.reset()
        }

        btnPose2GetPose.touchArm()
        // Same as pose 1: only z is taken, and the lower-Z rule is checked only at save time.
        btnPose2GetPose.actionFx{
            if (mode) {
                val pose = robotInfo.tcpPose.value
                pose2.z.value =
                    Millimeter.transform(Millimeter.valueOf(pose.z)).value.toString()
            }
        }

        btnPose2Reset.touchArm()
        btnPose2Reset.actionFx{
            pose2.reset()
        }

        btnPose3GetPose.touchArm()
        // Takes x and y together from one pose reading, so the origin comes from a single TCP
        // position.
        btnPose3GetPose.actionFx{
            if (mode) {
                val pose = robotInfo.tcpPose.value
                pose3.x.value =
                    Millimeter.transform(Millimeter.valueOf(pose.x)).value.toString()
                pose3.y.value =
                    Millimeter.transform(Millimeter.valueOf(pose.y)).value.toString()
            }
        }

        btnPose3Reset.touchArm()
        btnPose3Reset.actionFx{
            pose3.reset()
        }

        btnPose4GetPose.touchArm()
        // Takes x and y from one TCP reading to set the radius point. A point equal to pose 3
        // fails the radius check when saving.
        btnPose4GetPose.actionFx{
            if (mode) {
                val pose = robotInfo.tcpPose.value
                pose4.x.value =
                    Millimeter.transform(Millimeter.valueOf(pose.x)).value.toString()
                pose4.y.value =
                    Millimeter.transform(Millimeter.valueOf(pose.y)).value.toString()
            }
        }

        btnPose4Reset.touchArm()
        btnPose4Reset.actionFx{
            pose4.reset()
        }
    }

    /**
     * Runs on every dock. It loads parameter.item into the properties and then binds newItem to
     * them.
     */
    override fun onDock() {
        super.onDock()

        // Cleared each time the view docks, before the item's values are written into the fields.
        workspaceController.isChange.value = false

        // The coordinate is set first, so the item's values written below come after any
        // coordinate-change handling and are the values left in the fields.
        workspaceController.workspaceTaskCoordinate.set(workcellToTaskCoordinate(parameter.item.coordinate))
        direction.x.value = parameter.item.direction.x
        direction.y.value = parameter.item.direction.y
        direction.z.value = parameter.item.direction.z
        angle.value = parameter.item.angle
        // Only the ten edited values are copied. The other pose components keep whatever they
        // already held.
        pose1.z.value = parameter.item.pose1.z
        pose2.z.value = parameter.item.pose2.z
        pose3.x.value = parameter.item.pose3.x
        pose3.y.value = parameter.item.pose3.y
        pose4.x.value = parameter.item.pose4.x
        pose4.y.value = parameter.item.pose4.y

        // The binding depends on exactly these ten properties, so a change to any of them rebuilds
        // newItem as a right value. Changes to other pose components do not trigger it.
        newItem.bind(
            nonNullObjectBinding(
                direction.x, direction.y, direction.z, angle,
                pose1.z, pose2.z, pose3.x, pose3.y, pose4.x, pose4.y
            ) {
                Disjunction.right(ToolOrientationLimitedZoneCylinderEditViewOnDock1(this@ToolOrientationLimitedZoneCylinderEditView)(SimpleStringProperty()).get())
            }
        )
    }

    /**
     * Checks the item passed in, not the form properties. It returns false after the first failing
     * rule and true only when every rule passes. isNew is not used.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: ToolOrientationLimitedZoneCylinder): Boolean {
        val upperZ = item.pose1.z.toDoubleOrNull()
        val lowerZ = item.pose2.z.toDoubleOrNull()
        val originX = item.pose3.x.toDoubleOrNull()
        val originY = item.pose3.y.toDoubleOrNull()
        val radiusX = item.pose4.x.toDoubleOrNull()
        val radiusY = item.pose4.y.toDoubleOrNull()
        val directionX = item.direction.x.toDoubleOrNull()
        val directionY = item.direction.y.toDoubleOrNull()
        val directionZ = item.direction.z.toDoubleOrNull()
        val angle = item.angle.toDoubleOrNull()
        // The order of these checks decides which single warning the user sees when several fields
        // are blank at once.
        if (upperZ == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Upper Z"))
            return false
        }
        if (lowerZ == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Lower Z"))
            return false
        }
        if (originX == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Origin X"))
            return false
        }
        if (originY == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Origin Y"))
            return false
        }
        if (radiusX == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Radius X"))
            return false
        }
        if (radiusY == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Radius Y"))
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
        // The angle's label is localized from messages, while the other labels above are fixed
        // English text.
        if (angle == null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", messages["W_TP_00054_01"]))
            return false
        }
        // The range is open: 0 and 180 are rejected, while 0.01 and 179.99 pass.
        if (angle <= 0.0 || angle >= 180.0) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_041"))
            return false
        }
        // JavaFX normalize returns a zero vector for a zero input and a vector of length 1
        // otherwise. So only (0, 0, 0) fails here, while (0, 0, 5) becomes (0, 0, 1) and passes.
        val dir = Point3D(directionX, directionY, directionZ)
        if (dir.normalize().magnitude() < 0.0001) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_042"))
            return false
        }
        // The radius is the planar distance from the origin to the pose 4 point. For example,
        // origin (10, 20) and point (13, 24) give 5, and points that coincide give 0 and are
        // rejected.
        val ps = Point2D(originX, originY)
        val pe = Point2D(radiusX, radiusY)
        if (ps.distance(pe) < 0.0001) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_030"))
            return false
        }
        // Upper Z must be strictly above lower Z: 100 over 50 passes, while 100 over 100 and 50
        // over 100 both fail.
        if (upperZ <= lowerZ) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_035"))
            return false
        }
        return true
    }
}
