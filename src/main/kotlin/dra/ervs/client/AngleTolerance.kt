package dra.ervs.client

/** Angle tolerance option (113) */
suspend fun Ervs.getAngleTolerance() = withErvs { getOption(113) }
