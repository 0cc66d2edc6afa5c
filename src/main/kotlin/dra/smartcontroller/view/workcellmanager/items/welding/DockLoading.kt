/*
 * Copies the confirmation flag and parameter list of each of eight interface sections from the
 * view's current parameter item into the view's matching setting models. The whole copy runs
 * inside the view's loading wrapper. Because load is a suspend function, the caller must already
 * be in a coroutine.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import tornadofx.toObservable

/**
 * Keeps no state of its own, so every read and write goes through the view.
 */
class DockLoading(private val view: DigitalWeldingMachineView) {

    suspend fun load() {
        // Sections are copied five R2M first, then three M2R, and each sets isConfirm before
        // itemList.
        view.loading {
            view.robotProcessControlR2MModel.isConfirm.value =
                view.parameter.item.robotProcessControlR2M.isConfirm
            // itemList is reassigned rather than having its contents changed, so anything still
            // holding the previous list reference keeps the previous list.
            view.robotProcessControlR2MModel.itemList =
                view.parameter.item.robotProcessControlR2M.parameters.toObservable()

            view.weldingModeR2MModel.isConfirm.value =
                view.parameter.item.weldingModeR2M.isConfirm
            view.weldingModeR2MModel.itemList =
                view.parameter.item.weldingModeR2M.parameters.toObservable()

            view.testSignalR2MModel.isConfirm.value =
                view.parameter.item.testSignalR2M.isConfirm
            view.testSignalR2MModel.itemList =
                view.parameter.item.testSignalR2M.parameters.toObservable()

            view.weldingConditionR2MModel.isConfirm.value =
                view.parameter.item.weldingConditionR2M.isConfirm
            view.weldingConditionR2MModel.itemList =
                view.parameter.item.weldingConditionR2M.parameters.toObservable()

            view.weldingOptionsR2MModel.isConfirm.value =
                view.parameter.item.weldingOptionsR2M.isConfirm
            view.weldingOptionsR2MModel.itemList =
                view.parameter.item.weldingOptionsR2M.parameters.toObservable()

            // The M2R sections follow the same two-step pattern as the R2M ones above.
            view.robotProcessControlM2RModel.isConfirm.value =
                view.parameter.item.robotProcessControlM2R.isConfirm
            view.robotProcessControlM2RModel.itemList =
                view.parameter.item.robotProcessControlM2R.parameters.toObservable()

            view.monitoringM2RModel.isConfirm.value =
                view.parameter.item.monitoringM2R.isConfirm
            view.monitoringM2RModel.itemList =
                view.parameter.item.monitoringM2R.parameters.toObservable()

            view.othersM2RModel.isConfirm.value =
                view.parameter.item.othersM2R.isConfirm
            view.othersM2RModel.itemList =
                view.parameter.item.othersM2R.parameters.toObservable()
        }
    }
}
