/*
 * Defines a global function "test" with a fixed UUID pair and an empty list, whose script passes
 * [10, 20, 30] to eul2rpy and logs the result.
 */
package dra.dsl.function.items.generated

import dra.dsl.SubId
import dra.dsl.skill.GlobalFunctionDefined
import java.util.UUID

/**
 * trimMargin strips each line's leading "|", so the script lines start flush left.
 */
@SubId("0966f1a6-aee6-42c6-ae47-e3655328e601")
object testMeta_0966f1a6_aee6_42c6_ae47_e3655328e601 : GlobalFunctionDefined(
    UUID.fromString("eb56558d-7f18-46d3-a353-ef2c8ba94186") to UUID.fromString("c9be0802-5e4f-4e66-b999-f5d7da8e64f7"),
    "test",

    listOf(

    ),
    """
|x1_eulzyz = [10, 20, 30]
|rpy = eul2rpy(x1_eulzyz)
|tp_log("rpy: {0}".format(rpy))
""".trimMargin())
