/*
 * Deletes the system log rows ticked in the view's table once the user confirms, then clears the
 * table and fires the search control; with nothing ticked it shows an info message instead.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.engine.database.ctx
import dra.engine.database.jooq.Tables

import javafx.event.ActionEvent

internal class DeleteSelectedHandler (
    private val view: SetupSystemLogView
) {
    suspend operator fun invoke(event: ActionEvent) {
        val data = view.table.items

        // Counted first so the confirmation is only asked when at least one row is ticked.
        var nSelectCnt = 0
        for (item in data) {
            if (item.selected) {
                nSelectCnt++
            }
        }

        when (nSelectCnt > 0) {
            true -> when (view.popupView.confirmationOk(template["MSG_COM_CFM_003"])) {
                true -> {
                    for (item in data) {
                        when (item.selected) {
                            // One delete per ticked row, matched by its record id; unticked rows
                            // are skipped.
                            true -> ctx.deleteFrom(Tables.SYSTEM_LOG)
                                .where(Tables.SYSTEM_LOG.ID.eq(item.record.id))
                                .execute()
                            false -> {}
                        }
                    }
                    view.table.items.clear()
                    view.search.fire()
                    view.search.fire()
                }
                false -> {}
            }
            false -> view.popupView.infoMessage(template["MSG_COM_VAL_009"])
        }
    }
}
