/*
 * Fetches a robot pose for a job through the native ERVS call and returns it as a Pose, or a Left
 * error.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import dra.ervs.model.Pose
import org.funktionale.either.Either

fun ervsGetRobotPose(jobId: Int): Either<ErvsInvalidValueException, Pose> {
    val outPose = Ervs.go(ERVS_JNI::ERVS_GetRobotPose, jobId, intArrayOf(0))
    // A null result, or an array of any size other than six, gives Left; six values map in order
    // onto the Pose arguments.
    return outPose?.let { out ->
        when{
            out.size != 6 -> Either.left(ErvsInvalidValueException())
            else -> Either.right(Pose(out[0], out[1], out[2], out[3], out[4], out[5]))
        }
    } ?: Either.left(ErvsInvalidValueException())
}
