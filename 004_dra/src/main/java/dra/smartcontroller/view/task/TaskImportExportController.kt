package dra.smartcontroller.view.task

import dra.common.view.PopupView
import dra.engine.IoController
import dra.smartcontroller.controller.WorkcellViewController
import dra.smartcontroller.view.LicenseController
import dra.smartcontroller.view.workcellmanager.items.welding.controller.WeldingController
import tornadofx.Controller

/**
 * TornadoFX resolves each injected component lazily on first access, from this controller's scope,
 * not at construction.
 */
class TaskImportExportController : Controller() {
    internal val popupView: PopupView by inject()
    internal val io: IoController by inject()
    private val license: LicenseController by inject()
    private val workcellViewController: WorkcellViewController by inject()
    private val weldingController: WeldingController by inject()

    internal var hasDuplicatedChannel = false
}
