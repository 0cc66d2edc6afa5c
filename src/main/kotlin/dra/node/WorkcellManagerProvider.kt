/*
 * Supplies the engine's workcell manager by looking up IoController through TornadoFX's find on
 * each invocation.
 */
package dra.node

import dra.engine.EngineWorkcellManager
import dra.engine.IoController

import tornadofx.find

object WorkcellManagerProvider : () -> EngineWorkcellManager {
    override fun invoke(): EngineWorkcellManager {
        return find(IoController::class).engine.workCellManager
    }

}
