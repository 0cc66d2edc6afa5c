/*
 * A predicate that rejects SmartVisionCamera instances, subclasses included, and accepts any other
 * workcell item.
 */
package dra.smartcontroller.view.home

import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera

internal val IsNotSmartVisionCamera: (WorkcellItem) -> Boolean = { it !is SmartVisionCamera }
