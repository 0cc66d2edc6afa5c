/*
 * Shows the templated warning message through the popup view.
 */
package dra.smartcontroller.view.task

import dra.common.template

/**
 * Process the "Tab" Warning
 */
internal suspend fun AbstractTaskEditView.tabProcessWarning() {
	popupView.warningMessage(template["MSG_PROG_VAL_077"]);
}
