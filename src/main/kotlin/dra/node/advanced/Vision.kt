/*
 * Converts ERVS detection results into vision variables keyed by job and tool, reads stored
 * VisionVariable rows back into the same variable types, and builds a new list from each
 * variable's own copy(). The detection converter first loads every job, and every tool of each
 * job, from Ervs. It then matches each detection's id against those sets to build its key. The row
 * converter picks the variable type from the toolType string, which matches each class name.
 */
package dra.node.advanced

import dra.common.NotSupportedConverterException
import dra.engine.database.jooq.tables.pojos.VisionVariable
import dra.ervs.client.Ervs
import dra.ervs.client.ervsScopeWithoutException
import dra.ervs.model.ErvsDetect
import dra.ervs.model.ErvsJob
import kotlinx.coroutines.runBlocking

// 인식 결과를 Vision 플러그인과 연동할 table로 변환시켜주는 converter
public fun List<ErvsDetect>.toVisionVariables(): List<VisionJobVariable> {
    // An empty list returns at once, so no Ervs request is made.
    if (isEmpty()) return emptyList()
    // 검사 결과가 '2'이면 '0'(NotPass)로 처리하고, 나머지 값은 그대로 둔다
    val fixedInspection: (Float) -> Float = { if (it == 2F) 0F else it }
    // runBlocking holds the calling thread until every Ervs list request has returned.
    return runBlocking {
        // Asks for the tools of each job, then keeps the jobs as one set and all their tools
        // merged into another; the !! throws if the scope yields null.
        val (jobSet, toolSet) = ervsScopeWithoutException {
            val jobTools = Ervs.getJobObjectList().right().get().map { job -> job to Ervs.getToolObjectList(job.id).right().get() }
            jobTools.map { it.first }.toSet() to jobTools.flatMap { it.second }.toSet()
        }!!
        // Each detection adds two variables, or three for Diameter, in input order.
        flatMap { r ->
            val (key, isAccessible) = with(r.id) {
                // A job id fills both halves of the key with the job; first() throws
                // NoSuchElementException when no fetched job has that id.
                if (ErvsJob.isJobId(this)) {
                    val job = jobSet.first { it.id == this }
                    VisionVariableKey(
                        job.id, job.name,
                        job.id, job.name
                    ) to job.isPositionSet
                } else {
                    // A tool id is resolved to its tool and then to its parent job through
                    // parentId, so the key pairs the job with the tool.
                    val tool = toolSet.first { it.id == this }
                    val job = jobSet.first { it.id == tool.parentId }
                    VisionVariableKey(
                        job.id, job.name,
                        tool.id, tool.name
                    ) to (job.isPositionSet && tool.isToolCalcSet && tool.isToolSet)
                }
            }

            val visionVariables = mutableListOf<VisionJobVariable>()
            when (r) {
                is ErvsDetect.Position -> {
                    // Arguments are positional: rx, ry and rz fill the first three slots, then 0F,
                    // 0F and the angle fill the last three.
                    visionVariables += PositionPose(
                        key,
                        r.rx, r.ry, r.rz,
                        0F, 0F, r.angle,
                    )
                    visionVariables += PositionSimilarity(key, r.score)
                }
                is ErvsDetect.Presence -> {
                    // The pass count becomes a Float before fixedInspection, so a count of 2 is
                    // stored as 0F.
                    visionVariables += PresenceInspection(
                        key,
                        fixedInspection(r.histogramPixelCountPass.toFloat())
                    )
                    visionVariables += PresenceHistogram(key, r.histogramPixelCount.toFloat())
                }
                is ErvsDetect.Distance -> {
                    visionVariables += DistanceInspection(
                        key,
                        fixedInspection(r.distancePass)
                    )
                    visionVariables += DistanceDistance(key, r.distance)
                }
                is ErvsDetect.Angle -> {
                    visionVariables += AngleInspection(
                        key,
                        fixedInspection(r.anglePass)
                    )
                    visionVariables += AngleAngle(key, r.angle)
                }
                is ErvsDetect.Diameter -> {
                    visionVariables += DiameterInspection(
                        key,
                        fixedInspection(r.diameterPass)
                    )
                    visionVariables += DiameterDiameter(key, r.diameter)
                    // DiameterPose is given three values here, the center X, center Y and rz.
                    visionVariables += DiameterPose(
                        key,
                        r.centerX, r.centerY, r.rz,
                    )
                }
            }
            visionVariables
        }
    }
}

// visionVariable table로부터 uiModel로의 변환
public fun List<VisionVariable>.toVisionJobVariables(): List<VisionJobVariable> = map { v ->
    val key = VisionVariableKey(v.jobId, v.jobName, v.toolId, v.toolName)
    // Each nullable column becomes a nullable Float, and a null column stays null.
    val value = v.value?.toFloat()
    val tx = v.tx?.toFloat()
    val ty = v.ty?.toFloat()
    val tz = v.tz?.toFloat()
    val rx = v.rx?.toFloat()
    val ry = v.ry?.toFloat()
    val rz = v.rz?.toFloat()
    // A null column that a branch marks with !! throws NullPointerException. DiameterPose needs
    // tx, ty and tz but uses 0F for any missing rotation. Any other toolType throws
    // NotSupportedConverterException.
    when (v.toolType) {
        "PositionPose" -> PositionPose(
            key,
            tx!!, ty!!, tz!!, rx!!, ry!!, rz!!,
        )

        "PositionSimilarity" -> PositionSimilarity(key, value!!)
        "PresenceInspection" -> PresenceInspection(key, value!!)
        "PresenceHistogram" -> PresenceHistogram(key, value!!)
        "DistanceInspection" -> DistanceInspection(key, value!!)
        "DistanceDistance" -> DistanceDistance(key, value!!)
        "AngleInspection" -> AngleInspection(key, value!!)
        "AngleAngle" -> AngleAngle(key, value!!)
        "DiameterInspection" -> DiameterInspection(key, value!!)
        "DiameterDiameter" -> DiameterDiameter(key, value!!)
        "DiameterPose" -> DiameterPose(
            key,
            tx!!, ty!!, tz!!,
            rx ?: 0F, ry ?: 0F, rz ?: 0F,
        )

        else -> throw NotSupportedConverterException
    }
}

/**
 * Each element is swapped for the result of its own copy(). Because this when is the lambda's
 * value and has no else, the compiler needs a branch for each subtype.
 */
internal fun List<VisionJobVariable>.copy(): List<VisionJobVariable> = map {
    when (it) {
        is PositionPose -> it.copy()
        is PositionSimilarity -> it.copy()
        is PresenceInspection -> it.copy()
        is PresenceHistogram -> it.copy()
        is DistanceInspection -> it.copy()
        is DistanceDistance -> it.copy()
        is AngleInspection -> it.copy()
        is AngleAngle -> it.copy()
        is DiameterInspection -> it.copy()
        is DiameterDiameter -> it.copy()
        is DiameterPose -> it.copy()
    }
}
