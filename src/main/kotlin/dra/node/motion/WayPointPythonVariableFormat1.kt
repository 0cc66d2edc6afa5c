/*
 * One-argument formatter that renders a Double through twoDecimalPlace and throws on a null value.
 */
package dra.node.motion

import dra.common.twoDecimalPlace
import kotlin.jvm.internal.Lambda

internal object WayPointPythonVariableFormat1 : Lambda<String>(1), Function1<Double?, String> {
  override fun invoke(value: Double?): String {
    return value!!.twoDecimalPlace()
  }
}
