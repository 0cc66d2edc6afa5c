/*
 * Matches analog input view models whose id property value equals the captured UUID, for use with
 * removeIf.
 */
package dra.node.other

import java.util.UUID
import java.util.function.Predicate

internal class WaitAnalogInputIdPredicate(private val id: UUID) : Predicate<WaitAnalogInputViewModel> {
    override fun test(model: WaitAnalogInputViewModel): Boolean{
        return model.id.value == id
    }

}
