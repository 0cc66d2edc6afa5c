/*
 * Declares one skill as data: the object registers the skill's keys, name, icon, development state
 * and four robot models, and hands it the tree built below. The tree gathers a retry input and
 * eight motion controls into two option sections, followed by a function component whose script
 * receives those values as arguments. Each argument is tied back to its control by repeating that
 * control's UUID and symbol, so controls and the argument list have to be edited together. The
 * private wrappers at the end take the parameter names the tree uses and forward them to the
 * dra.dsl.skill constructors under those constructors' own names.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State

import java.util.UUID
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.IntValidator.IntRange
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterAccelerationPerSecond
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputType.UserInputInteger
import dra.dsl.skill.UserInputTypeUnit.Custom
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.skillTreeOf

/**
 * The two UUIDs in symbolicIndexes match the suffix of this object's name and of the tree file's
 * name. The tree passed here is the internal val defined beside it in this package.
 */
@SubId("8f7318d7-ece0-4a1b-baae-44d89ce040cb")
object ScrapeMotion_v1Meta_a05757ac_1c06_40f1_9ffe_e49f8fb84ae7_c10c3060_db61_4507_a009_9d8e67745570 : SkillMeta(
    primaryKey = UUID.fromString("a05757ac-1c06-40f1-9ffe-e49f8fb84ae7") to UUID.fromString("c10c3060-db61-4507-a009-9d8e67745570"),
    name = "ScrapeMotion_v1",
    nameCode = NameCode("ScrapeMotion_v1"),
    iconCode = "gluePoint",
    skillTree = tree,
    workcellTypePrimaryKeys = emptyList(),
    state = State.Developing,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * As written, each skillTreeOf call takes a node first, followed by the subtrees nested under it.
 * Main therefore holds three children: a Task Setting section with the try count, a periodic and
 * spiral section with eight controls (amplitude, period, repeat, the spiral toggle, interval,
 * radius, velocity and acceleration), and the Scrape function component. The function component's
 * id equals the first UUID of its type pair. Every control id and symbol reappears in that
 * component's argument list. If a control's id or symbol is changed without editing the matching
 * ArgumentModel, the two no longer match.
 */
private val tree: SkillTree = skillTreeOf(

    Main(
        id = UUID.fromString("248d0f90-20a9-42e1-b222-2503c81035f8"),
        description = "",
        null,
        neverCollapsed = false
    ),

    skillTreeOf(
        AdvancedOptions(
            id = UUID.fromString("01147da2-8f8e-4c26-a729-63f8e85ddb30"),
            description = "Task Setting",
            null,
            neverCollapsed = true
        ),

//Try Count 
        skillTreeOf(
            InputInline(
                id = UUID.fromString("f41fcd18-eb40-46c9-b5cc-503b70ab0c7b"),
                description = "Try Count",
                null,
                name = NameCode("Try Count"),
                defaultValue = "1",
                userInputType = UserInputInteger(
                    inputValidators = listOf(
                        IntRange(
                            startValue = 0,
                            lastValue = 1000,
                            id = UUID.fromString("7c997394-5e48-4d0b-b960-9c552c0ce83e")
                        )
                    )
                ),
                measurementUnit = null,
                symbol = "retry_Count",
                neverCollapsed = true
            )
        )

    ),
    skillTreeOf(
        AdvancedOptions(
            id = UUID.fromString("4c81de64-8e7f-4b5a-9b40-5a38f5ec3f09"),
            description = "Scrape Motion Setting (Periodic)",
            null,
            neverCollapsed = true
        ),

//Distance Y (Amplitude) : mm 
        skillTreeOf(
            InputInline(
                id = UUID.fromString("2d660652-f8e0-47cd-b594-a7c2ca4dd55a"),
                description = "Distance Y Amplitude",
                null,
                name = NameCode("Distance Y (Amplitude)"),
                defaultValue = "10",
                userInputType = UserInputDouble(
                    inputValidators = listOf(
                        DoubleRange(
                            startValue = 0.0,
                            lastValue = 10000.0,
                            id = UUID.fromString("0e61d93c-f321-4965-8948-641b8896cef4")
                        )
                    )
                ),
                measurementUnit = Defined(MilliMeter),
                symbol = "Periodic_Max_Amp",
                neverCollapsed = true
            )
        ),

//Period : s 
        skillTreeOf(
            InputInline(
                id = UUID.fromString("3947402c-0ca2-4056-a9ee-6b7918623ebf"),
                description = "Period",
                null,
                name = NameCode("Period"),
                defaultValue = "1",
                userInputType = UserInputDouble(
                    inputValidators = listOf(
                        DoubleRange(
                            startValue = 0.0,
                            lastValue = 10000.0,
                            id = UUID.fromString("3ba43d3c-1ec9-4dda-b94a-9af0f72f6a72")
                        )
                    )
                ),
                measurementUnit = Defined(Second),
                symbol = "Periodic_Max_Period",
                neverCollapsed = true
            )
        ),

//Repeat Value 
        skillTreeOf(
            InputInline(
                id = UUID.fromString("480426a4-4735-4d5f-b4f2-651dece6c427"),
                description = "Repeat Value",
                null,
                name = NameCode("Repeat Value"),
                defaultValue = "1",
                userInputType = UserInputInteger(
                    inputValidators = listOf(
                        IntRange(
                            startValue = 1,
                            lastValue = 10000,
                            id = UUID.fromString("8b53c0d5-7369-44a5-a8e4-ecbef629c20c")
                        )
                    )
                ),
                measurementUnit = Custom(NameCode("")),
                symbol = "Periodic_Max_Repeat",
                neverCollapsed = true
            )
        ),

//Spiral Motion Set 
        skillTreeOf(
            ToggleButton(
                id = UUID.fromString("f45ebd2e-15d9-4aa0-81a5-e119902bbc41"),
                description = "Spiral Motion Set",
                null,
                name = NameCode("Spiral Motion Set"),
                defaultValue = false,
                symbol = "Spiral_Motion_Flag",
                neverCollapsed = true
            )
        ),

//Spiral Interval : mm 
        skillTreeOf(
            InputInline(
                id = UUID.fromString("6540e1e8-6831-43aa-b39e-5896f6fda3ca"),
                description = "Spiral Interval",
                null,
                name = NameCode("Spiral Interval"),
                defaultValue = "1",
                userInputType = UserInputDouble(
                    inputValidators = listOf(
                        DoubleRange(
                            startValue = 0.0,
                            lastValue = 100.0,
                            id = UUID.fromString("6408188a-6403-4bbb-bdf0-7a5f67640b1d")
                        )
                    )
                ),
                measurementUnit = Defined(MilliMeter),
                symbol = "Spiral_Interval",
                neverCollapsed = true
            )
        ),

//Radius : mm 
        skillTreeOf(
            InputInline(
                id = UUID.fromString("34811c86-a1b0-40e9-a535-a1d2c45cf521"),
                description = "Radius",
                null,
                name = NameCode("Radius"),
                defaultValue = "10",
                userInputType = UserInputDouble(
                    inputValidators = listOf(
                        DoubleRange(
                            startValue = 0.0,
                            lastValue = 200.0,
                            id = UUID.fromString("41757283-ae37-4309-9718-b563ebfe596a")
                        )
                    )
                ),
                measurementUnit = Defined(MilliMeter),
                symbol = "Spiral_Max_Radius",
                neverCollapsed = true
            )
        ),

//Velocity of Spiral Motion : mm/s 
        skillTreeOf(
            InputInline(
                id = UUID.fromString("37a2b4f7-d24c-4ab0-aa97-647229ceb6d9"),
                description = "Velocity of Spiral Motion",
                null,
                name = NameCode("Velocity of Spiral Motion"),
                defaultValue = "15",
                userInputType = UserInputDouble(
                    inputValidators = listOf(
                        DoubleRange(
                            startValue = 0.001,
                            lastValue = 8000.0,
                            id = UUID.fromString("76e4deba-3d85-443a-b2a6-75c3d4db7937")
                        )
                    )
                ),
                measurementUnit = Defined(MilliMeterPerSecond),
                symbol = "Spiral_Vel",
                neverCollapsed = true
            )
        ),

//Acceleration of Spiral Motion : mm/s2 
        skillTreeOf(
            InputInline(
                id = UUID.fromString("f29ebee6-4972-4a7c-84b7-cc417dd7ab8e"),
                description = "Acceleration of Spiral Motion",
                null,
                name = NameCode("Acceleration of Spiral Motion"),
                defaultValue = "30",
                userInputType = UserInputDouble(
                    inputValidators = listOf(
                        DoubleRange(
                            startValue = 0.001,
                            lastValue = 20000.0,
                            id = UUID.fromString("7b891f9d-b0ed-4601-95a8-8b8867ad5e78")
                        )
                    )
                ),
                measurementUnit = Defined(MilliMeterAccelerationPerSecond),
                symbol = "Spiral_Acc",
                neverCollapsed = true
            )
        )

    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
            description = "Scrape",
            null,
            neverCollapsed = false,
            type = Pair(UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"), UUID.fromString("90fce470-dd5e-4081-a367-d2fb1b986b35")),
            defaultArguments = listOf(
                ArgumentModel(name = "Periodic_Max_Amp", symbol = "Periodic_Max_Amp", id = UUID.fromString("2d660652-f8e0-47cd-b594-a7c2ca4dd55a")),
                ArgumentModel(name = "Periodic_Max_Period", symbol = "Periodic_Max_Period", id = UUID.fromString("3947402c-0ca2-4056-a9ee-6b7918623ebf")),
                ArgumentModel(name = "Periodic_Max_Repeat", symbol = "Periodic_Max_Repeat", id = UUID.fromString("480426a4-4735-4d5f-b4f2-651dece6c427")),
                ArgumentModel(name = "Spiral_Motion_Flag", symbol = "Spiral_Motion_Flag", id = UUID.fromString("f45ebd2e-15d9-4aa0-81a5-e119902bbc41")),
                ArgumentModel(name = "Spiral_Interval", symbol = "Spiral_Interval", id = UUID.fromString("6540e1e8-6831-43aa-b39e-5896f6fda3ca")),
                ArgumentModel(name = "Spiral_Max_Radius", symbol = "Spiral_Max_Radius", id = UUID.fromString("34811c86-a1b0-40e9-a535-a1d2c45cf521")),
                ArgumentModel(name = "Spiral_Vel", symbol = "Spiral_Vel", id = UUID.fromString("37a2b4f7-d24c-4ab0-aa97-647229ceb6d9")),
                ArgumentModel(name = "Spiral_Acc", symbol = "Spiral_Acc", id = UUID.fromString("f29ebee6-4972-4a7c-84b7-cc417dd7ab8e")),
                ArgumentModel(name = "retry_Count", symbol = "retry_Count", id = UUID.fromString("f41fcd18-eb40-46c9-b5cc-503b70ab0c7b")),
                ArgumentModel(name = "ref_frame", symbol = "DR_TOOL", id = null)
            ),
            commitId = "",
            body = """
        |###################################
        |# CopyRight 2023 by ExampleWorks
        |###################################
        |# Scrape Skill 
        |# WCI: None
        |# WCI Action List: None
        |def Scrape(Periodic_Max_Amp,Periodic_Max_Period,Periodic_Max_Repeat,Spiral_Motion_Flag,Spiral_Interval,Spiral_Max_Radius,Spiral_Vel,Spiral_Acc,retry_Count,ref_frame):
        |    # Motion
        |    def movePeriodic(p_Max_Amp,p_Max_Period,p_Max_Repeat,p_task_Frame):
        |        p_maxAtime = 0
        |        move_periodic(amp=p_Max_Amp, period=p_Max_Period, atime= p_maxAtime, repeat=p_Max_Repeat, ref=p_task_Frame)    
        |    def moveSpiral(sp_Interval,sp_Max_Radius,sp_Vel,sp_Acc,sp_task_Dir,sp_task_Frame):
        |        if sp_Interval <= 0:
        |            tp_popup("Spiral interval should be greater than zero!", DR_PM_ALARM)
        |            return
        |        rev_num = sp_Max_Radius / sp_Interval
        |        sp_maxL = 0
        |        move_spiral(rev=rev_num, rmax=sp_Max_Radius, lmax=sp_maxL, vel=sp_Vel, acc=sp_Acc, axis=sp_task_Dir, ref=sp_task_Frame)
        |
        |    Count = 0
        |    while True:
        |        if retry_Count == int(Count):
        |            break
        |        
        |        # Periodic_Motion
        |        p_Max_Amp = [0, Periodic_Max_Amp, 0, 0, 0, 0]
        |        p_Max_Period = Periodic_Max_Period
        |        p_Max_Repeat = Periodic_Max_Repeat
        |        p_task_Frame = ref_frame #DR_TOOL
        |        movePeriodic(p_Max_Amp, p_Max_Period, p_Max_Repeat, p_task_Frame)
        |        
        |        # Spiral_Motion
        |        sp_Interval = Spiral_Interval
        |        sp_Max_Radius = Spiral_Max_Radius
        |        sp_Vel = Spiral_Vel
        |        sp_Acc = Spiral_Acc
        |        sp_task_Dir = DR_AXIS_Z
        |        sp_task_Frame = ref_frame #DR_TOOL
        |        if Spiral_Motion_Flag == True:
        |            moveSpiral(sp_Interval, sp_Max_Radius, sp_Vel, sp_Acc, sp_task_Dir, sp_task_Frame)
        |        else:
        |            pass
        |        
        |        Count = Count + 1
        """.trimMargin()
        )
    )
)
/**
 * Forwards description as name and neverCollapsed as visible. The tree passes the nameCode slot
 * positionally, and it is null for every node in this file. Main is given neverCollapsed = false,
 * so it is built with visible = false.
 */
private fun Main(id: java.util.UUID, description: String, nameCode: String?, neverCollapsed: Boolean) = dra.dsl.skill.Main(id = id, name = description, nameCode = nameCode, visible = neverCollapsed)
/**
 * Uses the same mapping as Main. Both sections in the tree pass neverCollapsed = true, so both are
 * built with visible = true, while Main and the function component pass false.
 */
private fun AdvancedOptions(id: java.util.UUID, description: String, nameCode: String?, neverCollapsed: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = description, nameCode = nameCode, visible = neverCollapsed)
/**
 * Maps description to name, name to labelCode, symbol to valueAssignName, userInputType to type,
 * measurementUnit to unit and neverCollapsed to visible. defaultValue stays a String even for
 * numeric inputs, for example "10" for the Double input Radius; the numeric kind and range come
 * from userInputType instead. The symbol string is the one the function component's ArgumentModel
 * list repeats: Radius has symbol Spiral_Max_Radius, and its argument carries the same id as the
 * Radius input.
 */
private fun InputInline(id: java.util.UUID, description: String, nameCode: String?, name: dra.common.view.NameCode, defaultValue: String?, userInputType: dra.dsl.skill.UserInputType?, measurementUnit: dra.dsl.skill.UserInputTypeUnit?, symbol: String?, neverCollapsed: Boolean) = dra.dsl.skill.InputInline(id = id, name = description, nameCode = nameCode, visible = neverCollapsed, labelCode = name, defaultValue = defaultValue, valueAssignName = symbol, type = userInputType, unit = measurementUnit)
/**
 * Renames inputValidators to validators. Each of the tree's two integer inputs, Try Count and
 * Repeat Value, passes a list holding exactly one IntRange.
 */
private fun UserInputInteger(inputValidators: List<dra.dsl.skill.IntValidator>) = dra.dsl.skill.UserInputType.UserInputInteger(validators = inputValidators)
/**
 * Maps startValue to min and lastValue to max. Every argument is named, so placing id first does
 * not matter. For Try Count the range 0 to 1000 allows 0. In that case the script's loop finds
 * retry_Count == Count on its first check and breaks before any motion runs.
 */
private fun IntRange(startValue: Int, lastValue: Int, id: java.util.UUID) = dra.dsl.skill.IntValidator.IntRange(id = id, min = startValue, max = lastValue)
/**
 * Renames inputValidators to validators, as UserInputInteger does. Each of the six Double inputs
 * in the tree passes a single DoubleRange.
 */
private fun UserInputDouble(inputValidators: List<dra.dsl.skill.DoubleValidator>) = dra.dsl.skill.UserInputType.UserInputDouble(validators = inputValidators)
/**
 * Maps startValue to min and lastValue to max. Velocity and acceleration start at 0.001, so
 * neither can be zero. Spiral Interval's range starts at 0.0, and the script handles that case
 * itself: moveSpiral shows a popup and returns whenever the interval is 0 or less, before it
 * divides Radius by the interval.
 */
private fun DoubleRange(startValue: Double, lastValue: Double, id: java.util.UUID) = dra.dsl.skill.DoubleValidator.DoubleRange(id = id, min = startValue, max = lastValue)
/**
 * Uses the same mapping as InputInline, but with a Boolean default and no type or unit. The tree's
 * only toggle, Spiral_Motion_Flag, defaults to false. The script calls moveSpiral only when the
 * flag equals True, so by default each pass runs the periodic motion alone.
 */
private fun ToggleButton(id: java.util.UUID, description: String, nameCode: String?, name: dra.common.view.NameCode, defaultValue: Boolean, symbol: String?, neverCollapsed: Boolean) = dra.dsl.skill.ToggleButton(id = id, name = description, nameCode = nameCode, visible = neverCollapsed, labelCode = name, defaultValue = defaultValue, valueAssignName = symbol)
/**
 * Forwards type as funPrimaryKey, defaultArguments as argumentList, commitId as outputName and
 * body as drl. In the tree, body is a raw string passed through trimMargin, which strips each line
 * up to and including its leading bar and keeps the script's indentation after it. The script
 * loops retry_Count times: with the default of 1, Count goes from 0 to 1 and the loop exits on the
 * second check. Each pass calls movePeriodic with the amplitude at index 1 of a six-element list,
 * [0, 10, 0, 0, 0, 0] at defaults. If the flag is set, it also calls moveSpiral with rev equal to
 * radius divided by interval, 10 / 1 = 10 at defaults.
 */
private fun FunctionComponent(id: java.util.UUID, description: String, nameCode: String?, neverCollapsed: Boolean, type: Pair<java.util.UUID, java.util.UUID>, defaultArguments: List<dra.dsl.skill.ArgumentModel>, commitId: String?, body: String?) = dra.dsl.skill.FunctionComponent(id = id, name = description, nameCode = nameCode, visible = neverCollapsed, funPrimaryKey = type, argumentList = defaultArguments, outputName = commitId, drl = body)
/**
 * Forwards symbol, typed Any, as variable and id as compId. In the tree, nine arguments carry the
 * id of the control whose symbol they repeat, and the list runs in the same order as the
 * parameters of def Scrape. The last argument, ref_frame, has no component id; its variable is the
 * string DR_TOOL, which the script passes as ref to both motions.
 */
private fun ArgumentModel(name: String, symbol: Any, id: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = name, variable = symbol, compId = id)
