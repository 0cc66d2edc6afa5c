/*
 * Orders safety speed configs by poseType ascending; compareValues places null pose types first.
 */
package dra.node

import dra.engine.database.jooq.tables.pojos.SafetySpeedConfig

import java.util.Comparator

private class SafetySpeedConfigByPoseType : Comparator<SafetySpeedConfig> {
    override fun compare(a: SafetySpeedConfig, b: SafetySpeedConfig): Int = compareValues(a.poseType, b.poseType)
}
