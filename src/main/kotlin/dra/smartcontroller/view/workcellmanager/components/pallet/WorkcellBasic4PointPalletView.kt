/*
 * Shows one four-point pallet position in a form loaded from FXML: the rows, cols and stack
 * counts, thickness, gripper name, coordinate text, four taught poses, approach, retract and place
 * offsets, and a picture of the fill pattern. The init block runs once and ties each pose's fields
 * to a PoseModel of string properties. On each docking, onDock then copies the values of
 * palletPosition into those models and straight into the other fields. The bindings must therefore
 * exist before onDock writes. The pattern image is picked from the pattern type only when neither
 * rows nor cols equals one.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.common.view.fxml2
import dra.dsl.workcell.PalletPatternType
import dra.dsl.workcell.WorkcellPallet4PointPosition
import dra.engine.HelpRepository
import dra.engine.IoController
import dra.engine.helpPopup
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.fx
import dra.fx.image.ImageCache
import dra.fx.toggle
import dra.logger.Tag
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import java.util.UUID
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.image.ImageView
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.Pane
import javafx.scene.text.Text
import tornadofx.get
import tornadofx.stringBinding

/**
 * A pallet-position view whose position type is WorkcellPallet4PointPosition, supplied through the
 * palletPosition override below.
 */
class WorkcellBasic4PointPalletView: WorkcellPalletPositionView<WorkcellPallet4PointPosition>() {
    /**
     * Layout loaded from the FXML resource; each fxid delegate below looks up the node whose fx:id
     * matches the property name, so renaming a field means renaming its fx:id in the FXML as well.
     */
    override val root by fxml2<Pane>("/fxml/workcellmanager/Peripheral4-pointPalletView.fxml")
    /**
     * Used only in onDock, to reach the engine's workcell manager when resolving the gripper name.
     */
    private val io: IoController by inject()
    /**
     * Passed in as a view parameter; in this class it is read only in onDock, so its values reach
     * the fields on each docking rather than at construction.
     */
    override val palletPosition: WorkcellPallet4PointPosition by param()
    private val fxRoot: AnchorPane by fxid()
    private val fxRows: TextField by fxid()
    private val fxCols: TextField by fxid()
    private val fxStacks: TextField by fxid()
    /**
     * Thickness entry typed in millimetres; its unit label is fxThicknessSymbol, filled in onDock.
     */
    private val fxThickness: UnitField<Millimeter,TextField> by fxidUnitTextField(Millimeter)
    private val fxThicknessSymbol: Label by fxid()
    
    private val fxGripperName: Label by fxid()
    private val fxPoseCoordinate: TextField by fxid()
    private val fxApproachCoordinate: TextField by fxid()
    
    private val fxPose1X: UnitField<Millimeter,TextField> by fxidUnitTextField(Millimeter)
    private val fxPose1XSymbol: Text by fxid()
    
    private val fxPose1Y: UnitField<Millimeter,TextField> by fxidUnitTextField(Millimeter)
    private val fxPose1YSymbol: Text by fxid()
    
    private val fxPose1Z: UnitField<Millimeter,TextField> by fxidUnitTextField(Millimeter)
    private val fxPose1ZSymbol: Text by fxid()
    
    private val fxPose1A: TextField by fxid()
    private val fxPose1B: TextField by fxid()
    private val fxPose1C: TextField by fxid()
    
    private val fxPose2X: UnitField<Millimeter,TextField> by fxidUnitTextField(Millimeter)
    private val fxPose2XSymbol: Text by fxid()
    
    private val fxPose2Y: UnitField<Millimeter,TextField> by fxidUnitTextField(Millimeter)
    private val fxPose2YSymbol: Text by fxid()
    
    private val fxPose2Z: UnitField<Millimeter,TextField> by fxidUnitTextField(Millimeter)
    private val fxPose2ZSymbol: Text by fxid()
    
    private val fxPose2A: TextField by fxid()
    private val fxPose2B: TextField by fxid()
    private val fxPose2C: TextField by fxid()
    
    private val fxPose3X: UnitField<Millimeter,TextField> by fxidUnitTextField(Millimeter)
    private val fxPose3XSymbol: Text by fxid()
    
    private val fxPose3Y: UnitField<Millimeter,TextField> by fxidUnitTextField(Millimeter)
    private val fxPose3YSymbol: Text by fxid()
    
    private val fxPose3Z: UnitField<Millimeter,TextField> by fxidUnitTextField(Millimeter)
    private val fxPose3ZSymbol: Text by fxid()
    
    private val fxPose3A: TextField by fxid()
    private val fxPose3B: TextField by fxid()
    private val fxPose3C: TextField by fxid()
    
    private val fxPose4X: UnitField<Millimeter,TextField> by fxidUnitTextField(Millimeter)
    private val fxPose4XSymbol: Text by fxid()
    
    private val fxPose4Y: UnitField<Millimeter,TextField> by fxidUnitTextField(Millimeter)
    private val fxPose4YSymbol: Text by fxid()
    
    private val fxPose4Z: UnitField<Millimeter,TextField> by fxidUnitTextField(Millimeter)
    private val fxPose4ZSymbol: Text by fxid()
    
    private val fxPose4A: TextField by fxid()
    private val fxPose4B: TextField by fxid()
    private val fxPose4C: TextField by fxid()
    
    private val fxApproachPoseX: UnitField<Millimeter,TextField> by fxidUnitTextField(Millimeter)
    private val fxApproachXSymbol: Text by fxid()
    
    private val fxApproachPoseY: UnitField<Millimeter,TextField> by fxidUnitTextField(Millimeter)
    private val fxApproachYSymbol: Text by fxid()
    
    private val fxApproachPoseZ: UnitField<Millimeter,TextField> by fxidUnitTextField(Millimeter)
    private val fxApproachZSymbol: Text by fxid()
    
    private val fxRetractPoseX: UnitField<Millimeter,TextField> by fxidUnitTextField(Millimeter)
    private val fxRetractXSymbol: Text by fxid()
    
    private val fxRetractPoseY: UnitField<Millimeter,TextField> by fxidUnitTextField(Millimeter)
    private val fxRetractYSymbol: Text by fxid()
    
    private val fxRetractPoseZ: UnitField<Millimeter,TextField> by fxidUnitTextField(Millimeter)
    private val fxRetractZSymbol: Text by fxid()
    
    private val fxPlaceOffsetX: UnitField<Millimeter,TextField> by fxidUnitTextField(Millimeter)
    private val fxPlaceOffsetXSymbol: Text by fxid()
    
    private val fxPlaceOffsetY: UnitField<Millimeter,TextField> by fxidUnitTextField(Millimeter)
    private val fxPlaceOffsetYSymbol: Text by fxid()
    
    private val fxPlaceOffsetZ: UnitField<Millimeter,TextField> by fxidUnitTextField(Millimeter)
    private val fxPlaceOffsetZSymbol: Text by fxid()
    
    private val gripperId = SimpleObjectProperty<UUID>()
    /**
     * Starts as Snake and is overwritten in onDock by the position's pattern type before the image
     * is chosen.
     */
    private val palletPatternType = SimpleObjectProperty<PalletPatternType>(PalletPatternType.Snake)
    private val fxPatternHelp: Button by fxid()
    private val fxPatternImageView: ImageView by fxid()
    
    /**
     * One taught pose as six string properties, all empty until onDock copies the position's
     * values in; pose2 to pose4 below have the same shape.
     */
    private val pose1 = PoseModel(
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty("")
    )
    
    private val pose2 = PoseModel(
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty("")
    )
    
    private val pose3 = PoseModel(
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty("")
    )
    
    private val pose4 = PoseModel(
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty("")
    )

    /**
     * Runs once when the view is built, before any onDock, so the bindings made here carry every
     * later value written into pose1 to pose4 through to the on-screen fields.
     */
    init {
        initializePose(
            pose1,
            fxPose1X,
            fxPose1XSymbol,
            fxPose1Y,
            fxPose1YSymbol,
            fxPose1Z,
            fxPose1ZSymbol,
            fxPose1A,
            fxPose1B,
            fxPose1C
        )
        
        initializePose(
            pose2,
            fxPose2X,
            fxPose2XSymbol,
            fxPose2Y,
            fxPose2YSymbol,
            fxPose2Z,
            fxPose2ZSymbol,
            fxPose2A,
            fxPose2B,
            fxPose2C
        )
        
        initializePose(
            pose3,
            fxPose3X,
            fxPose3XSymbol,
            fxPose3Y,
            fxPose3YSymbol,
            fxPose3Z,
            fxPose3ZSymbol,
            fxPose3A,
            fxPose3B,
            fxPose3C
        )
        
        initializePose(
            pose4,
            fxPose4X,
            fxPose4XSymbol,
            fxPose4Y,
            fxPose4YSymbol,
            fxPose4Z,
            fxPose4ZSymbol,
            fxPose4A,
            fxPose4B,
            fxPose4C
        )
        
        // Hands the pattern help button, fxRoot, the localized text under that message key and the
        // workcell manager help entry to helpPopup.
        fxPatternHelp.helpPopup(fxRoot, messages["W_TP_00531_01"], HelpRepository.wcm("Pallet Pattern Help"))
    }
    
    /**
     * Connects one PoseModel to its ten controls: the three length fields get the model's x, y and
     * z through the unit-field bind extension and have a millimetre symbol set, and the three
     * angle text fields are bound both ways to a, b and c.
     */
    private fun initializePose(
        pose: PoseModel,
        poseXField: UnitField<*, out TextField>,
        poseXSymbol: Text,
        poseYField: UnitField<*, out TextField>,
        poseYSymbol: Text,
        poseZField: UnitField<*, out TextField>,
        poseZSymbol: Text,
        poseAField: TextField,
        poseBField: TextField,
        poseCField: TextField
    ) {
        // X, Y and Z go through the UnitField bind extension, while A, B and C below are plain
        // TextFields bound directly to the model.
        poseXField.bind(pose.x)
        poseXSymbol.text = Millimeter.symbol
        
        poseYField.bind(pose.y)
        poseYSymbol.text = Millimeter.symbol
        
        poseZField.bind(pose.z)
        poseZSymbol.text = Millimeter.symbol
        
        // bindBidirectional first copies pose.a's current value into the field and then keeps both
        // in step, so typing here changes pose.a and a later write to pose.a shows here.
        poseAField.textProperty().bindBidirectional(pose.a)
        poseBField.textProperty().bindBidirectional(pose.b)
        poseCField.textProperty().bindBidirectional(pose.c)
    }
    
    override fun onDock() {
        // The superclass docking step runs before any field is filled.
        super.onDock()
    
        gripperId.value = palletPosition.gripperId
        // Each value is written into the model property, and the bindings made in init carry it
        // into the matching field; nothing here writes the fields directly.
        pose1.x.value = palletPosition.pose1.x
        pose1.y.value = palletPosition.pose1.y
        pose1.z.value = palletPosition.pose1.z
        pose1.a.value = palletPosition.pose1.a
        pose1.b.value = palletPosition.pose1.b
        pose1.c.value = palletPosition.pose1.c
        
        pose2.x.value = palletPosition.pose2.x
        pose2.y.value = palletPosition.pose2.y
        pose2.z.value = palletPosition.pose2.z
        pose2.a.value = palletPosition.pose2.a
        pose2.b.value = palletPosition.pose2.b
        pose2.c.value = palletPosition.pose2.c
    
        pose3.x.value = palletPosition.pose3.x
        pose3.y.value = palletPosition.pose3.y
        pose3.z.value = palletPosition.pose3.z
        pose3.a.value = palletPosition.pose3.a
        pose3.b.value = palletPosition.pose3.b
        pose3.c.value = palletPosition.pose3.c
        
        pose4.x.value = palletPosition.pose4.x
        pose4.y.value = palletPosition.pose4.y
        pose4.z.value = palletPosition.pose4.z
        pose4.a.value = palletPosition.pose4.a
        pose4.b.value = palletPosition.pose4.b
        pose4.c.value = palletPosition.pose4.c
    
        // The thickness, approach, retract and place-offset symbols are set here on each docking,
        // while the pose symbols were set once in initializePose.
        fxThicknessSymbol.text = Millimeter.symbol
    
        fxApproachXSymbol.text = Millimeter.symbol
        fxApproachYSymbol.text = Millimeter.symbol
        fxApproachZSymbol.text = Millimeter.symbol
    
        fxRetractXSymbol.text = Millimeter.symbol
        fxRetractYSymbol.text = Millimeter.symbol
        fxRetractZSymbol.text = Millimeter.symbol
    
        fxPlaceOffsetXSymbol.text = Millimeter.symbol
        fxPlaceOffsetYSymbol.text = Millimeter.symbol
        fxPlaceOffsetZSymbol.text = Millimeter.symbol
        // These three are plain assignments with no binding, so the fields get a copy of the
        // position's text each time the view docks.
        fxRows.text = palletPosition.rows
        fxCols.text = palletPosition.cols
        fxStacks.text = palletPosition.stack
    
        // stringBinding is given the thickness string as receiver and no dependencies, so the
        // binding just yields the value read at this docking.
        fxThickness.bind(stringBinding(palletPosition.thickness) { this })
    
        fx {
            // Looks up the gripper among the workcell manager's entries: the first one that is
            // enabled and whose id equals the position's gripper id.
            val engineWorkcell = io.engine.workCellManager
            val engineGripper = engineWorkcell.all().firstOrNull { it.enable && it.id == palletPosition.gripperId }
            // When no enabled entry matches, firstOrNull gives null and the label is left empty
            // instead of showing an id.
            fxGripperName.text = engineGripper?.name ?: ""
        }
    
    
        // Coordinate text for the taught poses and for the approach offsets, copied as-is.
        fxPoseCoordinate.text = palletPosition.coordinate
        fxApproachCoordinate.text = palletPosition.offsetCoordinate
        palletPatternType.value = palletPosition.palletType
        // Approach and retract X, Y and Z are wrapped in dependency-free bindings the same way as
        // thickness.
        fxApproachPoseX.bind(stringBinding(palletPosition.advApproachDistance.x) { this })
        fxApproachPoseY.bind(stringBinding(palletPosition.advApproachDistance.y) { this })
        fxApproachPoseZ.bind(stringBinding(palletPosition.advApproachDistance.z) { this })
    
        fxRetractPoseX.bind(stringBinding(palletPosition.advRetractDistance.x) { this })
        fxRetractPoseY.bind(stringBinding(palletPosition.advRetractDistance.y) { this })
        fxRetractPoseZ.bind(stringBinding(palletPosition.advRetractDistance.z) { this })
        // Offsets 0, 1 and 2 are taken as X, Y and Z, so offsetPosition needs at least three
        // entries; each passes through Float before becoming text, so a whole-number 5 shows as
        // 5.0.
        fxPlaceOffsetX.bind(stringBinding(palletPosition.offsetPosition[0].toFloat().toString()) { this })
        fxPlaceOffsetY.bind(stringBinding(palletPosition.offsetPosition[1].toFloat().toString()) { this })
        fxPlaceOffsetZ.bind(stringBinding(palletPosition.offsetPosition[2].toFloat().toString()) { this })
    
        // The pattern image only applies when the pallet is a real grid, not a single row, column or stack
        val isGridMode = palletPosition.rows.toInt() != 1 && palletPosition.cols.toInt() != 1
        // Example: rows 3 and cols 4 give true and the image shows; rows 1 and cols 5 give false
        // and it is hidden. Only rows and cols are tested, so the stack count never affects this.
        // Both must hold integer text, since String.toInt throws on anything else.
        fxPatternImageView.toggle(isGridMode)
    
        if (isGridMode) {
            // Each of the four named pattern types gets its own image file, and the image is only
            // loaded when the view is shown for a grid.
            fxPatternImageView.image = when(palletPatternType.value) {
                PalletPatternType.Snake -> ImageCache.loadImage("/static/images/info/wcm/img_wcm_4p_pallet_pattern_1.png")
                PalletPatternType.Zigzag -> ImageCache.loadImage("/static/images/info/wcm/img_wcm_4p_pallet_pattern_2.png")
                PalletPatternType.RhombusSnake -> ImageCache.loadImage("/static/images/info/wcm/img_wcm_4p_pallet_pattern_3.png")
                PalletPatternType.RhombusZigzag -> ImageCache.loadImage("/static/images/info/wcm/img_wcm_4p_pallet_pattern_4.png")
                else -> {
                    // Any value without its own branch, including null, is logged as an error and
                    // falls back to the Snake image, so the view still shows a picture.
                    logger.error(Tag.UI.ScreenUpdate, "Undefined palletPatternType")
                    ImageCache.loadImage("/static/images/info/wcm/img_wcm_4p_pallet_pattern_1.png")
                }
            }
        }
    }
}
