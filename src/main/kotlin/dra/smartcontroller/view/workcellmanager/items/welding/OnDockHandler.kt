package dra.smartcontroller.view.workcellmanager.items.welding

/**
 * The analog welding machine editor whose models the onDock output binding reads.
 */
class OnDockHandler(val view: AnalogWeldingMachineEditView)
