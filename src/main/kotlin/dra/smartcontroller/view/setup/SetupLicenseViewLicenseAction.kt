/*
 * Checks the license typed into seven key fields and applies it with updateLicense once the user
 * confirms. Each failed format check warns and returns before LicenseManager is called, and the
 * validation result then chooses between a warning, a confirmation, or a password prompt followed
 * by confirmation.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.furcation.configuration
import dra.furcation.SmartController
import dra.license.LicenseManager
import dra.license.ValidResult

import javafx.event.ActionEvent

internal suspend fun SetupLicenseView.applyLicenseAction(event: ActionEvent) {

  val licenseStrBot = listOf(model.key1.value, model.key2.value, model.key3.value, model.key4.value, model.key5.value, model.key6.value)
  // If any of key1 to key6 passes LicenseKeyFilter, the whole entry is rejected.
  if (licenseStrBot.asSequence().filter(::LicenseKeyFilter).any()) {
    popupView.warningMessage(template["MSG_LICENSE_VAL_001"])
    return
  }

  val licenseStrTop = model.key7.value
  // key7 must be exactly four characters, so a three-character value is rejected.
  if (4 != licenseStrTop.length) {
    popupView.warningMessage(template["MSG_LICENSE_VAL_001"])
    return
  }

  val licenceStr = model.toLicense().joinToString("")

  LicenseManager.valid(licenceStr).let {
    when (it) {
      ValidResult.VALID -> {
        if (popupView.confirmationOk(template["MSG_LICENSE_VAL_002"])) {
          // update license
          updateLicense()
        }
      }
      ValidResult.DEVELOPMENT -> {
        val password = mutableListOf(configuration[SmartController.developmentPassword])
        val enteredPassword = popupView.confirmPasswordOkAddTitle(
          "Developer license. Please enter developer password to apply this license.",
          password,
          true
        )
        // A false prompt result ends the action before any confirmation or update.
        if (!enteredPassword) return
        if (popupView.confirmationOk(template["MSG_LICENSE_VAL_002"])) {
          // update license
          updateLicense()
        }
      }
      ValidResult.INVALID -> {
        popupView.warningMessage(template["MSG_LICENSE_VAL_001"])
      }
      ValidResult.NOT_SAME -> {
        // license serial and robot serial Not Same
        popupView.warningMessage("Not same Between Robot serial and license serial robot")
      }
      else -> {
      }
    }

  }

}
