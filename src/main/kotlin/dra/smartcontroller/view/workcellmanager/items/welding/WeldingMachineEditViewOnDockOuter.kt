package dra.smartcontroller.view.workcellmanager.items.welding

/**
 * The welding machine editor whose models the onDock binding (OnDockBindingLambda) reads.
 */
class WeldingMachineEditViewOnDock(val view: WeldingMachineEditView)
