/*
 * Resets the part count, refreshes the shown count and closes the info tooltip.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.engine.repository.InstallationVariableRepository

import javafx.event.ActionEvent

import tornadofx.hide

/**
 * Inner method that reset parts count.<br>
 * */
internal suspend fun CobosolPopupView.resetPartsCount(event: ActionEvent) {
    controller.resetPartCount()
    // Falls back to "0" when the stored variable is absent.
    environmentInfo.partsCount.set(InstallationVariableRepository.getVariable("System_part_count")?.variable ?: "0")
    vboxTooltipInfo.hide()
}
