package dra.dsl.workcell

/**
 * A stored calibration result: the result code and the four recognised corner poses.
 */
class CameraPose(
    val result: Int,
    val cposeA: FloatArray,
    val cposeB: FloatArray,
    val cposeC: FloatArray,
    val cposeD: FloatArray
)
