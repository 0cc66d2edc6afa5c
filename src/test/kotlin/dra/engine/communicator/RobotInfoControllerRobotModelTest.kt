package dra.engine.communicator

import dra.dsl.skill.SkillMeta
import dra.furcation.Furcation
import javafx.application.Platform
import javafx.beans.property.SimpleBooleanProperty
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import tornadofx.find

/** Skills shown or run only on some robots compare against this model family; an A robot's family depends on its FTS. */
class RobotInfoControllerRobotModelTest {
    @AfterTest
    fun restore() = Furcation.set(model = "DEFAULT", fts = SimpleBooleanProperty(false))

    @Test
    fun `the model family follows the connected model and, for an A model, whether it has an FTS`() {
        try { Platform.startup { } } catch (e: IllegalStateException) { /* already started by another test */ }
        val robotInfo = find<RobotInfoController>()
        Furcation.set(model = "M1013", fts = SimpleBooleanProperty(true))
        assertEquals(SkillMeta.RobotModel.M_MODEL, robotInfo.robotModel.value)
        Furcation.set(model = "H2017")
        assertEquals(SkillMeta.RobotModel.H_MODEL, robotInfo.robotModel.value)
        Furcation.set(model = "A0509", fts = SimpleBooleanProperty(true))
        assertEquals(SkillMeta.RobotModel.A_FTS_MODEL, robotInfo.robotModel.value)
        Furcation.set(model = "A0509", fts = SimpleBooleanProperty(false))
        assertEquals(SkillMeta.RobotModel.A_NON_FTS_MODEL, robotInfo.robotModel.value)
    }
}
