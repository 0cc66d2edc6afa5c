/*
 * Gives BRContext.backupWeldingConditions the path "/tmp/" first, then the WorkcellItem, unlike
 * backupTask's order.
 */
package dra.smartcontroller.view.setup

import dra.dsl.workcell.WorkcellItem

suspend fun backupWeldingConditions(
    item: WorkcellItem
) {
    BRContext.backupWeldingConditions("/tmp/",
                                      item)
}
