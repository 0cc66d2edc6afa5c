package dra.smartcontroller.view.status

import dra.fx.fx
import javafx.scene.control.Label
import javafx.scene.control.TextField
import tornadofx.toggleClass

class NewIOTestView : IOTestView() {

    val analogOutputView1 = AnalogOutputView(analogOutputValue1, 0, isStatusView)
    val analogOutputView2 = AnalogOutputView(analogOutputValue2, 1, isStatusView)

    private val analogOutputMonitorView1 = AnalogOutputMonitorView(analogOutputValueMonitor1, 0, isStatusView)
    private val analogOutputMonitorView2 = AnalogOutputMonitorView(analogOutputValueMonitor2, 1, isStatusView)

    val analogInputView1 = AnalogInputView(analogInputValue1, 0, isStatusView)
    val analogInputView2 = AnalogInputView(analogInputValue2, 1, isStatusView)

    private val flangeSupplyVoltageTypeX: Label by fxid()
    val flangeanalogInputView1 = FlangeAnalogInputView(flangeanalogInputValue1, 0, isStatusView)
    val flangeanalogInputView2 = FlangeAnalogInputView(flangeanalogInputValue2, 1, isStatusView)
    val flangeanalogInputView3 = FlangeAnalogInputView(flangeanalogInputValue3, 2, isStatusView)
    val flangeanalogInputView4 = FlangeAnalogInputView(flangeanalogInputValue4, 3, isStatusView)
    val flangeanalogInputView5 = FlangeAnalogInputView(flangeanalogInputValue5, 0, isStatusView)
    val flangeanalogInputView6 = FlangeAnalogInputView(flangeanalogInputValue6, 1, isStatusView)

    private val fAnalogInputName1: TextField by fxid()
    private val fAnalogInputName2: TextField by fxid()
    private val fAnalogInputName3: TextField by fxid()
    private val fAnalogInputName4: TextField by fxid()
    private val fAnalogInputName5: TextField by fxid()
    private val fAnalogInputName6: TextField by fxid()

    private val analogOutputName1: TextField by fxid()
    private val analogOutputName2: TextField by fxid()

    private val analogInputName1: TextField by fxid()
    private val analogInputName2: TextField by fxid()

    val analogOutputLabel: ArrayList<Label>
    val analogOutputView: ArrayList<AnalogOutputView>
    val analogInputLabel: ArrayList<Label>
    val analogInputView: ArrayList<AnalogInputView>
    val flangeAnalogInputView: ArrayList<FlangeAnalogInputView>

    /**
     * Maps value linearly onto 0..1 over the type's range, e.g. min 4, max 20, value 12 gives (12
     * - 4) / 16 = 0.5. Any value at or below zero gives 0.0, whatever min is. If max equals min,
     * the Double division gives Infinity or NaN instead of throwing.
     */
    private fun calcAnalogValue(value: Double, it: AnalogType): Double {
        return (if (value <= 0) 0.0 else value - it.min) / (it.max - it.min)
    }

    override fun initAnalogSignal() {
        fx {
            analogOutputView1.initSignal()
            analogOutputView2.initSignal()

            analogOutputMonitorView1.initSignal()
            analogOutputMonitorView2.initSignal()

            analogInputView1.initSignal()
            analogInputView2.initSignal()

            // Labels and views are matched to robotInfo entries by position. Each list needs at
            // least as many entries as analogoutputInfo, or indexing throws.
            robotInfo.analogoutputInfo.forEachIndexed { index, analogOutput ->
                analogOutputLabel[index].toggleClass("on2", (analogOutput.value.inputData > analogOutputView[index].type.value.min))
            }

            robotInfo.analoginputInfo.forEachIndexed { index, analogOutput ->
                analogInputLabel[index].toggleClass("on2", (analogOutput.value.inputData > analogInputView[index].type.value.min))
            }

            // Sets the type selector back to each view's current type after initSignal.
            analogInputView1.analogType.selectionModel.select(analogInputView1.type.value)
            analogInputView2.analogType.selectionModel.select(analogInputView2.type.value)
        }
        ioAliasDataController.load.value = true
    }

    override fun initFlangeAnalogSignal() {
        fx {
            flangeanalogInputView1.initSignal()
            flangeanalogInputView2.initSignal()
            flangeanalogInputView3.initSignal()
            flangeanalogInputView4.initSignal()
            flangeanalogInputView5.initSignal()
            flangeanalogInputView6.initSignal()

            flangeanalogInputView1.analogType.selectionModel.select(flangeanalogInputView1.type.value)
            flangeanalogInputView2.analogType.selectionModel.select(flangeanalogInputView2.type.value)

            flangeanalogInputView3.analogType.selectionModel.select(flangeanalogInputView3.type.value)
            flangeanalogInputView4.analogType.selectionModel.select(flangeanalogInputView4.type.value)

            flangeanalogInputView5.analogType.selectionModel.select(flangeanalogInputView5.type.value)
            flangeanalogInputView6.analogType.selectionModel.select(flangeanalogInputView6.type.value)
        }
    }

    // Nudges each analog output value up and back down so that change listeners fire.
    fun raiseValueChangeEvent() {
        // Every write is a real change, so listeners fire twice per view. Because the value is
        // re-read before subtracting, the final value is the stored value +0.01 -0.01, which in
        // Double arithmetic may differ slightly from the starting value.
        var temp = analogOutputView1.value.value
        temp += 0.01
        analogOutputView1.value.value = temp

        temp = analogOutputView1.value.value
        temp -= 0.01
        analogOutputView1.value.value = temp

        temp = analogOutputView2.value.value
        temp += 0.01
        analogOutputView2.value.value = temp

        temp = analogOutputView2.value.value
        temp -= 0.01
        analogOutputView2.value.value = temp

        temp = analogOutputMonitorView1.value.value
        temp += 0.01
        analogOutputMonitorView1.value.value = temp

        temp = analogOutputMonitorView1.value.value
        temp -= 0.01
        analogOutputMonitorView1.value.value = temp

        temp = analogOutputMonitorView2.value.value
        temp += 0.01
        analogOutputMonitorView2.value.value = temp

        temp = analogOutputMonitorView2.value.value
        temp -= 0.01
        analogOutputMonitorView2.value.value = temp
    }

}
