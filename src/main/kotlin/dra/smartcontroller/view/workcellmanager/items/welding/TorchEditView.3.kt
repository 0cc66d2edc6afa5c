/*
 * Binds the controls of a torch editing form to typed properties by looking each node up by its
 * string id under root. Every control gets two members: a private delegate that holds the lookup
 * lambda, and a property that reads through that delegate with Kotlin's by syntax. The controls
 * fall into a few groups: some orientation settings, an accordion with four reference-pose panes
 * built to the same pattern, and a calculation button. Each delegate must be declared above the
 * property that uses it, because delegated properties capture their delegate object when the class
 * is initialised.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.Torch
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.TextField
import javafx.scene.control.TitledPane
import javafx.scene.text.Text

/**
 * The type argument Torch ties this view to the torch item of the workcell, and root is inherited
 * rather than declared here. Nothing in this class reads the properties, so the lookups run only
 * when code elsewhere touches one of them.
 */
class TorchEditView: BaseWorkcellItemEditView<Torch>() {

    /**
     * Each lookup lives in a lambda passed to lazyWithTrack, so root.find runs when the delegate
     * calls the lambda, not when this line runs. The id strings must match the node ids in the
     * layout character for character; renaming one on either side breaks only that lookup.
     */
    private val pose4BFieldDelegate = lazyWithTrack { root.find<TextField>("pose4BField") }
    private val pose4CFieldDelegate = lazyWithTrack { root.find<TextField>("pose4CField") }
    /**
     * Unlike the text fields around it, this control is looked up as a CheckBox, so the property
     * built on it exposes a checked state rather than text.
     */
    private val fxOrientationCalcEnableDelegate = lazyWithTrack { root.find<CheckBox>("fxOrientationCalcEnable") }

    /**
     * The id here starts with upper-case OC, while the pane and button ids below use lower-case oc
     * or btnOC. Any rename has to keep each exact spelling.
     */
    private val ocReferencePoseAccordionDelegate = lazyWithTrack { root.find<Accordion>("OCReferencePoseAccordion") }

    /**
     * Pose slot 1. Slots 2 to 4 repeat the same eleven lookups, changing only the digit in each
     * id, so a new control must be added to all four slots the same way.
     */
    private val ocPose1TitledPaneDelegate = lazyWithTrack { root.find<TitledPane>("ocPose1TitledPane") }
    private val btnOCPose1GetPoseDelegate = lazyWithTrack { root.find<Button>("btnOCPose1GetPose") }
    /**
     * The MoveTo and Reset lookups are written without spaces inside the braces, but they behave
     * exactly like the GetPose lookup above them.
     */
    private val btnOCPose1MoveToDelegate = lazyWithTrack {root.find<Button>("btnOCPose1MoveTo")}
    private val btnOCPose1ResetDelegate = lazyWithTrack {root.find<Button>("btnOCPose1Reset")}
    /**
     * X, Y and Z are looked up as UnitField<Millimeter, TextField>, which gives the position
     * coordinates a millimetre unit type at compile time. The generic arguments are not checked
     * against the node at runtime, so the layout has to provide a matching node.
     */
    private val ocPose1XFieldDelegate = lazyWithTrack { root.find<UnitField<Millimeter, TextField>>("ocPose1XField") }
    /**
     * Each coordinate field has its own Text node with a matching Symbol id. It is fetched on its
     * own, so it can be updated separately from the field value.
     */
    private val ocPose1XSymbolDelegate = lazyWithTrack {root.find<Text>("ocPose1XSymbol")}
    private val ocPose1YFieldDelegate = lazyWithTrack { root.find<UnitField<Millimeter, TextField>>("ocPose1YField") }
    private val ocPose1YSymbolDelegate = lazyWithTrack {root.find<Text>("ocPose1YSymbol")}
    private val ocPose1ZFieldDelegate = lazyWithTrack { root.find<UnitField<Millimeter, TextField>>("ocPose1ZField") }
    private val ocPose1ZSymbolDelegate = lazyWithTrack {root.find<Text>("ocPose1ZSymbol")}
    /**
     * The A, B and C angle fields are plain TextField lookups with no unit type, unlike X, Y and Z
     * above.
     */
    private val ocPose1AFieldDelegate = lazyWithTrack { root.find<TextField>("ocPose1AField") }
    private val ocPose1BFieldDelegate = lazyWithTrack { root.find<TextField>("ocPose1BField") }
    private val ocPose1CFieldDelegate = lazyWithTrack { root.find<TextField>("ocPose1CField") }

    /**
     * Slot 2 follows the same pattern as slot 1, with 2 in every id.
     */
    private val ocPose2TitledPaneDelegate = lazyWithTrack { root.find<TitledPane>("ocPose2TitledPane") }
    private val btnOCPose2GetPoseDelegate = lazyWithTrack { root.find<Button>("btnOCPose2GetPose") }
    private val btnOCPose2MoveToDelegate = lazyWithTrack {root.find<Button>("btnOCPose2MoveTo")}
    private val btnOCPose2ResetDelegate = lazyWithTrack {root.find<Button>("btnOCPose2Reset")}
    private val ocPose2XFieldDelegate = lazyWithTrack { root.find<UnitField<Millimeter, TextField>>("ocPose2XField") }
    private val ocPose2XSymbolDelegate = lazyWithTrack {root.find<Text>("ocPose2XSymbol")}
    private val ocPose2YFieldDelegate = lazyWithTrack { root.find<UnitField<Millimeter, TextField>>("ocPose2YField") }
    private val ocPose2YSymbolDelegate = lazyWithTrack {root.find<Text>("ocPose2YSymbol")}
    private val ocPose2ZFieldDelegate = lazyWithTrack { root.find<UnitField<Millimeter, TextField>>("ocPose2ZField") }
    private val ocPose2ZSymbolDelegate = lazyWithTrack {root.find<Text>("ocPose2ZSymbol")}
    private val ocPose2AFieldDelegate = lazyWithTrack { root.find<TextField>("ocPose2AField") }
    private val ocPose2BFieldDelegate = lazyWithTrack { root.find<TextField>("ocPose2BField") }
    private val ocPose2CFieldDelegate = lazyWithTrack { root.find<TextField>("ocPose2CField") }

    /**
     * Slot 3 follows the same pattern, with 3 in every id.
     */
    private val ocPose3TitledPaneDelegate = lazyWithTrack { root.find<TitledPane>("ocPose3TitledPane") }
    private val btnOCPose3GetPoseDelegate = lazyWithTrack { root.find<Button>("btnOCPose3GetPose") }
    private val btnOCPose3MoveToDelegate = lazyWithTrack {root.find<Button>("btnOCPose3MoveTo")}
    private val btnOCPose3ResetDelegate = lazyWithTrack {root.find<Button>("btnOCPose3Reset")}
    private val ocPose3XFieldDelegate = lazyWithTrack { root.find<UnitField<Millimeter, TextField>>("ocPose3XField") }
    private val ocPose3XSymbolDelegate = lazyWithTrack {root.find<Text>("ocPose3XSymbol")}
    private val ocPose3YFieldDelegate = lazyWithTrack { root.find<UnitField<Millimeter, TextField>>("ocPose3YField") }
    private val ocPose3YSymbolDelegate = lazyWithTrack {root.find<Text>("ocPose3YSymbol")}
    private val ocPose3ZFieldDelegate = lazyWithTrack { root.find<UnitField<Millimeter, TextField>>("ocPose3ZField") }
    private val ocPose3ZSymbolDelegate = lazyWithTrack {root.find<Text>("ocPose3ZSymbol")}
    private val ocPose3AFieldDelegate = lazyWithTrack { root.find<TextField>("ocPose3AField") }
    private val ocPose3BFieldDelegate = lazyWithTrack { root.find<TextField>("ocPose3BField") }
    private val ocPose3CFieldDelegate = lazyWithTrack { root.find<TextField>("ocPose3CField") }

    /**
     * Slot 4 follows the same pattern, with 4 in every id. Its ids begin with ocPose4, while the
     * standalone B and C fields near the top use pose4 with no prefix, so the two sets are
     * distinct nodes.
     */
    private val ocPose4TitledPaneDelegate = lazyWithTrack { root.find<TitledPane>("ocPose4TitledPane") }
    private val btnOCPose4GetPoseDelegate = lazyWithTrack { root.find<Button>("btnOCPose4GetPose") }
    private val btnOCPose4MoveToDelegate = lazyWithTrack {root.find<Button>("btnOCPose4MoveTo")}
    private val btnOCPose4ResetDelegate = lazyWithTrack {root.find<Button>("btnOCPose4Reset")}
    private val ocPose4XFieldDelegate = lazyWithTrack { root.find<UnitField<Millimeter, TextField>>("ocPose4XField") }
    private val ocPose4XSymbolDelegate = lazyWithTrack {root.find<Text>("ocPose4XSymbol")}
    private val ocPose4YFieldDelegate = lazyWithTrack { root.find<UnitField<Millimeter, TextField>>("ocPose4YField") }
    private val ocPose4YSymbolDelegate = lazyWithTrack {root.find<Text>("ocPose4YSymbol")}
    private val ocPose4ZFieldDelegate = lazyWithTrack { root.find<UnitField<Millimeter, TextField>>("ocPose4ZField") }
    private val ocPose4ZSymbolDelegate = lazyWithTrack {root.find<Text>("ocPose4ZSymbol")}
    private val ocPose4AFieldDelegate = lazyWithTrack { root.find<TextField>("ocPose4AField") }
    private val ocPose4BFieldDelegate = lazyWithTrack { root.find<TextField>("ocPose4BField") }
    private val ocPose4CFieldDelegate = lazyWithTrack { root.find<TextField>("ocPose4CField") }


    /**
     * The calculation button sits outside the four pose slots and is looked up on its own.
     */
    private val btnTcpCalcDelegate = lazyWithTrack { root.find<Button>("btnTcpCalc") }

    /**
     * Each delegated property declares the same type as its delegate's lookup, so reading it
     * returns the control already cast.
     */
    private val pose4BField: TextField by pose4BFieldDelegate
    private val pose4CField: TextField by pose4CFieldDelegate
    private val fxOrientationCalcEnable: CheckBox by fxOrientationCalcEnableDelegate


    /**
     * The accordion property gives access to the container that holds the four titled panes below.
     */
    private val ocReferencePoseAccordion: Accordion by ocReferencePoseAccordionDelegate

    /**
     * Each property from here reads through the delegate declared above with the same name plus
     * Delegate. Because the delegate is fixed at construction, giving it a new value later is not
     * possible: the fields are val.
     */
    private val ocPose1TitledPane: TitledPane by ocPose1TitledPaneDelegate
    private val btnOCPose1GetPose: Button by btnOCPose1GetPoseDelegate
    /**
     * No type is written for the MoveTo and Reset properties, so the compiler infers Button from
     * the delegate. Changing the type argument in that delegate's find call changes this
     * property's type too.
     */
    private val btnOCPose1MoveTo by btnOCPose1MoveToDelegate
    private val btnOCPose1Reset by btnOCPose1ResetDelegate
    /**
     * Reading a coordinate property returns the UnitField wrapper, not a bare TextField, so
     * callers work through the wrapper's own members.
     */
    private val ocPose1XField: UnitField<Millimeter, TextField> by ocPose1XFieldDelegate
    private val ocPose1XSymbol: Text by ocPose1XSymbolDelegate
    private val ocPose1YField: UnitField<Millimeter, TextField> by ocPose1YFieldDelegate
    private val ocPose1YSymbol: Text by ocPose1YSymbolDelegate
    private val ocPose1ZField: UnitField<Millimeter, TextField> by ocPose1ZFieldDelegate
    private val ocPose1ZSymbol: Text by ocPose1ZSymbolDelegate
    /**
     * The angle properties return the TextField directly, so their text is read and written
     * without any unit handling.
     */
    private val ocPose1AField: TextField by ocPose1AFieldDelegate
    private val ocPose1BField: TextField by ocPose1BFieldDelegate
    private val ocPose1CField: TextField by ocPose1CFieldDelegate

    private val ocPose2TitledPane: TitledPane by ocPose2TitledPaneDelegate
    private val btnOCPose2GetPose: Button by btnOCPose2GetPoseDelegate
    private val btnOCPose2MoveTo by btnOCPose2MoveToDelegate
    private val btnOCPose2Reset by btnOCPose2ResetDelegate
    private val ocPose2XField: UnitField<Millimeter, TextField> by ocPose2XFieldDelegate
    private val ocPose2XSymbol: Text by ocPose2XSymbolDelegate
    private val ocPose2YField: UnitField<Millimeter, TextField> by ocPose2YFieldDelegate
    private val ocPose2YSymbol: Text by ocPose2YSymbolDelegate
    private val ocPose2ZField: UnitField<Millimeter, TextField> by ocPose2ZFieldDelegate
    private val ocPose2ZSymbol: Text by ocPose2ZSymbolDelegate
    private val ocPose2AField: TextField by ocPose2AFieldDelegate
    private val ocPose2BField: TextField by ocPose2BFieldDelegate
    private val ocPose2CField: TextField by ocPose2CFieldDelegate

    private val ocPose3TitledPane: TitledPane by ocPose3TitledPaneDelegate
    private val btnOCPose3GetPose: Button by btnOCPose3GetPoseDelegate
    private val btnOCPose3MoveTo by btnOCPose3MoveToDelegate
    private val btnOCPose3Reset by btnOCPose3ResetDelegate
    private val ocPose3XField: UnitField<Millimeter, TextField> by ocPose3XFieldDelegate
    private val ocPose3XSymbol: Text by ocPose3XSymbolDelegate
    private val ocPose3YField: UnitField<Millimeter, TextField> by ocPose3YFieldDelegate
    private val ocPose3YSymbol: Text by ocPose3YSymbolDelegate
    private val ocPose3ZField: UnitField<Millimeter, TextField> by ocPose3ZFieldDelegate
    private val ocPose3ZSymbol: Text by ocPose3ZSymbolDelegate
    private val ocPose3AField: TextField by ocPose3AFieldDelegate
    private val ocPose3BField: TextField by ocPose3BFieldDelegate
    private val ocPose3CField: TextField by ocPose3CFieldDelegate

    /**
     * Slot 4's properties mirror slot 1's one for one. Keeping each delegate paired with the
     * property that has the same base name is what keeps every control bound to the right node.
     */
    private val ocPose4TitledPane: TitledPane by ocPose4TitledPaneDelegate
    private val btnOCPose4GetPose: Button by btnOCPose4GetPoseDelegate
    private val btnOCPose4MoveTo by btnOCPose4MoveToDelegate
    private val btnOCPose4Reset by btnOCPose4ResetDelegate
    private val ocPose4XField: UnitField<Millimeter, TextField> by ocPose4XFieldDelegate
    private val ocPose4XSymbol: Text by ocPose4XSymbolDelegate
    private val ocPose4YField: UnitField<Millimeter, TextField> by ocPose4YFieldDelegate
    private val ocPose4YSymbol: Text by ocPose4YSymbolDelegate
    private val ocPose4ZField: UnitField<Millimeter, TextField> by ocPose4ZFieldDelegate
    private val ocPose4ZSymbol: Text by ocPose4ZSymbolDelegate
    private val ocPose4AField: TextField by ocPose4AFieldDelegate
    private val ocPose4BField: TextField by ocPose4BFieldDelegate
    private val ocPose4CField: TextField by ocPose4CFieldDelegate

    /**
     * The last property reads the calculation button through its delegate, just like every other
     * control in this class.
     */
    private val btnTcpCalc: Button by btnTcpCalcDelegate

}
