package dra.extenstion

/** "BASE", "TOOL", "WORLD", "USER" or "CONVEYOR": the kind of a coordinate name (see getCoordinateName). */
val String.coordinateName: String get() = getCoordinateName()

/** The id of a user coordinate name such as "Frame(id_3)", or "-1" (see getUserCoordinateId). */
val String.userCoordinateId: String get() = getUserCoordinateId()
