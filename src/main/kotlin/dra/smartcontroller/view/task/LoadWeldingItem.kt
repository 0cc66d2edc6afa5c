/*
 * Looks up one child work-cell item by id and passes it back through one of two reference holders,
 * chosen by the item's type.
 */
package dra.smartcontroller.view.task

import dra.dsl.workcell.ChildWorkCellItem
import dra.dsl.workcell.HasWeavingType
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingConditionItem
import java.util.UUID
import kotlin.jvm.internal.Ref

internal suspend fun loadWeldingItem(
    model: DigitalWeldingControlPopupModel,
    id: UUID,
    weldingWCI: Ref.ObjectRef<ChildWorkCellItem>,
    weavingWCI: Ref.ObjectRef<ChildWorkCellItem>,
) {
    // Welding is checked first, so an item of both types fills only the welding holder; anything
    // else, including null, leaves both holders unchanged.
    when (val i = model.io.engine.workCellManager.childOne(id)) {
        is DigitalWeldingConditionItem -> {
            weldingWCI.element = i
        }
        is HasWeavingType -> {
            weavingWCI.element = i
        }
    }
}
