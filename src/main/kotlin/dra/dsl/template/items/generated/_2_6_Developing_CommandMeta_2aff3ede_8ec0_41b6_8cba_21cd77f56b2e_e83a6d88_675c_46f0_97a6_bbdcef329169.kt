/*
 * Describes one fixed template as a singleton by passing constant values straight into the
 * TemplateMeta constructor; this code computes nothing beyond parsing UUID strings. The arguments
 * go in order: an id pair, the same display name three times (once wrapped in NameCode), a list of
 * 21 workcell item sets, the shared tree value, and a list of four robot models. Each item set
 * goes through the private WorkcellItemSet helper at the bottom of the file, which maps its
 * argument names onto the real class. A malformed UUID string makes UUID.fromString throw while
 * the object is being initialised, so no part of the template becomes usable.
 */
package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet

import java.util.UUID

/**
 * Kotlin creates this singleton on first access, so all UUID parsing and list building below runs
 * once at that point. The id pair is built with the infix to, so the upper UUID is the pair's
 * first element and the lower one its second; swapping the two lines swaps their roles. The same
 * name string appears three times, once inside NameCode, so renaming the template means editing
 * all three together. listOf keeps the item sets in the order written. The robot-model list is the
 * last constructor argument and comes after tree, so the arguments cannot be reordered.
 */
object _2_6_Developing_CommandMeta_2aff3ede_8ec0_41b6_8cba_21cd77f56b2e_e83a6d88_675c_46f0_97a6_bbdcef329169 :
    TemplateMeta(
        /** 文件id. */
        UUID.fromString("2aff3ede-8ec0-41b6-8cba-21cd77f56b2e") to /** 动作顺序id. */
        UUID.fromString("e83a6d88-675c-46f0-97a6-bbdcef329169"),
        /** 文件名. */
        "2_6 Developing Command",
        /** 文件全名缩写. */
        NameCode("2_6 Developing Command"),
        /** 文件名称. */
        "2_6 Developing Command",
        /** 文件包含物件表标识列表(主被动关系). */
        listOf(
            WorkcellItemSet(
                projectId=UUID.fromString("ac0578e1-2e24-400e-9e4c-b5e71d95c66d"),
                pasPair=Pair(UUID.fromString("fb3d314b-39f9-47f7-b86b-3cec97113b60"),UUID.fromString("bf60b7ff-0232-4a49-ab3e-070de73272a0")),
                description = ""
            ),
            WorkcellItemSet(
                projectId=UUID.fromString("1398591b-b984-465e-997b-74417b69dd66"),
                pasPair=Pair(UUID.fromString("ae87a42e-9d04-4dc8-86a9-490c1bb6cd67"),UUID.fromString("72426dfa-9494-493f-9314-e7696e46c4d7")),
                description = ""
            ),
            WorkcellItemSet(
                projectId=UUID.fromString("2eb5b799-d301-4ac9-9618-4c4735f4beb1"),
                pasPair=Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")),
                description = ""
            ),
            WorkcellItemSet(
                projectId=UUID.fromString("3b2fb377-b120-4ad6-ba41-f75906438b3d"),
                pasPair=Pair(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"),UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")),
                description = ""
            ),
            WorkcellItemSet(
                projectId=UUID.fromString("ce0fad1f-49f8-4b56-9094-3f0c88a53b27"),
                pasPair=Pair(UUID.fromString("fb1b3a8f-880f-4293-a319-88b27432756d"),UUID.fromString("bfeb28a1-58bd-4858-a916-9627e3d9b0b7")),
                description = ""
            ),
            WorkcellItemSet(
                projectId=UUID.fromString("3820b893-4bc8-4fdc-8108-138600a2e24d"),
                pasPair=Pair(UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02"),UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9")),
                description = ""
            ),
            WorkcellItemSet(
                projectId=UUID.fromString("c44d7e10-7ec8-4ddb-9044-494fb785fa55"),
                pasPair=Pair(UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9"),UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70")),
                description = ""
            ),
            WorkcellItemSet(
                projectId=UUID.fromString("79b854a6-cce6-4909-be26-2255cf040e69"),
                pasPair=Pair(UUID.fromString("15a4162a-3648-4ca6-9d67-99ce29939a18"),UUID.fromString("8785c466-b6d8-4926-a5e3-7121e9e3dd34")),
                description = ""
            ),
            WorkcellItemSet(
                projectId=UUID.fromString("fd3eb795-8d78-4dd8-9e87-648aab827d23"),
                pasPair=Pair(UUID.fromString("7c8f29c6-3821-4388-85f8-abc038540dfa"),UUID.fromString("41b686e5-4c2c-4ec6-9aed-ae8c09c1422a")),
                description = ""
            ),
            WorkcellItemSet(
                projectId=UUID.fromString("ad36e547-d553-4f59-a3b4-40178ba6219b"),
                pasPair=Pair(UUID.fromString("dc39e6cd-0120-4929-952a-db4801710890"),UUID.fromString("e0584f4c-6db1-409c-853c-541fdeb31245")),
                description = ""
            ),
            WorkcellItemSet(
                projectId=UUID.fromString("92197fd3-6237-4554-a45b-b8551ac07341"),
                pasPair=Pair(UUID.fromString("7dcd63c0-d91b-42d3-89c5-9e48a79d7d88"),UUID.fromString("b2e92840-48b6-4560-9c53-fadc9b37bb8e")),
                description = ""
            ),
            WorkcellItemSet(
                projectId=UUID.fromString("bce11be8-74c1-481f-ba63-acb8aaf77014"),
                pasPair=Pair(UUID.fromString("9def2281-75a8-465b-abbf-ec07a095cfc6"),UUID.fromString("8d94f119-8ebe-48ed-bed6-0c0edb69c75a")),
                description = ""
            ),
            WorkcellItemSet(
                projectId=UUID.fromString("cd555102-249e-48ff-a39c-7edd3091e52c"),
                pasPair=Pair(UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca"),UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7")),
                description = ""
            ),
            WorkcellItemSet(
                projectId=UUID.fromString("e7d1424e-5803-4b1b-9135-abc658d28185"),
                pasPair=Pair(UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7"),UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6")),
                description = ""
            ),
            WorkcellItemSet(
                projectId=UUID.fromString("0e1fd201-11af-4e0c-9b0e-67e775383f27"),
                pasPair=Pair(UUID.fromString("10f7c497-2df0-4f74-b2f9-1d9b9579b1c7"),UUID.fromString("130dd6f1-349f-40d2-a788-f72e9433b40a")),
                description = ""
            ),
            WorkcellItemSet(
                projectId=UUID.fromString("e5b100e8-c488-4722-b509-713e2cd48306"),
                pasPair=Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
                description = ""
            ),
            WorkcellItemSet(
                projectId=UUID.fromString("965a47a0-bb48-4e00-8e3f-d10e28e67de4"),
                pasPair=Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
                description = ""
            ),
            WorkcellItemSet(
                projectId=UUID.fromString("1801e4d8-fdc5-4c1f-b229-db6681bd9b91"),
                pasPair=Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")),
                description = ""
            ),
            WorkcellItemSet(
                projectId=UUID.fromString("89508ad3-e5c8-4ee7-bcd0-4d00988f7315"),
                pasPair=Pair(UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf"),UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30")),
                description = ""
            ),
            WorkcellItemSet(
                projectId=UUID.fromString("09e2171c-208e-44ba-ae73-7670cfd8f980"),
                pasPair=Pair(UUID.fromString("651e12ac-3a79-4f4b-ae83-055432a9f92c"),UUID.fromString("75e8aedb-8fa1-4b28-880d-2032334ee4c1")),
                description = ""
            ),
            WorkcellItemSet(
                projectId=UUID.fromString("efaa7465-6a53-4d66-9f77-684e2d66e9c8"),
                pasPair=Pair(UUID.fromString("f18bc51d-9c7a-4cf7-a027-be0e4fdb37ce"),UUID.fromString("ad57818c-b3ca-4143-a9e2-76445dbf54df")),
                description = ""
            )
        ),
        tree,
            listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL
    )
    )

/**
 * Lets the item sets above be written with the named arguments projectId, pasPair and description.
 * It forwards them to the class, named by its fully qualified name, as id, primaryKey and name,
 * and passes the pair through unchanged as the primary key. The qualified name makes the body
 * refer to the class rather than to this function of the same simple name. Being private, the
 * helper affects only this file. A new set must follow the same three-argument shape, with both
 * halves of pasPair given as UUIDs.
 */
private fun WorkcellItemSet(projectId: java.util.UUID, pasPair: Pair<java.util.UUID, java.util.UUID>, description: String) = dra.dsl.skill.WorkcellItemSet(id = projectId, primaryKey = pasPair, name = description)
