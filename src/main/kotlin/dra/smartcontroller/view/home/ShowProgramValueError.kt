/*
 * Shows the template text for MSG_PROG_VAL_091 as an error through HomeController's popup view.
 */
package dra.smartcontroller.view.home

import dra.common.template

private suspend fun HomeController.showProgramValueError() {
    popupView.errorMessage(message = template["MSG_PROG_VAL_091"])
}
