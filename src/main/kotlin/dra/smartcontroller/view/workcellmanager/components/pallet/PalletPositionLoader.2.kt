/*
 * Fills the edit view's fields from its stored palletPosition, then binds newPalletPosition to a
 * checked rebuild of those fields. The binding re-runs whenever count, stack, thickness,
 * coordinate or any pose component changes. It yields either a left message for the first failing
 * check or a right copy of palletPosition holding the parsed values. The coordinate listener is
 * attached last.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.common.template
import dra.dsl.workcell.PosePoint
import dra.engine.unit.extensions.Millimeter
import org.funktionale.either.Disjunction
import tornadofx.nonNullObjectBinding
import tornadofx.get

suspend fun WorkcellLinePalletPositionEditView.loadPalletPosition()
= loading {
  count.value = palletPosition.count
  stack.value = palletPosition.stack
  thickness.value = palletPosition.thickness
  coordinate.value = palletPosition.coordinate
  pose1.x.value = palletPosition.pose1.x; pose1.y.value = palletPosition.pose1.y; pose1.z.value = palletPosition.pose1.z
  pose1.a.value = palletPosition.pose1.a; pose1.b.value = palletPosition.pose1.b; pose1.c.value = palletPosition.pose1.c
  pose2.x.value = palletPosition.pose2.x; pose2.y.value = palletPosition.pose2.y; pose2.z.value = palletPosition.pose2.z
  pose2.a.value = palletPosition.pose2.a; pose2.b.value = palletPosition.pose2.b; pose2.c.value = palletPosition.pose2.c

  // Only one failure is reported at a time: the checks run count, stack, thickness, then poses,
  // and the first failure returns.
  newPalletPosition.bind(
    nonNullObjectBinding(count,
      stack, thickness, coordinate,
      pose1.x, pose1.y, pose1.z, pose1.a, pose1.b, pose1.c,
      pose2.x, pose2.y, pose2.z, pose2.a, pose2.b, pose2.c
    ) {
      // Both pose points are built from the raw values before any check runs, and they reach the
      // result only when every check passes.
      val posePoint1 = PosePoint(pose1.x.value, pose1.y.value, pose1.z.value, pose1.a.value, pose1.b.value, pose1.c.value)
      val posePoint2 = PosePoint(pose2.x.value, pose2.y.value, pose2.z.value, pose2.a.value, pose2.b.value, pose2.c.value)

      // count must parse as a whole number from 2 to 100 inclusive, so "1", "101" or "2.5" each
      // give the left message.
      count.value.toIntOrNull().let {
        if (it == null || it !in 2..100)
          return@nonNullObjectBinding Disjunction.left(template["MSG_COM_VAL_006", messages["W_TP_00161_01"], "2", "100"])
      }

      stack.value.toIntOrNull().let {
        if (it == null || it !in 1..9999)
          return@nonNullObjectBinding Disjunction.left(template["MSG_COM_VAL_006", messages["W_TP_01154_01"], "1", "9999"])
      }

      // The range is inclusive, so "0" and "1000" pass while "-0.1" fails; the bounds in the
      // message are formatted with the Millimeter converter.
      thickness.value.toDoubleOrNull().let {
        if (it == null || it !in 0.0..1000.0)
          return@nonNullObjectBinding Disjunction.left(template["MSG_COM_VAL_006", messages["W_TP_01155_01"], Millimeter.doubleConverter.toString(0.0), Millimeter.doubleConverter.toString(1000.0)])
      }

      // every pose field has to parse as a number
      if (listOf(pose1, pose2).flatMap { it.toList() }.any { it.value.toFloatOrNull() == null })
        return@nonNullObjectBinding Disjunction.left(messages["W_TP_01168_01"])

      // Values are re-serialised after parsing, so a count typed as "007" is stored as "7" and a
      // thickness of "5" as "5.0".
      Disjunction.right(palletPosition.copy(count = count.value.toInt().toString(), stack = stack.value.toInt().toString(), thickness = thickness.value.toDouble().toString(), coordinate = coordinate.value, pose1 = posePoint1, pose2 = posePoint2))
    }
  )

  // Added after the fields are loaded, so the coordinate assignment above does not fire
  // coordinateListener.
  coordinate.addListener(coordinateListener)
}
