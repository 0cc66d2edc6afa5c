package dra.smartcontroller.view.setup

import dra.fx.view.BaseView
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.ProgressBar
import javafx.scene.layout.Pane
import javafx.scene.layout.VBox

/**
 * Every control is bound by passing its quoted id string to lookup, not the property name.
 * Changing an id means changing the same id in the layout.
 */
class NewProcessButtonPopup : BaseView() {
    private val taskIcon by lookup<Pane>("mTaskIcon")
    private val currentTask by lookup<Label>("mCurrentTask")
    private val totalTime by lookup<Label>("mTotalTime")
    private val totalCount by lookup<Label>("mTotalCount")
    private val averageCycleTime by lookup<Label>("mAverageCycleTime")

    /**
     * The id here is "mTcPane", not "mTcpPane"; renaming this property leaves the bound id
     * unchanged.
     */
    private val tcpPane by lookup<VBox>("mTcPane")
    private val toolWeightPane by lookup<VBox>("mToolWeightPane")
    private val toolShapePane by lookup<VBox>("mToolShapePane")
    private val collision by lookup<Label>("mCollision")

    private val forcePane by lookup<VBox>("mForcePane")
    private val forceX by lookup<Label>("mFx")
    private val forceY by lookup<Label>("mFy")
    private val forceZ by lookup<Label>("mFz")
    private val forceCoordType by lookup<ComboBox<String>>("mForceCoordType")

    /**
     * Sixteen digital output labels, numbered 1 to 16 in both property name and id
     * ("mOL1".."mOL16"), with no index 0.
     */
    private val digitalOutput1 by lookup<Label>("mOL1")
    private val digitalOutput2 by lookup<Label>("mOL2")
    private val digitalOutput3 by lookup<Label>("mOL3")
    private val digitalOutput4 by lookup<Label>("mOL4")
    private val digitalOutput5 by lookup<Label>("mOL5")
    private val digitalOutput6 by lookup<Label>("mOL6")
    private val digitalOutput7 by lookup<Label>("mOL7")
    private val digitalOutput8 by lookup<Label>("mOL8")
    private val digitalOutput9 by lookup<Label>("mOL9")
    private val digitalOutput10 by lookup<Label>("mOL10")
    private val digitalOutput11 by lookup<Label>("mOL11")
    private val digitalOutput12 by lookup<Label>("mOL12")
    private val digitalOutput13 by lookup<Label>("mOL13")
    private val digitalOutput14 by lookup<Label>("mOL14")
    private val digitalOutput15 by lookup<Label>("mOL15")
    private val digitalOutput16 by lookup<Label>("mOL16")

    /**
     * Four flange output labels, ids "mFOL1".."mFOL4", separate from the sixteen digital outputs.
     */
    private val flangeOutput1 by lookup<Label>("mFOL1")
    private val flangeOutput2 by lookup<Label>("mFOL2")
    private val flangeOutput3 by lookup<Label>("mFOL3")
    private val flangeOutput4 by lookup<Label>("mFOL4")

    /**
     * Each analog channel is a group of one bar, a value text, min, max and unit label that share
     * one index.
     */
    private val fxAnalogOutputValue1 by lookup<ProgressBar>("mAnalogOutputValue1")
    private val fxAnalogOutputValue2 by lookup<ProgressBar>("mAnalogOutputValue2")
    private val analogOutputValueText1 by lookup<Label>("mAnalogOutputValueText1")
    private val analogOutputValueText2 by lookup<Label>("mAnalogOutputValueText2")
    private val analogOutputMin1 by lookup<Label>("mAnalogOutputMin1")
    private val analogOutputMax1 by lookup<Label>("mAnalogOutputMax1")
    private val analogOutputMin2 by lookup<Label>("mAnalogOutputMin2")
    private val analogOutputMax2 by lookup<Label>("mAnalogOutputMax2")
    private val analogOutputUnit1 by lookup<Label>("mAnalogOutputUnit1")
    private val analogOutputUnit2 by lookup<Label>("mAnalogOutputUnit2")


    /**
     * Sixteen digital input labels, ids "mI1".."mI16", matching the output numbering.
     */
    private val digitalInput1 by lookup<Label>("mI1")
    private val digitalInput2 by lookup<Label>("mI2")
    private val digitalInput3 by lookup<Label>("mI3")
    private val digitalInput4 by lookup<Label>("mI4")
    private val digitalInput5 by lookup<Label>("mI5")
    private val digitalInput6 by lookup<Label>("mI6")
    private val digitalInput7 by lookup<Label>("mI7")
    private val digitalInput8 by lookup<Label>("mI8")
    private val digitalInput9 by lookup<Label>("mI9")
    private val digitalInput10 by lookup<Label>("mI10")
    private val digitalInput11 by lookup<Label>("mI11")
    private val digitalInput12 by lookup<Label>("mI12")
    private val digitalInput13 by lookup<Label>("mI13")
    private val digitalInput14 by lookup<Label>("mI14")
    private val digitalInput15 by lookup<Label>("mI15")
    private val digitalInput16 by lookup<Label>("mI16")

    /**
     * Analog input bar ids carry an "mF" prefix ("mFAnalogInputValue1"), while the analog output
     * bar ids above do not ("mAnalogOutputValue1"), so the two sets cannot be built from one
     * pattern.
     */
    private val fxAnalogInputValue1 by lookup<ProgressBar>("mFAnalogInputValue1")
    private val fxAnalogInputValue2 by lookup<ProgressBar>("mFAnalogInputValue2")
    private val analogInputValueText1 by lookup<Label>("mAnalogInputValueText1")
    private val analogInputValueText2 by lookup<Label>("mAnalogInputValueText2")
    private val analogInputMin1 by lookup<Label>("mAnalogInputMin1")
    private val analogInputMax1 by lookup<Label>("mAnalogInputMax1")
    private val analogInputMin2 by lookup<Label>("mAnalogInputMin2")
    private val analogInputMax2 by lookup<Label>("mAnalogInputMax2")
    private val analogInputUnit1 by lookup<Label>("mAnalogInputUnit1")
    private val analogInputUnit2 by lookup<Label>("mAnalogInputUnit2")

    /**
     * Flange analog input bar ids use the "mFlangeFx" prefix, unlike their text, min, max and unit
     * labels, which use "mFlangeAnalog".
     */
    private val flangefxAnalogInputValue1 by lookup<ProgressBar>("mFlangeFxAnalogInputValue1")
    private val flangefxAnalogInputValue2 by lookup<ProgressBar>("mFlangeFxAnalogInputValue2")
    private val flangeanalogInputValueText1 by lookup<Label>("mFlangeAnalogInputValueText1")
    private val flangeanalogInputValueText2 by lookup<Label>("mFlangeAnalogInputValueText2")
    private val flangeanalogInputMin1 by lookup<Label>("mFlangeAnalogInputMin1")
    private val flangeanalogInputMax1 by lookup<Label>("mFlangeAnalogInputMax1")
    private val flangeanalogInputMin2 by lookup<Label>("mFlangeAnalogInputMin2")
    private val flangeanalogInputMax2 by lookup<Label>("mFlangeAnalogInputMax2")
    private val flangeanalogInputUnit1 by lookup<Label>("mFlangeAnalogInputUnit1")
    private val flangeanalogInputUnit2 by lookup<Label>("mFlangeAnalogInputUnit2")

    /**
     * Flange analog numbering runs on from the first pair, so this group is channels 3 and 4, not
     * a second 1 and 2.
     */
    private val flangefxAnalogInputValue3 by lookup<ProgressBar>("mFlangeFxAnalogInputValue3")
    private val flangefxAnalogInputValue4 by lookup<ProgressBar>("mFlangeFxAnalogInputValue4")
    private val flangeanalogInputValueText3 by lookup<Label>("mFlangeAnalogInputValueText3")
    private val flangeanalogInputValueText4 by lookup<Label>("mFlangeAnalogInputValueText4")
    private val flangeanalogInputMin3 by lookup<Label>("mFlangeAnalogInputMin3")
    private val flangeanalogInputMax3 by lookup<Label>("mFlangeAnalogInputMax3")
    private val flangeanalogInputMin4 by lookup<Label>("mFlangeAnalogInputMin4")
    private val flangeanalogInputMax4 by lookup<Label>("mFlangeAnalogInputMax4")
    private val flangeanalogInputUnit3 by lookup<Label>("mFlangeAnalogInputUnit3")
    private val flangeanalogInputUnit4 by lookup<Label>("mFlangeAnalogInputUnit4")

    /**
     * Channels 5 and 6 close the six flange analog inputs, which matches the six label ids below.
     */
    private val flangefxAnalogInputValue5 by lookup<ProgressBar>("mFlangeFxAnalogInputValue5")
    private val flangefxAnalogInputValue6 by lookup<ProgressBar>("mFlangeFxAnalogInputValue6")
    private val flangeanalogInputValueText5 by lookup<Label>("mFlangeAnalogInputValueText5")
    private val flangeanalogInputValueText6 by lookup<Label>("mFlangeAnalogInputValueText6")
    private val flangeanalogInputMin5 by lookup<Label>("mFlangeAnalogInputMin5")
    private val flangeanalogInputMax5 by lookup<Label>("mFlangeAnalogInputMax5")
    private val flangeanalogInputMin6 by lookup<Label>("mFlangeAnalogInputMin6")
    private val flangeanalogInputMax6 by lookup<Label>("mFlangeAnalogInputMax6")
    private val flangeanalogInputUnit5 by lookup<Label>("mFlangeAnalogInputUnit5")
    private val flangeanalogInputUnit6 by lookup<Label>("mFlangeAnalogInputUnit6")

    /**
     * These ids spell "label" in lower case ("mFlangeAnalogInputlabel1"), unlike the camel-cased
     * ids around them.
     */
    private val flangeanalogInputlabel1 by lookup<Label>("mFlangeAnalogInputlabel1")
    private val flangeanalogInputlabel2 by lookup<Label>("mFlangeAnalogInputlabel2")
    private val flangeanalogInputlabel3 by lookup<Label>("mFlangeAnalogInputlabel3")
    private val flangeanalogInputlabel4 by lookup<Label>("mFlangeAnalogInputlabel4")
    private val flangeanalogInputlabel5 by lookup<Label>("mFlangeAnalogInputlabel5")
    private val flangeanalogInputlabel6 by lookup<Label>("mFlangeAnalogInputlabel6")


    private val flangeInput1 by lookup<Label>("mFIL1")
    private val flangeInput2 by lookup<Label>("mFIL2")
    private val flangeInput3 by lookup<Label>("mFIL3")
    private val flangeInput4 by lookup<Label>("mFIL4")

    /**
     * The ids "mLabelV" and "mVoltageLabelY" follow neither property name, so search the layout by
     * id rather than by property.
     */
    private val VoltageLabel by lookup<Label>("mLabelV")
    private val flangeSupplyVoltageTypeY by lookup<Label>("mVoltageLabelY")
}
