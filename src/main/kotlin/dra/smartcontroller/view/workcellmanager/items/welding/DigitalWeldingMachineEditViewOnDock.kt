/*
 * Prepares the digital welding machine edit view when it is docked. Each of the eight setting
 * interfaces of the machine passed in as parameter.item is loaded into its matching table model.
 * newItem is then bound so that it holds a copy of that machine rebuilt from the models' current
 * state. The five R2M and three M2R interfaces follow one pattern, so adding an interface means
 * changing the initValues calls, the binding's dependency list and the copy arguments together.
 * The workspace change flag is cleared first and raised again by the binding, and
 * checkInterfaceSetting and model.initUsedDataAddr run only after the models are loaded and the
 * binding is in place.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.SettingInterface

import org.funktionale.either.Disjunction

import tornadofx.nonNullObjectBinding

/**
 * Every use casts parameter.item to DigitalWeldingMachine, so docking with any other item type
 * throws ClassCastException at the first cast, before any model is filled.
 */
internal fun DigitalWeldingMachineEditView.onDockSetup(){

    // Cleared before the models are loaded so that a freshly docked view starts out unchanged; the
    // binding below sets it to true.
    workspaceController.isChange.set(false)

    // Robot-to-machine interfaces: each call pairs one interface of the machine with the model
    // whose isDirty, isConfirm and itemList the binding later reads.
    initValues((parameter.item as DigitalWeldingMachine).robotProcessControlR2M, model.robotProcessControlR2MModel)
    initValues((parameter.item as DigitalWeldingMachine).weldingModeR2M, model.weldingModeR2MModel)
    initValues((parameter.item as DigitalWeldingMachine).testSignalR2M, model.testSignalR2MModel)
    initValues((parameter.item as DigitalWeldingMachine).weldingConditionR2M, model.weldingConditionR2MModel)
    initValues((parameter.item as DigitalWeldingMachine).weldingOptionsR2M, model.weldingOptionsR2MModel)

    // Machine-to-robot interfaces, loaded the same way; their models are the last three
    // dependencies of the binding.
    initValues((parameter.item as DigitalWeldingMachine).robotProcessControlM2R, model.robotProcessControlM2RModel)
    initValues((parameter.item as DigitalWeldingMachine).monitoringM2R, model.monitoringM2RModel)
    initValues((parameter.item as DigitalWeldingMachine).othersM2R, model.othersM2RModel)

    // Rebuild the edited machine whenever any interface table becomes dirty
    newItem.bind(
        nonNullObjectBinding(model.robotProcessControlR2MModel.isDirty,
            model.weldingModeR2MModel.isDirty,
            model.testSignalR2MModel.isDirty,
            model.weldingConditionR2MModel.isDirty,
            model.weldingOptionsR2MModel.isDirty,
            model.robotProcessControlM2RModel.isDirty,
            model.monitoringM2RModel.isDirty,
            model.othersM2RModel.isDirty
        ){
            // Runs on every recomputation of the binding, so any change of a dirty flag marks the
            // workspace as changed, even one that only clears a flag.
            workspaceController.isChange.set(true)

            // Each interface keeps its original name, always takes isConfirm from its model, and
            // takes the model's itemList only while that model is dirty. For example, if only the
            // welding mode table was edited, weldingModeR2M gets the edited itemList, while the
            // other seven keep their stored parameters but still pick up their models' isConfirm
            // values. All other machine fields come unchanged from the original through copy.
            Disjunction.right(
                (parameter.item as DigitalWeldingMachine).copy(
                    robotProcessControlR2M = SettingInterface(
                        name = (parameter.item as DigitalWeldingMachine).robotProcessControlR2M.name,
                        isConfirm = model.robotProcessControlR2MModel.isConfirm.value,
                        parameters = if (model.robotProcessControlR2MModel.isDirty.value) model.robotProcessControlR2MModel.itemList
                        else (parameter.item as DigitalWeldingMachine).robotProcessControlR2M.parameters
                    ),
                    weldingModeR2M = SettingInterface(
                        name = (parameter.item as DigitalWeldingMachine).weldingModeR2M.name,
                        isConfirm = model.weldingModeR2MModel.isConfirm.value,
                        parameters = if (model.weldingModeR2MModel.isDirty.value) model.weldingModeR2MModel.itemList
                        else (parameter.item as DigitalWeldingMachine).weldingModeR2M.parameters
                    ),
                    testSignalR2M = SettingInterface(
                        name = (parameter.item as DigitalWeldingMachine).testSignalR2M.name,
                        isConfirm = model.testSignalR2MModel.isConfirm.value,
                        parameters = if (model.testSignalR2MModel.isDirty.value) model.testSignalR2MModel.itemList
                        else (parameter.item as DigitalWeldingMachine).testSignalR2M.parameters
                    ),
                    weldingConditionR2M = SettingInterface(
                        name = (parameter.item as DigitalWeldingMachine).weldingConditionR2M.name,
                        isConfirm = model.weldingConditionR2MModel.isConfirm.value,
                        parameters = if (model.weldingConditionR2MModel.isDirty.value) model.weldingConditionR2MModel.itemList
                        else (parameter.item as DigitalWeldingMachine).weldingConditionR2M.parameters
                    ),
                    weldingOptionsR2M = SettingInterface(
                        name = (parameter.item as DigitalWeldingMachine).weldingOptionsR2M.name,
                        isConfirm = model.weldingOptionsR2MModel.isConfirm.value,
                        parameters = if (model.weldingOptionsR2MModel.isDirty.value) model.weldingOptionsR2MModel.itemList
                        else (parameter.item as DigitalWeldingMachine).weldingOptionsR2M.parameters
                    ),
                    robotProcessControlM2R = SettingInterface(
                        name = (parameter.item as DigitalWeldingMachine).robotProcessControlM2R.name,
                        isConfirm = model.robotProcessControlM2RModel.isConfirm.value,
                        parameters = if (model.robotProcessControlM2RModel.isDirty.value) model.robotProcessControlM2RModel.itemList
                        else (parameter.item as DigitalWeldingMachine).robotProcessControlM2R.parameters
                    ),
                    monitoringM2R = SettingInterface(
                        name = (parameter.item as DigitalWeldingMachine).monitoringM2R.name,
                        isConfirm = model.monitoringM2RModel.isConfirm.value,
                        parameters = if (model.monitoringM2RModel.isDirty.value) model.monitoringM2RModel.itemList
                        else (parameter.item as DigitalWeldingMachine).monitoringM2R.parameters
                    ),
                    othersM2R = SettingInterface(
                        name = (parameter.item as DigitalWeldingMachine).othersM2R.name,
                        isConfirm = model.othersM2RModel.isConfirm.value,
                        parameters = if (model.othersM2RModel.isDirty.value) model.othersM2RModel.itemList
                        else (parameter.item as DigitalWeldingMachine).othersM2R.parameters
                    ),
                )
            )
        }
    )

    // Runs after the models are filled and newItem is bound.
    checkInterfaceSetting()

    // Runs last, once every interface model has been loaded by initValues.
    model.initUsedDataAddr()
}
