/*
 * Writes the tolerance as a symmetric range: a tolerance of 5 sends -5 to option 112, then 5 to
 * option 113.
 */
package dra.ervs.client

import dra.common.andThen
import org.funktionale.either.Either

suspend fun Ervs.setAngleTolerance(angleTolerance: Float): Either<ErvsException, Boolean> = c {
    setOption(112, -angleTolerance).andThen {
        setOption(113, +angleTolerance)
    }
}
