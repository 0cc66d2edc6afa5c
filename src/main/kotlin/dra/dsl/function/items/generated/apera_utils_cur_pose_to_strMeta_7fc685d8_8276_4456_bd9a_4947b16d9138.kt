/*
 * Registers a robot-script function that reads the current task-space pose and returns it as
 * comma-separated text: three position values, then the rotation converted by eul2rotvec, each to
 * three decimals.
 */
package dra.dsl.function.items.generated

import dra.dsl.SubId
import dra.dsl.skill.GlobalFunctionDefined
import java.util.UUID

/**
 * The calibration skill's FunctionComponent refers to this function by this same UUID pair.
 */
@SubId("7fc685d8-8276-4456-bd9a-4947b16d9138")
object apera_utils_cur_pose_to_strMeta_7fc685d8_8276_4456_bd9a_4947b16d9138
    : GlobalFunctionDefined(
    UUID.fromString("3b5fd4b9-0293-458e-898e-1c88c475b556") to UUID.fromString("5275f68b-af67-42db-9c0c-57469f3b19ad"),
    "apera_utils_cur_pose_to_str",
    listOf(),
    """
|def apera_utils_cur_pose_to_str():
|    in_pose = get_current_posx()[0]
|    out_str = "%.3f,%.3f,%.3f" % tuple(in_pose[:3])
|    # convert ZYZ to Axis-Angle
|    out_str += ",%.3f,%.3f,%.3f" % tuple(eul2rotvec(in_pose[3:]))
|    return out_str
""".trimMargin()
)
