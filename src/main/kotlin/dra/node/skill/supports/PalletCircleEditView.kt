/*
 * Edits the circle pallet position of a workcell item in a popup. onDock copies the passed
 * position into local properties: count text, pattern type, coordinate and three pose fragments.
 * The newItem binding rebuilds a copy of the item from those properties whenever any of them
 * changes, and isDirty compares that copy with the original to enable Confirm. Confirm checks the
 * count, writes the item through the node's definition instance and closes. A coordinate listener
 * is added on dock and removed on undock, and cockpit pose buttons are routed through
 * cockpitPoseButtonSetHandler.
 */
package dra.node.skill.supports

import com.minek.kotlin.everywhere.lenses.reflectCopy
import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.CirclePalletType
import dra.dsl.workcell.HasPalletPosition
import dra.dsl.workcell.WorkcellCirclePalletPosition
import dra.dsl.workcell.WorkcellItem
import dra.engine.IoController
import dra.engine.LanguageType
import dra.engine.communicator.CockpitController
import dra.engine.communicator.CockpitPoseButtonSetHandler
import dra.engine.communicator.CockpitPoseMsg
import dra.engine.communicator.CockpitType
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
import javafx.beans.binding.ObjectBinding
import javafx.beans.property.SimpleObjectProperty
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
import java.util.concurrent.Callable

/**
 * Lives as a BaseView loaded from FXML, takes its input through Parameter, and handles cockpit
 * pose messages through CockpitPoseHandlerListener.
 */
class PalletCircleEditView
    :
    BaseView(),
    Parameterized<PalletCircleEditView.Parameter>,
    CockpitPoseHandlerListener {

    private val cockpit: CockpitController by inject()
    private val popupView: PopupView by inject()
    private val loadingView: LoadingView by inject()
    private val io: IoController by inject()
    override val root: Parent by fxml2("/fxml/taskbuilder/TBPopupPalletPatternCircleSetting.fxml")
    override val parameter: Parameter by param()

    // Input for one editing session; onClose is invoked from Cancel, from a successful Confirm and
    // from onUndock.
    data class Parameter(
        val node: Node,
        val item: WorkcellItem,
        val palletPosition: WorkcellCirclePalletPosition,
        val onClose: () -> Unit,
    )

    private val infoImage: StackPane by fxid()
    private val fxName: Label by fxid()
    private val fxCount: TextField by fxid()
    private val Pattern1: RadioButton by fxid()
    private val Pattern2: RadioButton by fxid()
    private val fxCancel: Button by fxid()
    private val fxConfirm: Button by fxid()
    private val fxPoses: Accordion by fxid()

    // Original item being edited; stays null until onDock sets it, so newItem is null before then.
    private val workcellItem = SimpleObjectProperty<WorkcellItem>(null)

    // Live text of the count field, so typed text feeds newItem directly and the count is kept as
    // a string.
    private val count = fxCount.textProperty()
    private val typeGroup = ToggleGroup()
    private val type = SimpleObjectProperty(CirclePalletType.Pattern1)

    private val fxCoordinate: ComboBox<String> by fxid()
    private val coordinate = SimpleObjectProperty("BASE")

    private val pose1 = PalletCircleEditViewPoseFragment(messages["W_TP_00565_02"])
    private val pose2 = PalletCircleEditViewPoseFragment(messages["W_TP_00566_02"])
    private val pose3 = PalletCircleEditViewPoseFragment(messages["W_TP_00567_02"])
    // Built once so the exact same listener instance can be removed in onUndock.
    private val coordinateListener = getCoordinateListener(listOf(pose1, pose2, pose3))

    private val coordinateItem = observableListOf<String>()

    // Yields null when there is no item, the item lacks HasPalletPosition, or any pose fragment
    // has no value. The dependency list makes it recompute on every change to the count, type,
    // coordinate or any pose.
    private val newItem: ObjectBinding<WorkcellItem?> = Bindings.createObjectBinding(
        Callable<WorkcellItem?> {
            val item = workcellItem.value ?: return@Callable null
            if (item !is HasPalletPosition) {
                logger.error(Tag.NODE.Skill, "Item dose not have PalletPosition")
                return@Callable null
            }

            val newPose1 = pose1.newItem.value ?: return@Callable null
            val newPose2 = pose2.newItem.value ?: return@Callable null
            val newPose3 = pose3.newItem.value ?: return@Callable null

            val newPalletPosition = WorkcellCirclePalletPosition(
                count = count.value,
                palletType = type.value,
                coordinate = (coordinate.value ?: "BASE"),
                pose1 = newPose1,
                pose2 = newPose2,
                pose3 = newPose3
            )

            // Returns a copy of the item whose property named palletPosition is replaced by the
            // rebuilt position.
            return@Callable item.reflectCopy("palletPosition", newPalletPosition) as WorkcellItem
        },
        workcellItem, count, type, coordinate, pose1.newItem, pose2.newItem, pose3.newItem
    )
    // True only when a complete new item exists and differs from the original; for example,
    // changing the count from "5" to "6" makes it true.
    private val isDirty = newItem.isNotNull.and(newItem.isNotEqualTo(workcellItem))

    // On Escape, an unchanged complete item cancels; otherwise Confirm is fired, and fire does
    // nothing on a disabled button, so an incomplete or unchanged item leaves the popup open.
    override val cockpitPoseButtonSetHandler: CockpitPoseButtonSetHandler = CockpitPoseButtonSetHandler(
        getPoseButtons = listOf(pose1.fxGetPose, pose2.fxGetPose, pose3.fxGetPose),
        resetButtons = listOf(pose1.fxReset, pose2.fxReset, pose3.fxReset),
        panes = listOf(pose1.root, pose2.root, pose3.root),
        onEscape = {
            if (newItem.isNotNull.value && !isDirty.value) fxCancel.fire()
            else fxConfirm.fire()
        }
    )

    init {
        // Shows a fallback name while no item is loaded.
        fxName.textProperty().bind(workcellItem.stringBinding { it?.name ?: "Missing Palette" })

        count.value = ""

        // Maps each radio button to one pallet type, so selecting a button sets type and setting
        // type selects the matching button.
        typeGroup.bindRadioButtons(
            type,
            Pattern1 to CirclePalletType.Pattern1,
            Pattern2 to CirclePalletType.Pattern2
        )

        infoImage.children.clear()
        // first throws if the current locale's language matches no LanguageType; the when below
        // must name every enum value.
        val currentLanguage = LanguageType.values().first { it.language == FX.locale.language }
        val imagePath = when (currentLanguage) {
            LanguageType.ENGLISH -> "/static/images/info/wcm/info_wcm_pallet_circle_en.png"
            LanguageType.KOREAN -> "/static/images/info/wcm/info_wcm_pallet_circle_ko.png"
            LanguageType.DUTCH -> "/static/images/info/wcm/info_wcm_pallet_circle_nl.png"
            LanguageType.ITALIAN -> "/static/images/info/wcm/info_wcm_pallet_circle_it.png"
            LanguageType.CHINESE -> "/static/images/info/wcm/info_wcm_pallet_circle_zh.png"
            LanguageType.GERMAN -> "/static/images/info/wcm/info_wcm_pallet_circle_de.png"
            LanguageType.FRENCH -> "/static/images/info/wcm/info_wcm_pallet_circle_fr.png"
            LanguageType.SPANISH -> "/static/images/info/wcm/info_wcm_pallet_circle_es.png"
            LanguageType.JAPANESE -> "/static/images/info/wcm/info_wcm_pallet_circle_ja.png"
            LanguageType.CZECH -> "/static/images/info/wcm/info_wcm_pallet_circle_cs.png"
            LanguageType.POLISH -> "/static/images/info/wcm/info_wcm_pallet_circle_pl.png"
            LanguageType.HUNGARIAN -> "/static/images/info/wcm/info_wcm_pallet_circle_hu.png"
        }

        infoImage.children.add(ImageView(ImageCache.loadImage(imagePath)))

        // The field helper gets these bounds; Confirm checks the integer range 1..100 again on its
        // own.
        fxCount.applyPositiveIntegerOnlyField(
            min = SimpleObjectProperty(0.9),
            max = SimpleObjectProperty(100.0)
        )

        // Items come from coordinateItem, which is refilled on each dock, and the selection stays
        // bound to coordinate.
        fxCoordinate.items = coordinateItem
        fxCoordinate.bind(coordinate)
        fxCoordinate.converter = CoordinateConverter
        fxCoordinate.applySidePopup(messages["W_TP_00158_01"])

        // Panes are added in pose1, pose2, pose3 order, matching the cockpit handler lists.
        fxPoses.panes.addAll(pose1.root, pose2.root, pose3.root)

        fxCancel.touchArm()
        fxCancel.actionFx {
            parameter.onClose()
        }

        // Confirm is only clickable while isDirty is true.
        fxConfirm.enableWhen(isDirty)
        fxConfirm.touchArm()
        fxConfirm.actionFx {
            val item = newItem.value ?: return@actionFx

            if (item is HasPalletPosition) {
                val palletPosition = item.palletPosition
                if (palletPosition is WorkcellCirclePalletPosition) {
                    // "0" parses to 0, which is outside the range, and "abc" gives null; both show
                    // the warning and keep the popup open. "100" passes.
                    val count = palletPosition.count.toIntOrNull()
                    if (count == null || count !in 1..100) { //quantity
                        popupView.warningMessage(
                            template["MSG_COM_VAL_006",
                                messages["W_TP_00682_01"],
                                "1",
                                "100"])
                        return@actionFx
                    }
                }
            }

            // If the definition or its instance is null, the update is skipped but the popup still
            // closes.
            parameter.node.definition()?.instance?.updateWorkcell(item)
            parameter.onClose()
        }
    }

    override fun onDock() {
        super.onDock()

        // Cleared first so repeated docks don't duplicate entries; BASE and WORLD come first, and
        // user coordinates are appended later inside fx.
        coordinateItem.clear()
        coordinateItem.add("BASE")
        coordinateItem.add("WORLD")
        fx {
            Coordinate.getUserCoordinatesItems()?.let { coordinateItem.addAll(it) }
        }

        // All values are loaded before the coordinate listener is attached, so loading them does
        // not trigger it; the poses get the coordinate explicitly below.
        workcellItem.value = parameter.item
        count.value = parameter.palletPosition.count
        type.value = parameter.palletPosition.palletType
        coordinate.value = parameter.palletPosition.coordinate
        pose1.setPosePoint(parameter.palletPosition.pose1)
        pose2.setPosePoint(parameter.palletPosition.pose2)
        pose3.setPosePoint(parameter.palletPosition.pose3)

        pose1.setCoordinate(coordinate.value)
        pose2.setCoordinate(coordinate.value)
        pose3.setCoordinate(coordinate.value)

        coordinate.addListener(coordinateListener)


        // Resets cockpit pose handling for the current cockpit type with top set, run through the
        // loading view.
        loadingView.fx {
            resetCockpitState(cockpit.type, top = true)
        }
    }

    override fun onUndock() {
        super.onUndock()

        // Detaching here keeps the listener from firing while undocked and from being added twice
        // on the next dock.
        coordinate.removeListener(coordinateListener)

        parameter.onClose()
    }

    // Both overrides explicitly pick the CockpitPoseHandlerListener implementation over any
    // inherited from BaseView.
    override fun resetCockpitState(type: CockpitType, top: Boolean) = super<CockpitPoseHandlerListener>.resetCockpitState(type, top)

    override fun onCockpitPose(msg: CockpitPoseMsg<*>): Boolean = super<CockpitPoseHandlerListener>.onCockpitPose(msg)
}
