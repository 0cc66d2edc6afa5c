/*
 * Suspend callback that copies the first two stored input signals into the view's editable
 * inputSignal1 and inputSignal2 properties, leaving later entries unused. It then binds
 * newInputOutputSignals to a binding that zimmerHcr03EditViewOnDock6Lambda1Lambda1 rebuilds
 * whenever any of the seven listed properties changes.
 */
package controller

import tornadofx.nonNullObjectBinding

class zimmerHcr03EditViewOnDock6Lambda1(val parent: zimmerHcr03EditViewOnDock6) : suspend () -> Unit {
    override suspend fun invoke() {
        // Only indexes 0 and 1 are handled, so with a single stored signal, inputSignal2 keeps
        // whatever value it held before.
        for (inputSignalWithData in parent.view.inputOutputSignals.inputSignals.withIndex()) {
            if (inputSignalWithData.index == 0) {
                parent.view.inputSignal1.name.value = inputSignalWithData.value.name
                parent.view.inputSignal1.action.value = inputSignalWithData.value.action
            } else if (inputSignalWithData.index == 1) {
                parent.view.inputSignal2.name.value = inputSignalWithData.value.name
                parent.view.inputSignal2.action.value = inputSignalWithData.value.action
            }
        }
        // Rebuild the edited signals whenever any of the inputs changes
        parent.view.newInputOutputSignals.bind(nonNullObjectBinding(parent.view.inputSignal1.name,
            parent.view.inputSignal1.action,
            parent.view.inputSignal2.name,
            parent.view.inputSignal2.action,
            parent.view.changeCheck,
            parent.view.planesCount,
            parent.view.modbusIP,
            op = { zimmerHcr03EditViewOnDock6Lambda1Lambda1(this@zimmerHcr03EditViewOnDock6Lambda1)(this) }
        ))
    }
}
