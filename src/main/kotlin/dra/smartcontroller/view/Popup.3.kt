/*
 * Extension functions on PopupView that open or close specific popups. Each opener hands a factory
 * to showPopup along with either the floating or the full container pusher, and returns
 * showPopup's Boolean result. Each closer scans the popups collection for one popup type and ends
 * every match. The matches are copied with toList first, so the loop does not walk the live
 * collection while popups are being closed.
 */
package dra.smartcontroller.view

import dra.common.view.PopupView
import dra.node.common.GlobalVariablePopup
import dra.node.common.SystemVariablePopup
import dra.smartcontroller.simulator.AbstractHomeTaskRunner
import dra.smartcontroller.view.home.HomeController
import dra.smartcontroller.view.setup.RobotUpdateIntegrationPopup
import dra.smartcontroller.view.setup.RobotUpdateMonitoringPopup
import dra.smartcontroller.view.setup.RobotUpdateProgressPopupView
import dra.smartcontroller.view.task.AbstractTaskEditController
import dra.smartcontroller.view.task.WeldingControlPopup
import dra.smartcontroller.view.workcellmanager.NotAvailableWCIPopup
import tornadofx.hide

// Closes the integration popups, hides the progress popups, then closes the monitoring popups.
suspend fun PopupView.closeIntegrationUpdatePopup() {
  popups.asSequence()
      .filterIsInstance<RobotUpdateIntegrationPopup>()
      .toList()
      .forEach { it.forceClose() }
  // Progress popups are only hidden, not force-closed, so they remain in popups after this runs.
  popups.asSequence()
      .filterIsInstance<RobotUpdateProgressPopupView>()
      .toList()
      .forEach { it.root.hide() }
  popups.asSequence()
      .filterIsInstance<RobotUpdateMonitoringPopup>()
      .toList()
      .forEach { it.forceClose() }
}

suspend fun PopupView.correctVersionsInfo(current: String): Boolean {
  return showPopup(floatingContainerPusher) {
    CorrectRobotVersionInfoPopup(it, current)
  }
}

suspend fun PopupView.inverterDetailInfoPopup(standard: String): Boolean {
  return showPopup(floatingContainerPusher) {
    InverterDetailInfoPopup(it, standard)
  }
}

suspend fun PopupView.notAvailableWCIPopup(): Boolean {
  // Unlike the info popups, this one uses the full container pusher.
  return showPopup(fullContainerPusher) {
    NotAvailableWCIPopup(it)
  }
}

suspend fun PopupView.closeNotAvailableWCIPopup() {
  popups.asSequence()
      .filterIsInstance<NotAvailableWCIPopup>()
      .toList()
      .forEach { it.forceClose() }
}

/**
 * Global and system variable popups are ended by sending false on their own channel rather than by
 * calling forceClose.
 */
suspend fun PopupView.closeGlobalVariablePopup() {
  popups.asSequence()
      .filterIsInstance<GlobalVariablePopup>()
      .toList()
      .forEach { it.channel.send(false) }
}

suspend fun PopupView.closeSystemVariablePopup() {
  popups.asSequence()
      .filterIsInstance<SystemVariablePopup>()
      .toList()
      .forEach { it.channel.send(false) }
}

suspend fun PopupView.flangeInfoPopup(): Boolean {
  return showPopup(floatingContainerPusher) {
    FlangeInfoViewPopup(it)
  }
}

suspend fun PopupView.flangeAseriseInfoPopup(): Boolean {
  return showPopup(floatingContainerPusher) {
    FlangeAseriseInfoViewPopup(it)
  }
}

suspend fun PopupView.weldingControlPopup(
    editController: AbstractTaskEditController?,
    homeController: HomeController?,
    taskRunner: AbstractHomeTaskRunner
): Boolean {
  // Either controller may be null and is passed through unchanged, while taskRunner is always
  // required.
  return showPopup(fullContainerPusher) {
    WeldingControlPopup(it, editController, homeController, taskRunner)
  }
}
