/*
 * Builds the AperaPlaceTrans skill tree together with the private wrappers it is made from. The
 * tree's calls use named arguments such as uid, nameFixed and posName, which only these wrappers
 * accept. Each wrapper forwards them to the matching dra.dsl.skill constructor under that
 * constructor's own parameter names. Area and Position nodes get an empty name, so the Area text
 * is held only in the labelCode passed as nameCode.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.Area
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.Main
import dra.dsl.skill.Movejx
import dra.dsl.skill.Position
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf

import java.util.UUID

/**
 * Tree for AperaPlaceTrans. The Area entries are text labels. The last two together read as one
 * sentence naming the global that receives the result. The Movejx uid is the componentUuid in the
 * script's argument list, so the taught pose reaches the script as pri_place_pose. The script
 * reads System_apera_place_trans_pose and writes htrans(pri_place_pose, that value) into
 * System_apera_trans_place_pose. Both are declared global so the assignment updates the shared
 * variable. The popups show both globals before the transform and the result after it.
 */
val aperaPlaceTransTree: SkillTree = skillTreeOf(
    Main(
        uid = UUID.fromString("8664c29a-6cd9-4361-94c8-608afd409b6b")
    ),
    skillTreeOf(
        Area(
            uid = UUID.fromString("1ee10a0c-2abf-4c34-8c1c-3c9af59597c7"),
            name = "",
            nameFixed = true,
            nameCode = NameCode("Primary place pose"),
            defaultName = null
        )
    ),
    skillTreeOf(
        Position(
            uid = UUID.fromString("03ca10df-f8f5-4eee-acb6-3a39e8ef7b35"),
            name = "",
            nameFixed = true
        ),
        skillTreeOf(
            Movejx(
                uid = UUID.fromString("f45e9ac1-af17-4969-96a1-870edb58eff7"),
                name = "pri_place_pose",
                nameFixed = true,
                posName = "pri_place_pose"
            )
        )
    ),
    skillTreeOf(
        Area(
            uid = UUID.fromString("98f8cae8-3b25-4d9c-bb7c-27d7d55b7ce4"),
            name = "",
            nameFixed = true,
            nameCode = NameCode("Transformed place pose will be saved to"),
            defaultName = null
        )
    ),
    skillTreeOf(
        Area(
            uid = UUID.fromString("029d557b-50a9-4ea7-949f-03b00dc424f2"),
            name = "",
            nameFixed = true,
            nameCode = NameCode("\"System_apera_trans_place_pose\"."),
            defaultName = null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            uid = UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
            name = "apera_place_trans",
            fixed = false,
            schemaInfo = Pair(
                UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
                UUID.fromString("90fce470-dd5e-4081-a367-d2fb1b986b35")
            ),
            argumentList = listOf(
                ArgumentModel(
                    name = "pri_place_pose",
                    variableName = "pri_place_pose",
                    componentUuid = UUID.fromString("f45e9ac1-af17-4969-96a1-870edb58eff7")
                ),
            ),
            returnValueExpression = "",
            source = """
                |def apera_place_trans(pri_place_pose):
                |    global System_apera_place_trans_pose
                |    global System_apera_trans_place_pose
                |    
                |    tp_popup(str(System_apera_place_trans_pose))
                |    tp_popup(str(System_apera_trans_place_pose))
                |    
                |    System_apera_trans_place_pose = htrans(pri_place_pose, System_apera_place_trans_pose)
                |    
                |    tp_popup(str(System_apera_trans_place_pose))
            """.trimMargin()
        )
    ),
)
/**
 * Passes uid as the id of the tree's root node and sets nothing else.
 */
private fun Main(uid: java.util.UUID) = dra.dsl.skill.Main(id = uid)
/**
 * Forwards nameFixed as visible, nameCode as labelCode and defaultName as defaultValue, with the
 * constructor's own nameCode set to null. Here defaultName is a UUID?, and all three Area nodes
 * pass null.
 */
private fun Area(uid: java.util.UUID, name: String, nameFixed: Boolean, nameCode: dra.common.view.NameCode, defaultName: java.util.UUID?) = dra.dsl.skill.Area(id = uid, name = name, nameCode = null, visible = nameFixed, labelCode = nameCode, defaultValue = defaultName)
/**
 * Builds a Position with an empty groups map. In the tree it is the parent of the Movejx subtree.
 */
private fun Position(uid: java.util.UUID, name: String, nameFixed: Boolean) = dra.dsl.skill.Position(id = uid, name = name, nameCode = null, visible = nameFixed, groups = mapOf())
/**
 * Sets only pos from posName. vel, acc, time, radius, ref, mod, ra, sol, operatingMode and the
 * three positionSet fields are null, and simpleType and path are false. The tree passes
 * "pri_place_pose" as both name and posName.
 */
private fun Movejx(uid: java.util.UUID, name: String, nameFixed: Boolean, posName: String?) = dra.dsl.skill.Movejx(id = uid, name = name, nameCode = null, visible = nameFixed, simpleType = false, pos = posName, vel = null, acc = null, time = null, radius = null, ref = null, mod = null, path = false, ra = null, sol = null, operatingMode = null, positionSetPosj = null, positionSetPosx = null, positionSetSolutionSpace = null)
/**
 * Forwards fixed as visible, schemaInfo as funPrimaryKey, returnValueExpression as outputName and
 * source as drl. source has no default here, so every call must pass it. The single call passes
 * the apera_place_trans script with an empty outputName.
 */
private fun FunctionComponent(uid: java.util.UUID, name: String, fixed: Boolean, schemaInfo: Pair<java.util.UUID, java.util.UUID>, argumentList: List<dra.dsl.skill.ArgumentModel>, returnValueExpression: String?, source: String?) = dra.dsl.skill.FunctionComponent(id = uid, name = name, visible = fixed, funPrimaryKey = schemaInfo, argumentList = argumentList, outputName = returnValueExpression, drl = source)
/**
 * Forwards variableName as variable and componentUuid as compId. componentUuid is nullable, so
 * compId may be null, but the only call here passes a non-null UUID.
 */
private fun ArgumentModel(name: String, variableName: Any, componentUuid: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = name, variable = variableName, compId = componentUuid)
