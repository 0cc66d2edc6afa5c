/*
 * Holds one logic entry, a fixed id plus observable operator and input values, which toPair
 * flattens into nested mutable pairs.
 */
package dra.node.other

import dra.drcf.client.packet.FunctionInputOperatorType
import dra.drcf.client.packet.FunctionInputType
import java.util.UUID
import javafx.beans.property.SimpleObjectProperty
import org.apache.commons.lang3.tuple.MutablePair

class LogicModel(uid: UUID = UUID.randomUUID(), operator: FunctionInputOperatorType = FunctionInputOperatorType.AND, logic: FunctionInputType = FunctionInputType.F1_ON, isNew: Boolean = true) {

    val id = uid
    val operator = SimpleObjectProperty(operator)
    val logic = SimpleObjectProperty(logic)

    /**
     * Copies the properties' current values, so later changes to operator or logic do not alter a
     * pair already returned.
     */
    fun toPair(): MutablePair<UUID, MutablePair<FunctionInputOperatorType, FunctionInputType>>  {
        return MutablePair(id, MutablePair(operator.value, logic.value))
    }
}
