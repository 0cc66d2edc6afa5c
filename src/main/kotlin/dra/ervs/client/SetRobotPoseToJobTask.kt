package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

import dra.ervs.model.Pose

import org.funktionale.either.Either

/**
 * 设置机器人位姿到指定工位
 * @param pose 位姿
 * @param jobId 工位ID
 */
internal suspend fun setRobotPoseToJobTask(pose: Pose, jobId: Int): Either<ErvsException, Boolean> =
    doubleArrayOf(pose.x, pose.y, pose.z, pose.a, pose.b, pose.c).let { poseArray ->
        Ervs.successOnZero(Ervs.response { Ervs.go(ERVS_JNI::ERVS_SetRobotPose, jobId, poseArray, poseArray.size) })
    }
