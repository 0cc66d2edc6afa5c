package dra.engine

import dra.drcf.client.Client
import dra.drcf.client.DefinitionJar
import dra.furcation.SmartController
import dra.furcation.configuration
import java.io.File

/**
 * The connection to the robot controller ([client], sending this program's version, read from the
 * setting versionFile) together with the work cell items and the skills.
 */
class Engine {
    val client = Client(File(configuration[SmartController.versionFile]).takeIf { it.exists() }?.readText()?.trim() ?: "test_version_00000000")

    val definitionJar: DefinitionJar get() = client.definitionJar

    val workCellManager = EngineWorkcellManager()

    val skillManager = SkillManager()

    val templateManager = TemplateManager()
}
