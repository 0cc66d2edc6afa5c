/*
 * Same formatting as its sibling: the value goes through twoDecimalPlace, and null is rejected by
 * the non-null assertion.
 */
package dra.node.motion

import dra.common.twoDecimalPlace
import kotlin.jvm.internal.Lambda

internal object WayPointPythonVariableFormat3 : Lambda<String>(1), Function1<Double?, String> {

  override fun invoke(value: Double?): String {
    return value!!.twoDecimalPlace()
  }
}
