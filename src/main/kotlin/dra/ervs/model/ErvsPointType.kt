package dra.ervs.model

/**
 * Holds four x/y pairs, a through d, plus w and h, as read-only floats with no behavior.
 */
class ErvsPointType(val ax: Float,
                    val ay: Float,
                    val bx: Float,
                    val by: Float,
                    val cx: Float,
                    val cy: Float,
                    val dx: Float,
                    val dy: Float,
                    val w: Float,
                    val h: Float)
