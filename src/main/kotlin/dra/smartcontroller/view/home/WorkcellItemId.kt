/*
 * A file-private mapping from a workcell item to its UUID id.
 */
package dra.smartcontroller.view.home

import dra.dsl.workcell.WorkcellItem
import java.util.UUID

private val WorkcellItemId: (WorkcellItem) -> UUID = { it.id }
