/*
 * Sets manual focus by forwarding the focus value to Ervs.setCameraConfigOption under option code
 * 711.
 */
package dra.ervs.client

import org.funktionale.either.Either

internal class SetManualFocusCall(
    private val focus : Int
) {
    suspend operator fun invoke(): Either<ErvsException, Boolean> {
        return Ervs.setCameraConfigOption(711, focus, 0)
    }
}
