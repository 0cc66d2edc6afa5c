/*
 * Loads a stored rhombus pallet position into the view's editable properties, then derives a
 * validated result from them. Inside the loading block each property is first seeded from
 * palletPosition, then newPalletPosition is bound to a binding over all of them, and the
 * coordinate listener is attached last. The binding yields a left Disjunction holding one error
 * message for the first failing check, or a right holding a copy of palletPosition with the edited
 * values.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.common.template
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellRhombusPalletPosition
import dra.engine.unit.extensions.Millimeter
import org.funktionale.either.Disjunction
import tornadofx.get
import tornadofx.nonNullObjectBinding

internal suspend fun WorkcellRhombusPalletPositionEditView.onDock() {
    loading.invoke {
        // Seeding happens before the binding is created, so its first evaluation reflects the
        // stored position rather than empty fields.
        rows.value = palletPosition.rows
        cols.value = palletPosition.cols
        stack.value = palletPosition.stack
        thickness.value = palletPosition.thickness
        palletType.value = palletPosition.palletType
        coordinate.value = palletPosition.coordinate
        // Each pose is copied one component at a time (x, y, z, a, b, c) into its pose model's
        // properties.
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
        // The binding recomputes whenever any listed property changes, so a property left out of
        // this list would not refresh the result when edited. Checks run in order: rows, cols,
        // stack, thickness, then poses, and the first failure decides the message.
        newPalletPosition.bind(
            nonNullObjectBinding(rows,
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
                pose3.c
            ) {
                // Inside its own initializer the local pose1 is not yet in scope, so pose1 there
                // still means the pose model. After this line the name is shadowed, which is why
                // later code reaches the models through this@onDock. The PosePoint is built before
                // validation but used only on success.
                val pose1 = PosePoint(
                    x = pose1.x.value,
                    y = pose1.y.value,
                    z = pose1.z.value,
                    a = pose1.a.value,
                    b = pose1.b.value,
                    c = pose1.c.value
                )
                val pose2 = PosePoint(
                    x = pose2.x.value,
                    y = pose2.y.value,
                    z = pose2.z.value,
                    a = pose2.a.value,
                    b = pose2.b.value,
                    c = pose2.c.value
                )
                val pose3 = PosePoint(
                    x = pose3.x.value,
                    y = pose3.y.value,
                    z = pose3.z.value,
                    a = pose3.a.value,
                    b = pose3.b.value,
                    c = pose3.c.value
                )

                // A non-numeric text such as "abc" gives null and fails the same check as an
                // out-of-range value.
                val rows = rows.value.toIntOrNull()

                // The range is inclusive: "2" and "100" pass, while "1" or "101" return a left
                // whose message is filled with the field label and both bounds.
                if (rows == null || rows !in 2..100) {
                    return@nonNullObjectBinding Disjunction.left<String, WorkcellRhombusPalletPosition>(
                        template.get(
                            "MSG_COM_VAL_006",
                            messages["W_TP_00682_01"],
                            "2",
                            "100"
                        )
                    )
                }

                val cols = cols.value.toIntOrNull()

                // Columns use the same inclusive 2..100 range as rows.
                if (cols == null || cols !in 2..100) {
                    return@nonNullObjectBinding Disjunction.left<String, WorkcellRhombusPalletPosition>(
                        template.get(
                            "MSG_COM_VAL_006",
                            messages["W_TP_00132_01"],
                            "2",
                            "100"
                        )
                    )
                }

                val stack = stack.value.toIntOrNull()

                // Stack allows a single layer, so "1" passes here although it would fail the rows
                // or cols check.
                if (stack == null || stack !in 1..9999) {
                    return@nonNullObjectBinding Disjunction.left<String, WorkcellRhombusPalletPosition>(
                        template.get(
                            "MSG_COM_VAL_006",
                            messages["W_TP_01154_01"],
                            "1",
                            "9999"
                        )
                    )
                }

                // Thickness is parsed as a Double. The bounds are formatted through the Millimeter
                // converter only for the message text.
                val thickness = thickness.value.toDoubleOrNull()
                val minThickness = Millimeter.doubleConverter.toString(0.0)
                val maxThickness = Millimeter.doubleConverter.toString(1000.0)

                // Both ends are included: "0" and "1000" pass, while "1000.5" or "-1" fail.
                if (thickness == null || thickness !in 0.0..1000.0) {
                    return@nonNullObjectBinding Disjunction.left<String, WorkcellRhombusPalletPosition>(
                        template.get(
                            "MSG_COM_VAL_006",
                            (messages["W_TP_01155_01"]),
                            minThickness,
                            maxThickness
                        )
                    )
                }

                // Every field of the three pose models must parse as a number
                if (listOf(this@onDock.pose1, this@onDock.pose2, this@onDock.pose3)
                        .flatMap { pose ->
                            pose.toList()
                        }
                        .any {
                            // One unparsable component in any pose makes the whole result a left
                            // with a single shared message.
                            it.value.toFloatOrNull() == null
                        }
                ) {
                    return@nonNullObjectBinding Disjunction.left<String, WorkcellRhombusPalletPosition>(
                        messages["W_TP_01168_01"]
                    )
                }

                // The copy stores the text values as entered, not the parsed numbers; parsing
                // served only to validate them. For example, "007" passes as 7 but is kept as
                // "007".
                return@nonNullObjectBinding Disjunction.right<String, WorkcellRhombusPalletPosition>(
                    palletPosition.copy(
                        rows = this@onDock.rows.value,
                        cols = this@onDock.cols.value,
                        stack = this@onDock.stack.value,
                        thickness = this@onDock.thickness.value,
                        palletType = this@onDock.palletType.value,
                        coordinate = this@onDock.coordinate.value,

                        pose1 = pose1,
                        pose2 = pose2,
                        pose3 = pose3
                    )
                )
            }
        )

        // The listener is attached only after coordinate was seeded, so the initial assignment
        // does not trigger it.
        coordinate.addListener(coordinateListener)
    }
}
