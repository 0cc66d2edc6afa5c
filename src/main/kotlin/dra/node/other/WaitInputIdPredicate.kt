/*
 * Matches wait input view models whose id property value equals the captured UUID.
 */
package dra.node.other

import java.util.UUID
import java.util.function.Predicate

internal class WaitInputIdPredicate(private val id: UUID) : Predicate<WaitInputViewModel> {
    override fun test(model: WaitInputViewModel): Boolean{
        return model.id.value == id
    }
}
