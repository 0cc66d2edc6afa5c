/*
 * Checks that TypedJsonConverter writes an object with its class name under qualifiedTypeName and
 * reads it back as an equal object of the same concrete classes. The JSON can be given as a
 * JsonObject or as its string. Kotlin objects must come back as their singletons, and a type name
 * outside the TypedJson classes must be refused.
 */
package dra.dsl

import com.google.gson.JsonParser
import dra.common.view.NameCode
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.SkillTree
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.TestGripper
import dra.dsl.workcell.WorkcellInputPort
import dra.dsl.workcell.WorkcellIoModbusType
import dra.dsl.workcell.WorkcellOutputPort
import dra.dsl.workcell.WorkcellPort
import dra.dsl.workcell.WorkcellPortSet
import java.util.UUID
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertSame

class TypedJsonConverterTest {
    @Test
    fun `a workcell item comes back from its JSON as the same concrete classes`() {
        // The port set mixes Custom and Static outputs with Modbus, Flange and Controller ports,
        // so each sealed subclass has to be restored from its JSON, not only the declared base
        // type.
        val item = TestGripper(name = "G1", enable = true, portSet = WorkcellPortSet(
            outputPorts = listOf(
                WorkcellOutputPort.Custom(UUID.randomUUID(), WorkcellPort.Modbus(3, listOf(3, 4), "m", WorkcellIoModbusType.Coils), true, "Out"),
                WorkcellOutputPort.Static(UUID.randomUUID(), WorkcellPort.Flange(1), false)),
            inputPorts = listOf(WorkcellInputPort.Static(UUID.randomUUID(), WorkcellPort.Controller(2), true))))
        val json = TypedJsonConverter.toJson(item)
        assertEquals(TestGripper::class.java.name, json["qualifiedTypeName"].asString)
        // The same item must come back both from the JsonObject and from its text.
        assertEquals(item, TypedJsonConverter.fromJson(json))
        assertEquals(item, TypedJsonConverter.fromJson(json.toString()))
    }

    @Test
    fun `a unit object inside a skill tree is read back as the singleton itself`() {
        val input = InputInline(UUID.randomUUID(), "r", null, true, NameCode("R"), "0", "r", null, UserInputTypeUnit.Defined(MilliMeter))
        val tree = skillTreeOf(Main(), skillTreeOf(input))
        val back = TypedJsonConverter.fromJson(TypedJsonConverter.toJson(tree).toString()) as SkillTree
        assertEquals(tree, back)
        // assertSame checks that the unit read back is the MilliMeter instance itself, not a
        // second object.
        assertSame(MilliMeter, ((back.children[0].label as InputInline).unit as UserInputTypeUnit.Defined).unit)
    }

    @Test
    fun `a type name outside the TypedJson classes is refused`() {
        // The class named here is loadable but is not a TypedJson class, and fromJson must throw
        // IllegalArgumentException instead of building it.
        val json = JsonParser.parseString("""{"qualifiedTypeName":"java.lang.Thread"}""").asJsonObject
        assertFailsWith<IllegalArgumentException> { TypedJsonConverter.fromJson(json) }
    }
}
