package dra.smartcontroller.view.task

import dra.common.toUuid
import dra.dsl.workcell.ChildWorkCellItem
import dra.dsl.workcell.HasWeavingType
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingConditionItem

import java.util.UUID

import javafx.beans.property.SimpleObjectProperty

import kotlin.jvm.internal.Ref

class WeldingControlPopupModel {
    /**
     * An item whose id equals toUuid("0") counts as having no weaving condition.
     */
    private val hasWeavingCondition: (SimpleObjectProperty<ChildWorkCellItem>) -> Boolean = {
        it.value != null && it.value.id != toUuid("0")
    }

    private val hasWeldingCondition: (SimpleObjectProperty<ChildWorkCellItem>) -> Boolean = {
        it.value != null
    }

    private suspend fun loadWeldingConditionItem(
        uuid: UUID,
        weldingWCI: Ref.ObjectRef<ChildWorkCellItem?>,
        weavingWCI: Ref.ObjectRef<ChildWorkCellItem?>
    ) {
        // Refs stay unchanged when no child is found or it matches neither type; an item matching
        // both goes only to the welding ref.
        io.engine.workCellManager.childOne(uuid)?.also { childItem ->
            when (childItem) {
                is AnalogWeldingConditionItem -> weldingWCI.element = childItem

                is HasWeavingType -> weavingWCI.element = childItem
            }
        }
    }
}
