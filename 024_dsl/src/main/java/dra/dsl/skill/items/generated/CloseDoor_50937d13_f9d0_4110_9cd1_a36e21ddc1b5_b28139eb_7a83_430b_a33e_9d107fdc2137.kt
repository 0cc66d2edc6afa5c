package dra.dsl.skill.items.generated

import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.Main
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf
import java.util.UUID

/**
 * The toggle's id is repeated in the ArgumentModel, which binds its variable "waiting" to
 * parameter isWaiting, so the two ids must change together. isWaiting starts false from the toggle
 * default. The Machine selector binds a workcell resource of category W_TP_00416_01. trimMargin
 * strips each script line up to its "|".
 */
val tree = 
        skillTreeOf(
            component = Main(id = UUID.fromString("1f4c3543-54e0-4702-8b88-4a0e80adaf75"), "", null, false),
            children = arrayOf(
                skillTreeOf(
                    component = WorkcellItemSelectionComponent(id = UUID.fromString("35c007f7-db52-4a84-ab7b-592ca7f85880"), name = "Machine", categoryId = "W_TP_00416_01", bindResource = true, null) , arrayOf<dra.dsl.skill.SkillTree>()),
                skillTreeOf(
                    component = ToggleButton(id = UUID.fromString("9bbee6e4-60af-4717-805c-6b65826e9524"), name = "Waiting", null, bindVariable = true, caption = dra.common.view.NameCode("Waiting"), default = false, variable = "waiting") , arrayOf<dra.dsl.skill.SkillTree>()),
                skillTreeOf(
                    component = FunctionComponent(id = UUID.fromString("44ca4061-f85c-40d7-8367-7d79716d0cdd"), name = "Close", null, false, bindFunction = Pair(java.util.UUID.fromString("23b41d9e-3203-4d81-9d4c-10583fc82d77"), java.util.UUID.fromString("af76dc07-17a2-4dc6-b768-7e33f999dcc5")), argumentModel = listOf(ArgumentModel("isWaiting", "waiting", java.util.UUID.fromString("9bbee6e4-60af-4717-805c-6b65826e9524"))), "", functionExecutionCode = "\n        |def Close(isWaiting):\n        |    SD_ClosedDI = Closed() # return closed DIO input value and use this variable\n        |    SD_OpenedDI = Opened() # return opened DIO input value and use this variable\n        |    SD_ErrorDI = Error() # return error DIO input value and use this variable.\n        |    \n        |    SD_CloseDO = Close() # excute output DIO close (do not need return value?)\n        |    SD_OpenDO = Open() # excute output DIO open (do not need return value?)\n        |    \n        |    print(isWaiting)\n        |    \n        |    # use isWating variable and edit your code...\n        |    # isWaiting value is changed by ToggleButton UI Component in Teach Pendant automatically\n        |".trimMargin()) , arrayOf<dra.dsl.skill.SkillTree>())
            )
        )
