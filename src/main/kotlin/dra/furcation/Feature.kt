/*
 * Declares four boolean configuration keys in one property group, which feature configuration
 * lookups read by key.
 */
package dra.furcation

import com.natpryce.konfig.PropertyGroup
import com.natpryce.konfig.booleanType
import com.natpryce.konfig.getValue

object Feature : PropertyGroup() {
    val wizard by booleanType
    val medical by booleanType
    val cobosol by booleanType
    val overWriteUserCoordinate by booleanType
}
