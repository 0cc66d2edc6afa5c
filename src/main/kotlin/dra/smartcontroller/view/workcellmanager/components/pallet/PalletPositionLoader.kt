/*
 * Copies a stored circle pallet position into the edit view's editable properties, then keeps the
 * view's newPalletPosition bound to a value rebuilt from those properties on every edit. Load must
 * run once the view exists: it first seeds count, pallet type, coordinate and the three poses,
 * then installs the binding, and only then attaches the coordinate listener. The bound value is
 * either a validation message on the left or an updated copy of the original position on the
 * right.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.common.template
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellCirclePalletPosition
import org.funktionale.either.Disjunction
import tornadofx.get
import tornadofx.nonNullObjectBinding

internal class PalletPositionLoader(private val view: WorkcellCirclePalletPositionEditView) {
    /**
     * Runs the whole load inside view.loading, so the seeding, the binding and the listener are
     * all set up in one pass.
     */
    suspend fun load() {
        view.loading {
            with(view) {
                // Seeding happens before the binding is installed, so the binding's first
                // computation already sees the stored values.
                count.value = palletPosition.count

                palletType.value = palletPosition.palletType

                coordinate.value = palletPosition.coordinate

                // Each pose's six components (x, y, z, a, b, c) are copied one by one into the
                // matching pose property of the view.
                run {
                    pose1.x.value = palletPosition.pose1.x
                    pose1.y.value = palletPosition.pose1.y
                    pose1.z.value = palletPosition.pose1.z
                    pose1.a.value = palletPosition.pose1.a
                    pose1.b.value = palletPosition.pose1.b
                    pose1.c.value = palletPosition.pose1.c
                }

                run {
                    pose2.x.value = palletPosition.pose2.x
                    pose2.y.value = palletPosition.pose2.y
                    pose2.z.value = palletPosition.pose2.z
                    pose2.a.value = palletPosition.pose2.a
                    pose2.b.value = palletPosition.pose2.b
                    pose2.c.value = palletPosition.pose2.c
                }

                run {
                    pose3.x.value = palletPosition.pose3.x
                    pose3.y.value = palletPosition.pose3.y
                    pose3.z.value = palletPosition.pose3.z
                    pose3.a.value = palletPosition.pose3.a
                    pose3.b.value = palletPosition.pose3.b
                    pose3.c.value = palletPosition.pose3.c
                }

                // The binding depends on 21 properties, namely count, pallet type, coordinate and
                // six components for each of the three poses, so editing any of them recomputes
                // the result.
                newPalletPosition.bind(nonNullObjectBinding(count,
                    palletType, coordinate,
                    pose1.x, pose1.y, pose1.z, pose1.a, pose1.b, pose1.c,
                    pose2.x, pose2.y, pose2.z, pose2.a, pose2.b, pose2.c,
                    pose3.x, pose3.y, pose3.z, pose3.a, pose3.b, pose3.c
                ) {
                    // The poses are built from the current property values before validation, but
                    // they are used only if both checks pass.
                    val newPose1 = PosePoint(
                        x = pose1.x.get(),
                        y = pose1.y.get(),
                        z = pose1.z.get(),
                        a = pose1.a.get(),
                        b = pose1.b.get(),
                        c = pose1.c.get()
                    )
                    val newPose2 = PosePoint(
                        x = pose2.x.get(),
                        y = pose2.y.get(),
                        z = pose2.z.get(),
                        a = pose2.a.get(),
                        b = pose2.b.get(),
                        c = pose2.c.get()
                    )
                    val newPose3 = PosePoint(
                        x = pose3.x.get(),
                        y = pose3.y.get(),
                        z = pose3.z.get(),
                        a = pose3.a.get(),
                        b = pose3.b.get(),
                        c = pose3.c.get()
                    )

                    // The count must be a whole number from 1 to 100
                    if (count.value.toIntOrNull()?.let { it in 1..100 } != true) {
                        return@nonNullObjectBinding Disjunction.left<String, WorkcellCirclePalletPosition>(
                            template.get("MSG_COM_VAL_006", messages["W_TP_00161_01"], "1", "100")
                        )
                    }

                    // Every component of all three poses must parse as a float. For example,
                    // "12.5" passes, while "" or "1,5" returns this message.
                    if (listOf(pose1, pose2, pose3)
                            .flatMap { it.toList() }
                            .any { it.value.toFloatOrNull() == null }) {
                        return@nonNullObjectBinding Disjunction.left<String, WorkcellCirclePalletPosition>(
                            messages["W_TP_01168_01"]
                        )
                    }

                    // On success, copy keeps any other fields of the original position and
                    // replaces only the edited ones.
                    Disjunction.right<String, WorkcellCirclePalletPosition>(palletPosition.copy(
                        count = count.value,
                        palletType = palletType.value,
                        coordinate = coordinate.value,
                        pose1 = newPose1,
                        pose2 = newPose2,
                        pose3 = newPose3
                    ))
                })

                // The listener is attached after the coordinate has been seeded, so the initial
                // assignment does not fire it.
                coordinate.addListener(coordinateListener)

            }
        }
    }
}
