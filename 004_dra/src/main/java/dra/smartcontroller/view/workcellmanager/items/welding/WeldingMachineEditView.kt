package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.WeldingMachine
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView

/**
 * Empty body, so all editing behaviour comes from the base view, typed to WeldingMachine.
 */
@Deprecated("2차 용접부터 사용하지 않음")
class WeldingMachineEditView : BaseWorkcellItemEditView<WeldingMachine>() {
}
