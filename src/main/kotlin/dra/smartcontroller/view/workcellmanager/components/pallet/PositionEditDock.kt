/*
 * Loads the stored pallet position into the edit view's properties when the view is docked, then
 * ties the edited result to those properties. Each field and each of the 18 pose components is
 * copied into its own property first. After that, newPalletPosition is bound so it is recomputed
 * by PositionEditValidator when the listed properties change. The coordinate listener is attached
 * last.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import tornadofx.nonNullObjectBinding

internal class PositionEditDock(private val view: WorkcellBasicPalletAdvancedPositionEditView) {

    /**
     * All the work runs inside view.loading. Within it, every name below resolves against the view
     * through the with block.
     */
    suspend fun onDock() = view.loading {

        with(view) {

            // Values are set before the binding is created, so the binding's first evaluation
            // already sees the stored position rather than the view's earlier contents.
            rows.value = palletPosition.rows
            cols.value = palletPosition.cols
            stack.value = palletPosition.stack
            thickness.value = palletPosition.thickness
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

            // Here rows is passed as the binding's receiver and the remaining 23 properties as
            // dependencies. The validator then yields either an error text or a new position each
            // time one of them changes.
            newPalletPosition.bind(nonNullObjectBinding(rows,
                            cols,
                            stack,
                            thickness,
                            palletType,
                            coordinate,
                            pose1.x,
                            pose1.y,
                            pose1.z,
                            pose1.a,
                            pose1.b,
                            pose1.c,
                            pose2.x,
                            pose2.y,
                            pose2.z,
                            pose2.a,
                            pose2.b,
                            pose2.c,
                            pose3.x,
                            pose3.y,
                            pose3.z,
                            pose3.a,
                            pose3.b,
                            pose3.c,
                            op = PositionEditValidator(this@with)))

            // Because the listener is added after coordinate.value is set above, loading the
            // stored coordinate does not notify it.
            coordinate.addListener(coordinateListener)
        }
    }
}
