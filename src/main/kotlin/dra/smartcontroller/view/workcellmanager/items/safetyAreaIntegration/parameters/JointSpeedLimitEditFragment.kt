/*
 * A TornadoFX fragment loaded from FXML that shows one joint's speed-limit row: an enable
 * checkbox, a label, normal and reduced value fields, an editable override field and an info
 * button. The init block binds each control to a public property once. Callers then push values
 * through bindData, and the bound controls follow those properties. observables() gives a parent
 * the values to watch for edits. The info button opens a help popup chosen from the zone flags and
 * the joint index.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import tornadofx.get
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.Joint
import dra.engine.HelpRepository
import dra.engine.helpPopupClick
import dra.engine.unit.extensions.DegreePerSecond
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.enableWhen
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.actionFx
import dra.fx.toggleWhen

import javafx.beans.property.BooleanProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.value.ObservableValue
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane

import tornadofx.Fragment
import tornadofx.anchorpane
import tornadofx.bind
import tornadofx.stringBinding

class JointSpeedLimitEditFragment : Fragment() {

    override val root: Parent by fxml2("/fxml/workcellmanager/safetyAreaIntegration/parameters/jointSpeedLimitEditFragment.fxml")
    /**
     * Supplied as a fragment parameter and read in init and in observables(), so it must be passed
     * when the fragment is created.
     */
    val enableMode: BooleanProperty by param()

    /**
     * Starts as a new empty pane until bindData replaces it. The info handler reads this field at
     * click time, so popups use the pane from the latest bindData call.
     */
    private var contentsRoot2: AnchorPane = anchorpane()

    private val fxEnable: CheckBox by fxid()
    private val fxLabel: Label by fxid()
    private val fxNormal: UnitField<DegreePerSecond, TextField> by fxidUnitTextField()
    private val fxReduced: UnitField<DegreePerSecond, TextField> by fxidUnitTextField()
    private val fxOverride: UnitField<DegreePerSecond, TextField> by fxidUnitTextField()
    private val fxInfo: Button by fxid()

    val enable = SimpleBooleanProperty()
    val type = SimpleObjectProperty<Joint>()
    val normal = SimpleStringProperty("")
    val reduced = SimpleStringProperty("")
    val override = SimpleStringProperty("")
    /**
     * Expected range is 0 to 5, mapping to joints J1 to J6 in the help lookups. Any other value
     * makes the info button show nothing.
     */
    var index = SimpleIntegerProperty(0)
    val isCustomZone = SimpleBooleanProperty()
    val isCrushingPrevZone = SimpleBooleanProperty()

    /**
     * Only sets property values and stores the pane, and the bindings made in init carry the
     * values to the controls. It can be called again to refill the same row.
     */
    fun bindData(
        enable: Boolean,
        type: Joint,
        normal: String,
        reduced: String,
        override: String,
        index : Int,
        isCustomZone : Boolean,
        isCrushingPrevZone : Boolean,
        contentsRoot2 : AnchorPane
    ) {
        this.enable.value = enable
        this.type.value = type
        this.normal.value = normal
        this.reduced.value = reduced
        this.override.value = override
        this.index.value = index
        this.isCustomZone.value = isCustomZone
        this.isCrushingPrevZone.value = isCrushingPrevZone
        this.contentsRoot2 = contentsRoot2
    }

    /**
     * The override value is always included, and enable is added only when enableMode is true. For
     * example, with enableMode false the list is [override], and with it true the list is
     * [override, enable].
     */
    fun observables(): List<ObservableValue<*>> {
        val p: List<ObservableValue<*>> = listOf(override)

        return if (enableMode.value) p + listOf(enable) else p
    }

    init {
        fxEnable.toggleWhen(enableMode)

        fxEnable.bind(enable)

        // The label follows the joint's message and shows an empty string while type is null.
        fxLabel.bind(type.stringBinding { type.value?.message ?: "" })

        fxNormal.bind(normal)
        fxReduced.bind(reduced)

        // The override field is enabled only while the enable flag is true.
        fxOverride.enableWhen(enable)
        fxOverride.bind(override)

        fxOverride.applyDecimalPlaceField()

        // Both flags and the index are read when the button is clicked. If both flags are true,
        // two popups are requested in turn. If neither is true, nothing happens.
        fxInfo.actionFx {
            // (1) 본연의 안전영역 관리 : 조인트 속도 제한 안내 메시지
            if(isCustomZone.value) {
                // Index 0 selects the J1 help entry, and so on up to index 5 for J6. All six
                // entries share the same message key.
                when(index.value) {
                    0 -> helpPopupClick(fxInfo, contentsRoot2, messages["W_TP_00370_01"],HelpRepository.wcm("Custom Zone Joint Speed Limits J1"))
                    1 -> helpPopupClick(fxInfo, contentsRoot2,messages["W_TP_00370_01"], HelpRepository.wcm("Custom Zone Joint Speed Limits J2"))
                    2 -> helpPopupClick(fxInfo, contentsRoot2,messages["W_TP_00370_01"], HelpRepository.wcm("Custom Zone Joint Speed Limits J3"))
                    3 -> helpPopupClick(fxInfo, contentsRoot2,messages["W_TP_00370_01"], HelpRepository.wcm("Custom Zone Joint Speed Limits J4"))
                    4 -> helpPopupClick(fxInfo, contentsRoot2,messages["W_TP_00370_01"], HelpRepository.wcm("Custom Zone Joint Speed Limits J5"))
                    5 -> helpPopupClick(fxInfo, contentsRoot2,messages["W_TP_00370_01"], HelpRepository.wcm("Custom Zone Joint Speed Limits J6"))
                }
            }

            // (2) 끼임방지 안전영역 관리 : 조인트 속도 제한 안내 메시지
            if(isCrushingPrevZone.value) {
                // Uses the same index-to-joint mapping as the custom zone block, but with the
                // crushing prevention help entries.
                when(index.value) {
                    0 -> helpPopupClick(fxInfo, contentsRoot2, messages["W_TP_00370_01"],HelpRepository.wcm("Crushing Prevention Zone Joint Speed Limits J1"))
                    1 -> helpPopupClick(fxInfo, contentsRoot2, messages["W_TP_00370_01"],HelpRepository.wcm("Crushing Prevention Zone Joint Speed Limits J2"))
                    2 -> helpPopupClick(fxInfo, contentsRoot2, messages["W_TP_00370_01"],HelpRepository.wcm("Crushing Prevention Zone Joint Speed Limits J3"))
                    3 -> helpPopupClick(fxInfo, contentsRoot2, messages["W_TP_00370_01"],HelpRepository.wcm("Crushing Prevention Zone Joint Speed Limits J4"))
                    4 -> helpPopupClick(fxInfo, contentsRoot2, messages["W_TP_00370_01"],HelpRepository.wcm("Crushing Prevention Zone Joint Speed Limits J5"))
                    5 -> helpPopupClick(fxInfo, contentsRoot2, messages["W_TP_00370_01"],HelpRepository.wcm("Crushing Prevention Zone Joint Speed Limits J6"))
                }
            }
        }
    }

}
