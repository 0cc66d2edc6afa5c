/*
 * Holds a reflective getter for CobosolFragmentModel's nullable machine2Item, typed as
 * WorkcellItem.
 */
package dra.smartcontroller.view.setup

import dra.dsl.workcell.WorkcellItem
import kotlin.reflect.KProperty1

internal val machine2ItemReference: KProperty1<CobosolFragmentModel, WorkcellItem?> = CobosolFragmentModel::machine2Item
