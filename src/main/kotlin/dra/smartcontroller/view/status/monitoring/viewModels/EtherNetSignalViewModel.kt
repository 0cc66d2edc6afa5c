/*
 * Adapts an EtherNet signal for monitoring by binding its group and information text from the
 * wrapped item. On init it reads the current value from robotInfo, then hands off to the base
 * init. The information text picks the direction from whether it contains "Input", and the index
 * from its last space-separated token.
 */
package dra.smartcontroller.view.status.monitoring.viewModels

import dra.smartcontroller.view.status.monitoring.models.EtherNetGroup
import dra.smartcontroller.view.status.monitoring.models.EtherNetSignal
import dra.smartcontroller.view.status.monitoring.models.Signal
import javafx.beans.property.ObjectProperty
import javafx.beans.property.Property
import tornadofx.bind

class EtherNetSignalViewModel(property: ObjectProperty<EtherNetSignal>) : BaseSignalViewModel(property as ObjectProperty<Signal>) {
    /**
     * The safe cast yields null when no item is set, so the bound property then has nothing to
     * follow.
     */
    val group: Property<EtherNetGroup> = bind { (item as EtherNetSignal?)?.groupProperty }
    val information: Property<String> = bind { (item as EtherNetSignal?)?.informationProperty }

    /**
     * For example, "Bit Input 3" gives 3; a non-numeric last token throws NumberFormatException.
     */
    fun String.toIndex() = this.split(" ").last().toInt()

    override fun init() {
        var resVal = 0f
        when (group.value) {
            EtherNetGroup.Bit -> {
                information.value.let {
                    // Any text without "Input", including other casing, reads from the output
                    // array.
                    resVal = if (it.contains("Input"))
                        @Suppress("USELESS_CAST")
                        (robotInfo.gprBitInput[it.toIndex()] as Number).toInt().toFloat()
                    else
                        @Suppress("USELESS_CAST")
                        (robotInfo.gprBitOutput[it.toIndex()] as Number).toInt().toFloat()
                }
            }
            EtherNetGroup.Integer -> {
                information.value.let {
                    resVal = if (it.contains("Input"))
                        @Suppress("USELESS_CAST")
                        (robotInfo.gprIntInput[it.toIndex()] as Number).toInt().toFloat()
                    else
                        @Suppress("USELESS_CAST")
                        (robotInfo.gprIntOutput[it.toIndex()] as Number).toInt().toFloat()
                }
            }
            EtherNetGroup.Float -> {
                information.value.let {
                    resVal = if (it.contains("Input"))
                        robotInfo.gprFloatInput[it.toIndex()].toFloat()
                    else
                        robotInfo.gprFloatOutput[it.toIndex()].toFloat()
                }
            }
            else -> {
            }
        }
        // A group that matches no branch, including null, leaves resValue at 0.
        resValue = resVal
        // resValue is assigned before the base init runs, so that init sees the value read here.
        super.init()
    }
}
