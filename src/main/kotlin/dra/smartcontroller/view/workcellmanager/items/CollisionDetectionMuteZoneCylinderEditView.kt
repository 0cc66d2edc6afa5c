/*
 * Edit screen for one cylinder-shaped collision-detection mute zone. At construction, `init` wires
 * the FXML controls to observable models: the coordinate combo, the sensitivity check box, slider
 * and field, and four pose models. Only Z is edited for the first two poses, and only X/Y for the
 * other two. `onDock` copies the stored item into those models, then binds `newItem` so it is
 * rebuilt from them on each edit, and sets up the safety I/O combo with a listener that `onUndock`
 * removes. `onBeforeSave` checks the values in a fixed order; at the first failure it shows a
 * warning and refuses the save.
 */
package dra.smartcontroller.view.workcellmanager.items

import org.funktionale.either.Disjunction
import dra.smartcontroller.view.workcellmanager.extension.EmptyCheckType
import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZoneCylinder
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
import dra.fx.touchArm
import dra.node.common.taskCoordinateConverter
import dra.node.common.TaskCoordinate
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
import tornadofx.get
import tornadofx.nonNullObjectBinding

/**
 * Marked deprecated. It extends the simulator-backed workcell edit base, so `parameter`,
 * `newItem`, `workspaceController` and `simulatorPane` are shared with that base class. `init`
 * runs once, and `onDock` refills the models on each docking.
 */
@Deprecated("안전영역 통합 / 수정화면은 제공하지 않는다.")
class CollisionDetectionMuteZoneCylinderEditView : BaseWorkcellItemWithSimulatorEditView<CollisionDetectionMuteZoneCylinder>() {
    /**
     * Every `fxid()` delegate below resolves against the node tree loaded from this FXML, so each
     * control name must match an fx:id in that file.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/item/collisionDetectionCylinderEditView.fxml")
    /**
     * Its `tcpPose` is read only when one of the four get-pose buttons is pressed.
     */
    val robotInfo: RobotInfoController by inject()
    private val popupView: PopupView by inject()
    private val infoImage: StackPane by fxid()
    override val simulatorPane: Parent by fxid()
    /**
     * Lists every `TaskCoordinate` and stays in two-way sync with the workspace-wide coordinate.
     */
    private val coordinate: ComboBox<TaskCoordinate> by fxid()
    /**
     * Disabled for good in `init`.
     */
    private val inProperty: AnchorPane by fxid()

    val viewAccordion: Accordion by fxid()
    val pose1pane: TitledPane by fxid()
    val pose2pane: TitledPane by fxid()
    val pose3pane: TitledPane by fxid()
    val pose4pane: TitledPane by fxid()

    private val sensitivityUse: CheckBox by fxid()
    val sensitivitySlider: Slider by fxid()
    private val sensitivityStart: Label by fxid()
    private val sensitivityEnd: Label by fxid()
    val sensitivityField: TextField by fxid()

    private val btnPose1GetPose: Button by fxid()
    private val btnPose1Reset: Button by fxid()
    /**
     * Millimetre text field bound to `pose1.z`; pose 1 shows no other component.
     */
    private val pose1ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose1ZSymbol: Text by fxid()

    private val btnPose2GetPose: Button by fxid()
    private val btnPose2Reset: Button by fxid()
    private val pose2ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose2ZSymbol: Text by fxid()

    private val btnPose3GetPose: Button by fxid()
    private val btnPose3Reset: Button by fxid()
    private val pose3XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose3XSymbol: Text by fxid()
    private val pose3YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose3YSymbol: Text by fxid()

    private val btnPose4GetPose: Button by fxid()
    private val btnPose4Reset: Button by fxid()
    private val pose4XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose4XSymbol: Text by fxid()
    private val pose4YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose4YSymbol: Text by fxid()

    /**
     * Offers `SafetyIoItem.comboBoxItems`; its selection drives `safetyIoSelectedItem`, whose
     * packet value goes into `newItem`.
     */
    private val safetyIoCb: ComboBox<SafetyIoItem.SafetyIoInputItemType> by fxid()

    /**
     * Set in `onDock` from the stored sensitivity text.
     */
    val oldSensitivity: SimpleStringProperty       = SimpleStringProperty("1")

    /**
     * Starts unchecked with value "1". The two range labels are bound to its start and end texts,
     * and the field and slider to its value.
     */
    val sensitivity: SensitivityModel                = SensitivityModel(
            SimpleBooleanProperty(false),
            SimpleStringProperty("1.0"),
            SimpleStringProperty("100.0"),
            SimpleStringProperty("1"),
    )

    /**
     * Six empty strings, one per x, y, z, a, b, c. An empty string means the component is unset,
     * and the reset button stays disabled while all six are empty.
     */
    val pose1: PoseModel                      = PoseModel(
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty("")
    )

    val pose2: PoseModel                      = PoseModel(
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty("")
    )

    val pose3: PoseModel                      = PoseModel(
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty("")
    )


    val pose4: PoseModel                      = PoseModel(
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty("")
    )


    /**
     * Packet value of the selected safety input; it is filled from the item in `onDock` and kept
     * current by `safetyIoItemChangeListener`.
     */
    val safetyIoProperty       = SimpleIntegerProperty(0)
    /**
     * Default selection before `onDock` picks the stored or first entry.
     */
    val safetyIoSelectedItem   = SimpleObjectProperty<SafetyIoItem.SafetyIoInputItemType>(SafetyIoItem.SafetyIoInputItemType.NOT_USED)
    // Keeps the packet value of the selected safety I/O in sync
    private val safetyIoItemChangeListener = ChangeListener<SafetyIoItem.SafetyIoInputItemType> { _, _, newValue ->
        if (newValue != null) safetyIoProperty.value = newValue.packetValue
    }



    /**
     * Wiring here runs once per view instance; values are loaded later in `onDock`, so these
     * bindings must exist before that.
     */
    init {
        /**
         * 좌표계 설정
         */
        val thisView = this
        // The converter is set right after the items, so each entry is shown through
        // `taskCoordinateConverter`.
        coordinate.setItems(TaskCoordinate.values().toList().asObservable())
        coordinate.setConverter(taskCoordinateConverter)
        coordinate.bind(workspaceController.workspaceTaskCoordinate)
        val coordinateTip = messages["W_TP_00158_01"]
        coordinate.applySidePopup(coordinateTip)
        // The lambda pairs each pose with the components that count for it, matching the fields
        // shown: Z for poses 1 and 2, X and Y for poses 3 and 4.
        coordinate.addTransformTaskPoseListener({ listOf(pose1 to listOf(EmptyCheckType.Z), pose2 to listOf(EmptyCheckType.Z), pose3 to listOf(EmptyCheckType.X, EmptyCheckType.Y), pose4 to listOf(EmptyCheckType.X, EmptyCheckType.Y)) }, thisView)
        sensitivityUse.selectedProperty().bindBidirectional(sensitivity.isUse)
        sensitivityStart.textProperty().bindBidirectional(sensitivity.startValue)
        sensitivityEnd.textProperty().bindBidirectional(sensitivity.endValue)
        sensitivityField.textProperty().bindBidirectional(sensitivity.value)
        // The slider value is truncated to an integer string, e.g. 42.7 becomes "42".
        sensitivitySlider.valueProperty().addListener(ChangeListener<Number> { _, _, newValue ->
            if (newValue != null) sensitivityField.text = newValue.toInt().toString()
        })
        // Text that does not parse leaves the slider unchanged. The two listeners do not loop:
        // from slider 42.7 the field gets "42", the slider moves to 42.0, and the field text is
        // already "42", so no further change fires.
        sensitivityField.textProperty().addListener(ChangeListener<String> { _, _, newValue ->
            newValue?.toDoubleOrNull()?.let { sensitivitySlider.value = it }
        })
        // Restricts the field to positive integers within 1..100, the same span as the start and
        // end labels.
        sensitivityField.applyPositiveIntegerOnlyField(min = SimpleObjectProperty(1.0), max = SimpleObjectProperty(100.0))
        // Field and slider are editable only while sensitivity use is checked.
        sensitivityField.disableProperty().bind(sensitivity.isUse.not())
        sensitivitySlider.disableProperty().bind(sensitivity.isUse.not())

        /**
         * Pose1
         */
        // Reset button
        btnPose1Reset.disableProperty().bind(pose1.x.isEmpty.and(pose1.y.isEmpty).and(pose1.z.isEmpty).and(pose1.a.isEmpty).and(pose1.b.isEmpty).and(pose1.c.isEmpty))
        // Text Field
        pose1ZField.bind(pose1.z)
        // Allows up to three decimals within ±99999.999 mm; the same limits apply to every pose
        // field below.
        pose1ZField.applyThreeDecimalPlaceField(min = SimpleObjectProperty(-99999.999), max = SimpleObjectProperty(99999.999))
        pose1ZSymbol.text = Millimeter.symbol

        /**
         * Pose2
         */
        // Reset button
        btnPose2Reset.disableProperty().bind(pose2.x.isEmpty.and(pose2.y.isEmpty).and(pose2.z.isEmpty).and(pose2.a.isEmpty).and(pose2.b.isEmpty).and(pose2.c.isEmpty))
        // Text Field
        pose2ZField.bind(pose2.z)
        pose2ZField.applyThreeDecimalPlaceField(min = SimpleObjectProperty(-99999.999), max = SimpleObjectProperty(99999.999))
        pose2ZSymbol.text = Millimeter.symbol

        /**
         * Pose3
         */
        // Reset button
        btnPose3Reset.disableProperty().bind(pose3.x.isEmpty.and(pose3.y.isEmpty).and(pose3.z.isEmpty).and(pose3.a.isEmpty).and(pose3.b.isEmpty).and(pose3.c.isEmpty))
        // Text Field
        pose3XField.bind(pose3.x)
        pose3XField.applyThreeDecimalPlaceField(min = SimpleObjectProperty(-99999.999), max = SimpleObjectProperty(99999.999))
        pose3XSymbol.text = Millimeter.symbol
        pose3YField.bind(pose3.y)
        pose3YField.applyThreeDecimalPlaceField(min = SimpleObjectProperty(-99999.999), max = SimpleObjectProperty(99999.999))
        pose3YSymbol.text = Millimeter.symbol

        /**
         * Pose4
         */
        // Reset button
        btnPose4Reset.disableProperty().bind(pose4.x.isEmpty.and(pose4.y.isEmpty).and(pose4.z.isEmpty).and(pose4.a.isEmpty).and(pose4.b.isEmpty).and(pose4.c.isEmpty))
        // Text Field
        pose4XField.bind(pose4.x)
        pose4XField.applyThreeDecimalPlaceField(min = SimpleObjectProperty(-99999.999), max = SimpleObjectProperty(99999.999))
        pose4XSymbol.text = Millimeter.symbol
        pose4YField.bind(pose4.y)
        pose4YField.applyThreeDecimalPlaceField(min = SimpleObjectProperty(-99999.999), max = SimpleObjectProperty(99999.999))
        pose4YSymbol.text = Millimeter.symbol

        // Image
        infoImage.children.clear()
        // `first` throws `NoSuchElementException` if the locale language matches no
        // `LanguageType`.
        val currentLanguage = LanguageType.values().first { it.language == FX.locale.language }
        infoImage.children.add(
                ImageView(
                        ImageCache.loadImage(
                                when(currentLanguage){
                                    LanguageType.ENGLISH ->  "/static/images/info/wcm/info_cylinder_en.png"
                                    LanguageType.KOREAN ->  "/static/images/info/wcm/info_cylinder_ko.png"
                                    LanguageType.DUTCH ->  "/static/images/info/wcm/info_cylinder_nl.png"
                                    LanguageType.ITALIAN ->  "/static/images/info/wcm/info_cylinder_it.png"
                                    LanguageType.CHINESE ->  "/static/images/info/wcm/info_cylinder_zh.png"
                                    LanguageType.GERMAN ->  "/static/images/info/wcm/info_cylinder_de.png"
                                    LanguageType.FRENCH ->  "/static/images/info/wcm/info_cylinder_fr.png"
                                    LanguageType.SPANISH ->  "/static/images/info/wcm/info_cylinder_es.png"
                                    LanguageType.JAPANESE ->  "/static/images/info/wcm/info_cylinder_ja.png"
                                    LanguageType.CZECH -> "/static/images/info/wcm/info_cylinder_cs.png"
                                    LanguageType.POLISH -> "/static/images/info/wcm/info_cylinder_pl.png"
                                    LanguageType.HUNGARIAN -> "/static/images/info/wcm/info_cylinder_hu.png"
                                }
                        )
                ).apply {
                    // Scales the picture to 440 px wide while keeping its aspect ratio.
                    fitWidth = 440.0
                    isPickOnBounds = true
                    isPreserveRatio = true
                }
        )

        inProperty.disable(true)
        btnPose1GetPose.touchArm()
        btnPose1GetPose.actionFx {
            // All six components of the current TCP pose are copied as text, including those with
            // no field here. They still count for the reset button and for the coordinate
            // listener.
            val taskPose = robotInfo.tcpPose.value
            pose1.x.value = taskPose.x.toString()
            pose1.y.value = taskPose.y.toString()
            pose1.z.value = taskPose.z.toString()
            pose1.a.value = taskPose.a.toString()
            pose1.b.value = taskPose.b.toString()
            pose1.c.value = taskPose.c.toString()
        }
        btnPose1Reset.touchArm()
        btnPose1Reset.actionFx {
            // Clearing all six components disables the reset button again through its binding.
            pose1.x.value = ""
            pose1.y.value = ""
            pose1.z.value = ""
            pose1.a.value = ""
            pose1.b.value = ""
            pose1.c.value = ""
        }

        btnPose2GetPose.touchArm()
        btnPose2GetPose.actionFx {
            val taskPose = robotInfo.tcpPose.value
            pose2.x.value = taskPose.x.toString()
            pose2.y.value = taskPose.y.toString()
            pose2.z.value = taskPose.z.toString()
            pose2.a.value = taskPose.a.toString()
            pose2.b.value = taskPose.b.toString()
            pose2.c.value = taskPose.c.toString()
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
        btnPose3GetPose.actionFx {
            val taskPose = robotInfo.tcpPose.value
            pose3.x.value = taskPose.x.toString()
            pose3.y.value = taskPose.y.toString()
            pose3.z.value = taskPose.z.toString()
            pose3.a.value = taskPose.a.toString()
            pose3.b.value = taskPose.b.toString()
            pose3.c.value = taskPose.c.toString()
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
        btnPose4GetPose.actionFx {
            val taskPose = robotInfo.tcpPose.value
            pose4.x.value = taskPose.x.toString()
            pose4.y.value = taskPose.y.toString()
            pose4.z.value = taskPose.z.toString()
            pose4.a.value = taskPose.a.toString()
            pose4.b.value = taskPose.b.toString()
            pose4.c.value = taskPose.c.toString()
        }
        btnPose4Reset.touchArm()
        btnPose4Reset.actionFx {
            pose4.x.value = ""
            pose4.y.value = ""
            pose4.z.value = ""
            pose4.a.value = ""
            pose4.b.value = ""
            pose4.c.value = ""
        }
    }

    /**
     * The base class runs first; the change flag is then cleared before the models are loaded.
     */
    override fun onDock() {
        super.onDock()
        workspaceController.isChange.set(false)

        // The item's own coordinate becomes the workspace coordinate, which the combo follows
        // through its binding.
        workspaceController.workspaceTaskCoordinate.set(workcellToTaskCoordinate(parameter.item.coordinate))

        // Safety
        sensitivity.isUse.value = parameter.item.sensitivityUse
        sensitivity.value.value = parameter.item.sensitivityValue
        oldSensitivity.value = parameter.item.sensitivityValue
        sensitivitySlider.value = parameter.item.sensitivityValue.toDouble()

        // Pose
        pose1.z.value = parameter.item.pose1.z
        // Only the components that have fields are loaded; the rest keep whatever the pose model
        // already held.
        pose2.z.value = parameter.item.pose2.z
        pose3.x.value = parameter.item.pose3.x
        pose3.y.value = parameter.item.pose3.y
        pose4.x.value = parameter.item.pose4.x
        pose4.y.value = parameter.item.pose4.y

        // Must be set before the binding below so that the first `newItem` carries the stored
        // packet value.
        safetyIoProperty.value      = parameter.item.safetyIo

        // Rebuilds newItem whenever one of the listed properties changes: a copy of the item with the
        // view's poses and safety values. Only the Z of
        // pose1/pose2 and the X/Y of pose3/pose4 are listed, so edits to other pose components do
        // not trigger it. The properties are filled from the item above first, so the first
        // evaluation writes back the loaded values rather than blanks.
        newItem.bind(nonNullObjectBinding(sensitivity.isUse,
                sensitivity.value,
                pose1.z,
                pose2.z,
                pose3.x,
                pose3.y,
                pose4.x,
                pose4.y,
                safetyIoProperty
        ) {
            // Evaluated once at bind time and again whenever one of the listed properties changes.
            CylinderItemBinding(this@CollisionDetectionMuteZoneCylinderEditView)(SimpleBooleanProperty())
        })

        // I/O Item
        val safetyIoInputItemTip = messages["W_TP_00694_01"]
        // The combo is filled and bound only here, so it is empty until the view is docked.
        safetyIoCb.applySidePopup(safetyIoInputItemTip)
        safetyIoCb.items = SafetyIoItem.comboBoxItems
        safetyIoCb.bind(safetyIoSelectedItem)
        safetyIoCb.converter = SafetyIoItem.safetyIoInputTypeConverter
        // Added after the bind. The initial selection below therefore passes through the listener
        // and rewrites `safetyIoProperty` with the same packet value.
        safetyIoSelectedItem.addListener(safetyIoItemChangeListener)
        // 초기선택
        if(parameter.item.safetyIoName.isNotEmpty()) {
            // `first` throws if no input type has the stored `safetyIo` value. With no stored
            // name, the first combo entry is selected instead.
            safetyIoSelectedItem.value = SafetyIoItem.SafetyIoInputItemType.values().first { it.packetValue == parameter.item.safetyIo }
        }else  safetyIoCb.selectionModel.select(0)

    }

    override fun onUndock() {
        super.onUndock()
        // `onDock` adds this listener on every docking; removing it here keeps one copy active per
        // docking.
        safetyIoSelectedItem.removeListener(safetyIoItemChangeListener)
    }

    /**
     * Checks run in the order shown. The first failure shows a template warning naming the field
     * and returns false, so later checks are skipped.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: CollisionDetectionMuteZoneCylinder): Boolean {
        // The parsed value is discarded; this only proves the upper Z is numeric.
        item.pose1.z.toDoubleOrNull()?: kotlin.run {
            val message = template.get("MSG_WORKCELL_VAL_037", *arrayOf("Upper Z"))
            popupView.warningMessage(message)
            return false
        }
        item.pose2.z.toDoubleOrNull()?: kotlin.run {
            val message = template.get("MSG_WORKCELL_VAL_037", *arrayOf("Lower Z"))
            popupView.warningMessage(message)
            return false
        }

        val originX = item.pose3.x.toDoubleOrNull() ?: kotlin.run {
            val message = template.get("MSG_WORKCELL_VAL_037", *arrayOf("Origin X"))
            popupView.warningMessage(message)
            return false
        }

        val originY = item.pose3.y.toDoubleOrNull() ?: kotlin.run {
            val message = template.get("MSG_WORKCELL_VAL_037", *arrayOf("Origin Y"))
            popupView.warningMessage(message)
            return false
        }

        val radiusX = item.pose4.x.toDoubleOrNull() ?: kotlin.run {
            val message = template.get("MSG_WORKCELL_VAL_037", *arrayOf("Radius X"))
            popupView.warningMessage(message)
            return false
        }

        val radiusY = item.pose4.y.toDoubleOrNull() ?: kotlin.run {
            val message = template.get("MSG_WORKCELL_VAL_037", *arrayOf("Radius Y"))
            popupView.warningMessage(message)
            return false
        }

        // Sensitivity must be a number in 0..100, inclusive. Text that does not parse is refused.
        return if ((item.sensitivityValue.toDoubleOrNull() ?: -1.0) < 0.0 || (item.sensitivityValue.toDoubleOrNull() ?: 0.0) > 100.0) {
            // For example, "100.5" passes the lower test but fails the upper one.
            val message = template.get("MSG_WORKCELL_VAL_029")
            popupView.warningMessage(message)
            false
        } else if(Point2D(originX, originY).distance(Point2D(radiusX, radiusY)) < 0.0001){
            val message = template.get("MSG_WORKCELL_VAL_030")
            popupView.warningMessage(message)
            false
        } else if(item.pose1.z.toDoubleOrNull() ?: 0.0 <= item.pose2.z.toDoubleOrNull() ?: 0.0){
            val message = template.get("MSG_WORKCELL_VAL_035")
            popupView.warningMessage(message)
            false
        } else {
            // Every check passed, so the save goes ahead.
            true
        }
    }

}
