package dra.ervs.model

/**
 * Holds an int count, x, y, w and h floats, and an inverse flag, all read-only.
 */
class ErvsPositionMaskType(val count: Int,
                           val x: Float,
                           val y: Float,
                           val w: Float,
                           val h: Float,
                           val inverse: Boolean)
