/*
 * Edits the advanced pallet position of a workcell item: row, column and stack counts, layer
 * thickness, fill pattern, coordinate frame and three taught poses. onDock copies the values from
 * the Parameter into properties bound to the FXML controls. Whenever any of them changes, the
 * newItem binding rebuilds a copy of the item, and isDirty compares that copy with the original to
 * enable Confirm. Confirm checks the ranges, writes the copy through the node definition and calls
 * onClose. The cockpit pose handler lets the arm's buttons capture or reset poses and then confirm
 * or cancel.
 */
package dra.node.skill.supports

import com.minek.kotlin.everywhere.lenses.reflectCopy
import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.HasPalletPosition
import dra.dsl.workcell.PalletType
import dra.dsl.workcell.WorkcellBasicPalletPositionAdvanced
import dra.dsl.workcell.WorkcellItem
import dra.engine.IoController
import dra.engine.LanguageType
import dra.engine.communicator.CockpitController
import dra.engine.communicator.CockpitPoseButtonSetHandler
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.actionFx
import dra.fx.bindRadioButtons
import dra.fx.fx
import dra.fx.image.ImageCache
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.fx.view.Parameterized
import dra.logger.Tag
import dra.node.CockpitPoseHandlerListener
import dra.node.Coordinate
import dra.node.CoordinateConverter
import dra.node.Node
import javafx.beans.binding.Bindings
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.property.StringProperty
import javafx.scene.Parent
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import javafx.scene.image.ImageView
import javafx.scene.layout.StackPane
import tornadofx.FX
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.observableListOf
import tornadofx.stringBinding

/**
 * Docks as a popup that takes its inputs through Parameter. It also acts as a
 * CockpitPoseHandlerListener, so the arm's buttons can drive the three pose fragments.
 */
class PalletAdvancedEditView : BaseView(), Parameterized<PalletAdvancedEditView.Parameter>, CockpitPoseHandlerListener {

    /**
     * palletPosition only seeds the form in onDock. onClose is called from Cancel, from a
     * successful Confirm and again from onUndock.
     */
    data class Parameter(
        val node: Node,
        val item: WorkcellItem,
        val palletPosition: WorkcellBasicPalletPositionAdvanced,
        val onClose: () -> Unit
    )

    private val cockpit: CockpitController by inject()
    internal val popupView: PopupView by inject()
    private val loadingView: LoadingView by inject()
    private val io: IoController by inject()

    /**
     * All fxid fields below are looked up in this FXML tree, so their ids must match the file.
     */
    override val root: Parent by fxml2("/fxml/taskbuilder/TBPopupPalletAdvancedSetting.fxml")
    override val parameter by param<Parameter>()

    private val infoImage: StackPane by fxid()
    private val fxName: Label by fxid()
    private val fxRow: TextField by fxid()
    private val fxStack: TextField by fxid()
    private val fxThickness: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxThicknessSymbol: Label by fxid()
    private val fxColumn: TextField by fxid()
    private val fxBottomToUp: RadioButton by fxid()
    private val fxLeftToRight: RadioButton by fxid()
    private val fxBottomToUpToBottom: RadioButton by fxid()
    private val fxLeftToRightToLeft: RadioButton by fxid()
    internal val fxCancel: Button by fxid()
    internal val fxConfirm: Button by fxid()
    private val fxPoses: Accordion by fxid()

    internal val workcellItem = SimpleObjectProperty<WorkcellItem>()
    /**
     * These are the text fields' own text properties, so writing row, column or stack changes the
     * visible text directly and typing updates them.
     */
    internal val row: StringProperty = fxRow.textProperty()
    internal val column: StringProperty = fxColumn.textProperty()
    internal val stack: StringProperty = fxStack.textProperty()
    /**
     * Unlike row and column, thickness is a separate property tied to fxThickness by bind in init.
     * It holds "0.0" until onDock overwrites it.
     */
    internal val thickness = SimpleStringProperty("0.0")
    private val typeGroup = ToggleGroup()
    internal val type = SimpleObjectProperty(PalletType.BottomToUp)

    private val fxCoordinate: ComboBox<String> by fxid()
    internal val coordinate = SimpleObjectProperty("BASE")
    internal val pose1 = PalletEditAdvancedViewPoseFragment(messages["W_TP_00565_02"])
    internal val pose2 = PalletEditAdvancedViewPoseFragment(messages["W_TP_00566_02"])
    internal val pose3 = PalletEditAdvancedViewPoseFragment(messages["W_TP_00567_02"])
    /**
     * Built once from the three poses. It is registered only from the end of onDock until
     * onUndock, so the values onDock writes do not trigger it.
     */
    private val coordinateListener = getCoordinateListener(listOf(pose1, pose2, pose3))

    /**
     * Backing list for fxCoordinate, rebuilt on every dock.
     */
    private val coordinateItem = observableListOf<String>()

    /**
     * Yields null when there is no item, when the item has no pallet position, or when any pose
     * fragment's newItem is null. The raw strings go in unchecked; Confirm validates them later.
     * The dependency list at the end must name every property read here, or edits to a missing one
     * would not refresh the copy.
     */
    internal val newItem = Bindings.createObjectBinding({
        val item = workcellItem.value ?: return@createObjectBinding null
        if (item !is HasPalletPosition) {
            logger.error(Tag.NODE.Skill, "Item dose not have PalletPosition")
            return@createObjectBinding null
        }
        val posePoint1 = pose1.newItem.value ?: return@createObjectBinding null
        val posePoint2 = pose2.newItem.value ?: return@createObjectBinding null
        val posePoint3 = pose3.newItem.value ?: return@createObjectBinding null

        val newPalletPosition = WorkcellBasicPalletPositionAdvanced(
            rows = row.value,
            cols = column.value,
            stack = stack.value,
            thickness = thickness.value,
            palletType = type.value,
            coordinate = coordinate.value ?: "BASE",
            pose1 = posePoint1,
            pose2 = posePoint2,
            pose3 = posePoint3
        )

        // Replaces only the palletPosition property by name on a copy. workcellItem stays the
        // unchanged baseline that isDirty compares against.
        val itemCopy = item.reflectCopy("palletPosition", newPalletPosition) as WorkcellItem
        itemCopy
    }, workcellItem, row, column, stack, thickness, type, coordinate, pose1.newItem, pose2.newItem, pose3.newItem)

    /**
     * Drives Confirm's enabled state. If the rebuilt copy equals the original, for example right
     * after onDock with nothing edited, it is false and Confirm stays disabled.
     */
    internal val isDirty = newItem.isNotNull().and(newItem.isNotEqualTo(workcellItem))

    /**
     * Pairs each pose's get-pose button, reset button and pane. The final callback cancels when
     * the form is complete but unchanged, and fires Confirm otherwise. JavaFX's Button.fire does
     * nothing on a disabled button, so an incomplete form, where newItem is null and Confirm is
     * disabled, leaves the popup open.
     */
    override val cockpitPoseButtonSetHandler: CockpitPoseButtonSetHandler = CockpitPoseButtonSetHandler(
        listOf(pose1.fxGetPose, pose2.fxGetPose, pose3.fxGetPose),
        listOf(pose1.fxReset, pose2.fxReset, pose3.fxReset),
        listOf(pose1.root, pose2.root, pose3.root),
        {
            if (newItem.isNotNull().value) {
                if (!isDirty.value) {
                    this.fxCancel.fire()
                    return@CockpitPoseButtonSetHandler
                }
            }
            this.fxConfirm.fire()
        })

    init {
        // Shows a placeholder until onDock sets workcellItem.
        fxName.textProperty().bind(workcellItem.stringBinding { it?.name ?: "Missing Palette" })
        // Cleared here; onDock fills in the real counts.
        row.value = ""
        column.value = ""
        // Keeps type and the selected radio button in sync in both directions, one PalletType per
        // button.
        typeGroup.bindRadioButtons(
            type,
            fxBottomToUp to PalletType.BottomToUp,
            fxLeftToRight to PalletType.LeftToRight,
            fxBottomToUpToBottom to PalletType.BottomToUpToBottom,
            fxLeftToRightToLeft to PalletType.LeftToRightToLeft
        )
        with(infoImage) {
            children.clear()
            // first throws if no LanguageType matches the locale's language. All remaining setup
            // in this init runs inside this let, so it depends on that lookup.
            LanguageType.values().first { it.language == FX.locale.language }.let { currentLanguage ->
                val imagePath = when (currentLanguage) {
                    LanguageType.ENGLISH -> "/static/images/info/wcm/info_wcm_pallet_en.png"
                    LanguageType.KOREAN -> "/static/images/info/wcm/info_wcm_pallet_ko.png"
                    LanguageType.DUTCH -> "/static/images/info/wcm/info_wcm_pallet_nl.png"
                    LanguageType.ITALIAN -> "/static/images/info/wcm/info_wcm_pallet_it.png"
                    LanguageType.CHINESE -> "/static/images/info/wcm/info_wcm_pallet_zh.png"
                    LanguageType.GERMAN -> "/static/images/info/wcm/info_wcm_pallet_de.png"
                    LanguageType.FRENCH -> "/static/images/info/wcm/info_wcm_pallet_fr.png"
                    LanguageType.SPANISH -> "/static/images/info/wcm/info_wcm_pallet_es.png"
                    LanguageType.JAPANESE -> "/static/images/info/wcm/info_wcm_pallet_ja.png"
                    LanguageType.CZECH -> "/static/images/info/wcm/info_wcm_pallet_cs.png"
                    LanguageType.POLISH -> "/static/images/info/wcm/info_wcm_pallet_pl.png"
                    LanguageType.HUNGARIAN -> "/static/images/info/wcm/info_wcm_pallet_hu.png"
                }
                children.add(ImageView(ImageCache.loadImage(imagePath)))
                with(fxRow) {
                    // Row and column entry is capped at 100 and stack is uncapped at entry.
                    // Confirm checks the actual allowed ranges.
                    applyPositiveIntegerOnlyField(max = SimpleObjectProperty(100.0))
                }
                with(fxColumn) {
                    applyPositiveIntegerOnlyField(max = SimpleObjectProperty(100.0))
                }
                with(fxStack) {
                    applyPositiveIntegerOnlyField()
                }
                // Binds the unit field to the thickness string and restricts it to the decimal
                // places the field allows.
                fxThickness.apply {
                    bind(thickness)
                    applyDecimalPlaceField()
                }
                fxThicknessSymbol.text = Millimeter.symbol
                // Shows entries through CoordinateConverter while coordinate holds the raw name
                // such as "BASE".
                fxCoordinate.apply {
                    items = coordinateItem
                    bind(coordinate)
                    converter = CoordinateConverter
                    applySidePopup(messages["W_TP_00158_01"])
                }
                fxPoses.panes.addAll(pose1.root, pose2.root, pose3.root)

                // Cancel closes without writing anything.
                fxCancel.apply {
                    touchArm()
                    actionFx {
                        this@PalletAdvancedEditView.parameter.onClose()
                    }
                }
                fxConfirm.apply {
                    // Enabled only while isDirty holds, so an unchanged or incomplete form cannot
                    // be saved with this button.
                    enableWhen(isDirty)
                    touchArm()
                    actionFx {
                        // Nothing happens when the form cannot build a copy.
                        val item = newItem.value ?: return@actionFx
                        // Validate the pallet settings before saving; warn and stay open on invalid input
                        if (item is HasPalletPosition) {
                            val pp = item.palletPosition
                            if (pp is WorkcellBasicPalletPositionAdvanced) {
                                val rows= pp.rows.toIntOrNull()
                                // Rows must parse as an integer from 2 to 100. For example, "1" or
                                // "abc" shows the warning and returns before anything is saved.
                                if (rows == null || rows !in 2..100)  {
                                    popupView.warningMessage(template.get("MSG_COM_VAL_006", messages["W_TP_00682_01"], "2", "100"))
                                    return@actionFx
                                }
                                val cols= pp.cols.toIntOrNull()
                                if (cols == null || cols !in 2..100) {
                                    popupView.warningMessage(template.get("MSG_COM_VAL_006", messages["W_TP_00132_01"], "2", "100"))
                                    return@actionFx
                                }
                                // Stack is read from the view's property, which is the same string
                                // newItem was built from. It allows 0 to 9999.
                                val stack = this@PalletAdvancedEditView.stack.value.toIntOrNull()
                                if (stack == null || stack !in 0..9999) {
                                    popupView.warningMessage(template.get("MSG_COM_VAL_006", messages["W_TP_01154_01"], "0", "9999"))
                                    return@actionFx
                                }
                                val thickness = this@PalletAdvancedEditView.thickness.value.toDoubleOrNull()
                                // The 0 and 1000 bounds go through the millimetre converter so the
                                // warning shows them in the field's display format.
                                val converterStart = Millimeter.doubleConverter.toString(0.0)
                                val converterEnd = Millimeter.doubleConverter.toString(1000.0)
                                // Inclusive range: 1000.0 passes and 1000.1 is rejected.
                                if (thickness == null || thickness !in 0.0..1000.0) {
                                    popupView.warningMessage(template.get("MSG_COM_VAL_006", messages["W_TP_01155_01"], converterStart, converterEnd))
                                    return@actionFx
                                }
                            }
                        }
                        // If the node has no definition or instance, the safe calls skip the
                        // update but the popup still closes.
                        this@PalletAdvancedEditView.parameter.node.definition()?.instance?.updateWorkcell(item)
                        this@PalletAdvancedEditView.parameter.onClose()
                    }
                }
            }
        }
    }

    override fun onDock() {
        super.onDock()
        // The list always starts with BASE and WORLD; user coordinate names are appended inside
        // the fx block.
        coordinateItem.clear()
        coordinateItem.add("BASE")
        coordinateItem.add("WORLD")
        fx { Coordinate.getUserCoordinatesItems()?.let { coordinateItem.addAll(it) } }
        // Set first so the name label and newItem have an item to work from. Each following
        // assignment recomputes newItem once more.
        this.workcellItem.value = parameter.item
        this.row.value = parameter.palletPosition.rows
        this.column.value = parameter.palletPosition.cols
        this.stack.value = parameter.palletPosition.stack
        this.thickness.value = parameter.palletPosition.thickness
        this.type.value = parameter.palletPosition.palletType
        this.coordinate.value = parameter.palletPosition.coordinate
        // Poses and their coordinate are seeded before coordinateListener is attached, so loading
        // does not fire it.
        pose1.setPosePoint(parameter.palletPosition.pose1)
        pose2.setPosePoint(parameter.palletPosition.pose2)
        pose3.setPosePoint(parameter.palletPosition.pose3)
        pose1.setCoordinate(this.coordinate.value)
        pose2.setCoordinate(this.coordinate.value)
        pose3.setCoordinate(this.coordinate.value)
        // Registered on every dock and removed in onUndock, so repeated opens do not stack
        // listeners.
        coordinate.addListener(coordinateListener)

        loadingView.fx { resetCockpitState(cockpit.type, true) }
    }

    /**
     * Removes the listener added in onDock, then runs onClose, which may already have run from
     * Cancel or Confirm.
     */
    override fun onUndock() {
        super.onUndock()
        coordinate.removeListener(coordinateListener)
        parameter.onClose()
    }
}
