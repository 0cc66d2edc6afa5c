package dra.node.welding

import dra.fx.fx
import dra.node.NodePropertyView
import dra.node.SkillComponentNodeView
import java.util.UUID
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import tornadofx.sizeProperty

class StartWeldingView : SkillComponentNodeView(), NodePropertyView {

    lateinit var model: Model
    lateinit var node: WeldingNode
    val weavingConditionItem = SimpleObjectProperty<UUID>()
    val weldingConditionEdit = SimpleBooleanProperty()
    val tackWeldingConditionEdit = SimpleBooleanProperty()
    val weavingConditionEdit = SimpleBooleanProperty()
    val numOfWeldingConditionItem = SimpleIntegerProperty(0)
    val numOfWeavingConditionItem = SimpleIntegerProperty(0)

    // A pending edit selects the last condition in the combo and stores it in the model.
    private fun setWeldingConditionCombo(){

        if(tackWeldingConditionEdit.value) {
            getComboTackWeldingCondition().selectionModel.selectLast()
            model.tackWeldingConditionItem.value = getComboTackWeldingCondition().selectionModel.selectedItem
            // Clearing the flag limits the selection to once per edit, so later refreshes keep
            // whatever the user picked.
            tackWeldingConditionEdit.value = false
        }
        if(weldingConditionEdit.value) {
            getComboWeldingCondition().selectionModel.selectLast()
            model.weldingConditionItem.value = getComboWeldingCondition().selectionModel.selectedItem
            weldingConditionEdit.value = false
        }
    }

    /**
     * Same pattern, but the weaving choice is stored in this view's weavingConditionItem, not the
     * model.
     */
    private fun setWeavingConditionCombo(){

        if(weavingConditionEdit.value) {
            getComboWeavingCondition().selectionModel.selectLast()
            weavingConditionItem.value = getComboWeavingCondition().selectionModel.selectedItem
            weavingConditionEdit.value = false
        }
    }

    override fun workcellUpdated() {
        fx {

            node.definition()!!.instance.refreshChildWorkcells()
            refreshSelectedEnableWorkcells()
            // The combos are reselected only when the welding combo's item count differs from the
            // recorded count. The tack combo is handled in the same call, so its pending edit
            // waits on that size change.
            if (getComboWeldingCondition().items.sizeProperty.value != numOfWeldingConditionItem.value)
                setWeldingConditionCombo()
            if (getComboWeavingCondition().items.sizeProperty.value != numOfWeavingConditionItem.value)
                setWeavingConditionCombo()
        }
    }


}
