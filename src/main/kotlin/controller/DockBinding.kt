/*
 * Loads an existing port set's signals and flange type into the view, then binds newIoType to a
 * port set that is rebuilt whenever the observed port strings or flange type change.
 */
package controller

import dra.dsl.workcell.IoPortSet
import dra.dsl.workcell.WorkcellIoType
import dra.wci.model.model.SimpleIOSignals
import dra.wci.model.model.SimpleSignal
import org.funktionale.either.Disjunction
import tornadofx.objectBinding

suspend fun schunkCoactEditView.bindNewIoType() {
    if (this.ioPortSet.ioSignals.outputSignals.any()) {
        this.ioPortSet.ioSignals.outputSignals.forEach {
            // Each signal is cast to SimpleSignal, so any other subtype throws ClassCastException.
            setOutPort(it as SimpleSignal)
        }
    }
    if (this.ioPortSet.ioSignals.inputSignals.any()) {

        this.ioPortSet.ioSignals.inputSignals.forEach {
            setInPort(it as SimpleSignal)
        }
    }
    this.flangeType.set(this.ioPortSet.flangeType)

    // The binding recomputes when any of these seven observables changes.
    this.newIoType.bind(this.outputPortGraspStr.objectBinding(
        this.outputPortReleaseStr,
        this.outputPortShutdownStr,
        this.outputPortRectifyStr,
        this.inputPortGraspStr,
        this.inputPortReleaseStr,
        this.flangeType
    ) {
        // The rebuilt port set carries empty input and output lists, so the observed strings only
        // trigger recomputation.
        val ouSignals = arrayListOf<SimpleSignal>()
        val inSignals = arrayListOf<SimpleSignal>()
        val ioSignals = SimpleIOSignals(inSignals, ouSignals)

        // Every other field is copied from ioPortSet unchanged.
        val ioPortSetNew = ioPortSet.copy(

            ioPortType = WorkcellIoType.Flange,
            flangeType = flangeTypeItem.value,
            ioSignals = ioSignals

        )
        // The result is always the right side of the Disjunction, never the String case.
        Disjunction.right<String, IoPortSet>(ioPortSetNew)
    })
}
