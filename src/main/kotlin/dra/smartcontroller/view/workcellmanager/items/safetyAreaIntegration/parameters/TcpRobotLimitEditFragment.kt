/*
 * Edits one TCP/robot limit row of a safety area: an enable checkbox, normal and reduced limit
 * fields and an override field, each labelled with the unit system's symbol. Creation parameters
 * fix the unit system, whether the checkbox shows and whether the override is editable. The init
 * block binds the controls to observable properties, so values written by bindData appear in the
 * controls, and user edits flow back into the same properties. observables() lists the properties
 * a caller can watch, and toTcpRobotLimitModel() reads them back into a model. The info button
 * opens a help topic chosen by the robot category and row index that bindData stores.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import dra.common.view.fxml2
import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.Category
import dra.engine.HelpRepository
import dra.engine.helpPopupClick
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.UnitSystem
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.enableWhen
import dra.engine.unit.extensions.fxidUnitTextField
import dra.engine.unit.extensions.managedWhen
import dra.engine.unit.extensions.visibleWhen
import dra.fx.actionFx
import dra.fx.fx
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
import javafx.scene.layout.HBox
import tornadofx.Fragment
import tornadofx.anchorpane
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.find
import tornadofx.get
import tornadofx.hide
import tornadofx.stringBinding

class TcpRobotLimitEditFragment : Fragment() {

    /**
     * The FXML is the source of every fxid-delegated control below, so each fxid name must match a
     * node id in that file.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/safetyAreaIntegration/parameters/robotTCPLimitEditFragment.fxml")
    val unitSystem: UnitSystem by param()
    val enableMode: BooleanProperty by param()
    val readonly: BooleanProperty by param()
    val onChangeOverride: (type: Category, value: String) -> Unit by param()
    /**
     * Placeholder container that bindData replaces; help popups opened from the info button use
     * whichever pane is held here when it is clicked.
     */
    internal var contentsRoot2: AnchorPane = anchorpane()
    val tcpRobotLimitsEditView = find<TcpRobotLimitsEditView>(scope)

    private val fxEnable: CheckBox by fxid()
    private val fxLabel: Label by fxid()
    /**
     * The unit-aware fields share the unitSystem parameter, so all three limits use one unit
     * system.
     */
    private val fxNormal: UnitField<UnitSystem, TextField> by fxidUnitTextField(unitSystem)
    private val fxNormalUnit: Label by fxid()
    private val fxReducedPane: HBox by fxid()
    private val fxReduced: UnitField<UnitSystem, TextField> by fxidUnitTextField(unitSystem)
    private val fxReducedUnit: Label by fxid()
    private val fxOverride: UnitField<UnitSystem, TextField> by fxidUnitTextField(unitSystem)
    private val fxOverrideUnit: Label by fxid()
    private val fxOverrideReadonly: TextField by fxid()
    internal val fxInfo: Button by fxid()

    val enable = SimpleBooleanProperty()
    val type = SimpleObjectProperty<Category>()
    val normal = SimpleStringProperty("")
    val reduced = SimpleStringProperty("")
    val override = SimpleStringProperty("")
    /**
     * Row position within its category; together with itemRobotCategory it selects the help topic.
     */
    var index = SimpleIntegerProperty(0)
    /**
     * Plain var, not observed; with this default Robot value, an info click reaches the else
     * branch and throws UnsupportedOperationException until bindData sets a zone category.
     */
    var itemRobotCategory = RobotCategory.Robot

    init {
        fxEnable.toggleWhen(enableMode)
        fxEnable.bind(enable)
        // Shows the category's message, or an empty label while type is still null.
        fxLabel.bind(type.stringBinding { type.value?.message ?: "" })

        fxNormal.bind(normal)
        fxNormal.applyDecimalPlaceField()
        fxNormalUnit.text = unitSystem.symbol

        // Reduced limits are hidden for COLLISION; for example, a row bound with
        // Category.COLLISION shows only the normal and override fields.
        fxReducedPane.toggleWhen(type.booleanBinding { it != Category.COLLISION })
        fxReduced.bind(reduced)
        fxReduced.applyDecimalPlaceField()
        fxReducedUnit.text = unitSystem.symbol

        // The editable override and the read-only text field alternate: when readonly is true, the
        // editable field is neither visible nor laid out and fxOverrideReadonly shows the same
        // value instead.
        fxOverride.managedWhen(readonly.not())
        fxOverride.visibleWhen(readonly.not())
        // The override can be typed only while the row's enable checkbox is checked.
        fxOverride.enableWhen(enable)
        fxOverride.bind(override)
        fxOverride.applyDecimalPlaceField(SimpleObjectProperty(0.0))
        fxOverrideReadonly.toggleWhen(readonly)
        // A null override is shown as an empty string rather than the text "null".
        fxOverrideReadonly.bind(override.stringBinding { it ?: "" })
        fxOverrideUnit.text = unitSystem.symbol

        // The third crushing prevention zone limit has no help entry
        fx {
            // This check reads itemRobotCategory and index once, when the block runs; it is not a
            // binding, so values set by a later bindData do not re-run it.
            if (itemRobotCategory == RobotCategory.SaCrushingPreventionZone) {
                if (index.value == 2) fxInfo.hide()
            }
        }

        // Picks a help topic by category, then by index. Example: SaCollaborativeZone with index 3
        // opens the Speed Reduction Ratio topic. An index with no branch in its category opens
        // nothing, and any other category throws.
        fxInfo.actionFx {
            when (itemRobotCategory) {
                RobotCategory.SaCustomZone -> {
                    when (index.value) {
                        0 -> helpPopupClick(fxInfo, contentsRoot2, messages["W_TP_00835_01"], HelpRepository.wcm("Custom Zone TCP/Robot Limits Force"))
                        1 -> helpPopupClick(fxInfo, contentsRoot2, messages["W_TP_00835_01"], HelpRepository.wcm("Custom Zone TCP/Robot Limits Power"))
                        2 -> helpPopupClick(fxInfo, contentsRoot2, messages["W_TP_00835_01"], HelpRepository.wcm("Custom Zone TCP/Robot Limits Speed"))
                        3 -> helpPopupClick(fxInfo, contentsRoot2, messages["W_TP_00835_01"], HelpRepository.wcm("Custom Zone TCP/Robot Limits Momentum"))
                        4 -> helpPopupClick(fxInfo, contentsRoot2, messages["W_TP_00835_01"], HelpRepository.wcm("Custom Zone TCP/Robot Limits Collision"))
                        5 -> helpPopupClick(fxInfo, contentsRoot2, messages["W_TP_00835_01"], HelpRepository.wcm("Custom Zone TCP/Robot Limits Speed Reduction Ratio"))
                    }
                }
                RobotCategory.SaCollaborativeZone -> {
                    when (index.value) {
                        0 -> helpPopupClick(fxInfo, contentsRoot2, messages["W_TP_00835_01"], HelpRepository.wcm("Collaborative Zone TCP/Robot Limits Force"))
                        1 -> helpPopupClick(fxInfo, contentsRoot2, messages["W_TP_00835_01"], HelpRepository.wcm("Collaborative Zone TCP/Robot Limits Speed"))
                        2 -> helpPopupClick(fxInfo, contentsRoot2, messages["W_TP_00835_01"], HelpRepository.wcm("Collaborative Zone TCP/Robot Limits Collision"))
                        3 -> helpPopupClick(fxInfo, contentsRoot2, messages["W_TP_00835_01"], HelpRepository.wcm("Collaborative Zone TCP/Robot Limits Speed Reduction Ratio"))
                    }
                }
                RobotCategory.SaCrushingPreventionZone -> {
                    when (index.value) {
                        0 -> helpPopupClick(fxInfo, contentsRoot2, messages["W_TP_00835_01"], HelpRepository.wcm("Crushing Prevention Zone TCP/Robot Limits Force"))
                        1 -> helpPopupClick(fxInfo, contentsRoot2, messages["W_TP_00835_01"], HelpRepository.wcm("Crushing Prevention Zone TCP/Robot Limits Speed"))
                    }
                }
                RobotCategory.SaLocalCollisionSensitivitySettingZone -> {
                    when (index.value) {
                        0 -> helpPopupClick(fxInfo, contentsRoot2, messages["W_TP_00835_01"], HelpRepository.wcm("Collision Sensitivity Reduction Zone Robot/TCP Limits Force"))
                        1 -> helpPopupClick(fxInfo, contentsRoot2, messages["W_TP_00835_01"], HelpRepository.wcm("Collision Sensitivity Reduction Zone Robot/TCP Limits Collision"))
                    }
                }
                else -> throw UnsupportedOperationException("Undefined Condition")
            }
        }
    }

    /**
     * Override is always included; enable is added only if enableMode is true at call time, so
     * enableMode false gives just [override].
     */
    fun observables(): List<ObservableValue<*>> =
            listOf(override).let {
                if (enableMode.value)
                    it + listOf(enable)
                else it
            }

    fun toTcpRobotLimitModel(): TcpRobotLimitModel = TcpRobotLimitModel(
            enable = enable.value,
            category = type.value,
            normal = normal.value.toDouble(),
            reduced = reduced.value.toDouble(),
            override = override.value.toDoubleOrNull()
    )

    /**
     * Writing the properties pushes the values into the bound controls. Call this before the info
     * button is used, because the help lookup and the popup container depend on the category,
     * index and pane stored here.
     */
    fun bindData(
            enable: Boolean,
            type: Category,
            normal: String,
            reduced: String,
            override: String,
            index: Int,
            robotCategory: RobotCategory,
            contentsRoot2: AnchorPane
    ) {
        this.enable.value = enable
        this.type.value = type
        this.normal.value = normal
        this.reduced.value = reduced
        this.override.value = override
        this.index.value = index
        this.itemRobotCategory = robotCategory
        this.contentsRoot2 = contentsRoot2
    }
}
