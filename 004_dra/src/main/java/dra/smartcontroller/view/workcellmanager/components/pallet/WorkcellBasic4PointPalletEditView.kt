package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.dsl.workcell.WorkcellPallet4PointPosition

/**
 * Adds no overrides, so all editing behaviour comes from the base view, typed to 4-point
 * positions.
 */
class WorkcellBasic4PointPalletEditView : WorkcellPalletPositionEditView<WorkcellPallet4PointPosition>() {
}
