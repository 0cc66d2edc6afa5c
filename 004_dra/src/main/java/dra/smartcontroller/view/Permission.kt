package dra.smartcontroller.view

/**
 * The user roles of multi-user mode. [index] is the role's place in the main view's user-mode list
 * (operator, teaching engineer, supervisor); MASTER is the master password's role and has no entry
 * there. The names are the keys of the permission table.
 */
enum class Permission(val index: Int) {
    OPERATOR(0),
    TEACHING_ENGINEER(1),
    SUPERVISOR(2),
    MASTER(3),
}
