/*
 * Suspending helper that shows template entry MSG_WORKCELL_VAL_077 via popupView.warningMessage.
 */
package dra.node.statement

import dra.common.template

internal suspend fun RepeatViewModel.validateWarning() {
    popupView.warningMessage(
        template["MSG_WORKCELL_VAL_077"]
    )
}
