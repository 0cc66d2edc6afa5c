/*
 * Fills the edit view's properties from its stored pallet position, then wires them so that
 * PalletPositionBinding recomputes newPalletPosition on each edit.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import tornadofx.nonNullObjectBinding

internal suspend fun WorkcellBasicPalletPositionEditView.loadPalletPosition() = this.loading {
    // All fields are set before the binding exists, so its first value reflects the loaded
    // position.
    rows.value = palletPosition.rows
    cols.value = palletPosition.cols
    palletType.value = palletPosition.palletType
    coordinate.value = palletPosition.coordinate
    pose1.x.value = palletPosition.pose1.x
    pose1.y.value = palletPosition.pose1.y
    pose1.z.value = palletPosition.pose1.z
    pose1.a.value = palletPosition.pose1.a
    pose1.b.value = palletPosition.pose1.b
    pose1.c.value = palletPosition.pose1.c
    pose2.x.value = palletPosition.pose2.x
    pose2.y.value = palletPosition.pose2.y
    pose2.z.value = palletPosition.pose2.z
    pose2.a.value = palletPosition.pose2.a
    pose2.b.value = palletPosition.pose2.b
    pose2.c.value = palletPosition.pose2.c
    pose3.x.value = palletPosition.pose3.x
    pose3.y.value = palletPosition.pose3.y
    pose3.z.value = palletPosition.pose3.z
    pose3.a.value = palletPosition.pose3.a
    pose3.b.value = palletPosition.pose3.b
    pose3.c.value = palletPosition.pose3.c
    // rows is the receiver handed to the op, which is why PalletPositionBinding takes a string
    // property. A change to any of the 22 properties re-runs validation, leaving newPalletPosition
    // with either a message or a position.
    newPalletPosition.bind(nonNullObjectBinding(rows, cols, palletType, coordinate,
        pose1.x, pose1.y, pose1.z, pose1.a, pose1.b, pose1.c,
        pose2.x, pose2.y, pose2.z, pose2.a, pose2.b, pose2.c,
        pose3.x, pose3.y, pose3.z, pose3.a, pose3.b, pose3.c,
        op = PalletPositionBinding(this)))
    // Added last, so the loading assignment to coordinate above does not fire it.
    coordinate.addListener(coordinateListener)
}
