/*
 * Holds a reflective getter for CobosolFragmentModel's nullable gripper1Item, typed as
 * WorkcellItem.
 */
package dra.smartcontroller.view.setup

import dra.dsl.workcell.WorkcellItem
import kotlin.reflect.KProperty1

internal val gripper1ItemReference: KProperty1<CobosolFragmentModel, WorkcellItem?> = CobosolFragmentModel::gripper1Item
