/*
 * A file-private predicate that passes only workcell items whose enable flag is true.
 */
package dra.smartcontroller.view.home

import dra.dsl.workcell.WorkcellItem

private val IsEnabledWorkcellItem: (WorkcellItem) -> Boolean = { it.enable }
