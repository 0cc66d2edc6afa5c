/*
 * Runs a native detection for one job and turns the parallel float arrays it fills into a list of
 * typed detection results. One array per result field is allocated and passed to the native call,
 * and its integer return is taken as the number of filled rows. Each row is mapped by its tool
 * type to an ErvsDetect variant, with paired distance and angle rows reduced to one entry. An
 * exception during the call or the mapping becomes a Left of ErvsInvalidValueException.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import dra.common.andThen
import dra.ervs.model.ErvsDetect
import dra.ervs.model.ErvsType.ToolType
import dra.logger.getLogger
import org.funktionale.either.Either

/**
 * 이미지를 입력받고 툴 검사를 실행합니다. 결과값을 반환 합니다.
 *
 * @param jobId 검출 위해 필요한  jobId
 *
 * @see ERVS_JNI.ERVS_DetectWithGrab
 */
suspend fun detectWithGrabByJob(toolCountMaximize: Int, jobId: Int): Either<ErvsException, List<ErvsDetect>> = Ervs.c {
    val detectWithGrab = ERVS_JNI::ERVS_DetectWithGrab
    // Everything below runs as the andThen continuation of setting option 122 to 1f.
    Ervs.setOption(122, 1f).andThen {

        // Each output array has one more slot than toolCountMaximize. For toolCountMaximize 5,
        // every array has length 6, which is also the largest returned count accepted later.
        val maxToolMaxCount = toolCountMaximize + 1
        val id = FloatArray(maxToolMaxCount)
        val object_center_x_A = FloatArray(maxToolMaxCount)
        val object_center_y_A = FloatArray(maxToolMaxCount)
        val object_angle_roi_A = FloatArray(maxToolMaxCount)
        val object_score_roi_A = FloatArray(maxToolMaxCount)
        val object_center_rx_A = FloatArray(maxToolMaxCount)
        val object_center_ry_A = FloatArray(maxToolMaxCount)
        val object_center_z_A = FloatArray(maxToolMaxCount)
        val bounding_box_center_x_A = FloatArray(maxToolMaxCount)
        val bounding_box_center_y_A = FloatArray(maxToolMaxCount)
        val bounding_box_rx_A = FloatArray(maxToolMaxCount)
        val bounding_box_ry_A = FloatArray(maxToolMaxCount)
        val masspoint_center_x_A = FloatArray(maxToolMaxCount)
        val masspoint_center_y_A = FloatArray(maxToolMaxCount)
        val masspoint_rx_A = FloatArray(maxToolMaxCount)
        val masspoint_ry_A = FloatArray(maxToolMaxCount)
        val circle_center_rx_A = FloatArray(maxToolMaxCount)
        val circle_center_ry_A = FloatArray(maxToolMaxCount)
        val circle_diameter_A = FloatArray(maxToolMaxCount)
        val circle_diameter_pass_A = FloatArray(maxToolMaxCount)
        val line_distance_A = FloatArray(maxToolMaxCount)
        val line_distance_pass_A = FloatArray(maxToolMaxCount)
        val line_angle_A = FloatArray(maxToolMaxCount)
        val line_angle_pass_A = FloatArray(maxToolMaxCount)
        val histogram_pixel_A = FloatArray(maxToolMaxCount)
        val histogram_pass_A = FloatArray(maxToolMaxCount)
        val type_A = FloatArray(maxToolMaxCount)
        val tool_type_A = FloatArray(maxToolMaxCount)

        val ret = try {
            // Arguments are positional and follow the native signature, so object_angle_roi_A,
            // type_A, object_score_roi_A and tool_type_A sit at the end rather than in the order
            // declared above.
            Ervs.go(
                detectWithGrab,
                jobId,
                1,
                id,
                object_center_x_A,
                object_center_y_A,
                object_center_rx_A,
                object_center_ry_A,
                object_center_z_A,
                bounding_box_center_x_A,
                bounding_box_center_y_A,
                bounding_box_rx_A,
                bounding_box_ry_A,
                masspoint_center_x_A,
                masspoint_center_y_A,
                masspoint_rx_A,
                masspoint_ry_A,
                circle_center_rx_A,
                circle_center_ry_A,
                circle_diameter_A,
                circle_diameter_pass_A,
                line_distance_A,
                line_distance_pass_A,
                line_angle_A,
                line_angle_pass_A,
                histogram_pixel_A,
                histogram_pass_A,
                object_angle_roi_A,
                type_A,
                object_score_roi_A,
                tool_type_A,
            ) as Int
        } catch (e: Exception) {
            // A thrown native error ends here, and so does a result that fails the cast to Int.
            // Either way the whole block yields a Left.
            getLogger().error("detectWithGrab 호출 에러: ", e)
            return@c Either.left(ErvsInvalidValueException())
        }
        // The predicate it <= maxToolMaxCount keeps detectCount at most the array length, so the
        // indexes 0 until detectCount stay in range for every array.
        Ervs.successOn(Ervs.successOnGreaterThanOrEqualZero(Ervs.response { ret })) { it <= maxToolMaxCount }
            .andThen { detectCount ->
                val detects = ArrayList<ErvsDetect?>(detectCount)
                try {
                    // 거리·각도 항목은 하나를 사용한 뒤 다음 거리·각도 항목 하나를 건너뜁니다.
                    var pass = 0
                    // Row i of every array describes the same result. A row that yields no detect
                    // still adds null, so detects keeps one entry per row until the final filter.
                    for (i in 0 until detectCount) {
                        // A tool type code with no matching ToolType makes first throw
                        // NoSuchElementException, and the catch below turns that into a Left.
                        val toolType = ToolType.values().first { it.value == tool_type_A[i].toInt() }
                        var detect: ErvsDetect? = null
                        when (toolType) {
                            ToolType.Position -> detect = ErvsDetect.Position(
                                id[i].toInt(),
                                object_center_x_A[i],
                                object_center_y_A[i],
                                object_score_roi_A[i],
                                object_center_rx_A[i],
                                object_center_ry_A[i],
                                object_center_z_A[i],
                                object_angle_roi_A[i],
                            )

                            ToolType.Presence -> detect = ErvsDetect.Presence(
                                id[i].toInt(),
                                object_center_y_A[i],
                                object_center_x_A[i],
                                histogram_pixel_A[i].toInt(),
                                histogram_pass_A[i].toInt(),
                            )

                            // Distance and Angle rows share pass, and other types leave it
                            // untouched. For rows Distance, Distance, Angle, Angle, the first
                            // Distance and the first Angle are kept. For Distance, Angle, the
                            // Angle row is skipped.
                            ToolType.Distance -> if (pass == 1) {
                                pass = 0
                            } else {
                                detect = ErvsDetect.Distance(id[i].toInt(), line_distance_A[i], line_distance_pass_A[i])
                                pass++
                            }

                            ToolType.Angle -> if (pass == 1) {
                                pass = 0
                            } else {
                                detect = ErvsDetect.Angle(id[i].toInt(), line_angle_A[i], line_angle_pass_A[i])
                                pass++
                            }

                            // Besides the circle arrays, the diameter result reads its coordinates
                            // from the object_center rx, ry and z arrays.
                            ToolType.Diameter -> detect = ErvsDetect.Diameter(
                                id[i].toInt(),
                                circle_diameter_A[i],
                                circle_diameter_pass_A[i],
                                object_center_rx_A[i],
                                object_center_ry_A[i],
                                object_center_z_A[i],
                            )

                            ToolType.None -> detect = null
                        }
                        detects.add(detect)
                    }
                } catch (e: Exception) {
                    getLogger().error("detectWithGrabByJob() 리턴 된 값으로 데이터 생성 중 오류: ", e)
                    return@c Either.left(ErvsInvalidValueException())
                }
                // Nulls from None rows and from skipped distance or angle rows are dropped here,
                // so the list can be shorter than detectCount.
                Either.right(detects.filterNotNull())
            }
    }
}
