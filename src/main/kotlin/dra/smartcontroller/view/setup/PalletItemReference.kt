/*
 * Holds a reflective getter for CobosolFragmentModel's nullable palletItem, typed as WorkcellItem.
 */
package dra.smartcontroller.view.setup

import dra.dsl.workcell.WorkcellItem
import kotlin.reflect.KProperty1

internal val palletItemReference: KProperty1<CobosolFragmentModel, WorkcellItem?> = CobosolFragmentModel::palletItem
