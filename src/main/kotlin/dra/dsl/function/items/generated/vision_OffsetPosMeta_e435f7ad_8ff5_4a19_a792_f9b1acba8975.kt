/*
 * Registers vision_OffsetPos, which returns ref_Pos unchanged when vision_Job is None and
 * otherwise corrects it through svm_get_offset_pos. In that case vision_Job must unpack into
 * exactly two items, and only the first, visionID, is passed on.
 */
package dra.dsl.function.items.generated

import dra.dsl.SubId
import dra.dsl.skill.GlobalFunctionDefined
import java.util.UUID

@SubId("e435f7ad-8ff5-4a19-a792-f9b1acba8975")
object vision_OffsetPosMeta_e435f7ad_8ff5_4a19_a792_f9b1acba8975 : GlobalFunctionDefined(
    UUID.fromString("ebf27793-6987-4cdd-b4e2-9c71cd777612") to UUID.fromString("57808877-00ea-40d7-9995-865b8de913d2"),
    "vision_OffsetPos",
    listOf("ref_Pos", "vision_Job"),
    """
        # Vision Offcet Function
        def vision_OffsetPos(ref_Pos,vision_Job):
            if vision_Job == None:
                visionOffsetPos = ref_Pos
            else:
                visionID, jobType = vision_Job
                visionOffsetPos = svm_get_offset_pos(ref_Pos, visionID)
            return visionOffsetPos
    """.trimIndent()
)
