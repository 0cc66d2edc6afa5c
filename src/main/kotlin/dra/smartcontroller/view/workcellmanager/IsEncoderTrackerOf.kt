package dra.smartcontroller.view.workcellmanager

import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.peripherals.conveyor.ConveyorTracker

/**
 * ### Is encoder tracker of
 *
 * Check the [item] is an encoder tracker of [owner] or not
 *
 * @param item the item that will be check
 * @param owner the encoder item the tracker refers to
 * @return true if [item] is an encoder tracker of [owner] or false when not
 */
internal fun WorkCellManagerCategoryView.isEncoderTrackerOf(owner: WorkcellItem, item: WorkcellItem): Boolean {
    // Matching is by owner id, not identity; any item that is not a ConveyorTracker gives false.
    return item is ConveyorTracker && item.encoderItem == owner.id
}
