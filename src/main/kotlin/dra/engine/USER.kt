package dra.engine

/** The accounts on the controller that file sharing and SSH log in as. */
enum class USER {
    DRA,
    SU,
}
