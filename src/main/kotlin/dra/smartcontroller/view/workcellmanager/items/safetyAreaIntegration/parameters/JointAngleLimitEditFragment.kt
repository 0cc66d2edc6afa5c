/*
 * An editor row for one robot joint's angle limits, in degrees, within the work cell safety area
 * settings. The owner calls bindData to load the joint, its normal, reduced and override min/max
 * strings, the row index and the zone flags. bindData fills observable properties that the init
 * block has already tied to the FXML widgets. Only the override pair and, in enable mode, the
 * enable flag are reported through observables(). The info button picks a help topic from the
 * index and the zone flags, and shows it over the pane handed in through bindData.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.Joint
import dra.engine.HelpRepository
import dra.engine.helpPopupClick
import dra.engine.unit.extensions.Degree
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
import tornadofx.get
import tornadofx.stringBinding

class JointAngleLimitEditFragment : Fragment() {
    override val root: Parent by fxml2("/fxml/workcellmanager/safetyAreaIntegration/parameters/jointAngleLimitEditFragment.fxml")

    /**
     * Read on every observables() call, so the size of that list follows its value at call time;
     * the init block also passes it to toggleWhen for the checkbox.
     */
    val enableMode: BooleanProperty by param()

    /**
     * Starts as an empty placeholder pane; help popups use it until bindData supplies the real
     * container, so bindData should run before the info button is used.
     */
    private var contentsRoot2 = anchorpane()

    private val fxEnable: CheckBox by fxid()
    private val fxLabel: Label by fxid()
    private val fxNormalMin: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val fxNormalMax: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val fxReducedMin: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val fxReducedMax: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val fxOverrideMin: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val fxOverrideMax: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val fxInfo: Button by fxid()

    /**
     * Each property below is the state the init block binds a widget to; writing one through
     * bindData changes what the row shows.
     */
    val enable = SimpleBooleanProperty()
    val type = SimpleObjectProperty<Joint>()
    val normalMin = SimpleStringProperty("")
    val normalMax = SimpleStringProperty("")
    val reducedMin = SimpleStringProperty("")
    val reducedMax = SimpleStringProperty("")
    val overrideMin = SimpleStringProperty("")
    val overrideMax = SimpleStringProperty("")
    /**
     * Selects the help topic: 0 to 5 map to J1 to J6, and any other value shows no help.
     */
    var index = SimpleIntegerProperty(0)
    val isCustomZone = SimpleBooleanProperty()
    val isSpaceLimit = SimpleBooleanProperty()

    /**
     * Builds the list from the override pair and adds enable only when enableMode is true. For
     * example, it has 2 items when enableMode is false and 3 when it is true.
     */
    fun observables(): List<ObservableValue<*>> {
        return listOf(overrideMin, overrideMax).run {
            if (enableMode.value) {
                this + listOf(enable)
            } else {
                this
            }
        }
    }

    /**
     * Overwrites every property in one pass and swaps in the popup container. No value is checked
     * here, so empty strings and out-of-range indexes pass through unchanged.
     */
    fun bindData(
        enable: Boolean,
        type: Joint,
        normalMin: String,
        normalMax: String,
        reducedMin: String,
        reducedMax: String,
        overrideMin: String,
        overrideMax: String,
        index: Int,
        isCustomZone: Boolean,
        isSpaceLimit: Boolean,
        contentsRoot2: AnchorPane
    ) {
        this.enable.value = enable
        this.type.value = type
        this.normalMin.value = normalMin
        this.normalMax.value = normalMax
        this.reducedMin.value = reducedMin
        this.reducedMax.value = reducedMax
        this.overrideMin.value = overrideMin
        this.overrideMax.value = overrideMax
        this.index.value = index
        this.isCustomZone.value = isCustomZone
        this.isSpaceLimit.value = isSpaceLimit
        // Replaces the placeholder pane, so later help popups attach to the caller's container.
        this.contentsRoot2 = contentsRoot2
    }

    /**
     * Kotlin runs initializers in the order they are written, so this block must stay below the
     * property declarations it binds; moved above them, it would reach fields that are not yet
     * set.
     */
    init {
        fxEnable.toggleWhen(enableMode)
        fxEnable.bind(enable)
        // Recomputed whenever type changes; a null joint gives an empty label instead of failing.
        val typeText = type.stringBinding{
            this@JointAngleLimitEditFragment.type.value?.message ?: ""
        }
        fxLabel.bind(typeText)
        // The normal and reduced fields are only bound; unlike the override pair, they get no
        // enableWhen or applyDecimalPlaceField call.
        fxNormalMin.bind(normalMin)
        fxNormalMax.bind(normalMax)
        fxReducedMin.bind(reducedMin)
        fxReducedMax.bind(reducedMax)

        // Only the override fields depend on enable, matching observables(), which reports the
        // override pair and, in enable mode, the enable flag.
        fxOverrideMin.enableWhen(enable)
        fxOverrideMin.bind(overrideMin)
        fxOverrideMin.applyDecimalPlaceField()
        fxOverrideMax.enableWhen(enable)
        fxOverrideMax.bind(overrideMax)
        fxOverrideMax.applyDecimalPlaceField()

        // Both checks below run independently, so if isSpaceLimit and isCustomZone are both true,
        // two popups are requested in turn, space limit first. If both are false, the click does
        // nothing.
        fxInfo.actionFx {
            // All six cases share the same title key and differ only in the help topic name. For
            // example, index 2 opens "Space Limit Joint Angle Limit J3".
            if (isSpaceLimit.value) {
                when (index.value) {
                    0 -> {
                        helpPopupClick(
                            fxInfo, contentsRoot2, messages["W_TP_00365_01"],
                            HelpRepository.wcm("Space Limit Joint Angle Limit J1")
                        )
                    }
                    1 -> {
                        helpPopupClick(
                            fxInfo, contentsRoot2, messages["W_TP_00365_01"],
                            HelpRepository.wcm("Space Limit Joint Angle Limit J2")
                        )
                    }
                    2 -> {
                        helpPopupClick(
                            fxInfo, contentsRoot2, messages["W_TP_00365_01"],
                            HelpRepository.wcm("Space Limit Joint Angle Limit J3")
                        )
                    }
                    3 -> {
                        helpPopupClick(
                            fxInfo, contentsRoot2, messages["W_TP_00365_01"],
                            HelpRepository.wcm("Space Limit Joint Angle Limit J4")
                        )
                    }
                    4 -> {
                        helpPopupClick(
                            fxInfo, contentsRoot2, messages["W_TP_00365_01"],
                            HelpRepository.wcm("Space Limit Joint Angle Limit J5")
                        )
                    }
                    5 -> {
                        helpPopupClick(
                            fxInfo, contentsRoot2, messages["W_TP_00365_01"],
                            HelpRepository.wcm("Space Limit Joint Angle Limit J6")
                        )
                    }
                }
            }

            // Same index-to-joint mapping as above, but with the custom zone topic names. For
            // example, index 5 opens "Custom Zone Joint Angle Limits J6".
            if (isCustomZone.value) {
                when(index.value) {
                    0 -> {
                        helpPopupClick(
                            fxInfo,
                            contentsRoot2,
                            messages["W_TP_00365_01"],
                            HelpRepository.wcm("Custom Zone Joint Angle Limits J1")
                        )
                    }
                    1 -> {
                        helpPopupClick(
                            fxInfo,
                            contentsRoot2,
                            messages["W_TP_00365_01"],
                            HelpRepository.wcm("Custom Zone Joint Angle Limits J2")
                        )
                    }
                    2 -> {
                        helpPopupClick(
                            fxInfo,
                            contentsRoot2,
                            messages["W_TP_00365_01"],
                            HelpRepository.wcm("Custom Zone Joint Angle Limits J3")
                        )
                    }
                    3 -> {
                        helpPopupClick(
                            fxInfo,
                            contentsRoot2,
                            messages["W_TP_00365_01"],
                            HelpRepository.wcm("Custom Zone Joint Angle Limits J4")
                        )
                    }
                    4 -> {
                        helpPopupClick(
                            fxInfo,
                            contentsRoot2,
                            messages["W_TP_00365_01"],
                            HelpRepository.wcm("Custom Zone Joint Angle Limits J5")
                        )
                    }
                    5 -> {
                        helpPopupClick(
                            fxInfo,
                            contentsRoot2,
                            messages["W_TP_00365_01"],
                            HelpRepository.wcm("Custom Zone Joint Angle Limits J6")
                        )
                    }
                }
            }
        }
    }
}
