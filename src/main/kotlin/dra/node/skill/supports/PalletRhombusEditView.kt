/*
 * Edits the rhombus pallet position of one workcell item in a popup. onDock copies the Parameter's
 * rows, columns, stack, thickness, pattern, coordinate and three pose points into observable
 * properties, and newItem rebuilds a copied item from them on every change. isDirty compares that
 * copy with the docked item. It gates Confirm and decides which button the cockpit escape fires.
 * Confirm checks each count and the thickness against a fixed range, warns and stops on the first
 * failure, else hands the copy to the node's updateWorkcell and calls onClose.
 */
package dra.node.skill.supports

import tornadofx.get
import com.minek.kotlin.everywhere.lenses.reflectCopy
import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.HasPalletPosition
import dra.dsl.workcell.RhombusPalletType
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellRhombusPalletPosition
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
import javafx.beans.value.ChangeListener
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
import tornadofx.observableListOf
import tornadofx.stringBinding

class PalletRhombusEditView :
    BaseView(), Parameterized<PalletRhombusEditView.Parameter>,
    CockpitPoseHandlerListener {
    private val cockpit: CockpitController by inject()
    internal val popupView: PopupView by inject()
    private val loadingView: LoadingView by inject()
    private val io: IoController by inject()

    /**
     * node's definition instance receives the updated item; palletPosition seeds every field in
     * onDock; onClose runs on Cancel, on a successful Confirm and on every undock.
     */
    data class Parameter(
        val node: Node,
        val item: WorkcellItem,
        val palletPosition: WorkcellRhombusPalletPosition,
        val onClose: () -> Unit
    )

    override val root: Parent by fxml2("/fxml/taskbuilder/TBPopupPalletTypeBSetting.fxml")
    override val parameter by param<Parameter>()

    private val infoImage: StackPane by fxid()

    private val fxName: Label by fxid()
    private val fxRow: TextField by fxid()
    private val fxColumn: TextField by fxid()
    private val fxStack: TextField by fxid()
    private val fxThickness: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxThicknessSymbol: Label by fxid()

    // fxid resolves the node by property name, so these names must match the FXML ids
    private val Pattern1: RadioButton by fxid()
    private val Pattern2: RadioButton by fxid()
    private val Pattern3: RadioButton by fxid()
    private val Pattern4: RadioButton by fxid()

    internal val fxCancel: Button by fxid()
    internal val fxConfirm: Button by fxid()

    private val fxPoses: Accordion by fxid()
    private val fxCoordinate: ComboBox<String> by fxid()

    /**
     * Null until onDock, so newItem stays null and the name label shows its fallback before then.
     */
    private val workcellItem = SimpleObjectProperty<WorkcellItem>(null)

    /**
     * These are the text fields' own text properties, so typing changes them directly and
     * recomputes newItem; thickness is separate and joined to its unit field later in init.
     */
    internal val row: StringProperty = fxRow.textProperty()
    internal val column: StringProperty = fxColumn.textProperty()
    internal val stack: StringProperty = fxStack.textProperty()
    /**
     * The "0.0" start value is overwritten with an empty string in init.
     */
    internal val thickness = SimpleStringProperty("0.0")
    private val typeGroup = ToggleGroup()
    internal val type = SimpleObjectProperty(RhombusPalletType.Pattern1)
    internal val coordinate = SimpleObjectProperty<String>("BASE")

    internal val pose1 = PalletRhombusEditViewPoseFragment(messages["W_TP_00565_02"])
    internal val pose2 = PalletRhombusEditViewPoseFragment(messages["W_TP_00566_02"])
    internal val pose3 = PalletRhombusEditViewPoseFragment(messages["W_TP_00567_02"])

    /**
     * Receives the three fragments in pose order; it is attached to coordinate only between onDock
     * and onUndock.
     */
    private val coordinateListener: ChangeListener<String> = getCoordinateListener(listOf(pose1, pose2, pose3))
    private val coordinateItem = observableListOf<String>()
    /**
     * Returns null when there is no item, the item lacks HasPalletPosition, or any fragment has no
     * point; otherwise it copies the item with a position built from the raw field strings,
     * unvalidated. Only the listed dependencies trigger recomputation, so a new input read in the
     * lambda must be added to that list too.
     */
    internal val newItem = Bindings.createObjectBinding(
        {
            val item = workcellItem.value ?: return@createObjectBinding null
            if (item !is HasPalletPosition) {
                logger.error(Tag.NODE.Skill, "Item dose not have PalletPosition")
                return@createObjectBinding null
            }

            val pose1Point = pose1.newItem.value ?: return@createObjectBinding null
            val pose2Point = pose2.newItem.value ?: return@createObjectBinding null
            val pose3Point = pose3.newItem.value ?: return@createObjectBinding null

            // Falls back to "BASE", the same default the property starts with.
            val coordinateValue = coordinate.value ?: "BASE"
            val newPalletPosition = WorkcellRhombusPalletPosition(
                row.value,
                column.value,
                stack.value,
                thickness.value,
                type.value, coordinateValue, pose1Point, pose2Point, pose3Point
            )
            // reflectCopy replaces the property named "palletPosition", so that name must match
            // the item's property; the cast assumes the copy is still a WorkcellItem.
            reflectCopy(item, "palletPosition", newPalletPosition) as WorkcellItem
        },
        workcellItem, row, column, stack, thickness,
        type, coordinate, pose1.newItem, pose2.newItem, pose3.newItem
    )

    /**
     * Compares by equals; right after onDock the copy matches the original, so isDirty is false
     * and Confirm stays disabled until a value differs.
     */
    internal val isDirty = newItem.isNotNull.and(newItem.isNotEqualTo(workcellItem))

    /**
     * Button lists are passed in pose order 1, 2, 3. Escape fires Cancel when nothing changed;
     * otherwise it fires Confirm, which validates and may warn instead of closing. When newItem is
     * null, Confirm is disabled and firing a disabled button does nothing.
     */
    override val cockpitPoseButtonSetHandler = CockpitPoseButtonSetHandler(
        listOf(pose1.fxGetPose, pose2.fxGetPose, pose3.fxGetPose),
        listOf(pose1.fxReset, pose2.fxReset, pose3.fxReset),
        listOf(pose1.root, pose2.root, pose3.root),
        onEscape = {
            if (newItem.isNotNull.value && !isDirty.value)
                fxCancel.fire()
            else
                fxConfirm.fire()
        }
    )

    init {
        fxName.textProperty().bind(workcellItem.stringBinding { it?.name ?: "Missing Palette" })

        // Fields start empty and are filled in onDock.
        row.value = ""
        column.value = ""
        stack.value = ""
        thickness.value = ""

        // Keeps type and the four pattern radio buttons in step through typeGroup.
        typeGroup.bindRadioButtons(
            type,
            *arrayOf(
                Pattern1 to RhombusPalletType.Pattern1,
                Pattern2 to RhombusPalletType.Pattern2,
                Pattern3 to RhombusPalletType.Pattern3,
                Pattern4 to RhombusPalletType.Pattern4,
            )
        )

        infoImage.children.clear()
        // first throws if the locale's language matches no LanguageType, which fails the view's
        // construction.
        val currentLanguage = LanguageType.values().first { it.language == FX.locale.language }
        // The when is exhaustive over LanguageType, so a new language constant needs its own image
        // path here to compile.
        val imagePath = when (currentLanguage) {
            LanguageType.ENGLISH-> "/static/images/info/wcm/info_wcm_pallet_rhom_en.png"
            LanguageType.KOREAN-> "/static/images/info/wcm/info_wcm_pallet_rhom_ko.png"
            LanguageType.DUTCH-> "/static/images/info/wcm/info_wcm_pallet_rhom_nl.png"
            LanguageType.ITALIAN-> "/static/images/info/wcm/info_wcm_pallet_rhom_it.png"
            LanguageType.CHINESE-> "/static/images/info/wcm/info_wcm_pallet_rhom_cs.png"
            LanguageType.GERMAN-> "/static/images/info/wcm/info_wcm_pallet_rhom_de.png"
            LanguageType.FRENCH-> "/static/images/info/wcm/info_wcm_pallet_rhom_fr.png"
            LanguageType.SPANISH-> "/static/images/info/wcm/info_wcm_pallet_rhom_es.png"
            LanguageType.JAPANESE-> "/static/images/info/wcm/info_wcm_pallet_rhom_ja.png"
            LanguageType.CZECH -> "/static/images/info/wcm/info_wcm_pallet_rhom_cs.png"
            LanguageType.POLISH -> "/static/images/info/wcm/info_wcm_pallet_rhom_pl.png"
            LanguageType.HUNGARIAN -> "/static/images/info/wcm/info_wcm_pallet_rhom_hu.png"
        }
        infoImage.children.add(ImageView(ImageCache.loadImage(imagePath)))

        // These limits only shape typing; the ranges that block saving are the 2..100 and 0..9999
        // checks in Confirm.
        fxRow.applyPositiveIntegerOnlyField(min = SimpleObjectProperty(0.9), max = SimpleObjectProperty(100.0))
        fxColumn.applyPositiveIntegerOnlyField(min = SimpleObjectProperty(0.9), max = SimpleObjectProperty(100.0))
        fxStack.applyPositiveIntegerOnlyField()
        // Thickness is bound to the unit field first, then limited to positive decimals.
        fxThickness.bind(thickness)
        fxThickness.applyDecimalPlaceField(positiveOnly = true)

        fxThicknessSymbol.text = Millimeter.symbol

        // Uses the same list that onDock clears and refills.
        fxCoordinate.items = coordinateItem
        fxCoordinate.bind(coordinate)
        fxCoordinate.converter = CoordinateConverter
        fxCoordinate.applySidePopup(messages["W_TP_00158_01"])

        // Pose panes appear in the order 1, 2, 3, matching the handler lists.
        fxPoses.panes.addAll(pose1.root, pose2.root, pose3.root)

        fxCancel.touchArm()
        // Discards edits; nothing is written back.
        fxCancel.actionFx {
            parameter.onClose()
        }
        fxConfirm.enableWhen(isDirty)
        fxConfirm.touchArm()
        fxConfirm.actionFx {
            // newItem is read again; null returns silently.
            val item = newItem.value ?: return@actionFx
            if (item is HasPalletPosition) {
                val palletPosition = item.palletPosition
                if (palletPosition is WorkcellRhombusPalletPosition) {
                    // Rows and columns are read from the built position, while stack and thickness
                    // come straight from their properties, which hold the same strings. Example:
                    // rows "1" or "abc" gives 1 or null, fails 2..100, shows the warning and keeps
                    // the popup open.
                    val rowCount = palletPosition.rows.toIntOrNull()
                    if (rowCount == null || rowCount !in 2..100) {
                        popupView.warningMessage(
                            template.get("MSG_COM_VAL_006", messages["W_TP_00682_01"], "2", "100")
                        )
                        return@actionFx
                    }
                    val columnCount = palletPosition.cols.toIntOrNull()
                    if (columnCount == null || columnCount !in 2..100) {
                        popupView.warningMessage(
                            template.get("MSG_COM_VAL_006", messages["W_TP_00132_01"], "2", "100")
                        )
                        return@actionFx
                    }
                    // Zero stacks pass; 10000 fails.
                    val stackCount = stack.value.toIntOrNull()
                    if (stackCount == null || stackCount !in 0..9999) {
                        popupView.warningMessage(
                            template.get("MSG_COM_VAL_006", messages["W_TP_01154_01"], "0", "9999")
                        )
                        return@actionFx
                    }
                    val thicknessValue = thickness.value.toDoubleOrNull()
                    // The bounds are formatted through Millimeter's converter only for the
                    // message; the check itself compares raw 0.0 and 1000.0.
                    val thicknessFrom = Millimeter.doubleConverter.toString(0.0)
                    val thicknessTo = Millimeter.doubleConverter.toString(1000.0)
                    if (thicknessValue == null || thicknessValue < 0.0 || thicknessValue > 1000.0) {
                        popupView.warningMessage(
                            template.get("MSG_COM_VAL_006", messages["W_TP_01155_01"], thicknessFrom, thicknessTo)
                        )
                        return@actionFx
                    }
                }
            }
            // If definition() or instance is null the update is skipped, but onClose still runs.
            parameter.node.definition()?.instance?.updateWorkcell(item)
            parameter.onClose()
        }
    }

    override fun onDock() {
        super.onDock()

        // Reset on each dock so repeated docks don't duplicate BASE and WORLD; user coordinates
        // are appended inside fx.
        coordinateItem.clear()
        coordinateItem.add("BASE")
        coordinateItem.add("WORLD")
        fx {
            Coordinate.getUserCoordinatesItems()?.let { coordinateItem.addAll(it) }
        }

        // Each later assignment recomputes newItem, and isDirty settles once every field holds the
        // docked value.
        workcellItem.value = parameter.item

        row.value = parameter.palletPosition.rows
        column.value = parameter.palletPosition.cols
        stack.value = parameter.palletPosition.stack
        thickness.value = parameter.palletPosition.thickness

        type.value = parameter.palletPosition.palletType
        coordinate.value = parameter.palletPosition.coordinate

        pose1.setPosePoint(parameter.palletPosition.pose1)
        pose2.setPosePoint(parameter.palletPosition.pose2)
        pose3.setPosePoint(parameter.palletPosition.pose3)

        // The fragments get the coordinate explicitly because the listener is not yet attached.
        pose1.setCoordinate(coordinate.value)
        pose2.setCoordinate(coordinate.value)
        pose3.setCoordinate(coordinate.value)

        // Added after seeding so the initial coordinate assignment doesn't reach the listener.
        coordinate.addListener(coordinateListener)

        // Cockpit state is reset for the current cockpit type inside the loading view's fx block.
        loadingView.fx {
            resetCockpitState(cockpit.type, true)
        }
    }

    override fun onUndock() {
        super.onUndock()

        // Removed so a later dock, which adds it again, leaves only one listener attached.
        coordinate.removeListener(coordinateListener)
        // onClose runs on every undock, including after Cancel or Confirm has already called it.
        parameter.onClose()
    }
}
