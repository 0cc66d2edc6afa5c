package dra.ervs.model

/**
 * Holds eight float arrays named x and y for indices 1 to 4; the properties are read-only, but the
 * contents of each array can still be changed.
 */
class ErvsRectangleType(val x1: FloatArray,
                        val y1: FloatArray,
                        val x2: FloatArray,
                        val y2: FloatArray,
                        val x3: FloatArray,
                        val y3: FloatArray,
                        val x4: FloatArray,
                        val y4: FloatArray)
