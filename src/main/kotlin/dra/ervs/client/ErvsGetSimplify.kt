/*
 * Reads option 123 as a morph size and maps each allowed size to a simplify level from 1 to 5.
 */
package dra.ervs.client

import dra.common.andThen
import org.funktionale.either.Either

suspend fun ervsGetSimplify(): Either<ErvsException, Int> = Ervs.getOption(123)
        .andThen {
            val imageMorphSize = it.toFloat()
            // toInt truncates, so 3.7 maps to level 2; any size other than 0, 3, 5, 7 or 9 gives
            // Left.
            val ret = when(imageMorphSize.toInt()) {
                0 -> 1
                3 -> 2
                5 -> 3
                7 -> 4
                9 -> 5
                else -> return@andThen Either.left(ErvsInvalidValueException())
            }
            return@andThen Either.right(ret)
        }
