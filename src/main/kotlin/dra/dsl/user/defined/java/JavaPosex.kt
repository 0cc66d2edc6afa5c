package dra.dsl.user.defined.java

/**
 * A task-space pose handed to and returned from user-defined Java programs: position x, y, z and
 * rotation a, b, c, in the order of a posx(...).
 */
data class JavaPosex(
    val x: Double,
    val y: Double,
    val z: Double,
    val a: Double,
    val b: Double,
    val c: Double
)
