/*
 * Converts a simplify level from 1 to 5 into an image morph size and sets it as a native option.
 */
package dra.ervs.client

import org.funktionale.either.Either

@Suppress("DEPRECATION")
suspend fun Ervs.setSimplify(simplify: Int): Either<ErvsException, Boolean> {
    // For example, level 3 gives 5, and level 6 returns ErvsIllegalArgumentException without
    // calling setOption.
    val imageMorphSize = when (simplify) {
        1 -> 0
        2 -> 3
        3 -> 5
        4 -> 7
        5 -> 9
        else -> return Either.left(ErvsIllegalArgumentException())
    }
    // 123: native option id of the image morph size
    return Ervs.setOption(123, imageMorphSize.toFloat())
}
