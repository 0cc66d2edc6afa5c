/*
 * Edits a tilted-cuboid tool orientation zone made of four points, a direction vector and an
 * angle, all held as string properties that the form fields, the robot-reading buttons and the
 * reset buttons write to. The init block wires the form once at construction. onDock then copies
 * the stored item's values into those properties and only afterwards binds newItem, which is
 * rebuilt whenever any of the sixteen listed properties changes. onBeforeSave parses the item it
 * is given and rejects it with a single warning at the first failing rule: a number that does not
 * parse, the angle range, a zero direction, a point that coincides with Point 1, edges that are
 * not near-perpendicular, or a left-handed point order. The coordinate combo and the pose buttons
 * share workspaceController.workspaceTaskCoordinate, so poses are read in whichever frame is
 * currently selected.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.extension.EmptyCheckType
import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import org.funktionale.either.Disjunction
import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZoneTiltedCuboid
import dra.engine.ImageInformationPopup.ImgPopupSize
import dra.engine.IoController
import dra.engine.LanguageType
import dra.engine.communicator.RobotInfoController
import dra.engine.imagePopup
import dra.engine.unit.extensions.Degree
import dra.engine.unit.extensions.Millimeter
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
import javafx.scene.control.TitledPane
import javafx.scene.image.ImageView
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.StackPane
import javafx.scene.text.Text

import kotlin.math.abs
import kotlin.math.cos

import tornadofx.FX
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.nonNullObjectBinding
import tornadofx.get

/**
 * Supplies root and simulatorPane to the base class and adds save validation through onBeforeSave.
 * newItem, parameter, workspaceController and messages are used here without being declared in
 * this class.
 */
@Deprecated("안전영역 통합 / 수정화면은 제공하지 않는다.")
class ToolOrientationLimitedZoneTiltedCuboidEditView :
    BaseWorkcellItemWithSimulatorEditView<ToolOrientationLimitedZoneTiltedCuboid>() {

    /**
     * Each tornadofx fxid delegate below is resolved by its property name, so renaming one of
     * these properties means the matching fx:id in this FXML must change as well.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/item/toolOrientationLimitedTitledCuboidEditView.fxml")
    /**
     * Source of the tool Z axis and of the six-value pose that the Get buttons in init write into
     * the local models.
     */
    internal val robotInfo: RobotInfoController by inject()
    private val io: IoController by inject()
    /**
     * Shows every validation warning raised by onBeforeSave.
     */
    private val popupView : PopupView by inject()

    private val infoImage by fxid<StackPane>()
    override val simulatorPane by fxid<Parent>()
    /**
     * Lists every TaskCoordinate and is bound in init to workspaceTaskCoordinate, the frame in
     * which the pose buttons read the robot and the tool axis is fetched.
     */
    private val coordinate by fxid<ComboBox<TaskCoordinate>>()
    private val contentPane by fxid<AnchorPane>()

    private val inProperty by fxid<AnchorPane>()
    internal val viewAccordion by fxid<Accordion>()

    internal val pose1pane by fxid<TitledPane>()
    internal val pose2pane by fxid<TitledPane>()
    internal val pose3pane by fxid<TitledPane>()
    internal val pose4pane by fxid<TitledPane>()

    internal val axisAreaAccordion by fxid<Accordion>()
    internal val axisArea by fxid<TitledPane>()

    private val btnInfoDirection by fxid<Button>()
    private val btnGetAxis by fxid<Button>()

    /**
     * The direction components are labelled with the Millimeter symbol. The only rules
     * onBeforeSave applies to them are that they parse and do not form a zero-length vector.
     */
    private val directionXField by fxidUnitTextField<Millimeter>(
        Millimeter
    )
    private val directionXSymbol by fxid<Text>()
    private val directionYField by fxidUnitTextField<Millimeter>(
        Millimeter
    )
    private val directionYSymbol by fxid<Text>()
    private val directionZField by fxidUnitTextField<Millimeter>(
        Millimeter
    )
    private val directionZSymbol by fxid<Text>()
    private val btnInfoAngle by fxid<Button>()
    /**
     * init limits this field to 0..180, but onBeforeSave also rejects both ends, so only values
     * strictly between them can be saved.
     */
    private val angleField by fxidUnitTextField<Degree>(
        Degree
    )

    /** pose1 elements */
    private val btnPose1GetPose by fxid<Button>()
    /**
     * Enabled while any of pose1's six properties holds text; the binding in init disables it once
     * all six are empty. The Reset buttons of the other poses follow the same rule.
     */
    private val btnPose1Reset by fxid<Button>()
    private val pose1XField by fxidUnitTextField<Millimeter>(
        Millimeter
    )
    private val pose1XSymbol by fxid<Text>()
    private val pose1YField by fxidUnitTextField<Millimeter>(
        Millimeter
    )
    private val pose1YSymbol by fxid<Text>()
    private val pose1ZField by fxidUnitTextField<Millimeter>(
        Millimeter
    )
    private val pose1ZSymbol by fxid<Text>()

    /** pose2 elements */
    private val btnPose2GetPose by fxid<Button>()
    private val btnPose2Reset by fxid<Button>()
    private val pose2XField by fxidUnitTextField<Millimeter>(
        Millimeter
    )
    private val pose2XSymbol by fxid<Text>()
    private val pose2YField by fxidUnitTextField<Millimeter>(
        Millimeter
    )
    private val pose2YSymbol by fxid<Text>()
    private val pose2ZField by fxidUnitTextField<Millimeter>(
        Millimeter
    )
    private val pose2ZSymbol by fxid<Text>()

    /** pose3 elements */
    private val btnPose3GetPose by fxid<Button>()
    private val btnPose3Reset by fxid<Button>()
    private val pose3XField by fxidUnitTextField<Millimeter>(
        Millimeter
    )
    private val pose3XSymbol by fxid<Text>()
    private val pose3YField by fxidUnitTextField<Millimeter>(
        Millimeter
    )
    private val pose3YSymbol by fxid<Text>()
    private val pose3ZField by fxidUnitTextField<Millimeter>(
        Millimeter
    )
    private val pose3ZSymbol by fxid<Text>()

    /** pose4 elements */
    private val btnPose4GetPose by fxid<Button>()
    private val btnPose4Reset by fxid<Button>()
    private val pose4XField by fxidUnitTextField<Millimeter>(
        Millimeter
    )
    private val pose4XSymbol by fxid<Text>()
    private val pose4YField by fxidUnitTextField<Millimeter>(
        Millimeter
    )
    private val pose4YSymbol by fxid<Text>()
    private val pose4ZField by fxidUnitTextField<Millimeter>(
        Millimeter
    )
    private val pose4ZSymbol by fxid<Text>()

    /** local models */
    internal val direction = DirectionModel(
        x = SimpleStringProperty("0.00"),
        y = SimpleStringProperty("0.00"),
        z = SimpleStringProperty("1.00")
    )
    /**
     * This "90.00", and the direction default of (0, 0, 1) above, are only starting text: onDock
     * overwrites both from the item before it binds newItem.
     */
    internal val angle = SimpleStringProperty("90.00")
    /**
     * Each pose holds six strings. x, y and z come from the form or the Get button; a, b and c
     * come only from the Get button or Reset. The newItem binding depends on x, y and z alone, so
     * a change to only a, b or c does not rebuild the item.
     */
    internal val pose1 = PoseModel(
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
    )
    internal val pose2 = PoseModel(
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
    )
    internal val pose3 = PoseModel(
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
    )
    internal val pose4 = PoseModel(
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
    )

    /**
     * Runs on every dock. It loads the stored item into the local models and then binds newItem,
     * so edits made through the form from this point on produce a new candidate item.
     */
    override fun onDock() {
        super.onDock()
        // Set false on every dock, after the base class has run and before any local is loaded.
        // The next line sets workspaceTaskCoordinate from the item's stored coordinate, and
        // through the combo binding from init this selects the frame the pose buttons read in.
        workspaceController.isChange.set(false)

        /** load value to local variable */
        workspaceController.workspaceTaskCoordinate.set(workcellToTaskCoordinate(parameter.item.coordinate))
        // The binding builds a copy of parameter.item from the locals each time it is evaluated.
        // Loading the locals first means an early evaluation gives the item's own values, not the
        // "0.00"/"90.00"/"" defaults.
        direction.x.value = parameter.item.direction.x
        direction.y.value = parameter.item.direction.y
        direction.z.value = parameter.item.direction.z
        angle.value = parameter.item.angle
        // Only x, y and z of each pose come from the item. a, b and c are not loaded here and keep
        // whatever the last Get or Reset left in them.
        pose1.x.value = parameter.item.pose1.x
        pose1.y.value = parameter.item.pose1.y
        pose1.z.value = parameter.item.pose1.z
        pose2.x.value = parameter.item.pose2.x
        pose2.y.value = parameter.item.pose2.y
        pose2.z.value = parameter.item.pose2.z
        pose3.x.value = parameter.item.pose3.x
        pose3.y.value = parameter.item.pose3.y
        pose3.z.value = parameter.item.pose3.z
        pose4.x.value = parameter.item.pose4.x
        pose4.y.value = parameter.item.pose4.y
        pose4.z.value = parameter.item.pose4.z

        /** apply change listener */
        newItem.bind(
            nonNullObjectBinding(
                direction.x,
                direction.y,
                direction.z,
                angle,
                pose1.x,
                pose1.y,
                pose1.z,
                pose2.x,
                pose2.y,
                pose2.z,
                pose3.x,
                pose3.y,
                pose3.z,
                pose4.x,
                pose4.y,
                pose4.z
            ) {
                // Evaluated whenever any of the sixteen listed properties changes. The
                // SimpleStringProperty argument is a new, empty property on each evaluation.
                ToolOrientationZoneBinding(this@ToolOrientationLimitedZoneTiltedCuboidEditView)(SimpleStringProperty())
            }
        )
    }

    /**
     * Validates the item passed in, not the local properties. It returns true only when every
     * check passes; the first failure shows one warning and returns false, so later rules are not
     * reported until that one is fixed. Order: parsing, angle range, direction length, coincident
     * points, edge angles, handedness.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: ToolOrientationLimitedZoneTiltedCuboid): Boolean {
        val x1 = item.pose1.x.toDoubleOrNull()
        val y1 = item.pose1.y.toDoubleOrNull()
        val z1 = item.pose1.z.toDoubleOrNull()

        val x2 = item.pose2.x.toDoubleOrNull()
        val y2 = item.pose2.y.toDoubleOrNull()
        val z2 = item.pose2.z.toDoubleOrNull()

        val x3 = item.pose3.x.toDoubleOrNull()
        val y3 = item.pose3.y.toDoubleOrNull()
        val z3 = item.pose3.z.toDoubleOrNull()

        val x4 = item.pose4.x.toDoubleOrNull()
        val y4 = item.pose4.y.toDoubleOrNull()
        val z4 = item.pose4.z.toDoubleOrNull()

        val directionX = item.direction.x.toDoubleOrNull()
        val directionY = item.direction.y.toDoubleOrNull()
        val directionZ = item.direction.z.toDoubleOrNull()

        val angle = item.angle.toDoubleOrNull()

        // Values that do not parse are reported in the order Point 1 X through Point 4 Z, then
        // direction X, Y and Z, then angle. The second template argument is the label that names
        // the field.
        if (x1 == null) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Point 1 X"])
            return false
        }
        if (y1 == null) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Point 1 Y"])
            return false
        }
        if (z1 == null) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Point 1 Z"])
            return false
        }
        if (x2 == null) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Point 2 X"])
            return false
        }
        if (y2 == null) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Point 2 Y"])
            return false
        }
        if (z2 == null) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Point 2 Z"])
            return false
        }
        if (x3 == null) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Point 3 X"])
            return false
        }
        if (y3 == null) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Point 3 Y"])
            return false
        }
        if (z3 == null) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Point 3 Z"])
            return false
        }
        if (x4 == null) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Point 4 X"])
            return false
        }
        if (y4 == null) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Point 4 Y"])
            return false
        }
        if (z4 == null) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Point 4 Z"])
            return false
        }
        if (directionX == null) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Direction X"])
            return false
        }
        if (directionY == null) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Direction Y"])
            return false
        }
        if (directionZ == null) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Direction Z"])
            return false
        }
        if (angle == null) {
            // Unlike the literal labels above, the angle label is looked up in the messages
            // bundle.
            popupView.warningMessage(template["MSG_WORKCELL_VAL_037", messages["W_TP_00054_01"]])
            return false
        }
        // Both ends are excluded: 0 and 180 are rejected, while 0.5 and 179.9 pass. The angle
        // field in init accepts the ends, so they are stopped here.
        if (angle <= 0.0 || angle >= 180.0) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_041"])
            return false
        }

        /** direction 벡터 유효성 검사. */
        val dir = Point3D(directionX, directionY, directionZ)
        // JavaFX Point3D.normalize returns a zero vector when the magnitude is 0, and a unit
        // vector otherwise. So only a direction whose magnitude is 0, such as (0, 0, 0), fails
        // here; (0, 0, 0.001) normalizes to length 1 and passes.
        if (dir.normalize().magnitude() < 0.0001) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_042"])
            return false
        }

        /** 포인트 중복 검사 */
        val p1 = Point3D(x1, y1, z1)
        val p2 = Point3D(x2, y2, z2)
        val p3 = Point3D(x3, y3, z3)
        val p4 = Point3D(x4, y4, z4)
        // The tolerance of 0.0001 is in the units of the coordinate fields. These checks must run
        // before the edge checks: if p2 equalled p1, v12 would normalize to the zero vector, its
        // dot products would all be 0, and the edge checks would pass. Only pairs that include
        // Point 1 are compared here.
        if (p1.distance(p2) < 0.0001) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_043", "Point1-Point2"])
            return false
        }
        if (p1.distance(p3) < 0.0001) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_043", "Point1-Point3"])
            return false
        }
        if (p1.distance(p4) < 0.0001) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_043", "Point1-Point4"])
            return false
        }

        /** 직선 포인트 검사 */
        val v12 = p2.subtract(p1).normalize()
        val v13 = p3.subtract(p1).normalize()
        val v14 = p4.subtract(p1).normalize()
        // cos(85°)
        val threshold = cos(1.4835298641951802)
        // Each pair of edges from Point 1 must meet at 85 to 95 degrees; an absolute cosine above
        // about 0.0872 fails. Example: p1 (0,0,0), p2 (100,0,0), p3 (0,100,0) give a dot product
        // of 0 and pass, while p3 (100,100,0) gives 0.707 and fails. A Point 2 equal to Point 3
        // gives 1 and is caught here.
        if (abs(v12.dotProduct(v13)) > threshold) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_044", "Point1-Point2","Point1-Point3"])
            return false
        }
        if (abs(v13.dotProduct(v14)) > threshold) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_044", "Point1-Point3","Point1-Point4"])
            return false
        }
        if (abs(v12.dotProduct(v14)) > threshold) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_044", "Point1-Point2","Point1-Point4"])
            return false
        }

        /** 방향 검사 */
        if (v12.crossProduct(v13).dotProduct(v14) < 0.0) {
            // Reached when the triple product of the three edges is negative, meaning Point 4 lies
            // on the side of the Point 1, 2, 3 plane opposite to v12 × v13. Example: v12 (1,0,0)
            // and v13 (0,1,0) give (0,0,1); a Point 4 at z 100 gives +1 and passes, while one at z
            // -100 gives -1 and fails.
            popupView.warningMessage(template["MSG_WORKCELL_VAL_045", "Point1-Point4"])
            return false
        }

        // Direction and angle are checked only for parsing, range and non-zero length. The
        // geometric checks above use the four points alone.
        return true
    }

    /**
     * Runs once at construction, before any onDock. The bindings and handlers set up here
     * therefore act on the same property objects that onDock later fills from each item.
     */
    init {
        infoImage.children.clear()
        infoImage.children.add(
            ImageView(
                ImageCache.loadImage(
                    when (LanguageType.values().first { it.language == FX.locale.language }) {
                        // first throws NoSuchElementException when the locale's language matches
                        // no LanguageType. The when must also name every LanguageType, so a new
                        // language needs an entry here and an image at the matching path.
                        LanguageType.ENGLISH -> "/static/images/info/wcm/info_tilted_cuboid_en.png"
                        LanguageType.KOREAN -> "/static/images/info/wcm/info_tilted_cuboid_ko.png"
                        LanguageType.DUTCH -> "/static/images/info/wcm/info_tilted_cuboid_nl.png"
                        LanguageType.ITALIAN -> "/static/images/info/wcm/info_tilted_cuboid_it.png"
                        LanguageType.CHINESE -> "/static/images/info/wcm/info_tilted_cuboid_zh.png"
                        LanguageType.GERMAN -> "/static/images/info/wcm/info_tilted_cuboid_de.png"
                        LanguageType.FRENCH -> "/static/images/info/wcm/info_tilted_cuboid_fr.png"
                        LanguageType.SPANISH -> "/static/images/info/wcm/info_tilted_cuboid_es.png"
                        LanguageType.JAPANESE -> "/static/images/info/wcm/info_tilted_cuboid_ja.png"
                        LanguageType.CZECH -> "/static/images/info/wcm/info_tilted_cuboid_cs.png"
                        LanguageType.POLISH -> "/static/images/info/wcm/info_tilted_cuboid_pl.png"
                        LanguageType.HUNGARIAN -> "/static/images/info/wcm/info_tilted_cuboid_hu.png"
                    }
                )
            ).apply {
                // Mouse events hit anywhere inside the image's bounds, transparent areas included,
                // and the image keeps its aspect ratio when resized.
                isPickOnBounds = true
                isPreserveRatio = true
            }
        )

        /** bind workcell coordinate */
        coordinate.items = TaskCoordinate.values().toList().asObservable()
        // The converter sets how each TaskCoordinate is displayed; the items themselves are the
        // enum values.
        coordinate.converter = taskCoordinateConverter
        // Bound to the shared workspaceTaskCoordinate, so the value onDock sets there appears in
        // the combo. The pose and axis buttons read the same property.
        coordinate.bind(workspaceController.workspaceTaskCoordinate)
        coordinate.applySidePopup(messages["W_TP_00158_01"])
        // Passes the four poses, each with the X, Y and Z check types. Because it is given as a
        // lambda, the list is built only when the extension invokes it, not at this line.
        coordinate.addTransformTaskPoseListener({ listOf(pose1 to listOf(EmptyCheckType.X, EmptyCheckType.Y, EmptyCheckType.Z), pose2 to listOf(EmptyCheckType.X, EmptyCheckType.Y, EmptyCheckType.Z), pose3 to listOf(EmptyCheckType.X, EmptyCheckType.Y, EmptyCheckType.Z), pose4 to listOf(EmptyCheckType.X, EmptyCheckType.Y, EmptyCheckType.Z)) }, this)

        /** bind direction form */
        directionXField.bind(direction.x)
        // Three decimals within ±99999.999, the same limits used for every pose coordinate below.
        directionXField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        directionXSymbol.text = Millimeter.symbol
        directionYField.bind(direction.y)
        directionYField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        directionYSymbol.text = Millimeter.symbol
        directionZField.bind(direction.z)
        directionZField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        directionZSymbol.text = Millimeter.symbol

        /** bind angle form */
        angleField.bind(angle)
        // Decimal input from 0 to 180. The ends are allowed here but rejected by onBeforeSave.
        angleField.applyDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(180.0))

        /** bind pose1 form */
        btnPose1Reset.disableProperty().bind(pose1.x.isEmpty
            .and(pose1.y.isEmpty)
            .and(pose1.z.isEmpty)
            .and(pose1.a.isEmpty)
            .and(pose1.b.isEmpty)
            .and(pose1.c.isEmpty)
        )
        // Pose fields bind only x, y and z; a, b and c have no field in this form.
        pose1XField.bind(pose1.x)
        pose1XField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        pose1XSymbol.text = Millimeter.symbol
        pose1YField.bind(pose1.y)
        pose1YField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        pose1YSymbol.text = Millimeter.symbol
        pose1ZField.bind(pose1.z)
        pose1ZField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        pose1ZSymbol.text = Millimeter.symbol

        /** bind pose2 form */
        btnPose2Reset.disableProperty().bind(pose2.x.isEmpty
            .and(pose2.y.isEmpty)
            .and(pose2.z.isEmpty)
            .and(pose2.a.isEmpty)
            .and(pose2.b.isEmpty)
            .and(pose2.c.isEmpty)
        )
        pose2XField.bind(pose2.x)
        pose2XField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        pose2XSymbol.text = Millimeter.symbol
        pose2YField.bind(pose2.y)
        pose2YField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        pose2YSymbol.text = Millimeter.symbol
        pose2ZField.bind(pose2.z)
        pose2ZField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        pose2ZSymbol.text = Millimeter.symbol

        /** bind pose3 form */
        btnPose3Reset.disableProperty().bind(pose3.x.isEmpty
            .and(pose3.y.isEmpty)
            .and(pose3.z.isEmpty)
            .and(pose3.a.isEmpty)
            .and(pose3.b.isEmpty)
            .and(pose3.c.isEmpty)
        )
        pose3XField.bind(pose3.x)
        pose3XField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        pose3XSymbol.text = Millimeter.symbol
        pose3YField.bind(pose3.y)
        pose3YField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        pose3YSymbol.text = Millimeter.symbol
        pose3ZField.bind(pose3.z)
        pose3ZField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        pose3ZSymbol.text = Millimeter.symbol

        /** bind pose4 form */
        btnPose4Reset.disableProperty().bind(pose4.x.isEmpty
            .and(pose4.y.isEmpty)
            .and(pose4.z.isEmpty)
            .and(pose4.a.isEmpty)
            .and(pose4.b.isEmpty)
            .and(pose4.c.isEmpty)
        )
        pose4XField.bind(pose4.x)
        pose4XField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        pose4XSymbol.text = Millimeter.symbol
        pose4YField.bind(pose4.y)
        pose4YField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        pose4YSymbol.text = Millimeter.symbol
        pose4ZField.bind(pose4.z)
        pose4ZField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        pose4ZSymbol.text = Millimeter.symbol

        /** disable property pane */
        inProperty.disable(true)

        /** button action setting */
        btnInfoDirection.imagePopup(
            parent = contentPane,
            imgPopupSize = ImgPopupSize.WCM_PROPERTY,
            x = 10, y = 100,
            "/static/images/info/wcm/info_jog_direction.jpg"
        )
        // The inProperty pane above is disabled here and is not re-enabled anywhere in this class.
        // This button asks for the tool Z axis in the selected task coordinate without converting
        // it, unlike the pose buttons below. Each component is written with Double.toString, so it
        // may carry more than three decimals, for example 0.7071067811865476, and each of the
        // three writes rebuilds newItem.
        btnGetAxis.actionFx {
            val axis = robotInfo.getToolZAxis(workspaceController.workspaceTaskCoordinate.value)
            direction.x.value = axis.x.toString()
            direction.y.value = axis.y.toString()
            direction.z.value = axis.z.toString()
        }
        btnInfoAngle.imagePopup(
            parent = contentPane,
            imgPopupSize = ImgPopupSize.WCM_PROPERTY,
            x = 10, y = 210,
            "/static/images/info/wcm/info_jog_angle.jpg"
        )
        btnPose1GetPose.touchArm()
        // Converts the selected task coordinate to its workcell form before reading the pose. The
        // result is indexed 0 to 5 into x, y, z, a, b and c, so it must hold at least six values.
        btnPose1GetPose.actionFx {
            val taskPose = robotInfo.getCoordinatePose(taskToWorkcellCoordinate(workspaceController.workspaceTaskCoordinate.value))
            pose1.x.value = taskPose[0].toString()
            pose1.y.value = taskPose[1].toString()
            pose1.z.value = taskPose[2].toString()
            pose1.a.value = taskPose[3].toString()
            pose1.b.value = taskPose[4].toString()
            pose1.c.value = taskPose[5].toString()
        }
        btnPose1Reset.touchArm()
        // Clearing all six values disables this button through its binding in init. The next save
        // then stops at the Point 1 X warning unless the pose is filled in again.
        btnPose1Reset.actionFx {
            pose1.x.value = ""
            pose1.y.value = ""
            pose1.z.value = ""
            pose1.a.value = ""
            pose1.b.value = ""
            pose1.c.value = ""
        }
        btnPose2GetPose.touchArm()
        // Same steps as Pose 1, writing into pose2 instead.
        btnPose2GetPose.actionFx {
            val taskPose = robotInfo.getCoordinatePose(taskToWorkcellCoordinate(workspaceController.workspaceTaskCoordinate.value))
            pose2.x.value = taskPose[0].toString()
            pose2.y.value = taskPose[1].toString()
            pose2.z.value = taskPose[2].toString()
            pose2.a.value = taskPose[3].toString()
            pose2.b.value = taskPose[4].toString()
            pose2.c.value = taskPose[5].toString()
        }
        btnPose2Reset.touchArm()
        btnPose2Reset.actionFx {
            pose2.x.value = ""
            pose2.y.value = ""
            pose2.z.value = ""
            pose2.a.value = ""
            pose2.b.value = ""
            pose2.c.value = ""
        }
        btnPose3GetPose.touchArm()
        // Same steps as Pose 1, writing into pose3 instead.
        btnPose3GetPose.actionFx {
            val taskPose = robotInfo.getCoordinatePose(taskToWorkcellCoordinate(workspaceController.workspaceTaskCoordinate.value))
            pose3.x.value = taskPose[0].toString()
            pose3.y.value = taskPose[1].toString()
            pose3.z.value = taskPose[2].toString()
            pose3.a.value = taskPose[3].toString()
            pose3.b.value = taskPose[4].toString()
            pose3.c.value = taskPose[5].toString()
        }
        btnPose3Reset.touchArm()
        btnPose3Reset.actionFx {
            pose3.x.value = ""
            pose3.y.value = ""
            pose3.z.value = ""
            pose3.a.value = ""
            pose3.b.value = ""
            pose3.c.value = ""
        }
        btnPose4GetPose.touchArm()
        // Same steps as Pose 1, writing into pose4 instead.
        btnPose4GetPose.actionFx {
            val taskPose = robotInfo.getCoordinatePose(taskToWorkcellCoordinate(workspaceController.workspaceTaskCoordinate.value))
            pose4.x.value = taskPose[0].toString()
            pose4.y.value = taskPose[1].toString()
            pose4.z.value = taskPose[2].toString()
            pose4.a.value = taskPose[3].toString()
            pose4.b.value = taskPose[4].toString()
            pose4.c.value = taskPose[5].toString()
        }
        btnPose4Reset.touchArm()
        // Clears pose4 the same way the Pose 1 Reset clears pose1. The next save then stops at the
        // Point 4 X warning if the earlier points parse.
        btnPose4Reset.actionFx {
            pose4.x.value = ""
            pose4.y.value = ""
            pose4.z.value = ""
            pose4.a.value = ""
            pose4.b.value = ""
            pose4.c.value = ""
        }
    }
}
