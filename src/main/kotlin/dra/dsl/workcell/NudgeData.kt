/*
 * Stores force and delay as text; toFloatList parses both and throws on non-numeric values.
 */
package dra.dsl.workcell

data class NudgeData(val enable: Boolean = false,
                     val inputForce: String = "10.0", val delayTime: String = "2.0") {
    fun toFloatList(): List<Float> {
        return listOf(inputForce, delayTime).map { it.toFloat() }
    }
}
