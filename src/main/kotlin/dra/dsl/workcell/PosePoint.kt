/*
 * Holds a six-part pose as mutable text and converts it to number lists, an x-y-z list, or a posx
 * call string.
 */
package dra.dsl.workcell

data class PosePoint(var x:String="", var y:String="",
                     var z:String="", var a:String="",
                     var b:String="", var c:String="") {
    fun taskPoseFloatList(): List<Float> {
        return listOf(x, y, z, a, b, c).map { it.toFloat() }
    }
    fun taskPoseDoubleList(): List<Double> {
        return listOf(x, y, z, a, b, c).map { it.toDouble() }
    }

    fun toList(): List<String> {
        return listOf(x, y, z, a, b, c)
    }

    /**
     * True if any single component is empty, not only when all of them are.
     */
    fun isEmpty(): Boolean {
        return x == "" || y == "" || z == "" || a == "" || b == "" || c == ""
    }

    fun toDistance(): List<String> {
        return listOf(x, y, z)
    }

    /**
     * With parts 1 through 6, this returns posx(1, 2, 3, 4, 5, 6).
     */
    fun toPythonPosx() : String {
        if (isEmpty()) {
            return "None"
        } else {
            return "posx(${x}, ${y}, ${z}, ${a}, ${b}, ${c})"
        }
    }
}
