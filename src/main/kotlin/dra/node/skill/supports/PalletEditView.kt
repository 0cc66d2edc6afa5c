/*
 * Edits the pallet position of one workcell item: the number of rows and columns, the fill order,
 * the coordinate frame and three taught poses. onDock fills the editable properties from the
 * Parameter. newItem then rebuilds a copy of the item whenever any of them changes, and isDirty
 * compares that copy with the original to enable the confirm button. Confirm checks that rows and
 * columns are between 2 and 100, passes the copy to updateWorkcell on the node's definition
 * instance and calls onClose. The cockpit pose handler drives the three pose fragments' buttons,
 * and onUndock detaches the coordinate listener.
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
import dra.dsl.workcell.WorkcellBasicPalletPosition
import dra.dsl.workcell.WorkcellItem
import dra.engine.IoController
import dra.engine.LanguageType
import dra.engine.communicator.CockpitController
import dra.engine.communicator.CockpitPoseButtonSetHandler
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
import java.util.concurrent.Callable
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

class PalletEditView : BaseView(), Parameterized<PalletEditView.Parameter>, CockpitPoseHandlerListener {

    private val cockpit: CockpitController by inject()
    val popupView by inject<PopupView>()
    private val loadingView by inject<LoadingView>()
    private val io by inject<IoController>()

    override val root: Parent by
        fxml2("/fxml/taskbuilder/TBPopupPalletSetting.fxml")

    data class Parameter(
        val node: Node,
        val item: WorkcellItem,
        val palletPosition: WorkcellBasicPalletPosition,
        val onClose: () -> Unit
    )

    override val parameter: Parameter by param()

    private val infoImage: StackPane by fxid()
    private val fxName: Label by fxid()
    private val fxRow: TextField by fxid()
    private val fxColumn: TextField by fxid()
    private val fxBottomToUp: RadioButton by fxid()
    private val fxLeftToRight: RadioButton by fxid()
    private val fxBottomToUpToBottom: RadioButton by fxid()
    private val fxLeftToRightToLeft: RadioButton by fxid()
    val fxCancel: Button by fxid()
    val fxConfirm: Button by fxid()
    private val fxPoses: Accordion by fxid()

    val workcellItem = SimpleObjectProperty<WorkcellItem?>(null)
    /**
     * These are the text fields' own properties, not copies, so typing in fxRow or fxColumn feeds
     * newItem directly.
     */
    val row = fxRow.textProperty()
    val column = fxColumn.textProperty()
    private val typeGroup = ToggleGroup()
    val type = SimpleObjectProperty(PalletType.BottomToUp)
    private val fxCoordinate: ComboBox<String> by fxid()
    val coordinate = SimpleObjectProperty("BASE")
    val pose1 = PalletEditViewPoseFragment(messages["W_TP_00565_02"])
    val pose2 = PalletEditViewPoseFragment(messages["W_TP_00566_02"])
    val pose3 = PalletEditViewPoseFragment(messages["W_TP_00567_02"])

    /**
     * Registered in onDock and removed in onUndock, so a view that is docked again never holds it
     * twice.
     */
    private val coordinateListener =
        getCoordinateListener(listOf(pose1, pose2, pose3))

    private val coordinateItem = observableListOf<String>()

    /**
     * Yields null when there is no item, when the item is not HasPalletPosition (this is logged),
     * or when any pose fragment has no pose yet. Otherwise it returns a copy whose
     * "palletPosition" field is replaced through reflectCopy. The dependency list after the lambda
     * is what triggers a recompute, so a new input must be added there too.
     */
    val newItem: ObjectBinding<WorkcellItem?> = Bindings.createObjectBinding(Callable<WorkcellItem?> {
        val item = workcellItem.value ?: return@Callable null
        if (item !is HasPalletPosition) {
            logger.error(Tag.NODE.Skill, "Item dose not have PalletPosition")
            return@Callable null
        }
        val p1 = pose1.newItem.value ?: return@Callable null
        val p2 = pose2.newItem.value ?: return@Callable null
        val p3 = pose3.newItem.value ?: return@Callable null
        // Rows and columns stay as the raw text that was typed; they are only parsed on confirm. A
        // null coordinate falls back to "BASE".
        val newPalletPosition = WorkcellBasicPalletPosition(
            row.value, column.value, type.value, coordinate.value ?: "BASE",
            p1, p2, p3
        )
        (item.reflectCopy("palletPosition", newPalletPosition) as WorkcellItem)
    }, workcellItem, row, column, type, coordinate, pose1.newItem, pose2.newItem, pose3.newItem
    )

    /**
     * This is true only when a rebuilt item exists and differs from the docked one. Reverting
     * every field to its docked value makes it false again.
     */
    val isDirty = newItem.isNotNull().and(newItem.isNotEqualTo(workcellItem))

    override val cockpitPoseButtonSetHandler =
        CockpitPoseButtonSetHandler(
            listOf(pose1.fxGetPose, pose2.fxGetPose, pose3.fxGetPose),
            listOf(pose1.fxReset, pose2.fxReset, pose3.fxReset),
            listOf(pose1.root, pose2.root, pose3.root),
            {
                // An unchanged item closes the view through cancel. If newItem is null, isDirty is
                // false, confirm is disabled and Button.fire does nothing.
                if (newItem.isNotNull().value) {
                    if (isDirty.value.not()) {
                        fxCancel.fire()
                        return@CockpitPoseButtonSetHandler
                    }
                }
                fxConfirm.fire()
            }
        )

    init {
        fxName.textProperty().bind(workcellItem.stringBinding { it?.name ?: "Missing Palette" })

        // Row
        row.value = ""
        column.value = ""

        typeGroup.bindRadioButtons(
            type,
            fxBottomToUp to PalletType.BottomToUp,
            fxLeftToRight to PalletType.LeftToRight,
            fxBottomToUpToBottom to PalletType.BottomToUpToBottom,
            fxLeftToRightToLeft to PalletType.LeftToRightToLeft
        )

        infoImage.children.clear()
        // first throws NoSuchElementException if no LanguageType matches the FX locale's language.
        val language = LanguageType.values().first { lg -> lg.language == FX.locale.language }
        // The when has no else branch, so the compiler requires an image path for every
        // LanguageType entry.
        val url = when (language) {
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
        infoImage.children.add(ImageView(ImageCache.loadImage(url)))

        // The field helper is given an upper bound of 100. The lower bound of 2 is enforced only
        // in the confirm handler.
        fxRow.applyPositiveIntegerOnlyField(
            max = SimpleObjectProperty(100.0)
        )

        fxColumn.applyPositiveIntegerOnlyField(
            max = SimpleObjectProperty(100.0)
        )

        // Coordinate
        fxCoordinate.apply {
            // The list starts empty and is filled in onDock on each dock.
            items = coordinateItem
            bind(coordinate)
            converter = CoordinateConverter
            applySidePopup(messages["W_TP_00158_01"])
        }

        fxPoses.panes.addAll(pose1.root, pose2.root, pose3.root)

        fxCancel.apply {
            touchArm()
            // Cancel saves nothing; the edited values are simply dropped with the view.
            actionFx { parameter.onClose() }
        }

        fxConfirm.apply {
            enableWhen(isDirty)
            touchArm()
            actionFx {
                // newItem is read again here because the item is rebuilt from the current field
                // values.
                val item = newItem.value ?: return@actionFx
                if (item is HasPalletPosition) {
                    val p = item.palletPosition
                    if (p is WorkcellBasicPalletPosition) {
                        // Rows text "1" parses to 1, which is below 2, so a warning naming the
                        // bounds 2 and 100 appears and nothing is saved. Text such as "" parses to
                        // null and is rejected the same way.
                        val r = p.rows.toIntOrNull()
                        if (r == null || r < 2 || r > 100) {
                            popupView.warningMessage(
                                template.get(
                                    "MSG_COM_VAL_006", *arrayOf(
                                        messages["W_TP_00682_01"], "2", "100"
                                    )
                                )
                            )
                            return@actionFx
                        }
                        // The column count gets the same check as rows, with its own label in the
                        // message.
                        val l = p.cols.toIntOrNull()
                        if (l == null || l < 2 || l > 100) {
                            popupView.warningMessage(
                                template.get(
                                    "MSG_COM_VAL_006", *arrayOf(
                                        messages["W_TP_00132_01"], "2", "100"
                                    )
                                )
                            )
                            return@actionFx
                        }
                    }
                }
                // If definition() or its instance is null, no update happens, yet onClose still
                // runs.
                parameter.node.definition()?.instance?.updateWorkcell(item)
                parameter.onClose()
            }
        }
    }

    /**
     * 초기 설정
     */
    override fun onDock() {
        super.onDock()
        // The list is rebuilt on every dock as BASE and WORLD, followed by the user coordinates
        // added later through fx. When getUserCoordinatesItems returns null, only the two fixed
        // entries remain.
        coordinateItem.run {
            clear()
            add("BASE")
            add("WORLD")
            fx {
                coordinateItem.addAll(Coordinate.getUserCoordinatesItems() ?: return@fx)
            }
        }
        // Each assignment recomputes newItem, and isDirty settles to false once every field equals
        // the parameter's values. coordinate is set before its listener is attached, so loading
        // the saved value does not trigger the listener.
        workcellItem.value = parameter.item
        row.value = parameter.palletPosition.rows
        column.value = parameter.palletPosition.cols
        type.value = parameter.palletPosition.palletType
        coordinate.value = parameter.palletPosition.coordinate
        pose1.setPosePoint(parameter.palletPosition.pose1)
        pose2.setPosePoint(parameter.palletPosition.pose2)
        pose3.setPosePoint(parameter.palletPosition.pose3)

        // The fragments are given the starting coordinate directly because coordinateListener is
        // only attached in the next step.
        pose1.setCoordinate(coordinate.value)
        pose2.setCoordinate(coordinate.value)
        pose3.setCoordinate(coordinate.value)

        coordinate.addListener(coordinateListener)

        // The cockpit state is reset for the current cockpit type through loadingView's fx call.
        loadingView.fx {
            resetCockpitState(cockpit.type, true)
        }
    }

    override fun onUndock() {
        super.onUndock()
        coordinate.removeListener(coordinateListener)
        // onClose runs on every undock, in addition to the calls made by the cancel and confirm
        // handlers.
        parameter.onClose()
    }
}
