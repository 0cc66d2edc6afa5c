/*
 * Holds one compliance component: the id, name, nameCode and visible fields required by Component,
 * plus mode, stx, time, an onOff flag, six optional pose strings and timeVal, which defaults to
 * "0.000" when the caller does not pass it.
 */
package dra.dsl.skill

import java.util.UUID

data class Compliance(override val id: UUID,
                      override val name: String,
                      override val nameCode: String?,
                      override val visible: Boolean,
                      val mode: String?,
                      val stx: String?,
                      val time: String?,
                      val onOff: Boolean,
                      val pose1: String?,
                      val pose2: String?,
                      val pose3: String?,
                      val pose4: String?,
                      val pose5: String?,
                      val pose6: String?,
                      val timeVal: String? = "0.000") : Component()
