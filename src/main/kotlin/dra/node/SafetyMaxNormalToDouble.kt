/*
 * Extracts a safety speed config's maxNormal value, widened to Double.
 */
package dra.node

import dra.engine.database.jooq.tables.pojos.SafetySpeedConfig

private object SafetyMaxNormalToDouble : (SafetySpeedConfig) -> Double {
    override fun invoke(config: SafetySpeedConfig): Double = config.maxNormal.toDouble()
}
