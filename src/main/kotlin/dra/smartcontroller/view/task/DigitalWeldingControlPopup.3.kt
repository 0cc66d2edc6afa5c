/*
 * Declares, for one popup view built on BaseFragment, a typed reference to each of its JavaFX
 * controls: three tabs, condition and status fields, three sensing readouts, ten option rows and
 * four adjustment groups. Every control is reached in two steps. First, a private delegate object
 * is made by calling fx with a string id that matches the property's name. Then a property reads
 * through that delegate using Kotlin's by. The class defines no methods or handlers, so any
 * behaviour lives in code that reads its internal members. Delegates are declared above the
 * properties that use them, because Kotlin evaluates each by expression in declaration order.
 */
package dra.smartcontroller.view.task

import dra.engine.unit.extensions.CentiMeterPerMinute
import dra.engine.unit.extensions.UnitField
import dra.fx.view.BaseFragment
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.Tab
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.VBox

/**
 * The class body consists only of property declarations; every fx call runs once, as a property
 * initializer, when an instance is constructed.
 */
class DigitalWeldingControlPopup : BaseFragment() {

    /**
     * Each delegate pairs a control type with the id string passed to fx, and the type argument
     * fixes what the matching property returns, so a Tab delegate cannot back a Label property.
     */
    private val tabMonitoringDelegate = fx<Tab>("tabMonitoring")
    private val tabSetupTestDelegate = fx<Tab>("tabSetupTest")
    private val tabInfoMessageDelegate = fx<Tab>("tabInfoMessage")

    /**
     * The condition-name Labels and the status TextField are plain JavaFX types with no unit
     * wrapper, unlike the move speed fields further down.
     */
    private val contentsRootSetupDelegate = fx<AnchorPane>("contentsRootSetup")
    private val fxWeldingConditionNameDelegate = fx<Label>("fxWeldingConditionName")
    private val fxWeavingConditionNameDelegate = fx<Label>("fxWeavingConditionName")
    private val fxWeldingStatusDelegate = fx<TextField>("fxWeldingStatus")

    /**
     * Sensing readouts come in pairs, one each for voltage, WFSpeed and current; in every pair the
     * lbl-prefixed member is a Label and the fx-prefixed member is a TextField.
     */
    private val lblVoltageSensingValueDelegate = fx<Label>("lblVoltageSensingValue")
    private val fxVoltageSensingValueDelegate = fx<TextField>("fxVoltageSensingValue")
    private val lblWFSpeedSensingValueDelegate = fx<Label>("lblWFSpeedSensingValue")
    private val fxWFSpeedSensingValueDelegate = fx<TextField>("fxWFSpeedSensingValue")
    private val lblCurrentSensingValueDelegate = fx<Label>("lblCurrentSensingValue")
    private val fxCurrentSensingValueDelegate = fx<TextField>("fxCurrentSensingValue")

    /**
     * Ten option rows, numbered 1 to 10, each a triple of Labels named plain, Value and Uint. The
     * Uint spelling appears identically in the id string and in the property name, so keep both in
     * step when renaming.
     */
    private val lblWeldingOptions1Delegate = fx<Label>("lblWeldingOptions1")
    private val lblWeldingOptions1ValueDelegate = fx<Label>("lblWeldingOptions1Value")
    private val lblWeldingOptions1UintDelegate = fx<Label>("lblWeldingOptions1Uint")
    private val lblWeldingOptions2Delegate = fx<Label>("lblWeldingOptions2")
    private val lblWeldingOptions2ValueDelegate = fx<Label>("lblWeldingOptions2Value")
    private val lblWeldingOptions2UintDelegate = fx<Label>("lblWeldingOptions2Uint")
    private val lblWeldingOptions3Delegate = fx<Label>("lblWeldingOptions3")
    private val lblWeldingOptions3ValueDelegate = fx<Label>("lblWeldingOptions3Value")
    private val lblWeldingOptions3UintDelegate = fx<Label>("lblWeldingOptions3Uint")
    private val lblWeldingOptions4Delegate = fx<Label>("lblWeldingOptions4")
    private val lblWeldingOptions4ValueDelegate = fx<Label>("lblWeldingOptions4Value")
    private val lblWeldingOptions4UintDelegate = fx<Label>("lblWeldingOptions4Uint")
    private val lblWeldingOptions5Delegate = fx<Label>("lblWeldingOptions5")
    private val lblWeldingOptions5ValueDelegate = fx<Label>("lblWeldingOptions5Value")
    private val lblWeldingOptions5UintDelegate = fx<Label>("lblWeldingOptions5Uint")
    private val lblWeldingOptions6Delegate = fx<Label>("lblWeldingOptions6")
    private val lblWeldingOptions6ValueDelegate = fx<Label>("lblWeldingOptions6Value")
    private val lblWeldingOptions6UintDelegate = fx<Label>("lblWeldingOptions6Uint")
    private val lblWeldingOptions7Delegate = fx<Label>("lblWeldingOptions7")
    private val lblWeldingOptions7ValueDelegate = fx<Label>("lblWeldingOptions7Value")
    private val lblWeldingOptions7UintDelegate = fx<Label>("lblWeldingOptions7Uint")
    private val lblWeldingOptions8Delegate = fx<Label>("lblWeldingOptions8")
    private val lblWeldingOptions8ValueDelegate = fx<Label>("lblWeldingOptions8Value")
    private val lblWeldingOptions8UintDelegate = fx<Label>("lblWeldingOptions8Uint")
    private val lblWeldingOptions9Delegate = fx<Label>("lblWeldingOptions9")
    private val lblWeldingOptions9ValueDelegate = fx<Label>("lblWeldingOptions9Value")
    private val lblWeldingOptions9UintDelegate = fx<Label>("lblWeldingOptions9Uint")
    private val lblWeldingOptions10Delegate = fx<Label>("lblWeldingOptions10")
    private val lblWeldingOptions10ValueDelegate = fx<Label>("lblWeldingOptions10Value")
    private val lblWeldingOptions10UintDelegate = fx<Label>("lblWeldingOptions10Uint")

    /**
     * The voltage correction group has a VBox, a name Label, reset and increment-edit Buttons,
     * increment, origin and adjusted TextFields, min/max and unit Labels, and minus and plus
     * Buttons. The WFSpeed and dynamic correction groups repeat this layout, except that their
     * unit Label ids end in MinMaxUnit rather than Unit.
     */
    private val fxVoltageCorrectionVBoxDelegate = fx<VBox>("fxVoltageCorrectionVBox")
    private val lblVoltageCorrectionNameDelegate = fx<Label>("lblVoltageCorrectionName")
    private val btnVoltageCorrectionResetDelegate = fx<Button>("btnVoltageCorrectionReset")
    private val fxVoltageCorrectionIncrementDelegate = fx<TextField>("fxVoltageCorrectionIncrement")
    private val btnVoltageCorrectionIncrementEditDelegate = fx<Button>("btnVoltageCorrectionIncrementEdit")
    private val fxVoltageCorrectionOriginDelegate = fx<TextField>("fxVoltageCorrectionOrigin")
    private val fxVoltageCorrectionAdjDelegate = fx<TextField>("fxVoltageCorrectionAdj")
    private val lblVoltageCorrectionMinMaxDelegate = fx<Label>("lblVoltageCorrectionMinMax")
    private val lblVoltageCorrectionUnitDelegate = fx<Label>("lblVoltageCorrectionUnit")
    private val btnVoltageCorrectionMinusDelegate = fx<Button>("btnVoltageCorrectionMinus")
    private val btnVoltageCorrectionPlusDelegate = fx<Button>("btnVoltageCorrectionPlus")

    /**
     * The WFSpeed group has the same eleven-control shape as voltage correction. Adding a control
     * to one group does not add it to the others, since each control needs its own delegate and
     * its own property.
     */
    private val fxWFSpeedVBoxDelegate = fx<VBox>("fxWFSpeedVBox")
    private val lblWFSpeedNameDelegate = fx<Label>("lblWFSpeedName")
    private val btnWFSpeedResetDelegate = fx<Button>("btnWFSpeedReset")
    private val fxWFSpeedIncrementDelegate = fx<TextField>("fxWFSpeedIncrement")
    private val btnWFSpeedIncrementEditDelegate = fx<Button>("btnWFSpeedIncrementEdit")
    private val fxWFSpeedOriginDelegate = fx<TextField>("fxWFSpeedOrigin")
    private val fxWFSpeedAdjDelegate = fx<TextField>("fxWFSpeedAdj")
    private val lblWFSpeedMinMaxDelegate = fx<Label>("lblWFSpeedMinMax")
    private val lblWFSpeedMinMaxUnitDelegate = fx<Label>("lblWFSpeedMinMaxUnit")
    private val btnWFSpeedMinusDelegate = fx<Button>("btnWFSpeedMinus")
    private val btnWFSpeedPlusDelegate = fx<Button>("btnWFSpeedPlus")

    /**
     * Dynamic correction is the third of the matching groups; like all the delegates above, these
     * are created during construction of the fragment instance.
     */
    private val fxDynamicCorrectionVBoxDelegate = fx<VBox>("fxDynamicCorrectionVBox")
    private val lblDynamicCorrectionNameDelegate = fx<Label>("lblDynamicCorrectionName")
    private val btnDynamicCorrectionResetDelegate = fx<Button>("btnDynamicCorrectionReset")
    private val fxDynamicCorrectionIncrementDelegate = fx<TextField>("fxDynamicCorrectionIncrement")
    private val btnDynamicCorrectionIncrementEditDelegate = fx<Button>("btnDynamicCorrectionIncrementEdit")
    private val fxDynamicCorrectionOriginDelegate = fx<TextField>("fxDynamicCorrectionOrigin")
    private val fxDynamicCorrectionAdjDelegate = fx<TextField>("fxDynamicCorrectionAdj")
    private val lblDynamicCorrectionMinMaxDelegate = fx<Label>("lblDynamicCorrectionMinMax")
    private val lblDynamicCorrectionMinMaxUnitDelegate = fx<Label>("lblDynamicCorrectionMinMaxUnit")
    private val btnDynamicCorrectionMinusDelegate = fx<Button>("btnDynamicCorrectionMinus")
    private val btnDynamicCorrectionPlusDelegate = fx<Button>("btnDynamicCorrectionPlus")

    /**
     * The three tabs are internal, so other code in the same module can reach them directly; apart
     * from them, only the increment fields are exposed beyond private.
     */
    internal val tabMonitoring: Tab by tabMonitoringDelegate
    internal val tabSetupTest: Tab by tabSetupTestDelegate
    internal val tabInfoMessage: Tab by tabInfoMessageDelegate

    /**
     * Each property below stores only its delegate, and every read calls that delegate's getValue,
     * so the node is always obtained through the delegate created above.
     */
    private val contentsRootSetup: AnchorPane by contentsRootSetupDelegate
    private val fxWeldingConditionName: Label by fxWeldingConditionNameDelegate
    private val fxWeavingConditionName: Label by fxWeavingConditionNameDelegate
    private val fxWeldingStatus: TextField by fxWeldingStatusDelegate

    /**
     * The readout properties follow the same order as their delegates: for voltage, WFSpeed and
     * current, a Label comes first and then a TextField.
     */
    private val lblVoltageSensingValue: Label by lblVoltageSensingValueDelegate
    private val fxVoltageSensingValue: TextField by fxVoltageSensingValueDelegate
    private val lblWFSpeedSensingValue: Label by lblWFSpeedSensingValueDelegate
    private val fxWFSpeedSensingValue: TextField by fxWFSpeedSensingValueDelegate
    private val lblCurrentSensingValue: Label by lblCurrentSensingValueDelegate
    private val fxCurrentSensingValue: TextField by fxCurrentSensingValueDelegate

    /**
     * Option rows are grouped by row number, separated by blank lines. Inside each triple the
     * order is the plain name Label, then Value, then Uint, matching the delegate order.
     */
    private val lblWeldingOptions1: Label by lblWeldingOptions1Delegate
    private val lblWeldingOptions1Value: Label by lblWeldingOptions1ValueDelegate
    private val lblWeldingOptions1Uint: Label by lblWeldingOptions1UintDelegate

    private val lblWeldingOptions2: Label by lblWeldingOptions2Delegate
    private val lblWeldingOptions2Value: Label by lblWeldingOptions2ValueDelegate
    private val lblWeldingOptions2Uint: Label by lblWeldingOptions2UintDelegate

    private val lblWeldingOptions3: Label by lblWeldingOptions3Delegate
    private val lblWeldingOptions3Value: Label by lblWeldingOptions3ValueDelegate
    private val lblWeldingOptions3Uint: Label by lblWeldingOptions3UintDelegate

    private val lblWeldingOptions4: Label by lblWeldingOptions4Delegate
    private val lblWeldingOptions4Value: Label by lblWeldingOptions4ValueDelegate
    private val lblWeldingOptions4Uint: Label by lblWeldingOptions4UintDelegate

    private val lblWeldingOptions5: Label by lblWeldingOptions5Delegate
    private val lblWeldingOptions5Value: Label by lblWeldingOptions5ValueDelegate
    private val lblWeldingOptions5Uint: Label by lblWeldingOptions5UintDelegate

    private val lblWeldingOptions6: Label by lblWeldingOptions6Delegate
    private val lblWeldingOptions6Value: Label by lblWeldingOptions6ValueDelegate
    private val lblWeldingOptions6Uint: Label by lblWeldingOptions6UintDelegate

    private val lblWeldingOptions7: Label by lblWeldingOptions7Delegate
    private val lblWeldingOptions7Value: Label by lblWeldingOptions7ValueDelegate
    private val lblWeldingOptions7Uint: Label by lblWeldingOptions7UintDelegate

    private val lblWeldingOptions8: Label by lblWeldingOptions8Delegate
    private val lblWeldingOptions8Value: Label by lblWeldingOptions8ValueDelegate
    private val lblWeldingOptions8Uint: Label by lblWeldingOptions8UintDelegate

    private val lblWeldingOptions9: Label by lblWeldingOptions9Delegate
    private val lblWeldingOptions9Value: Label by lblWeldingOptions9ValueDelegate
    private val lblWeldingOptions9Uint: Label by lblWeldingOptions9UintDelegate

    private val lblWeldingOptions10: Label by lblWeldingOptions10Delegate
    private val lblWeldingOptions10Value: Label by lblWeldingOptions10ValueDelegate
    private val lblWeldingOptions10Uint: Label by lblWeldingOptions10UintDelegate

    /**
     * In the voltage correction group, the container VBox has its own reference, separate from its
     * children. Code that works on the group as a whole and code that touches a single field
     * therefore use different properties.
     */
    private val fxVoltageCorrectionVBox: VBox by fxVoltageCorrectionVBoxDelegate
    private val lblVoltageCorrectionName: Label by lblVoltageCorrectionNameDelegate
    private val btnVoltageCorrectionReset: Button by btnVoltageCorrectionResetDelegate
    /**
     * Increment is the only member of this group made internal. Module code can read or set this
     * TextField while the Buttons, origin and adjusted fields stay private.
     */
    internal val fxVoltageCorrectionIncrement: TextField by fxVoltageCorrectionIncrementDelegate
    private val btnVoltageCorrectionIncrementEdit: Button by btnVoltageCorrectionIncrementEditDelegate
    private val fxVoltageCorrectionOrigin: TextField by fxVoltageCorrectionOriginDelegate
    private val fxVoltageCorrectionAdj: TextField by fxVoltageCorrectionAdjDelegate
    private val lblVoltageCorrectionMinMax: Label by lblVoltageCorrectionMinMaxDelegate
    private val lblVoltageCorrectionUnit: Label by lblVoltageCorrectionUnitDelegate
    private val btnVoltageCorrectionMinus: Button by btnVoltageCorrectionMinusDelegate
    private val btnVoltageCorrectionPlus: Button by btnVoltageCorrectionPlusDelegate

    private val fxWFSpeedVBox: VBox by fxWFSpeedVBoxDelegate
    private val lblWFSpeedName: Label by lblWFSpeedNameDelegate
    private val btnWFSpeedReset: Button by btnWFSpeedResetDelegate
    /**
     * As with voltage correction, only the increment TextField of the WFSpeed group is internal;
     * its origin, adjusted and min/max controls remain private.
     */
    internal val fxWFSpeedIncrement: TextField by fxWFSpeedIncrementDelegate
    private val btnWFSpeedIncrementEdit: Button by btnWFSpeedIncrementEditDelegate
    private val fxWFSpeedOrigin: TextField by fxWFSpeedOriginDelegate
    private val fxWFSpeedAdj: TextField by fxWFSpeedAdjDelegate
    private val lblWFSpeedMinMax: Label by lblWFSpeedMinMaxDelegate
    private val lblWFSpeedMinMaxUnit: Label by lblWFSpeedMinMaxUnitDelegate
    private val btnWFSpeedMinus: Button by btnWFSpeedMinusDelegate
    private val btnWFSpeedPlus: Button by btnWFSpeedPlusDelegate
    
    
    /**
     * The dynamic correction group has the same eleven controls. Its increment field below is
     * internal, like the increment fields of the other two groups.
     */
    private val fxDynamicCorrectionVBox: VBox by fxDynamicCorrectionVBoxDelegate
    private val lblDynamicCorrectionName: Label by lblDynamicCorrectionNameDelegate
    private val btnDynamicCorrectionReset: Button by btnDynamicCorrectionResetDelegate
    internal val fxDynamicCorrectionIncrement: TextField by fxDynamicCorrectionIncrementDelegate
    private val btnDynamicCorrectionIncrementEdit: Button by btnDynamicCorrectionIncrementEditDelegate
    private val fxDynamicCorrectionOrigin: TextField by fxDynamicCorrectionOriginDelegate
    private val fxDynamicCorrectionAdj: TextField by fxDynamicCorrectionAdjDelegate
    private val lblDynamicCorrectionMinMax: Label by lblDynamicCorrectionMinMaxDelegate
    private val lblDynamicCorrectionMinMaxUnit: Label by lblDynamicCorrectionMinMaxUnitDelegate
    private val btnDynamicCorrectionMinus: Button by btnDynamicCorrectionMinusDelegate
    private val btnDynamicCorrectionPlus: Button by btnDynamicCorrectionPlusDelegate

    /**
     * The move speed group differs from the three above: it has no name Label. Its increment,
     * origin and adjusted fields are also declared as UnitField<CentiMeterPerMinute, TextField>
     * rather than bare TextFields, so the unit type is part of their declared type.
     */
    private val fxMoveSpeedVBox: VBox by fxMoveSpeedVBoxDelegate
    private val btnMoveSpeedReset: Button by btnMoveSpeedResetDelegate
    /**
     * This field is internal like the other increment fields. A reader gets the UnitField wrapper,
     * not the TextField itself, so any access to the node goes through UnitField.
     */
    internal val fxMoveSpeedIncrement: UnitField<CentiMeterPerMinute, TextField> by fxMoveSpeedIncrementDelegate
    private val btnMoveSpeedIncrementEdit: Button by btnMoveSpeedIncrementEditDelegate
    /**
     * The origin and adjusted fields share the CentiMeterPerMinute type parameter with the
     * increment field, so all three carry the same unit type.
     */
    private val fxMoveSpeedOrigin: UnitField<CentiMeterPerMinute, TextField> by fxMoveSpeedOriginDelegate
    private val fxMoveSpeedAdj: UnitField<CentiMeterPerMinute, TextField> by fxMoveSpeedAdjDelegate
    /**
     * Min/max and its unit are plain Labels here too, so of the move speed controls only the three
     * text fields carry the CentiMeterPerMinute type.
     */
    private val lblMoveSpeedMinMax: Label by lblMoveSpeedMinMaxDelegate
    private val lblMoveSpeedMinMaxUnit: Label by lblMoveSpeedMinMaxUnitDelegate
    /**
     * Minus and plus end the group, matching the order used in the voltage correction, WFSpeed and
     * dynamic correction groups.
     */
    private val btnMoveSpeedMinus: Button by btnMoveSpeedMinusDelegate
    private val btnMoveSpeedPlus: Button by btnMoveSpeedPlusDelegate
   
}
