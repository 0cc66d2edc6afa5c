package dra.smartcontroller.view.workcellmanager.items.welding

/**
 * What SendPacketCoroutine starts from: the digital welding machine view whose loading indicator
 * runs while the stored machine's interface packets go to the controller.
 */
class LoadingStarter(val view: DigitalWeldingMachineView)
