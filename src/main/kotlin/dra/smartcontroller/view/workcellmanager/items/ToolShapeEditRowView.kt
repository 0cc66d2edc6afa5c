/*
 * Builds one editable row of a tool-shape list from an FXML layout, wiring a checkbox, a delete
 * button and two pose sections to properties passed in as fragment parameters. The row keeps no
 * state of its own: the enabled flag and both PoseModel objects belong to the caller, which also
 * receives delete requests with this row's index. Each change to the enabled flag or to an x, y or
 * z value toggles changeCheck, so the caller can watch one boolean for any edit. All parameters
 * must be supplied at creation, because init reads them straight away.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.toolShape.ToolShapeType
import dra.engine.communicator.RobotInfoController
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.control.TitledPane
import javafx.scene.text.Text
import tornadofx.bind
import tornadofx.onChange

open class ToolShapeEditRowView(val fxml: String) : BaseFragment() {
    override val root by fxml2<Parent>(fxml)

    private val robotInfo: RobotInfoController by inject(scope)

    /**
     * Shared with the caller: the checkbox shows this value, and clicks write back into it.
     */
    val enabled: SimpleBooleanProperty by param()
    val toolShapeType: ToolShapeType by param()
    /**
     * Carries no meaning in its value, only in its changes.
     */
    val changeCheck: SimpleBooleanProperty by param()
    val index: Int by param()
    val pose1: PoseModel by param()
    val pose2: PoseModel by param()
    /**
     * Called with this row's index; the row does not remove itself, so the caller must drop it
     * from the list.
     */
    val onDeleteMe: suspend (Int) -> Unit by param()

    protected val viewAccordion by fxid<Accordion>()
    protected val pose1pane by fxid<TitledPane>()
    protected val pose2pane by fxid<TitledPane>()
    private val btnDelete by fxid<Button>()
    private val lbNumber by fxid<Label>()
    protected val enable by fxid<CheckBox>()
    protected val btnPose1Reset by fxid<Button>()
    protected val pose1XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    protected val pose1XSymbol by fxid<Text>()
    protected val pose1YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    protected val pose1YSymbol by fxid<Text>()
    protected val pose1ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    protected val pose1ZSymbol by fxid<Text>()
    protected val btnPose2Reset by fxid<Button>()
    protected val pose2XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    protected val pose2XSymbol by fxid<Text>()
    protected val pose2YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    protected val pose2YSymbol by fxid<Text>()
    protected val pose2ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    protected val pose2ZSymbol by fxid<Text>()

    init {
        // Shows a 1-based number, so index 0 is labelled "1".
        lbNumber.textProperty().value = (index + 1).toString()

        enable.bind(enabled)
        // Copies a user click on the checkbox back into enabled, since the line above only carries
        // enabled into the checkbox.
        enable.actionFx { enabled.set(enable.isSelected) }

        // The reset button is disabled only while all six of x, y, z, a, b and c are empty. A
        // value in a, b or c alone enables it, even though this row has no fields for them.
        btnPose1Reset.disableProperty().bind(
            pose1.x.isEmpty.and(pose1.y.isEmpty).and(pose1.z.isEmpty).and(pose1.a.isEmpty).and(pose1.b.isEmpty)
                .and(pose1.c.isEmpty)
        )
        // The field edits pose1.x in millimetres, with a lower bound of -99999.999 and an upper
        // bound of 99999.999. The Y and Z fields below use the same setup.
        pose1XField.apply {
            bind(pose1.x)
            applyThreeDecimalPlaceField(
                SimpleObjectProperty(-99999.999),
                SimpleObjectProperty(99999.999)
            )
        }
        pose1XSymbol.text = Millimeter.symbol
        pose1YField.apply {
            bind(pose1.y)
            applyThreeDecimalPlaceField(
                SimpleObjectProperty(-99999.999),
                SimpleObjectProperty(99999.999)
            )
        }
        pose1YSymbol.text = Millimeter.symbol
        pose1ZField.apply {
            bind(pose1.z)
            applyThreeDecimalPlaceField(
                SimpleObjectProperty(-99999.999),
                SimpleObjectProperty(99999.999)
            )
        }
        pose1ZSymbol.text = Millimeter.symbol

        // Same enabling rule as pose 1, applied to the second pose's six values.
        btnPose2Reset.disableProperty().bind(
            pose2.x.isEmpty.and(pose2.y.isEmpty).and(pose2.z.isEmpty).and(pose2.a.isEmpty).and(pose2.b.isEmpty)
                .and(pose2.c.isEmpty)
        )
        pose2XField.apply {
            bind(pose2.x)
            applyThreeDecimalPlaceField(
                SimpleObjectProperty(-99999.999),
                SimpleObjectProperty(99999.999)
            )
        }
        pose2XSymbol.text = Millimeter.symbol
        pose2YField.apply {
            bind(pose2.y)
            applyThreeDecimalPlaceField(
                SimpleObjectProperty(-99999.999),
                SimpleObjectProperty(99999.999)
            )
        }
        pose2YSymbol.text = Millimeter.symbol
        pose2ZField.apply {
            bind(pose2.z)
            applyThreeDecimalPlaceField(
                SimpleObjectProperty(-99999.999),
                SimpleObjectProperty(99999.999)
            )
        }
        pose2ZSymbol.text = Millimeter.symbol

        btnDelete.apply {
            touchArm()
            actionFx { onDeleteMe(index) }
        }
        btnPose1Reset.apply {
            touchArm()
            // Expands pose1pane before clearing it, so the section being reset is the one shown
            // open in the accordion.
            actionFx {
                viewAccordion.setExpandedPane(pose1pane)
                pose1.reset()
            }
        }
        btnPose2Reset.apply {
            touchArm()
            actionFx {
                viewAccordion.setExpandedPane(pose2pane)
                pose2.reset()
            }
        }

        // Flip changeCheck on every edit so listeners notice a change
        enabled.onChange { changeCheck.set(!changeCheck.value) }
        // Only x, y and z of each pose are watched, so a change to a, b or c alone does not flip
        // changeCheck. Two edits in a row bring it back to its starting value, so listeners must
        // react to each change rather than read the current value.
        pose1.x.onChange { changeCheck.set(!changeCheck.value) }
        pose1.y.onChange { changeCheck.set(!changeCheck.value) }
        pose1.z.onChange { changeCheck.set(!changeCheck.value) }
        pose2.x.onChange { changeCheck.set(!changeCheck.value) }
        pose2.y.onChange { changeCheck.set(!changeCheck.value) }
        pose2.z.onChange { changeCheck.set(!changeCheck.value) }

    }
}
