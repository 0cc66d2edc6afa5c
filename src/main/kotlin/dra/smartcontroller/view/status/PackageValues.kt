/*
 * Holds six observable joint values, J1 to J6, each starting at 0.0, and can bulk-set them or read
 * them as floats.
 */
package dra.smartcontroller.view.status

import javafx.beans.property.ObjectProperty
import javafx.beans.property.SimpleObjectProperty

class PackageValues(
    val J1: ObjectProperty<Double> = SimpleObjectProperty(0.0),
    val J2: ObjectProperty<Double> = SimpleObjectProperty(0.0),
    val J3: ObjectProperty<Double> = SimpleObjectProperty(0.0),
    val J4: ObjectProperty<Double> = SimpleObjectProperty(0.0),
    val J5: ObjectProperty<Double> = SimpleObjectProperty(0.0),
    val J6: ObjectProperty<Double> = SimpleObjectProperty(0.0),
) {
    /**
     * Returns the values in J1 to J6 order, each narrowed to Float, so 1.1 becomes the nearest
     * float to 1.1.
     */
    fun toFloatList(): List<Float> = listOf(J1, J2, J3, J4, J5, J6)
        .map { it.value.toFloat() }

    /**
     * Sets the joints one at a time, so a listener on J1 fires while J2 to J6 still hold their old
     * values.
     */
    fun setValues(j1: Double, j2: Double, j3: Double, j4: Double, j5: Double, j6: Double) {
        J1.value = j1
        J2.value = j2
        J3.value = j3
        J4.value = j4
        J5.value = j5
        J6.value = j6
    }
}
