/*
 * Pops up an editor for a workcell item's line pallet position: count, stack, thickness,
 * coordinate frame and two pose points. onDock loads the fields from the Parameter, and every edit
 * recomputes newItem, which rebuilds the item around a new WorkcellLinePalletPosition; isDirty
 * compares it with the loaded item to enable Confirm. Confirm checks value ranges, shows a warning
 * and stays open on the first failure, otherwise hands the item to the node definition's instance
 * and calls onClose. The coordinate listener is attached in onDock and removed in onUndock.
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
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellLinePalletPosition
import dra.engine.IoController
import dra.engine.communicator.CockpitController
import dra.engine.communicator.CockpitPoseButtonSetHandler
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.fx.view.Parameterized
import dra.logger.Tag
import dra.node.CockpitPoseHandlerListener
import dra.node.Coordinate
import dra.node.CoordinateConverter
import dra.node.Node
import java.util.concurrent.Callable
import javafx.beans.binding.Bindings
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.TextField
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.observableListOf
import tornadofx.stringBinding

/**
 * Implements CockpitPoseHandlerListener by supplying both pose fragments' get-pose buttons, reset
 * buttons and panes to one CockpitPoseButtonSetHandler.
 */
class PalletLineEditView :
    BaseView(),
    Parameterized<PalletLineEditView.Parameter>,
    CockpitPoseHandlerListener {

    private val cockpit: CockpitController by inject()
    internal val popupView: PopupView by inject()
    private val loadingView: LoadingView by inject()

    private val io: IoController by inject()

    override val root: Parent by fxml2("/fxml/taskbuilder/TBPopupPalletPatternLineSetting.fxml")

    override val parameter: Parameter by param()

    private val fxName: Label by fxid()

    private val fxCount: TextField by fxid()
    private val fxStack: TextField by fxid()
    private val fxThickness: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxThicknessSymbol: Label by fxid()

    internal val fxCancel: Button by fxid()
    internal val fxConfirm: Button by fxid()

    private val fxPoses: Accordion by fxid()

    internal val workcellItem = SimpleObjectProperty<WorkcellItem>(null)

    /**
     * count and stack are the text fields' own text properties, so typing feeds newItem directly;
     * thickness is a separate string property, tied to the unit field in init.
     */
    internal val count = fxCount.textProperty()
    internal val stack = fxStack.textProperty()
    internal val thickness = SimpleStringProperty("0.0")

    private val fxCoordinate: ComboBox<String> by fxid()
    internal val coordinate = SimpleObjectProperty("BASE")
    internal val pose1 = PalletLineEditViewPoseFragment(messages["W_TP_00565_02"])
    internal val pose2 = PalletLineEditViewPoseFragment(messages["W_TP_00566_02"])
    /**
     * Built for both pose fragments; onDock passes the initial coordinate to the fragments before
     * registering it, and onUndock removes it.
     */
    private val coordinateListener = getCoordinateListener(listOf(pose1, pose2))
    private val coordinateItem = observableListOf<String>()
    /**
     * Yields null when no item is loaded, the item lacks HasPalletPosition, or either pose
     * fragment has no point. The seven dependencies listed below make it recompute on any edit,
     * and a null coordinate falls back to "BASE".
     */
    internal val newItem = Bindings.createObjectBinding(
        Callable<WorkcellItem?> {
            val item = workcellItem.value ?: return@Callable null
            if (item !is HasPalletPosition) {
                logger.error(Tag.NODE.Skill, "Item dose not have PalletPosition")
                return@Callable null
            }

            val posePoint1 = pose1.newItem.value ?: return@Callable null
            val posePoint2 = pose2.newItem.value ?: return@Callable null
            val coordinateValue = coordinate.value ?: "BASE"
            val newPalletPosition = WorkcellLinePalletPosition(
                count.value, stack.value, thickness.value,
                coordinateValue, posePoint1, posePoint2
            )
            // The result of reflectCopy is cast back to WorkcellItem so the binding keeps its
            // declared type.
            reflectCopy(item, "palletPosition", newPalletPosition) as WorkcellItem
        },
        workcellItem, count, stack, thickness,
        coordinate, pose1.newItem, pose2.newItem
    )

    /**
     * Uses equals, so Confirm stays disabled when the fields rebuild an item equal to the loaded
     * one, and also while newItem is null.
     */
    internal val isDirty = newItem.isNotNull.and(newItem.isNotEqualTo(workcellItem))

    override val cockpitPoseButtonSetHandler = CockpitPoseButtonSetHandler(
        listOf(pose1.fxGetPose, pose2.fxGetPose),
        listOf(pose1.fxReset, pose2.fxReset),
        listOf(pose1.root, pose2.root),
        {
            // Fires Cancel when a rebuilt item exists and equals the loaded one; otherwise fires
            // Confirm.
            if (newItem.isNotNull.value && !isDirty.value) {
                fxCancel.fire()
            } else {
                fxConfirm.fire()
            }
        }
    )

    override fun onDock() {
        super.onDock()
        // Rebuilt on every dock so user coordinates are not appended a second time; "BASE" and
        // "WORLD" always lead the list.
        coordinateItem.clear()
        coordinateItem += "BASE"
        coordinateItem += "WORLD"

        fx { Coordinate.getUserCoordinatesItems()?.let { coordinateItem.addAll(it) } }

        // workcellItem is set before the other fields, and each assignment recomputes newItem; the
        // pose points are set before the coordinate reaches the fragments.
        workcellItem.value = parameter.item
        count.value = parameter.palletPosition.count
        stack.value = parameter.palletPosition.stack
        thickness.value = parameter.palletPosition.thickness
        coordinate.value = parameter.palletPosition.coordinate
        pose1.setPosePoint(parameter.palletPosition.pose1)
        pose2.setPosePoint(parameter.palletPosition.pose2)

        pose1.setCoordinate(coordinate.value)
        pose2.setCoordinate(coordinate.value)
        coordinate.addListener(coordinateListener)

        // Runs the cockpit reset through the loading view.
        loadingView.fx {
            resetCockpitState(cockpit.type, true)
        }
    }

    override fun onUndock() {
        super.onUndock()
        // Removing the listener here keeps a later dock from registering it a second time.
        coordinate.removeListener(coordinateListener)
        parameter.onClose()
    }

    init {
        fxName.textProperty().bind(workcellItem.stringBinding { it?.name ?: "Missing Palette" })

        // Fields start empty until onDock fills them; this replaces the "0.0" that thickness was
        // created with.
        count.value = ""
        stack.value = ""
        thickness.value = ""
        fxCount.applyPositiveIntegerOnlyField()
        fxStack.applyPositiveIntegerOnlyField()
        fxThickness.bind(thickness)
        fxThickness.applyDecimalPlaceField()
        fxThicknessSymbol.text = Millimeter.symbol

        fxCoordinate.items = coordinateItem
        fxCoordinate.bind(coordinate)
        fxCoordinate.converter = CoordinateConverter
        fxCoordinate.applySidePopup(messages["W_TP_00158_01"])

        fxPoses.panes.addAll(pose1.root, pose2.root)

        fxCancel.touchArm()
        fxCancel.actionFx { parameter.onClose() }

        // Confirm is clickable only while isDirty holds.
        fxConfirm.enableWhen(isDirty)
        fxConfirm.touchArm()
        fxConfirm.actionFx {
            val item = newItem.value ?: return@actionFx

            if (item is HasPalletPosition) {
                val palletPosition = item.palletPosition
                if (palletPosition is WorkcellLinePalletPosition) {
                    // Count must parse as an integer in 2..100 inclusive; "1", "101" or an empty
                    // field shows the warning and keeps the popup open.
                    val countValue = count.value.toIntOrNull()
                    if (countValue == null || countValue !in 2..100) {
                        popupView.warningMessage(
                            template[
                                "MSG_COM_VAL_006",
                                messages["W_TP_00161_01"], "2", "100"]
                        )
                        return@actionFx
                    }

                    // Stack must parse as an integer in 0..9999 inclusive, so 0 is accepted here
                    // though count rejects it.
                    val stackValue = stack.value.toIntOrNull()
                    if (stackValue == null || stackValue !in 0..9999) {
                        popupView.warningMessage(
                            template[
                                "MSG_COM_VAL_006",
                                messages["W_TP_01154_01"], "0", "9999"]
                        )
                        return@actionFx
                    }

                    // Thickness must parse as a number in 0.0..1000.0 inclusive; the bounds are
                    // formatted with the Millimeter converter so the warning shows them the same
                    // way as the field.
                    val thicknessValue = thickness.value.toDoubleOrNull()
                    val thicknessFrom = Millimeter.doubleConverter.toString(0.0)
                    val thicknessTo = Millimeter.doubleConverter.toString(1000.0)
                    if (thicknessValue == null || thicknessValue !in 0.0..1000.0) {
                        popupView.warningMessage(
                            template[
                                "MSG_COM_VAL_006",
                                messages["W_TP_01155_01"], thicknessFrom, thicknessTo]
                        )
                        return@actionFx
                    }
                }
            }

            // If the node has no definition or the definition has no instance, the update is
            // skipped but the popup still closes.
            val definition = parameter.node.definition()
            val instance = definition?.instance
            instance?.updateWorkcell(item)

            parameter.onClose()
        }
    }

    /**
     * Carries the node whose definition instance receives the update, the item to edit, its
     * current line pallet position used to prefill the fields, and the callback run from Cancel,
     * Confirm and onUndock.
     */
    data class Parameter(
        val node: Node,
        val item: WorkcellItem,
        val palletPosition: WorkcellLinePalletPosition,
        val onClose: () -> Unit
    )
}
