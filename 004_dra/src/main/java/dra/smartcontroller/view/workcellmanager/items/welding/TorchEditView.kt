package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.Torch
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView

/**
 * Adds nothing itself; all editing behaviour is inherited, typed to Torch.
 */
class TorchEditView: BaseWorkcellItemEditView<Torch>() {
}
