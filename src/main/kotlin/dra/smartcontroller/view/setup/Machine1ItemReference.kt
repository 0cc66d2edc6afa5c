/*
 * Holds a reflective getter for CobosolFragmentModel's nullable machine1Item, typed as
 * WorkcellItem.
 */
package dra.smartcontroller.view.setup

import dra.dsl.workcell.WorkcellItem
import kotlin.reflect.KProperty1

internal val machine1ItemReference: KProperty1<CobosolFragmentModel, WorkcellItem?> = CobosolFragmentModel::machine1Item
