/*
 * Edits a protected zone shaped as a cuboid and set by two opposite corner poses. The init block
 * binds the millimetre fields, the coordinate combo box and the buttons to two PoseModel objects.
 * onDock loads the stored item's corners into those models and binds newItem to rebuild the item
 * whenever a corner value changes. onBeforeSave then checks the rebuilt item before it is saved.
 * The fields are bound in init, so the values onDock writes into the models show up in the fields.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.simulator.WorkCellSimulator
import dra.fx.fx
import dra.smartcontroller.view.workcellmanager.extension.EmptyCheckType
import org.funktionale.either.Disjunction
import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.protectedZone.ProtectedZoneCuboid
import dra.engine.IoController
import dra.engine.LanguageType
import dra.engine.communicator.RobotInfoController
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.fxidUnitTextField
import dra.engine.unit.extensions.bind as bindUnitField
import dra.fx.actionFx
import dra.fx.disable
import dra.fx.image.ImageCache
import dra.fx.touchArm
import dra.node.common.TaskCoordinate
import dra.node.common.taskCoordinateConverter
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemWithSimulatorEditView
import dra.smartcontroller.view.workcellmanager.components.workcellToTaskCoordinate
import dra.smartcontroller.view.workcellmanager.extension.addTransformTaskPoseListener
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel

import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.StackPane
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.TextField
import javafx.scene.control.TitledPane
import javafx.scene.image.ImageView
import javafx.scene.text.Text
import javafx.scene.Parent

import kotlin.math.absoluteValue

import tornadofx.asObservable
import tornadofx.bind
import tornadofx.get
import tornadofx.nonNullObjectBinding
import tornadofx.FX

@Deprecated("안전영역 통합 / 수정화면은 제공하지 않는다.")
class ProtectedZoneCuboidEditView : BaseWorkcellItemWithSimulatorEditView<ProtectedZoneCuboid>() {

    /**
     * The fxid delegates below find nodes by id in this layout, so every id must exist in the FXML
     * file.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/item/protectedZoneCuboidEditView.fxml")
    /**
     * Supplies the robot's current pose for both Get Pose buttons.
     */
    internal val robotInfo: RobotInfoController by inject()
    private val io: IoController by inject()
    private val popupView: PopupView by inject()

    /**
     * init clears this pane and puts in a single picture chosen by language.
     */
    private val infoImage: StackPane by fxid()
    override val simulatorPane: Parent by fxid()
    /**
     * Its value is bound to the workspace task coordinate, which both Get Pose buttons and the
     * rebuilt item read.
     */
    private val coordinate: ComboBox<TaskCoordinate> by fxid()

    /**
     * Disabled for good in init, so nothing inside it can be edited.
     */
    private val inProperty : AnchorPane by fxid()

    /**
     * The expanded pane decides which pose the coordinate listener transforms.
     */
    internal val viewAccordion: Accordion by fxid()

    internal val pose1pane: TitledPane by fxid()
    internal val pose2pane: TitledPane by fxid()

    private val btnPose1GetPose: Button by fxid()
    private val btnPose1Reset: Button by fxid()

    /**
     * Bound to pose1.x in init and limited to the range set there, shown in millimetres.
     */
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
     * Six strings for corner 1, in the order x, y, z, a, b, c, where an empty string means not
     * set. Only x, y and z reach the saved item.
     */
    internal val pose1 = PoseModel(
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty("")
    )
    /**
     * Same layout for the opposite corner, with the same rule that only x, y and z are saved.
     */
    internal val pose2 = PoseModel(
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty("")
    )

    init {

        with(infoImage) {
            children.clear()

            // The locale's language must match one LanguageType entry, because first throws when
            // nothing matches.
            val currentLanguage = enumValues<LanguageType>().first { FX.locale.language == it.language }
            // The when has no else branch and is exhaustive over the enum, so a new LanguageType
            // needs its own image path here.
            val imagePath = when (currentLanguage) {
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

            // Keeping the ratio stops the picture from being stretched, and pick-on-bounds lets
            // clicks on its transparent parts still hit the image.
            ImageView(ImageCache.loadImage(imagePath)).also {
                it.isPickOnBounds = true
                it.isPreserveRatio = true
                children.add(it)
            }
        }

        // Every TaskCoordinate value is offered, and taskCoordinateConverter supplies the shown
        // text.
        coordinate.items = TaskCoordinate.values().toList().asObservable()
        coordinate.converter = taskCoordinateConverter
        // Tied to workspaceTaskCoordinate, so when onDock sets that property the combo box shows
        // the stored coordinate.
        coordinate.bind(workspaceController.workspaceTaskCoordinate)
        val contents = messages["W_TP_00158_01"]
        coordinate.applySidePopup(contents)

        // Supplies the pose of the currently expanded pane for coordinate transformation
        coordinate.addTransformTaskPoseListener({
            // Only pose2pane is tested, so when neither pane is expanded, pose1 is transformed.
            listOf((if (viewAccordion.expandedPane == pose2pane) pose2 else pose1) to listOf(EmptyCheckType.X, EmptyCheckType.Y, EmptyCheckType.Z))
        }, this)

        // Reset stays disabled only while all six strings are empty. If just pose1.a holds "0.0",
        // the button is enabled.
        btnPose1Reset.disableProperty().bind(
            pose1.x.isEmpty
                .and(pose1.y.isEmpty)
                .and(pose1.z.isEmpty)
                .and(pose1.a.isEmpty)
                .and(pose1.b.isEmpty)
                .and(pose1.c.isEmpty)
        )

        // X 바인딩
        pose1XField.bindUnitField(pose1.x)
        // Limits input to -99999.999 through 99999.999, and the same bounds are repeated for all
        // six position fields.
        pose1XField.applyThreeDecimalPlaceField(
            SimpleObjectProperty(-99999.999),
            SimpleObjectProperty(99999.999)
        )
        // The unit label beside each field shows the millimetre symbol.
        pose1XSymbol.text = Millimeter.symbol

        // Y 바인딩
        pose1YField.bindUnitField(pose1.y)
        pose1YField.applyThreeDecimalPlaceField(
            SimpleObjectProperty(-99999.999),
            SimpleObjectProperty(99999.999)
        )
        pose1YSymbol.text = Millimeter.symbol

        // Z 바인딩
        pose1ZField.bindUnitField(pose1.z)
        pose1ZField.applyThreeDecimalPlaceField(
            SimpleObjectProperty(-99999.999),
            SimpleObjectProperty(99999.999)
        )
        pose1ZSymbol.text = Millimeter.symbol

        // Same enabling rule as pose1: one non-empty value out of the six enables Reset.
        btnPose2Reset.disableProperty().bind(
            pose2.x.isEmpty
                .and(pose2.y.isEmpty)
                .and(pose2.z.isEmpty)
                .and(pose2.a.isEmpty)
                .and(pose2.b.isEmpty)
                .and(pose2.c.isEmpty)
        )

        // X 바인딩
        pose2XField.bindUnitField(pose2.x)
        pose2XField.applyThreeDecimalPlaceField(
            SimpleObjectProperty(-99999.999),
            SimpleObjectProperty(99999.999)
        )
        pose2XSymbol.text = Millimeter.symbol


        // Y 바인딩
        pose2YField.bindUnitField(pose2.y)
        pose2YField.applyThreeDecimalPlaceField(
            SimpleObjectProperty(-99999.999),
            SimpleObjectProperty(99999.999)
        )
        pose2YSymbol.text = Millimeter.symbol


        // Z 바인딩
        pose2ZField.bindUnitField(pose2.z)
        pose2ZField.applyThreeDecimalPlaceField(
            SimpleObjectProperty(-99999.999),
            SimpleObjectProperty(99999.999)
        )
        pose2ZSymbol.text = Millimeter.symbol

        // Disabling the pane also disables its children.
        with(inProperty) { disable(true) }

        btnPose1GetPose.touchArm()
        btnPose1GetPose.actionFx {
            // The chosen task coordinate is turned into a workcell coordinate before the robot is
            // asked. Entries 0 to 5 of the result fill x, y, z, a, b, c as text, so at least six
            // entries are needed.
            val taskPose = robotInfo.getCoordinatePose(taskToWorkcellCoordinate(workspaceController.workspaceTaskCoordinate.value))
            pose1.x.value = taskPose[0].toString()
            pose1.y.value = taskPose[1].toString()
            pose1.z.value = taskPose[2].toString()
            pose1.a.value = taskPose[3].toString()
            pose1.b.value = taskPose[4].toString()
            pose1.c.value = taskPose[5].toString()
        }

        btnPose1Reset.touchArm()
        btnPose1Reset.actionFx {
            // Emptying all six strings disables Reset again through its binding, and the x, y and
            // z changes start a rebuild of newItem.
            pose1.x.value = ""
            pose1.y.value = ""
            pose1.z.value = ""
            pose1.a.value = ""
            pose1.b.value = ""
            pose1.c.value = ""
        }

        btnPose2GetPose.touchArm()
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


    }

    override fun onDock() {
        super.onDock()

        // The change flag is cleared before the stored values are loaded. The newItem binding sets
        // it to true again once a rebuild runs.
        workspaceController.isChange.set(false)
        // The stored workcell coordinate is turned into a task coordinate, and the combo box shows
        // it through its binding.
        workspaceController.workspaceTaskCoordinate.set(workcellToTaskCoordinate(parameter.item.coordinate))

        // Only x, y and z are loaded, so a, b and c keep whatever the view held before.
        pose1.x.value = parameter.item.pose1.x
        pose1.y.value = parameter.item.pose1.y
        pose1.z.value = parameter.item.pose1.z

        pose2.x.value = parameter.item.pose2.x
        pose2.y.value = parameter.item.pose2.y
        pose2.z.value = parameter.item.pose2.z

        // The binding rebuilds the item whenever any of the six coordinates changes. Only x, y and
        // z are copied in, so a, b and c of the stored poses stay as they were, even after Get
        // Pose filled them in the view. Each rebuild shows the edited zone in the 3D view, marks
        // the page changed and takes the chosen coordinate.
        newItem.bind(
            nonNullObjectBinding(
                pose1.x, pose1.y, pose1.z, pose2.x, pose2.y, pose2.z
            ) {
                // All zones are hidden before the redraw is queued on the FX thread through fx.
                WorkCellSimulator.hideAllZones()
                fx { DockRedrawJob(this@ProtectedZoneCuboidEditView).run() }
                workspaceController.isChange.set(true)
                // The copy keeps every field of the stored item apart from the coordinate and the
                // six position values, and the result is always wrapped as a right value.
                Disjunction.right(parameter.item.copy(
                    coordinate = taskToWorkcellCoordinate(workspaceController.workspaceTaskCoordinate.value),
                    pose1 = parameter.item.pose1.copy(
                        x = pose1.x.value,
                        y = pose1.y.value,
                        z = pose1.z.value
                    ),
                    pose2 = parameter.item.pose2.copy(
                        x = pose2.x.value,
                        y = pose2.y.value,
                        z = pose2.z.value
                    )
                ))
            }
        )
    }

    /**
     * Returns false to stop the save after one warning. The checks run in order, so only the first
     * failing value is reported.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: ProtectedZoneCuboid): Boolean {

        val x1 = item.pose1.x.toDoubleOrNull()
        val y1 = item.pose1.y.toDoubleOrNull()
        val z1 = item.pose1.z.toDoubleOrNull()
        val x2 = item.pose2.x.toDoubleOrNull()
        val y2 = item.pose2.y.toDoubleOrNull()
        val z2 = item.pose2.z.toDoubleOrNull()

        if(x1 == null) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Point 1 X"])
            return false
        }
        if(y1 == null) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Point 1 Y"])
            return false
        }
        if(z1 == null) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Point 1 Z"])
            return false
        }
        if(x2 == null) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Point 2 X"])
            return false
        }
        if(y2 == null) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Point 2 Y"])
            return false
        }
        if(z2 == null) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Point 2 Z"])
            return false
        }

        // Rejects a cuboid that is flat along an axis. With x1 = 100.0 and x2 = 100.00005 the gap
        // is 0.00005, which is below 0.0001, so the save fails with "X". The absolute value means
        // the order of the two corners does not matter.
        if(x1.minus(x2).absoluteValue < 0.0001) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_033", "X"])
            return false
        }
        if(y1.minus(y2).absoluteValue < 0.0001) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_033", "Y"])
            return false
        }
        if(z1.minus(z2).absoluteValue < 0.0001) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_033", "Z"])
            return false
        }

        // Reached only when all six values parse and each axis spans at least 0.0001.
        return true
    }
}
